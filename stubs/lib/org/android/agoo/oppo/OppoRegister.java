// Stand-in for the OPPO push channel registration of the Umeng push SDK; no vendor channel here,
// so registering does nothing.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {

    public static void register(Context context, String appKey, String appSecret) {
    }
}
