/*
 * Carries comment share details in public fields. The two constructors differ only in whether a
 * HomeRecommendBean.Data reference is stored. The userData list is kept by reference, not copied.
 */
package com.seldeto.app.events;

import com.seldeto.app.models.HomeRecommendBean;

import java.util.List;

public class DetailShareEvent  {
    public int commentID;
    public int uid;
    public String username;
    public String content;
    public List<HomeRecommendBean.UserData> userData;
    public HomeRecommendBean.Data data;

    /**
     * Leaves data null; unlike DetailCommentEvent, this class has no type, userhead or time field.
     */
    public DetailShareEvent(int commentID, int uid, String username, String content, List<HomeRecommendBean.UserData> userData) {
        this.commentID = commentID;
        this.uid = uid;
        this.username = username;
        this.content = content;
        this.userData = userData;
    }

    public DetailShareEvent(int commentID, int uid, String username, String content, List<HomeRecommendBean.UserData> userData, HomeRecommendBean.Data data) {
        this.commentID = commentID;
        this.uid = uid;
        this.username = username;
        this.content = content;
        this.userData = userData;
        this.data = data;
    }
}
