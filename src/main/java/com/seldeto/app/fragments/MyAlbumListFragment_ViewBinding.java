/*
 * Binds the count text, recycler view and empty layout of a MyAlbumListFragment by id, failing if
 * any is absent or of the wrong type. The unbind method nulls those fields and throws if it is
 * called a second time.
 */
package com.seldeto.app.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class MyAlbumListFragment_ViewBinding implements Unbinder {
  private MyAlbumListFragment target;

  public MyAlbumListFragment_ViewBinding(MyAlbumListFragment target, View source) {
    this.target = target;

    target.tx_num = Utils.findRequiredViewAsType(source, R.id.myalbum_list_num, "field 'tx_num'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.myalbum_list_recycler, "field 'recyclerView'", RecyclerView.class);
    target.con_empty = Utils.findRequiredViewAsType(source, R.id.myalbum_list_empty_layout, "field 'con_empty'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MyAlbumListFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_num = null;
    target.recyclerView = null;
    target.con_empty = null;
  }
}
