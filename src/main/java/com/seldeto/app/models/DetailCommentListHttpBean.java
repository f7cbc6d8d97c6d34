package com.seldeto.app.models;

import java.io.Serializable;
import java.util.List;

/**
 * 详情评论列表bean
 */
public class DetailCommentListHttpBean {

    public int code;
    public List<Data> data;

    /**
     * Static and Serializable: screens build one with the no-arg constructor and pass it in a
     * Bundle ("recomment").
     */
    public static class Data implements Serializable {

        public int id;
        public int postId;
        public int pid;
        public int uid;
        public String username;
        public String userHead;
        public int userLevel;
        public String aTTime;
        public String content;
        public long dateline;
        public int isLike;
        public int isSub;
        public int recommendAdd;
        public int replies;
        public List<HomeRecommendBean.UserData> mentionsArr;

        public Data() {
        }
    }
}
