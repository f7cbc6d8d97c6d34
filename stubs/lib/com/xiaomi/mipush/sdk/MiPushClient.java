// Stand-in for the Xiaomi push client; no Xiaomi push service here, so registering, unregistering
// and enabling do nothing and no register result is ever delivered.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static void unregisterPush(Context context) {
    }

    public static void enablePush(Context context) {
    }
}
