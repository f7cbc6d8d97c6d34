/*
 * Gson target for the message lists, where data is a bare JSON array rather than a wrapper object.
 * One ListBean shape serves every list kind, so any field a kind doesn't send keeps its default of
 * 0 or null.
 */
package com.seldeto.app.models;

import java.util.List;

/**
 * 消息列表bean (评论、@我、赞、通知、问答)
 */
public class CommentListHttpBean {

    public int code;
    public String msg;
    public List<ListBean> data;

    public class ListBean {

        public int postType;
        public int jumpId;
        public int sourceId;
        public int sourceUid;
        public String sourceName;
        public String sourceTitle;
        public String sourceContent;
        /**
         * The snake_case name stays as is because Gson matches it to the JSON key exactly.
         */
        public String source_head;
        public int authorid;
        public String author;
        public String authorHead;
        public String title;
        public String content;
        public String newsTitle;
        public String newsContent;
        public long dateline;
        public int replies;
        public List<PicInfo> imageList;
        public List<AtFollowListBean.UserData> mentionsList;
    }
}
