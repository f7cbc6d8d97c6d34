/*
 * Binds the SmartRefreshLayout and RecyclerView of a VideoLongListFragment from its inflated view
 * and clears them again. Each id must be present, or findRequiredViewAsType throws.
 */
package com.seldeto.app.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoLongListFragment_ViewBinding implements Unbinder {
  private VideoLongListFragment target;

  public VideoLongListFragment_ViewBinding(VideoLongListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.video_long_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.video_long_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoLongListFragment target = this.target;
    // target is nulled first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
