/*
 * Connects DetailCommentFragment's two @BindView fields to views of the inflated layout: the
 * constructor looks each one up by id in source and stores it on the target, and unbind sets them
 * back to null.
 */
package com.seldeto.app.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class DetailCommentFragment_ViewBinding implements Unbinder {
  private DetailCommentFragment target;

  @UiThread
  public DetailCommentFragment_ViewBinding(DetailCommentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and names
    // the quoted field in its error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fm_post_detail_list, "field 'recyclerView'", RecyclerView.class);
    target.con_empty = Utils.findRequiredViewAsType(source, R.id.detail_comment_empty_layout, "field 'con_empty'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailCommentFragment target = this.target;
    // Because target is nulled below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.con_empty = null;
  }
}
