/*
 * Installs itself as the process's default uncaught-exception handler and remembers the handler it
 * replaced. A crash is logged with the thread name and app version, then handed to that earlier
 * handler. If there was no earlier handler, only the log line is written.
 */
package com.seldeto.app.utils;

import android.content.Context;
import android.util.Log;

/**
 * 全局未捕获异常处理：记录日志后交给系统原来的处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance;

    private Thread.UncaughtExceptionHandler defaultHandler;

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        // init may run again (a new Application in the same process); never chain to ourselves.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Passing ex as the third argument writes the full stack trace to the log.
        Log.e("CrashHandler", "uncaught exception in " + thread.getName() + ", version " + MyUtils.getVersionName(), ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
