/*
 * Controller that builds on the player library's gesture controller and turns a horizontal drag
 * into a seek. attachTo builds the wrapper used for reading the position and seeking.
 * addControlComponent collects the GestureView components, and setPlayState keeps a copy of the
 * state for the drag check. onInterceptTouchEvent takes the gesture from child components once the
 * drag qualifies; onTouchEvent then updates the target on each move and seeks on release.
 */
package com.seldeto.app.views.vidoeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.GestureVideoController;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's controller. Besides holding the components, it follows a sideways drag over the
 * picture while the video plays or is paused, if setCanChangePosition allows it: the whole width
 * moves the position by one minute, the GestureView components show the target, and lifting the
 * finger seeks there.
 */
public class StandardVideoController extends GestureVideoController {

    /**
     * The full width of the view maps to this many milliseconds.
     */
    private static final long SLIDE_RANGE = 60 * 1000;

    private ControlWrapper mWrapper;
    private List<GestureView> mGestureViews = new ArrayList<>();
    private int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mSliding;
    private long mStartPosition;
    private long mTargetPosition;
    /**
     * Mirrors the last state passed to setPlayState, since only playing or paused allow a drag.
     */
    private int mPlayState = VideoView.STATE_IDLE;

    public StandardVideoController(@NonNull Context context) {
        this(context, null);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void attachTo(VideoView videoView) {
        super.attachTo(videoView);
        // Created here, so until attachTo runs mWrapper is null and no drag can start.
        mWrapper = new ControlWrapper(videoView, this);
    }

    @Override
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        super.addControlComponent(component, isPrivate);
        if (component instanceof GestureView) {
            mGestureViews.add((GestureView) component);
        }
    }

    @Override
    public void setPlayState(int playState) {
        mPlayState = playState;
        super.setPlayState(playState);
    }

    /**
     * Starts following the drag once it runs sideways past the touch slop.
     */
    private boolean startSlideIfDragged(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        // A drag needs the wrapper, position changes allowed, a playing or paused video, and a
        // move past the slop that is more sideways than vertical. For example, dx 30 px and dy 10
        // px with a slop of 16 qualifies.
        if (mWrapper != null && canChangePosition()
                && (mPlayState == VideoView.STATE_PLAYING || mPlayState == VideoView.STATE_PAUSED)
                && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
            mSliding = true;
            mStartPosition = mWrapper.getCurrentPosition();
            mTargetPosition = mStartPosition;
            for (GestureView gestureView : mGestureViews) {
                // Start and target both begin at the current position, so a release with no
                // further moves seeks back to where playback was.
                gestureView.onStartSlide();
            }
        }
        return mSliding;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSliding = false;
                // Once a move returns true, the rest of the gesture is taken from the child
                // components and routed to onTouchEvent.
                return false;
            case MotionEvent.ACTION_MOVE:
                return startSlideIfDragged(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // No component took the touch: keep following it here.
                mDownX = event.getX();
                mDownY = event.getY();
                mSliding = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mSliding || startSlideIfDragged(event)) {
                    // Example: width 1080 px and a finger 540 px right of the down point gives 0.5
                    // × 60000 = 30000 ms ahead. From 10000 ms, a drag of 540 px left gives −20000,
                    // which is clamped to 0.
                    mTargetPosition = Math.max(0, mStartPosition + (long) ((event.getX() - mDownX) / getWidth() * SLIDE_RANGE));
                    for (GestureView gestureView : mGestureViews) {
                        gestureView.onPositionChange(mTargetPosition);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSliding) {
                    mSliding = false;
                    // mWrapper is non-null here, because mSliding is only set after checking it.
                    mWrapper.seekTo(mTargetPosition);
                    for (GestureView gestureView : mGestureViews) {
                        gestureView.onStopSlide();
                    }
                }
                break;
        }
        // Always true, so the controller receives the whole gesture once it gets the down.
        return true;
    }
}
