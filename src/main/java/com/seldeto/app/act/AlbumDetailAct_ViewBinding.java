/*
 * Wires the views of an album-detail layout into fields of an AlbumDetailAct and sends clicks on
 * sixteen of those views to the activity's single onClick(View) method. The constructor looks up
 * each view by resource id inside a source view, assigns it to the matching field on the target,
 * and keeps every clickable view in a private field of its own. unbind reverses this: it nulls the
 * target's view fields and removes each stored click listener. unbind is meant to run once after a
 * successful bind; a second call throws.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the bound activity and the clickable views so that unbind can undo exactly what the
 * constructor set up.
 */
public class AlbumDetailAct_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here marks the bindings as already
   * cleared.
   */
  private AlbumDetailAct target;

  /**
   * The sixteen views below are kept only so unbind can detach their listeners. Nine of them (from
   * commentNumClickView onward) have no field on the activity, so these fields are the binding's
   * only handle on them.
   */
  private View followClickView;
  private View commentLayoutClickView;
  private View commentPostClickView;
  private View shareClickView;
  private View zanClickView;
  private View recommentLayoutClickView;
  private View recommentZanClickView;
  private View commentNumClickView;
  private View viewsNumClickView;
  private View ateClickView;
  private View contentClickView;
  private View choseTxClickView;
  private View backClickView;
  private View rightImageClickView;
  private View recommentCloseClickView;
  private View recommentCommentClickView;

  /**
   * Searches the whole window through its decor view, so the activity's content view must already
   * be set. If it is not, the first required lookup fails and the constructor throws.
   */
  public AlbumDetailAct_ViewBinding(AlbumDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException when the id is missing from source or the view has
   * the wrong class. The exception message includes the quoted description string. A failure stops
   * binding partway, so fields bound before it stay set on the target and no binding object is
   * returned.
   */
  public AlbumDetailAct_ViewBinding(final AlbumDetailAct target, View source) {
    this.target = target;

    // A scratch variable, reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType does the lookup and the checked cast in one call. It is used for
    // views that only need a field and no listener.
    target.tx_toolbar_title = Utils.findRequiredViewAsType(source, R.id.post_detail_toolbartitle, "field 'tx_toolbar_title'", AppCompatTextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.post_detail_headimg, "field 'img_head'", AppCompatImageView.class);
    target.tx_name = Utils.findRequiredViewAsType(source, R.id.post_detail_nickname, "field 'tx_name'", AppCompatTextView.class);
    target.tx_level = Utils.findRequiredViewAsType(source, R.id.post_detail_level, "field 'tx_level'", AppCompatTextView.class);
    target.tx_time = Utils.findRequiredViewAsType(source, R.id.post_detail_time, "field 'tx_time'", AppCompatTextView.class);
    // Views that need a field and a listener take two steps. findRequiredView gets an untyped
    // view, described with both the field and the method for error messages. castView then
    // type-checks it for the field. The untyped reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.post_detail_follow, "field 'tx_follow' and method 'onClick'");
    target.tx_follow = Utils.castView(view, R.id.post_detail_follow, "field 'tx_follow'", AppCompatTextView.class);
    followClickView = view;
    // Every listener in this constructor forwards to the same target.onClick, so the activity must
    // tell the views apart by the clicked view's id. DebouncingOnClickListener filters out rapid
    // repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the final constructor parameter, not this.target, so a click still reaches
        // the activity even though unbind nulls the field. The listeners are removed in unbind for
        // that reason.
        target.onClick(v);
      }
    });
    target.tx_title = Utils.findRequiredViewAsType(source, R.id.post_detail_title, "field 'tx_title'", AppCompatTextView.class);
    // These are bound as plain View, so no cast check applies. Any view class in the layout is
    // accepted.
    target.view_comment_bg = Utils.findRequiredView(source, R.id.post_detail_comment_bg, "field 'view_comment_bg'");
    target.view_comment_line1 = Utils.findRequiredView(source, R.id.post_detail_comment_line1, "field 'view_comment_line1'");
    target.tx_comment_title = Utils.findRequiredViewAsType(source, R.id.post_detail_comment_content, "field 'tx_comment_title'", AppCompatTextView.class);
    target.img_onepic = Utils.findRequiredViewAsType(source, R.id.post_detail_picture, "field 'img_onepic'", AppCompatImageView.class);
    target.img_video_full = Utils.findRequiredViewAsType(source, R.id.post_detail_vidoe_full, "field 'img_video_full'", AppCompatImageView.class);
    target.img_video_sort = Utils.findRequiredViewAsType(source, R.id.post_detail_vidoe_sort, "field 'img_video_sort'", AppCompatImageView.class);
    target.img_video_full_play = Utils.findRequiredViewAsType(source, R.id.post_detail_video_play_full, "field 'img_video_full_play'", AppCompatImageView.class);
    target.img_video_sort_play = Utils.findRequiredViewAsType(source, R.id.post_detail_video_play_sort, "field 'img_video_sort_play'", AppCompatImageView.class);
    // A RecyclerView binding only fixes the type. Its adapter and layout manager are not set here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.post_detail_recycler, "field 'recyclerView'", RecyclerView.class);
    target.view_line2 = Utils.findRequiredView(source, R.id.post_detail_comment_line2, "field 'view_line2'");
    target.tx_petName = Utils.findRequiredViewAsType(source, R.id.post_detail_pettype_name, "field 'tx_petName'", AppCompatTextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.post_detail_indicator, "field 'indicator'", MagicIndicator.class);
    target.indicator_copy = Utils.findRequiredViewAsType(source, R.id.post_detail_indicator_copy, "field 'indicator_copy'", MagicIndicator.class);
    // The cast requires the layout to use NoScrollViewPager or a subclass for this id. A plain
    // ViewPager there fails the cast and throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.post_detail_viewpager, "field 'viewPager'", NoScrollViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.post_detail_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The comment container is both a field and a click target. Taps on it therefore reach onClick
    // with this layout's id, not a child's id.
    view = Utils.findRequiredView(source, R.id.post_detail_comment_layout, "field 'lin_comment' and method 'onClick'");
    target.lin_comment = Utils.castView(view, R.id.post_detail_comment_layout, "field 'lin_comment'", ConstraintLayout.class);
    commentLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The comment input is bound only as a field. Text entry itself is not routed through onClick.
    target.edit_comment = Utils.findRequiredViewAsType(source, R.id.post_detail_comment_layout_edit, "field 'edit_comment'", AtMeEditText.class);
    view = Utils.findRequiredView(source, R.id.post_detail_comment_post, "field 'tx_post' and method 'onClick'");
    target.tx_post = Utils.castView(view, R.id.post_detail_comment_post, "field 'tx_post'", AppCompatTextView.class);
    commentPostClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field name does not match the id here: the id refers to image choosing, but the field is
    // img_share. Code that uses the field gets the view bound to this id.
    view = Utils.findRequiredView(source, R.id.post_detail_comment_layout_choseimg, "field 'img_share' and method 'onClick'");
    target.img_share = Utils.castView(view, R.id.post_detail_comment_layout_choseimg, "field 'img_share'", AppCompatImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img_emoji = Utils.findRequiredViewAsType(source, R.id.post_detail_comment_layout_emoji, "field 'img_emoji'", AppCompatImageView.class);
    // The scroll view and the top bar are bound together. No scroll listener is attached here.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.post_detail_scorllview, "field 'scrollView'", GradationScrollView.class);
    target.lin_top = Utils.findRequiredViewAsType(source, R.id.post_detail_top_layout, "field 'lin_top'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.post_detail_zan_num, "field 'tx_zan' and method 'onClick'");
    target.tx_zan = Utils.castView(view, R.id.post_detail_zan_num, "field 'tx_zan'", AppCompatTextView.class);
    zanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The second comment panel's container is clickable in the same way as lin_comment, through
    // the shared onClick.
    view = Utils.findRequiredView(source, R.id.post_detail_recomment_layout, "field 'lin_recomment' and method 'onClick'");
    target.lin_recomment = Utils.castView(view, R.id.post_detail_recomment_layout, "field 'lin_recomment'", ConstraintLayout.class);
    recommentLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These are bound as untyped View like the other backgrounds and lines, so the layout can use
    // any view class for them.
    target.view_comment = Utils.findRequiredView(source, R.id.post_detail_bg, "field 'view_comment'");
    target.view_recomment = Utils.findRequiredView(source, R.id.post_detail_recomment_bg, "field 'view_recomment'");
    target.img_recomment_img = Utils.findRequiredViewAsType(source, R.id.post_detail_recomment_headimg, "field 'img_recomment_img'", AppCompatImageView.class);
    target.tx_recomment_name = Utils.findRequiredViewAsType(source, R.id.post_detail_recomment_nickname, "field 'tx_recomment_name'", AppCompatTextView.class);
    target.tx_recomment_time = Utils.findRequiredViewAsType(source, R.id.post_detail_recomment_time, "field 'tx_recomment_time'", AppCompatTextView.class);
    target.tx_recomment_title = Utils.findRequiredViewAsType(source, R.id.post_detail_recomment_title, "field 'tx_recomment_title'", AppCompatTextView.class);
    target.tx_recomment_content = Utils.findRequiredViewAsType(source, R.id.post_detail_recomment_content, "field 'tx_recomment_content'", AppCompatTextView.class);
    target.recyclerView_recomment = Utils.findRequiredViewAsType(source, R.id.post_detail_recomment_recycler, "field 'recyclerView_recomment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.post_detail_recomment_zan, "field 'tx_recomment_zan' and method 'onClick'");
    target.tx_recomment_zan = Utils.castView(view, R.id.post_detail_recomment_zan, "field 'tx_recomment_zan'", AppCompatTextView.class);
    recommentZanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tx_album_dese = Utils.findRequiredViewAsType(source, R.id.post_detail_albumname_des, "field 'tx_album_dese'", AppCompatTextView.class);
    target.tx_album = Utils.findRequiredViewAsType(source, R.id.post_detail_albumname, "field 'tx_album'", AppCompatTextView.class);
    // Bound as untyped View, so any view class is accepted for this id.
    target.space = Utils.findRequiredView(source, R.id.post_detail_space, "field 'space'");
    // From here on, the views are click targets only. The description names just the method, and
    // the view is stored only in the binding's own field.
    view = Utils.findRequiredView(source, R.id.post_detail_comment_num, "method 'onClick'");
    commentNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_detail_views_num, "method 'onClick'");
    viewsNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_detail_comment_layout_ate, "method 'onClick'");
    ateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_detail_comment_layout_content, "method 'onClick'");
    contentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Follows the same pattern as the click-only views above: the view is found by id, stored for
    // unbind, and forwarded to onClick.
    view = Utils.findRequiredView(source, R.id.post_detail_comment_layout_chosetx, "method 'onClick'");
    choseTxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back control goes through the same onClick as everything else. Any navigation is up to
    // the activity's handling of this id.
    view = Utils.findRequiredView(source, R.id.post_detail_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_detail_right_image, "method 'onClick'");
    rightImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both controls of the second comment panel (close and comment) are click-only and are not
    // exposed as fields.
    view = Utils.findRequiredView(source, R.id.post_detail_recomment_close, "method 'onClick'");
    recommentCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_detail_recomment_comment, "method 'onClick'");
    recommentCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears every reference that the constructor created, so the activity no longer holds the views
   * and the views no longer call the activity.
   */
  @Override
  public void unbind() {
    // Reads the target into a local first, so the field can be nulled before the clearing work
    // begins.
    AlbumDetailAct target = this.target;
    // Only a second call reaches this branch, because a constructed binding always starts with a
    // non-null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before clearing means that a call made during or after this one sees null
    // and throws, instead of clearing twice.
    this.target = null;

    // Every field assigned in the constructor is nulled here. The nine click-only views are not on
    // the activity, so they have nothing to clear there.
    target.tx_toolbar_title = null;
    target.img_head = null;
    target.tx_name = null;
    target.tx_level = null;
    target.tx_time = null;
    target.tx_follow = null;
    target.tx_title = null;
    target.view_comment_bg = null;
    target.view_comment_line1 = null;
    target.tx_comment_title = null;
    target.img_onepic = null;
    target.img_video_full = null;
    target.img_video_sort = null;
    target.img_video_full_play = null;
    target.img_video_sort_play = null;
    target.recyclerView = null;
    target.view_line2 = null;
    target.tx_petName = null;
    target.indicator = null;
    target.indicator_copy = null;
    target.viewPager = null;
    target.refreshLayout = null;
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
    target.tx_album_dese = null;
    target.tx_album = null;
    target.space = null;

    // All sixteen stored views are non-null at this point: a constructor that returned assigned
    // every one of them, and one that threw produced no binding. Each listener is removed first,
    // then the reference is dropped.
    followClickView.setOnClickListener(null);
    followClickView = null;
    commentLayoutClickView.setOnClickListener(null);
    commentLayoutClickView = null;
    commentPostClickView.setOnClickListener(null);
    commentPostClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    zanClickView.setOnClickListener(null);
    zanClickView = null;
    recommentLayoutClickView.setOnClickListener(null);
    recommentLayoutClickView = null;
    recommentZanClickView.setOnClickListener(null);
    recommentZanClickView = null;
    // These remaining views have no field on the activity, so clearing the listener here is the
    // only step that ends their link to it.
    commentNumClickView.setOnClickListener(null);
    commentNumClickView = null;
    viewsNumClickView.setOnClickListener(null);
    viewsNumClickView = null;
    ateClickView.setOnClickListener(null);
    ateClickView = null;
    contentClickView.setOnClickListener(null);
    contentClickView = null;
    choseTxClickView.setOnClickListener(null);
    choseTxClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    rightImageClickView.setOnClickListener(null);
    rightImageClickView = null;
    recommentCloseClickView.setOnClickListener(null);
    recommentCloseClickView = null;
    // This is the last listener set up by the constructor. After this line, none of the bound
    // views hold a listener from this binding.
    recommentCommentClickView.setOnClickListener(null);
    recommentCommentClickView = null;
  }
}
