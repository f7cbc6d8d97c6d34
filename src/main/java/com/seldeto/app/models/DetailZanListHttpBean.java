/*
 * A post's like list arrives as a bare array of users, and user_head keeps its snake_case JSON
 * key.
 */
package com.seldeto.app.models;

import java.util.List;

/**
 * 详情点赞列表bean
 */
public class DetailZanListHttpBean {

    public int code;
    public List<Data> data;

    public class Data {

        public int uid;
        public String username;
        public String user_head;
    }
}
