/*
 * Models a recommendation feed response made of code, msg and a list of Data items. Each Data item
 * is one post with its author, counters, flags and lists of pictures, videos, mentions and vote
 * options. Many main fields are repeated under a p prefix, such as pTitle, pPics and pVideosArr.
 * Data and every element type it holds implement Serializable, so a whole item can go through Java
 * serialization.
 */
package com.seldeto.app.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * -------------------------------------------------
 * 说 明 : 首页推荐bean
 * -------------------------------------------------
 */
public class HomeRecommendBean implements Serializable {


    public int code;
    public List<Data> data;
    public String msg;

    /**
     * No serialVersionUID is declared, so one is computed from the class shape. Adding, removing
     * or retyping a field changes it, and instances serialized before the change then fail to
     * deserialize; PostDetailHttpBean.Data inherits this.
     */
    public static class Data implements Serializable {
        public long dateline;
        public int id;
        public int type;
        public String desc;
        /**
         * Flags such as isLike, isFavorite, isFollow and isTop are ints, not booleans, so an unset
         * flag reads as 0 and cannot be told apart from an explicit 0.
         */
        public int isLike;
        public int favtimes;
        public String username;
        public String pDesc;
        public int replies;
        public String title;
        public int uid;
        public int views;
        public int isFavorite;
        public String h5Url;
        public int isFollow;
        public int expiration;
        public int isForward;
        public String pTitle;
        public int avatarstatus;
        public String shareUrl;
        public int pType;
        public int sourceId;
        /**
         * The only boolean flag in Data; it defaults to false.
         */
        public boolean playVideo;
        public int isTop;
        public int displayorder;
        public int isCreate;
        public int recommendAdd;
        public int recommendSub;
        public List<UserData> mentionsArr;
        public List<UserData> pMentionsArr;
        public ArrayList<PicInfo> pics;
        public ArrayList<PicInfo> pPics;
        public ArrayList<UpLoadVideoInfo> videosArr;
        public ArrayList<UpLoadVideoInfo> pVideosArr;
        public VideoInfoHttpBean.Data videoInfo;
        public int pUid;
        public String pUsername;
        public String paName;
        public String aName;
        public int maximum;
        public int animalId;
        public int animalTypeId;
        public String typeName;
        public String aTTime;
        public int credits;
        public int pId;
        public int userLevel;
        public String userHead;
        public int reisFollow;
        public String pVideos;
        /**
         * Each of these two lines declares two fields of one type: vList with pVList, and voters
         * with pVoters.
         */
        public List<VoteDataBean> vList, pVList;
        public int voters, pVoters;
        public int forwards;
        public int sharetimes;

    }

    /**
     * Adds no members, so every field comes from AtFollowListBean.UserData. This subtype is the
     * element type of mentionsArr and pMentionsArr, and of the same lists in VideoListHttpBean.
     */
    public static class UserData extends AtFollowListBean.UserData implements Serializable {

    }

}
