/*
 * Application entry point that sets process-wide defaults and, once the user has agreed, starts
 * analytics and push. Static fields hold shared values: the push click handler copies notification
 * extras into them, uses jump_type to pick which message list to open, and clears jump_type
 * afterwards. onCreate stores the instance for getMyApplicationContext, installs the crash handler
 * and runs initUmeng. That method always pre-initialises the Umeng SDK, but does full setup,
 * channel registration and callbacks only when the stored isAgree value is neither empty nor "0".
 */
package com.seldeto.app.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.multidex.MultiDex;

import com.seldeto.app.act.MessageAtMeList;
import com.seldeto.app.act.MessageChatList;
import com.seldeto.app.act.MessageCommentList;
import com.seldeto.app.act.MessageFansListAct;
import com.seldeto.app.act.MessageNotifyListAct;
import com.seldeto.app.act.MessageQuestionListAct;
import com.seldeto.app.act.MessageZanListAct;
import com.seldeto.app.receiver.MiFixPushRegister;
import com.seldeto.app.utils.CrashHandler;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.app.views.BaseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.ugc.TXUGCBase;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;

public class MengChongApplication extends Application {

    /**
     * Filled from the extras of the last clicked notification in launchApp; only jump_type is
     * cleared after use, so these keep their last values.
     */
    public static String username = "";
    public static String userId = "";
    public static String chatId = "";
    public static String jump_type = "";

    /**
     * 全局 static
     */
    private static MengChongApplication applicationContext;

    /**
     * 是否已经授权微信操作
     */
    public static boolean wxShare = true;

    //数据每页获取数量
    public static int pageSize = 10;

    //设置默认上拉刷新样式
    static {
        // The static block runs when the class loads, before onCreate and before any
        // SmartRefreshLayout is built, so every refresh layout without its own header or footer
        // gets these.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new BaseFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getApplicationContext returns this Application, so the cast holds;
        // getMyApplicationContext returns null until this line has run.
        applicationContext = ((MengChongApplication) this.getApplicationContext());
        CrashHandler.getInstance().init(this);
        //推送预加载
        initUmeng();
    }

    public void initUmeng() {
        //友盟推送预加载
        UMConfigure.preInit(this, null, null);
        // Consent flag read from shared preferences with a default of "0", so with no stored value
        // the method stops right after preInit.
        String isAgree = SharePrefrenceUtils.getByInfo(this, "isAgree", "0");
        // Any non-empty value other than "0" counts as agreement, for example "1" goes on to full
        // init while "0" returns.
        if (MyUtils.isEmpty(isAgree) || isAgree.equals("0"))
            return;
        TXUGCBase.getInstance().setLicence(this, "YOUR_TXUGC_LICENCE_URL", "YOUR_TXUGC_LICENCE_KEY");
        //友盟初始化
        UMConfigure.init(this, null, null, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        //设置页面统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //设置是否统计进程信息
        UMConfigure.setProcessEvent(true);
        // Channel registration below uses the static applicationContext, which onCreate has
        // already set.
        PushAgent mPushAgent = PushAgent.getInstance(this);
        //小米通道注册
        MiFixPushRegister.register(applicationContext, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        //华为通道注册
        HuaWeiRegister.register(applicationContext);
        //OPPO通道注册
        OppoRegister.register(applicationContext, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        //VIVO通道注册
        VivoRegister.register(applicationContext);
        //魅族通道注册
        MeizuRegister.register(applicationContext, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        //向Umeng平台注册client，获取deviceToken
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Keeps the device token in preferences under youmeng_token so it can be read
                // later.
                SharePrefrenceUtils.put(MengChongApplication.applicationContext, "youmeng_token", deviceToken);
                LogUtils.showLog("注册成功：deviceToken：-------->  " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtils.showLog("注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });
        //设置通知的点击处理
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            // Clicks with a custom action or an open-activity action are only logged; navigation
            // happens only in launchApp.
            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                LogUtils.showLog("YM = dealWithCustomAction   " + uMessage.custom);
            }

            @Override
            public void openActivity(Context context, UMessage uMessage) {
                LogUtils.showLog("YM = openActivity   " + uMessage.custom);
            }

            @Override
            public void launchApp(Context context, UMessage uMessage) {
                LogUtils.showLog("YM = launchApp   " + uMessage.custom);
                // Walks every extra and copies the known keys into the static fields; keys not
                // listed below are ignored.
                for (Map.Entry<String, String> entry : uMessage.extra.entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    switch (key.toString()) {
                        case "jump_type":
                            MengChongApplication.jump_type = value.toString();
                            break;
                        case "jump_id":
                            MengChongApplication.chatId = value.toString();
                            break;
                        case "user_id":
                            MengChongApplication.userId = value.toString();
                            break;
                        case "user_name":
                            MengChongApplication.username = value.toString();
                            break;
                        // msgNum must be a decimal integer string, since Integer.parseInt throws
                        // otherwise; the number becomes the launcher icon badge count.
                        case "msgNum":
                            //设置桌面角标 数量
                            ShortcutBadger.applyCount(applicationContext, Integer.parseInt(value.toString()));
                            break;
                    }
                }
                // Picks the screen from jump_type, and values other than "1" to "7" open nothing;
                // starting an activity from the Application context needs FLAG_ACTIVITY_NEW_TASK.
                switch (MengChongApplication.jump_type) {
                    case "1":
                        /**
                         * 评论
                         */
                        startActivity(new Intent(applicationContext, MessageCommentList.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    case "2":
                        /**
                         * @ 我的
                         */
                        startActivity(new Intent(applicationContext, MessageAtMeList.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    case "3":
                        /**
                         * 赞和收藏：点赞,收藏，加关注
                         */
                        startActivity(new Intent(applicationContext, MessageZanListAct.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    // MyUtils.getUserId must give a decimal integer string, since it is parsed for
                    // the uid extra.
                    case "4":
                        /**
                         * 我的粉丝
                         */
                        startActivity(new Intent(applicationContext, MessageFansListAct.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("uid", Integer.parseInt(MyUtils.getUserId())));
                        break;
                    // Passes the name and ids copied from the extras; the chat id goes under the
                    // key chartId.
                    case "5":
                        /**
                         * 私信
                         */
                        startActivity(new Intent(applicationContext, MessageChatList.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("username", MengChongApplication.username).putExtra("userId", MengChongApplication.userId).putExtra("chartId", MengChongApplication.chatId));
                        break;
                    case "6":
                        /**
                         * 问答
                         */
                        startActivity(new Intent(applicationContext, MessageQuestionListAct.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    case "7":
                        /**
                         * 系统通知
                         */
                        startActivity(new Intent(applicationContext, MessageNotifyListAct.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                }
                // Cleared so a later notification without jump_type does not reopen this screen;
                // the other static fields keep their values.
                MengChongApplication.jump_type = "";
            }
        });
        mPushAgent.setPushCheck(true);
    }

    /**
     * 返回Application级别的 Context 给其他类
     * 如工具类 提供方法 调用
     *
     * @return : Context
     */
    public static MengChongApplication getMyApplicationContext() {
        return applicationContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files in attachBaseContext, which runs before onCreate, so
        // classes outside the main dex resolve by the time setup begins.
        MultiDex.install(this);
    }
}
