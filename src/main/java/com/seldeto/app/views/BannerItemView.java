/*
 * Draws one filled rectangle spanning the full height of the view. Its horizontal placement is
 * chosen by location and it is widened by rectWidth. setRectWidth redraws at once, while
 * setLocation takes effect on the next draw.
 */
package com.seldeto.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.seldeto.app.R;

public class BannerItemView extends View {

    public static final int CENTER = 0;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;

    private static final String TAG = BannerItemView.class.getSimpleName();

    /**
     * Values other than the three constants fall to the default branch, which leaves rectF at its
     * previous bounds, initially all zero.
     */
    private int location = CENTER;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rectF = new RectF();
    private float rectWidth;

    public BannerItemView(Context context) {
        super(context);
        mPaint.setColor(ContextCompat.getColor(context, R.color.gray_f5));
    }

    public BannerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This constructor paints red, whereas the other two paint R.color.gray_f5.
        mPaint.setColor(Color.RED);
    }

    public BannerItemView(Context context, int location) {
        this(context);
        this.location = location;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With width 300, height 100 and rectWidth 20: LEFT spans 180 to 300, CENTER spans 80 to
        // 220, and RIGHT spans 0 to 120. CENTER halves width and height with integer division.
        switch (location) {
            case LEFT:
                rectF.left = getWidth() - getHeight() - rectWidth;
                rectF.right = getWidth();
                rectF.top = 0;
                rectF.bottom = getHeight();
                break;
            case CENTER:
                rectF.left = (getWidth() / 2) - (getHeight() / 2) - rectWidth;
                rectF.right = (getHeight() / 2) + (getWidth() / 2) + rectWidth;
                rectF.top = 0;
                rectF.bottom = getHeight();
                break;
            case RIGHT:
                rectF.left = 0;
                rectF.right = getHeight() + rectWidth;
                rectF.top = 0;
                rectF.bottom = getHeight();
                break;
            default:
                break;
        }
        canvas.drawRect(rectF, mPaint);
    }

    public float getRectWidth() {
        return rectWidth;
    }

    public void setRectWidth(float rectWidth) {
        this.rectWidth = rectWidth;
        // invalidate() schedules onDraw so the new width shows immediately.
        invalidate();
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        // Calls no invalidate(), so the new placement appears only on the next redraw.
        this.location = location;
    }
}
