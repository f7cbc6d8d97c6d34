/*
 * Login response envelope whose Data holds the user's identity, a token and a refresh token with
 * their valid times, contact and profile fields, and a nested CookieInfo.
 */
package com.seldeto.app.models;

public class LoginBean {

    public int code;
    public String msg;
    public Data data;

    public class Data {

        public String uid;
        public String userName;
        public int isLogin;
        public String token;
        public String validTime;
        public String freshToken;
        public String freshValidTime;
        public String userId;
        public CookieInfo cookieInfo;
        public String phone;
        public String icon;
        public String nickname;
        public String pic;
        public String headimgurl;
    }

    /**
     * This type is separate from RegisterBean.CookieInfo even though the fields are identical, so
     * one cannot be assigned to the other.
     */
    public class CookieInfo {

        public String kRSw_2132_auth;
        public String kRSw_2132_saltkey;
    }
}
