/*
 * Home header reply: banner, button and nav entries share one BannerData shape, and each animal
 * section carries its own list of HomeRecommendBean.Data posts. PostList keeps its capital letter
 * because Gson matches the field name to the JSON key.
 */
package com.seldeto.app.models;

import java.util.List;

/**
 * 首页头部bean: banner、按钮、导航、部落
 */
public class HomeBannerBean {

    public int code;
    public String msg;
    public Data data;

    public class Data {

        public List<BannerData> banner;
        public List<BannerData> button;
        public List<BannerData> nav;
        public List<AnimalBean> animal;
    }

    public class BannerData {

        public String title;
        public String desc;
        public String imageValue;
        public String typeKey;
        public String href;
        public int jumpId;
    }

    public class AnimalBean {

        public int id;
        public String aName;
        public List<HomeRecommendBean.Data> PostList;
    }
}
