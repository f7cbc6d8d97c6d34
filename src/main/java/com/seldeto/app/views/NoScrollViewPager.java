package com.seldeto.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager for tabs inside a scrolling detail page. Swiping is off: pages change only through
 * setCurrentItem (the tab titles). Each page registers its root view with setObjectForPosition;
 * resetHeight(position) then makes the pager exactly as tall as that page's content, so the outer
 * scroll view scrolls the whole page.
 */
public class NoScrollViewPager extends ViewPager {

    private Map<Integer, View> childrenViews = new HashMap<>();
    private int currentPosition = 0;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Remembers the root view of the page at position.
     */
    public void setObjectForPosition(View view, int position) {
        childrenViews.put(position, view);
    }

    /**
     * Sizes the pager to the page at position from the next layout on.
     */
    public void resetHeight(int position) {
        currentPosition = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = childrenViews.get(currentPosition);
        if (child != null) {
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
