/*
 * Connects UserInfoAct's layout to the activity. The constructor finds the head image and the
 * username edit box by id and stores them in the activity's img_head and edit_name fields. It
 * hooks three views (head image, photo logo and register) to the activity's single onClick(View)
 * through debouncing listeners, and keeps those three views here so unbind() can detach them.
 * unbind() may run only once: it clears the activity fields and the listeners so the views no
 * longer point back at the activity.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class UserInfoAct_ViewBinding implements Unbinder {
  private UserInfoAct target;

  private View viewHeadimg;
  private View viewPhotoLogo;
  private View viewRegister;

  public UserInfoAct_ViewBinding(UserInfoAct target) {
    // Searches from the window's decor view, so every bound id has to be present in the layout the
    // activity has already set.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoAct_ViewBinding(final UserInfoAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_info_headimg, "field 'img_head' and method 'onClick'");
    target.img_head = Utils.castView(view, R.id.user_info_headimg, "field 'img_head'", AppCompatImageView.class);
    viewHeadimg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.user_info_edit_username, "field 'edit_name'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.user_info_photo_logo, "method 'onClick'");
    viewPhotoLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_register, "method 'onClick'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoAct target = this.target;
    // On a second call target is already null, so unbind() throws IllegalStateException rather
    // than touching views whose references were cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_head = null;
    target.edit_name = null;

    viewHeadimg.setOnClickListener(null);
    viewHeadimg = null;
    viewPhotoLogo.setOnClickListener(null);
    viewPhotoLogo = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
  }
}
