/*
 * Profile response nested two levels deep: the envelope's data holds a Data whose userInfo carries
 * the fields, so every read goes through data.userInfo.
 */
package com.seldeto.app.models;

/**
 * -------------------------------------------------
 * 说 明 : 我的信息用户bean
 * -------------------------------------------------
 */
public class UserInfoHttpBean {


    public int code;
    public String msg;
    public Data data;

    public class Data {

        public UserInfo userInfo;
    }

    public class UserInfo {

        public String userHead;
        /**
         * credits is a String here, while MyFansHttpBean and HomeRecommendBean use an int, so
         * values cannot move between them without parsing.
         */
        public String credits;
        public String describe;
        public int fansNumber;
        public String username;
        public int uid;
        public int sex;
        public int followNumber;
        public int likeNumber;
        public int postNumber;
        public String shareUrl;
        public int userLevel;
        public int is_own;
        public int isFollow;
        public String tel;
        public String signUrl;
        public String userBackground;
    }
}
