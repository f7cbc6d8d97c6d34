/*
 * Connects the views of the article detail layout to fields of a DetailArticleAct and sends clicks
 * from 22 of those views to the activity's single onClick method. The constructor looks up each
 * view by resource id under a root view and casts it to the field's declared type before storing
 * it on the activity. Each clickable view also gets a debouncing listener and is kept in one of
 * this class's own fields. unbind() reverses that work: it clears the activity's fields, removes
 * every listener it installed and drops the kept references. Build one instance per bound layout
 * and call unbind at most once; a second call throws.
 */
package com.seldeto.app.act;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.seldeto.app.views.AtMeEditText;
import com.seldeto.app.views.GradationScrollView;
import com.seldeto.app.views.NoScrollViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements Unbinder so the owner can release every view reference and click listener through one
 * unbind() call once the layout is no longer used.
 */
public class DetailArticleAct_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; it is set by the constructor and set to null by unbind, and
   * unbind checks for that null to reject a second call.
   */
  private DetailArticleAct target;

  /**
   * Holds each view that got a listener so unbind can detach it even after the activity's fields
   * are cleared; for views bound only for clicks this is the sole reference kept.
   */
  private View headImgView;
  private View followView;
  private View commentLayoutView;
  private View commentPostView;
  private View chooseImgView;
  private View zanNumView;
  private View recommentLayoutView;
  private View recommentZanView;
  private View commentNumView;
  private View viewsNumView;
  private View commentLayoutAteView;
  private View commentLayoutContentView;
  private View commentLayoutChoseTxView;
  private View backView;
  private View rightImageView;
  private View recommentCloseView;
  private View recommentCommentView;
  private View recommentBottomCommentView;
  private View shareWechatView;
  private View shareFriendView;
  private View shareQqView;
  private View shareQzoneView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or every required lookup below fails.
   */
  public DetailArticleAct_ViewBinding(DetailArticleAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView throws IllegalStateException when an id is missing under source, and
   * the quoted description names the field or method in that message; castView and
   * findRequiredViewAsType also throw when the view is not of the given class.
   */
  public DetailArticleAct_ViewBinding(final DetailArticleAct target, View source) {
    this.target = target;

    target.tx_toolbar_title = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbartitle, "field 'tx_toolbar_title'", AppCompatTextView.class);
    // One scratch variable is reused for each clickable view, so a single lookup serves the field,
    // the kept reference and the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.article_detail_headimg, "field 'img_head' and method 'onClick'");
    target.img_head = Utils.castView(view, R.id.article_detail_headimg, "field 'img_head'", AppCompatImageView.class);
    headImgView = view;
    // The debouncing listener drops further clicks until its re-enable runs on the main thread, so
    // a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view forwards to the same onClick(View), so the activity must tell the
        // sources apart by v.getId().
        target.onClick(v);
      }
    });
    target.tx_name = Utils.findRequiredViewAsType(source, R.id.article_detail_nickname, "field 'tx_name'", AppCompatTextView.class);
    target.tx_level = Utils.findRequiredViewAsType(source, R.id.article_detail_level, "field 'tx_level'", AppCompatTextView.class);
    target.tx_time = Utils.findRequiredViewAsType(source, R.id.article_detail_time, "field 'tx_time'", AppCompatTextView.class);
    // Same pattern as the head image: one view gets an activity field, a kept reference and a
    // click listener, here for the follow control.
    view = Utils.findRequiredView(source, R.id.article_detail_follow, "field 'tx_follow' and method 'onClick'");
    target.tx_follow = Utils.castView(view, R.id.article_detail_follow, "field 'tx_follow'", AppCompatTextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tx_title = Utils.findRequiredViewAsType(source, R.id.article_detail_title, "field 'tx_title'", AppCompatTextView.class);
    target.tx_petName = Utils.findRequiredViewAsType(source, R.id.article_detail_pettype_name, "field 'tx_petName'", AppCompatTextView.class);
    target.tx_readnum = Utils.findRequiredViewAsType(source, R.id.article_detail_readnum, "field 'tx_readnum'", AppCompatTextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.article_detail_indicator, "field 'indicator'", MagicIndicator.class);
    target.indicator_copy = Utils.findRequiredViewAsType(source, R.id.article_detail_indicator_copy, "field 'indicator_copy'", MagicIndicator.class);
    // The cast checks against NoScrollViewPager, so the layout must declare that subclass and not
    // a plain ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.article_detail_viewpager, "field 'viewPager'", NoScrollViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.article_detail_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    // This is the com.tencent.smtt.sdk WebView, not android.webkit.WebView, so the layout element
    // must be that class or the cast throws.
    target.webView = Utils.findRequiredViewAsType(source, R.id.article_detail_web, "field 'webView'", WebView.class);
    // The comment container is both stored on the activity and clickable, so taps on its blank
    // area also reach onClick.
    view = Utils.findRequiredView(source, R.id.article_detail_comment_layout, "field 'lin_comment' and method 'onClick'");
    target.lin_comment = Utils.castView(view, R.id.article_detail_comment_layout, "field 'lin_comment'", ConstraintLayout.class);
    commentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Typed as AtMeEditText, so the activity can use that class's own methods on the comment input
    // without casting again.
    target.edit_comment = Utils.findRequiredViewAsType(source, R.id.article_detail_comment_layout_edit, "field 'edit_comment'", AtMeEditText.class);
    view = Utils.findRequiredView(source, R.id.article_detail_comment_post, "field 'tx_post' and method 'onClick'");
    target.tx_post = Utils.castView(view, R.id.article_detail_comment_post, "field 'tx_post'", AppCompatTextView.class);
    commentPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The view with id article_detail_comment_layout_choseimg is stored in the field img_share;
    // code that touches img_share is working on this view.
    view = Utils.findRequiredView(source, R.id.article_detail_comment_layout_choseimg, "field 'img_share' and method 'onClick'");
    target.img_share = Utils.castView(view, R.id.article_detail_comment_layout_choseimg, "field 'img_share'", AppCompatImageView.class);
    chooseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound for display only; img_emoji gets no listener here, so any click handling for it must
    // be set up elsewhere.
    target.img_emoji = Utils.findRequiredViewAsType(source, R.id.article_detail_comment_layout_emoji, "field 'img_emoji'", AppCompatImageView.class);
    // Cast to GradationScrollView, so the layout must use that custom scroll view for this id.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.article_detail_scorllview, "field 'scrollView'", GradationScrollView.class);
    target.lin_top = Utils.findRequiredViewAsType(source, R.id.article_detail_top_layout, "field 'lin_top'", LinearLayout.class);
    // The like counter is clickable and stored, so onClick can update its text directly through
    // tx_zan.
    view = Utils.findRequiredView(source, R.id.article_detail_zan_num, "field 'tx_zan' and method 'onClick'");
    target.tx_zan = Utils.castView(view, R.id.article_detail_zan_num, "field 'tx_zan'", AppCompatTextView.class);
    zanNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The second comment panel's container is clickable like the first one, and its click also
    // goes to onClick.
    view = Utils.findRequiredView(source, R.id.article_detail_recomment_layout, "field 'lin_recomment' and method 'onClick'");
    target.lin_recomment = Utils.castView(view, R.id.article_detail_recomment_layout, "field 'lin_recomment'", ConstraintLayout.class);
    recommentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as plain View with no cast, so any view type in the layout fits these background ids.
    target.view_comment = Utils.findRequiredView(source, R.id.article_detail_bg, "field 'view_comment'");
    target.view_recomment = Utils.findRequiredView(source, R.id.article_detail_recomment_bg, "field 'view_recomment'");
    target.img_recomment_img = Utils.findRequiredViewAsType(source, R.id.article_detail_recomment_headimg, "field 'img_recomment_img'", AppCompatImageView.class);
    target.tx_recomment_name = Utils.findRequiredViewAsType(source, R.id.article_detail_recomment_nickname, "field 'tx_recomment_name'", AppCompatTextView.class);
    target.tx_recomment_time = Utils.findRequiredViewAsType(source, R.id.article_detail_recomment_time, "field 'tx_recomment_time'", AppCompatTextView.class);
    target.tx_recomment_title = Utils.findRequiredViewAsType(source, R.id.article_detail_recomment_title, "field 'tx_recomment_title'", AppCompatTextView.class);
    target.tx_recomment_content = Utils.findRequiredViewAsType(source, R.id.article_detail_recomment_content, "field 'tx_recomment_content'", AppCompatTextView.class);
    // Only the RecyclerView is bound; its adapter and layout manager must be set by the activity
    // before it shows items.
    target.recyclerView_recomment = Utils.findRequiredViewAsType(source, R.id.article_detail_recomment_recycler, "field 'recyclerView_recomment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.article_detail_recomment_zan, "field 'tx_recomment_zan' and method 'onClick'");
    target.tx_recomment_zan = Utils.castView(view, R.id.article_detail_recomment_zan, "field 'tx_recomment_zan'", AppCompatTextView.class);
    recommentZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View with no listener; the activity reads it only through the space field.
    target.space = Utils.findRequiredView(source, R.id.article_detail_space, "field 'space'");
    // Bound only for the click ("method 'onClick'"): the activity gets no field, so commentNumView
    // is the one place this view is kept.
    view = Utils.findRequiredView(source, R.id.article_detail_comment_num, "method 'onClick'");
    commentNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_detail_views_num, "method 'onClick'");
    viewsNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The comment bar's ate, content and chosetx controls follow the same click-only pattern; the
    // activity tells them apart only by id.
    view = Utils.findRequiredView(source, R.id.article_detail_comment_layout_ate, "method 'onClick'");
    commentLayoutAteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_detail_comment_layout_content, "method 'onClick'");
    commentLayoutContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_detail_comment_layout_chosetx, "method 'onClick'");
    commentLayoutChoseTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back control is click-only as well, so any close or navigate-back step has to be done in
    // the activity's onClick.
    view = Utils.findRequiredView(source, R.id.article_detail_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_detail_right_image, "method 'onClick'");
    rightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The recomment panel's close, comment and bottom comment controls are click-only, and all
    // three share the one onClick.
    view = Utils.findRequiredView(source, R.id.article_detail_recomment_close, "method 'onClick'");
    recommentCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_detail_recomment_comment, "method 'onClick'");
    recommentCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_detail_recomment_bottom_comment, "method 'onClick'");
    recommentBottomCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four share targets are separate views with separate ids but one handler, so onClick
    // picks the share channel from the id.
    view = Utils.findRequiredView(source, R.id.article_detail_share_wechat, "method 'onClick'");
    shareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_detail_share_friend, "method 'onClick'");
    shareFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_detail_share_qq, "method 'onClick'");
    shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last binding; any view added to the layout later needs a matching field here and a
    // matching clear step in unbind.
    view = Utils.findRequiredView(source, R.id.article_detail_share_qzone, "method 'onClick'");
    shareQzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DetailArticleAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the view tree be freed even if the activity object
    // is still reachable; using those fields after unbind gives null.
    target.tx_toolbar_title = null;
    target.img_head = null;
    target.tx_name = null;
    target.tx_level = null;
    target.tx_time = null;
    target.tx_follow = null;
    target.tx_title = null;
    target.tx_petName = null;
    target.tx_readnum = null;
    target.indicator = null;
    target.indicator_copy = null;
    target.viewPager = null;
    target.refreshLayout = null;
    target.webView = null;
    target.lin_comment = null;
    target.edit_comment = null;
    target.tx_post = null;
    target.img_share = null;
    target.img_emoji = null;
    target.scrollView = null;
    target.lin_top = null;
    target.tx_zan = null;
    target.lin_recomment = null;
    target.view_comment = null;
    target.view_recomment = null;
    target.img_recomment_img = null;
    target.tx_recomment_name = null;
    target.tx_recomment_time = null;
    target.tx_recomment_title = null;
    target.tx_recomment_content = null;
    target.recyclerView_recomment = null;
    target.tx_recomment_zan = null;
    target.space = null;

    // Each anonymous listener holds a reference to the activity, so removing them stops the views
    // from keeping it alive; every kept view is detached and then dropped in the same order it was
    // bound.
    headImgView.setOnClickListener(null);
    headImgView = null;
    followView.setOnClickListener(null);
    followView = null;
    commentLayoutView.setOnClickListener(null);
    commentLayoutView = null;
    commentPostView.setOnClickListener(null);
    commentPostView = null;
    chooseImgView.setOnClickListener(null);
    chooseImgView = null;
    zanNumView.setOnClickListener(null);
    zanNumView = null;
    recommentLayoutView.setOnClickListener(null);
    recommentLayoutView = null;
    recommentZanView.setOnClickListener(null);
    recommentZanView = null;
    commentNumView.setOnClickListener(null);
    commentNumView = null;
    viewsNumView.setOnClickListener(null);
    viewsNumView = null;
    commentLayoutAteView.setOnClickListener(null);
    commentLayoutAteView = null;
    commentLayoutContentView.setOnClickListener(null);
    commentLayoutContentView = null;
    commentLayoutChoseTxView.setOnClickListener(null);
    commentLayoutChoseTxView = null;
    backView.setOnClickListener(null);
    backView = null;
    rightImageView.setOnClickListener(null);
    rightImageView = null;
    recommentCloseView.setOnClickListener(null);
    recommentCloseView = null;
    recommentCommentView.setOnClickListener(null);
    recommentCommentView = null;
    recommentBottomCommentView.setOnClickListener(null);
    recommentBottomCommentView = null;
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
    shareFriendView.setOnClickListener(null);
    shareFriendView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    shareQzoneView.setOnClickListener(null);
    shareQzoneView = null;
  }
}
