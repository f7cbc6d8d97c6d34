/*
 * Static helpers shared by the screens, all reading the application context from
 * MengChongApplication. The session getters read the stored login keys, with "-1" standing for a
 * guest's user id and "" for a missing token, and clearLogin removes the keys listed in it. The
 * request helpers turn a parameter map into a JSON RequestBody, optionally adding mention and
 * picture arrays. getSign joins a map's entries in its iteration order, so a TreeMap from
 * sortMapByKey gives a stable string. The rest covers date and duration text, pixel sizes,
 * bitmaps, click debouncing, the soft keyboard and small view effects.
 */
package com.seldeto.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.gson.Gson;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.AtFollowListBean;
import com.seldeto.app.models.UpLoadPicInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 通用工具类：登录状态、请求参数、时间格式、尺寸与图片等
 * The session lives in the main SharePrefrenceUtils store under the keys the login screens write:
 * uuid, name, face, phone, loginType, acctoken(_time), refreshtoken(_time), cookie_saltkey/auth.
 */
public class MyUtils {

    /**
     * Every JSON body is sent with this media type, charset included.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json;charset=utf-8");

    /**
     * The two guards keep separate timestamps so they don't reset each other, and each is shared
     * by every caller in the process.
     */
    private static long lastClickTime;
    private static long lastFasterClickTime;

    private static Context context() {
        return MengChongApplication.getMyApplicationContext();
    }

    /**
     * 是否已登录：本地存有用户id
     */
    public static boolean isLogin() {
        // Relies on getUserId mapping an empty or missing uuid to "-1".
        return !getUserId().equals("-1");
    }

    /**
     * 用户id，未登录（游客）时为"-1"
     */
    public static String getUserId() {
        String uid = SharePrefrenceUtils.get(context(), "uuid", "");
        return isEmpty(uid) ? "-1" : uid;
    }

    public static String getUserName() {
        return SharePrefrenceUtils.get(context(), "name", "");
    }

    public static String getHeadImg() {
        return SharePrefrenceUtils.get(context(), "face", "");
    }

    /**
     * Authorization header: "Bearer " + stored access token, or "" when there is none.
     */
    public static String getAccToken() {
        String token = SharePrefrenceUtils.get(context(), "acctoken", "");
        // The prefix is added here, so the stored value is the bare token.
        return isEmpty(token) ? "" : "Bearer " + token;
    }

    /**
     * 退出登录：清除登录时保存的账号信息，其他缓存（搜索历史、推送token等）保留
     */
    public static void clearLogin() {
        // Only these session keys are removed, so any new login key has to be added here to be
        // cleared on logout.
        String[] keys = {"loginType", "uuid", "phone", "face", "name", "acctoken", "acctoken_time",
                "refreshtoken", "refreshtoken_time", "cookie_saltkey", "cookie_auth"};
        for (String key : keys) {
            SharePrefrenceUtils.remove(context(), key);
        }
    }

    public static boolean isEmpty(String str) {
        // A string of only whitespace counts as non-empty.
        return str == null || str.length() == 0;
    }

    /**
     * map转json请求体，嵌套的Map/List/JSONObject按json写入
     */
    public static RequestBody getParams(Map<String, Object> map) throws JSONException {
        return RequestBody.create(JSON_TYPE, toJson(map).toString());
    }

    /**
     * 发布/评论请求体：参数加上@的用户列表 mentions:[{uid,username}]，pics不为空时加上图片列表
     */
    public static RequestBody getParamsPost(Map<String, Object> map, List<AtFollowListBean.UserData> atList, List<?> pics) throws JSONException {
        JSONObject json = toJson(map);
        JSONArray mentions = new JSONArray();
        if (atList != null) {
            for (AtFollowListBean.UserData user : atList) {
                JSONObject item = new JSONObject();
                item.put("uid", user.uid);
                item.put("username", user.username);
                mentions.put(item);
            }
        }
        // mentions is always sent, as [] when atList is null or empty, while pics is added only
        // when the list is non-null.
        json.put("mentions", mentions);
        if (pics != null) {
            // Gson writes the items by their fields, and org.json parses that text back so it
            // nests as an array rather than as a string.
            json.put("pics", new JSONArray(new Gson().toJson(pics)));
        }
        return RequestBody.create(JSON_TYPE, json.toString());
    }

