/*
 * Full-page short-video layer with a centre-cropped cover and a hidden play mark.
 * onPlayStateChanged shows the cover only from idle until playback starts, and the mark only while
 * paused. A tap anywhere on the layer asks the wrapper from attach to toggle between playing and
 * paused, and the resulting state change updates the layer.
 */
package com.seldeto.app.views.vidoeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

import com.seldeto.app.R;

/**
 * Short-video page layer: the cover (id thumb) until the video plays, a play mark while it is
 * paused, and a tap anywhere that plays or pauses it.
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    private ControlWrapper mControlWrapper;
    private ImageView mThumb;
    private ImageView mPlayButton;

    public TikTokView(@NonNull Context context) {
        this(context, null);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mThumb = new ImageView(context);
        // The thumb id lets the cover be found with findViewById(R.id.thumb) so its picture can be
        // loaded.
        mThumb.setId(R.id.thumb);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPlayButton = new ImageView(context);
        mPlayButton.setImageResource(android.R.drawable.ic_media_play);
        mPlayButton.setVisibility(GONE);
        addView(mPlayButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null) {
                    // Before attach, the tap does nothing.
                    mControlWrapper.togglePlay();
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
        // States not listed here, such as preparing, leave both views as they were, so the cover
        // shown while idle stays up while the video prepares.
        switch (playState) {
            case VideoView.STATE_IDLE:
                mThumb.setVisibility(VISIBLE);
                mPlayButton.setVisibility(GONE);
                break;
            // Playing hides both views. Pausing hides the cover and shows the mark, so the mark
            // appears only after playback has begun.
            case VideoView.STATE_PLAYING:
                mThumb.setVisibility(GONE);
                mPlayButton.setVisibility(GONE);
                break;
            case VideoView.STATE_PAUSED:
                mThumb.setVisibility(GONE);
                mPlayButton.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }
}
