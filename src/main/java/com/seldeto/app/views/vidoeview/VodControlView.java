/*
 * Bottom control bar for on-demand playback: a translucent strip 40 dp high holding a play/pause
 * button, a stretching spacer and a full-screen button. Both buttons act through the wrapper
 * delivered by attach, toggling play and full screen. onPlayStateChanged shows the bar with the
 * matching icon or hides it.
 */
package com.seldeto.app.views.vidoeview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * 点播控制条: a bar along the bottom with play/pause on the left and full screen on the right,
 * shown once the video is prepared.
 */
public class VodControlView extends FrameLayout implements IControlComponent {

    private ControlWrapper mControlWrapper;
    private ImageView mPlayButton;
    private ImageView mFullScreen;

    public VodControlView(@NonNull Context context) {
        this(context, null);
    }

    public VodControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Hidden until a prepared, playing or paused state arrives.
        setVisibility(GONE);
        // Size of the buttons and the bar in pixels, e.g. 40 dp → 80 px at density 2.0.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.parseColor("#80000000"));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        mPlayButton = new ImageView(context);
        mPlayButton.setImageResource(android.R.drawable.ic_media_play);
        bar.addView(mPlayButton, new LinearLayout.LayoutParams(size, size));
        // A zero-width spacer with weight 1 takes the free width, which pushes the full-screen
        // button to the right end.
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, size, 1));
        mFullScreen = new ImageView(context);
        mFullScreen.setImageResource(android.R.drawable.ic_menu_zoom);
        bar.addView(mFullScreen, new LinearLayout.LayoutParams(size, size));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, size, Gravity.BOTTOM));
        // With no wrapper attached yet, both buttons do nothing.
        mPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null) {
                    mControlWrapper.togglePlay();
                }
            }
        });
        mFullScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null) {
                    mControlWrapper.toggleFullScreen();
                }
            }
        });
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            // The icon shows what a tap will do: play when prepared or paused, pause while
            // playing.
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_PAUSED:
                setVisibility(VISIBLE);
                mPlayButton.setImageResource(android.R.drawable.ic_media_play);
                break;
            case VideoView.STATE_PLAYING:
                setVisibility(VISIBLE);
                mPlayButton.setImageResource(android.R.drawable.ic_media_pause);
                break;
            // Idle, preparing and every other state not listed hide the bar.
            default:
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }
}
