/*
 * Binds DetailZanFragment's list and empty-layout fields to views found in the inflated layout,
 * and clears them again on unbind.
 */
package com.seldeto.app.fragments;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class DetailZanFragment_ViewBinding implements Unbinder {
  private DetailZanFragment target;

  public DetailZanFragment_ViewBinding(DetailZanFragment target, View source) {
    this.target = target;

    // The required lookup throws if the id is missing from the layout or the view has the wrong
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fm_post_detail_list, "field 'recyclerView'", RecyclerView.class);
    target.con_empty = Utils.findRequiredViewAsType(source, R.id.detail_comment_empty_layout, "field 'con_empty'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DetailZanFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.con_empty = null;
  }
}
