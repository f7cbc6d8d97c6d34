/*
 * Looks up the recycler view and the empty-state layout in the inflated view by ID and stores them
 * in the diary fragment's fields; the lookup fails if either view is missing or has the wrong
 * type. unbind nulls both fields, which is why the diary fragment's error callback checks
 * con_empty, and a second unbind throws.
 */
package com.seldeto.app.fragments;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class UserHomepageDiaryFragment_ViewBinding implements Unbinder {
    private UserHomepageDiaryFragment target;

    public UserHomepageDiaryFragment_ViewBinding(UserHomepageDiaryFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fm_post_detail_list, "field 'recyclerView'", RecyclerView.class);
        target.con_empty = Utils.findRequiredViewAsType(source, R.id.detail_comment_empty_layout, "field 'con_empty'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        UserHomepageDiaryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.con_empty = null;
    }
}
