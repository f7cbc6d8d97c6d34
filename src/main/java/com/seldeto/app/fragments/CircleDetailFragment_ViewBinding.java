/*
 * Binds three views of CircleDetailFragment by id from the given root view, throwing at
 * construction if any view is missing or has the wrong type. Calling unbind sets those fields back
 * to null.
 */
package com.seldeto.app.fragments;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CircleDetailFragment_ViewBinding implements Unbinder {
  private CircleDetailFragment target;

  public CircleDetailFragment_ViewBinding(CircleDetailFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fm_post_detail_list, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fm_post_detail_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.con_empty = Utils.findRequiredViewAsType(source, R.id.detail_comment_empty_layout, "field 'con_empty'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CircleDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that a second unbind fails instead of silently doing nothing.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.con_empty = null;
  }
}
