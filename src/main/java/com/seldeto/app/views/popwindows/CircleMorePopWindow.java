/*
 * Shows a small popup with three create options for a circle (question, article and vote), plus a
 * cancel row and a tappable layout that both close it. The (Context, int, int) constructor stores
 * the circle id and type, then builds the view through getContentView, which also sets focus, size
 * and background. Each create option logs an analytics event carrying the user id. It then either
 * sends a logged-out user to the login screen or opens the matching upload screen with the circle
 * id and type as extras. showWindows records the anchor and shows the window, and the overridden
 * dismiss routes every close through a 300 ms delayed call to the real PopupWindow dismiss.
 */
package com.seldeto.app.views.popwindows;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.seldeto.app.R;
import com.seldeto.app.act.LoginAct;
import com.seldeto.app.act.UpLoadArticleAct;
import com.seldeto.app.act.UpLoadQuestionAct;
import com.seldeto.app.act.UpLoadVoteAct;
import com.seldeto.app.utils.MyUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class CircleMorePopWindow extends PopupWindow {
    private Context context;
    private View mAncor;
    private View view;
    public CallBack callBack;
    /**
     * aType and cID are set only by the (Context, int, int) constructor and are forwarded
     * unchanged to every upload screen, with cID under the "aid" key.
     */
    private int aType;
    private int cID;

    public CircleMorePopWindow(Context context, int cID, int aType) {
        super(context);
        this.context = context;
        this.cID = cID;
        this.aType = aType;
        setContentView(getContentView());
    }

    /**
     * The constructors other than (Context, int, int) leave context, cID and aType unset and set
     * no content view.
     */
    public CircleMorePopWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleMorePopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CircleMorePopWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CircleMorePopWindow() {
    }

    /**
     * Overrides PopupWindow's getter: every call inflates a fresh layout, reassigns view and
     * rewires all listeners, which is why the constructor calls it once and hands the result to
     * setContentView.
     */
    public View getContentView() {
        setFocusable(true);
        // Outside touches are not set to close the window, so inside the popup only the cancel row
        // and pop_circle_all_layout close it.
        setOutsideTouchable(false);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        view = LayoutInflater.from(context).inflate(R.layout.pop_circle_more, null);
        view.findViewById(R.id.pop_circle_all_question)
        .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the login check, so logged-out taps are counted too;
                // the map carries only the "uid" entry.
                Map<String, Object> map = new HashMap<>();
                map.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(context, "2.0circles-details-Questions", map);
                // A logged-out user goes to LoginAct and the method returns before dismiss, so the
                // popup stays open behind the login screen.
                if (!MyUtils.isLogin()) {
                    context.startActivity(new Intent(context, LoginAct.class));
                    return;
                }
                context.startActivity(
                new Intent(context, UpLoadQuestionAct.class)
                .putExtra("aid", cID).putExtra("aType", aType));
                // This is the overridden dismiss, so the window is actually removed 300 ms later.
                CircleMorePopWindow.this.dismiss();
            }
        });

        view.findViewById(R.id.pop_circle_all_article)
        .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(context, "2.0circles-details-Articles", map);
                if (!MyUtils.isLogin()) {
                    context.startActivity(new Intent(context, LoginAct.class));
                    return;
                }
                context.startActivity(
                new Intent(context, UpLoadArticleAct.class)
                .putExtra("aid", cID).putExtra("aType", aType));
                CircleMorePopWindow.this.dismiss();
            }
        });

        view.findViewById(R.id.pop_circle_all_vote)
        .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(context, "2.0circles-details-Vote", map);
                if (!MyUtils.isLogin()) {
                    context.startActivity(new Intent(context, LoginAct.class));
                    return;
                }
                context.startActivity(
                new Intent(context, UpLoadVoteAct.class)
                .putExtra("aid", cID).putExtra("aType", aType));
                CircleMorePopWindow.this.dismiss();
            }
        });

        view.findViewById(R.id.pop_circle_all_cancel)
        .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CircleMorePopWindow.this.dismiss();
            }
        });

        view.findViewById(R.id.pop_circle_all_layout)
        .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CircleMorePopWindow.this.dismiss();
            }
        });
        return view;
    }

    /**
     * Needs the content view that only the (Context, int, int) constructor sets.
     */
    public void showWindows(View mAncor) {
        this.mAncor = mAncor;
        startAnim();
    }

    /**
     * Every close, including those from the option listeners, is deferred through exitAnim; only
     * disMissParent removes the window at once.
     */
    @Override
    public void dismiss() {
        exitAnim();

    }

    public void disMissParent() {
        super.dismiss();
    }

    public void setBackgroundAlpha(float alpha) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = alpha;
            activity.getWindow().setAttributes(lp);
        }
    }

    public void startAnim() {
        // showAtLocation uses the anchor only for its window token, with the offsets measured from
        // that window's end and bottom edges; showAsDropDown is then called on the same anchor.
        showAtLocation(mAncor, Gravity.END | Gravity.BOTTOM, 0, -100);
        showAsDropDown(mAncor);
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one, normally the UI thread; each call posts its own delayed close.
     */
    public void exitAnim() {
        new Handler()
        .postDelayed(new Runnable() {
            @Override
            public void run() {
                disMissParent();
            }
        }, 300L);

    }

    public interface CallBack {
        void choseType(int type);
    }
}
