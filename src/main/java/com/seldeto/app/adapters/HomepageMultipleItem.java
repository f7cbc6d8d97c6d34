/*
 * Pairs a HomeRecommendBean.Data with one of eight row type values, 0 through 7, so a
 * BaseMultiItemQuickAdapter can select the layout registered for that value. getItemType returns
 * the constructor's type until setItemType replaces it, and setItems likewise swaps the wrapped
 * data. The playing flag starts false and is stored separately for each item.
 */
package com.seldeto.app.adapters;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.seldeto.app.models.HomeRecommendBean;

public class HomepageMultipleItem implements MultiItemEntity {

    public static final int EMPTY_TYPE = 0;
    public static final int QUESTION_TYPE = 1;
    public static final int POST_TYPE = 2;
    public static final int TOUPIAO_TYPE = 3;
    public static final int ATICLE_TYPE = 4;
    public static final int ALBUM_TYPE = 5;
    public static final int DIARY_TYPE = 6;
    public static final int ANSWER_TYPE = 7;

    private boolean playing = false;

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setItemType(int type) {
        this.itemType = type;
    }

    public void setItems(HomeRecommendBean.Data items) {
        this.items = items;
    }

    private int itemType;
    private HomeRecommendBean.Data items;

    public HomepageMultipleItem(int type, HomeRecommendBean.Data data) {
        itemType = type;
        items = data;
    }

    public HomeRecommendBean.Data getItems() {
        return items;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
