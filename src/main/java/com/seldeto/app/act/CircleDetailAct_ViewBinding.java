/*
 * Wires the circle detail activity to its layout: nineteen view fields are looked up from the root
 * and cast to their expected types, and nine views get debounced click listeners that all forward
 * to the activity's one onClick. Four of the clickable views are also stored as activity fields,
 * so one lookup feeds both the field and the listener; the other five are kept only in private
 * fields here. Construction binds everything at once, and unbind reverses it exactly once by
 * nulling the activity's fields and detaching every listener.
 */
package com.seldeto.app.act;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.seldeto.app.views.GradationScrollView;
import com.seldeto.app.views.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CircleDetailAct_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a second unbind can be detected.
   */
  private CircleDetailAct target;

  /**
   * Each private View field in this group keeps a clicked view reachable from the binding solely
   * so that unbind can remove its listener.
   */
  private View view7f080154;

  private View view7f080166;

  private View view7f080161;

  private View view7f080153;

  private View view7f08015b;

  private View view7f080164;

  private View view7f08016a;

  private View view7f080157;

  private View view7f080155;

  public CircleDetailAct_ViewBinding(CircleDetailAct target) {
    // The one-argument form searches from the window's decor view, which requires setContentView
    // to have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CircleDetailAct_ViewBinding(final CircleDetailAct target, View source) {
    this.target = target;

    View view;
    // space is bound as a plain View with no cast, so any view class with that id is accepted.
    target.space = Utils.findRequiredView(source, R.id.circle_detail_space, "field 'space'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.circle_detail_scrollview, "field 'scrollView'", GradationScrollView.class);
    // findRequiredView throws with the quoted description if the id is missing from the layout, so
    // a layout edit that drops this view fails at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.circle_detail_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.circle_detail_back, "field 'img_back'", AppCompatImageView.class);
    view7f080154 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs. Every listener
    // passes the clicked view on, so the activity's onClick must tell the buttons apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast, so a view of the wrong class throws
    // here instead of at first use.
    target.img_fans1 = Utils.findRequiredViewAsType(source, R.id.circle_detail_fans_head1, "field 'img_fans1'", AppCompatImageView.class);
    target.img_fans2 = Utils.findRequiredViewAsType(source, R.id.circle_detail_fans_head2, "field 'img_fans2'", AppCompatImageView.class);
    target.img_fans3 = Utils.findRequiredViewAsType(source, R.id.circle_detail_fans_head3, "field 'img_fans3'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.circle_detail_search, "field 'img_search' and method 'onClick'");
    target.img_search = Utils.castView(view, R.id.circle_detail_search, "field 'img_search'", AppCompatImageView.class);
    view7f080166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_detail_more, "field 'img_more' and method 'onClick'");
    target.img_more = Utils.castView(view, R.id.circle_detail_more, "field 'img_more'", AppCompatImageView.class);
    view7f080161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_head = Utils.findRequiredViewAsType(source, R.id.circle_detail_headimg, "field 'img_head'", AppCompatImageView.class);
    target.tx_nickname = Utils.findRequiredViewAsType(source, R.id.circle_detail_name, "field 'tx_nickname'", AppCompatTextView.class);
    target.tx_fans = Utils.findRequiredViewAsType(source, R.id.circle_detail_fans_num, "field 'tx_fans'", AppCompatTextView.class);
    target.tx_title = Utils.findRequiredViewAsType(source, R.id.circle_detail_title, "field 'tx_title'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.circle_detail_add, "field 'tx_follow' and method 'onClick'");
    target.tx_follow = Utils.castView(view, R.id.circle_detail_add, "field 'tx_follow'", AppCompatTextView.class);
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tx_other = Utils.findRequiredViewAsType(source, R.id.circle_detail_name_other, "field 'tx_other'", AppCompatTextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.circle_detail_indicator, "field 'indicator'", MagicIndicator.class);
    // Two indicators are bound to separate ids, and both must exist in the layout for binding to
    // succeed.
    target.indicator_copy = Utils.findRequiredViewAsType(source, R.id.circle_detail_indicator_copy, "field 'indicator_copy'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.circle_detail_viewpager, "field 'viewPager'", NoScrollViewPager.class);
    target.lin_top = Utils.findRequiredViewAsType(source, R.id.circle_detail_top_layout, "field 'lin_top'", LinearLayout.class);
    // Click-only views from here on: no activity field is assigned, so the activity can reach them
    // only through the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.circle_detail_fans_layout, "method 'onClick'");
    view7f08015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_detail_post, "method 'onClick'");
    view7f080164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_detail_video, "method 'onClick'");
    view7f08016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_detail_bottom_more, "method 'onClick'");
    view7f080157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_detail_baike, "method 'onClick'");
    view7f080155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CircleDetailAct target = this.target;
    // Unbind is single-use: target is cleared on the next line, so a second call reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound; after this point the activity must not
    // touch any of them.
    target.space = null;
    target.scrollView = null;
    target.img_back = null;
    target.img_fans1 = null;
    target.img_fans2 = null;
    target.img_fans3 = null;
    target.img_search = null;
    target.img_more = null;
    target.img_head = null;
    target.tx_nickname = null;
    target.tx_fans = null;
    target.tx_title = null;
    target.tx_follow = null;
    target.tx_other = null;
    target.indicator = null;
    target.indicator_copy = null;
    target.viewPager = null;
    target.lin_top = null;

    // Listener removal needs these private copies because the five click-only views have no
    // activity field to reach them through. Each anonymous listener captures the activity, so
    // leaving it attached would keep the activity reachable from the view tree.
    view7f080154.setOnClickListener(null);
    view7f080154 = null;
    view7f080166.setOnClickListener(null);
    view7f080166 = null;
    view7f080161.setOnClickListener(null);
    view7f080161 = null;
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f08015b.setOnClickListener(null);
    view7f08015b = null;
    view7f080164.setOnClickListener(null);
    view7f080164 = null;
    view7f08016a.setOnClickListener(null);
    view7f08016a = null;
    view7f080157.setOnClickListener(null);
    view7f080157 = null;
    view7f080155.setOnClickListener(null);
    view7f080155 = null;
  }
}
