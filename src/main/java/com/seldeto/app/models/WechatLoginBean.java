/*
 * Login response carrying profile fields and two tokens. Unlike RefreshTokenHttpBean, its end
 * times and user_id are Strings.
 */
package com.seldeto.app.models;

public class WechatLoginBean {

    public int code;
    public String msg;
    public Data data;

    public class Data {

        public String nickname;
        public String access_token;
        public String phone;
        public String headimgurl;
        public String user_id;
        public String refresh_token;
        public String access_token_end_time;
        public String refresh_token_end_time;
    }
}
