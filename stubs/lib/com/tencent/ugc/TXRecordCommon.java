// Stand-in for the LiteAV short-video SDK's recording types: the preview config, the record result
// and the recorder's listener.
package com.tencent.ugc;

import android.os.Bundle;

public class TXRecordCommon {

    /**
     * startRecord() result when recording has started.
     */
    public static final int START_RECORD_OK = 0;

    public static class TXUGCSimpleConfig {
        public int videoQuality;
        public boolean isFront;
        /**
         * Shortest and longest clip, in ms.
         */
        public int minDuration;
        public int maxDuration;
        public boolean touchFocus;
    }

    /**
     * Outcome of a recording: retCode >= 0 with the video and cover paths, or a negative retCode
     * with descMsg saying why.
     */
    public static class TXRecordResult {
        public int retCode;
        public String descMsg;
        public String videoPath;
        public String coverPath;
    }

    public interface ITXVideoRecordListener {
        void onRecordEvent(int event, Bundle param);

        void onRecordProgress(long milliSecond);

        void onRecordComplete(TXRecordResult result);
    }
}
