// Stands in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library), not served by any registry.
package com.chad.library.adapter.base.entity;

/**
 * A row of a BaseMultiItemQuickAdapter; its type picks the layout registered with addItemType.
 */
public interface MultiItemEntity {
    int getItemType();
}
