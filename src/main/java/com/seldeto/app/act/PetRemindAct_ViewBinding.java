/*
 * Binds PetRemindAct's views for Butter Knife. The constructor finds the reminder list in the
 * given root view, which defaults to the window's decor view, and routes debounced clicks on the
 * confirm button to onClick. unbind clears those references and the listener, and a second call
 * throws IllegalStateException.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class PetRemindAct_ViewBinding implements Unbinder {
  private PetRemindAct target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View sureView;

  public PetRemindAct_ViewBinding(PetRemindAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public PetRemindAct_ViewBinding(final PetRemindAct target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pet_remind_list, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.pet_remind_sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PetRemindAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
