/*
 * Binds the views of a MineFragment layout to the fragment's fields and routes clicks on 22 of
 * those views to the fragment's single onClick method. The constructor finds each view in the
 * source hierarchy by id, stores it on the target or in a private view field, and attaches a
 * debouncing click listener that forwards to target.onClick. The unbind method reverses this: it
 * nulls the target's view fields, detaches every listener and drops the stored views. Construct
 * once per inflated view and call unbind at most once; a second unbind throws.
 */
package com.seldeto.app.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.seldeto.app.views.BannerIndicator;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect that bindings
   * were already cleared.
   */
  private MineFragment target;

  /**
   * Each field of this form keeps a view that received a click listener, so unbind can remove the
   * listener later; several of these views have no field on the target, so this is their only
   * reference here.
   */
  private View view7f08052f;

  private View view7f08051e;

  private View view7f08052e;

  private View view7f080528;

  private View view7f080531;

  private View view7f080519;

  private View view7f080517;

  private View view7f080525;

  private View view7f08051a;

  private View view7f080522;

  private View view7f08050f;

  private View view7f08051f;

  private View view7f080510;

  private View view7f080512;

  private View view7f08051b;

  private View view7f080514;

  private View view7f080529;

  private View view7f080516;

  private View view7f080518;

  private View view7f08052b;

  private View view7f080527;

  private View view7f080530;

  /**
   * Precondition: source must contain every id looked up below with a compatible view type, or the
   * lookup throws and binding stops partway; the quoted strings only name the field or method in
   * that error message.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does lookup and cast in one call and is used for views that receive
    // no listener.
    target.tx_name = Utils.findRequiredViewAsType(source, R.id.mine_nickname, "field 'tx_name'", AppCompatTextView.class);
    target.lin_nopet = Utils.findRequiredViewAsType(source, R.id.mine_nopet_layout, "field 'lin_nopet'", LinearLayout.class);
    // Views that are both a field and a click source are looked up once and then cast, so the same
    // reference fills the field, the private view field and the listener.
    view = Utils.findRequiredView(source, R.id.mine_unlogin_layout, "field 'lin_unlogin' and method 'onClick'");
    target.lin_unlogin = Utils.castView(view, R.id.mine_unlogin_layout, "field 'lin_unlogin'", LinearLayout.class);
    view7f08052f = view;
    // Every listener in this constructor forwards to the same target.onClick, so that method must
    // tell the views apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_login_layout, "field 'lin_login' and method 'onClick'");
    target.lin_login = Utils.castView(view, R.id.mine_login_layout, "field 'lin_login'", RelativeLayout.class);
    view7f08051e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tx_level = Utils.findRequiredViewAsType(source, R.id.mine_level, "field 'tx_level'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.mine_signin, "field 'tx_signin' and method 'onClick'");
    target.tx_signin = Utils.castView(view, R.id.mine_signin, "field 'tx_signin'", AppCompatTextView.class);
    view7f08052e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_post_num, "field 'tx_post' and method 'onClick'");
    target.tx_post = Utils.castView(view, R.id.mine_post_num, "field 'tx_post'", AppCompatTextView.class);
    view7f080528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_zan_num, "field 'tx_zan' and method 'onClick'");
    target.tx_zan = Utils.castView(view, R.id.mine_zan_num, "field 'tx_zan'", AppCompatTextView.class);
    view7f080531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_follow_num, "field 'tx_follow' and method 'onClick'");
    target.tx_follow = Utils.castView(view, R.id.mine_follow_num, "field 'tx_follow'", AppCompatTextView.class);
    view7f080519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_fans_num, "field 'tx_fans' and method 'onClick'");
    target.tx_fans = Utils.castView(view, R.id.mine_fans_num, "field 'tx_fans'", AppCompatTextView.class);
    view7f080517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_pet_more, "field 'tx_more' and method 'onClick'");
    target.tx_more = Utils.castView(view, R.id.mine_pet_more, "field 'tx_more'", AppCompatTextView.class);
    view7f080525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager and its indicator are bound as fields only and get no click listener.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.mine_pet_viewpager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.mine_pet_indicator, "field 'indicator'", BannerIndicator.class);
    view = Utils.findRequiredView(source, R.id.mine_headimg, "field 'img_head' and method 'onClick'");
    target.img_head = Utils.castView(view, R.id.mine_headimg, "field 'img_head'", AppCompatImageView.class);
    view7f08051a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are bound only for clicks and get no field on the target.
    view = Utils.findRequiredView(source, R.id.mine_pet_add, "method 'onClick'");
    view7f080522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_aboutus, "method 'onClick'");
    view7f08050f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_meun, "method 'onClick'");
    view7f08051f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_album, "method 'onClick'");
    view7f080510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_coll, "method 'onClick'");
    view7f080512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_history, "method 'onClick'");
    view7f08051b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_diary, "method 'onClick'");
    view7f080514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_question, "method 'onClick'");
    view7f080529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_fans_des, "method 'onClick'");
    view7f080516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_follow_des, "method 'onClick'");
    view7f080518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_shop, "method 'onClick'");
    view7f08052b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_post_des, "method 'onClick'");
    view7f080527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_zan_des, "method 'onClick'");
    view7f080530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Order matters: target is cleared first so a repeated call fails fast, then the target's fields
   * are nulled, then listeners are detached.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind, or unbind after a failed one, lands here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the fragment from keeping references to views after its view hierarchy
    // is gone.
    target.tx_name = null;
    target.lin_nopet = null;
    target.lin_unlogin = null;
    target.lin_login = null;
    target.tx_level = null;
    target.tx_signin = null;
    target.tx_post = null;
    target.tx_zan = null;
    target.tx_follow = null;
    target.tx_fans = null;
    target.tx_more = null;
    target.viewPager = null;
    target.indicator = null;
    target.img_head = null;

    // Removing the listener matters because each anonymous listener captures target and would
    // otherwise keep the fragment reachable from the view.
    view7f08052f.setOnClickListener(null);
    view7f08052f = null;
    view7f08051e.setOnClickListener(null);
    view7f08051e = null;
    view7f08052e.setOnClickListener(null);
    view7f08052e = null;
    view7f080528.setOnClickListener(null);
    view7f080528 = null;
    view7f080531.setOnClickListener(null);
    view7f080531 = null;
    view7f080519.setOnClickListener(null);
    view7f080519 = null;
    view7f080517.setOnClickListener(null);
    view7f080517 = null;
    view7f080525.setOnClickListener(null);
    view7f080525 = null;
    view7f08051a.setOnClickListener(null);
    view7f08051a = null;
    view7f080522.setOnClickListener(null);
    view7f080522 = null;
    view7f08050f.setOnClickListener(null);
    view7f08050f = null;
    view7f08051f.setOnClickListener(null);
    view7f08051f = null;
    view7f080510.setOnClickListener(null);
    view7f080510 = null;
    view7f080512.setOnClickListener(null);
    view7f080512 = null;
    view7f08051b.setOnClickListener(null);
    view7f08051b = null;
    view7f080514.setOnClickListener(null);
    view7f080514 = null;
    view7f080529.setOnClickListener(null);
    view7f080529 = null;
    view7f080516.setOnClickListener(null);
    view7f080516 = null;
    view7f080518.setOnClickListener(null);
    view7f080518 = null;
    view7f08052b.setOnClickListener(null);
    view7f08052b = null;
    view7f080527.setOnClickListener(null);
    view7f080527 = null;
    view7f080530.setOnClickListener(null);
    view7f080530 = null;
  }
}