    /**
     * 参数加上一个数组字段（如相册发布的pics）
     */
    public static RequestBody getParamsArray(Map<String, Object> map, String key, ArrayList<UpLoadPicInfo> list) throws JSONException {
        JSONObject json = toJson(map);
        // Gson output is parsed back into a JSONArray; a null list serialises to "null", which
        // fails to parse as an array and throws JSONException.
        json.put(key, new JSONArray(new Gson().toJson(list)));
        return RequestBody.create(JSON_TYPE, json.toString());
    }

    private static JSONObject toJson(Map<String, Object> map) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // wrap turns nested Maps and Collections into JSON objects and arrays, so they are not
            // sent as their toString text.
            json.put(entry.getKey(), JSONObject.wrap(entry.getValue()));
        }
        return json;
    }

    /**
     * 按key排序，用于签名
     */
    public static Map<String, Object> sortMapByKey(Map<String, Object> map) {
        // TreeMap orders keys by case-sensitive String order, so "B" sorts before "a".
        return new TreeMap<>(map);
    }

    /**
     * 签名：按map顺序拼接 key=value&key=value 后取MD5（32位小写）
     */
    public static String getSign(Map<String, Object> map) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // The separator goes only between pairs: {a=1, b=2} gives "a=1&b=2".
            if (builder.length() > 0) {
                builder.append("&");
            }
            // Values are appended as text, so a null value appears as "null".
            builder.append(entry.getKey()).append("=").append(entry.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(builder.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // & 0xff turns the signed byte into 0..255 and %02x pads it to two digits, so the
                // result is always 32 hex characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // On failure the sign is an empty string instead of an exception.
            return "";
        }
    }

    /**
     * 16位随机字母数字串（签名的nonce）
     */
    public static String getStringRandom() {
        // 62 characters, each picked uniformly by nextInt.
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            builder.append(chars.charAt(random.nextInt(chars.length())));
        }
        return builder.toString();
    }

    /**
     * homeApi 的 appInfo 请求头：平台、版本号、设备id
     */
    public static String getHeader() {
        // Both the version name and the device id are read again on each call.
        return "{\"platform\":\"android\",\"version\":\"" + getVersionName() + "\",\"deviceId\":\""
                + DeviceIdUtil.getDeviceId(context()) + "\"}";
    }

    public static String getVersionName() {
        try {
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty version name is returned when the package lookup fails.
            return "";
        }
    }

    /**
     * 秒级时间戳按格式转日期，格式为空时用 yyyy-MM-dd
     */
    public static String transferLongToDate(String format, long seconds) {
        SimpleDateFormat sdf = new SimpleDateFormat(isEmpty(format) ? "yyyy-MM-dd" : format, Locale.CHINA);
        // Multiplying by 1000 as a long turns seconds into milliseconds without int overflow, and
        // the device's default time zone applies.
        return sdf.format(new Date(seconds * 1000));
    }

    /**
     * 秒数转时长 mm:ss，满一小时为 HH:mm:ss
     */
    public static String longToTime(long seconds) {
        // Example: 3725 s is 1 h, 2 min and 5 s, giving "01:02:05"; 125 s gives "02:05".
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    /**
     * 剩余毫秒数转“x天”/“x小时”/“x分钟”
     */
    public static String getDayorHour(long millis) {
        // Works in whole minutes. Days are rounded but hours are truncated, so 36 h shows as 2天
        // and 90 min shows as 1小时.
        long minutes = millis / 60000;
        if (minutes >= 24 * 60) {
            return Math.round(minutes / (24 * 60.0)) + "天";
        } else if (minutes >= 60) {
            return minutes / 60 + "小时";
        }
        // Anything under a minute, including 0 or a negative value, shows as 1分钟.
        return Math.max(minutes, 1) + "分钟";
    }

    /**
     * 聊天消息时间（秒级时间戳）：HH:mm，日期在日期条目中显示
     */
    public static String getChatTime(long seconds) {
        return transferLongToDate("HH:mm", seconds);
    }

    /**
     * 生日（yyyy-MM-dd）到今天的年龄，如“2岁3个月”、“5个月”、“12天”
     */
    public static String getAge(String birthday) {
        if (isEmpty(birthday)) {
            return "";
        }
        Calendar birth = Calendar.getInstance();
        try {
            birth.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(birthday));
        } catch (ParseException e) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        // The month difference comes from the calendar fields, minus one if this month's day
        // hasn't reached the birth day. Example: born on the 20th of May, and today is the 10th of
        // August two years later; 24+3 = 27, minus 1 = 26, shown as 2岁2个月.
        int months = (now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)) * 12 + now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        if (now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        if (months <= 0) {
            // Under one month the age is given in whole days and is never negative, so a future
            // birthday shows 0天.
            long days = (now.getTimeInMillis() - birth.getTimeInMillis()) / (24 * 3600 * 1000L);
            return Math.max(days, 0) + "天";
        }
        if (months < 12) {
            return months + "个月";
        }
        // Whole years drop the month part, e.g. 24 months gives 2岁.
        return months / 12 + "岁" + (months % 12 > 0 ? months % 12 + "个月" : "");
    }

    public static int dip2px(float dp) {
        float density = context().getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 + 0.5, which gives
        // 28 px.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getWidth() {
        return context().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 网络图片转Bitmap（同步，需在子线程调用），失败返回null
     */
    public static Bitmap getBitmap(String url) {
        if (isEmpty(url)) {
            return null;
        }
        HttpURLConnection connection = null;
        InputStream in = null;
        try {
            // toServerUrl resolves relative addresses against the server and moves absolute ones
            // onto it.
            connection = (HttpURLConnection) new URL(RetrofitManager.toServerUrl(url)).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            in = connection.getInputStream();
            // decodeStream returns null for data it can't decode, and that null goes straight to
            // the caller.
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 分享卡片放大两倍，分享出去的图片更清晰
     */
    public static Bitmap getBigBitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postScale(2f, 2f);
        // Doubling both sides makes the bitmap use four times the memory.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Bitmap转字节数组（微信分享缩略图）
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The bytes are taken before the optional recycle, and the bitmap must not be used again
        // once needRecycle is true.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        return output.toByteArray();
    }

    /**
     * 防止重复点击：1秒内的再次点击返回true
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Only accepted clicks move the window, so repeated fast taps stay rejected until 1 s
        // after the last accepted one.
        if (time - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 防止连点：0.5秒内的再次点击返回true
     */
    public static boolean isFasterClick() {
        long time = System.currentTimeMillis();
        if (time - lastFasterClickTime < 500) {
            return true;
        }
        lastFasterClickTime = time;
        return false;
    }

    /**
     * 输入框获取焦点并弹出软键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view is focused first because the keyboard attaches to the focused view, and
        // SHOW_IMPLICIT lets the system decline the request.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Falls back to the decor view when nothing has focus, since any view in the window
        // carries the token needed to hide the keyboard.
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 点击时的缩放动画
     */
    public static void setScaleAnim(View view) {
        // Scales to 85% around the centre and back again: one repeat in REVERSE mode plays it in
        // and out, at 100 ms each way.
        ScaleAnimation animation = new ScaleAnimation(1f, 0.85f, 1f, 0.85f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(100);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    /**
     * 从父布局中移除view，便于添加到新的父布局
     */
    public static void removeViewFormParent(View view) {
        // A view must be detached before it is added to another parent, or addView throws; null or
        // unattached views are left alone.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
