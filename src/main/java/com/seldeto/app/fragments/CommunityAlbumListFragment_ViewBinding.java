/*
 * Connects CommunityAlbumListFragment's refresh layout and recycler view fields to views found in
 * its inflated layout, and releases them again. The constructor resolves each id as a required
 * view of the declared type, and unbind nulls both fields.
 */
package com.seldeto.app.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommunityAlbumListFragment_ViewBinding implements Unbinder {
  private CommunityAlbumListFragment target;

  public CommunityAlbumListFragment_ViewBinding(CommunityAlbumListFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at bind time, naming the field in the
    // message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fm_myalbum_list_community_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fm_myalbum_list_community_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommunityAlbumListFragment target = this.target;
    // Calling unbind again throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
