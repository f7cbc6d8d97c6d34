// Stand-in for the OPPO (heytap) push SDK log helper: writes an error-level line to the Android log.
package com.heytap.mcssdk.utils;

import android.util.Log;

public class LogUtil {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
