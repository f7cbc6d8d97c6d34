/*
 * Connects RegisterPhoneAct's view fields and click handling to the views found under a root view,
 * and clears them again on unbind. The constructor looks up each required id and casts it into the
 * matching activity field. For the seven clickable ids it installs a DebouncingOnClickListener
 * that forwards to target.onClick, and keeps each of those views in its own field. unbind nulls
 * the target first, so a second call throws, then clears the six activity fields and detaches
 * every listener.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;

/**
 * 手机注册
 */
public class RegisterPhoneAct_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which also uses null here to detect that the
     * bindings were already cleared.
     */
    private RegisterPhoneAct target;

    /**
     * Each clickable view is kept only so unbind can remove its listener; the two edit texts take
     * no clicks and have no such field.
     */
    private View view7f0806d9;
    private View view7f0804a0;
    private View view7f08049a;
    private View view7f0806df;
    private View view7f0806de;
    private View view7f0806da;
    private View view7f080492;

    public RegisterPhoneAct_ViewBinding(RegisterPhoneAct target) {
        // Uses the window's decor view as the root, so every id in the activity's content layout
        // is reachable from it.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterPhoneAct_ViewBinding(final RegisterPhoneAct target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout; the description string
        // names the field and method for that failure message.
        view = Utils.findRequiredView(source, R.id.register_next, "field 'tx_next' and method 'onClick'");
        target.tx_next = Utils.castView(view, R.id.register_next, "field 'tx_next'", AppCompatTextView.class);
        view7f0806d9 = view;
        // Every clickable view forwards to the same target.onClick, which branches on the view id;
        // this debouncing listener runs in front of the activity's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The edit texts are bound by type only and get no listener here; the activity attaches
        // its text watchers to them later.
        target.edit_phone = Utils.findRequiredViewAsType(source, R.id.login_edit_username, "field 'edit_phone'", AppCompatEditText.class);
        target.edit_password = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'edit_password'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.login_pwd_clear, "field 'img_clear' and method 'onClick'");
        target.img_clear = Utils.castView(view, R.id.login_pwd_clear, "field 'img_clear'", AppCompatImageView.class);
        view7f0804a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_password_close, "field 'img_close' and method 'onClick'");
        target.img_close = Utils.castView(view, R.id.login_password_close, "field 'img_close'", AppCompatImageView.class);
        view7f08049a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_xieyi_choose, "field 'img_choose' and method 'onClick'");
        target.img_choose = Utils.castView(view, R.id.register_xieyi_choose, "field 'img_choose'", AppCompatImageView.class);
        view7f0806df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three ids have no field in the activity; they are looked up only to attach the
        // shared click listener.
        view = Utils.findRequiredView(source, R.id.register_user_agreement, "method 'onClick'");
        view7f0806de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_privacy_policy, "method 'onClick'");
        view7f0806da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_fandback, "method 'onClick'");
        view7f080492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterPhoneAct target = this.target;
        // Because this.target is cleared right after this check, a second unbind call reaches the
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity fields drops its references to the bound views.
        target.tx_next = null;
        target.edit_phone = null;
        target.edit_password = null;
        target.img_clear = null;
        target.img_close = null;
        target.img_choose = null;

        // Each listener is removed before its field is nulled, because that field is the only
        // handle to the view kept here.
        view7f0806d9.setOnClickListener(null);
        view7f0806d9 = null;
        view7f0804a0.setOnClickListener(null);
        view7f0804a0 = null;
        view7f08049a.setOnClickListener(null);
        view7f08049a = null;
        view7f0806df.setOnClickListener(null);
        view7f0806df = null;
        view7f0806de.setOnClickListener(null);
        view7f0806de = null;
        view7f0806da.setOnClickListener(null);
        view7f0806da = null;
        view7f080492.setOnClickListener(null);
        view7f080492 = null;
    }
}
