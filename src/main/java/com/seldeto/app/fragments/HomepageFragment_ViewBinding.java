/*
 * Wires HomepageFragment's spacer, indicator and pager fields to the inflated layout and forwards
 * taps on the search view to the fragment's onClick; unbind undoes both.
 */
package com.seldeto.app.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomepageFragment_ViewBinding implements Unbinder {
  private HomepageFragment target;

  /**
   * Kept only so unbind can remove the click listener from the search view.
   */
  private View view7f080245;

  public HomepageFragment_ViewBinding(final HomepageFragment target, View source) {
    this.target = target;

    View view;
    target.space = Utils.findRequiredView(source, R.id.homepage_space, "field 'space'");
    target.indicator = Utils.findRequiredViewAsType(source, R.id.homepage_magic, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.homepage_viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.homepage_search, "method 'onClick'");
    view7f080245 = view;
    // The debouncing listener drops a repeat click that arrives before its posted reset runs, so a
    // quick double tap opens search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomepageFragment target = this.target;
    // Throws on a second unbind, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.space = null;
    target.indicator = null;
    target.viewPager = null;

    view7f080245.setOnClickListener(null);
    view7f080245 = null;
  }
}
