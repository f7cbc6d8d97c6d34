package com.seldeto.app.views.pinnedheaderrecycler;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for a PinnedHeaderItemDecoration. A gesture that starts on the pinned header is
 * taken by the list itself: it can scroll the list but does not click the row drawn underneath.
 */
public class PinnedHeaderRecyclerView extends RecyclerView {

    // True while a gesture that started on the pinned header runs.
    private boolean touchOnHeader;

    public PinnedHeaderRecyclerView(Context context) {
        super(context);
    }

    public PinnedHeaderRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            touchOnHeader = false;
            for (int i = 0; i < getItemDecorationCount(); i++) {
                if (getItemDecorationAt(i) instanceof IPinnedHeaderDecoration) {
                    Rect rect = ((IPinnedHeaderDecoration) getItemDecorationAt(i)).getPinnedHeaderRect();
                    if (rect != null && rect.contains((int) e.getX(), (int) e.getY())) {
                        touchOnHeader = true;
                    }
                }
            }
        }
        return touchOnHeader || super.onInterceptTouchEvent(e);
    }
}
