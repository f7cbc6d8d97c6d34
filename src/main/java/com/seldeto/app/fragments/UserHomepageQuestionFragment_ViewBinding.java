/*
 * Binds the RecyclerView and the empty layout of a UserHomepageQuestionFragment from its inflated
 * view and clears them again. findRequiredViewAsType looks up each id and casts the view to the
 * field's type.
 */
package com.seldeto.app.fragments;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class UserHomepageQuestionFragment_ViewBinding implements Unbinder {
  private UserHomepageQuestionFragment target;

  public UserHomepageQuestionFragment_ViewBinding(UserHomepageQuestionFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fm_post_detail_list, "field 'recyclerView'", RecyclerView.class);
    target.con_empty = Utils.findRequiredViewAsType(source, R.id.detail_comment_empty_layout, "field 'con_empty'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    UserHomepageQuestionFragment target = this.target;
    // target is nulled before the fields, so unbind works once and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.con_empty = null;
  }
}
