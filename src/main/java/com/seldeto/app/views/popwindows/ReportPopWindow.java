/*
 * Shows a full-width drop-down under an anchor view with a report action and a shield action,
 * which swaps in a second panel of shield choices. The (Context) constructor builds the content
 * and binds both panels and the three shield text views. initData then fills the two circle
 * labels, and setCallBack registers the receiver of the chosen type. Picking report or any shield
 * choice passes its number to CallBack.choseType when a callback is set, then closes the window.
 * While shown, the host Activity window is dimmed to 0.6 alpha; the overridden dismiss waits 300
 * ms, restores full alpha and removes the window.
 */
package com.seldeto.app.views.popwindows;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldeto.app.R;

public class ReportPopWindow extends PopupWindow {
    private Context context;
    private View mAncor;
    private View view;
    /**
     * The two panels swapped by the shield and back rows; every listener sets one VISIBLE and the
     * other GONE.
     */
    private LinearLayout lin_base_report;
    private ConstraintLayout con_base_shield;
    private AppCompatTextView tx_shield_circle, tx_shield_circle_var, tx_shield_user;
    public CallBack callBack;

    /**
     * Only this constructor stores context and binds the views that initData and startAnim rely
     * on.
     */
    public ReportPopWindow(Context context) {
        super(context);
        this.context = context;
        setContentView(getContentView());
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public ReportPopWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReportPopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ReportPopWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ReportPopWindow() {
    }

    public View getContentView() {
        setFocusable(true);
        setOutsideTouchable(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        view = LayoutInflater.from(context).inflate(R.layout.pop_report, null);
        lin_base_report = view.findViewById(R.id.pop_report_base_layout);
        con_base_shield = view.findViewById(R.id.pop_shield_base_layout);
        tx_shield_circle = view.findViewById(R.id.pop_shield_circle);
        tx_shield_circle_var = view.findViewById(R.id.pop_shield_circle_var);
        tx_shield_user = view.findViewById(R.id.pop_shield_user);
        view.findViewById(R.id.pop_shield_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns from the shield choices to the report panel without closing the window.
                lin_base_report.setVisibility(View.VISIBLE);
                con_base_shield.setVisibility(View.GONE);
            }
        });
        view.findViewById(R.id.pop_report_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs even when no callback is set, so the window always closes on this
                // choice.
                if (callBack != null) {
                    callBack.choseType(1);
                }
                ReportPopWindow.this.dismiss();
            }
        });
        view.findViewById(R.id.pop_shield_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the shield panel without closing; the back row reverses this.
                lin_base_report.setVisibility(View.GONE);
                con_base_shield.setVisibility(View.VISIBLE);
            }
        });

        tx_shield_user.setOnClickListener(new View.OnClickListener
        () {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.choseType(2);
                }
                ReportPopWindow.this.dismiss();
            }
        });
        // The variety label sends 4 while tx_shield_circle below sends 3, matching the CallBack
        // mapping.
        tx_shield_circle_var.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.choseType(4);
                }
                ReportPopWindow.this.dismiss();
            }
        });
        tx_shield_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.choseType(3);
                }
                ReportPopWindow.this.dismiss();
            }
        });
        return view;
    }

    /**
     * Must follow the (Context) constructor: name labels the circle choice (type 3) and var labels
     * the variety choice (type 4).
     */
    public void initData(String name, String var) {
        tx_shield_circle.setText(name);
        tx_shield_circle_var.setText(var);
    }

    /**
     * Stores the anchor that startAnim drops the window under.
     */
    public void showWindows(View mAncor) {
        this.mAncor = mAncor;
        startAnim();
    }

    /**
     * The panels are not reset here, so if this instance is shown again it reopens on whichever
     * panel was last visible.
     */
    @Override
    public void dismiss() {
        exitAnim();

    }

    /**
     * type: 1 report, 2 shield the user, 3 shield the circle, 4 shield the circle's variety.
     */
    public interface CallBack {
        void choseType(int type);
    }

    public void disMissParent() {
        super.dismiss();
    }

    /**
     * Acts only when context is an Activity, changing that whole window's alpha; 0.6 while shown,
     * 1.0 after close.
     */
    public void setBackgroundAlpha(float alpha) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = alpha;
            activity.getWindow().setAttributes(lp);
        }
    }

    /**
     * Dims the host window before showing the popup directly below the anchor with no offset.
     */
    public void startAnim() {
        setBackgroundAlpha(0.6f);
        showAsDropDown(mAncor);
    }

    public void exitAnim() {
        // new Handler() uses the calling thread's Looper; alpha returns to 1.0 only when the
        // delayed task runs, 300 ms after dismiss.
        new Handler()
        .postDelayed(new Runnable() {
            @Override
            public void run() {
                setBackgroundAlpha(1.0f);
                disMissParent();
            }
        }, 300L);
    }
}
