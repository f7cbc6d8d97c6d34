/*
 * Assigns NotifyDetailAct's title, time and content fields from the views with matching ids, and
 * clears all three in unbind. By default the views are looked up under the activity window's decor
 * view. A view that is absent or of another type fails during that lookup.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class NotifyDetailAct_ViewBinding implements Unbinder {
  private NotifyDetailAct target;

  public NotifyDetailAct_ViewBinding(NotifyDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotifyDetailAct_ViewBinding(NotifyDetailAct target, View source) {
    this.target = target;

    target.tx_title = Utils.findRequiredViewAsType(source, R.id.notify_detail_title, "field 'tx_title'", AppCompatTextView.class);
    target.tx_time = Utils.findRequiredViewAsType(source, R.id.notify_detail_time, "field 'tx_time'", AppCompatTextView.class);
    target.tx_content = Utils.findRequiredViewAsType(source, R.id.notify_detail_content, "field 'tx_content'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    NotifyDetailAct target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_title = null;
    target.tx_time = null;
    target.tx_content = null;
  }
}
