/*
 * Binds the three views that MessageQuestionListAct declares with @BindView by looking them up
 * under a root view, and clears them again on unbind.
 */
package com.seldeto.app.act;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MessageQuestionListAct_ViewBinding implements Unbinder {
  private MessageQuestionListAct target;

  public MessageQuestionListAct_ViewBinding(MessageQuestionListAct target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MessageQuestionListAct_ViewBinding(MessageQuestionListAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and names the field
    // in the message.
    target.lin_toolbar = Utils.findRequiredViewAsType(source, R.id.myalbum_list_toolbar, "field 'lin_toolbar'", LinearLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.myalbum_list_toolbar_indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.myalbum_list_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MessageQuestionListAct target = this.target;
    // A second unbind fails loudly rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_toolbar = null;
    target.indicator = null;
    target.viewPager = null;
  }
}
