/*
 * Binds each beginner article row: the author's round avatar with a default head image, the
 * posting time as month, day and time, the title, the author name, and the view count. The whole
 * row layout is registered for child clicks.
 */
package com.seldeto.app.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.NewHandBaiKeHttpBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;

public class NewHandArticleListAdapter extends BaseQuickAdapter<NewHandBaiKeHttpBean.Data, BaseViewHolder> {
    public NewHandArticleListAdapter() {
        super(R.layout.item_new_hand_article, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHandBaiKeHttpBean.Data item) {
        GlideUtils.loadCircl(mContext, item.userHead, (ImageView) helper.getView(R.id.item_new_hand_article_headimg), R.mipmap.mine_defeault_head);
        // Appending "" turns views into text. Passing the int directly would call the setText
        // overload that expects a string resource id.
        helper.setText(R.id.item_new_hand_article_time, MyUtils.transferLongToDate("MM-dd HH:mm", item.dateline)).setText(R.id.item_new_hand_article_title, item.title)
                .setText(R.id.item_new_hand_article_nickname, item.username).setText(R.id.item_new_hand_article_viewsnum, item.views + "").addOnClickListener(R.id.item_new_hand_article_layout);
    }
}
