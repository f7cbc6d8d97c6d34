/*
 * Connects MyAlbumDetailAct's views and click handling. Eight fields on the activity are filled
 * from the source view: two of them are also clickable, and the other six are plain views. Eight
 * views forward clicks to MyAlbumDetailAct.onClick through debouncing listeners, and each
 * clickable view is stored here so unbind can detach it. unbind may run only once; it nulls the
 * target's fields and this object's view references, and a second call throws
 * IllegalStateException.
 */
package com.seldeto.app.act;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyAlbumDetailAct_ViewBinding implements Unbinder {
  private MyAlbumDetailAct target;

  /**
   * One entry per clickable view, kept so unbind can remove its listener.
   */
  private View viewPost;
  private View viewPic;
  private View viewBack;
  private View viewMeun;
  private View viewMore;
  private View viewCancle;
  private View viewDelete;
  private View viewEmptyBtn;

  @UiThread
  public MyAlbumDetailAct_ViewBinding(MyAlbumDetailAct target) {
    // The default source is the activity window's decor view, so every id below must exist in that
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAlbumDetailAct_ViewBinding(final MyAlbumDetailAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step and fails with the named field when
    // the id is missing or the view has another type.
    target.tx_title = Utils.findRequiredViewAsType(source, R.id.album_detail_toolbar_title, "field 'tx_title'", AppCompatTextView.class);
    target.tx_num = Utils.findRequiredViewAsType(source, R.id.album_detail_toolbar_num, "field 'tx_num'", AppCompatTextView.class);
    // The post and picture labels are both assigned to fields and wired to onClick, so a single
    // lookup serves both purposes.
    view = Utils.findRequiredView(source, R.id.album_detail_toolbar_post, "field 'tx_post' and method 'onClick'");
    target.tx_post = Utils.castView(view, R.id.album_detail_toolbar_post, "field 'tx_post'", AppCompatTextView.class);
    viewPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.album_detail_toolbar_picture, "field 'tx_pic' and method 'onClick'");
    target.tx_pic = Utils.castView(view, R.id.album_detail_toolbar_picture, "field 'tx_pic'", AppCompatTextView.class);
    viewPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The more-panel, refresh layout, list and empty layout take no clicks here, so only the
    // activity fields point at them.
    target.lin_more = Utils.findRequiredViewAsType(source, R.id.album_detail_more_layout, "field 'lin_more'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.album_detail_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.album_detail_recycler, "field 'recyclerView'", RecyclerView.class);
    target.con_empty = Utils.findRequiredViewAsType(source, R.id.album_detail_empty_layout, "field 'con_empty'", ConstraintLayout.class);
    // Views from here on only forward clicks to onClick and are never stored on the activity.
    view = Utils.findRequiredView(source, R.id.album_detail_toolbar_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.album_detail_toolbar_meun, "method 'onClick'");
    viewMeun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.album_detail_toolbar_more, "method 'onClick'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.album_detail_cancle, "method 'onClick'");
    viewCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.album_detail_delete, "method 'onClick'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.album_detail_empty_btn, "method 'onClick'");
    viewEmptyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAlbumDetailAct target = this.target;
    // A null target shows the bindings were cleared already, which makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields become null, so its code must not reach them after unbind.
    target.tx_title = null;
    target.tx_num = null;
    target.tx_post = null;
    target.tx_pic = null;
    target.lin_more = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.con_empty = null;

    // Each listener is detached before its reference is dropped, so the views no longer hold the
    // activity through these callbacks.
    viewPost.setOnClickListener(null);
    viewPost = null;
    viewPic.setOnClickListener(null);
    viewPic = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMeun.setOnClickListener(null);
    viewMeun = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewCancle.setOnClickListener(null);
    viewCancle = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewEmptyBtn.setOnClickListener(null);
    viewEmptyBtn = null;
  }
}
