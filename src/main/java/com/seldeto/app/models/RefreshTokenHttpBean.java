/*
 * Response carrying new access and refresh tokens with their end times as long values, unlike the
 * String end times in WechatLoginBean.
 */
package com.seldeto.app.models;

public class RefreshTokenHttpBean {

    public int code;
    public String msg;
    public Data data;

    public class Data {
        public String access_token;
        public String refresh_token;
        public long access_token_end_time;
        public long refresh_token_end_time;

    }
}
