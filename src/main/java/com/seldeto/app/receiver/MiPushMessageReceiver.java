/*
 * Receives Xiaomi push callbacks and turns them into app navigation and a stored registration
 * token. A notification click reads the "type" extra and opens the matching message screen, or
 * opens MainActivity and posts a sticky MessageEvent for the main screen to handle. Both command
 * callbacks handle a successful "register" the same way: they save the first argument under
 * "mipush_token" in shared preferences and post a sticky MiPushEvent carrying it. The pass-through
 * and arrival callbacks only log.
 */
package com.seldeto.app.receiver;

import android.content.Context;
import android.content.Intent;

import com.seldeto.app.act.MainActivity;
import com.seldeto.app.act.MessageAtMeList;
import com.seldeto.app.act.MessageChatList;
import com.seldeto.app.act.MessageCommentList;
import com.seldeto.app.act.MessageFansListAct;
import com.seldeto.app.act.MessageZanListAct;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.events.MessageEvent;
import com.seldeto.app.events.MiPushEvent;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 接收服务器发送的透传及通知消息
 */

public class MiPushMessageReceiver extends PushMessageReceiver {


    // 穿透推送消息回调，不在通知栏展示
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // Pass-through payloads are logged and then dropped; nothing is parsed or shown.
        LogUtils.showLog("mipush = PassThroughMessage");

    }
    // 当用户点击消息时候的操作
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        // With no extras map the click does nothing, and the app is not opened.
        if (message.getExtra() != null) {
            Map<String,String> mMessage = message.getExtra();
            LogUtils.showLog("mipush = "+mMessage);
            if (mMessage == null){
                return;
            }
            // A missing or empty "type" also means the click opens nothing.
            if (!MyUtils.isEmpty(mMessage.get("type"))) {
                LogUtils.showLog("mipush type = " + mMessage.get("type"));
                // Only "1" through "6" are handled; any other type value falls through without
                // starting an activity.
                switch (mMessage.get("type")) {
                    case "1"://粉丝
                        // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's Context is not an
                        // Activity; the current user id must parse as an int or parseInt throws.
                        context.startActivity(new Intent(context, MessageFansListAct.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("uid", Integer.parseInt(MyUtils.getUserId())));
                        break;
                    case "2"://@
                        context.startActivity(new Intent(context, MessageAtMeList.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    case "3"://评论
                        context.startActivity(new Intent(context, MessageCommentList.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    case "4"://私信
                        // If any of the three chat keys is missing or empty, the click opens
                        // MainActivity on its messages tab instead of a chat.
                        if (MyUtils.isEmpty(mMessage.get("chartId")) || MyUtils.isEmpty(mMessage.get("userId")) || MyUtils.isEmpty(mMessage.get("username"))){
                            context.startActivity(new Intent(context,MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            // The event is posted sticky so MainActivity still receives it if it
                            // subscribes only after it starts.
                            EventBus.getDefault().postSticky(new MessageEvent("消息",""));
                            return;
                        }
                        Intent intent2 = new Intent(context,MessageChatList.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent2.putExtra("username",mMessage.get("username"));
                        // userId and chartId are passed as ints. A non-numeric value throws
                        // NumberFormatException, which this method does not catch.
                        intent2.putExtra("userId",Integer.parseInt(mMessage.get("userId")));
                        intent2.putExtra("chartId",Integer.parseInt(mMessage.get("chartId")));
                        context.startActivity(intent2);
                        break;
                    case "5"://系统消息
                        context.startActivity(new Intent(context,MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        // The "home","1" event tells MainActivity which page to show; it is sticky
                        // for the same reason as the chat fallback.
                        EventBus.getDefault().postSticky(new MessageEvent("home","1"));
                        break;
                    case "6"://赞
                        context.startActivity(new Intent(context, MessageZanListAct.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                }
            }

        }


    }

    // 收到通知消息后触发的回调函数
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        LogUtils.showLog("mipush = Arrived");

    }

    // onCommandResult是接收客户端向服务器发送命令后的响应结果。
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        // MiPush reports command results here; only the "register" command is acted on.
        String command = message.getCommand();
        LogUtils.showLog("mipush = onCommandResult");
        List<String> arguments = message.getCommandArguments();
        // Arguments are read defensively: for a list ["abc"], cmdArg1 is "abc" and cmdArg2 is
        // null, and a null or empty list gives null for both.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments
                .get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments
                .get(1) : null);

        if ("register".equals(command)) {
            // Only a zero result code stores the token; any other code leaves the saved token and
            // subscribers untouched.
            if (message.getResultCode() == 0L) {
                // The application context is used instead of the callback's context, so the
                // preference write does not depend on the receiver's lifetime.
                SharePrefrenceUtils.put(MengChongApplication.getMyApplicationContext(),"mipush_token",cmdArg1);
                // Sticky posting keeps the latest token available to subscribers that register
                // after this callback.
                EventBus.getDefault().postSticky(new MiPushEvent(cmdArg1));
            }
        }

    }
    // onReceiveRegisterResult是接收服务器推送的注册结果。

    @Override
    public void onReceiveRegisterResult(Context context,
                                        MiPushCommandMessage message) {
        // Same handling as onCommandResult, so a successful registration seen by either callback
        // saves and posts the token.
        String command = message.getCommand();
        LogUtils.showLog("mipush = onReceiveRegisterResult");
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments
                .get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments
                .get(1) : null);

        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                SharePrefrenceUtils.put(MengChongApplication.getMyApplicationContext(),"mipush_token",cmdArg1);
                EventBus.getDefault().postSticky(new MiPushEvent(cmdArg1));
            }
        }

    }
}
