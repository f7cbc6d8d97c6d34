/*
 * Stores and reads string, int and long values in two private SharedPreferences stores. The plain
 * methods use the main store, and the methods ending in ByInfo use a separate app-info store, so
 * one key can hold different values in each. Every call looks the store up again through the given
 * Context. Writes go through an Editor handed to SharedPreferencesCompat.apply, which uses
 * Editor.apply when reflection finds it and commit otherwise. clear, remove and contains act only
 * on the main store.
 */
package com.seldeto.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 缓存工具类
 */
public class SharePrefrenceUtils {

    /**
     * Writes a string to the main store. A null value fails the instanceof check, so nothing is
     * put and any existing value for the key stays, but the empty edit is still applied.
     */
    public static void put(Context context, String key, String value) {
        String storeName ="MengChongBlog_Shareprefrence_Name";
        SharedPreferences preference = context.getSharedPreferences(storeName,Context.MODE_PRIVATE);
        if (preference == null)
            return;
        SharedPreferences.Editor edit = preference.edit();
        if (value instanceof String) {
            edit.putString(key, value);
        }
        SharedPreferencesCompat.apply(edit);
    }

    /**
     * Read it back only with getInt: SharedPreferences getters throw ClassCastException when the
     * key holds another type, so get or getLong on this key fails.
     */
    public static void putInt(Context context, String key, int value) {
        String storeName ="MengChongBlog_Shareprefrence_Name";
        SharedPreferences preference = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preference.edit();
        edit.putInt(key, value);
        SharedPreferencesCompat.apply(edit);
    }

    public static void putLong(Context context, String key, long value) {
        String storeName ="MengChongBlog_Shareprefrence_Name";
        SharedPreferences preference = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        if (preference == null)
            return;
        SharedPreferences.Editor edit = preference.edit();
        edit.putLong(key, value);
        SharedPreferencesCompat.apply(edit);
    }

    /**
     * Returns the stored string, or defaultObject when the key is absent; with a null default, a
     * missing key yields null.
     */
    public static String get(Context context, String key, String defaultObject) {
        String storeName ="MengChongBlog_Shareprefrence_Name";
        SharedPreferences preference = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        if (preference == null)
            return defaultObject;
        if (defaultObject == null || defaultObject instanceof String) {
            return preference.getString(key, defaultObject);
        }
        return "";
    }


    /**
     * Returns defaultObject for a missing key; the value must have been written with putInt, or
     * the read throws ClassCastException.
     */
    public static int getInt(Context context, String key, int defaultObject) {
        String storeName ="MengChongBlog_Shareprefrence_Name";
        SharedPreferences preference = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        if (preference == null)
            return defaultObject;
        return preference.getInt(key, defaultObject);
    }

    /**
     * A value saved with putInt cannot be read here even though it fits in a long, because the
     * stored types must match.
     */
    public static long getLong(Context context, String key, long defaultObject) {
        String storeName ="MengChongBlog_Shareprefrence_Name";
        SharedPreferences preference = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        if (preference == null)
            return defaultObject;
        return preference.getLong(key, defaultObject);
    }

    /**
     * Deletes the key from the main store only; the same key in the app-info store is untouched.
     */
    public static void remove(Context context, String key) {
        String storeName ="MengChongBlog_Shareprefrence_Name";
        SharedPreferences preference = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preference.edit();
        edit.remove(key);
        SharedPreferencesCompat.apply(edit);
    }

    /**
     * Empties the whole main store; entries written by the ByInfo methods survive this call.
     */
    public static void clear(Context context) {
        String storeName ="MengChongBlog_Shareprefrence_Name";
        SharedPreferences preference = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        if (preference == null)
            return;
        SharedPreferences.Editor edit = preference.edit();
        edit.clear();
        SharedPreferencesCompat.apply(edit);
    }
    /**
     * Same as put, but against the app-info store, which clear never empties.
     */
    public static void putByInfo(Context context, String key, String value) {
        String storeName ="MengChongBlog_AppInfo_Name";
        SharedPreferences preference = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        if (preference == null)
            return;
        SharedPreferences.Editor edit = preference.edit();
        if (value instanceof String) {
            edit.putString(key, value);
        }
        SharedPreferencesCompat.apply(edit);
    }
    public static void putIntByInfo(Context context, String key,  int value) {
        String storeName ="MengChongBlog_AppInfo_Name";
        SharedPreferences preference = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        if (preference == null)
            return;
        SharedPreferences.Editor edit=preference.edit();
        edit.putInt(key, value);
        SharedPreferencesCompat.apply(edit);
    }
    /**
     * The ByInfo readers mirror getInt, get and getLong against the app-info store, with the same
     * default and type rules.
     */
    public static int getIntByInfo(Context context, String key, int defaultObject) {
        String storeName ="MengChongBlog_AppInfo_Name";
        SharedPreferences preference = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        if (preference == null)
            return defaultObject;
        return preference.getInt(key, defaultObject);
    }
    public static void putLongByInfo(Context context, String key, long value) {
        String storeName ="MengChongBlog_AppInfo_Name";
        SharedPreferences preference = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        if (preference == null)
            return;
        SharedPreferences.Editor edit = preference.edit();
        edit.putLong(key, value);
        SharedPreferencesCompat.apply(edit);
    }
    public static String getByInfo(Context context, String key, String defaultObject) {
        String storeName ="MengChongBlog_AppInfo_Name";
        SharedPreferences preference = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        if (preference == null)
            return defaultObject;
        if (defaultObject == null || defaultObject instanceof String) {
            return preference.getString(key, defaultObject);
        }
        return "";
    }
    public static long getLongByInfo(Context context, String key, long defaultObject) {
        String storeName ="MengChongBlog_AppInfo_Name";
        SharedPreferences preference = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        if (preference == null)
            return defaultObject;
        return preference.getLong(key, defaultObject);
    }
    /**
     * Looks only in the main store, so a key saved only through the ByInfo methods reports false.
     */
    public static boolean contains(Context context, String key) {
        String storeName ="MengChongBlog_Shareprefrence_Name";
        SharedPreferences preference = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        return preference.contains(key);
    }
    /**
     * Picks between Editor.apply and Editor.commit at run time: apply updates the in-memory values
     * at once and writes to disk in the background, while commit writes synchronously on the
     * calling thread.
     */
    private static class SharedPreferencesCompat {
        /**
         * Resolved once, when the nested class is first used; null means apply was not found and
         * every call falls back to commit.
         */
        private static final Method sApplyMethod = findApplyMethod();

        @SuppressWarnings({ "unchecked", "rawtypes" })
        private static Method findApplyMethod() {
            try {
                Class cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException unused) {
            }
            return null;
        }

        /**
         * Invokes apply reflectively and returns. If the method is missing or one of the caught
         * reflection exceptions is thrown, it drops through to commit, so the edit is still saved.
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {

            } catch (IllegalAccessException e) {

            } catch (InvocationTargetException e) {

            }
            editor.commit();
        }
    }

}
