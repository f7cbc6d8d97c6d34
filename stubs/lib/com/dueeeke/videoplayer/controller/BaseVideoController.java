// Stands in for DKPlayer 3.2 (com.dueeeke.videoplayer), not served by any registry.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The layer over a VideoView that holds the control components and passes them every state
 * change of the video view.
 */
public class BaseVideoController extends FrameLayout {

    /**
     * Each component, and whether its view lives elsewhere (true) or inside this layer (false).
     */
    private final Map<IControlComponent, Boolean> mComponents = new LinkedHashMap<>();
    private ControlWrapper mControlWrapper;
    protected boolean mEnableOrientation;

    public BaseVideoController(Context context) {
        super(context);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called by VideoView.setVideoController.
     */
    public void attachTo(VideoView videoView) {
        mControlWrapper = new ControlWrapper(videoView, this);
        for (IControlComponent component : mComponents.keySet()) {
            component.attach(mControlWrapper);
        }
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            addControlComponent(component, false);
        }
    }

    /**
     * isPrivate: the component's view stays where it is (not added to this layer), but it is still
     * told about the player.
     */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        mComponents.put(component, isPrivate);
        if (mControlWrapper != null) component.attach(mControlWrapper);
        View view = component.getView();
        if (!isPrivate && view != null) {
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Whether turning the phone may switch to full screen.
     */
    public void setEnableOrientation(boolean enableOrientation) {
        mEnableOrientation = enableOrientation;
    }

    public void setPlayState(int playState) {
        for (IControlComponent component : mComponents.keySet()) {
            component.onPlayStateChanged(playState);
        }
    }

    public void setPlayerState(int playerState) {
        for (IControlComponent component : mComponents.keySet()) {
            component.onPlayerStateChanged(playerState);
        }
    }
}
