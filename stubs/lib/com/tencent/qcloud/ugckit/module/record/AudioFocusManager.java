// Stand-in for the UGCKit audio-focus helper. The stand-in music preview never takes audio focus,
// so there is none to give back.
package com.tencent.qcloud.ugckit.module.record;

public class AudioFocusManager {

    private static final AudioFocusManager INSTANCE = new AudioFocusManager();

    public static AudioFocusManager getInstance() {
        return INSTANCE;
    }

    public void abandonAudioFocus() {
    }
}
