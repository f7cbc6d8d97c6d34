/*
 * Response to a like action that returns a status and a likeCount, both ints that read 0 when
 * absent.
 */
package com.seldeto.app.models;

/**
 * -------------------------------------------------
 * 描 述 : 点赞bean
 * -------------------------------------------------
 */
public class ZanHttpBean {


    public int code;
    public String msg;
    public Data data;

    public class Data {

        public int status;
        public int likeCount;
    }
}
