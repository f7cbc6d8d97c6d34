/*
 * Logging helpers whose overloads have empty bodies, so every call discards its text.
 */
package com.seldeto.app.utils;

/**
 * 调试输出工具类，当前不输出任何日志
 */

public class LogUtils {


    public static void showLog(String jsonstr) {
    }

    public static void showLog(String tab, String jsonstr) {
    }
}
