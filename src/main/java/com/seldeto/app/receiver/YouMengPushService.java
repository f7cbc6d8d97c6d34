/*
 * Shows Umeng push messages as system notifications. onMessage parses the "body" extra into a
 * UMessage and passes its title and text to getNotification. getNotification builds the
 * notification through a channel on Android O and later, or directly on older versions, and posts
 * it under a time-based id. Any exception in onMessage is printed and then dropped.
 */
package com.seldeto.app.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.seldeto.app.R;
import com.heytap.mcssdk.utils.LogUtil;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class YouMengPushService extends UmengMessageService {
    //显示通知
    public void getNotification(Context context, String title,
                                String body) {
        LogUtil.e("YouMengPushIntentService", "getNotification");
        NotificationManager mManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The id is the current time in whole seconds, so 12345678 ms gives 12345; two messages
        // within the same second share an id, and the later one replaces the earlier.
        int notifyId = (int) (System.currentTimeMillis() / 1000);
        // From Android O onward, a notification is not shown unless it names an existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second channel, so
            // repeating this on every message is harmless.
            NotificationChannel mChannel = new NotificationChannel("channel_id", "channel_name", NotificationManager.IMPORTANCE_HIGH);
            if (mManager != null) {
                mManager.createNotificationChannel(mChannel);
            }

            // The channel id passed here must match the id of the channel created above.
            Notification.Builder notificationBuilder = new Notification.Builder(context, "channel_id")
                    .setSmallIcon(R.mipmap.app_logo)//设置通知图标
                    .setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true);
            mManager.notify(notifyId, notificationBuilder.build());
        } else {
            Notification.Builder builder = new Notification.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)//设置通知图标
                    .setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true);
            // Builder.build() exists only from API 16, so on older versions no notification is
            // posted.
            if (Build.VERSION.SDK_INT >= 16)
                mManager.notify(notifyId, builder.build());
        }
    }

    @Override
    public void onMessage(Context context, Intent intent) {
        //获取服务器传过来的json格式数据
        try {
            Intent mIntent = new Intent(intent);
            LogUtil.e("YouMengPushIntentService", "onMessage");

            final String msg = intent.getStringExtra("body");
            // An absent or empty body ends handling quietly, with no notification.
            if (TextUtils.isEmpty(msg)) {
                return;
            }

            // Malformed JSON throws here and is caught below, so that message produces no
            // notification.
            JSONObject json = new JSONObject(msg);
            UMessage uMessage = new UMessage(json);
            //这里可以拿到 通知消息 显示 数据即可
            String title = uMessage.title;
            String message = uMessage.text;

            getNotification(context, title, message);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
