// Stands in for DKPlayer 3.2 (com.dueeeke.videoplayer), not served by any registry.
package com.dueeeke.videoplayer.player;

import java.util.LinkedHashMap;

/**
 * Keeps the app's video views by tag.
 */
public class VideoViewManager {

    private static VideoViewManager sInstance;
    private final LinkedHashMap<String, VideoView> mVideoViews = new LinkedHashMap<>();

    public static VideoViewManager instance() {
        if (sInstance == null) sInstance = new VideoViewManager();
        return sInstance;
    }

    public void add(VideoView videoView, String tag) {
        mVideoViews.put(tag, videoView);
    }
}
