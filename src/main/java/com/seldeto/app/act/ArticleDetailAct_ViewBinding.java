/*
 * Connects the views of the article detail layout to the fields of ArticleDetailAct and sends
 * clicks back to it. The constructor finds each view by id under a root view and checks that it is
 * the declared class. For clickable views it attaches a debouncing listener, and every such
 * listener calls the same target.onClick(View). unbind reverses all of this by clearing the
 * activity's fields and detaching every listener. It may run only once after construction.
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
 * Holds the activity and each view that was given a listener, from construction until unbind.
 */
public class ArticleDetailAct_ViewBinding implements Unbinder {

  /**
   * Set in the constructor and cleared first in unbind. A null value means the bindings are
   * already released, which is how a second unbind call is detected.
   */
  private ArticleDetailAct target;

  /**
   * Every view that gets a listener is kept here so unbind can detach it. Seven of them are also
   * activity fields. The other nine are click targets only, and these fields are the only
   * references to them.
   */
  private View view7fa, view7df, view7e5, view607, view4db, view255, view4c9, view4d1, view254, view508,
      view2da, view3d5, view353, view4a8, view33c, view1a5;

  public ArticleDetailAct_ViewBinding(ArticleDetailAct target) {
    // Uses the window's decor view as the root, so each id is searched in the activity's whole
    // view tree. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of the wrong class, aborts the binding with an exception that names
   * the quoted field. The layout and these field types must therefore change together.
   */
  public ArticleDetailAct_ViewBinding(final ArticleDetailAct target, View source) {
    this.target = target;

    target.tx_toolbar_title = Utils.findRequiredViewAsType(source,
        R.id.article_detail_toolbartitle, "field 'tx_toolbar_title'", AppCompatTextView.class);
    target.img_head = Utils
        .findRequiredViewAsType(source, R.id.article_detail_headimg, "field 'img_head'",
            AppCompatImageView.class);
    target.tx_name = Utils
        .findRequiredViewAsType(source, R.id.article_detail_nickname, "field 'tx_name'",
            AppCompatTextView.class);
    target.tx_level = Utils
        .findRequiredViewAsType(source, R.id.article_detail_level, "field 'tx_level'",
            AppCompatTextView.class);
    target.tx_time = Utils
        .findRequiredViewAsType(source, R.id.article_detail_time, "field 'tx_time'",
            AppCompatTextView.class);
    // For views that are both a field and a click target, the plain View is fetched first and then
    // cast to the field's type. The same object then serves as the activity field and as the
    // reference kept for unbind.
    view7fa = Utils
        .findRequiredView(source, R.id.article_detail_follow, "field 'tx_follow' and method 'onClick'");
    target.tx_follow = Utils.castView(view7fa, R.id.article_detail_follow, "field 'tx_follow'",
        AppCompatTextView.class);
    // All listeners forward to the single target.onClick(View), so that method has to tell the
    // sources apart from the view it receives. The debouncing base class drops rapid repeat
    // clicks.
    view7fa.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tx_title = Utils
        .findRequiredViewAsType(source, R.id.article_detail_title, "field 'tx_title'",
            AppCompatTextView.class);
    target.tx_petName = Utils
        .findRequiredViewAsType(source, R.id.article_detail_pettype_name, "field 'tx_petName'",
            AppCompatTextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.article_detail_indicator,
        "field 'indicator'", MagicIndicator.class);
    target.indicator_copy = Utils.findRequiredViewAsType(source,
        R.id.article_detail_indicator_copy, "field 'indicator_copy'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.article_detail_viewpager,
        "field 'viewPager'", NoScrollViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.article_detail_refresh,
        "field 'refreshLayout'", SmartRefreshLayout.class);
    target.webView = Utils
        .findRequiredViewAsType(source, R.id.article_detail_web, "field 'webView'", WebView.class);
    view7df = Utils.findRequiredView(source, R.id.article_detail_comment_layout,
        "field 'lin_comment' and method 'onClick'");
    target.lin_comment = Utils.castView(view7df, R.id.article_detail_comment_layout, "field 'lin_comment'",
        ConstraintLayout.class);
    view7df.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit_comment = Utils.findRequiredViewAsType(source,
        R.id.article_detail_comment_layout_edit, "field 'edit_comment'", AtMeEditText.class);
    view7e5 = Utils.findRequiredView(source, R.id.article_detail_comment_post,
        "field 'tx_post' and method 'onClick'");
    target.tx_post = Utils.castView(view7e5, R.id.article_detail_comment_post, "field 'tx_post'",
        AppCompatTextView.class);
    view7e5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view607 = Utils.findRequiredView(source, R.id.article_detail_comment_layout_choseimg,
        "field 'img_share' and method 'onClick'");
    target.img_share = Utils
        .castView(view607, R.id.article_detail_comment_layout_choseimg, "field 'img_share'",
            AppCompatImageView.class);
    view607.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_emoji = Utils.findRequiredViewAsType(source,
        R.id.article_detail_comment_layout_emoji, "field 'img_emoji'", AppCompatImageView.class);
    target.scrollView = Utils
        .findRequiredViewAsType(source, R.id.article_detail_scorllview, "field 'scrollView'",
            GradationScrollView.class);
    target.lin_top = Utils
        .findRequiredViewAsType(source, R.id.article_detail_top_layout, "field 'lin_top'",
            LinearLayout.class);
    view4db = Utils.findRequiredView(source, R.id.article_detail_zan_num,
        "field 'tx_zan' and method 'onClick'");
    target.tx_zan = Utils.castView(view4db, R.id.article_detail_zan_num, "field 'tx_zan'",
        AppCompatTextView.class);
    view4db.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view255 = Utils.findRequiredView(source, R.id.article_detail_recomment_layout,
        "field 'lin_recomment' and method 'onClick'");
    target.lin_recomment = Utils.castView(view255, R.id.article_detail_recomment_layout,
        "field 'lin_recomment'", ConstraintLayout.class);
    view255.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fetched as a plain View with no type check, so any view class with this id is accepted.
    target.view_comment = Utils
        .findRequiredView(source, R.id.article_detail_bg, "field 'view_comment'");
    target.view_recomment = Utils
        .findRequiredView(source, R.id.article_detail_recomment_bg, "field 'view_recomment'");
    target.img_recomment_img = Utils
        .findRequiredViewAsType(source, R.id.article_detail_recomment_headimg, "field 'img_recomment_img'",
            AppCompatImageView.class);
    target.tx_recomment_name = Utils
        .findRequiredViewAsType(source, R.id.article_detail_recomment_nickname, "field 'tx_recomment_name'",
            AppCompatTextView.class);
    target.tx_recomment_time = Utils
        .findRequiredViewAsType(source, R.id.article_detail_recomment_time, "field 'tx_recomment_time'",
            AppCompatTextView.class);
    target.tx_recomment_title = Utils
        .findRequiredViewAsType(source, R.id.article_detail_recomment_title, "field 'tx_recomment_title'",
            AppCompatTextView.class);
    target.tx_recomment_content = Utils
        .findRequiredViewAsType(source, R.id.article_detail_recomment_content, "field 'tx_recomment_content'",
            AppCompatTextView.class);
    target.recyclerView_recomment = Utils
        .findRequiredViewAsType(source, R.id.article_detail_recomment_recycler, "field 'recyclerView_recomment'",
            RecyclerView.class);
    view4d1 = Utils.findRequiredView(source, R.id.article_detail_recomment_zan,
        "field 'tx_recomment_zan' and method 'onClick'");
    target.tx_recomment_zan = Utils
        .castView(view4d1, R.id.article_detail_recomment_zan, "field 'tx_recomment_zan'",
            AppCompatTextView.class);
    view4d1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, apart from space, the views are click targets with no activity field. Only the
    // fields of this class can reach them to remove their listeners.
    target.space = Utils.findRequiredView(source, R.id.article_detail_space, "field 'space'");
    view254 = Utils.findRequiredView(source, R.id.article_detail_comment_num, "method 'onClick'");
    view254.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view508 = Utils.findRequiredView(source, R.id.article_detail_views_num, "method 'onClick'");
    view508.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2da = Utils.findRequiredView(source, R.id.article_detail_comment_layout_ate, "method 'onClick'");
    view2da.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view3d5 = Utils.findRequiredView(source, R.id.article_detail_comment_layout_content, "method 'onClick'");
    view3d5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view353 = Utils
        .findRequiredView(source, R.id.article_detail_comment_layout_chosetx, "method 'onClick'");
    view353.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view4a8 = Utils.findRequiredView(source, R.id.article_detail_back, "method 'onClick'");
    view4a8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view33c = Utils.findRequiredView(source, R.id.article_detail_right_image, "method 'onClick'");
    view33c.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1a5 = Utils.findRequiredView(source, R.id.article_detail_recomment_close, "method 'onClick'");
    view1a5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last although it is declared earlier. Its position in the field list has no effect on
    // behaviour.
    view4c9 = Utils.findRequiredView(source, R.id.article_detail_recomment_comment, "method 'onClick'");
    view4c9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArticleDetailAct target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so a repeated call hits the null check and throws instead of
    // releasing twice.
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on. Any later
    // use of them fails at once with a NullPointerException.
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

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so a view that outlived the activity would otherwise keep the activity reachable.
    view7fa.setOnClickListener(null);
    view7fa = null;
    view7df.setOnClickListener(null);
    view7df = null;
    view7e5.setOnClickListener(null);
    view7e5 = null;
    view607.setOnClickListener(null);
    view607 = null;
    view4db.setOnClickListener(null);
    view4db = null;
    view255.setOnClickListener(null);
    view255 = null;
    view4d1.setOnClickListener(null);
    view4d1 = null;
    view254.setOnClickListener(null);
    view254 = null;
    view508.setOnClickListener(null);
    view508 = null;
    view2da.setOnClickListener(null);
    view2da = null;
    view3d5.setOnClickListener(null);
    view3d5 = null;
    view353.setOnClickListener(null);
    view353 = null;
    view4a8.setOnClickListener(null);
    view4a8 = null;
    view33c.setOnClickListener(null);
    view33c = null;
    view1a5.setOnClickListener(null);
    view1a5 = null;
    view4c9.setOnClickListener(null);
    view4c9 = null;
  }
}
