/*
 * Fills MessageFansListAct's refresh layout and list view by resource id and clears them again on
 * unbind, in the form ButterKnife binders take.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageFansListAct_ViewBinding implements Unbinder {

    private MessageFansListAct target;

    public MessageFansListAct_ViewBinding(MessageFansListAct target) {
        // Roots the lookups at the window's decor view, so the content layout must already be set
        // or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public MessageFansListAct_ViewBinding(MessageFansListAct target, View source) {
        this.target = target;
        // Throws if the id is missing from the layout or the view is not a SmartRefreshLayout.
        target.refreshLayout= Utils.findRequiredViewAsType(source, R.id.message_comment_refresh, "field 'refreshLayout'",
                SmartRefreshLayout.class);
        target.recyclerView= Utils.findRequiredViewAsType(source, R.id.message_comment_recycler, "field 'recyclerView'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        MessageFansListAct target = this.target;
        // A second unbind throws. Clearing target before the fields drops the binder's reference
        // to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
