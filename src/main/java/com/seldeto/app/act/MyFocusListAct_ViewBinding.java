/*
 * Connects MyFocusListAct to its layout: the constructor looks up the list, search box and refresh
 * views and stores them in the activity's fields. It also makes the back button call the
 * activity's onClick. unbind reverses this and may run only once.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyFocusListAct_ViewBinding implements Unbinder {
    private MyFocusListAct target;

    /**
     * Kept so unbind can detach the click listener from the back button.
     */
    private View view7f080182;

    public MyFocusListAct_ViewBinding(MyFocusListAct target) {
        // With no root given, views are looked up in the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    public MyFocusListAct_ViewBinding(final MyFocusListAct target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.contacts_list_recycler, "field 'recyclerView'", RecyclerView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.contacts_list_search, "field 'editText'", AppCompatEditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.contacts_list_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.contacts_list_back, "method 'onClick'");
        view7f080182 = view;
        // The debouncing listener lets a quick burst of taps reach onClick once instead of
        // finishing the activity repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MyFocusListAct target = this.target;
        // A second unbind throws, since target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.editText = null;
        target.refreshLayout = null;

        // Removing the listener drops its reference to the activity.
        view7f080182.setOnClickListener(null);
        view7f080182 = null;
    }
}
