/*
 * Assigns the fans list activity's refresh layout and recycler view from its layout by id and
 * cast, and clears both fields on unbind.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CircleFansListAct_ViewBinding implements Unbinder {
  private CircleFansListAct target;

  public CircleFansListAct_ViewBinding(CircleFansListAct target) {
    // Binding from the decor view requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public CircleFansListAct_ViewBinding(CircleFansListAct target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, with the field named in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.message_comment_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_comment_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CircleFansListAct target = this.target;
    // Each binding can be unbound only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
