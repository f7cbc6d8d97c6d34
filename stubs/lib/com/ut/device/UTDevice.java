// Stands in for the utdid module's second entry point, which the served Alibaba reporter in the Umeng SDK calls.
package com.ut.device;

import android.content.Context;

public class UTDevice {

    public static String getUtdid(Context context) {
        return com.ta.utdid2.device.UTDevice.getUtdid(context);
    }
}
