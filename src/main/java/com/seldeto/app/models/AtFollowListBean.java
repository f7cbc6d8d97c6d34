package com.seldeto.app.models;

import java.io.Serializable;
import java.util.List;

/**
 * 关注/粉丝/@用户列表bean
 */
public class AtFollowListBean {

    public int code;
    public String msg;
    public List<UserData> data;

    /**
     * Static and not final: HomeRecommendBean.UserData extends it. Also the @ mention of a post or
     * comment, built from uid and username.
     */
    public static class UserData implements Serializable {

        public int uid;
        public String username;
        public String userHead;
        public String describe;
        public int fansNumber;
        public int isFollow;

        public UserData() {
        }

        public UserData(int uid, String username) {
            this.uid = uid;
            this.username = username;
        }

        public UserData(int uid, String username, String userHead) {
            this.uid = uid;
            this.username = username;
            this.userHead = userHead;
        }
    }
}
