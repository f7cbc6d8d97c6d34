// Stand-in for the vivo push channel registration of the Umeng push SDK; no vendor channel here,
// so registering does nothing.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {

    public static void register(Context context) {
    }
}
