// Stand-in for the Meizu push channel registration of the Umeng push SDK; no vendor channel here,
// so registering does nothing.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {

    public static void register(Context context, String appId, String appKey) {
    }
}
