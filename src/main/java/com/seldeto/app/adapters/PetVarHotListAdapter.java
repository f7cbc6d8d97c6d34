/*
 * Binds the hot breed grid, where an entry with id -1 is drawn as a "more" tile instead of a
 * breed.
 */
package com.seldeto.app.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.PetVarHotListBean;
import com.seldeto.app.utils.GlideUtils;

public class PetVarHotListAdapter extends BaseQuickAdapter<PetVarHotListBean.Data, BaseViewHolder> {

    public PetVarHotListAdapter() {
        super(R.layout.item_choose_var,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PetVarHotListBean.Data data) {
        // A normal entry loads its picture with rounded corners and hides the three "more" views.
        // Only these rows register the inner pet layout as a click target.
        if(data.id!=-1){
            GlideUtils.loadRidus(mContext,data.picture,(ImageView)helper.getView(R.id.item_choose_var_img),4,0);
            helper.setText(R.id.item_choose_var_name,data.name).addOnClickListener(R.id.item_choose_pet_layout)
                    .setGone(R.id.item_choose_var_more_img,false)
                    .setGone(R.id.item_choose_var_more_text,false)
                    .setGone(R.id.item_choose_var_bg,false);
        }else {
            // The id -1 tile clears the name text so a recycled view does not keep a breed name,
            // then shows the more icon, text and background.
            helper.setText(R.id.item_choose_var_name, "").setGone(R.id.item_choose_var_more_img, true)
                    .setGone(R.id.item_choose_var_more_text, true)
                    .setGone(R.id.item_choose_var_bg, true);
        }
        // Both kinds of tile report taps on the outer layout, so the host has to check the id to
        // tell a breed from the more tile.
        helper.addOnClickListener(R.id.item_choose_var_layout);
    }
}
