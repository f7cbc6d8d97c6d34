/*
 * Shows a bottom popup for sharing a circle from its detail data. It can share a link to WeChat
 * friends, the WeChat timeline, QQ or Qzone, or it can share or save a rendered image card that
 * carries a QR code. The two-argument constructor stores the data and builds the view through
 * getContentView, which fills in the texts and wires every button. After the card button sets
 * isCard, the share buttons render the card layout to a bitmap, save it and share that file
 * instead of the link. Callers show the popup with showWindows, and dismiss closes it after a 300
 * ms exit animation.
 */
package com.seldeto.app.views.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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
import com.seldeto.app.models.CircleDetailHttpBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.ImgFileUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.QRCodeUtil;
import com.seldeto.app.utils.ToastUtils;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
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

public class CircleBottomPopWindow extends PopupWindow {

    /**
     * Set only by the two-argument constructor. It inflates the layout, loads images, logs
     * analytics and is cast to Activity for QQ sharing and window dimming.
     */
    private Context context;
    /**
     * The inflated layout. Animations run on it, and click handlers reach it as
     * CircleBottomPopWindow.this.view because their parameter shadows this name.
     */
    private View view;
    /**
     * Anchor given to showWindows; startAnim passes it to showAtLocation.
     */
    private View mAncor;
    private ShareBottomPopCallBack callBack;
    /**
     * Nothing in this class assigns type, so it stays -1 and every dismiss reports chooseType(100)
     * to the callback.
     */
    private int type = -1;
    /**
     * The title, des, url and headimg fields feed the link shares (shareWechat, shareQQ,
     * shareToQzeno) and are filled from the circle data in getContentView.
     */
    private String title = "";
    private String des = "";
    private String url = "";
    private String headimg = "";
    /**
     * False until the card button is tapped, and never reset afterwards. While it is true, all
     * four share buttons send the rendered card image instead of the link.
     */
    private boolean isCard = false;

    public IUiListener iUiListener;
    CircleDetailHttpBean circleInfo;

    public void setIUListener(IUiListener iUiListener) {
        this.iUiListener = iUiListener;
    }

    public void setCallBack(ShareBottomPopCallBack callBack) {
        this.callBack = callBack;
    }

    public CircleBottomPopWindow() {
        super();
    }

    public CircleBottomPopWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleBottomPopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CircleBottomPopWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Both context and circleInfo must be assigned before setContentView, because getContentView
     * reads them; circleInfo.data must also be non-null. The other constructors leave both fields
     * null.
     */
    public CircleBottomPopWindow(Context context, CircleDetailHttpBean circleInfo) {
        super(context);
        this.circleInfo = circleInfo;
        this.context = context;
        setContentView(getContentView());
    }

