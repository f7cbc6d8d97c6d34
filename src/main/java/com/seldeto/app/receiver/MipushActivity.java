/*
 * Acts as the landing screen for Umeng-delivered notification clicks. onMessage parses the "body"
 * extra into a UMessage, then reads its custom field as JSON. An optional "msgNum" sets the
 * launcher badge count, and "type" picks the screen to open. The activity then always finishes
 * itself, so it never stays in the back stack.
 */
package com.seldeto.app.receiver;

import android.content.Intent;
import android.os.Bundle;

import com.seldeto.app.R;
import com.seldeto.app.act.MainActivity;
import com.seldeto.app.act.MessageAtMeList;
import com.seldeto.app.act.MessageChatList;
import com.seldeto.app.act.MessageCommentList;
import com.seldeto.app.act.MessageFansListAct;
import com.seldeto.app.act.MessageZanListAct;
import com.seldeto.app.events.MessageEvent;
import com.seldeto.app.utils.MyUtils;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点击推送通知后打开的中间页，根据消息类型跳转到对应页面。
 */

public class MipushActivity extends UmengNotifyClickActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class's onCreate runs first so that it can process the launching intent.
        super.onCreate(savedInstanceState);
        // The layout is shown only briefly, because onMessage finishes the activity after it
        // routes.
        setContentView(R.layout.activity_mipush);

    }

    @Override
    public void onMessage(Intent intent) {
        //可以通过下面这种方式获取自定义消息的完整数据
        super.onMessage(intent);
        // This is the raw JSON of the Umeng message; the custom payload is nested inside it.
        final String body = intent.getStringExtra("body");
        try {
            UMessage msg = new UMessage(new JSONObject(body));
            // Concatenating with "" turns a null custom field into "null", which is not a JSON
            // object, so parsing throws JSONException and the activity just finishes.
            JSONObject json = new JSONObject("" + msg.custom);

            if (json.has("msgNum")) {
                // getInt also accepts a numeric string, so "3" and 3 both set the badge to 3; a
                // non-numeric value throws and skips routing.
                int unread_msg = json.getInt("msgNum");
                ShortcutBadger.applyCount(this,unread_msg);
            }
            if (json.has("type")) {
                switch (json.getString("type")) {
                    case "1"://FollowMsg  粉丝
                        // No NEW_TASK flag is set because the launch comes from an Activity; the
                        // user id must still parse as an int.
                        startActivity(new Intent(this, MessageFansListAct.class).putExtra("uid", Integer.parseInt(MyUtils.getUserId())));
                        break;
                    case "2"://AtMsg  @
                        startActivity(new Intent(this, MessageAtMeList.class));
                        break;
                    case "3"://CommentMsg  评论
                        startActivity(new Intent(this, MessageCommentList.class));
                        break;
                    case "4"://ChatMsg  私信
                        // Here the keys only need to be present, not non-empty; userId and
                        // chartId must be numeric, as MessageChatList reads ints.
                        if (json.has("chartId") && json.has("userId") && json.has("username")){
                            Intent intent2 = new Intent(this,MessageChatList.class);
                            intent2.putExtra("username",json.getString("username"));
                            intent2.putExtra("userId",json.getInt("userId"));
                            // getInt throws JSONException for a non-numeric id, which skips to the
                            // catch and opens nothing.
                            intent2.putExtra("chartId",json.getInt("chartId"));
                            startActivity(intent2);
                        }else {
                            startActivity(new Intent(this,MainActivity.class));
                            EventBus.getDefault().postSticky(new MessageEvent("消息",""));
                        }

                        break;
                    case "5"://SystemMsg  系统消息
                        startActivity(new Intent(this,MainActivity.class));
                        EventBus.getDefault().postSticky(new MessageEvent("home","1"));
                        break;
                    case "6"://LikeMsg  赞
                        startActivity(new Intent(this, MessageZanListAct.class));

                        break;
                }
            }
            // Reached for every type, including unrecognised ones, so an unknown type closes the
            // page without opening another.
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
            // On any parse failure the activity still finishes, so the user is not left on the
            // blank landing page.
            finish();
        }
    }
}
