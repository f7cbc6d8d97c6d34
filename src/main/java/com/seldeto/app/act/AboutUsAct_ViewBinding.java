/*
 * Connects AboutUsAct's two link views to its onClick handler and can later detach them.
 * Construction looks up each view in the source view (the window decor view when only the activity
 * is given), keeps a reference, and installs a debouncing listener that forwards the tapped view
 * to onClick. unbind clears the target, the listeners and the references, and may run only once.
 */
package com.seldeto.app.act;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class AboutUsAct_ViewBinding implements Unbinder {
  private AboutUsAct target;

  private View aboutusAgreementView;
  private View aboutusPersonalView;

  public AboutUsAct_ViewBinding(AboutUsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutUsAct_ViewBinding(final AboutUsAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this ID, so the layout and this binding must
    // agree.
    view = Utils.findRequiredView(source, R.id.aboutus_agreement, "method 'onClick'");
    aboutusAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutus_personal, "method 'onClick'");
    aboutusPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops a later tap from calling onClick on the released target.
    aboutusAgreementView.setOnClickListener(null);
    aboutusAgreementView = null;
    aboutusPersonalView.setOnClickListener(null);
    aboutusPersonalView = null;
  }
}
