/*
 * Position readout for a sideways seek drag. The controller calls onStartSlide, then
 * onPositionChange on each move, then onStopSlide, and the view shows, updates and hides a centred
 * label in turn. It ignores attach and the state callbacks, so it depends only on those three
 * calls.
 */
package com.seldeto.app.views.vidoeview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;

import java.util.Locale;

/**
 * 滑动控制视图: while StandardVideoController follows a sideways drag it shows, in the middle of
 * the picture, the position the video will jump to. It takes no touches itself.
 */
public class GestureView extends FrameLayout implements IControlComponent {

    private TextView mPosition;

    public GestureView(@NonNull Context context) {
        this(context, null);
    }

    public GestureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPosition = new TextView(context);
        mPosition.setTextColor(Color.WHITE);
        mPosition.setBackgroundColor(Color.parseColor("#80000000"));
        // Padding is 10 dp converted to pixels, e.g. 20 px at density 2.0.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        mPosition.setPadding(padding, padding, padding, padding);
        mPosition.setVisibility(GONE);
        addView(mPosition, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    void onStartSlide() {
        mPosition.setVisibility(VISIBLE);
    }

    /**
     * @param position target position in ms
     */
    void onPositionChange(long position) {
        // Converts to whole seconds and prints minutes:seconds with no hours field. For example,
        // 125500 ms → 125 s → "02:05", and 3725000 ms → "62:05".
        long seconds = position / 1000;
        mPosition.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
    }

    void onStopSlide() {
        mPosition.setVisibility(GONE);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }
}
