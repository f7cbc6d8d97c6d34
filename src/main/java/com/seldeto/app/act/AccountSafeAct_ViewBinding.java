/*
 * Connects AccountSafeAct's four option views (password, QQ, WeChat and the removal entry) to its
 * single onClick handler and can later detach them. Each view is looked up in the source view,
 * which defaults to the activity's decor view, stored, and given a debouncing listener that
 * forwards the tapped view so onClick can switch on its ID. unbind clears everything and may run
 * only once.
 */
package com.seldeto.app.act;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class AccountSafeAct_ViewBinding implements Unbinder {
  private AccountSafeAct target;

  private View accountSafePasswordView;
  private View accountSafeQqView;
  private View accountSafeWechatView;
  private View accountSafeZhuxiaoView;

  public AccountSafeAct_ViewBinding(AccountSafeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountSafeAct_ViewBinding(final AccountSafeAct target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing from the layout, so all four views must exist.
    view = Utils.findRequiredView(source, R.id.account_safe_password, "method 'onClick'");
    accountSafePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_safe_qq, "method 'onClick'");
    accountSafeQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_safe_wechat, "method 'onClick'");
    accountSafeWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_safe_zhuxiao, "method 'onClick'");
    accountSafeZhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are dropped, so the views stop forwarding taps
    // to the released activity.
    accountSafePasswordView.setOnClickListener(null);
    accountSafePasswordView = null;
    accountSafeQqView.setOnClickListener(null);
    accountSafeQqView = null;
    accountSafeWechatView.setOnClickListener(null);
    accountSafeWechatView = null;
    accountSafeZhuxiaoView.setOnClickListener(null);
    accountSafeZhuxiaoView = null;
  }
}
