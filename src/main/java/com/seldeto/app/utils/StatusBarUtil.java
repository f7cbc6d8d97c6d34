/*
 * Two static helpers for the system status bar: one reads the bar's height from the platform
 * dimension resource, the other switches its icons and text to the dark style on Android 6.0 (API
 * 23) and up.
 */
package com.seldeto.app.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

/**
 * 状态栏工具类
 */
public class StatusBarUtil {

    /**
     * 状态栏高度（px），取系统的 status_bar_height
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform defines no such dimension, so callers then get
        // 0 instead of a lookup failure.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 状态栏亮色模式：深色的状态栏文字和图标。Keeps the flags the window already has.
     */
    public static void statusBarLightMode(Activity activity) {
        // Below API 23 the light-status-bar flag does not exist, so the call does nothing there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
