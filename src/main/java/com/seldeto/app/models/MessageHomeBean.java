/*
 * Message home response in which Data gives a totalCount and a list of UnreadListBean rows, each
 * with sender, subject, counts and times.
 */
package com.seldeto.app.models;

import java.util.ArrayList;

public class MessageHomeBean {

    public int code;
    public String msg;
    public Data data;

    public class Data {
        public int totalCount;
        public ArrayList<UnreadListBean> messageList;
    }

    /**
     * Unlike Data, this class is static, so rows can be created without a MessageHomeBean.
     * dateline is a long while lastdateline is an int, so the two times cannot be swapped without
     * a cast.
     */
    public static class UnreadListBean {
        public String title;
        public String content;
        public long dateline;
        public String avatar;
        public int uid;
        public String username;
        public String subject;
        public int pmnum;
        public int count_num;
        public int isnew;
        public int type;
        public int lastdateline;
        public int plid;
    }
}
