/*
 * Wraps a forum sub-category with a row type so the category list can mix titles, categories and
 * divider lines.
 */
package com.seldeto.app.adapters;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.seldeto.app.models.ForumListBean;

public class PostCategoryMultipleItem implements MultiItemEntity {

    /**
     * These values match the layouts registered in PostCategoryAdapter: 0 is content, 1 is title
     * and 2 is a divider line.
     */
    public static final int TITLE_TYPE = 1;
    public static final int CONTENT_TYPE = 0;
    public static final int LINE_TYPE = 2;

    private int itemType;
    /**
     * The adapter reads this only for content and title rows, never for divider lines.
     */
    private ForumListBean.Sub items;

    public PostCategoryMultipleItem(int itemType, ForumListBean.Sub items) {
        this.itemType = itemType;
        this.items = items;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public ForumListBean.Sub getItems() {
        return items;
    }

    public void setItems(ForumListBean.Sub items) {
        this.items = items;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
