/*
 * Wires VideoListAct's comment bar, reply panel, view pager and toolbar indicator into the
 * activity's fields. It also attaches a debounced click listener to fourteen views, and each of
 * those listeners calls the same target.onClick(View). Most views go through either
 * findRequiredViewAsType, which looks up and casts in one step, or findRequiredView followed by
 * castView when the same view also needs a listener. Each clickable view is also kept in a private
 * field that exists only so unbind() can remove its listener. The constructor must finish before
 * the activity uses any bound field, and unbind() runs at most once, after which every bound field
 * on the activity is null.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.seldeto.app.views.AtMeEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds VideoListAct's @BindView fields and its @OnClick ids, as the annotation processor would.
 * Every click goes to target.onClick(v), which tells the views apart by id.
 */
public class VideoListAct_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind(); a null value is how unbind()
   * detects that the bindings were already released.
   */
  private VideoListAct target;

  /**
   * These fourteen fields mirror the clickable views one to one. Seven of them (search, chosetx,
   * content, ate, close, comment and bottom_comment) have no matching activity field, so these
   * references are the only handle unbind() has for detaching their listeners.
   */
  private View viewVideoListToolbarSearch;
  private View viewShortVideoCommentLayoutEmoji;
  private View viewShortVideoCommentLayoutChosetx;
  private View viewShortVideoRecommentZan;
  private View viewShortVideoCommentLayoutChoseimg;
  private View viewShortVideoDetailBg;
  private View viewShortVideoCommentPost;
  private View viewShortVideoCommentLayoutContent;
  private View viewShortVideoCommentLayoutAte;
  private View viewShortVideoRecommentLayout;
  private View viewShortVideoCommentLayout;
  private View viewShortVideoRecommentClose;
  private View viewShortVideoRecommentComment;
  private View viewShortVideoRecommentBottomComment;

  public VideoListAct_ViewBinding(VideoListAct target) {
    // Looks up views under the window's decor view, so the activity's content view must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public VideoListAct_ViewBinding(final VideoListAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and castView throws if the view is
    // not an AppCompatImageView. The quoted description only feeds those exception messages, so a
    // missing or mistyped view fails at bind time and not on first use.
    view = Utils.findRequiredView(source, R.id.short_video_comment_layout_emoji, "field 'img_emoji' and method 'onClick'");
    target.img_emoji = Utils.castView(view, R.id.short_video_comment_layout_emoji, "field 'img_emoji'", AppCompatImageView.class);
    viewShortVideoCommentLayoutEmoji = view;
    // Every listener here forwards to the one target.onClick(View). That method has to tell the
    // views apart by their id, so adding a clickable view means adding a matching case there.
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.short_video_comment_layout_choseimg, "field 'img_share' and method 'onClick'");
    target.img_share = Utils.castView(view, R.id.short_video_comment_layout_choseimg, "field 'img_share'", AppCompatImageView.class);
    viewShortVideoCommentLayoutChoseimg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields with no click handler use findRequiredViewAsType, which finds and casts in a single
    // call and needs no stored reference for unbind().
    target.edit_comment = Utils.findRequiredViewAsType(source, R.id.short_video_comment_layout_edit, "field 'edit_comment'", AtMeEditText.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.video_list_viewpager, "field 'viewPager'", ViewPager.class);
    target.img_recomment_img = Utils.findRequiredViewAsType(source, R.id.short_video_recomment_headimg, "field 'img_recomment_img'", AppCompatImageView.class);
    target.tx_recomment_content = Utils.findRequiredViewAsType(source, R.id.short_video_recomment_content, "field 'tx_recomment_content'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.short_video_recomment_zan, "field 'tx_recomment_zan' and method 'onClick'");
    target.tx_recomment_zan = Utils.castView(view, R.id.short_video_recomment_zan, "field 'tx_recomment_zan'", AppCompatTextView.class);
    viewShortVideoRecommentZan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tx_recomment_time = Utils.findRequiredViewAsType(source, R.id.short_video_recomment_time, "field 'tx_recomment_time'", AppCompatTextView.class);
    target.tx_recomment_name = Utils.findRequiredViewAsType(source, R.id.short_video_recomment_nickname, "field 'tx_recomment_name'", AppCompatTextView.class);
    target.tx_recomment_title = Utils.findRequiredViewAsType(source, R.id.short_video_recomment_title, "field 'tx_recomment_title'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.short_video_recomment_layout, "field 'lin_recomment' and method 'onClick'");
    target.lin_recomment = Utils.castView(view, R.id.short_video_recomment_layout, "field 'lin_recomment'", ConstraintLayout.class);
    viewShortVideoRecommentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.short_video_comment_layout, "field 'lin_comment' and method 'onClick'");
    target.lin_comment = Utils.castView(view, R.id.short_video_comment_layout, "field 'lin_comment'", ConstraintLayout.class);
    viewShortVideoCommentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view_recomment is declared as a plain View, so it is stored without a cast.
    target.view_recomment = Utils.findRequiredView(source, R.id.short_video_comment_bg, "field 'view_recomment'");
    view = Utils.findRequiredView(source, R.id.short_video_detail_bg, "field 'view_comment' and method 'onClick'");
    // view_comment is also a plain View, so the found view is assigned directly; it is a field and
    // a click target at the same time.
    target.view_comment = view;
    viewShortVideoDetailBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView_recomment = Utils.findRequiredViewAsType(source, R.id.short_video_recomment_recycler, "field 'recyclerView_recomment'", RecyclerView.class);
    target.con_comment_layout = Utils.findRequiredViewAsType(source, R.id.video_list_comment_layout, "field 'con_comment_layout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.short_video_comment_post, "field 'tx_post' and method 'onClick'");
    target.tx_post = Utils.castView(view, R.id.short_video_comment_post, "field 'tx_post'", AppCompatTextView.class);
    viewShortVideoCommentPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.video_list_toolbar_indicator, "field 'indicator'", MagicIndicator.class);
    // The toolbar search view is only a click target, so nothing is written onto the activity for
    // it.
    view = Utils.findRequiredView(source, R.id.video_list_toolbar_search, "method 'onClick'");
    viewVideoListToolbarSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.short_video_comment_layout_chosetx, "method 'onClick'");
    viewShortVideoCommentLayoutChosetx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.short_video_comment_layout_content, "method 'onClick'");
    viewShortVideoCommentLayoutContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.short_video_comment_layout_ate, "method 'onClick'");
    viewShortVideoCommentLayoutAte = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.short_video_recomment_close, "method 'onClick'");
    viewShortVideoRecommentClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.short_video_recomment_comment, "method 'onClick'");
    viewShortVideoRecommentComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.short_video_recomment_bottom_comment, "method 'onClick'");
    viewShortVideoRecommentBottomComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoListAct target = this.target;
    // Guards against a second unbind(), which would otherwise call setOnClickListener on fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released so that a second call fails at the guard above.
    this.target = null;

    // Every field the constructor wrote onto the activity is set back to null here, which lets the
    // activity outlive its views without holding them.
    target.img_emoji = null;
    target.img_share = null;
    target.edit_comment = null;
    target.viewPager = null;
    target.img_recomment_img = null;
    target.tx_recomment_content = null;
    target.tx_recomment_zan = null;
    target.tx_recomment_time = null;
    target.tx_recomment_name = null;
    target.tx_recomment_title = null;
    target.lin_recomment = null;
    target.lin_comment = null;
    target.view_recomment = null;
    target.view_comment = null;
    target.recyclerView_recomment = null;
    target.con_comment_layout = null;
    target.tx_post = null;
    target.indicator = null;

    // Removing each listener drops the anonymous inner class that captured target, so the views no
    // longer keep the activity reachable.
    viewVideoListToolbarSearch.setOnClickListener(null);
    viewVideoListToolbarSearch = null;
    viewShortVideoCommentLayoutEmoji.setOnClickListener(null);
    viewShortVideoCommentLayoutEmoji = null;
    viewShortVideoCommentLayoutChosetx.setOnClickListener(null);
    viewShortVideoCommentLayoutChosetx = null;
    viewShortVideoRecommentZan.setOnClickListener(null);
    viewShortVideoRecommentZan = null;
    viewShortVideoCommentLayoutChoseimg.setOnClickListener(null);
    viewShortVideoCommentLayoutChoseimg = null;
    viewShortVideoDetailBg.setOnClickListener(null);
    viewShortVideoDetailBg = null;
    viewShortVideoCommentPost.setOnClickListener(null);
    viewShortVideoCommentPost = null;
    viewShortVideoCommentLayoutContent.setOnClickListener(null);
    viewShortVideoCommentLayoutContent = null;
    viewShortVideoCommentLayoutAte.setOnClickListener(null);
    viewShortVideoCommentLayoutAte = null;
    viewShortVideoRecommentLayout.setOnClickListener(null);
    viewShortVideoRecommentLayout = null;
    viewShortVideoCommentLayout.setOnClickListener(null);
    viewShortVideoCommentLayout = null;
    viewShortVideoRecommentClose.setOnClickListener(null);
    viewShortVideoRecommentClose = null;
    viewShortVideoRecommentComment.setOnClickListener(null);
    viewShortVideoRecommentComment = null;
    viewShortVideoRecommentBottomComment.setOnClickListener(null);
    viewShortVideoRecommentBottomComment = null;
  }
}
