/*
 * Binds the toolbar, indicator and pager fields of MyAlbumListAct to views in its layout, and
 * nulls them again on unbind. initViews reads all three fields, so they must be bound before it
 * runs.
 */
package com.seldeto.app.act;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyAlbumListAct_ViewBinding implements Unbinder {
  private MyAlbumListAct target;

  public MyAlbumListAct_ViewBinding(MyAlbumListAct target) {
    // Looks the views up in the window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyAlbumListAct_ViewBinding(MyAlbumListAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in the message.
    target.lin_toolbar = Utils.findRequiredViewAsType(source, R.id.myalbum_list_toolbar, "field 'lin_toolbar'", LinearLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.myalbum_list_toolbar_indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.myalbum_list_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyAlbumListAct target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_toolbar = null;
    target.indicator = null;
    target.viewPager = null;
  }
}
