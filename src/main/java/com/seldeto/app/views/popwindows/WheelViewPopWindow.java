/*
 * Bottom sheet holding a non-cyclic wheel picker over a list of strings that is fixed at
 * construction. The confirm button hands the selected string to WheelViewPopCallBack. showWindows
 * resets the confirm guard, dims the host activity and slides the sheet in. The overridden dismiss
 * slides the sheet out, then closes the window and restores the host's alpha 300 ms later.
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

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.seldeto.app.R;
import com.contrarywind.view.WheelView;

import java.util.List;

public class WheelViewPopWindow extends PopupWindow {

    private Context context;

    private View mAncor;
    private View view;
    private WheelView wheelView;

    private List<String> mOptionsItems;
    private WheelViewPopCallBack callBack;
    /**
     * Ignores a second confirm tap while the exit animation runs; startAnim resets it so the
     * window can be shown again.
     */
    private boolean confirmed;

    public void setCallBack(WheelViewPopCallBack callBack) { this.callBack = callBack; }

    public interface WheelViewPopCallBack {
        void callBack(String str);
    }

    /**
     * mOptionsItems must be set before setContentView, because getContentView builds the wheel
     * adapter from it.
     */
    public WheelViewPopWindow(Context context, List<String> mOptionsItems) {
        super(context);
        this.context = context;
        this.mOptionsItems = mOptionsItems;
        setContentView(getContentView());
    }

    public WheelViewPopWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelViewPopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WheelViewPopWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public WheelViewPopWindow() {}

    @Override
    public View getContentView() {
        setFocusable(true);
        setOutsideTouchable(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        view = LayoutInflater.from(context).inflate(R.layout.pop_wheelview, null);
        wheelView = view.findViewById(R.id.pop_wheelview_wheel);
        wheelView.setCyclic(false);
        wheelView.setTextColorCenter(ContextCompat.getColor(context, R.color.gray_33));
        wheelView.setTextColorOut(ContextCompat.getColor(context, R.color.gray_bc));
        wheelView.setTextSize(18);
        wheelView.setAdapter(new ArrayWheelAdapter<>(mOptionsItems));
        view.findViewById(R.id.pop_wheelview_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.pop_wheelview_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmed) {
                    return;
                }
                confirmed = true;
                if (callBack != null) {
                    // getCurrentItem indexes mOptionsItems directly, e.g. with [a, b, c] and the
                    // wheel on index 1, the callback receives b.
                    callBack.callBack(mOptionsItems.get(wheelView.getCurrentItem()));
                }
                dismiss();
            }
        });
        return view;
    }

    public void showWindows(View view) {
        mAncor = view;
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
     * Does nothing when context is not an Activity.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = bgAlpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }


    public void startAnim() {
        confirmed = false;
        setBackgroundAlpha(0.6f);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.translate_bottomin);
        view.startAnimation(animation);
        showAtLocation(mAncor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Unlike startAnim, this restores the alpha only in the delayed step, together with the real
     * dismiss, so the host stays dimmed while the sheet slides out.
     */
    public void exitAnim() {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.translate_bottomout);
        view.startAnimation(animation);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setBackgroundAlpha(1f);
                disMissParent();
            }
        }, 300);
    }
}
