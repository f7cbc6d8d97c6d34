/*
 * Connects MeunAct's views and click handling. The constructor looks up each required view in the
 * source view, assigns the four fields MeunAct reads, and attaches listeners to six views, all of
 * which forward to MeunAct.onClick. The clickable views are also kept here so that unbind can
 * remove their listeners. unbind works once: it nulls the target's fields and this class's
 * references, and a second call throws.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class MeunAct_ViewBinding implements Unbinder {
  private MeunAct target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View viewPushSwitch;
  private View viewVersion;
  private View viewLoginOut;
  private View viewAboutUs;
  private View viewAccountSafe;
  private View viewEditInfo;

  @UiThread
  public MeunAct_ViewBinding(MeunAct target) {
    // With no source given, ids are searched in the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeunAct_ViewBinding(final MeunAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the affected field and method in that error.
    view = Utils.findRequiredView(source, R.id.meun_push_switch, "field 'img_switch' and method 'onClick'");
    target.img_switch = Utils.castView(view, R.id.meun_push_switch, "field 'img_switch'", AppCompatImageView.class);
    viewPushSwitch = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.meun_version, "field 'tx_version' and method 'onClick'");
    target.tx_version = Utils.castView(view, R.id.meun_version, "field 'tx_version'", AppCompatTextView.class);
    viewVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The red dot has no click handler, so no reference is kept for unbind.
    target.view_reddot = Utils.findRequiredView(source, R.id.meun_version_new_reddot, "field 'view_reddot'");
    view = Utils.findRequiredView(source, R.id.meun_login_out, "field 'tx_login_out' and method 'onClick'");
    target.tx_login_out = Utils.castView(view, R.id.meun_login_out, "field 'tx_login_out'", AppCompatButton.class);
    viewLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.meun_aboutus, "method 'onClick'");
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.meun_account_safe, "method 'onClick'");
    viewAccountSafe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.meun_edit_info, "method 'onClick'");
    viewEditInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeunAct target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_switch = null;
    target.tx_version = null;
    target.view_reddot = null;
    target.tx_login_out = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, then the
    // references themselves are cleared.
    viewPushSwitch.setOnClickListener(null);
    viewPushSwitch = null;
    viewVersion.setOnClickListener(null);
    viewVersion = null;
    viewLoginOut.setOnClickListener(null);
    viewLoginOut = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewAccountSafe.setOnClickListener(null);
    viewAccountSafe = null;
    viewEditInfo.setOnClickListener(null);
    viewEditInfo = null;
  }
}
