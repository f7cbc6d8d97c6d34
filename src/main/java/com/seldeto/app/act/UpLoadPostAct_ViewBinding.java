/*
 * Connects an UpLoadPostAct to the views under a root view. The constructor assigns thirteen
 * activity fields by resource id, each checked against its expected type. It also sends clicks
 * from three views (the emoji image, the at button and the video delete button) to the activity's
 * single onClick. That method must tell the three apart by the view it receives. The three views
 * are kept in their own fields so that unbind can detach their listeners after nulling the
 * activity fields. unbind runs at most once and throws on a repeat call.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.seldeto.app.views.AtMeEditText;
import com.lihang.ShadowLayout;

public class UpLoadPostAct_ViewBinding implements Unbinder {
  private UpLoadPostAct target;

  /**
   * These three fields are the only references the binding keeps after construction. Each one
   * stays set until unbind removes its click listener.
   */
  private View view7f080855;

  private View view7f080851;

  private View view7f08085d;

  public UpLoadPostAct_ViewBinding(UpLoadPostAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpLoadPostAct_ViewBinding(final UpLoadPostAct target, View source) {
    this.target = target;

    View view;
    target.tx_category_des = Utils.findRequiredViewAsType(source, R.id.upload_post_category_des, "field 'tx_category_des'", AppCompatTextView.class);
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.upload_post_content, "field 'edit_content'", AtMeEditText.class);
    target.edit_title = Utils.findRequiredViewAsType(source, R.id.upload_post_title, "field 'edit_title'", AppCompatEditText.class);
    target.tx_title = Utils.findRequiredViewAsType(source, R.id.upload_post_title_des, "field 'tx_title'", AppCompatTextView.class);
    // line_title is bound without a type cast, so any View subclass at that id is accepted.
    target.line_title = Utils.findRequiredView(source, R.id.upload_post_title_line, "field 'line_title'");
    // The emoji view serves both as a field and as a click source, so it is looked up once and
    // then cast to the image type.
    view = Utils.findRequiredView(source, R.id.upload_post_emoji, "field 'img_emoji' and method 'onClick'");
    target.img_emoji = Utils.castView(view, R.id.upload_post_emoji, "field 'img_emoji'", AppCompatImageView.class);
    view7f080855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.upload_post_emoji_layout, "field 'shadowLayout'", ShadowLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.upload_post_piclist, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_circle = Utils.findRequiredViewAsType(source, R.id.upload_post_circle_list, "field 'recyclerView_circle'", RecyclerView.class);
    target.con_video = Utils.findRequiredViewAsType(source, R.id.upload_post_video_layout, "field 'con_video'", ConstraintLayout.class);
    target.img_video = Utils.findRequiredViewAsType(source, R.id.upload_post_video_img, "field 'img_video'", AppCompatImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.upload_post_video_progress, "field 'progressBar'", ContentLoadingProgressBar.class);
    target.tx_progress = Utils.findRequiredViewAsType(source, R.id.upload_post_video_des, "field 'tx_progress'", AppCompatTextView.class);
    // The at button and the video delete button are bound only for clicks and have no activity
    // field. The local reference here is the only way unbind can reach them later.
    view = Utils.findRequiredView(source, R.id.upload_post_aite, "method 'onClick'");
    view7f080851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_post_video_delete, "method 'onClick'");
    view7f08085d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpLoadPostAct target = this.target;
    // This guard makes a repeat unbind throw rather than fail on the already-nulled listener
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_category_des = null;
    target.edit_content = null;
    target.edit_title = null;
    target.tx_title = null;
    target.line_title = null;
    target.img_emoji = null;
    target.shadowLayout = null;
    target.recyclerView = null;
    target.recyclerView_circle = null;
    target.con_video = null;
    target.img_video = null;
    target.progressBar = null;
    target.tx_progress = null;

    // The listeners are cleared in the same order they were attached. Each one captures target, so
    // clearing them releases the activity from these views.
    view7f080855.setOnClickListener(null);
    view7f080855 = null;
    view7f080851.setOnClickListener(null);
    view7f080851 = null;
    view7f08085d.setOnClickListener(null);
    view7f08085d = null;
  }
}
