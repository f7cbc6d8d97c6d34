/*
 * Returns ANDROID_ID when the platform gives one. Otherwise it returns a random UUID that is
 * stored once in preferences, so later calls and restarts see the same value.
 */
package com.seldeto.app.utils;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

/**
 * 设备唯一标识
 */
public class DeviceIdUtil {

    /**
     * ANDROID_ID；取不到时生成一个UUID并保存，之后一直使用它
     */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!MyUtils.isEmpty(androidId)) {
            return androidId;
        }
        String deviceId = SharePrefrenceUtils.getByInfo(context, "device_id", "");
        if (MyUtils.isEmpty(deviceId)) {
            // Removing the dashes leaves 32 hex characters.
            deviceId = UUID.randomUUID().toString().replace("-", "");
            SharePrefrenceUtils.putByInfo(context, "device_id", deviceId);
        }
        return deviceId;
    }
}
