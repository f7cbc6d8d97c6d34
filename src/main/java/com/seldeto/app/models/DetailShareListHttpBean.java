/*
 * Gson target for a post's repost list: a bare array of entries, each with the reposter, text,
 * time and mentioned users.
 */
package com.seldeto.app.models;

import java.util.List;

/**
 * 详情转发列表bean
 */
public class DetailShareListHttpBean {

    public int code;
    public List<Data> data;

    public class Data {

        public String username;
        public String userHead;
        public String desc;
        public long dateline;
        public List<HomeRecommendBean.UserData> mentionsArr;
    }
}
