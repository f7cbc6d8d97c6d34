/*
 * Wires MessageCommentList's refresh layout and recycler view from a root view, which defaults to
 * the window's decor view. unbind clears both fields and throws if it is called a second time.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageCommentList_ViewBinding implements Unbinder {
  private MessageCommentList target;

  public MessageCommentList_ViewBinding(MessageCommentList target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageCommentList_ViewBinding(MessageCommentList target, View source) {
    this.target = target;

    // Lookups throw, naming the field, when the id is missing or the view has the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.message_comment_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_comment_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageCommentList target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
