/*
 * RecyclerView adapter base in which subclasses mark the positions that act as pinned headers. By
 * default the pinned header is created and bound through the normal onCreateViewHolder and
 * onBindViewHolder, so it matches the list row unless these are overridden.
 */
package com.seldeto.app.views.pinnedheaderrecycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PinnedHeaderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract boolean isPinnedPosition(int position);

    public RecyclerView.ViewHolder onCreatePinnedViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    public void onBindPinnedViewHolder(VH holder, int adapterPosition) {
        onBindViewHolder(holder, adapterPosition);
    }
}
