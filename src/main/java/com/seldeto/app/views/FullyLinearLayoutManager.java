package com.seldeto.app.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list manager for a list inside a scrolling page. LinearLayoutManager auto-measures, so
 * with a wrap_content height the list lays out every row and takes its full height.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
