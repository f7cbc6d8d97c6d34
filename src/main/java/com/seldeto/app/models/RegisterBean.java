/*
 * Registration response whose Data matches LoginBean.Data without uid, isLogin, nickname, pic and
 * headimgurl. It has its own CookieInfo type, which cannot be assigned to or from
 * LoginBean.CookieInfo.
 */
package com.seldeto.app.models;

public class RegisterBean {

    public int code;
    public String msg;
    public Data data;

    public class Data {

        public String userName;
        public String token;
        public String validTime;
        public String freshToken;
        public String freshValidTime;
        public String userId;
        public CookieInfo cookieInfo;
        public String phone;
        public String icon;
    }

    public class CookieInfo {

        public String kRSw_2132_auth;
        public String kRSw_2132_saltkey;
    }
}
