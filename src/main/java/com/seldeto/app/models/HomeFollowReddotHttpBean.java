/*
 * Red-dot reply for the follow tab: a single timestamp in data.
 */
package com.seldeto.app.models;

/**
 * 首页关注红点bean
 */
public class HomeFollowReddotHttpBean {

    public int code;
    public Data data;

    public class Data {

        public long timestamp;
    }
}
