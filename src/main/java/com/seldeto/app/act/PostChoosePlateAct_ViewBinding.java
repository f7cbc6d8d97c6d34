/*
 * Binds the two RecyclerViews of PostChoosePlateAct by view id, in the ButterKnife Unbinder style,
 * and releases them in unbind.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class PostChoosePlateAct_ViewBinding implements Unbinder {
  private PostChoosePlateAct target;

  public PostChoosePlateAct_ViewBinding(PostChoosePlateAct target) {
    // Uses the activity window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  public PostChoosePlateAct_ViewBinding(PostChoosePlateAct target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has another type; the quoted field name
    // is only used in that message.
    target.recycler_plate = Utils.findRequiredViewAsType(source, R.id.post_choose_plate_plate, "field 'recycler_plate'", RecyclerView.class);
    target.recycler_category = Utils.findRequiredViewAsType(source, R.id.post_choose_plate_category, "field 'recycler_category'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PostChoosePlateAct target = this.target;
    // A second unbind call throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_plate = null;
    target.recycler_category = null;
  }
}
