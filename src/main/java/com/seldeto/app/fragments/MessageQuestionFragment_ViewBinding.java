/*
 * Fills MessageQuestionFragment's refreshLayout and recyclerView from the message_comment_refresh
 * and message_comment_recycler views, the same ids MessageAnswerFragment's binding uses, and
 * clears both fields again on unbind.
 */
package com.seldeto.app.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageQuestionFragment_ViewBinding implements Unbinder {
    private MessageQuestionFragment target;

    public MessageQuestionFragment_ViewBinding(MessageQuestionFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.message_comment_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_comment_recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MessageQuestionFragment target = this.target;
        // target is nulled before the fields, so only the first unbind call clears them; any later
        // call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
