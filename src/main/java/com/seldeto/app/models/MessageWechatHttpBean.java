/*
 * Response envelope whose data is a list of messages, each with sender uid, username, avatar,
 * content, messageId and a long happenTime.
 */
package com.seldeto.app.models;

import java.util.List;

public class MessageWechatHttpBean {

    public int code;
    public String msg;
    public List<Data> data;

    public class Data {

        public int uid;
        public String username;
        public String avatar;
        public String content;
        public int messageId;
        public long happenTime;
    }
}
