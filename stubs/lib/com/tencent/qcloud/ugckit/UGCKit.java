// Stand-in for the UGCKit demo module's entry point; the app's recording screen drives the (stand-in)
// LiteAV recorder itself, so there is nothing to set up here.
package com.tencent.qcloud.ugckit;

import android.content.Context;

public class UGCKit {

    public static void init(Context context) {
    }
}
