/*
 * Plain holder of comment details with public, mutable fields. Each constructor assigns its
 * arguments straight into the same-named fields, and any field it omits keeps the Java default of
 * zero or null. The userData list and the data object are stored by reference, so later changes to
 * them show through the event.
 */
package com.seldeto.app.events;

import com.seldeto.app.models.HomeRecommendBean;

import java.util.List;

public class DetailCommentEvent  {
    public int type;
    public int commentID;
    public int uid;
    public String username;
    public String userhead;
    public String content;
    public List<HomeRecommendBean.UserData> userData;
    public long time;
    public int isLike;
    public int recommendAdd;
    public HomeRecommendBean.Data data;

    public DetailCommentEvent() {
    }

    /**
     * Fills every field except data, which stays null; callers that need the Data object must use
     * the longer constructor.
     */
    public DetailCommentEvent(int type, int commentID, int uid, String username, String userhead, String content, List<HomeRecommendBean.UserData> userData, long time, int isLike, int recommendAdd) {
        this.type = type;
        this.commentID = commentID;
        this.uid = uid;
        this.username = username;
        this.userhead = userhead;
        this.content = content;
        this.userData = userData;
        this.time = time;
        this.isLike = isLike;
        this.recommendAdd = recommendAdd;
    }

    /**
     * Same as the ten-argument constructor, but also stores data.
     */
    public DetailCommentEvent(int type, int commentID, int uid, String username, String userhead, String content, List<HomeRecommendBean.UserData> userData, long time, int isLike, int recommendAdd, HomeRecommendBean.Data data) {
        this.type = type;
        this.commentID = commentID;
        this.uid = uid;
        this.username = username;
        this.userhead = userhead;
        this.content = content;
        this.userData = userData;
        this.time = time;
        this.isLike = isLike;
        this.recommendAdd = recommendAdd;
        this.data = data;
    }

    /**
     * Sets only type and data; commentID, uid, time, isLike and recommendAdd stay zero, and the
     * strings and userData stay null.
     */
    public DetailCommentEvent(int type, HomeRecommendBean.Data data) {
        this.type = type;
        this.data = data;
    }
}
