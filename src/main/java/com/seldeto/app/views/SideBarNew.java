/*
 * Shows the index letters in equal cells no taller than 18 dp, shrinks the cells to fit when the
 * view is short, and centres the column vertically. onDraw and onTouchEvent both use cellHeight
 * and columnTop, so the row a finger hits matches the letter drawn there. The field choose holds
 * the touched row. Each new row in a touch sequence is reported to the callback, and the highlight
 * clears when the finger lifts or the gesture is cancelled.
 */
package com.seldeto.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.seldeto.app.R;
import com.seldeto.app.models.SideBarKeyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A–Z index bar beside a grouped list. It shows the letters given to setDataResource in one
 * centred column; touching or dragging over a letter reports it (once per letter change) to the
 * callback, and the touched letter is drawn in the accent colour.
 */
public class SideBarNew extends View {

    private List<SideBarKeyBean> keys = new ArrayList<>();
    private ISideBarSelectCallBack callBack;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float maxCellHeight;
    // Letter under the finger, -1 when not touched.
    private int choose = -1;

    public SideBarNew(Context context) {
        this(context, null);
    }

    public SideBarNew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        maxCellHeight = 18 * density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDataResource(List<SideBarKeyBean> list) {
        // The list is copied, so later changes to the caller's list don't reach the bar. Resetting
        // choose drops a highlight that could point past the end of the new list.
        keys = new ArrayList<>(list);
        choose = -1;
        invalidate();
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        this.callBack = callBack;
    }

    private float cellHeight() {
        // Math.max keeps an empty list from dividing by zero. Example: height 300 px, 26 letters
        // and density 2 give 300/26 ≈ 11.5, which is under the 36-px cap, so each cell is 11.5 px.
        return Math.min(maxCellHeight, (float) getHeight() / Math.max(keys.size(), 1));
    }

    private float columnTop() {
        return (getHeight() - cellHeight() * keys.size()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellHeight();
        float top = columnTop();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < keys.size(); i++) {
            paint.setColor(ContextCompat.getColor(getContext(), i == choose ? R.color.appcolor : R.color.gray_66));
            // Subtracting the mean of ascent and descent puts the middle of the glyphs at the
            // middle of the cell.
            float baseline = top + cell * i + cell / 2f - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(keys.get(i).key, getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (keys.isEmpty()) {
            return false;
        }
        int index = (int) ((event.getY() - columnTop()) / cellHeight());
        // Touches above or below the column map to the first or last letter, so dragging past
        // either end keeps that end letter chosen.
        index = Math.max(0, Math.min(keys.size() - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Only a change of row calls back, so dragging within one letter does not report
                // it again.
                if (index != choose) {
                    choose = index;
                    if (callBack != null) {
                        callBack.onSelectStr(index, keys.get(index).key);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                return true;
        }
        return true;
    }
}
