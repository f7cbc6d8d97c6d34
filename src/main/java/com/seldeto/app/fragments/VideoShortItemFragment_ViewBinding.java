/*
 * Looks up each view of a short-video page by resource id in the source view, stores it in the
 * fragment's fields and wires clicks on thirteen of those ids; unbind later undoes both. Seven ids
 * are both a field and a click target, six are click-only and eight are field-only, and the
 * field-bound ids are looked up first, the click-only ones after. The constructor needs a view
 * inflated from the page's layout, and unbind may run only once.
 */
package com.seldeto.app.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.seldeto.app.views.vidoeview.TikTokView;

/**
 * Binds VideoShortItemFragment's @BindView fields and its @OnClick ids against the page's root
 * view, as the annotation processor would. Every click goes to target.onClick(v).
 */
public class VideoShortItemFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private VideoShortItemFragment target;

  /**
   * Every view that got a click listener is kept here, including the click-only ones the fragment
   * has no field for, so unbind can remove its listener; each listener captures target, so a
   * listener left on would keep the fragment reachable from its view.
   */
  private View viewItemVideoShortHeadimg;
  private View viewItemVideoShortHeadimgAdd;
  private View viewItemVideoShortShareImg;
  private View viewItemVideoShortShareTx;
  private View viewItemVideoShortComment;
  private View viewItemVideoShortCommentImg;
  private View viewItemVideoShortCommentTx;
  private View viewItemVideoShortZanImg;
  private View viewItemVideoShortZanTx;
  private View viewShortVideoCommentClose;
  private View viewPostDetailViewsNum;
  private View viewPostDetailZanNum;
  private View viewPostDetailCommentNum;

  /**
   * source must contain every id below: findRequiredView and findRequiredViewAsType throw
   * IllegalStateException naming the quoted field or method when an id is missing, and castView
   * throws when the view is not of the given class, so a layout change that drops or retypes a
   * view fails here at bind time rather than later at first use.
   */
  public VideoShortItemFragment_ViewBinding(final VideoShortItemFragment target, View source) {
    this.target = target;

    // Reused for each id that needs both a cast field and a listener, because the uncast View must
    // be kept for unbind.
    View view;
    // Field-only views are found and cast in one call, and nothing else of theirs is kept.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.item_video_short_player, "field 'playerView'", TikTokView.class);
    // For ids that are both field and click target, the view is found once, cast for the field,
    // kept for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.item_video_short_headimg, "field 'img_head' and method 'onClick'");
    target.img_head = Utils.castView(view, R.id.item_video_short_headimg, "field 'img_head'", AppCompatImageView.class);
    viewItemVideoShortHeadimg = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled in the same main-loop turn, so a fast double tap calls onClick once; its flag is
    // shared by all such listeners, so a tap on one view also blocks a near-simultaneous tap on
    // another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen ids share this one handler, so which control was tapped is known only from
        // p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_video_short_headimg_add, "field 'img_add' and method 'onClick'");
    target.img_add = Utils.castView(view, R.id.item_video_short_headimg_add, "field 'img_add'", AppCompatImageView.class);
    viewItemVideoShortHeadimgAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Nickname, pet type name and content texts are display-only and get no listener.
    target.tx_nickname = Utils.findRequiredViewAsType(source, R.id.item_video_short_nickname, "field 'tx_nickname'", AppCompatTextView.class);
    target.tx_petname = Utils.findRequiredViewAsType(source, R.id.item_video_short_pettype_name, "field 'tx_petname'", AppCompatTextView.class);
    target.tx_content = Utils.findRequiredViewAsType(source, R.id.item_video_short_content, "field 'tx_content'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.item_video_short_zan_tx, "field 'tx_zan' and method 'onClick'");
    target.tx_zan = Utils.castView(view, R.id.item_video_short_zan_tx, "field 'tx_zan'", AppCompatTextView.class);
    viewItemVideoShortZanTx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_video_short_zan_img, "field 'img_zan' and method 'onClick'");
    target.img_zan = Utils.castView(view, R.id.item_video_short_zan_img, "field 'img_zan'", AppCompatImageView.class);
    viewItemVideoShortZanImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_video_short_share_tx, "field 'tx_share' and method 'onClick'");
    target.tx_share = Utils.castView(view, R.id.item_video_short_share_tx, "field 'tx_share'", AppCompatTextView.class);
    viewItemVideoShortShareTx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_video_short_comment_tx, "field 'tx_comment' and method 'onClick'");
    target.tx_comment = Utils.castView(view, R.id.item_video_short_comment_tx, "field 'tx_comment'", AppCompatTextView.class);
    viewItemVideoShortCommentTx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // post_detail_zan_num is the only post_detail id stored as a field; post_detail_views_num and
    // post_detail_comment_num below get clicks only.
    view = Utils.findRequiredView(source, R.id.post_detail_zan_num, "field 'tx_bottom_zan' and method 'onClick'");
    target.tx_bottom_zan = Utils.castView(view, R.id.post_detail_zan_num, "field 'tx_bottom_zan'", AppCompatTextView.class);
    viewPostDetailZanNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four comment-list views are field-only; the list's close button is bound further down as
    // a click-only id.
    target.con_commentlist = Utils.findRequiredViewAsType(source, R.id.short_video_commentlist_layout, "field 'con_commentlist'", ConstraintLayout.class);
    target.tx_commentlist_title = Utils.findRequiredViewAsType(source, R.id.short_video_comment_title, "field 'tx_commentlist_title'", AppCompatTextView.class);
    target.re_commentlist = Utils.findRequiredViewAsType(source, R.id.short_video_comment_list, "field 're_commentlist'", RecyclerView.class);
    target.con_commentlist_empty = Utils.findRequiredViewAsType(source, R.id.short_video_comment_empty_layout, "field 'con_commentlist_empty'", ConstraintLayout.class);
    // Click-only ids: the description names just the method, and no fragment field receives the
    // view.
    view = Utils.findRequiredView(source, R.id.item_video_short_share_img, "method 'onClick'");
    viewItemVideoShortShareImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_video_short_comment, "method 'onClick'");
    viewItemVideoShortComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_video_short_comment_img, "method 'onClick'");
    viewItemVideoShortCommentImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.short_video_comment_close, "method 'onClick'");
    viewShortVideoCommentClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_detail_views_num, "method 'onClick'");
    viewPostDetailViewsNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_detail_comment_num, "method 'onClick'");
    viewPostDetailCommentNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before anything else, so a second call hits the null check and throws.
    VideoShortItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets these views be collected once the fragment's view is gone
    // even while the fragment lives on; any use of them after unbind sees null.
    target.playerView = null;
    target.img_head = null;
    target.img_add = null;
    target.tx_nickname = null;
    target.tx_petname = null;
    target.tx_content = null;
    target.tx_zan = null;
    target.img_zan = null;
    target.tx_share = null;
    target.tx_comment = null;
    target.tx_bottom_zan = null;
    target.con_commentlist = null;
    target.tx_commentlist_title = null;
    target.re_commentlist = null;
    target.con_commentlist_empty = null;

    // Each kept view loses its listener, which drops the view-to-fragment reference held through
    // the listener, and then the kept reference itself is dropped.
    viewItemVideoShortHeadimg.setOnClickListener(null);
    viewItemVideoShortHeadimg = null;
    viewItemVideoShortHeadimgAdd.setOnClickListener(null);
    viewItemVideoShortHeadimgAdd = null;
    viewItemVideoShortShareImg.setOnClickListener(null);
    viewItemVideoShortShareImg = null;
    viewItemVideoShortShareTx.setOnClickListener(null);
    viewItemVideoShortShareTx = null;
    viewItemVideoShortComment.setOnClickListener(null);
    viewItemVideoShortComment = null;
    viewItemVideoShortCommentImg.setOnClickListener(null);
    viewItemVideoShortCommentImg = null;
    viewItemVideoShortCommentTx.setOnClickListener(null);
    viewItemVideoShortCommentTx = null;
    viewItemVideoShortZanImg.setOnClickListener(null);
    viewItemVideoShortZanImg = null;
    viewItemVideoShortZanTx.setOnClickListener(null);
    viewItemVideoShortZanTx = null;
    viewShortVideoCommentClose.setOnClickListener(null);
    viewShortVideoCommentClose = null;
    viewPostDetailViewsNum.setOnClickListener(null);
    viewPostDetailViewsNum = null;
    viewPostDetailZanNum.setOnClickListener(null);
    viewPostDetailZanNum = null;
    viewPostDetailCommentNum.setOnClickListener(null);
    viewPostDetailCommentNum = null;
  }
}
