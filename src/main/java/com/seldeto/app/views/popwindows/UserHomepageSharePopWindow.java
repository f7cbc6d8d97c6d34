/*
 * Shows a bottom sheet for sharing a user's homepage, built once in the constructor from a
 * UserInfoHttpBean.UserInfo. In link mode, each share button sends the title, description, share
 * URL and head image as a web page to WeChat chat or timeline, QQ or Qzone. In card mode
 * (setCard(true)), the on-screen profile card with its QR code is drawn to a bitmap, saved to a
 * file and shared as an image. After construction, showWindows dims the host activity, slides the
 * sheet in and shows it. The overridden dismiss notifies the callback, slides the sheet out and
 * closes it 300 ms later through disMissParent.
 */
package com.seldeto.app.views.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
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
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldeto.app.R;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.models.UserInfoHttpBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.ImgFileUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.QRCodeUtil;
import com.seldeto.app.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserHomepageSharePopWindow extends PopupWindow {
    public IUiListener iUiListener;

    /**
     * Callback for the host screen; in this class it is only invoked from dismiss, with the value
     * 100.
     */
    public interface ShareBottomPopCallBack {
        void chooseType(int type);
    }

    public UserHomepageSharePopWindow() {}

    /**
     * These constructors build no content, so view stays null; showWindows needs the (Context,
     * UserInfo) constructor.
     */
    public UserHomepageSharePopWindow(Context context, AttributeSet attrs) { super(context, attrs); }

    public UserHomepageSharePopWindow(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public UserHomepageSharePopWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) { super(context, attrs, defStyleAttr, defStyleRes); }

    private ShareBottomPopCallBack callBack;
    private Context context;
    private View mAncor;
    private View view;
    /**
     * Never reassigned in this class, so it stays -1 and every dismiss reports 100 to the
     * callback.
     */
    private int type = -1;
    private String title = "";
    private String des = "";
    private String url = "";
    private String headimg = "";
    /**
     * Chooses between image-card sharing (true) and web-page link sharing (false, the default) for
     * the WeChat, timeline, QQ and Qzone buttons.
     */
    private boolean isCard = false;

    public void setCard(boolean card) { isCard = card; }

    public void setIUListener(IUiListener iUiListener) { this.iUiListener = iUiListener; }

    public void setCallBack(ShareBottomPopCallBack callBack) { this.callBack = callBack; }

    /**
     * Source profile; getContentView reads it directly for the card fields, the QR code and the
     * uid in saved file names.
     */
    UserInfoHttpBean.UserInfo httpBean;

    /**
     * Copies the title, description, share URL and head-image URL used by the link-share methods;
     * concatenation with an empty string turns a null field into the text null. httpBean and
     * context must be set before setContentView, because getContentView reads both.
     */
    public UserHomepageSharePopWindow(Context context, UserInfoHttpBean.UserInfo httpBean) {
        super(context);
        this.httpBean = httpBean;
        this.context = context;
        this.title = httpBean.username + "";
        this.des = httpBean.describe + "";
        this.url = httpBean.shareUrl + "";
        this.headimg = httpBean.userHead + "";
        setContentView(getContentView());

    }

    /**
     * Builds the whole sheet: the window flags, the inflated layout, the filled profile card and
     * one listener per button. Each call inflates a fresh layout and reassigns view, so it runs
     * once, from the constructor; startAnim and exitAnim animate whichever view was built last.
     */
    @Override
    public View getContentView() {
        setFocusable(true);
        setOutsideTouchable(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        view = LayoutInflater.from(context).inflate(R.layout.pop_userhomepage_more, null);
        ConstraintLayout com_card = view.findViewById(R.id.share_bottom_userhomepage_card_layout);
        AppCompatImageView headImage = view.findViewById(R.id.share_bottom_userhomepage_card_headimg);
        AppCompatImageView qrImage = view.findViewById(R.id.pop_sharebottom_userhomepage_erweima);
        AppCompatTextView nameText = view.findViewById(R.id.share_bottom_userhomepage_card_name);
        AppCompatTextView fansText = view.findViewById(R.id.share_bottom_userhomepage_card_fansnum);
        AppCompatTextView zanText = view.findViewById(R.id.share_bottom_userhomepage_card_zannum);
        AppCompatTextView postText = view.findViewById(R.id.share_bottom_userhomepage_card_postnum);
        AppCompatTextView desText = view.findViewById(R.id.share_bottom_userhomepage_card_des);
        GlideUtils.loadNormal(context, httpBean.userHead + "", headImage, R.mipmap.icon_loadfail_square);
        // QR code of the share URL, 68 dp square converted to pixels, drawn into the card so that
        // a saved or shared card image carries the link.
        qrImage.setImageBitmap(QRCodeUtil.createQRImage(httpBean.shareUrl, MyUtils.dip2px(68), MyUtils.dip2px(68), null));
        nameText.setText(httpBean.username);
        fansText.setText(httpBean.fansNumber + "");
        postText.setText(httpBean.postNumber + "");
        zanText.setText(httpBean.likeNumber + "");
        desText.setText(httpBean.describe + "");
        // WeChat chat button. In card mode it draws com_card, saves it as
        // cwbl_circle_card<uid>.jpg and shares it with scene 0 (chat). In link mode it shares the
        // web page with sceneId 1 and closes. In card mode the window stays open.
        view.findViewById(R.id.pop_sharebottom_userhomepage_wechat).setOnClickListener(v -> {
            MyUtils.setScaleAnim(v);
            Map<String, Object> map = new HashMap<>();
            map.put("uid", MyUtils.getUserId());
            MobclickAgent.onEventObject(context, "2.0sharing-Wechat", map);
            if (isCard) {
                Bitmap bitmap = MyUtils.getBigBitmap(getViewBitmap(com_card));
                Uri picUri = ImgFileUtils.savePicture(context, bitmap, "cwbl_circle_card" + httpBean.uid + ".jpg");
                // A failed save gives an empty path; no file exists there, so sharePicture stops
                // with its image-missing toast.
                String path = picUri == null ? "" : ImgFileUtils.getFileAbsolutePath(context, picUri);
                sharePicture(path, 0);
            } else {
                shareWechat(1);
                dismiss();
            }
        });
        // Timeline button: the same flow as the chat button, but it passes scene 1 for the image
        // and sceneId 2 for the link, and both select the WeChat timeline.
        view.findViewById(R.id.pop_sharebottom_userhomepage_friend).setOnClickListener(v -> {
            MyUtils.setScaleAnim(v);
            Map<String, Object> map = new HashMap<>();
            map.put("uid", MyUtils.getUserId());
            MobclickAgent.onEventObject(context, "2.0sharing-Friends", map);
            if (isCard) {
                Bitmap bitmap = MyUtils.getBigBitmap(getViewBitmap(com_card));
                Uri picUri = ImgFileUtils.savePicture(context, bitmap, "cwbl_circle_card" + httpBean.uid + ".jpg");
                String path = picUri == null ? "" : ImgFileUtils.getFileAbsolutePath(context, picUri);
                sharePicture(path, 1);
            } else {
                shareWechat(2);
                dismiss();
            }

        });
        // QQ button: card mode sends the saved image through shareToQQ with type 1; link mode
        // calls shareQQ.
        view.findViewById(R.id.pop_sharebottom_userhomepage_qq).setOnClickListener(v -> {
            MyUtils.setScaleAnim(v);
            Map<String, Object> map = new HashMap<>();
            map.put("uid", MyUtils.getUserId());
            MobclickAgent.onEventObject(context, "2.0sharing-QQ", map);
            if (isCard) {
                Bitmap bitmap = MyUtils.getBigBitmap(getViewBitmap(com_card));
                Uri picUri = ImgFileUtils.savePicture(context, bitmap, "cwbl_circle_card" + httpBean.uid + ".jpg");
                String path = picUri == null ? "" : ImgFileUtils.getFileAbsolutePath(context, picUri);
                shareToQQ(path, 1);
            } else {
                shareQQ();
                dismiss();
            }
        });
        // Qzone button: card mode calls shareToQQ with type 2, which yields cflag 1 instead of 2;
        // link mode calls shareToQzeno.
        view.findViewById(R.id.pop_sharebottom_userhomepage_qzone).setOnClickListener(v -> {
            MyUtils.setScaleAnim(v);
            Map<String, Object> map = new HashMap<>();
            map.put("uid", MyUtils.getUserId());
            MobclickAgent.onEventObject(context, "2.0sharing-QQspace", map);
            if (isCard) {
                Bitmap bitmap = MyUtils.getBigBitmap(getViewBitmap(com_card));
                Uri picUri = ImgFileUtils.savePicture(context, bitmap, "cwbl_circle_card" + httpBean.uid + ".jpg");
                String path = picUri == null ? "" : ImgFileUtils.getFileAbsolutePath(context, picUri);
                shareToQQ(path, 2);
            } else {
                shareToQzeno();
                dismiss();
            }

        });
        // Draws and saves the card whatever isCard is; the toast judges success only by whether
        // savePicture returned a Uri.
        view.findViewById(R.id.pop_sharebottom_userhomepage_save).setOnClickListener(v -> {
            MyUtils.setScaleAnim(v);
            Bitmap bitmap = MyUtils.getBigBitmap(getViewBitmap(com_card));
            Uri picUri = ImgFileUtils.savePicture(context, bitmap, "cwbl_circle_card" + httpBean.uid + ".jpg");
            ToastUtils.show(picUri == null ? "图片保存失败" : "图片已保存至手机");
            dismiss();
        });
        // Goes through the overridden dismiss, so cancel also reports 100 and animates out.
        view.findViewById(R.id.pop_sharebottom_userhomepage_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

     /**
      * Shares the homepage link to WeChat as a web page. The install check runs on the calling
      * thread; building and sending the request run on a new thread, where MyUtils.getBitmap
      * fetches the head image.
      */
     private void shareWechat(int sceneId) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装或更新微信客户端");
            return;
        }
         // Set only after the install check passes, so it stays unchanged when the method returns
         // early with the toast.
         MengChongApplication.wxShare = true;
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = title;
                msg.description = des;
                Bitmap bitmap = MyUtils.getBitmap(headimg);
                // If the head image cannot be fetched, the app logo resource is used, so the
                // thumbnail is never built from null.
                if (null == bitmap) {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo);
                }
                // The thumbnail is forced to 120 x 120 pixels; createScaledBitmap stretches it
                // without keeping the source aspect ratio.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
                msg.thumbData = MyUtils.bmpToByteArray(thumbBmp, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                // sceneId 2 selects the timeline; any other value, including the 1 passed by the
                // chat button, selects the chat session.
                req.scene = sceneId == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
            }
        }.start();
    }

    /**
     * Prefix followed by the current time in milliseconds, e.g. "img" at 12345 ms gives
     * "img12345"; a null prefix yields just the digits.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Remembers the anchor passed to showAtLocation and starts the enter animation. The sheet is
     * placed at the bottom of the anchor's window, not next to the anchor.
     */
    public void showWindows(View view) {
        mAncor = view;
        startAnim();

    }

    /**
     * Shares the link to QQ with the title, summary, target URL and head-image URL, reporting to
     * qqShareListener. context must be an Activity or the cast throws ClassCastException.
     */
    public void shareQQ() {
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context, "com.seldeto.app.fileprovider");
        final Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", des);
        bundle.putString("targetUrl", url);
        bundle.putString("imageUrl", headimg);
        bundle.putString("appName", "宠物部落");
        bundle.putInt("cflag", 2);
        tencent.shareToQQ((Activity) context, bundle, qqShareListener);
    }

    /**
     * Used by every QQ and Qzone call in this class; all three callbacks are empty, so this class
     * gives the user no feedback on success, cancel or error.
     */
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {

        }

        @Override
        public void onError(UiError e) {
        }

        @Override
        public void onComplete(Object response) {
        }
    };

    /**
     * Qzone variant of shareQQ: the same text fields, but the image goes under imageUrl as a
     * one-item list holding headimg.
     */
    private void shareToQzeno() {
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context, "com.seldeto.app.fileprovider");
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", des);
        params.putString("targetUrl", url);
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(headimg);
        params.putStringArrayList("imageUrl", imageUrls);
        //开始分享
        tencent.shareToQzone((Activity) context, params, qqShareListener);
    }

    /**
     * Sends a saved image file to WeChat. Scene 0 is the chat session and 1 the timeline, matching
     * SendMessageToWX.Req.WXSceneSession and WXSceneTimeline. The install and file-exists checks
     * run on the calling thread, so their toasts show there; decoding and sending run on a new
     * thread.
     */
    private void sharePicture(String fileName, int scene) {
        final IWXAPI wxApi = WXAPIFactory.createWXAPI(context, null);
        final String path = fileName;
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装或更新微信客户端");
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            Toast.makeText(context, "图片不存在", Toast.LENGTH_LONG).show();
            return;
        }
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                WXImageObject wxImageObject = new WXImageObject();
                wxImageObject.setImagePath(path);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = wxImageObject;
                // The full image is decoded only to make a 150 x 150 thumbnail and is then
                // recycled; the message itself refers to the file by its path.
                Bitmap bmp = BitmapFactory.decodeFile(path);
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                msg.setThumbImage(thumbBmp);
                bmp.recycle();
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("imgshareappdata");
                req.message = msg;
                req.scene = scene;
                wxApi.sendReq(req);
            }
        }.start();
    }

    /**
     * Builds an image-share bundle with req_type 5 and the local file path. Type 1 (the QQ button)
     * sets cflag 2; any other type, such as the Qzone button's 2, sets cflag 1.
     */
    private void shareToQQ(String fileName, int type) {
        final Bundle bundle = new Bundle();
        bundle.putInt("req_type", 5);
        bundle.putString("imageLocalUrl", fileName);
        bundle.putString("appName", "宠物部落");
        bundle.putInt("cflag", type == 1 ? 0x02 : 0x01);
        doShareToQQ(bundle);
    }

    /**
     * Posts the share to the calling thread's Handler, so it runs after the current click handler
     * returns. The no-argument Handler needs that thread to have a Looper, which the UI thread
     * has.
     */
    private void doShareToQQ(final Bundle params) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context, "com.seldeto.app.fileprovider");
                if (null != mTencent) {
                    mTencent.shareToQQ((Activity) context, params, qqShareListener);
                }
            }
        });
    }

    /**
     * Overrides the framework dismiss so every close goes through the exit animation. While type
     * is -1 it first notifies the callback with 100, then leaves the real close to exitAnim.
     */
    @Override
    public void dismiss() {
        if (type == -1) {
            if (callBack != null) {
                callBack.chooseType(100);
            }
        }
        exitAnim();
    }

    /**
     * Closes the window at once through PopupWindow.dismiss, skipping the callback and the
     * animation; exitAnim calls it after its 300 ms delay.
     */
    public void disMissParent() {
        super.dismiss();
    }

    /**
     * Sets the host window's alpha (0.6 dims it, 1 restores it); does nothing when context is not
     * an Activity.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = bgAlpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }


    /**
     * Dims the host to 0.6 at once and sets the same alpha again 310 ms later. It then slides the
     * content up with translate_bottomin and shows it at the bottom of the anchor's window. view
     * and mAncor must both be set, which the main constructor and showWindows do.
     */
    public void startAnim() {
        setBackgroundAlpha(0.6f);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setBackgroundAlpha(0.6f);
            }
        }, 310);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.translate_bottomin);
        view.startAnimation(animation);
        showAtLocation(mAncor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Restores full alpha at once, plays translate_bottomout, then really closes the window 300 ms
     * later.
     */
    public void exitAnim() {
        setBackgroundAlpha(1f);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.translate_bottomout);
        view.startAnimation(animation);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                disMissParent();
            }
        }, 300);
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size, so the card must already be
     * laid out; a zero width or height makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    private Bitmap getViewBitmap(View view) {
        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

}
