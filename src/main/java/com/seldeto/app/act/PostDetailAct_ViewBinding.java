/*
 * Wires the post detail screen's views to fields of PostDetailAct and routes their clicks to that
 * activity, then undoes it all on request. The constructor looks up each view by id under a root
 * view, stores it in a field of the activity, and for clickable views also keeps the view in a
 * field of this binder and attaches a debouncing listener. Every listener forwards to the same
 * target.onClick(View), so the activity tells the controls apart by the view it receives. unbind()
 * must run at most once: it clears the activity's view fields, detaches every listener attached
 * here and drops the binder's own references.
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
 * Holds the bound activity in target and one field per click-wired view so that unbind() can
 * detach exactly the listeners the constructor attached.
 */
public class PostDetailAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null, and that null is how a
   * second unbind() call is detected.
   */
  private PostDetailAct target;

  /**
   * Each field of this kind keeps one view that got a click listener in the constructor; it is
   * written once there and read only in unbind(), which removes the listener and nulls the field.
   */
  private View view7f0805f8;

  private View view7f0805f7;

  private View view7f0805ea;

  private View view7f0805f6;

  private View view7f0805ec;

  private View view7f080625;

  private View view7f080607;

  private View view7f08060e;

  private View view7f0805f4;

  private View view7f080623;

  private View view7f0805eb;

  private View view7f0805ee;

  private View view7f0805ed;

  private View view7f0805e5;

  private View view7f080611;

  private View view7f080603;

  private View view7f080604;

  private View view7f080602;

  private View view7f080617;

  private View view7f080613;

  private View view7f080615;

  private View view7f080616;

  /**
   * Binds against the whole activity window, so every id below is searched for anywhere under the
   * decor view.
   */
  public PostDetailAct_ViewBinding(PostDetailAct target) {
    // The activity's content has to be in place before this runs; otherwise the required lookups
    // in the two-argument constructor fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is searched; target is final because each anonymous
   * listener below captures it and calls back into it.
   */
  public PostDetailAct_ViewBinding(final PostDetailAct target, View source) {
    this.target = target;

    // Reused scratch variable: it holds the current clickable view between the lookup, the cast
    // and the listener registration.
    View view;
    // findRequiredViewAsType both finds and casts; a missing id or a view of another type ends in
    // an exception whose message uses the quoted field description, so the rest of the binding is
    // skipped and fields set before it stay set.
    target.tx_toolbar_title = Utils.findRequiredViewAsType(source, R.id.post_detail_toolbartitle, "field 'tx_toolbar_title'", AppCompatTextView.class);
    // For a view that is both a field and a click source, the lookup is done once as a plain View
    // so that the same instance can be cast into the field, remembered in this binder and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.post_detail_headimg, "field 'img_head' and method 'onClick'");
    // castView only changes the type; it throws if the found view is not an AppCompatImageView, so
    // the XML type has to match.
    target.img_head = Utils.castView(view, R.id.post_detail_headimg, "field 'img_head'", AppCompatImageView.class);
    // Kept here so unbind() can remove this listener later; the activity field alone is not used
    // for that.
    view7f0805f8 = view;
    // The debouncing listener absorbs a rapid repeat click instead of delivering it twice, so
    // actions such as following or posting are less likely to fire twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Plain forwarding: the activity's single onClick handles every view in this file and has
        // to branch on v.
        target.onClick(v);
      }
    });
    target.tx_name = Utils.findRequiredViewAsType(source, R.id.post_detail_nickname, "field 'tx_name'", AppCompatTextView.class);
    target.tx_level = Utils.findRequiredViewAsType(source, R.id.post_detail_level, "field 'tx_level'", AppCompatTextView.class);
    target.tx_time = Utils.findRequiredViewAsType(source, R.id.post_detail_time, "field 'tx_time'", AppCompatTextView.class);
    // Same find, cast, remember and listen sequence as the head image, here for the follow text.
    view = Utils.findRequiredView(source, R.id.post_detail_follow, "field 'tx_follow' and method 'onClick'");
    target.tx_follow = Utils.castView(view, R.id.post_detail_follow, "field 'tx_follow'", AppCompatTextView.class);
    view7f0805f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tx_title = Utils.findRequiredViewAsType(source, R.id.post_detail_title, "field 'tx_title'", AppCompatTextView.class);
    // Plain View lookups with no cast; these fields accept any view type declared in the layout.
    target.view_comment_bg = Utils.findRequiredView(source, R.id.post_detail_comment_bg, "field 'view_comment_bg'");
    target.view_comment_line1 = Utils.findRequiredView(source, R.id.post_detail_comment_line1, "field 'view_comment_line1'");
    target.tx_comment_title = Utils.findRequiredViewAsType(source, R.id.post_detail_comment_content, "field 'tx_comment_title'", AppCompatTextView.class);
    target.img_onepic = Utils.findRequiredViewAsType(source, R.id.post_detail_picture, "field 'img_onepic'", AppCompatImageView.class);
    target.img_video_full = Utils.findRequiredViewAsType(source, R.id.post_detail_vidoe_full, "field 'img_video_full'", AppCompatImageView.class);
    target.img_video_sort = Utils.findRequiredViewAsType(source, R.id.post_detail_vidoe_sort, "field 'img_video_sort'", AppCompatImageView.class);
    target.img_video_full_play = Utils.findRequiredViewAsType(source, R.id.post_detail_video_play_full, "field 'img_video_full_play'", AppCompatImageView.class);
    target.img_video_sort_play = Utils.findRequiredViewAsType(source, R.id.post_detail_video_play_sort, "field 'img_video_sort_play'", AppCompatImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.post_detail_recycler, "field 'recyclerView'", RecyclerView.class);
    target.view_line2 = Utils.findRequiredView(source, R.id.post_detail_comment_line2, "field 'view_line2'");
    target.tx_petName = Utils.findRequiredViewAsType(source, R.id.post_detail_pettype_name, "field 'tx_petName'", AppCompatTextView.class);
    // Two indicators are bound from separate ids; both must exist in the layout even if only one
    // is visible at a time.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.post_detail_indicator, "field 'indicator'", MagicIndicator.class);
    target.indicator_copy = Utils.findRequiredViewAsType(source, R.id.post_detail_indicator_copy, "field 'indicator_copy'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.post_detail_viewpager, "field 'viewPager'", NoScrollViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.post_detail_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The comment bar container is a field and also clickable; the layout view has to be a
    // ConstraintLayout or the cast throws.
    view = Utils.findRequiredView(source, R.id.post_detail_comment_layout, "field 'lin_comment' and method 'onClick'");
    target.lin_comment = Utils.castView(view, R.id.post_detail_comment_layout, "field 'lin_comment'", ConstraintLayout.class);
    view7f0805ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The comment input gets no click listener here; only its surrounding views below forward
    // clicks.
    target.edit_comment = Utils.findRequiredViewAsType(source, R.id.post_detail_comment_layout_edit, "field 'edit_comment'", AtMeEditText.class);
    view = Utils.findRequiredView(source, R.id.post_detail_comment_post, "field 'tx_post' and method 'onClick'");
    target.tx_post = Utils.castView(view, R.id.post_detail_comment_post, "field 'tx_post'", AppCompatTextView.class);
    view7f0805f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The view with the choseimg id is bound to the field img_share and forwards its clicks like
    // the rest.
    view = Utils.findRequiredView(source, R.id.post_detail_comment_layout_choseimg, "field 'img_share' and method 'onClick'");
    target.img_share = Utils.castView(view, R.id.post_detail_comment_layout_choseimg, "field 'img_share'", AppCompatImageView.class);
    view7f0805ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img_emoji = Utils.findRequiredViewAsType(source, R.id.post_detail_comment_layout_emoji, "field 'img_emoji'", AppCompatImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.post_detail_scorllview, "field 'scrollView'", GradationScrollView.class);
    target.lin_top = Utils.findRequiredViewAsType(source, R.id.post_detail_top_layout, "field 'lin_top'", LinearLayout.class);
    // The like count on the post is clickable and forwards to onClick like the others.
    view = Utils.findRequiredView(source, R.id.post_detail_zan_num, "field 'tx_zan' and method 'onClick'");
    target.tx_zan = Utils.castView(view, R.id.post_detail_zan_num, "field 'tx_zan'", AppCompatTextView.class);
    view7f080625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout for a single reply is clickable as a whole, as is its own like count further
    // down.
    view = Utils.findRequiredView(source, R.id.post_detail_recomment_layout, "field 'lin_recomment' and method 'onClick'");
    target.lin_recomment = Utils.castView(view, R.id.post_detail_recomment_layout, "field 'lin_recomment'", ConstraintLayout.class);
    view7f080607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.view_comment = Utils.findRequiredView(source, R.id.post_detail_bg, "field 'view_comment'");
    target.view_recomment = Utils.findRequiredView(source, R.id.post_detail_recomment_bg, "field 'view_recomment'");
    target.img_recomment_img = Utils.findRequiredViewAsType(source, R.id.post_detail_recomment_headimg, "field 'img_recomment_img'", AppCompatImageView.class);
    target.tx_recomment_name = Utils.findRequiredViewAsType(source, R.id.post_detail_recomment_nickname, "field 'tx_recomment_name'", AppCompatTextView.class);
    target.tx_recomment_time = Utils.findRequiredViewAsType(source, R.id.post_detail_recomment_time, "field 'tx_recomment_time'", AppCompatTextView.class);
    target.tx_recomment_title = Utils.findRequiredViewAsType(source, R.id.post_detail_recomment_title, "field 'tx_recomment_title'", AppCompatTextView.class);
    target.tx_recomment_content = Utils.findRequiredViewAsType(source, R.id.post_detail_recomment_content, "field 'tx_recomment_content'", AppCompatTextView.class);
    target.recyclerView_recomment = Utils.findRequiredViewAsType(source, R.id.post_detail_recomment_recycler, "field 'recyclerView_recomment'", RecyclerView.class);
    // Like count inside the reply layout; it is separate from the post's like count bound above.
    view = Utils.findRequiredView(source, R.id.post_detail_recomment_zan, "field 'tx_recomment_zan' and method 'onClick'");
    target.tx_recomment_zan = Utils.castView(view, R.id.post_detail_recomment_zan, "field 'tx_recomment_zan'", AppCompatTextView.class);
    view7f08060e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.space = Utils.findRequiredView(source, R.id.post_detail_space, "field 'space'");
    // From here on the views only forward clicks and are not stored on the activity; the
    // description mentions just the method, so a missing id reports that onClick binding.
    view = Utils.findRequiredView(source, R.id.post_detail_comment_num, "method 'onClick'");
    view7f0805f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_detail_views_num, "method 'onClick'");
    view7f080623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_detail_comment_layout_ate, "method 'onClick'");
    view7f0805eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The content area of the comment bar forwards taps as well, separately from the bar container
    // and the input field.
    view = Utils.findRequiredView(source, R.id.post_detail_comment_layout_content, "method 'onClick'");
    view7f0805ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_detail_comment_layout_chosetx, "method 'onClick'");
    view7f0805ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Back navigation is also routed through onClick rather than a dedicated handler, so its
    // handling lives in the activity's branch for this view.
    view = Utils.findRequiredView(source, R.id.post_detail_back, "method 'onClick'");
    view7f0805e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_detail_right_image, "method 'onClick'");
    view7f080611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The close, comment and bottom comment controls of the reply layout each get their own
    // listener, all with the same onClick target.
    view = Utils.findRequiredView(source, R.id.post_detail_recomment_close, "method 'onClick'");
    view7f080603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_detail_recomment_comment, "method 'onClick'");
    view7f080604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_detail_recomment_bottom_comment, "method 'onClick'");
    view7f080602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Four share views follow in the same way; each is required, so removing one from the layout
    // breaks binding of this screen.
    view = Utils.findRequiredView(source, R.id.post_detail_share_wechat, "method 'onClick'");
    view7f080617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_detail_share_friend, "method 'onClick'");
    view7f080613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_detail_share_qq, "method 'onClick'");
    view7f080615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_detail_share_qzone, "method 'onClick'");
    view7f080616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the activity's views so nothing here keeps them alive after the screen is gone; call
   * it once, typically when the activity is destroyed.
   */
  @Override
  public void unbind() {
    // A local copy is taken because the field is cleared right away, before the activity's fields
    // are nulled through this copy.
    PostDetailAct target = this.target;
    // A second call sees target already null and throws instead of running again; the view fields
    // below are nulled too, so a second pass would otherwise fail on null listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binder no longer points at the activity even while the remaining
    // fields are being reset.
    this.target = null;

    // Every activity field assigned in the constructor is set back to null, including the ones
    // that were also click sources; after this the activity must not touch these fields.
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
    target.space = null;

    // The listener is removed before the reference is dropped because each anonymous listener
    // holds the activity; a view that outlives the activity would otherwise keep it reachable and
    // still call onClick on it.
    view7f0805f8.setOnClickListener(null);
    view7f0805f8 = null;
    view7f0805f7.setOnClickListener(null);
    view7f0805f7 = null;
    view7f0805ea.setOnClickListener(null);
    view7f0805ea = null;
    view7f0805f6.setOnClickListener(null);
    view7f0805f6 = null;
    view7f0805ec.setOnClickListener(null);
    view7f0805ec = null;
    view7f080625.setOnClickListener(null);
    view7f080625 = null;
    view7f080607.setOnClickListener(null);
    view7f080607 = null;
    view7f08060e.setOnClickListener(null);
    view7f08060e = null;
    view7f0805f4.setOnClickListener(null);
    view7f0805f4 = null;
    view7f080623.setOnClickListener(null);
    view7f080623 = null;
    view7f0805eb.setOnClickListener(null);
    view7f0805eb = null;
    view7f0805ee.setOnClickListener(null);
    view7f0805ee = null;
    view7f0805ed.setOnClickListener(null);
    view7f0805ed = null;
    view7f0805e5.setOnClickListener(null);
    view7f0805e5 = null;
    view7f080611.setOnClickListener(null);
    view7f080611 = null;
    view7f080603.setOnClickListener(null);
    view7f080603 = null;
    view7f080604.setOnClickListener(null);
    view7f080604 = null;
    // The remaining reply controls and the share views are detached in the same way, covering each
    // listener the constructor attached.
    view7f080602.setOnClickListener(null);
    view7f080602 = null;
    view7f080617.setOnClickListener(null);
    view7f080617 = null;
    view7f080613.setOnClickListener(null);
    view7f080613 = null;
    view7f080615.setOnClickListener(null);
    view7f080615 = null;
    // Last of the click views; after this line the binder holds no views and no activity.
    view7f080616.setOnClickListener(null);
    view7f080616 = null;
  }
}
