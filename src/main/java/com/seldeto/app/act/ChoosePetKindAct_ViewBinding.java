/*
 * Looks up the two RecyclerViews of a ChoosePetKindAct by resource id, assigns them to its fields,
 * and nulls both on unbind.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class ChoosePetKindAct_ViewBinding implements Unbinder {
  private ChoosePetKindAct target;

  public ChoosePetKindAct_ViewBinding(ChoosePetKindAct target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePetKindAct_ViewBinding(ChoosePetKindAct target, View source) {
    this.target = target;

    target.recyclerView_kind = Utils.findRequiredViewAsType(source, R.id.choose_pet_kind_list, "field 'recyclerView_kind'", RecyclerView.class);
    target.recyclerView_var = Utils.findRequiredViewAsType(source, R.id.choose_pet_var_list, "field 'recyclerView_var'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChoosePetKindAct target = this.target;
    // Clearing target first makes unbind single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_kind = null;
    target.recyclerView_var = null;
  }
}
