/*
 * Search response whose Data groups results by kind. Five lists reuse HomeRecommendBean.Data for
 * posts, albums and videos, while users, groups and baike entries have their own nested types.
 * Every nested class is static, so each can be created without a SearchHttpBean instance. Any list
 * that was never assigned stays null.
 */
package com.seldeto.app.models;

import java.util.List;

/**
 * -------------------------------------------------
 * 说 明 : 搜索bean
 * -------------------------------------------------
 */
public class SearchHttpBean {


    public int code;
    public String msg;
    public Data data;

    public static class Data {
        public List<HomeRecommendBean.Data> qa;
        public List<HomeRecommendBean.Data> thread;
        public List<HomeRecommendBean.Data> album;
        public List<HomeRecommendBean.Data> video;
        public List<HomeRecommendBean.Data> svideo;
        public List<UserBean> user;
        public List<GroupBean> group;
        public List<BaikeBean> baike;

    }

    /**
     * Flags here are booleans, not the int flags of HomeRecommendBean.Data. The name field is
     * userName, where other beans use username.
     */
    public static class UserBean {

        public int id;
        public String describe;
        public boolean followTogether;
        public String userName;
        public int followers;
        public String avatar;
        public boolean follow;
    }

    public static class GroupBean {

        public int id;
        public String title;
        public String icon;
        public String content;
        public int followers;
        public int dynamics;
        public boolean followed;
        public String latestThread;
        public int animalTypeId;
        public String anotherName;
    }

    public static class BaikeBean {

        public int id;
        public String name;
        public String tag;
        public String picture;
        public String anotherName;
        public String content;
        public String h5Url;
    }
}
