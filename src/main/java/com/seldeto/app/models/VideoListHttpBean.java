/*
 * Video feed response whose Data repeats much of HomeRecommendBean.Data and adds fields such as
 * attachment, pbName, pbBirthday and pMentions. It is a separate type, not a subclass, so its
 * items cannot be passed where HomeRecommendBean.Data is expected.
 */
package com.seldeto.app.models;

import java.util.List;

public class VideoListHttpBean {


    public int code;
    public String msg;
    public List<Data> data;

    /**
     * Unlike HomeRecommendBean.Data, this class is non-static and not Serializable. Creating one
     * in code needs an enclosing VideoListHttpBean, as in outer.new Data().
     */
    public class Data {

        public int id;
        public String aTTime;
        public int attachment;
        public int isTop;
        public long dateline;
        public String title;
        public String desc;
        public int isLike;
        public int favtimes;
        public int replies;
        public int sourceId;
        public int uid;
        public String username;
        public String userHead;
        public int userLevel;
        public int maximum;
        public int avatarstatus;
        public String typeName;
        public int credits;
        public int isFollow;
        public int isForward;
        public int pId;
        public String pDesc;
        public String pTitle;
        public int pType;
        public int pUid;
        public String pUsername;
        public int recommendAdd;
        public int recommendSub;
        public int expiration;
        public int displayorder;
        public int type;
        public int forwards;
        public int sharetimes;
        public int views;
        public int voters;
        public String pbName;
        public String pbBirthday;
        /**
         * The mention lists reuse HomeRecommendBean.UserData, while pMentions and pVideos are
         * plain Strings beside their list counterparts.
         */
        public List<HomeRecommendBean.UserData> mentionsArr;
        public List<HomeRecommendBean.UserData> pMentionsArr;
        public String pMentions;
        /**
         * pics and pPics hold Strings here, whereas HomeRecommendBean.Data holds PicInfo objects
         * under the same names.
         */
        public List<String> pics;
        public List<String> pPics;
        public List<VoteDataBean> vList;
        public List<UpLoadVideoInfo> videosArr;
        public String pVideos;
        public List<UpLoadVideoInfo> pVideosArr;
    }
}
