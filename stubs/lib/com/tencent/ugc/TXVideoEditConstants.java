// Stand-in for the LiteAV short-video SDK's editing types: a placement rectangle and the facts read
// from a video file.
package com.tencent.ugc;

import android.graphics.Bitmap;

public class TXVideoEditConstants {

    /**
     * A place on the picture in fractions of its size: x, y of the top-left corner and the width.
     */
    public static class TXRect {
        public float x;
        public float y;
        public float width;
    }

    public static class TXVideoInfo {
        /**
         * A frame of the video, or null when none could be read.
         */
        public Bitmap coverImage;
        /**
         * Length in ms, 0 when it could not be read.
         */
        public long duration;
    }
}