    /**
     * Inflates a fresh layout, fills it and attaches all listeners on every call, replacing the
     * view field. The constructor calls it once to set the content.
     */
    @Override
    public View getContentView() {
        // 设置contentView
        this.setFocusable(true);
        // The popup takes focus, and touches outside it do not close it, so the buttons are the
        // only way out.
        this.setOutsideTouchable(false);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(null);
        view = LayoutInflater.from(context)
                .inflate(R.layout.pop_share_bottom_circle, null);
        title = "邀您加入" + circleInfo.data.name + "圈子，一起分享养宠生活！";
        des = "加入圈子分享交流养宠经验";
        headimg = circleInfo.data.picture;
        url = circleInfo.data.shareUrl;
        final ConstraintLayout cardLayout = view.findViewById(R.id.share_bottom_circle_card_layout);
        final AppCompatImageView headImage = view.findViewById(R.id.pop_sharebottom_card_headimg);
        final AppCompatImageView qrImage = view.findViewById(R.id.pop_sharebottom_circle_erweima);
        final AppCompatTextView titleText = view.findViewById(R.id.pop_sharebottom_card_title);
        final AppCompatTextView fansText = view.findViewById(R.id.pop_sharebottom_card_fansnum);
        final AppCompatTextView postText = view.findViewById(R.id.pop_sharebottom_card_postnum);
        GlideUtils.loadNormal(context, "" + circleInfo.data.picture, headImage,
                R.mipmap.icon_loadfail_square);
        // The QR code encodes the circle's share URL in a square 68 dp on each side, converted to
        // pixels by MyUtils.dip2px.
        Bitmap qrBitmap = QRCodeUtil.createQRImage(circleInfo.data.shareUrl,
                MyUtils.dip2px(68), MyUtils.dip2px(68), null);
        qrImage.setImageBitmap(qrBitmap);
        titleText.setText(circleInfo.data.name);
        fansText.setText("" + circleInfo.data.ucount);
        postText.setText("" + circleInfo.data.pcount);
        // When isFollow is 1, the join button is hidden from the start.
        if(circleInfo.data.isFollow == 1){
            view.findViewById(R.id.pop_sharebottom_circle_add).setVisibility(View.GONE);
        }
        // Swaps the button set for card mode: the card and join buttons go away, and the save
        // button and the card layout appear. This lays out cardLayout before any card share or
        // save measures it.
        view.findViewById(R.id.pop_sharebottom_circle_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCard = true;
                CircleBottomPopWindow.this.view.findViewById(R.id.pop_sharebottom_circle_card).setVisibility(View.GONE);
                CircleBottomPopWindow.this.view.findViewById(R.id.pop_sharebottom_circle_add).setVisibility(View.GONE);
                CircleBottomPopWindow.this.view.findViewById(R.id.pop_sharebottom_circle_save).setVisibility(View.VISIBLE);
                CircleBottomPopWindow.this.view.findViewById(R.id.share_bottom_circle_card_layout).setVisibility(View.VISIBLE);
            }
        });
        view.findViewById(R.id.pop_sharebottom_circle_wechat).setOnClickListener(new View.OnClickListener() {
            // 微信好友
            @Override
            public void onClick(View v) {
                MyUtils.setScaleAnim(v);
                // Each share button logs an analytics event with the user id before it branches.
                Map<String,Object> map = new HashMap<>();
                map.put("uid",MyUtils.getUserId());
                MobclickAgent.onEventObject(context,"2.0sharing-Wechat",map);
                // In card mode the popup stays open after sharing. In link mode the link is sent
                // and the popup is dismissed.
                if (isCard) {
                    Bitmap bitmap = getViewBitmap(cardLayout);
                    Uri uri = ImgFileUtils.savePicture(context, bitmap, "cwbl_circle_card" + circleInfo.data.id + ".jpg");
                    String filePath;
                    // If savePicture returns null, the path falls back to the same file name under
                    // DCIM/CWBL on external storage. sharePicture then shows a toast if no file
                    // exists there.
                    if (uri == null)
                        filePath = Environment.getExternalStorageDirectory() + "/DCIM/CWBL/cwbl_circle_card" + circleInfo.data.id + ".jpg";
                    else
                        filePath = ImgFileUtils.getFileAbsolutePath(context, uri);
                    sharePicture(filePath, WXSceneSession);
                } else {
                    shareWechat(WXSceneSession);
                    dismiss();
                }
            }
        });
        view.findViewById(R.id.pop_sharebottom_circle_friend).setOnClickListener(new View.OnClickListener() {
            // 微信朋友圈
            @Override
            public void onClick(View v) {
                MyUtils.setScaleAnim(v);
                Map<String,Object> map = new HashMap<>();
                map.put("uid",MyUtils.getUserId());
                MobclickAgent.onEventObject(context,"2.0sharing-Friends",map);
                if (isCard) {
                    Bitmap bitmap = getViewBitmap(cardLayout);
                    Uri uri = ImgFileUtils.savePicture(context, bitmap, "cwbl_circle_card" + circleInfo.data.id + ".jpg");
                    String filePath;
                    if (uri == null)
                        filePath = Environment.getExternalStorageDirectory() + "/DCIM/CWBL/cwbl_circle_card" + circleInfo.data.id + ".jpg";
                    else
                        filePath = ImgFileUtils.getFileAbsolutePath(context, uri);
                    // Same card flow as the WeChat friends button, but sent to the timeline scene.
                    sharePicture(filePath, WXSceneTimeline);
                } else {
                    shareWechat(WXSceneTimeline);
                    dismiss();
                }
            }
        });
        view.findViewById(R.id.pop_sharebottom_circle_qq).setOnClickListener(new View.OnClickListener() {
            // qq
            @Override
            public void onClick(View v) {
                MyUtils.setScaleAnim(v);
                Map<String,Object> map = new HashMap<>();
                map.put("uid",MyUtils.getUserId());
                MobclickAgent.onEventObject(context,"2.0sharing-QQ",map);
                if (isCard) {
                    Bitmap bitmap = getViewBitmap(cardLayout);
                    Uri uri = ImgFileUtils.savePicture(context, bitmap, "cwbl_circle_card" + circleInfo.data.id + ".jpg");
                    String filePath;
                    if (uri == null)
                        filePath = Environment.getExternalStorageDirectory() + "/DCIM/CWBL/cwbl_circle_card" + circleInfo.data.id + ".jpg";
                    else
                        filePath = ImgFileUtils.getFileAbsolutePath(context, uri);
                    // QQ_SHARE makes shareToQQ hide the Qzone item in the QQ share.
                    shareToQQ(filePath, QQ_SHARE);
                } else {
                    shareQQ();
                    dismiss();
                }

            }
        });
        view.findViewById(R.id.pop_sharebottom_circle_qzone).setOnClickListener(new View.OnClickListener() {
            // qq空间
            @Override
            public void onClick(View v) {
                MyUtils.setScaleAnim(v);
                Map<String,Object> map = new HashMap<>();
                map.put("uid",MyUtils.getUserId());
                MobclickAgent.onEventObject(context,"2.0sharing-QQspace",map);
                if (isCard) {
                    Bitmap bitmap = getViewBitmap(cardLayout);
                    Uri uri = ImgFileUtils.savePicture(context, bitmap, "cwbl_circle_card" + circleInfo.data.id + ".jpg");
                    String filePath;
                    if (uri == null)
                        filePath = Environment.getExternalStorageDirectory() + "/DCIM/CWBL/cwbl_circle_card" + circleInfo.data.id + ".jpg";
                    else
                        filePath = ImgFileUtils.getFileAbsolutePath(context, uri);
                    // Card images for Qzone still go through the QQ share API, with QZOE_SHARE
                    // selecting the auto-open-Qzone flag. Link shares to Qzone use shareToQzeno
                    // instead.
                    shareToQQ(filePath, QZOE_SHARE);
                } else {
                    shareToQzeno();
                    dismiss();
                }

            }
        });
        // Saving renders the card again; the toast tells whether savePicture returned a Uri.
        view.findViewById(R.id.pop_sharebottom_circle_save).setOnClickListener(new View.OnClickListener() {
            // 保存图片
            @Override
            public void onClick(View v) {
                MyUtils.setScaleAnim(v);
                Bitmap bitmap = getViewBitmap(cardLayout);
                Uri uri = ImgFileUtils.savePicture(context, bitmap, "cwbl_circle_card" + circleInfo.data.id + ".jpg");
                ToastUtils.show(uri == null ? "图片保存失败" : "图片已保存至手机");
                dismiss();
            }
        });
        view.findViewById(R.id.pop_sharebottom_circle_cancel).setOnClickListener(new View.OnClickListener() {
            // 取消
            @Override
            public void onClick(View v) {
                // Goes through the overridden dismiss, so the callback and the exit animation both
                // run.
                dismiss();
            }
        });
        view.findViewById(R.id.pop_sharebottom_circle_add).setOnClickListener(new View.OnClickListener() {
            // 加入圈子
            @Override
            public void onClick(View v) {
                // The join callback is optional; without one, the button only closes the popup.
                if(callBack != null){
                    callBack.addCircle();
                }
                dismiss();
            }
        });
        return view;
    }

    /**
     * Sends the circle link to WeChat. WXCountry chooses the scene; any value other than
     * WXSceneTimeline falls back to friends.
     */
    private void shareWechat(final int WXCountry) {
        final Context mContext = context;
        final IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
        api.registerApp("YOUR_WX_APP_ID");
        // The check and the early return come before any thread starts, so nothing is sent without
        // the client.
        if (api.isWXAppInstalled() == false) {
            ToastUtils.showShort("请先安装或更新微信客户端");
            return;
        }
        // Sets the application-wide wxShare flag for link shares only; sharePicture does not set
        // it.
        MengChongApplication.wxShare = true;
        // Fetching the head image and building the thumbnail run on a new thread, not on the
        // calling thread.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = url;
                WXMediaMessage msg = new WXMediaMessage(webpageObject);
                msg.title = title;
                msg.description = des;
                Bitmap bitmap = MyUtils.getBitmap(headimg);
                // If the head image cannot be loaded, the app logo resource becomes the thumbnail
                // source.
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo);
                }
                // The thumbnail is always stretched to 120 x 120 pixels whatever the source's
                // aspect ratio, so a 400 x 200 image is squashed horizontally.
                Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
                msg.thumbData = MyUtils.bmpToByteArray(thumb, true); // 设置缩略图

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                req.scene = WXCountry == WXSceneTimeline ? WXSceneTimeline
                        : WXSceneSession;
                api.sendReq(req);
            }
        }.start();

    }

    /**
     * Prefixes the current millisecond count with the given type: "img" at 12345 ms gives
     * "img12345". A null type gives just the digits.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    /**
     * Call this only on an instance built with the two-argument constructor, since startAnim needs
     * view and context.
     */
    public void showWindows(View ancor) {
        this.mAncor = ancor;
        startAnim();
    }

    /**
     * Shares the circle as a default QQ link message with its title, summary, target URL and head
     * image URL. The extra flag hides the Qzone item.
     */
    public void shareQQ() {
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context, "com.seldeto.app.fileprovider");
        final Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE,
                QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, des);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, headimg);
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "宠物部落");
        params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE);
        mTencent.shareToQQ((Activity) context, params, qqShareListener);
    }

    /**
     * Shares the circle to Qzone as image-and-text content. Qzone takes its image URLs as a list,
     * here holding only the head image.
     */
    private void shareToQzeno() {
        final Bundle params = new Bundle();
        params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE,
                QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
        params.putString(QzoneShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, des);
        params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, url);
        ArrayList<String> imgUrl = new ArrayList<String>();
        imgUrl.add(headimg);
        params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, imgUrl);

        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context, "com.seldeto.app.fileprovider");
        mTencent.shareToQzone((Activity) context, params, qqShareListener);
    }

    /**
     * The two WeChat scene values are passed straight into the request's scene field. QQ_SHARE and
     * QZOE_SHARE are only compared inside shareToQQ.
     */
    private final static int WXSceneSession = 0;
    private final static int WXSceneTimeline = 1;
    private final static int QQ_SHARE = 1;
    private final static int QZOE_SHARE = 2;


    /**
     * Notifies the callback, then plays the exit animation. The window itself closes later through
     * disMissParent.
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
     * Closes the window directly through PopupWindow, skipping the callback and the animation.
     */
    public void disMissParent() {
        super.dismiss();
    }

    /**
     * Changes the alpha of the whole host activity window to dim or restore it; it does nothing
     * when the context is not an Activity.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowManager.LayoutParams wl = activity.getWindow().getAttributes();
            wl.alpha = bgAlpha;
            activity.getWindow().setAttributes(wl);
        }
    }

    /**
     * Dims the activity to 0.6 alpha, starts the slide-in on the content and shows the popup at
     * the bottom of the anchor's window.
     */
    public void startAnim() {
        setBackgroundAlpha(0.6f);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.translate_bottomin);
        view.startAnimation(animation);
        this.showAtLocation(mAncor, Gravity.BOTTOM, 0, 0);
    }

    public void exitAnim() {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.translate_bottomout);
        view.startAnimation(animation);
        // The Handler posts to the calling thread's Looper, which is the main thread when a click
        // triggers it. After 300 ms it restores full alpha and closes the window, giving the
        // slide-out time to play.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setBackgroundAlpha(1.0f);
                disMissParent();
            }
        }, 300);
    }

    /**
     * chooseType receives 100 on every dismiss. addCircle fires only from the join button.
     */
    public interface ShareBottomPopCallBack {
        void chooseType(int type);

        void addCircle();
    }

    // qq分享回调
    IUiListener qqShareListener = new IUiListener() {
        // All three callbacks are empty, so QQ and Qzone share results are not acted on.
        @Override
        public void onCancel() {
        }

        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError e) {
        }

    };

    /**
     * Shares a saved image file to WeChat, with shareType passed as the scene (0 for friends, 1
     * for the timeline). Both checks, client installed and file present, run before the worker
     * thread starts.
     */
    private void sharePicture(final String path, final int shareType) {
        final Context mContext = context;
        final IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
        api.registerApp("YOUR_WX_APP_ID");
        if (api.isWXAppInstalled() == false) {
            ToastUtils.showShort("请先安装或更新微信客户端");
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            Toast.makeText(mContext, "图片不存在", Toast.LENGTH_LONG).show();
            return;
        }
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                WXImageObject imgObj = new WXImageObject();
                imgObj.setImagePath(path);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                // The full image is decoded only to make a 150 x 150 thumbnail. It is recycled
                // once the thumbnail exists, because the message itself carries the file path.
                Bitmap bmp = BitmapFactory.decodeFile(path);
                Bitmap thumb = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                msg.setThumbImage(thumb);
                bmp.recycle();

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("imgshareappdata");
                req.message = msg;
                req.scene = shareType;
                api.sendReq(req);
            }
        }.start();
    }

    /**
     * Builds an image-only QQ share from a local file path. A type equal to QQ_SHARE hides the
     * Qzone item, and any other value opens Qzone automatically.
     */
    private void shareToQQ(String imgUrl, int type) {
        final Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE,
                QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, imgUrl);
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "宠物部落");
        params.putInt(QQShare.SHARE_TO_QQ_EXT_INT,
                type == QQ_SHARE ? QQShare.SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE
                        : QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);

        doShareToQQ(params);
    }

    private void doShareToQQ(final Bundle params) {
        // Posts the share to the calling thread's Looper, so it runs after the current click
        // handler returns. The Tencent instance is created inside the runnable.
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
     * Draws the view's current state into a new ARGB_8888 bitmap at its laid-out size, at four
     * bytes per pixel, so a 600 x 900 card takes 2,160,000 bytes. The view must already be laid
     * out, because createBitmap rejects a zero width or height.
     */
    private Bitmap getViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
