/*
 * Assigns the refresh layout and recycler view from the fragment's inflated view to its fields by
 * id, requiring each view to exist with the expected type. unbind clears both fields so the
 * fragment releases the views, and a binding can be unbound only once.
 */
package com.seldeto.app.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyQuestionListFragment_ViewBinding implements Unbinder {
    private MyQuestionListFragment target;

    public MyQuestionListFragment_ViewBinding(MyQuestionListFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fm_myalbum_list_community_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fm_myalbum_list_community_recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyQuestionListFragment target = this.target;
        // Unbinding twice is treated as an error: the stored target is already null, so this
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
