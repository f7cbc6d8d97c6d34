/*
 * Binds the views of a ChoosePetInfoAct to its fields by resource id and routes clicks on the
 * confirm view to target.onClick through a debouncing listener. unbind reverses every assignment
 * and detaches the listener. Bind before the activity reads these fields; a second unbind finds
 * target null and throws.
 */
package com.seldeto.app.act;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class ChoosePetInfoAct_ViewBinding implements Unbinder {
  private ChoosePetInfoAct target;

  /**
   * Kept so unbind can detach the click listener after the target's own field has been nulled.
   */
  private View view7f080146;

  public ChoosePetInfoAct_ViewBinding(ChoosePetInfoAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePetInfoAct_ViewBinding(final ChoosePetInfoAct target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.choose_pet_gender_list, "field 'recyclerView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.choose_pet_gender_name, "field 'editText'", AppCompatEditText.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.choose_pet_gender_birthday, "field 'textView'", AppCompatTextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.choose_pet_gender_layout, "field 'linearLayout'", LinearLayout.class);
    // One lookup serves both the field and the click binding; if the id is absent the thrown
    // exception names both uses.
    view = Utils.findRequiredView(source, R.id.choose_pet_gender_sure, "field 'tx_sure' and method 'onClick'");
    target.tx_sure = Utils.castView(view, R.id.choose_pet_gender_sure, "field 'tx_sure'", AppCompatTextView.class);
    view7f080146 = view;
    // The debouncing listener filters rapid repeat clicks before doClick reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePetInfoAct target = this.target;
    // Clearing target first makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.editText = null;
    target.textView = null;
    target.linearLayout = null;
    target.tx_sure = null;

    view7f080146.setOnClickListener(null);
    view7f080146 = null;
  }
}
