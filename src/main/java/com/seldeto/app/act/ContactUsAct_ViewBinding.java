/*
 * Wires two views, contact_phone and contact_wechat, to the activity's single onClick through
 * debounced listeners; unbind detaches both listeners and allows only one call.
 */
package com.seldeto.app.act;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class ContactUsAct_ViewBinding implements Unbinder {
  private ContactUsAct target;

  private View view1;

  private View view2;

  /**
   * Uses the activity window's decor view as the lookup root, so the layout must already be set or
   * the required lookups throw.
   */
  public ContactUsAct_ViewBinding(ContactUsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactUsAct_ViewBinding(final ContactUsAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.contact_phone, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_wechat, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call fails here because the first one nulled target; only listeners are removed,
    // and no activity fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
