/*
 * Response listing article entries, each with title, description, ids, a long dateline, views,
 * postType and the author's name, head image and level.
 */
package com.seldeto.app.models;

import java.util.List;

public class NewHandBaiKeHttpBean {

    public int code;
    public String msg;
    public List<Data> data;

    public class Data {

        public String title;
        public String desc;
        public int id;
        public long dateline;
        public int uid;
        public int views;
        public int animalTypeId;
        public int animalId;
        public int postType;
        public String userHead;
        public int userLevel;
        public String username;
    }
}
