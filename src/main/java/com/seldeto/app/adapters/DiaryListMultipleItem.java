/*
 * Wraps one DiaryListHttpBean.ListBean with a row type so a BaseMultiItemQuickAdapter can pick a
 * layout: TITLE_TYPE for a date header, CONTENT_TYPE for an entry. getItemType returns whatever
 * the constructor or setItemType last stored, and both kinds of row read their fields from
 * getItems.
 */
package com.seldeto.app.adapters;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.seldeto.app.models.DiaryListHttpBean;

public class DiaryListMultipleItem implements MultiItemEntity {
    public static final int TITLE_TYPE = 0;
    public static final int CONTENT_TYPE = 1;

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

    public void setItems(DiaryListHttpBean.ListBean items) {
        this.items = items;
    }

    private int itemType;
    private DiaryListHttpBean.ListBean items;

    public DiaryListMultipleItem(int type, DiaryListHttpBean.ListBean data) {
        itemType = type;
        items = data;
    }

    public DiaryListHttpBean.ListBean getItems() {
        return items;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
