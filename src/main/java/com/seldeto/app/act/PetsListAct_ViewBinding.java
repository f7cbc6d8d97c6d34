/*
 * Binds PetsListAct's pet list and WebView from the given root view, which defaults to the
 * window's decor view. unbind sets both fields to null and throws IllegalStateException if the
 * bindings were already cleared.
 */
package com.seldeto.app.act;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class PetsListAct_ViewBinding implements Unbinder {
  private PetsListAct target;

  public PetsListAct_ViewBinding(PetsListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public PetsListAct_ViewBinding(PetsListAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pets_list_petlist, "field 'recyclerView'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.pets_list_web, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PetsListAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.webView = null;
  }
}
