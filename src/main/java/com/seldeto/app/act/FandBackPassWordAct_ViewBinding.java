/*
 * Binds FandBackPassWordAct's button and password field to its fields and routes button clicks to
 * the activity's onClick. The one-argument constructor searches the window's decor view. unbind()
 * clears both fields and the click listener so nothing here keeps the activity, and it throws if
 * called again.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class FandBackPassWordAct_ViewBinding implements Unbinder {
  private FandBackPassWordAct target;

  /**
   * Holds the clicked view so that unbind() can remove its listener later.
   */
  private View view7f0801f7;

  public FandBackPassWordAct_ViewBinding(FandBackPassWordAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public FandBackPassWordAct_ViewBinding(final FandBackPassWordAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.findback_register, "field 'tx_next' and method 'onClick'");
    target.tx_next = Utils.castView(view, R.id.findback_register, "field 'tx_next'", AppCompatTextView.class);
    view7f0801f7 = view;
    // Clicks go through ButterKnife's DebouncingOnClickListener before reaching target.onClick, in
    // addition to the activity's own isFasterClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.findback_edit_password, "field 'edit_code'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    FandBackPassWordAct target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_next = null;
    target.edit_code = null;

    view7f0801f7.setOnClickListener(null);
    view7f0801f7 = null;
  }
}
