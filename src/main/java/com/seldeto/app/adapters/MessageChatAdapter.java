/*
 * Binds chat messages into two layouts chosen by each MessageChatMultipleItem's itemType:
 * FRIEND_TYPE rows use item_message_chat and MINE_TYPE rows use item_message_chat_mine. Both
 * branches do the same work on left-side or right-side view ids. They decide whether the date
 * header shows, set the date, time and message text, register the avatar tap and load the round
 * avatar.
 */
package com.seldeto.app.adapters;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SpanStringUtils;

import java.util.List;

/**
 * 消息聊天的viewadapter
 */
public class MessageChatAdapter extends BaseMultiItemQuickAdapter<MessageChatMultipleItem, BaseViewHolder> {


/**
 * Maps each item type to its layout; an item whose getItemType returns any other value has no
 * layout registered here.
 */
public MessageChatAdapter(List<MessageChatMultipleItem> data){
    super(data);
    addItemType(MessageChatMultipleItem.FRIEND_TYPE, R.layout.item_message_chat);
    addItemType(MessageChatMultipleItem.MINE_TYPE, R.layout.item_message_chat_mine);
}

    @Override
    protected void convert(BaseViewHolder helper, MessageChatMultipleItem item) {
        if (item.getItemType() == MessageChatMultipleItem.FRIEND_TYPE) {

            // The date header is hidden when the next item in mData falls on the same yyyy-MM-dd
            // day. It is shown for the last item or when the next item's day differs. Example: if
            // positions 3 and 4 share a day, position 3 hides its header and position 4 decides
            // its own.
            if (helper.getLayoutPosition() < mData.size() - 1 && MyUtils.transferLongToDate("yyyy-MM-dd", item.getItems().happenTime).equals(MyUtils.transferLongToDate("yyyy-MM-dd", mData.get(helper.getLayoutPosition() + 1).getItems().happenTime))) {
                helper.setGone(R.id.item_wechat_left_time, false);
            } else {
                helper.setGone(R.id.item_wechat_left_time, true);
            }

            // The header shows the day and timedes shows MyUtils.getChatTime of the same
            // timestamp. The message text goes through getEmotionContent with a null user list.
            helper.setText(R.id.item_wechat_left_time, MyUtils.transferLongToDate("yyyy-MM-dd", Long.valueOf(item.getItems().happenTime)))
                    .setText(R.id.item_wechat_left_timedes, MyUtils.getChatTime(Long.valueOf(item.getItems().happenTime)))
                    .setText(R.id.item_wechat_left_content, SpanStringUtils.getEmotionContent(1, mContext, helper.getView(R.id.item_wechat_left_content), item.getItems().content + "",null))
                    .addOnClickListener(R.id.item_wechat_left_headimg)
            ;

            GlideUtils.loadCircl(mContext, item.getItems().avatar, helper.getView(R.id.item_wechat_left_headimg));

        } else {

            // Uses the same next-item day comparison as the friend branch, applied to the
            // right-side header.
            if (helper.getLayoutPosition() < mData.size() - 1 && MyUtils.transferLongToDate("yyyy-MM-dd", item.getItems().happenTime).equals(MyUtils.transferLongToDate("yyyy-MM-dd", mData.get(helper.getLayoutPosition() + 1).getItems().happenTime))) {
                helper.setGone(R.id.item_wechat_right_time, false);
            } else {
                helper.setGone(R.id.item_wechat_right_time, true);
            }
            helper.setText(R.id.item_wechat_right_time, MyUtils.transferLongToDate("yyyy-MM-dd", Long.valueOf(item.getItems().happenTime)))
                    .setText(R.id.item_wechat_right_timedes, MyUtils.getChatTime(Long.valueOf(item.getItems().happenTime)))
                    .setText(R.id.item_wechat_right_content, SpanStringUtils.getEmotionContent(1, mContext, helper.getView(R.id.item_wechat_right_content), item.getItems().content + "",null))
                    .addOnClickListener(R.id.item_wechat_right_headimg)
            ;
            GlideUtils.loadCircl(mContext, item.getItems().avatar, helper.getView(R.id.item_wechat_right_headimg));
        }
    }
}
