package com.seldeto.app.models;

import java.util.List;

/**
 * 日记列表bean
 */
public class DiaryListHttpBean {

    public int code;
    public String msg;
    public Data data;

    public class Data {

        public int totalPage;
        public List<ListBean> list;
    }

    /**
     * Static, so a day header row can be made from posttime alone.
     */
    public static class ListBean {

        public String subject;
        public String pic;
        public String petName;
        public long posttime;
        public int replynum;
        public int recommendAdd;

        public ListBean() {
        }

        public ListBean(long posttime) {
            this.posttime = posttime;
        }
    }
}
