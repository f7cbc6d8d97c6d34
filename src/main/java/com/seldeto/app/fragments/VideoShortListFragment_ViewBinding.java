/*
 * Finds the vertical pager by id in the source view and stores it in the fragment's viewPager;
 * unbind nulls that field and throws IllegalStateException if called twice.
 */
package com.seldeto.app.fragments;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class VideoShortListFragment_ViewBinding implements Unbinder {
  private VideoShortListFragment target;

  public VideoShortListFragment_ViewBinding(VideoShortListFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a ViewPager2.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.video_short_viewpager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    VideoShortListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
