/*
 * Looks up the views of the vote detail layout, stores them in fields of a VoteDetailAct, and
 * sends clicks from 22 of those views to the activity's single onClick method. The constructor
 * finds each view by resource id under a source view and assigns it to the matching target field.
 * For every clickable view it keeps its own reference, so the listener can be removed later even
 * when the activity has no field for that view. unbind reverses the work: it nulls the target's
 * fields and detaches every listener, and it may run only once per binding.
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

public class VoteDetailAct_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept until unbind. A null value means the bindings were already cleared,
   * and unbind checks for it.
   */
  private VoteDetailAct target;

  /**
   * This field and the ones below each keep one view that received a click listener. Some of these
   * views also fill a target field and some are bound only for their click. Holding them here lets
   * unbind detach every listener without going through the activity's fields.
   */
  private View view7f0808bd;

  private View view7f0808bc;

  private View view7f0808b1;

  private View view7f0808bb;

  private View view7f0808b3;

  private View view7f0808e9;

  private View view7f0808cc;

  private View view7f0808d3;

  private View view7f0808b9;

  private View view7f0808e2;

  private View view7f0808b2;

  private View view7f0808b5;

  private View view7f0808b4;

  private View view7f0808ae;

  private View view7f0808d5;

  private View view7f0808c8;

  private View view7f0808c9;

  private View view7f0808c7;

  private View view7f0808db;

  private View view7f0808d7;

  private View view7f0808d9;

  private View view7f0808da;

  /**
   * Uses the window's decor view as the search root. The activity's layout must already be set
   * when this runs, or the required lookups below throw.
   */
  public VoteDetailAct_ViewBinding(VoteDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of another class makes ButterKnife throw
   * an IllegalStateException. The quoted description string names the field or method that needed
   * the view, so the error points at the binding.
   */
  public VoteDetailAct_ViewBinding(final VoteDetailAct target, View source) {
    this.target = target;

    View view;
    target.tx_toolbar_title = Utils.findRequiredViewAsType(source, R.id.vote_detail_toolbartitle, "field 'tx_toolbar_title'", AppCompatTextView.class);
    // A view that is both a field and a click target is fetched untyped first and then cast. The
    // untyped reference is what gets stored for unbind and gets the listener; the cast copy goes
    // to the activity field.
    view = Utils.findRequiredView(source, R.id.vote_detail_headimg, "field 'img_head' and method 'onClick'");
    target.img_head = Utils.castView(view, R.id.vote_detail_headimg, "field 'img_head'", AppCompatImageView.class);
    view7f0808bd = view;
    // ButterKnife's DebouncingOnClickListener briefly ignores further clicks after one is handled,
    // so a fast double tap reaches onClick once. The anonymous class captures the activity, which
    // is why unbind removes these listeners again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners forward the clicked view to the same onClick. The activity must tell the
        // sources apart from the view it receives, for example by its id.
        target.onClick(p0);
      }
    });
    target.tx_name = Utils.findRequiredViewAsType(source, R.id.vote_detail_nickname, "field 'tx_name'", AppCompatTextView.class);
    target.tx_level = Utils.findRequiredViewAsType(source, R.id.vote_detail_level, "field 'tx_level'", AppCompatTextView.class);
    target.tx_time = Utils.findRequiredViewAsType(source, R.id.vote_detail_time, "field 'tx_time'", AppCompatTextView.class);
    // Same pattern as the head image: fetched once, cast into tx_follow, and given a listener that
    // calls onClick.
    view = Utils.findRequiredView(source, R.id.vote_detail_follow, "field 'tx_follow' and method 'onClick'");
    target.tx_follow = Utils.castView(view, R.id.vote_detail_follow, "field 'tx_follow'", AppCompatTextView.class);
    view7f0808bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tx_title = Utils.findRequiredViewAsType(source, R.id.vote_detail_title, "field 'tx_title'", AppCompatTextView.class);
    target.tx_petName = Utils.findRequiredViewAsType(source, R.id.vote_detail_pettype_name, "field 'tx_petName'", AppCompatTextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.vote_detail_indicator, "field 'indicator'", MagicIndicator.class);
    // Two separate MagicIndicator views are bound from two ids, so the activity can drive both of
    // them independently.
    target.indicator_copy = Utils.findRequiredViewAsType(source, R.id.vote_detail_indicator_copy, "field 'indicator_copy'", MagicIndicator.class);
    // The cast checks against NoScrollViewPager. A plain ViewPager at this id in the layout would
    // fail here instead of at first use.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vote_detail_viewpager, "field 'viewPager'", NoScrollViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.vote_detail_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    // A ConstraintLayout is both stored and made clickable, so taps anywhere on it that no child
    // consumes go to onClick.
    view = Utils.findRequiredView(source, R.id.vote_detail_comment_layout, "field 'lin_comment' and method 'onClick'");
    target.lin_comment = Utils.castView(view, R.id.vote_detail_comment_layout, "field 'lin_comment'", ConstraintLayout.class);
    view7f0808b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit_comment = Utils.findRequiredViewAsType(source, R.id.vote_detail_comment_layout_edit, "field 'edit_comment'", AtMeEditText.class);
    view = Utils.findRequiredView(source, R.id.vote_detail_comment_post, "field 'tx_post' and method 'onClick'");
    target.tx_post = Utils.castView(view, R.id.vote_detail_comment_post, "field 'tx_post'", AppCompatTextView.class);
    view7f0808bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field img_share takes the view with id vote_detail_comment_layout_choseimg. Whatever
    // that view is, clicks on it reach onClick.
    view = Utils.findRequiredView(source, R.id.vote_detail_comment_layout_choseimg, "field 'img_share' and method 'onClick'");
    target.img_share = Utils.castView(view, R.id.vote_detail_comment_layout_choseimg, "field 'img_share'", AppCompatImageView.class);
    view7f0808b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_emoji = Utils.findRequiredViewAsType(source, R.id.vote_detail_comment_layout_emoji, "field 'img_emoji'", AppCompatImageView.class);
    // The scroll container must be a GradationScrollView, because the cast rejects any other
    // ScrollView subclass.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.vote_detail_scorllview, "field 'scrollView'", GradationScrollView.class);
    target.lin_top = Utils.findRequiredViewAsType(source, R.id.vote_detail_top_layout, "field 'lin_top'", LinearLayout.class);
    // The like count text doubles as a click target. The same view serves as tx_zan and as the
    // listener holder.
    view = Utils.findRequiredView(source, R.id.vote_detail_zan_num, "field 'tx_zan' and method 'onClick'");
    target.tx_zan = Utils.castView(view, R.id.vote_detail_zan_num, "field 'tx_zan'", AppCompatTextView.class);
    view7f0808e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tx_vote_title = Utils.findRequiredViewAsType(source, R.id.vote_detail_vote_title, "field 'tx_vote_title'", AppCompatTextView.class);
    target.tx_vote_num = Utils.findRequiredViewAsType(source, R.id.vote_detail_vote_vote_num, "field 'tx_vote_num'", AppCompatTextView.class);
    target.tx_vote = Utils.findRequiredViewAsType(source, R.id.vote_detail_vote, "field 'tx_vote'", AppCompatTextView.class);
    // Two RecyclerViews are bound here from different ids. The activity owns their adapters, and
    // this code only supplies the references.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.vote_detail_piclist, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_vote = Utils.findRequiredViewAsType(source, R.id.vote_detail_vote_list, "field 'recyclerView_vote'", RecyclerView.class);
    // The recomment panel is a ConstraintLayout that also takes clicks. Its child views are bound
    // separately below.
    view = Utils.findRequiredView(source, R.id.vote_detail_recomment_layout, "field 'lin_recomment' and method 'onClick'");
    target.lin_recomment = Utils.castView(view, R.id.vote_detail_recomment_layout, "field 'lin_recomment'", ConstraintLayout.class);
    view7f0808cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No type is given for these views, so any View subclass at these ids is accepted without a
    // cast check.
    target.view_comment = Utils.findRequiredView(source, R.id.vote_detail_bg, "field 'view_comment'");
    target.view_recomment = Utils.findRequiredView(source, R.id.vote_detail_recomment_bg, "field 'view_recomment'");
    target.img_recomment_img = Utils.findRequiredViewAsType(source, R.id.vote_detail_recomment_headimg, "field 'img_recomment_img'", AppCompatImageView.class);
    target.tx_recomment_name = Utils.findRequiredViewAsType(source, R.id.vote_detail_recomment_nickname, "field 'tx_recomment_name'", AppCompatTextView.class);
    target.tx_recomment_time = Utils.findRequiredViewAsType(source, R.id.vote_detail_recomment_time, "field 'tx_recomment_time'", AppCompatTextView.class);
    target.tx_recomment_title = Utils.findRequiredViewAsType(source, R.id.vote_detail_recomment_title, "field 'tx_recomment_title'", AppCompatTextView.class);
    target.tx_recomment_content = Utils.findRequiredViewAsType(source, R.id.vote_detail_recomment_content, "field 'tx_recomment_content'", AppCompatTextView.class);
    target.recyclerView_recomment = Utils.findRequiredViewAsType(source, R.id.vote_detail_recomment_recycler, "field 'recyclerView_recomment'", RecyclerView.class);
    // This is the last view bound both as a field and as a click target. Every later lookup
    // fetches its view only to attach a listener.
    view = Utils.findRequiredView(source, R.id.vote_detail_recomment_zan, "field 'tx_recomment_zan' and method 'onClick'");
    target.tx_recomment_zan = Utils.castView(view, R.id.vote_detail_recomment_zan, "field 'tx_recomment_zan'", AppCompatTextView.class);
    view7f0808d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // space is stored as a plain View, like view_comment and view_recomment.
    target.space = Utils.findRequiredView(source, R.id.vote_detail_space, "field 'space'");
    // From here on, views are bound only for their click and have no target field. The local field
    // is the sole reference, which is why unbind needs it to remove the listener.
    view = Utils.findRequiredView(source, R.id.vote_detail_comment_num, "method 'onClick'");
    view7f0808b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vote_detail_views_num, "method 'onClick'");
    view7f0808e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vote_detail_comment_layout_ate, "method 'onClick'");
    view7f0808b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vote_detail_comment_layout_content, "method 'onClick'");
    view7f0808b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vote_detail_comment_layout_chosetx, "method 'onClick'");
    view7f0808b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back and right-image toolbar buttons also go through the shared onClick rather than
    // dedicated handlers.
    view = Utils.findRequiredView(source, R.id.vote_detail_back, "method 'onClick'");
    view7f0808ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vote_detail_right_image, "method 'onClick'");
    view7f0808d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Close and the two comment buttons of the recomment panel share the same handler, so onClick
    // must branch on their ids.
    view = Utils.findRequiredView(source, R.id.vote_detail_recomment_close, "method 'onClick'");
    view7f0808c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vote_detail_recomment_comment, "method 'onClick'");
    view7f0808c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vote_detail_recomment_bottom_comment, "method 'onClick'");
    view7f0808c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four share views are wired identically. Each one reaches onClick, and the activity picks
    // the share target from the clicked view.
    view = Utils.findRequiredView(source, R.id.vote_detail_share_wechat, "method 'onClick'");
    view7f0808db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vote_detail_share_friend, "method 'onClick'");
    view7f0808d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vote_detail_share_qq, "method 'onClick'");
    view7f0808d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vote_detail_share_qzone, "method 'onClick'");
    view7f0808da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call it once, while the views still exist. A second call throws, and after it every bound
   * field on the activity is null.
   */
  @Override
  public void unbind() {
    VoteDetailAct target = this.target;
    // The target is copied to a local and the field is nulled before any other work. If clearing
    // later fails partway, the binding still counts as cleared and a retry throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree. Activity code that runs
    // after unbind has to cope with these fields being null.
    target.tx_toolbar_title = null;
    target.img_head = null;
    target.tx_name = null;
    target.tx_level = null;
    target.tx_time = null;
    target.tx_follow = null;
    target.tx_title = null;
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
    target.tx_vote_title = null;
    target.tx_vote_num = null;
    target.tx_vote = null;
    target.recyclerView = null;
    target.recyclerView_vote = null;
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

    // Removing each listener breaks the view-to-activity link that the anonymous listener created.
    // Nulling the stored field then drops this object's own reference to the view.
    view7f0808bd.setOnClickListener(null);
    view7f0808bd = null;
    view7f0808bc.setOnClickListener(null);
    view7f0808bc = null;
    view7f0808b1.setOnClickListener(null);
    view7f0808b1 = null;
    view7f0808bb.setOnClickListener(null);
    view7f0808bb = null;
    view7f0808b3.setOnClickListener(null);
    view7f0808b3 = null;
    view7f0808e9.setOnClickListener(null);
    view7f0808e9 = null;
    view7f0808cc.setOnClickListener(null);
    view7f0808cc = null;
    view7f0808d3.setOnClickListener(null);
    view7f0808d3 = null;
    view7f0808b9.setOnClickListener(null);
    view7f0808b9 = null;
    view7f0808e2.setOnClickListener(null);
    view7f0808e2 = null;
    view7f0808b2.setOnClickListener(null);
    view7f0808b2 = null;
    view7f0808b5.setOnClickListener(null);
    view7f0808b5 = null;
    view7f0808b4.setOnClickListener(null);
    view7f0808b4 = null;
    view7f0808ae.setOnClickListener(null);
    view7f0808ae = null;
    view7f0808d5.setOnClickListener(null);
    view7f0808d5 = null;
    view7f0808c8.setOnClickListener(null);
    view7f0808c8 = null;
    view7f0808c9.setOnClickListener(null);
    view7f0808c9 = null;
    view7f0808c7.setOnClickListener(null);
    view7f0808c7 = null;
    view7f0808db.setOnClickListener(null);
    view7f0808db = null;
    view7f0808d7.setOnClickListener(null);
    view7f0808d7 = null;
    view7f0808d9.setOnClickListener(null);
    view7f0808d9 = null;
    view7f0808da.setOnClickListener(null);
    view7f0808da = null;
  }
}
