/*
 * Binds the question screen's views to its fields: the one-argument constructor searches the
 * activity's decor view, the two-argument one looks up each view by id with a type check, and
 * unbind clears the target and every field.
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
 * Binds the question screen's five field-only views. There are no click bindings.
 */
public class UpLoadQuestionAct_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private UpLoadQuestionAct target;

    public UpLoadQuestionAct_ViewBinding(UpLoadQuestionAct act) {
        // The decor view is the window's root, so every view in the layout can be found from it.
        this(act, act.getWindow().getDecorView());
    }

    /**
     * A missing id or wrong view type throws here at bind time, naming the field.
     */
    public UpLoadQuestionAct_ViewBinding(UpLoadQuestionAct target, View source) {
        this.target = target;
        target.edit_title = Utils.findRequiredViewAsType(source,
                R.id.upload_question_title, "field 'edit_title'", AppCompatEditText.class);
        target.edit_content = Utils.findRequiredViewAsType(source,
                R.id.upload_question_content, "field 'edit_content'", AppCompatEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.upload_question_piclist, "field 'recyclerView'", RecyclerView.class);
        target.tx_category_des = Utils.findRequiredViewAsType(source,
                R.id.upload_question_category_des, "field 'tx_category_des'", AppCompatTextView.class);
        target.recyclerView_circle = Utils.findRequiredViewAsType(source,
                R.id.upload_question_circle_list, "field 'recyclerView_circle'", RecyclerView.class);
    }

    /**
     * A second call throws, since target is cleared before the fields.
     */
    @Override
    public void unbind() {
        UpLoadQuestionAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Clearing the fields releases the views held by the activity after unbinding.
        target.edit_title = null;
        target.edit_content = null;
        target.recyclerView = null;
        target.tx_category_des = null;
        target.recyclerView_circle = null;
    }
}
