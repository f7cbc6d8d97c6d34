// Stands in for DKPlayer 3.2 (com.dueeeke.videoplayer), not served by any registry.
package com.dueeeke.videoplayer.util;

import android.util.Log;

/**
 * The player's debug log.
 */
public class L {

    private static final String TAG = "VideoPlayer";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
