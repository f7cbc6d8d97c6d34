/*
 * Binds each pet or circle entry into a selectable card row with a circular head image, a check
 * mark and a highlighted background that follow isSelect. titleType decides which of title, name,
 * age or follower count fills each text field. Taps on the card layout are registered as child
 * clicks for the host to handle.
 */
package com.seldeto.app.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.PetsAndCircleHttpBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;

public class NewHandPetListAdapter extends BaseQuickAdapter<PetsAndCircleHttpBean.Data, BaseViewHolder> {


    public NewHandPetListAdapter(){
        super(R.layout.item_new_hand_petlist,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PetsAndCircleHttpBean.Data data) {
        GlideUtils.loadCircl(mContext,data.icon,(ImageView)helper.getView(R.id.item_new_hand_headimg),R.mipmap.pet_demo);
        // With titleType 1 the first field shows title and the second shows name, titleType 2
        // reverses them, and any other value puts name in both.
        helper.setGone(R.id.item_new_hand_choose,data.isSelect)
                .setText(R.id.item_new_hand_name,data.titleType==1?data.title:data.name)
                .setText(R.id.item_new_hand_pettypename,data.titleType==2?data.title:data.name)
                .setText(R.id.item_new_hand_age,data.titleType==1? MyUtils.getAge(data.content):data.focusCount+"宠友")
                .addOnClickListener(R.id.item_new_hand_layout)
                .setBackgroundRes(R.id.item_new_hand_layout,data.isSelect?R.drawable.bg_white_appcolor_10:R.drawable.bg_white_graybb_10);
        // Only titleType 1 rows show a gender icon, with sex 1 choosing one icon and any other
        // value the other. Both branches set visibility, so a recycled row never keeps the
        // previous entry's icon.
        if (data.titleType==1){
            helper.setGone(R.id.item_new_hand_gender,true)
                    .setImageResource(R.id.item_new_hand_gender,data.sex==1?R.mipmap.mine_pet_mate:R.mipmap.mine_pet_female);
        }else {
            helper.setGone(R.id.item_new_hand_gender,false);
        }
    }
}
