package com.seldeto.app.adapters;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.seldeto.app.models.AlbumPicsListHttpBean;

/**
 * Row entry for AlbumDetailPicsListAdapter. getItemType returns TITLE_TYPE (a month header built
 * from createDate alone) or CONTENT_TYPE (one picture), and the wrapped ListBean holds the row
 * data.
 */
public class AlbumPicsMultipleItem implements MultiItemEntity {
    public static final int TITLE_TYPE = 0;
    public static final int CONTENT_TYPE = 1;
    private AlbumPicsListHttpBean.ListBean items;
    private int itemType;

    public AlbumPicsMultipleItem(int itemType, AlbumPicsListHttpBean.ListBean items) {
        this.itemType = itemType;
        this.items = items;
    }

    public AlbumPicsListHttpBean.ListBean getItems() {
        return items;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
