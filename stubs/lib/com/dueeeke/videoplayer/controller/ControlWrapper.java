// Stands in for DKPlayer 3.2 (com.dueeeke.videoplayer), not served by any registry.
package com.dueeeke.videoplayer.controller;

import com.dueeeke.videoplayer.player.VideoView;

/**
 * What a control component may do to the player it sits on.
 */
public class ControlWrapper {

    private final VideoView mVideoView;
    private final BaseVideoController mController;

    public ControlWrapper(VideoView videoView, BaseVideoController controller) {
        mVideoView = videoView;
        mController = controller;
    }

    public void start() {
        mVideoView.start();
    }

    public void pause() {
        mVideoView.pause();
    }

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    public void togglePlay() {
        if (isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    public void seekTo(long position) {
        mVideoView.seekTo(position);
    }

    public long getCurrentPosition() {
        return mVideoView.getCurrentPosition();
    }

    public boolean isFullScreen() {
        return mVideoView.isFullScreen();
    }

    public void toggleFullScreen() {
        if (isFullScreen()) {
            mVideoView.stopFullScreen();
        } else {
            mVideoView.startFullScreen();
        }
    }

    /**
     * Whether the controller lets a drag move the playback position.
     */
    public boolean canChangePosition() {
        return mController instanceof GestureVideoController && ((GestureVideoController) mController).canChangePosition();
    }
}
