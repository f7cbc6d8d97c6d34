package com.seldeto.app.events;

/**
 * 图片上传结果
 */
public class ImageEvent {

    /**
     * name is "success" or "fail"; on success id and url are the uploaded picture's, on failure
     * url carries the message to show.
     */
    public ImageEvent(String name, int id, String url) {
        this.name = name;
        this.id = id;
        this.url = url;
    }

    public String name;
    public int id;
    public String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
