/*
 * Connects ImageShowAct's pager and counter fields to the views with matching ids, and clears them
 * again in unbind. The one-argument constructor looks the views up under the window's decor view.
 * A view that is absent or of another type fails during that lookup.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class ImageShowAct_ViewBinding implements Unbinder {
  private ImageShowAct target;

  public ImageShowAct_ViewBinding(ImageShowAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageShowAct_ViewBinding(ImageShowAct target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.image_show_viewpager, "field 'viewPager'", ViewPager.class);
    target.tx_index = Utils.findRequiredViewAsType(source, R.id.image_show_index, "field 'tx_index'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ImageShowAct target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tx_index = null;
  }
}
