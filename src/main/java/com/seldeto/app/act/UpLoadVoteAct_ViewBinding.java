/*
 * Binds UpLoadVoteAct's views by id onto its fields, wires the add-options view to its onClick
 * method, and undoes both in unbind. The binding keeps the activity and that add-options view so
 * unbind can clear the fields and detach the click listener.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;

public class UpLoadVoteAct_ViewBinding implements Unbinder
{
    private UpLoadVoteAct target;

    private View addOptionsView;

    public UpLoadVoteAct_ViewBinding(UpLoadVoteAct act) {
        // Uses the activity's decor view as the root, so each id is searched across the whole
        // window.
        this(act, act.getWindow().getDecorView());
    }

    public UpLoadVoteAct_ViewBinding(final UpLoadVoteAct target, View source) {
        this.target = target;
        // Each required lookup throws if the id is absent from source or the view has the wrong
        // type, and the quoted text names the field in the error.
        target.edit_title = Utils.findRequiredViewAsType(source, R.id.vote_title, "field 'edit_title'", AppCompatEditText.class);
        target.edit_num = Utils.findRequiredViewAsType(source, R.id.vote_guide_num, "field 'edit_num'", AppCompatEditText.class);
        target.edit_time = Utils.findRequiredViewAsType(source, R.id.vote_guide_time, "field 'edit_time'", AppCompatEditText.class);

        // One view serves both as the tx_add field and as the onClick trigger, so it is found once
        // and then cast.
        View addOptions = Utils.findRequiredView(source, R.id.vote_add_options, "field 'tx_add' and method 'onClick'");
        target.tx_add = Utils.castView(addOptions, R.id.vote_add_options, "field 'tx_add'", AppCompatTextView.class);
        this.addOptionsView = addOptions;
        // The debouncing listener drops rapid repeat clicks, so a quick burst of taps adds only
        // one option.
        addOptions.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.vote_options_list, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {

        UpLoadVoteAct target = this.target;
        if (target == null) {
            // A second unbind throws, because the first one cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.edit_title = null;
            target.edit_num = null;
            target.edit_time = null;
            target.tx_add = null;
            target.recyclerView = null;
            // Detaching the listener stops the view from calling back into the activity after
            // unbinding.
            this.addOptionsView.setOnClickListener(null);
            this.addOptionsView = null;
        }
    }

}
