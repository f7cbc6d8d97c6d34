/*
 * Binds the refresh layout and recycler view that MessageZanListAct declares with @BindView, and
 * clears them on unbind.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageZanListAct_ViewBinding implements Unbinder {
  private MessageZanListAct target;

  public MessageZanListAct_ViewBinding(MessageZanListAct target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MessageZanListAct_ViewBinding(MessageZanListAct target, View source) {
    this.target = target;

    // Throws if either id is missing or belongs to another view type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.message_comment_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_comment_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageZanListAct target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
