// Stand-in for the LiteAV video view that the camera preview is drawn into. It is a plain
// FrameLayout: the stand-in recorder opens no camera, so nothing is drawn in it.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
