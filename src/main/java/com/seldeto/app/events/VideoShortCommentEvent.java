/*
 * Has the same fields and constructor shapes as DetailCommentEvent, but is a distinct type. Fields
 * are public and mutable. Each constructor assigns its arguments directly and leaves omitted
 * fields at zero or null. The userData list and the data object are held by reference.
 */
package com.seldeto.app.events;

import com.seldeto.app.models.HomeRecommendBean;

import java.util.List;

public class VideoShortCommentEvent   {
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

    /**
     * Leaves every field at its default; callers set fields directly afterwards.
     */
    public VideoShortCommentEvent() {
    }

    /**
     * Fills every field except data, which stays null; use the eleven-argument form to include it.
     */
    public VideoShortCommentEvent(int type, int commentID, int uid, String username, String userhead, String content, List<HomeRecommendBean.UserData> userData, long time, int isLike, int recommendAdd) {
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
    public VideoShortCommentEvent(int type, int commentID, int uid, String username, String userhead, String content, List<HomeRecommendBean.UserData> userData, long time, int isLike, int recommendAdd, HomeRecommendBean.Data data) {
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
     * Sets only type and data; the ids, counts and time stay zero, and the strings and userData
     * stay null.
     */
    public VideoShortCommentEvent(int type, HomeRecommendBean.Data data) {
        this.type = type;
        this.data = data;
    }
}
