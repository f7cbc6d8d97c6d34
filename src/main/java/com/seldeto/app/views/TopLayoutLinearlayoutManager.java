package com.seldeto.app.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list manager of the grouped A–Z lists. A picked letter's group is brought to the top
 * of the list with scrollToPositionWithOffset.
 */
public class TopLayoutLinearlayoutManager extends LinearLayoutManager {

    public TopLayoutLinearlayoutManager(Context context) {
        super(context);
    }
}
