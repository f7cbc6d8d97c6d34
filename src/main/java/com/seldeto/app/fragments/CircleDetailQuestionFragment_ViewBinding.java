/*
 * Connects the question fragment's two @BindView fields to views found in its inflated layout, and
 * releases them again. The constructor resolves each id as a required view of the declared type,
 * and unbind nulls both fields.
 */
package com.seldeto.app.fragments;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class CircleDetailQuestionFragment_ViewBinding implements Unbinder {
  private CircleDetailQuestionFragment target;

  public CircleDetailQuestionFragment_ViewBinding(CircleDetailQuestionFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fm_post_detail_list, "field 'recyclerView'", RecyclerView.class);
    target.con_empty = Utils.findRequiredViewAsType(source, R.id.detail_comment_empty_layout, "field 'con_empty'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CircleDetailQuestionFragment target = this.target;
    // A second unbind fails loudly instead of silently nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.con_empty = null;
  }
}
