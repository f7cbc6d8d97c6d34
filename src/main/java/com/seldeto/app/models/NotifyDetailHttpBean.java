/*
 * Response holding one notice with its id, title, content and a long createDate.
 */
package com.seldeto.app.models;

public class NotifyDetailHttpBean {

    public int code;
    public String msg;
    public Data data;

    public class Data {

        public long createDate;
        public int id;
        public String title;
        public String content;
    }
}
