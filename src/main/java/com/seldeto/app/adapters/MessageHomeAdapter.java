package com.seldeto.app.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.MessageHomeBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SpanStringUtils;

/**
 * Binds one row of the message home list. item.type picks the icon, the label and which counters
 * appear. Types outside 1 to 7 set nothing, so the row keeps whatever the recycled holder last
 * showed.
 */
public class MessageHomeAdapter extends BaseQuickAdapter<MessageHomeBean.UnreadListBean, BaseViewHolder> {

    public MessageHomeAdapter() {
        // Starts with no items; the list is supplied later.
        super(R.layout.item_message, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageHomeBean.UnreadListBean item) {
        // In every case the second argument to setGone means visible. Content shows only for a
        // non-empty title, and the count and time show only when count_num is above zero.
        switch (item.type) {
            case 1://评论
                // count_num is turned into a String so setText takes it as text rather than as a
                // string resource id.
                helper.setImageResource(R.id.item_message_icon, R.mipmap.icon_message_comment)
                        .setText(R.id.item_message_content, item.title).setGone(R.id.item_message_content, !MyUtils.isEmpty(item.title))
                        .setText(R.id.item_message_name, "评论").setGone(R.id.item_message_num, item.count_num > 0)
                        .setText(R.id.item_message_num, item.count_num + "").setGone(R.id.item_message_time, item.count_num > 0)
                        .setText(R.id.item_message_time, MyUtils.transferLongToDate("MM-dd", item.dateline));
                break;
            case 2://提到我
                helper.setImageResource(R.id.item_message_icon, R.mipmap.icon_message_ame)
                        .setText(R.id.item_message_content, item.title).setGone(R.id.item_message_content, !MyUtils.isEmpty(item.title))
                        .setText(R.id.item_message_name, "提到我").setGone(R.id.item_message_num, item.count_num > 0)
                        .setText(R.id.item_message_num, item.count_num + "").setGone(R.id.item_message_time, item.count_num > 0)
                        .setText(R.id.item_message_time, MyUtils.transferLongToDate("MM-dd", item.dateline));
                break;
            case 3://点赞
                helper.setImageResource(R.id.item_message_icon, R.mipmap.icon_message_zan)
                        .setText(R.id.item_message_content, item.title).setGone(R.id.item_message_content, !MyUtils.isEmpty(item.title))
                        .setText(R.id.item_message_name, "点赞").setGone(R.id.item_message_num, item.count_num > 0)
                        .setText(R.id.item_message_num, item.count_num + "").setGone(R.id.item_message_time, item.count_num > 0)
                        .setText(R.id.item_message_time, MyUtils.transferLongToDate("MM-dd", item.dateline));
                break;
            case 4://我的粉丝
                helper.setImageResource(R.id.item_message_icon, R.mipmap.icon_message_myfollow)
                        .setText(R.id.item_message_content, item.title).setGone(R.id.item_message_content, !MyUtils.isEmpty(item.title))
                        .setText(R.id.item_message_name, "我的粉丝").setGone(R.id.item_message_num, item.count_num > 0)
                        .setText(R.id.item_message_num, item.count_num + "").setGone(R.id.item_message_time, item.count_num > 0)
                        .setText(R.id.item_message_time, MyUtils.transferLongToDate("MM-dd", item.dateline));
                break;
            case 5://私信
                // Private messages show the sender's avatar instead of a fixed icon, falling back
                // to icon_loadfail_square.
                GlideUtils.loadCircl(mContext, item.avatar, (ImageView) helper.getView(R.id.item_message_icon), R.mipmap.icon_loadfail_square);
                // Here pmnum, not count_num, drives the count and the time. The title view is
                // hidden and the name line shows the sender.
                helper.setText(R.id.item_message_time, MyUtils.transferLongToDate("MM-dd", item.dateline)).setGone(R.id.item_message_title, false)
                        .setGone(R.id.item_message_name, true).setGone(R.id.item_message_content, true).setText(R.id.item_message_name, item.username)
                        .setGone(R.id.item_message_num, item.pmnum > 0).setText(R.id.item_message_num, "" + item.pmnum)
                        .setText(R.id.item_message_content, SpanStringUtils.getEmotionContent(1, mContext, (TextView) helper.getView(R.id.item_message_content), item.subject + "", null))
                        .setGone(R.id.item_message_time, item.pmnum > 0);
                break;
            case 6://发现问答
                helper.setImageResource(R.id.item_message_icon, R.mipmap.icon_message_question)
                        .setText(R.id.item_message_content, item.title).setGone(R.id.item_message_content, !MyUtils.isEmpty(item.title))
                        .setText(R.id.item_message_name, "问答").setGone(R.id.item_message_num, item.count_num > 0)
                        .setText(R.id.item_message_num, item.count_num + "").setGone(R.id.item_message_time, item.dateline > 0)
                        .setGone(R.id.item_message_time, item.count_num > 0)
                        .setText(R.id.item_message_time, MyUtils.transferLongToDate("MM-dd", item.dateline));
                break;
            case 7://系统通知
                helper.setImageResource(R.id.item_message_icon, R.mipmap.icon_message_msg)
                        .setText(R.id.item_message_content, item.title).setGone(R.id.item_message_content, !MyUtils.isEmpty(item.title))
                        .setText(R.id.item_message_name, "通知").setGone(R.id.item_message_num, item.count_num > 0)
                        .setText(R.id.item_message_num, item.count_num + "").setGone(R.id.item_message_time, item.dateline > 0)
                        .setGone(R.id.item_message_time, item.count_num > 0)
                        .setText(R.id.item_message_time, MyUtils.transferLongToDate("MM-dd", item.dateline));
                break;
        }
        // Taps on the row layout are reported to the adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.item_message_layout);
    }

}
