/*
 * Binds ReprotAct's flowLayout and tx_report fields to the views with matching ids under a root
 * view and nulls them on unbind. No click listeners are set here; the activity adds its own to
 * tx_report.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ReprotAct_ViewBinding implements Unbinder {
    private ReprotAct target;

    public ReprotAct_ViewBinding(ReprotAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReprotAct_ViewBinding(final ReprotAct target, View source) {
        this.target = target;

        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.report_flowlayout, "field 'flowLayout'", TagFlowLayout.class);
        target.tx_report = Utils.findRequiredViewAsType(source, R.id.report_report, "field 'tx_report'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ReprotAct target = this.target;
        // A second unbind call throws here, because this.target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flowLayout = null;
        target.tx_report = null;
    }
}
