/*
 * Shows a bottom share sheet that either sends the stored title, description, image and link to
 * WeChat, QQ or Qzone through their SDKs, or reports a numeric choice (1 share, 2 report, 3
 * collect, 100 other) to a ShareBottomPopCallBack. Callers construct it with a Context, call
 * setShareInfo and optionally setCallBack and setIUListener, then call showWindows with an anchor
 * view. showWindows dims the activity and slides the content in. dismiss slides it out, then
 * restores the alpha and closes the real popup 300 ms later. The type field, written by the choice
 * buttons and read by dismiss, decides whether dismiss itself reports 100.
 */
package com.seldeto.app.views.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.seldeto.app.R;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShareBottomUserPopWindow extends PopupWindow {
    private View mAncor;
    private Context context;
    //1分享,2举报,3收藏,-1默认 100其他
    private int type = -1;
    /**
     * These share fields start empty rather than null and change only through setShareInfo. The
     * share methods read them when a target is tapped, so setShareInfo must run before that.
     */
    private String title = "";
    private String des = "";
    private String url = "";
    private String headimg = "";
    private boolean isMine = false;

    public void setIUListener(IUiListener iUiListener) {
        this.iUiListener = iUiListener;
    }

    /**
     * This listener is passed as-is to both the QQ and the Qzone share calls, so set it with
     * setIUListener before either target is tapped.
     */
    public IUiListener iUiListener;

    public void setShareInfo(String title, String des, String headimg, String url) {
        this.title = title;
        this.des = des;
        this.headimg = headimg;
        this.url = url;
    }

    public void setCallBack(ShareBottomPopCallBack callBack) {
        this.callBack = callBack;
    }

    public interface ShareBottomPopCallBack {
        void chooseType(int type);
    }

    private ShareBottomPopCallBack callBack;

    public ShareBottomUserPopWindow() {
        super();
    }

    /**
     * Only this constructor stores the context and inflates the content. The other constructors
     * leave context and view unset, yet startAnim, exitAnim and every click handler use them.
     */
    public ShareBottomUserPopWindow(Context context) {
        super(context);
        this.context = context;
        View view = getContentViewDetail();
        setContentView(view);
    }

    public ShareBottomUserPopWindow(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ShareBottomUserPopWindow(Context context, AttributeSet attributeSet, int night) {
        super(context, attributeSet, night);
    }

    public ShareBottomUserPopWindow(Context context, AttributeSet attributeSet, int resId, int style) {
        super(context, attributeSet, resId, style);
    }

    private View view;

    /**
     * The popup is set up as focusable, full width, wrapping its height and with no background.
     * The layout is then inflated and each button wired, and the inflated view is returned for the
     * constructor to install as content.
     */
    public View getContentViewDetail() {
        setFocusable(true);
        setOutsideTouchable(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        view = LayoutInflater.from(context).inflate(R.layout.pop_share_bottom_userhomepage, null);
        // When isMine is true, the report button is relabelled and the collect button hidden, but
        // the relabelled button still reports choice 2.
        if (isMine) {
            TextView textView = view.findViewById(R.id.pop_sharebottom_user_report);
            textView.setText("删除");
            view.findViewById(R.id.pop_sharebottom_user_coll).setVisibility(View.GONE);
        }
        view.findViewById(R.id.pop_sharebottom_user_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.setScaleAnim(v);
                // Each share click logs an analytics event tagged with the current user id before
                // sharing. type is left unchanged here, so if it is still -1 the following dismiss
                // reports 100 to the callback.
                Map<String, Object> map = new HashMap<>();
                map.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(context, "2.0sharing-Wechat", map);
                //微信好友列表
                shareWechat(1);
                dismiss();
            }
        });
        view.findViewById(R.id.pop_sharebottom_user_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.setScaleAnim(v);
                Map<String, Object> map = new HashMap<>();
                map.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(context, "2.0sharing-Friends", map);

                //微信朋友圈
                shareWechat(2);
                dismiss();
            }
        });
        view.findViewById(R.id.pop_sharebottom_user_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.setScaleAnim(v);
                Map<String, Object> map = new HashMap<>();
                map.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(context, "2.0sharing-QQ", map);
                shareQQ();
                dismiss();
            }
        });
        view.findViewById(R.id.pop_sharebottom_user_qzone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.setScaleAnim(v);
                Map<String, Object> map = new HashMap<>();
                map.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(context, "2.0sharing-QQspace", map);
                shareToQzeno();
                dismiss();
            }
        });
        view.findViewById(R.id.pop_sharebottom_user_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.setScaleAnim(v);
                // type is set before dismiss so that dismiss skips its own report of 100, and the
                // callback hears only 1.
                type = 1;
                if (callBack != null)
                    callBack.chooseType(1);
                dismiss();
            }
        });
        view.findViewById(R.id.pop_sharebottom_user_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.setScaleAnim(v);
                type = 2;
                if (callBack != null)
                    callBack.chooseType(2);
                dismiss();
            }
        });
        view.findViewById(R.id.pop_sharebottom_user_coll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.setScaleAnim(v);
                type = 3;
                if (callBack != null)
                    callBack.chooseType(3);
                dismiss();
            }
        });

        view.findViewById(R.id.pop_sharebottom_user_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel sets 100 itself, so the callback receives 100 once from here and not
                // again from dismiss. Unlike the other buttons, it plays no scale animation.
                type = 100;
                if (callBack != null)
                    callBack.chooseType(100);
                dismiss();
            }
        });
        return view;
    }

    /**
     * A scene of 2 selects the Moments timeline; any other value, such as 1 from the friends
     * button, selects a chat session.
     */
    private void shareWechat(final int scene) {
        //通过 WXAPI 接口调用微信注册方法
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
        msgApi.registerApp("WECHAT_APP_ID");
        // Without WeChat installed only a toast is shown, and the calling click handler still
        // dismisses the popup.
        if (!msgApi.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装或更新微信客户端");
        } else {
            MengChongApplication.wxShare = true;
            // The request is built and sent on a new thread, and Looper.prepare gives that thread
            // a looper. The url, title, des and headimg fields are read when the thread runs, not
            // when it is created.
            new Thread() {
                public void run() {
                    Looper.prepare();
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = url;
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = title;
                    msg.description = des;
                    Bitmap thubm = MyUtils.getBitmap(headimg);
                    // When the image cannot be loaded, the bundled app logo is used instead.
                    // Either bitmap is scaled to 120 by 120 before being turned into thumbData.
                    if (thubm == null) {
                        thubm = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo);
                    }
                    Bitmap bmp = Bitmap.createScaledBitmap(thubm, 120, 120, true);
                    msg.thumbData = MyUtils.bmpToByteArray(bmp, true);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // With a millisecond clock of 12345, this gives "img12345", so each request's
                    // label is unique per millisecond.
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    req.scene = scene == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                    msgApi.sendReq(req);
                }
            }.start();
        }
    }

    private String buildTransaction(final String type) {
        // A null type yields only the millisecond count as text.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Only the anchor is stored here; startAnim uses it to find the window and shows the sheet at
     * that window's bottom edge with no offset.
     */
    public void showWindows(View view) {
        this.mAncor = view;
        startAnim();
    }

    public void shareQQ() {
        // Both QQ paths cast context to Activity, so the popup must be built with an Activity
        // context or a ClassCastException is thrown.
        Tencent mTencent = Tencent.createInstance("QQ_APP_ID", context, "com.seldeto.app.fileprovider");
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", des);
        params.putString("targetUrl", url);
        params.putString("imageUrl", headimg);
        params.putString("appName", "宠物部落");
        params.putInt("cflag", 2);
        mTencent.shareToQQ((Activity) context, params,
                iUiListener);
    }

    /**
     * 分享到QQ空间
     */
    private void shareToQzeno() {
        Tencent mTencent = Tencent.createInstance("QQ_APP_ID", context, "com.seldeto.app.fileprovider");
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", des);
        params.putString("targetUrl", url);
        // Qzone takes its images as a list, so the single headimg is wrapped in an ArrayList under
        // the same imageUrl key that shareQQ fills with a plain string.
        ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.add(headimg);
        params.putStringArrayList("imageUrl", imageUrls);
        mTencent.shareToQzone((Activity) context, params,
                iUiListener);
    }

    @Override
    public void dismiss() {
        // 100 is reported only while no button has set type. type is never reset, so once a choice
        // is made on this instance, later dismissals report nothing.
        if (type == -1) {
            if (callBack != null)
                callBack.chooseType(100);
        }
        // The real close is deferred to exitAnim, so isShowing stays true for about 300 ms after
        // this returns.
        exitAnim();

    }

    /**
     * This skips the overridden dismiss and closes at once, with no animation, no callback and no
     * alpha restore.
     */
    public void disMissParent() {
        super.dismiss();
    }

    // 设置手机屏幕透明度
    public void setBackgroundAlpha(float f) {
        // Only an Activity window can be dimmed; with any other context the call does nothing.
        // startAnim passes 0.6 to darken the screen behind the sheet, and exitAnim passes 1 to
        // restore it.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowManager.LayoutParams lp = activity.getWindow()
                    .getAttributes();
            lp.alpha = f;
            activity.getWindow().setAttributes(lp);
        }
    }

    public void startAnim() {
        setBackgroundAlpha(0.6f);
        Animation anim = AnimationUtils.loadAnimation(context,
                R.anim.translate_bottomin);
        // The slide-in animation starts on the content view just before the popup is shown, so the
        // sheet enters from the bottom.
        view.startAnimation(anim);
        showAtLocation(mAncor, Gravity.BOTTOM, 0, 0);
    }

    public void exitAnim() {
        Animation anim = AnimationUtils.loadAnimation(context,
                R.anim.translate_bottomout);
        view.startAnimation(anim);
        // The Handler posts to the calling thread's looper. The 300 ms delay lets the slide-out
        // animation play before the alpha is restored and the popup really closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setBackgroundAlpha(1f);
                disMissParent();
            }
        }, 300);
    }

}
