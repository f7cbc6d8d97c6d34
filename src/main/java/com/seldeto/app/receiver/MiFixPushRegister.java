/*
 * Gates Xiaomi push (MiPush) on the device and then wraps its client calls. checkDevice is the
 * shared guard: it requires a Xiaomi or Redmi brand and an installed com.xiaomi.xmsf package of a
 * high enough version. register, unregister and enablePush each run that check first and then call
 * MiPushClient. register also adds a click listener that pulls the message content out of a
 * notification intent. Every public method catches Throwable, so a failure is only logged and
 * never reaches the caller.
 */
package com.seldeto.app.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.taobao.accs.utl.ALog;
import com.taobao.accs.utl.UtilityImpl;
import com.taobao.agoo.BaseNotifyClickActivity;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

/**
 * 小米推送注册
 */
public class MiFixPushRegister {
    /**
     * Package looked up through PackageManager to decide whether the Xiaomi push component is
     * installed.
     */
    private final static String PACKAGE_XIAOMI = "com.xiaomi.xmsf";
    /**
     * Brand strings are lowercased here so they can be compared with the lowercased device brand.
     */
    private final static String XIAOMI = "Xiaomi".toLowerCase();
    private final static String REDMI = "Redmi".toLowerCase();
    /**
     * Read once when the class loads and reused for every checkDevice call.
     */
    private static String phoneBrand = android.os.Build.BRAND; //手机品牌

    /**
     * 检查小米推送的可用性
     *
     * @return
     */
    public static boolean checkDevice(Context context) {
        boolean result = false;

        try {
            PackageManager packageManager = context.getPackageManager();
            // The brand is compared case-insensitively, so "Redmi" or "REDMI" becomes "redmi" and
            // matches, while any other brand returns false without querying packages.
            if (TextUtils.equals(XIAOMI,phoneBrand.toLowerCase())||TextUtils.equals(REDMI,phoneBrand.toLowerCase())) {
                // If the package is not installed, getPackageInfo throws NameNotFoundException;
                // the catch below logs it and the result stays false.
                PackageInfo packageInfo = packageManager.getPackageInfo(PACKAGE_XIAOMI, PackageManager.GET_SERVICES);
                //能查询到小米推送组件且versionCode不小于105才支持
                if (packageInfo != null && packageInfo.versionCode>=105) {
                    result = true;
                }
            }
        } catch (Throwable t) {
            ALog.e("MiPushRegistar", "checkDevice", t);
        }

        ALog.d("MiPushRegistar", "checkDevice", "result", result);
        return result;
    }


    /**
     * 注册小米推送
     *
     * @param context      上下文
     * @param miAppId      小米返回的appId
     * @param miAppKey     小米返回的appkey
     */
    public static void register(Context context, String miAppId, String miAppKey) {
        try {
            //mipush SDK只在主进程注册
            if (!UtilityImpl.isMainProcess(context)) {
                ALog.e("MiPushRegistar", "register not in main process, return");
                return;
            }
            if (!checkDevice(context)) {
                return;
            }
            ALog.i("MiPushRegistar", "register begin");
            // The listener is added before registerPush, so clicks can be parsed once registration
            // starts; each call that gets this far adds another listener instance.
            BaseNotifyClickActivity.addNotifyListener(new XiaoMiNotifyListener());
            // Registration runs asynchronously; its outcome is delivered later to a
            // PushMessageReceiver callback rather than returned here.
            MiPushClient.registerPush(context, miAppId, miAppKey);
        } catch (Throwable t) {
            ALog.e("MiPushRegistar", "register", t);
        }
    }


    /**
     * 解注册小米推送
     *
     * @param context
     */
    public static void unregister(Context context) {
        try {
            if (!checkDevice(context)) {
                return;
            }
            // On devices that fail checkDevice this is skipped, so unregister is a silent no-op
            // there.
            MiPushClient.unregisterPush(context);
        } catch (Throwable t) {
            ALog.e("MiPushRegistar", "unregister", t);
        }
    }

    public static void enablePush(Context context) {
        try {
            if (!checkDevice(context)) {
                return;
            }
            MiPushClient.enablePush(context);
        } catch (Throwable t) {
            ALog.e("MiPushRegistar", "unregister", t);
        }
    }

    /**
     * Lets BaseNotifyClickActivity pull message data out of notification-click intents tagged with
     * the "xiaomi" source.
     */
    private static class XiaoMiNotifyListener implements BaseNotifyClickActivity.INotifyListener {


        @Override
        public String parseMsgFromIntent(Intent intent) {
            String msgId= null;
            try {
                // The cast throws ClassCastException if "key_message" holds another Serializable
                // type; the catch below then leaves the result null.
                MiPushMessage miPushMessage = (MiPushMessage)intent.getSerializableExtra(
                        "key_message");

                if (miPushMessage != null) {
                    // Despite the variable name, this returns the message content, not an id; null
                    // means no MiPushMessage was attached.
                    msgId = miPushMessage.getContent();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ALog.i("MiPushRegistar", "parseMsgFromIntent", "msg", msgId);

            return msgId;
        }

        @Override
        public String getMsgSource() {
            return "xiaomi";
        }

        @Override
        public String toString() {
            return "INotifyListener: " + getMsgSource();
        }
    }
}
