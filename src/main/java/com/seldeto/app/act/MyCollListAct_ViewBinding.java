/*
 * Binds the refresh layout and RecyclerView fields of MyCollListAct to views in its layout by id.
 * On unbind it nulls them and drops its own reference to the activity.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCollListAct_ViewBinding implements Unbinder {
  private MyCollListAct target;

  public MyCollListAct_ViewBinding(MyCollListAct target) {
    // Uses the decor view as the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollListAct_ViewBinding(MyCollListAct target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws, and the quoted field name appears in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.my_coll_list_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_coll_list_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCollListAct target = this.target;
    // The target is nulled on the first unbind, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
