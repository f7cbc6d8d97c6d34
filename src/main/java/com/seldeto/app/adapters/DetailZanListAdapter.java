/*
 * Binds the list of users who liked an item, showing each nickname and a circular avatar from
 * user_head; only the avatar view is a child-click target, so taps on it reach the adapter's
 * item-child click listener.
 */
package com.seldeto.app.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.DetailZanListHttpBean;
import com.seldeto.app.utils.GlideUtils;

public class DetailZanListAdapter extends BaseQuickAdapter<DetailZanListHttpBean.Data, BaseViewHolder> {

    public DetailZanListAdapter() {
        super(R.layout.item_fm_detail_zan, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailZanListHttpBean.Data item) {

        helper.setText(R.id.fm_detail_zan_nickname, item.username)
                .addOnClickListener(R.id.fm_detail_zan_headimg)
        ;

        GlideUtils.loadCircl(mContext, item.user_head, helper.getView(R.id.fm_detail_zan_headimg), R.mipmap.mine_defeault_head);

    }

}
