// Stand-in for the UGCKit recorder contract; the app only names its music-choice callback type.
package com.tencent.qcloud.ugckit.module.record.interfaces;

public interface IVideoRecordKit {

    interface OnMusicChooseListener {
    }
}
