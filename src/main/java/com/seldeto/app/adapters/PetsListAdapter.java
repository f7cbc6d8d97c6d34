/*
 * Binds the user's own pets into the same selectable card layout used for pet picking. Each card
 * shows a circular head image, name, aName in the pet type field, age from birthday and a gender
 * icon. Selected entries show the check mark and highlighted background, and taps on the card are
 * reported as child clicks.
 */
package com.seldeto.app.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.MyPetsListBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;

public class PetsListAdapter extends BaseQuickAdapter<MyPetsListBean.Data, BaseViewHolder> {


    public PetsListAdapter(){
        super(R.layout.item_new_hand_petlist,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPetsListBean.Data data) {
        GlideUtils.loadCircl(mContext,data.headPic,(ImageView)helper.getView(R.id.item_new_hand_headimg),R.mipmap.pet_demo);
        helper.setGone(R.id.item_new_hand_choose, data.isSelect)
                .setText(R.id.item_new_hand_name, data.name)
                .setText(R.id.item_new_hand_pettypename,data.aName)
                .setText(R.id.item_new_hand_age,MyUtils.getAge(data.birthday))
                .addOnClickListener(R.id.item_new_hand_layout)
                .setBackgroundRes(R.id.item_new_hand_layout,data.isSelect?R.drawable.bg_white_appcolor_10:R.drawable.bg_white_graybb_10);
        // Unlike the pet-picking list, the gender icon is always shown here; sex 1 gets one icon
        // and any other value the other.
        helper.setGone(R.id.item_new_hand_gender,true)
                .setImageResource(R.id.item_new_hand_gender,data.sex==1?R.mipmap.mine_pet_mate:R.mipmap.mine_pet_female);
    }
}
