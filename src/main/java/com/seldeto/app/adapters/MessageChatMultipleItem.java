/*
 * Wraps one MessageWechatHttpBean.Data with the itemType that MessageChatAdapter uses to pick the
 * friend or own-message layout, plus a per-item isPlaying flag that starts false.
 */
package com.seldeto.app.adapters;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.seldeto.app.models.MessageWechatHttpBean;

public class MessageChatMultipleItem implements MultiItemEntity {

    public static final int FRIEND_TYPE = 0;
    public static final int MINE_TYPE = 1;

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    private boolean isPlaying = false;

    private int itemType;
    private MessageWechatHttpBean.Data items;

    public MessageChatMultipleItem(int itemType, MessageWechatHttpBean.Data items){
        this.itemType = itemType;
        this.items = items;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public MessageWechatHttpBean.Data getItems() {
        return items;
    }

    public void setItems(MessageWechatHttpBean.Data items) {
        this.items = items;
    }

    /**
     * Returns the value given to the constructor or setItemType; nothing here limits it to
     * FRIEND_TYPE or MINE_TYPE.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
