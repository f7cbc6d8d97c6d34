/*
 * Binds followed users into avatar-and-nickname cells, loading userHead as a circle; the whole
 * cell layout is registered as a child-click target, so taps go to the adapter's item-child click
 * listener with that layout's id.
 */
package com.seldeto.app.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.AtFollowListBean;
import com.seldeto.app.utils.GlideUtils;

public class HomepageFollowListAdapter extends BaseQuickAdapter<AtFollowListBean.UserData, BaseViewHolder> {

    public HomepageFollowListAdapter() {
        super(R.layout.item_follow_headimg, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AtFollowListBean.UserData item) {

        helper.setText(R.id.item_follow_headimg_nickname, item.username)
                .addOnClickListener(R.id.item_follow_layout)
        ;
        GlideUtils.loadCircl(mContext, item.userHead, helper.getView(R.id.item_follow_headimg_img), R.mipmap.mine_defeault_head);
    }
}
