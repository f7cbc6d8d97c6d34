/*
 * Binds the forum plate picker, where each row shows a name and reports taps on its layout. The
 * checked row is marked with the app color and a visible indicator.
 */
package com.seldeto.app.adapters;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.ForumListBean;

public class PostPlateAdapter extends BaseQuickAdapter<ForumListBean.Data, BaseViewHolder> {

    public PostPlateAdapter() {
        super(R.layout.item_post_choose_plate,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumListBean.Data item) {
        helper.setText(R.id.item_choose_plate_name,item.name)
                .addOnClickListener(R.id.item_choose_plate_layout);
        // Unchecked rows get the gray color back, so a recycled view never keeps the highlight.
        if (item.checked)
            helper.setTextColor(R.id.item_choose_plate_name,ContextCompat.getColor(mContext,R.color.appcolor));
        else
            helper.setTextColor(R.id.item_choose_plate_name,ContextCompat.getColor(mContext,R.color.gray_33));
        // Uses visible versus invisible rather than gone, so rows keep the same height whether
        // checked or not.
        helper.setVisible(R.id.item_choose_plate_name_indictor,item.checked);
    }
}
