/*
 * Fills the fragment's refresh layout and recycler view from the inflated view by their IDs;
 * ButterKnife's required lookup fails if a view is missing or has the wrong type. unbind nulls
 * both fields so the fragment stops holding the views.
 */
package com.seldeto.app.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PetQuestionListFragment_ViewBinding implements Unbinder {
    private PetQuestionListFragment target;

    public PetQuestionListFragment_ViewBinding(PetQuestionListFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fm_myalbum_list_community_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fm_myalbum_list_community_recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PetQuestionListFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
