/*
 * Draws, over a PinnedHeaderAdapter list, a copy of the title row of the group that the first
 * visible row belongs to, and records where it drew it. On each frame onDrawOver finds that title
 * by walking back from the first visible position. getPinnedHeaderView then binds and lays out one
 * reused holder for it, and the header is shifted up if the next title reaches into it before it
 * is drawn. getPinnedHeaderRect and getPinnedHeaderPosition report that frame's result, or null
 * and -1 when nothing is pinned.
 */
package com.seldeto.app.views.pinnedheaderrecycler;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the title row of the group at the top of a PinnedHeaderAdapter list drawn over the list.
 * When the next group's title comes up it pushes the pinned one out of the way.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration implements IPinnedHeaderDecoration {

    private Rect pinnedHeaderRect = null;
    private int pinnedHeaderPosition = -1;
    private RecyclerView.ViewHolder pinnedHolder;
    private int pinnedViewType = -1;

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Cleared first so that a frame that pins nothing leaves no old rect for the touch check
        // to hit.
        pinnedHeaderRect = null;
        if (!(parent.getAdapter() instanceof PinnedHeaderAdapter) || parent.getChildCount() == 0) {
            pinnedHeaderPosition = -1;
            return;
        }
        PinnedHeaderAdapter adapter = (PinnedHeaderAdapter) parent.getAdapter();
        int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        int headerPosition = -1;
        // Walks back from the first visible row to the nearest title at or above it. If the first
        // child has no adapter position (-1), the loop does not run and nothing is pinned.
        for (int i = firstPosition; i >= 0; i--) {
            if (adapter.isPinnedPosition(i)) {
                headerPosition = i;
                break;
            }
        }
        pinnedHeaderPosition = headerPosition;
        if (headerPosition == -1) {
            return;
        }
        View header = getPinnedHeaderView(parent, adapter, headerPosition);
        int headerHeight = header.getHeight();
        // The next title row, if it reaches into the pinned header, pushes it up.
        int offset = 0;
        // Only the first later title among the children matters. Example: a header 48 px high with
        // the next title's top at 30 gives offset 30 − 48 = −18, so the pinned header is drawn 18
        // px higher.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > headerPosition && position != RecyclerView.NO_POSITION && adapter.isPinnedPosition(position)) {
                if (child.getTop() < headerHeight) {
                    offset = child.getTop() - headerHeight;
                }
                break;
            }
        }
        int left = parent.getPaddingLeft();
        int top = parent.getPaddingTop() + offset;
        c.save();
        c.translate(left, top);
        header.draw(c);
        c.restore();
        // The rect is in the list's own coordinates and includes the push offset, which is what
        // the touch check compares against.
        pinnedHeaderRect = new Rect(left, top, left + header.getWidth(), top + headerHeight);
    }

    @SuppressWarnings("unchecked")
    private View getPinnedHeaderView(RecyclerView parent, PinnedHeaderAdapter adapter, int position) {
        int viewType = adapter.getItemViewType(position);
        // One holder serves every frame. It is rebuilt only when the title's view type changes,
        // but it is rebound each time.
        if (pinnedHolder == null || pinnedViewType != viewType) {
            pinnedHolder = adapter.onCreatePinnedViewHolder(parent, viewType);
            pinnedViewType = viewType;
        }
        adapter.onBindPinnedViewHolder(pinnedHolder, position);
        View header = pinnedHolder.itemView;
        ViewGroup.LayoutParams params = header.getLayoutParams();
        // Width is the list's inner width, e.g. 1080 − 16 − 16 = 1048 px. Height is exact if the
        // layout params give a positive height; otherwise the header is measured at its natural
        // height.
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int heightSpec = params != null && params.height > 0
                ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    @Override
    public Rect getPinnedHeaderRect() {
        return pinnedHeaderRect;
    }

    @Override
    public int getPinnedHeaderPosition() {
        return pinnedHeaderPosition;
    }
}
