/*
 * Binds pet entries to item_new_hand_petlist rows. Each row shows a round icon with pet_demo as
 * fallback, the title and name texts, an age from MyUtils.getAge(content), and a choose mark
 * visible while isSelect is true. A gender icon appears only when titleType is 1.
 */
package com.seldeto.app.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.PetsAndCircleHttpBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;

public class UserHomepagePetListAdapter extends BaseQuickAdapter<PetsAndCircleHttpBean.Data, BaseViewHolder> {
    public UserHomepagePetListAdapter() {
        super(R.layout.item_new_hand_petlist,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PetsAndCircleHttpBean.Data item) {
        GlideUtils.loadCircl(mContext,item.icon,helper.getView(R.id.item_new_hand_headimg),R.mipmap.pet_demo);
        helper.setGone(R.id.item_new_hand_choose,item.isSelect)
        .setText(R.id.item_new_hand_name,item.title)
        .setText(R.id.item_new_hand_pettypename,item.name)
        .setText(R.id.item_new_hand_age, MyUtils.getAge(item.content))
        .addOnClickListener(R.id.item_new_hand_layout)
        .setBackgroundRes(R.id.item_new_hand_layout,R.drawable.bg_white_graybb_10);
        // When titleType is 1, sex 1 gets mine_pet_mate and any other sex gets mine_pet_female.
        // For other titleType values the else branch must hide the view, because a recycled row
        // may still show an icon from a previous item.
        if (item.titleType==1){
            helper.setGone(R.id.item_new_hand_gender,true)
                    .setImageResource(R.id.item_new_hand_gender,item.sex == 1 ? R.mipmap.mine_pet_mate:R.mipmap.mine_pet_female);
        }else {
            helper.setGone(R.id.item_new_hand_gender,false);
        }


    }
}
