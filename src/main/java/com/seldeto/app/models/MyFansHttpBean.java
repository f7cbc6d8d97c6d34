/*
 * Response listing users with head image, level, credits and fan count, plus an int isFollow flag
 * that reads as 0 when unset.
 */
package com.seldeto.app.models;

import java.util.List;

public class MyFansHttpBean {

    public int code;
    public String msg;
    public List<Data> data;

    public class Data {

        public String userHead;
        public int credits;
        public String describe;
        public int fansNumber;
        public String username;
        public int uid;
        public int isFollow;
        public int userLevel;
    }
}
