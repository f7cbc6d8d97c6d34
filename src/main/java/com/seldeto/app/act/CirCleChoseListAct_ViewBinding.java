/*
 * Binds the circle chooser activity's confirm text view and recycler view from its layout, and
 * sends clicks on the confirm and skip views to the activity's single onClick. It keeps both
 * clicked views here so that unbind can detach their listeners and clear the activity's fields.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class CirCleChoseListAct_ViewBinding implements Unbinder {
  private CirCleChoseListAct target;

  private View view7f080173;

  private View view7f080172;

  public CirCleChoseListAct_ViewBinding(CirCleChoseListAct target) {
    // With no explicit root, lookups run against the window's decor view, so the activity's
    // content view must already be set when this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public CirCleChoseListAct_ViewBinding(final CirCleChoseListAct target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field cast and the click listener; if the id is missing, the
    // lookup throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.circle_sure, "field 'tx_sure' and method 'onClick'");
    target.tx_sure = Utils.castView(view, R.id.circle_sure, "field 'tx_sure'", AppCompatTextView.class);
    view7f080173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.circle_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.circle_skip, "method 'onClick'");
    view7f080172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CirCleChoseListAct target = this.target;
    // Unbind works only once: target is cleared on the next line, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_sure = null;
    target.recyclerView = null;

    // Each listener is an anonymous class that holds the activity, so clearing it drops that
    // reference from a view that may outlive the activity.
    view7f080173.setOnClickListener(null);
    view7f080173 = null;
    view7f080172.setOnClickListener(null);
    view7f080172 = null;
  }
}
