/*
 * Shows a full-width bottom sheet that shares a link with a title, description and thumbnail to
 * WeChat chats, WeChat Moments, QQ or Qzone, or copies the link to the clipboard. Which of two
 * layouts is inflated depends on the constructor: the plain one logs an analytics event per share
 * target, while the detail one adds share, report and collect actions that are reported through
 * ShareBottomPopCallBack. Callers set the content with setShareInfo and the callback with
 * setCallBack, then call showWindows, which dims the host Activity and slides the sheet in. Every
 * button ends in dismiss, which may report a cancel, slides the sheet out and, after 300 ms,
 * restores the dim and closes the window.
 */
package com.seldeto.app.views.popwindows;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShareBottomPopWindow extends PopupWindow {
    /**
     * Host context. The QQ share methods cast it to Activity, so sharing to QQ needs an Activity
     * here.
     */
    private Context context;
    /**
     * The inflated sheet. startAnim and exitAnim animate it, so a constructor that inflates
     * content must have run before showWindows.
     */
    private View view;
    /**
     * Anchor passed to showWindows, used only as the parent view for showAtLocation.
     */
    private View mAncor;
    private ShareBottomPopCallBack callBack;
    /**
     * Last action taken in the detail layout: -1 means none yet, then 1 share, 2 report, 3
     * collect, 100 cancel. dismiss reads it to decide whether to send a cancel. Nothing resets it
     * after the window closes.
     */
    private int type = -1;

    /**
     * Share payload read at click time by every share method, so setShareInfo must be called
     * before the user taps a target.
     */
    private String title = "", des = "", url = "", headimg = "";

    /**
     * When true, the detail layout relabels the report button and hides the collect button.
     */
    private boolean isMine = false;

    /**
     * Result listener handed to both QQ share calls. getContentViewDetail installs one that toasts
     * the outcome; on the plain layout it is set only through setIUListener.
     */
    public IUiListener iUiListener;

    public void setIUListener(IUiListener iUiListener) {
        this.iUiListener = iUiListener;
    }

    /**
     * Note the argument order: headimg comes before url.
     */
    public void setShareInfo(String title, String des, String headimg, String url) {
        this.title = title;
        this.des = des;
        this.headimg = headimg;
        this.url = url;
    }

    public void setCallBack(ShareBottomPopCallBack callBack) {
        this.callBack = callBack;
    }

    public ShareBottomPopWindow() {
        super();
    }

    /**
     * Builds the detail layout; isMine must be assigned before getContentViewDetail runs, because
     * that method reads it.
     */
    public ShareBottomPopWindow(Context context, boolean isMine) {
        super(context);
        this.context = context;
        this.isMine = isMine;
        setContentView(getContentViewDetail());
    }

    /**
     * Sets neither context nor content, so showWindows cannot be used after this constructor
     * alone.
     */
    public ShareBottomPopWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    public ShareBottomPopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Builds the plain layout through the getContentView override.
     */
    public ShareBottomPopWindow(Context context) {
        super(context);
        this.context = context;
        setContentView(getContentView());
    }

    public ShareBottomPopWindow(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Configures the window (focusable, not closed by outside touches, full width, height wrapping
     * the content, no background drawable) and inflates a fresh plain layout into view on every
     * call.
     */
    @Override
    public View getContentView() {
        setFocusable(true);
        setOutsideTouchable(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        view = LayoutInflater.from(context).inflate(R.layout.pop_share_bottom, null);
        view.findViewById(R.id.pop_sharebottom_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The parameter shadows the view field, so the scale animation plays on the tapped
                // button.
                MyUtils.setScaleAnim(view);
                Map<String, Object> map = new HashMap<>();
                map.put("uid", MyUtils.getUserId());
                // Logs the tap together with the user id before the share starts.
                MobclickAgent.onEventObject(context, "2.0sharing-Wechat", map);
                // Flag 1 sends the link to a WeChat chat session.
                shareWechat(1);
                dismiss();
            }
        });
        view.findViewById(R.id.pop_sharebottom_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtils.setScaleAnim(view);
                Map<String, Object> map = new HashMap<>();
                map.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(context, "2.0sharing-Friends", map);
                // Flag 2 posts the link to the WeChat Moments timeline.
                shareWechat(2);
                dismiss();
            }
        });
        view.findViewById(R.id.pop_sharebottom_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtils.setScaleAnim(view);
                Map<String, Object> map = new HashMap<>();
                map.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(context, "2.0sharing-QQ", map);
                shareQQ();
                dismiss();
            }
        });
        view.findViewById(R.id.pop_sharebottom_qzone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtils.setScaleAnim(view);
                Map<String, Object> map = new HashMap<>();
                map.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(context, "2.0sharing-QQspace", map);
                shareToQzeno();
                dismiss();
            }
        });
        view.findViewById(R.id.pop_sharebottom_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtils.setScaleAnim(view);
                // Only url is copied; title and description are not included.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("text", url));
                ToastUtils.show("分享链接已复制，长按可粘贴");
                dismiss();
            }
        });
        view.findViewById(R.id.pop_sharebottom_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return view;
    }

    /**
     * Same window settings as getContentView, but it inflates the detail layout and installs a
     * default QQ result listener.
     */
    public View getContentViewDetail() {
        setFocusable(true);
        setOutsideTouchable(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        iUiListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                ToastUtils.showCenter("分享成功");
            }

            @Override
            public void onError(UiError uiError) {
                ToastUtils.showCenter("分享失败：" + uiError.errorMessage);
            }

            @Override
            public void onCancel() {
                ToastUtils.showCenter("分享取消");
            }
        };
        view = LayoutInflater.from(context).inflate(R.layout.pop_share_bottom_detail, null);
        // For the user's own item, report becomes delete and collect disappears.
        if (isMine) {
            ((TextView) view.findViewById(R.id.pop_sharebottom_detail_report)).setText("删除");
            view.findViewById(R.id.pop_sharebottom_detail_coll).setVisibility(View.GONE);
        }
        view.findViewById(R.id.pop_sharebottom_detail_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtils.setScaleAnim(view);
                // Share buttons leave type at -1, so the dismiss that follows also sends
                // chooseType(100) to the callback.
                shareWechat(1);
                dismiss();
            }
        });
        view.findViewById(R.id.pop_sharebottom_detail_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtils.setScaleAnim(view);
                shareWechat(2);
                dismiss();
            }
        });
        view.findViewById(R.id.pop_sharebottom_detail_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtils.setScaleAnim(view);
                shareQQ();
                dismiss();
            }
        });
        view.findViewById(R.id.pop_sharebottom_detail_qzone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtils.setScaleAnim(view);
                shareToQzeno();
                dismiss();
            }
        });
        view.findViewById(R.id.pop_sharebottom_detail_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtils.setScaleAnim(view);
                // type is set before dismiss so dismiss sends no extra cancel. For example, a
                // report tap sends chooseType(2); dismiss then sees type 2 and sends nothing more.
                type = 1;
                if (callBack != null) {
                    callBack.chooseType(1);
                }
                dismiss();
            }
        });
        view.findViewById(R.id.pop_sharebottom_detail_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtils.setScaleAnim(view);
                type = 2;
                if (callBack != null) {
                    callBack.chooseType(2);
                }
                dismiss();
            }
        });
        view.findViewById(R.id.pop_sharebottom_detail_coll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtils.setScaleAnim(view);
                type = 3;
                if (callBack != null) {
                    callBack.chooseType(3);
                }
                dismiss();
            }
        });
        view.findViewById(R.id.pop_sharebottom_detail_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel reports 100 itself and sets type, so dismiss does not report it a second
                // time.
                type = 100;
                if (callBack != null) {
                    callBack.chooseType(100);
                }
                dismiss();
            }
        });
        return view;
    }

    // 微信分享
    private void shareWechat(final int flag) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        final IWXAPI wxApi = WXAPIFactory.createWXAPI(context, null);
        wxApi.registerApp("YOUR_WX_APP_ID");

        // If WeChat is missing, this shows a toast and returns without sending; the caller still
        // dismisses the sheet.
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装或更新微信客户端");
            return;
        }

        // Sets the application-wide wxShare flag before the request is sent.
        MengChongApplication.wxShare = true;
        // The bitmap load, scaling, encoding and send run on a new thread rather than the
        // caller's.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = title;
                msg.description = des;
                Bitmap bmp = MyUtils.getBitmap(headimg);
                // Falls back to the bundled app logo when the head image yields no bitmap.
                if (bmp == null)
                    bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo);
                // The thumbnail is scaled to 120 by 120 pixels with filtering before it is encoded
                // into thumbData.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);

                msg.thumbData = MyUtils.bmpToByteArray(thumbBmp, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                // Flag 2 selects the timeline; any other value, including 1, selects a chat
                // session.
                req.scene = flag == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                wxApi.sendReq(req);
            }
        }.start();
    }

    //分享请求标识，唯一值
    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the prefix, so "img" at 1234 ms gives
        // "img1234"; a null prefix gives just "1234".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();

    }

    /**
     * Stores the anchor and shows the sheet at the bottom of the window that holds the anchor.
     */
    public void showWindows(View view) {
        mAncor = view;
        startAnim();
    }

    // QQ分享
    public void shareQQ() {
        // Creates a new Tencent instance on every call and shares through the host Activity with
        // iUiListener.
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context, "com.seldeto.app.fileprovider");
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", des);
        bundle.putString("targetUrl", url);
        bundle.putString("imageUrl", MyUtils.isEmpty(headimg) ? String.valueOf(R.mipmap.app_logo) : headimg);
        bundle.putString("appName", "宠物部落");
        bundle.putInt("cflag", 2);
        tencent.shareToQQ((Activity) context, bundle, iUiListener);
    }

    private void shareToQzeno() {
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context, "com.seldeto.app.fileprovider");
        final Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", des);
        bundle.putString("targetUrl", url);
        ArrayList<String> imgList = new ArrayList<>();
        // Qzone takes the image as a list, which here holds exactly one entry.
        imgList.add(MyUtils.isEmpty(headimg) ? String.valueOf(R.mipmap.app_logo) : headimg);
        bundle.putStringArrayList("imageUrl", imgList);
        tencent.shareToQzone((Activity) context, bundle, iUiListener);
    }

    @Override
    public void dismiss() {
        // If no detail action was chosen (type still -1), the callback gets 100 as a cancel. On
        // the plain layout type never changes, so every dismiss reports 100.
        if (type == -1 && callBack != null) {
            callBack.chooseType(100);
        }
        exitAnim();
    }

    /**
     * Bypasses the overridden dismiss, so no callback fires and no animation plays.
     */
    public void disMissParent() {
        super.dismiss();
    }

    public void setBackgroundAlpha(float alpha) {
        // Dims the whole host window by changing its alpha; does nothing when the context is not
        // an Activity.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = alpha;
            activity.getWindow().setAttributes(lp);
        }
    }

    public void startAnim() {
        // Dims the host to 0.6 alpha, starts the slide-in on the content, then shows the sheet.
        setBackgroundAlpha(0.6f);
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.translate_bottomin);
        view.startAnimation(anim);
        showAtLocation(mAncor, Gravity.BOTTOM, 0, 0);
    }

    public void exitAnim() {
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.translate_bottomout);
        view.startAnimation(anim);
        // The Handler binds to the calling thread's Looper, so exitAnim must run on such a thread,
        // normally the main one. The 300 ms delay lets the slide-out play before the dim is lifted
        // and the window is closed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setBackgroundAlpha(1f);
                disMissParent();
            }
        }, 300);
    }

    /**
     * Receives 1, 2, 3 or 100 as described for type; it may be called once on a plain dismiss and
     * once for each detail action.
     */
    public interface ShareBottomPopCallBack {
        void chooseType(int type);
    }
}
