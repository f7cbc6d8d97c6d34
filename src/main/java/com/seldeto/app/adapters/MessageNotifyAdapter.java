/*
 * Binds each notification row by showing the news title, or the item's own title when the news
 * title is empty, next to its minute-precision timestamp. It registers the detail view so taps
 * reach the adapter's child-click listener.
 */
package com.seldeto.app.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.CommentListHttpBean;
import com.seldeto.app.utils.MyUtils;

public class MessageNotifyAdapter extends BaseQuickAdapter<CommentListHttpBean.ListBean, BaseViewHolder> {

    public MessageNotifyAdapter() {
        // The null list lets the adapter start with no rows, so rows are supplied later.
        super(R.layout.item_message_notify, null);

    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListHttpBean.ListBean item) {
        helper.setText(R.id.item_message_notify_content, MyUtils.isEmpty(item.newsTitle) ? item.title : item.newsTitle).setText(R.id.item_message_notify_time, MyUtils.transferLongToDate("yyyy-MM-dd HH:mm", item.dateline))
                .addOnClickListener(R.id.item_message_notify_detail);
    }

}
