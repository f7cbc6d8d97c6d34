/*
 * Response envelope of code and msg whose single Data carries credentials, a signature, a count,
 * an access token and the valid and expiry times as long values.
 */
package com.seldeto.app.models;

/**
 * -------------------------------------------------
 * 说 明 : 鉴权获取的数据JavaBean
 * -------------------------------------------------
 */
public class HomePageMessageHttpBean {

    public int code;
    public String msg;
    public Data data;

    public class Data {

        public String secretId;
        public String secretKey;
        public long validTime;
        public long expireTime;
        public String sign;
        public int count;
        public String accessToken;
    }
}
