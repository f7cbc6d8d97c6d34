/*
 * Presents a full-width login sheet at the bottom of the screen with WeChat, QQ and phone options,
 * a close button, agreement and privacy links, and a checkbox image. Taps go to the LoginCallBack
 * passed to the constructor. WeChat and QQ first require the checkbox flag isAgreement to be true
 * and otherwise show a centered toast. showWindows dims the host Activity window to 0.6 alpha,
 * plays a slide-in animation and shows the sheet at the bottom. The overridden dismiss plays a
 * slide-out animation, then 300 ms later restores full alpha and removes the window.
 */
package com.seldeto.app.views.popwindows;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;

import com.seldeto.app.R;
import com.seldeto.app.utils.ToastUtils;

public class LoginBottomPopWindow extends PopupWindow {
    private Context context;
    private View mAncor;
    private View view;
    private LoginCallBack callBack;
    private AppCompatImageView img_choose;
    /**
     * Starts false for each new window and changes only when img_choose is tapped; phone login and
     * the two document links ignore it.
     */
    private boolean isAgreement = false;

    public LoginBottomPopWindow() {
    }

    public LoginBottomPopWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginBottomPopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LoginBottomPopWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The only constructor that stores context and callBack and builds the content; the others
     * leave both null.
     */
    public LoginBottomPopWindow(Context context, LoginCallBack callBack) {
        super(context);
        this.context = context;
        this.callBack = callBack;
        setContentView(getContentView());
    }


    public View getContentView() {
        setFocusable(true);
        setOutsideTouchable(false);
        // Full width and content height, which together with BOTTOM gravity in startAnim gives a
        // bottom sheet.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        view = LayoutInflater.from(context).inflate(R.layout.pop_homepage_login, null);
        img_choose = view.findViewById(R.id.pop_home_xieyi_choose);
        view.findViewById(R.id.pop_homepage_login_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Blocks WeChat login until the checkbox is ticked; the toast asks the user to read
               // and accept the user agreement and the privacy policy.
               if (!isAgreement){
                   ToastUtils.showCenter("请仔细阅读并同意《用户协议》与《隐私政策》");
                   return;
               }
                // With no callback the tap does nothing and the sheet stays open, because dismiss
                // sits inside the null check.
                if (callBack != null) {
                    callBack.loginByWechat();
                    LoginBottomPopWindow.this.dismiss();
                }
            }
        });
        view.findViewById(R.id.pop_homepage_login_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginBottomPopWindow.this.dismiss();
            }
        });
        view.findViewById(R.id.pop_homepage_login_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same agreement gate as WeChat, so an unticked box stops QQ login before the
                // callback.
                if (!isAgreement){
                    ToastUtils.showCenter("请仔细阅读并同意《用户协议》与《隐私政策》");
                    return;
                }
                if (callBack != null) {
                    callBack.loginByQQ();
                    LoginBottomPopWindow.this.dismiss();
                }
            }
        });
        view.findViewById(R.id.login_user_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement and privacy links do not dismiss, so the sheet and its checkbox
                // state remain after the callback runs.
                if (callBack != null) {
                    callBack.startToAgreement();
                }
            }
        });
        view.findViewById(R.id.login_privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.startToPermission();
                }
            }
        });
        view.findViewById(R.id.pop_homepage_login_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Phone login skips the agreement check that WeChat and QQ apply, and closes the
                // sheet only when a callback is set.
                if (callBack != null) {
                    callBack.loginByPhone();
                    LoginBottomPopWindow.this.dismiss();
                }
            }
        });
        img_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Flips the flag and swaps the image to match, e.g. a tap while false sets true and
               // shows album_post_chose.
               if (isAgreement){
                   isAgreement=false;
                   img_choose.setImageResource(R.mipmap.album_post_unchose);
               }else {
                   isAgreement=true;
                   img_choose.setImageResource(R.mipmap.album_post_chose);
               }
            }
        });
        return view;
    }

    /**
     * Appends the current millisecond time to type, or returns the time alone when type is null;
     * e.g. type "img" at time 12345 gives "img12345".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Needs the context and view that only the (Context, LoginCallBack) constructor sets, since
     * startAnim uses both.
     */
    public void showWindows(View mAncor) {
        this.mAncor = mAncor;
        startAnim();
    }

    @Override
    public void dismiss() {
        exitAnim();
    }

    public void disMissParent() {
        super.dismiss();
    }


    /**
     * Changes the alpha of the whole Activity window, not a separate overlay, so 0.6 makes the
     * screen behind the sheet partly transparent; any other kind of context is left alone.
     */
    public void setBackgroundAlpha(float alpha) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = alpha;
            activity.getWindow().setAttributes(lp);
        }
    }

    public void startAnim() {
        setBackgroundAlpha(0.6f);
        // The slide-in animation starts on the content view just before the window is shown, so it
        // plays as the sheet appears.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.translate_bottomin);
        view.startAnimation(animation);
        showAtLocation(mAncor, Gravity.BOTTOM, 0, 0);
    }

    public void exitAnim() {
        // The slide-out starts at once while the window stays attached, and the actual removal
        // waits 300 ms.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.translate_bottomout);
        view.startAnimation(animation);
        new Handler()
        .postDelayed(new Runnable() {
            @Override
            public void run() {
                // Alpha is restored inside the delayed task, just before the real dismiss, so the
                // dim lasts until the window is gone.
                setBackgroundAlpha(1.0f);
                disMissParent();
            }
        }, 300L);
    }

    /**
     * Every call site in this class checks callBack for null first.
     */
    public interface LoginCallBack {
        void loginByWechat();
        void loginByQQ();
        void startToAgreement();
        void startToPermission();
        void loginByPhone();
    }
}
