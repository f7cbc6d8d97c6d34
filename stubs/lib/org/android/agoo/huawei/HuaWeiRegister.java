// Stand-in for the Huawei push channel registration of the Umeng push SDK; no vendor channel here,
// so registering does nothing.
package org.android.agoo.huawei;

import android.content.Context;

public class HuaWeiRegister {

    public static void register(Context context) {
    }
}
