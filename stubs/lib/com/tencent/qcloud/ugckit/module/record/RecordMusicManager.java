// Stand-in for the UGCKit background-music holder of the recording screen: it keeps the chosen
// MusicInfo. It plays no preview (no audio playback in the stand-in).
package com.tencent.qcloud.ugckit.module.record;

public class RecordMusicManager {

    private static final RecordMusicManager INSTANCE = new RecordMusicManager();

    private MusicInfo musicInfo;

    public static RecordMusicManager getInstance() {
        return INSTANCE;
    }

    public MusicInfo getMusicInfo() {
        return musicInfo;
    }

    public void setRecordMusicInfo(MusicInfo musicInfo) {
        this.musicInfo = musicInfo;
    }

    public boolean isChooseMusic() {
        return musicInfo != null;
    }

    public void deleteMusic() {
        musicInfo = null;
    }

    public void startPreviewMusic() {
    }

    public void stopPreviewMusic() {
    }
}
