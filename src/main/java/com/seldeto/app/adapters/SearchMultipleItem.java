/*
 * Wraps one row of a multi-type search list as a MultiItemEntity. It holds an itemType code plus
 * whichever payload that type uses: one HomeRecommendBean.Data, one BaikeBean, or lists of users,
 * groups or short-video items. Each constructor sets only the type and at most one single-object
 * payload. The three list payloads can only be attached through their setters, and any payload not
 * set stays null.
 */
package com.seldeto.app.adapters;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.models.SearchHttpBean;

import java.util.List;

public class SearchMultipleItem implements MultiItemEntity {
    /**
     * Type codes 0 through 11, returned unchanged by getItemType.
     */
    public static final int EMPTY_TYPE = 0;//空消息提示
    public static final int QUESTION_TYPE = 1;//问答类型
    public static final int POST_TYPE = 2;//帖子类型
    public static final int TOUPIAO_TYPE = 3;//投票类型
    public static final int ATICLE_TYPE = 4;//文章类型
    public static final int ALBUM_TYPE = 5;//相册类型
    public static final int DIARY_TYPE = 6;//日记
    public static final int ANSWER_TYPE = 7;//回答
    public static final int BAIKE_TYPE = 8;//百科
    public static final int CIRCLE_TYPE = 9;//圈子
    public static final int USER_TYPE = 10;//用户
    public static final int SVIDEO_TYPE = 11;//短视频

    /**
     * itemType is never checked against the payload. For example, an item built with CIRCLE_TYPE
     * through the one-argument constructor returns null from getGroupItems until setGroupItems is
     * called.
     */
    private int itemType;
    private HomeRecommendBean.Data items;
    private SearchHttpBean.BaikeBean baikeItems;
    private List<SearchHttpBean.UserBean> userItems;
    private List<SearchHttpBean.GroupBean> groupItems;
    private List<HomeRecommendBean.Data> svideoItems;

    public SearchMultipleItem(int itemType, HomeRecommendBean.Data items){
        this.itemType = itemType;
        this.items = items;
    }
    public SearchMultipleItem(int itemType, SearchHttpBean.BaikeBean baikeItems){
        this.itemType = itemType;
        this.baikeItems = baikeItems;
    }
    /**
     * Leaves every payload null. This suits EMPTY_TYPE, or rows whose lists are attached
     * afterwards through the setters.
     */
    public SearchMultipleItem(int itemType){
        this.itemType = itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public HomeRecommendBean.Data getItems() {
        return items;
    }

    public void setItems(HomeRecommendBean.Data items) {
        this.items = items;
    }

    public SearchHttpBean.BaikeBean getBaikeItems() {
        return baikeItems;
    }

    public void setBaikeItems(SearchHttpBean.BaikeBean baikeItems) {
        this.baikeItems = baikeItems;
    }

    public List<SearchHttpBean.UserBean> getUserItems() {
        return userItems;
    }

    public void setUserItems(List<SearchHttpBean.UserBean> userItems) {
        this.userItems = userItems;
    }

    public List<SearchHttpBean.GroupBean> getGroupItems() {
        return groupItems;
    }

    public void setGroupItems(List<SearchHttpBean.GroupBean> groupItems) {
        this.groupItems = groupItems;
    }

    public List<HomeRecommendBean.Data> getSvideoItems() {
        return svideoItems;
    }

    public void setSvideoItems(List<HomeRecommendBean.Data> svideoItems) {
        this.svideoItems = svideoItems;
    }

    /**
     * A BaseQuickAdapter multi-item adapter reads this to choose the row layout. Changing it with
     * setItemType only affects the row the next time it is bound.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

}
