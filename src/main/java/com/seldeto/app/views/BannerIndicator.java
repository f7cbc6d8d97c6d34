package com.seldeto.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.seldeto.app.R;

/**
 * Page indicator under a ViewPager: one short grey bar per page and a wider coloured slider that
 * follows the pager while it scrolls. The bars are centred horizontally.
 */
public class BannerIndicator extends View {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();
    private ViewPager viewPager;
    private int count;
    // Current page plus the scrolled fraction towards the next one.
    private float offset;
    private float dotWidth;
    private float sliderWidth;
    private float barHeight;
    private float gap;

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            offset = position + positionOffset;
            invalidate();
        }
    };

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotWidth = 6 * density;
        sliderWidth = 12 * density;
        barHeight = 3 * density;
        gap = 4 * density;
    }

    /**
     * Binds to the pager, and again after its adapter changed: the page count is read here.
     */
    public void setUpWidthViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        offset = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(pageChangeListener);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count <= 0 ? 0 : (count - 1) * (dotWidth + gap) + sliderWidth);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) barHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) {
            return;
        }
        float total = (count - 1) * (dotWidth + gap) + sliderWidth;
        float left = (getWidth() - total) / 2f;
        float top = (getHeight() - barHeight) / 2f;
        float radius = barHeight / 2f;
        // The slider takes the place of the dot of the page it covers, so the bars after it move
        // right by the extra width.
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_bc));
        for (int i = 0; i < count; i++) {
            float x = left + i * (dotWidth + gap) + (i > offset ? sliderWidth - dotWidth : 0);
            rect.set(x, top, x + dotWidth, top + barHeight);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        paint.setColor(ContextCompat.getColor(getContext(), R.color.appcolor));
        float sliderLeft = left + offset * (dotWidth + gap);
        rect.set(sliderLeft, top, sliderLeft + sliderWidth, top + barHeight);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
