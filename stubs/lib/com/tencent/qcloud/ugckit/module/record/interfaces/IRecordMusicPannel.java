// Stand-in for the UGCKit music panel contract (the callbacks of RecordMusicPannel).
package com.tencent.qcloud.ugckit.module.record.interfaces;

public interface IRecordMusicPannel {

    interface MusicChangeListener {
        void onMusicVolumChanged(float volumePercent);

        void onMusicTimeChanged(long startPositionMs, long endPositionMs);

        void onMusicReplace();

        void onMusicDelete();

        void onMusicSelect();
    }
}
