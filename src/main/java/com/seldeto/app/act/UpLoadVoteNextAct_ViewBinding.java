/*
 * Looks up six views under a root view and stores them in fields of an UpLoadVoteNextAct, then
 * clears those fields again on unbind. The one-argument constructor takes the activity's window
 * decor view as the root, so it can only run once the layout has been set. Every lookup checks
 * both that the id exists and that the view has the field's type, using the ButterKnife Utils
 * helpers.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeto.app.R;

/**
 * Binds the vote second step's six field-only views. There are no click bindings.
 */
public class UpLoadVoteNextAct_ViewBinding implements Unbinder {
    /**
     * The binding's only link to the activity: set in the constructor and nulled by unbind, which
     * is how a repeated unbind is detected.
     */
    private UpLoadVoteNextAct target;

    public UpLoadVoteNextAct_ViewBinding(UpLoadVoteNextAct act) {
        // The decor view must already contain the content layout, or the required lookups below
        // find nothing and throw.
        this(act, act.getWindow().getDecorView());
    }

    /**
     * A missing id or wrong view type throws here at bind time, naming the field.
     */
    public UpLoadVoteNextAct_ViewBinding(UpLoadVoteNextAct target, View source) {
        this.target = target;
        // Each description string is only used to build the error message when the view is absent
        // or of another type.
        target.tx_vote_title = Utils.findRequiredViewAsType(source,
                R.id.vote_next_vote_title, "field 'tx_vote_title'", AppCompatTextView.class);
        target.tx_vote_num = Utils.findRequiredViewAsType(source,
                R.id.vote_next_vote_num, "field 'tx_vote_num'", AppCompatTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.vote_next_vote_list, "field 'recyclerView'", RecyclerView.class);
        target.edit_content = Utils.findRequiredViewAsType(source,
                R.id.vote_next_content, "field 'edit_content'", AppCompatEditText.class);
        target.tx_category_des = Utils.findRequiredViewAsType(source,
                R.id.vote_next_category_des, "field 'tx_category_des'", AppCompatTextView.class);
        target.recyclerView_circle = Utils.findRequiredViewAsType(source,
                R.id.vote_next_circle_list, "field 'recyclerView_circle'", RecyclerView.class);
    }

    /**
     * A second call throws, since target is cleared before the fields.
     */
    @Override
    public void unbind() {
        UpLoadVoteNextAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the fields drops the activity's references to these views, so the activity must
        // not touch them after unbinding.
        target.tx_vote_title = null;
        target.tx_vote_num = null;
        target.recyclerView = null;
        target.edit_content = null;
        target.tx_category_des = null;
        target.recyclerView_circle = null;
    }
}
