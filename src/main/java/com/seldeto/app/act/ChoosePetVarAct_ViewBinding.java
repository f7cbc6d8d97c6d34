/*
 * Finds the activity's three annotated views under a root view and assigns them to its fields; the
 * one-argument constructor uses the window's decor view as that root. unbind nulls those fields
 * and the stored target.
 */
package com.seldeto.app.act;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.seldeto.app.views.SideBarNew;
import com.seldeto.app.views.pinnedheaderrecycler.PinnedHeaderRecyclerView;

public class ChoosePetVarAct_ViewBinding implements Unbinder {
  private ChoosePetVarAct target;

  public ChoosePetVarAct_ViewBinding(ChoosePetVarAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePetVarAct_ViewBinding(ChoosePetVarAct target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing under source or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pet_var_list_recycler, "field 'recyclerView'", PinnedHeaderRecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.pet_var_list_search, "field 'editText'", EditText.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.pet_var_side, "field 'sideBar'", SideBarNew.class);
  }

  @Override
  public void unbind() {
    ChoosePetVarAct target = this.target;
    // A second unbind call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.editText = null;
    target.sideBar = null;
  }
}
