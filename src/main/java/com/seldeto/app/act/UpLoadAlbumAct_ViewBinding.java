/*
 * Connects the activity's three tappable text views and its image list to the views with matching
 * ids, and sends taps on the three text views to the activity's onClick. unbind clears these
 * references and listeners so the views no longer point back to the activity.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;

/**
 * The three view fields keep the clickable views so unbind can remove their listeners.
 */
public class UpLoadAlbumAct_ViewBinding implements Unbinder {
  private UpLoadAlbumAct target;

  private View view7f0802e4;

  private View view7f0802e3;

  private View view7f0802ef;

  public UpLoadAlbumAct_ViewBinding(UpLoadAlbumAct target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this is called.
    this(target, target.getWindow().getDecorView());
  }

  public UpLoadAlbumAct_ViewBinding(final UpLoadAlbumAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message that names both the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.upload_album_category, "field 'tx_category' and method 'onClick'");
    target.tx_category = Utils.castView(view, R.id.upload_album_category, "field 'tx_category'", AppCompatTextView.class);
    view7f0802e4 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_album_addpic, "field 'tx_add' and method 'onClick'");
    target.tx_add = Utils.castView(view, R.id.upload_album_addpic, "field 'tx_add'", AppCompatTextView.class);
    view7f0802e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_album_privete, "field 'tx_private' and method 'onClick'");
    target.tx_private = Utils.castView(view, R.id.upload_album_privete, "field 'tx_private'", AppCompatTextView.class);
    view7f0802ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.upload_album_piclist, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UpLoadAlbumAct target = this.target;
    // A second unbind call throws instead of failing later on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_category = null;
    target.tx_add = null;
    target.tx_private = null;
    target.recyclerView = null;

    // Removing the listeners drops their hold on the activity once binding is cleared.
    view7f0802e4.setOnClickListener(null);
    view7f0802e4 = null;
    view7f0802e3.setOnClickListener(null);
    view7f0802e3 = null;
    view7f0802ef.setOnClickListener(null);
    view7f0802ef = null;
  }
}
