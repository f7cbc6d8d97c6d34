/*
 * Wraps one album post list entry with a row type and a playing flag, so a multi-type list can
 * pick a layout for each row. Type 0 is a title row and type 1 is a content row.
 */
package com.seldeto.app.adapters;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.seldeto.app.models.AlbumPostListHttpBean;

public class AlbumPostMultipleItem implements MultiItemEntity {
      public static final int TITLE_TYPE = 0;
      public static final int CONTENT_TYPE = 1;
      private AlbumPostListHttpBean.ListBean items;
      /**
       * Starts false for every new row and is changed only through setPlaying.
       */
      private boolean playing=false;
      /**
       * getItemType returns this value, so changing it with setItemType changes which layout the
       * list uses the next time the row is bound.
       */
      private int itemType;

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public AlbumPostMultipleItem(int itemType, AlbumPostListHttpBean.ListBean items) {
        this.itemType = itemType;
        this.items = items;
    }
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public AlbumPostListHttpBean.ListBean getItems() {
        return items;
    }

    public void setItems(AlbumPostListHttpBean.ListBean items) {
        this.items = items;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
