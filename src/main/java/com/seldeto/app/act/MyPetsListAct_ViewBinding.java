/*
 * Connects MyPetsListAct to its layout by looking up its refresh and list views and storing them
 * in the activity's fields. unbind clears those fields and may run only once.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyPetsListAct_ViewBinding implements Unbinder {
  private MyPetsListAct target;

  public MyPetsListAct_ViewBinding(MyPetsListAct target) {
    // With no root given, views are looked up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MyPetsListAct_ViewBinding(MyPetsListAct target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or has a different view type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mypet_list_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mypet_list_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyPetsListAct target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
