/*
 * Shows pet kinds in a grid of icon and name. A selected kind gets its selected icon, the app
 * colour and a visible check mark. An unselected kind gets its normal icon and gray text. Each
 * icon comes from a local resource when one is set, otherwise from a URL drawn as a circle.
 */
package com.seldeto.app.adapters;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.PetTypeBean;
import com.seldeto.app.utils.GlideUtils;

public class ChoosePetKindAdapter extends BaseQuickAdapter<PetTypeBean.Data, BaseViewHolder> {
    public ChoosePetKindAdapter() {
        super(R.layout.item_choose_pet, null);

    }

    @Override
    protected void convert(BaseViewHolder helper, PetTypeBean.Data item) {
        // setGone shows the select mark only when the item is selected and hides it fully
        // otherwise.
        helper.setText(R.id.item_choose_pet_name, item.name)
                .addOnClickListener(R.id.item_choose_pet_layout)
                .setGone(R.id.item_choose_pet_select,item.isSelect);
        if (item.isSelect) {
            // A drawableSelect of 0 means there is no local resource, so the selectIcon URL is
            // loaded as a circle instead.
            if (item.drawableSelect == 0) {
                GlideUtils.loadCircl(mContext, item.selectIcon, (ImageView) helper.getView(R.id.item_choose_pet_img));
            }else{
                GlideUtils.loadNormal(mContext,item.drawableSelect, (ImageView)  helper.getView(R.id.item_choose_pet_img));
            }
            helper.setTextColor(R.id.item_choose_pet_name, ContextCompat.getColor(mContext, R.color.appcolor));
        } else {
            // The unselected branch follows the same rule: drawable 0 falls back to the icon URL.
            if (item.drawable == 0) {
                GlideUtils.loadCircl(mContext, item.icon, (ImageView)  helper.getView(R.id.item_choose_pet_img));
            }else{
                GlideUtils.loadNormal(mContext,item.drawable, (ImageView)  helper.getView(R.id.item_choose_pet_img));
            }
            helper.setTextColor(R.id.item_choose_pet_name, ContextCompat.getColor(mContext, R.color.gray_66));
        }
    }
}
