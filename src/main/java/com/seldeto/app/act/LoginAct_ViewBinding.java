/*
 * Looks up the activity's views under a root view, stores them in the activity's fields, and sends
 * taps on seven of them to the activity's single onClick(View) through debouncing listeners. All
 * binding happens in the constructor, so the layout must already be inflated into the root. unbind
 * reverses this: it nulls the activity's fields and detaches each listener. The class's own view
 * fields exist so unbind can reach the clickable views again, including those the activity keeps
 * no field for.
 */
package com.seldeto.app.act;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;

/**
 * Each instance serves one activity instance: it binds in the constructor, and unbind may then run
 * at most once.
 */
public class LoginAct_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which uses null here to mean the bindings are
     * already cleared.
     */
    private LoginAct target;

    /**
     * Each of these keeps one view that was given a click listener, so unbind can remove that
     * listener; nothing else in this class reads them.
     */
    private View view7f080495;
    private View view7f080494;
    private View view7f0804a3;
    private View view7f0804a2;
    private View view7f08049f;
    private View view7f080497;
    private View view7f080498;

    /**
     * Searches the activity's window decor view, so the layout must already be set on the window
     * or the required lookups below fail.
     */
    public LoginAct_ViewBinding(LoginAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if no view has the id or the view has another class, and the quoted
     * description names the field or method in that error. Binding stops at the first failure, and
     * fields assigned before it stay assigned.
     */
    public LoginAct_ViewBinding(final LoginAct target, View source) {
        this.target = target;

        View view;
        // The same found view fills the field and receives the listener, so the field and the
        // click source are one object.
        view = Utils.findRequiredView(source, R.id.login_login, "field 'tx_login' and method 'onClick'");
        target.tx_login = Utils.castView(view, R.id.login_login, "field 'tx_login'", AppCompatTextView.class);
        view7f080495 = view;
        // The listener passes the tapped view to target.onClick, so that handler must tell the
        // sources apart itself; the debouncing base class drops clicks that follow too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views are only stored, never given a listener here.
        target.tx_title = Utils.findRequiredViewAsType(source, R.id.login_title, "field 'tx_title'", AppCompatTextView.class);
        target.tx_forget = Utils.findRequiredViewAsType(source, R.id.login_forget_password, "field 'tx_forget'", AppCompatTextView.class);
        target.edit_phone = Utils.findRequiredViewAsType(source, R.id.login_edit_phone, "field 'edit_phone'", AppCompatEditText.class);
        target.re_phone = Utils.findRequiredViewAsType(source, R.id.login_edit_phone_layout, "field 're_phone'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.login_img_clear, "field 'img_clear' and method 'onClick'");
        target.img_clear = Utils.castView(view, R.id.login_img_clear, "field 'img_clear'", AppCompatImageView.class);
        view7f080494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_xieyi_choose, "field 'img_choose' and method 'onClick'");
        target.img_choose = Utils.castView(view, R.id.login_xieyi_choose, "field 'img_choose'", AppCompatImageView.class);
        view7f0804a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound for clicks only: the activity gets no field for this view, so the binding field
        // below is the only reference kept to it.
        view = Utils.findRequiredView(source, R.id.login_user_agreement, "method 'onClick'");
        view7f0804a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_privacy_policy, "method 'onClick'");
        view7f08049f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_other_qq, "method 'onClick'");
        view7f080497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_other_wechat, "method 'onClick'");
        view7f080498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of doing nothing.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        LoginAct target = this.target;
        // Clearing the field before anything else makes any later call fail the check above.
        this.target = null;

        // After this point the activity's view fields are null, so the activity must not use them.
        target.tx_login = null;
        target.tx_title = null;
        target.tx_forget = null;
        target.edit_phone = null;
        target.re_phone = null;
        target.img_clear = null;
        target.img_choose = null;

        // The listeners capture the constructor's target parameter, not this field, so clearing
        // the field does not release the activity. Removing each listener is what breaks the link
        // from the view to the activity.
        view7f080495.setOnClickListener(null);
        view7f080495 = null;
        view7f080494.setOnClickListener(null);
        view7f080494 = null;
        view7f0804a3.setOnClickListener(null);
        view7f0804a3 = null;
        view7f0804a2.setOnClickListener(null);
        view7f0804a2 = null;
        view7f08049f.setOnClickListener(null);
        view7f08049f = null;
        view7f080497.setOnClickListener(null);
        view7f080497 = null;
        view7f080498.setOnClickListener(null);
        view7f080498 = null;
    }
}
