/*
 * Binds MyZanListAct's refresh layout and RecyclerView by resource id within a source view, and
 * each required lookup throws if its view is absent or of another type. unbind nulls both fields
 * and the stored target, and a second call throws IllegalStateException.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyZanListAct_ViewBinding implements Unbinder {
    private MyZanListAct target;

    public MyZanListAct_ViewBinding(MyZanListAct target) {
        // Defaults the source to the activity's decor view, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public MyZanListAct_ViewBinding(MyZanListAct target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.my_coll_list_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_coll_list_recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyZanListAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
