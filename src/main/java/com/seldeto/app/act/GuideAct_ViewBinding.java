/*
 * Finds GuideAct's banner and enter views in the source view, by default the window's decor view,
 * and assigns them to its fields. unbind() nulls both fields and throws if called a second time.
 */
package com.seldeto.app.act;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.youth.banner.Banner;

public class GuideAct_ViewBinding implements Unbinder {
  private GuideAct target;

  public GuideAct_ViewBinding(GuideAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideAct_ViewBinding(GuideAct target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.guide_banner, "field 'banner'", Banner.class);
    // Enter is bound as a plain View without a cast, since only visibility and a click listener
    // are used.
    target.enter = Utils.findRequiredView(source, R.id.guide_enter, "field 'enter'");
  }

  @Override
  public void unbind() {
    GuideAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.enter = null;
  }
}
