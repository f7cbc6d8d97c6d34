/*
 * Fills the five view fields of an UpLoadArticleAct from a view tree and sets them back to null on
 * unbind. The one-argument constructor searches the window's decor view, so the activity's layout
 * must already be set when it runs.
 */
package com.seldeto.app.act;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chinalwb.are.AREditText;
import com.seldeto.app.R;

/**
 * Binds the article screen's five field-only views. There are no click bindings.
 */
public class UpLoadArticleAct_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the bindings as cleared.
     */
    private UpLoadArticleAct target;

    public UpLoadArticleAct_ViewBinding(UpLoadArticleAct act) {
        this(act, act.getWindow().getDecorView());
    }

    /**
     * A missing id or wrong view type throws here at bind time, naming the field.
     */
    public UpLoadArticleAct_ViewBinding(UpLoadArticleAct target, View source) {
        this.target = target;
        // Each lookup also casts to the field's declared type, so if a layout changes an element's
        // class, the matching field here must change too.
        target.edit_title = Utils.findRequiredViewAsType(source,
                R.id.upload_article_title, "field 'edit_title'", AppCompatEditText.class);
        target.edit_content = Utils.findRequiredViewAsType(source,
                R.id.upload_article_content, "field 'edit_content'", AREditText.class);
        target.lin_toolbar = Utils.findRequiredViewAsType(source,
                R.id.upload_article_emoji_toolbar, "field 'lin_toolbar'", LinearLayout.class);
        target.tx_category_des = Utils.findRequiredViewAsType(source,
                R.id.upload_article_category_des, "field 'tx_category_des'", AppCompatTextView.class);
        target.recyclerView_circle = Utils.findRequiredViewAsType(source,
                R.id.upload_article_category_list, "field 'recyclerView_circle'", RecyclerView.class);
    }

    /**
     * A second call throws, since target is cleared before the fields.
     */
    @Override
    public void unbind() {
        UpLoadArticleAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the fields drops the activity's references to the bound views.
        target.edit_title = null;
        target.edit_content = null;
        target.lin_toolbar = null;
        target.tx_category_des = null;
        target.recyclerView_circle = null;
    }
}
