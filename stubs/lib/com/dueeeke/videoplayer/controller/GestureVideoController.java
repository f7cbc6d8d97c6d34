// Stands in for DKPlayer 3.2 (com.dueeeke.videoplayer), not served by any registry.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A controller on which a drag may move the playback position, when allowed.
 */
public class GestureVideoController extends BaseVideoController {

    private boolean mCanChangePosition = true;

    public GestureVideoController(Context context) {
        super(context);
    }

    public GestureVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanChangePosition(boolean canChangePosition) {
        mCanChangePosition = canChangePosition;
    }

    public boolean canChangePosition() {
        return mCanChangePosition;
    }
}
