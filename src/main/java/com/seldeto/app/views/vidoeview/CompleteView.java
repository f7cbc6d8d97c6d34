/*
 * Overlay component for the player library that stays hidden until the play state reports playback
 * completed. It then covers the picture with a dimmed layer and a centred replay label. The player
 * hands over the controller wrapper through attach and state changes through onPlayStateChanged.
 * The replay tap uses that wrapper to go back to the start and play.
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

/**
 * 自动完成播放界面: shown when the video has played to its end, with a button that plays it again
 * from the start.
 */
public class CompleteView extends FrameLayout implements IControlComponent {

    // DKPlayer's play state for "played to the end".
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    private ControlWrapper mControlWrapper;

    public CompleteView(@NonNull Context context) {
        this(context, null);
    }

    public CompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Hidden from construction, so it appears only after a completed state arrives.
        setVisibility(GONE);
        setBackgroundColor(Color.parseColor("#80000000"));
        TextView replay = new TextView(context);
        replay.setText("重新播放");
        replay.setTextColor(Color.WHITE);
        replay.setCompoundDrawablesWithIntrinsicBounds(0, android.R.drawable.ic_media_play, 0, 0);
        replay.setGravity(Gravity.CENTER);
        addView(replay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        replay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null) {
                    // Seeking before start makes playback restart at 0 rather than resume at the
                    // end. Before attach, taps do nothing.
                    mControlWrapper.seekTo(0);
                    mControlWrapper.start();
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
        // Any other state, including the restart this button triggers, hides it again.
        // bringToFront keeps it above the other components while shown.
        if (playState == STATE_PLAYBACK_COMPLETED) {
            setVisibility(VISIBLE);
            bringToFront();
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }
}
