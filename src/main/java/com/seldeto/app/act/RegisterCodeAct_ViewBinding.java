/*
 * Binds the four views of RegisterCodeAct's layout into its fields and sends clicks on the submit
 * and get-code views to its onClick. unbind clears those fields and detaches both listeners, and a
 * second unbind throws.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class RegisterCodeAct_ViewBinding implements Unbinder {
  private RegisterCodeAct target;

  private View registerRegisterView;

  private View registerGetcodeView;

  public RegisterCodeAct_ViewBinding(RegisterCodeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups are required, so the layout must contain each id with the expected type.
   */
  public RegisterCodeAct_ViewBinding(final RegisterCodeAct target, View source) {
    this.target = target;

    View view;
    // The submit and get-code views are both fields and click targets, so each is found once, cast
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.register_register, "field 'tx_register' and method 'onClick'");
    target.tx_register = Utils.castView(view, R.id.register_register, "field 'tx_register'", AppCompatTextView.class);
    registerRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_getcode, "field 'tx_getcode' and method 'onClick'");
    target.tx_getcode = Utils.castView(view, R.id.register_getcode, "field 'tx_getcode'", AppCompatTextView.class);
    registerGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tx_des = Utils.findRequiredViewAsType(source, R.id.register_code_des, "field 'tx_des'", AppCompatTextView.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.register_edit_code, "field 'edit_code'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    RegisterCodeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_register = null;
    target.tx_getcode = null;
    target.tx_des = null;
    target.edit_code = null;

    registerRegisterView.setOnClickListener(null);
    registerRegisterView = null;
    registerGetcodeView.setOnClickListener(null);
    registerGetcodeView = null;
  }
}
