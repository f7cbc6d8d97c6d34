// Stand-in for the LiteAV short-video recorder. It keeps the preview config, the view and the
// listener, but opens no camera and records nothing: every record ends at once with an error
// result through the listener, and no video file is ever made.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXUGCRecord {

    /**
     * startRecord() result and record retCode when no record can be made here.
     */
    private static final int RECORD_NOT_AVAILABLE = -1;
    private static final String RECORD_NOT_AVAILABLE_MSG = "此设备无法录制视频";

    private static final TXUGCRecord INSTANCE = new TXUGCRecord();

    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final TXUGCPartsManager partsManager = new TXUGCPartsManager();
    private TXRecordCommon.ITXVideoRecordListener listener;
    private TXRecordCommon.TXUGCSimpleConfig config;
    private TXCloudVideoView previewView;

    public static TXUGCRecord getInstance(Context context) {
        return INSTANCE;
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        this.listener = listener;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public TXUGCPartsManager getPartsManager() {
        return partsManager;
    }

    /**
     * Keeps the config and the view; no camera is opened, so the view stays empty.
     */
    public void startCameraSimplePreview(TXRecordCommon.TXUGCSimpleConfig config, TXCloudVideoView videoView) {
        this.config = config;
        this.previewView = videoView;
    }

    public void stopCameraPreview() {
        previewView = null;
    }

    public void switchCamera(boolean isFront) {
        if (config != null) {
            config.isFront = isFront;
        }
    }

    public void setVideoBitrate(int bitrate) {
    }

    public void setWatermark(Bitmap watermark, TXVideoEditConstants.TXRect rect) {
    }

    /**
     * No camera is recorded here: the listener gets an error result and the error code is returned.
     */
    public int startRecord() {
        reportNoRecord();
        return RECORD_NOT_AVAILABLE;
    }

    public void pauseRecord() {
    }

    public void resumeRecord() {
    }

    /**
     * Ends the record: since nothing was recorded, the listener gets an error result, no video.
     */
    public void stopRecord() {
        reportNoRecord();
    }

    public void setBGM(String path) {
    }

    public void setBGMVolume(float volume) {
    }

    public void stopBGM() {
    }

    public void release() {
        config = null;
        previewView = null;
    }

    private void reportNoRecord() {
        if (listener != null) {
            TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
            result.retCode = RECORD_NOT_AVAILABLE;
            result.descMsg = RECORD_NOT_AVAILABLE_MSG;
            listener.onRecordComplete(result);
        }
    }
}
