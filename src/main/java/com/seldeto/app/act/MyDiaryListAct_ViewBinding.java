/*
 * Binds the two RecyclerViews, the refresh layout and the empty-state view of MyDiaryListAct by
 * id, and nulls them on unbind. initViews uses all four fields, so binding must happen before it
 * runs.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyDiaryListAct_ViewBinding implements Unbinder {
  private MyDiaryListAct target;

  public MyDiaryListAct_ViewBinding(MyDiaryListAct target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyDiaryListAct_ViewBinding(MyDiaryListAct target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view has another type, and the
    // quoted field name appears in the message.
    target.recyclerView_pets = Utils.findRequiredViewAsType(source, R.id.diary_list_petslist, "field 'recyclerView_pets'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.diary_list_diarylist, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.diary_list_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The view is cast to ConstraintLayout, so a layout that gives this id a different view type
    // fails here.
    target.com_empty = Utils.findRequiredViewAsType(source, R.id.myalbum_list_empty_layout, "field 'com_empty'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MyDiaryListAct target = this.target;
    // The target is nulled on the first unbind, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_pets = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.com_empty = null;
  }
}
