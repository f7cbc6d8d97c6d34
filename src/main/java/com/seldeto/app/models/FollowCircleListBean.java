/*
 * Followed circles arrive as a bare array of entries, each with an id, an animal type id and a
 * name.
 */
package com.seldeto.app.models;

import java.util.List;

/**
 * 关注的部落列表bean
 */
public class FollowCircleListBean {

    public int code;
    public String msg;
    public List<Data> data;

    public class Data {

        public int id;
        public int animalTypeId;
        public String name;
        public boolean isSelect;
    }
}
