/*
 * Binds each ForumListBean.Data circle to an item_circle_list row. The row shows the circle's name
 * and circular icon, and the item_circle_chose mark is visible only while item.checked is true.
 * Taps on item_circle_layout are raised as child clicks.
 */
package com.seldeto.app.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.ForumListBean;
import com.seldeto.app.utils.GlideUtils;

//首次进入圈子
public class RegisterCircleAdapter extends BaseQuickAdapter<ForumListBean.Data, BaseViewHolder> {
    public RegisterCircleAdapter() {
        super(R.layout.item_circle_list,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumListBean.Data item) {
        helper.setText(R.id.item_circle_name,item.name)
                .addOnClickListener(R.id.item_circle_layout);
        GlideUtils.loadCircl(mContext,item.icon, helper.getView(R.id.item_circle_img));
        helper.setGone(R.id.item_circle_chose,item.checked);
    }
}
