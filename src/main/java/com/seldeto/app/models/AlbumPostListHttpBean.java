/*
 * Gson target for a page of album posts: Data carries totalPage, picNum and the post list, and
 * each post lists its pictures as original and thumbnail URLs.
 */
package com.seldeto.app.models;

import java.util.List;

/**
 * 相册说说列表bean
 */
public class AlbumPostListHttpBean {

    public int code;
    public Data data;

    public class Data {

        public int totalPage;
        public int picNum;
        public List<ListBean> list;
    }

    /**
     * Static, so a date header row can be made from createDate alone.
     */
    public static class ListBean {

        public int albumNewsId;
        public int pid;
        public int recommendAdd;
        public long createDate;
        public List<PicsBean> pics;
        public boolean isSelect;

        public ListBean() {
        }

        public ListBean(long createDate) {
            this.createDate = createDate;
        }
    }

    public static class PicsBean {

        public String picOrigin;
        public String picThumbnail;
    }
}
