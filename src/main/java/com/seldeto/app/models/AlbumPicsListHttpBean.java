package com.seldeto.app.models;

import java.util.List;

/**
 * 相册作品列表bean
 */
public class AlbumPicsListHttpBean {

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

        public int picId;
        public String picOrigin;
        public long createDate;
        public boolean isSelect;

        public ListBean() {
        }

        public ListBean(long createDate) {
            this.createDate = createDate;
        }
    }
}
