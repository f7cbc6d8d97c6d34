/*
 * Serializable video record with an id, URLs, a title and a long duration, used as the list
 * element in HomeRecommendBean and VideoListHttpBean.
 */
package com.seldeto.app.models;

import java.io.Serializable;

public class UpLoadVideoInfo implements Serializable {
    public String vid;
    public String url;
    public String picUrl;
    public int isLength;
    public String title;
    /**
     * 时长
     */
    public long duration;
    public int pid;

    /**
     * Sets every field except pid, which stays 0. No no-argument constructor exists.
     */
    public UpLoadVideoInfo(String vid, String url, String picUrl, int isLength, String title, long duration) {
        this.vid = vid;
        this.url = url;
        this.picUrl = picUrl;
        this.isLength = isLength;
        this.title = title;
        this.duration = duration;
    }
}
