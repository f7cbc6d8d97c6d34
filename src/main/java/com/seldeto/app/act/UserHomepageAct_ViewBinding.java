/*
 * Connects UserHomepageAct's fields to views under a root view and routes clicks from eight views
 * into its single onClick, which tells them apart by id. Five of those views also fill fields,
 * while back, search and more are bound for clicks only. Each clickable view is kept in its own
 * field so that unbind can remove its listener again.
 */
package com.seldeto.app.act;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.seldeto.app.views.GradationScrollView;
import com.seldeto.app.views.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserHomepageAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound, kept until unbind, which nulls it first and then clears the
   * activity's fields.
   */
  private UserHomepageAct target;

  /**
   * Each of these eight fields holds one clickable view, kept only so unbind can detach its
   * listener.
   */
  private View view7f0811f4;

  private View view7f0811f5;

  private View view7f0811f6;

  private View view7f0811f7;

  private View view7f0811f8;

  private View view7f0811f9;

  private View view7f0811fa;

  private View view7f0811fb;

  public UserHomepageAct_ViewBinding(UserHomepageAct target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public UserHomepageAct_ViewBinding(final UserHomepageAct target, View source) {
    this.target = target;

    View view;
    // space is found without a type check because its field is a plain View.
    target.space = Utils.findRequiredView(source, R.id.user_homepage_space, "field 'space'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.user_homepage_scrollview, "field 'scrollView'", GradationScrollView.class);
    target.lin_top = Utils.findRequiredViewAsType(source, R.id.userHomepage_top_layout, "field 'lin_top'", LinearLayout.class);
    target.tx_title = Utils.findRequiredViewAsType(source, R.id.user_homepage_title, "field 'tx_title'", AppCompatTextView.class);
    target.img_topbg = Utils.findRequiredViewAsType(source, R.id.user_homepage_topbg, "field 'img_topbg'", AppCompatImageView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.user_homepage_headimg, "field 'img_head'", AppCompatImageView.class);
    target.tx_name = Utils.findRequiredViewAsType(source, R.id.user_homepage_nickname, "field 'tx_name'", AppCompatTextView.class);
    target.tx_level = Utils.findRequiredViewAsType(source, R.id.user_homepage_level, "field 'tx_level'", AppCompatTextView.class);
    target.tx_des = Utils.findRequiredViewAsType(source, R.id.user_homepage_des, "field 'tx_des'", AppCompatTextView.class);
    // A view that is both a field and a click target is found once as a View, then cast to the
    // field's type. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.user_homepage_follow, "field 'tx_follow' and method 'onClick'");
    target.tx_follow = Utils.castView(view, R.id.user_homepage_follow, "field 'tx_follow'", AppCompatTextView.class);
    view7f0811f4 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // posted reset has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_homepage_wechat, "field 'tx_chat' and method 'onClick'");
    target.tx_chat = Utils.castView(view, R.id.user_homepage_wechat, "field 'tx_chat'", AppCompatTextView.class);
    view7f0811f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_homepage_edit_info, "field 'tx_edit' and method 'onClick'");
    target.tx_edit = Utils.castView(view, R.id.user_homepage_edit_info, "field 'tx_edit'", AppCompatTextView.class);
    view7f0811f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tx_postnum = Utils.findRequiredViewAsType(source, R.id.user_homepage_post_postnum, "field 'tx_postnum'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.user_homepage_post_fansnum, "field 'tx_fansnum' and method 'onClick'");
    target.tx_fansnum = Utils.castView(view, R.id.user_homepage_post_fansnum, "field 'tx_fansnum'", AppCompatTextView.class);
    view7f0811f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_homepage_post_follownum, "field 'tx_follownum' and method 'onClick'");
    target.tx_follownum = Utils.castView(view, R.id.user_homepage_post_follownum, "field 'tx_follownum'", AppCompatTextView.class);
    view7f0811f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tx_zannum = Utils.findRequiredViewAsType(source, R.id.user_homepage_post_zannum, "field 'tx_zannum'", AppCompatTextView.class);
    target.recyclerView_pets = Utils.findRequiredViewAsType(source, R.id.user_homepage_pets_list, "field 'recyclerView_pets'", RecyclerView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.user_homepage_indicator, "field 'indicator'", MagicIndicator.class);
    target.indicator_copy = Utils.findRequiredViewAsType(source, R.id.user_homepage_indicator_copy, "field 'indicator_copy'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.user_homepage_viewpager, "field 'viewPager'", NoScrollViewPager.class);
    // Back, search and more have no fields; they are looked up only to attach the click routing.
    view = Utils.findRequiredView(source, R.id.user_homepage_back, "method 'onClick'");
    view7f0811f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_homepage_search, "method 'onClick'");
    view7f0811fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_homepage_more, "method 'onClick'");
    view7f0811fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserHomepageAct target = this.target;
    // Clearing target first makes any second call fail here before touching fields or listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.space = null;
    target.scrollView = null;
    target.lin_top = null;
    target.tx_title = null;
    target.img_topbg = null;
    target.img_head = null;
    target.tx_name = null;
    target.tx_level = null;
    target.tx_des = null;
    target.tx_follow = null;
    target.tx_chat = null;
    target.tx_edit = null;
    target.tx_postnum = null;
    target.tx_fansnum = null;
    target.tx_follownum = null;
    target.tx_zannum = null;
    target.recyclerView_pets = null;
    target.indicator = null;
    target.indicator_copy = null;
    target.viewPager = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity; the view fields are then nulled.
    view7f0811f4.setOnClickListener(null);
    view7f0811f4 = null;
    view7f0811f5.setOnClickListener(null);
    view7f0811f5 = null;
    view7f0811f6.setOnClickListener(null);
    view7f0811f6 = null;
    view7f0811f7.setOnClickListener(null);
    view7f0811f7 = null;
    view7f0811f8.setOnClickListener(null);
    view7f0811f8 = null;
    view7f0811f9.setOnClickListener(null);
    view7f0811f9 = null;
    view7f0811fa.setOnClickListener(null);
    view7f0811fa = null;
    view7f0811fb.setOnClickListener(null);
    view7f0811fb = null;
  }
}
