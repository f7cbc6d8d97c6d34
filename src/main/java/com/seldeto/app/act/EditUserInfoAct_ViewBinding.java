/*
 * Butter Knife binding for EditUserInfoAct: the constructor looks up the avatar, nickname and bio
 * views under the given root, the window's decor view by default, and stores them in the
 * activity's fields, failing at once if any is missing. Avatar taps go through a debouncing
 * listener to the activity's onClick. unbind clears the fields and removes that listener.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class EditUserInfoAct_ViewBinding implements Unbinder {
  private EditUserInfoAct target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View viewHeadimg;

  public EditUserInfoAct_ViewBinding(EditUserInfoAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditUserInfoAct_ViewBinding(final EditUserInfoAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_user_info_headimg, "field 'img_head' and method 'onClick'");
    target.img_head = Utils.castView(view, R.id.edit_user_info_headimg, "field 'img_head'", AppCompatImageView.class);
    viewHeadimg = view;
    // The debouncing listener filters rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_user_info_nickname, "field 'edit_name'", AppCompatEditText.class);
    target.edit_des = Utils.findRequiredViewAsType(source, R.id.edit_user_info_des, "field 'edit_des'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    EditUserInfoAct target = this.target;
    // unbind can run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_head = null;
    target.edit_name = null;
    target.edit_des = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // listener.
    viewHeadimg.setOnClickListener(null);
    viewHeadimg = null;
  }
}
