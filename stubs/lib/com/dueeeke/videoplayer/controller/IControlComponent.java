// Stands in for DKPlayer 3.2 (com.dueeeke.videoplayer), not served by any registry.
package com.dueeeke.videoplayer.controller;

import android.view.View;

/**
 * A part of a video controller (cover, control bar, error or completion screen...). It is given
 * the ControlWrapper to drive the player and hears every state change of the video view.
 */
public interface IControlComponent {
    void attach(ControlWrapper controlWrapper);

    View getView();

    /**
     * A VideoView.STATE_* value.
     */
    void onPlayStateChanged(int playState);

    /**
     * VideoView.PLAYER_NORMAL or VideoView.PLAYER_FULL_SCREEN.
     */
    void onPlayerStateChanged(int playerState);
}
