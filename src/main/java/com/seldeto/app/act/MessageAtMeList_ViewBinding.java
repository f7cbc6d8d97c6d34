/*
 * Looks up MessageAtMeList's refresh layout and recycler view under a source view and assigns them
 * to the activity's fields; unbind clears those fields once and throws if it is called again.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageAtMeList_ViewBinding implements Unbinder {
    private MessageAtMeList target;

    public MessageAtMeList_ViewBinding(MessageAtMeList activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public MessageAtMeList_ViewBinding(MessageAtMeList target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException if the id is absent or the view has another
        // type, so the layout must already be inflated.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.message_comment_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_comment_recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MessageAtMeList target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
