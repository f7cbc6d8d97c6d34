/*
 * Wires SearchAct's view fields and click handler to views found under a source view, and later
 * clears them. The constructor looks up ten fields by id and fails with the given description if a
 * required view is missing or has the wrong type. Clicks on the search, back and history-delete
 * views go through debounced listeners to the activity's onClick. Those three clicked views are
 * kept in fields so unbind can detach their listeners; unbind may run only once, because a second
 * call finds target null and throws.
 */
package com.seldeto.app.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchAct_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It becomes null once unbind has run, which is how a repeated
     * unbind is detected.
     */
    private SearchAct target;
    /**
     * Kept only so unbind can detach the listener set on it; the same view is also stored in the
     * activity's tx_search field.
     */
    private View searchView;
    private View backView;
    private View historyDeleteView;

    /**
     * Uses the window's decor view as the lookup root, so every bound id must be somewhere in the
     * activity's window hierarchy.
     */
    public SearchAct_ViewBinding(SearchAct act) {
        this(act, act.getWindow().getDecorView());
    }

    public SearchAct_ViewBinding(final SearchAct target, View source) {
        this.target = target;
        this.target.edit_content = Utils.findRequiredViewAsType(source,
                R.id.search_edittext, "field 'edit_content'", AppCompatEditText.class);
        // One lookup serves both the field and the click listener, so the description names both
        // in case the view is missing.
        View findViewById = Utils.findRequiredView(source, R.id.search_search, "field 'tx_search' and method 'onClick'");
        this.target.tx_search = Utils.castView(findViewById,
                R.id.search_search, "field 'tx_search'", AppCompatTextView.class);
        this.searchView = findViewById;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it
        // after the first one, so a double tap gives a single onClick.
        findViewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClick(doClick);
            }
        });
        this.target.flowLayout_history = Utils.findRequiredViewAsType(source,
                R.id.search_history_list, "field 'flowLayout_history'", TagFlowLayout.class);
        this.target.flowLayout_hot = Utils.findRequiredViewAsType(source,
                R.id.search_hot_list, "field 'flowLayout_hot'", TagFlowLayout.class);
        this.target.refreshLayout = Utils.findRequiredViewAsType(source,
                R.id.search_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        this.target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.search_recycler, "field 'recyclerView'", RecyclerView.class);
        this.target.indicator = Utils.findRequiredViewAsType(source,
                R.id.search_indicator, "field 'indicator'", MagicIndicator.class);
        this.target.recyclerView_keys = Utils.findRequiredViewAsType(source,
                R.id.search_recycler_keys, "field 'recyclerView_keys'", RecyclerView.class);
        this.target.con_empty = Utils.findRequiredViewAsType(source,
                R.id.search_empty_layout, "field 'con_empty'", ConstraintLayout.class);
        this.target.con_history = Utils.findRequiredViewAsType(source,
                R.id.search_history_layout, "field 'con_history'", ConstraintLayout.class);
        // The back view is bound for its click only and the activity has no field for it, so this
        // class holds the view itself for unbind.
        View findRequiredView = Utils.findRequiredView(source, R.id.search_back, "method 'onClick'");
        this.backView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClick(doClick);
            }
        });
        // Bound for its click only, like the back view, and held here so its listener can be
        // removed later.
        View findRequiredView2 = Utils.findRequiredView(source, R.id.search_history_delete, "method 'onClick'");
        this.historyDeleteView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClick(doClick);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before nulling the field, so the activity's fields can still be
        // cleared through it.
        SearchAct searchAct = this.target;
        if (searchAct == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before anything else makes any later call throw above instead of clearing
        // twice.
        this.target = null;
        searchAct.edit_content = null;
        searchAct.tx_search = null;
        searchAct.flowLayout_history = null;
        searchAct.flowLayout_hot = null;
        searchAct.refreshLayout = null;
        searchAct.recyclerView = null;
        searchAct.indicator = null;
        searchAct.recyclerView_keys = null;
        searchAct.con_empty = null;
        searchAct.con_history = null;
        // Listeners are removed before the view references are dropped, so the views no longer
        // hold anonymous listeners that capture the activity.
        this.searchView.setOnClickListener(null);
        this.searchView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.historyDeleteView.setOnClickListener(null);
        this.historyDeleteView = null;
    }
}
