/*
 * Shows pet types as pill chips 32 tall with side margins from dip2px. A selected chip gets white
 * text on the app colour, and the others get gray text on a light background. It reuses the album
 * list item layout with its image always hidden, and chip taps go to the child click listener.
 */
package com.seldeto.app.adapters;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.PetTypeBean;
import com.seldeto.app.utils.MyUtils;

public class CircleAllListAdapter extends BaseQuickAdapter<PetTypeBean.Data, BaseViewHolder> {

    public CircleAllListAdapter() {
        super(R.layout.item_upload_album_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PetTypeBean.Data item) {
        // New layout params are set on every bind, so the chip size does not depend on what the
        // shared layout file declares.
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.height = MyUtils.dip2px(32f);
        lp.leftMargin = MyUtils.dip2px(7);
        lp.rightMargin = MyUtils.dip2px(7);
        helper.getView(R.id.item_upload_album_list_layout).setLayoutParams(lp);

        // The name colour and the chip background both follow isSelect, so selecting an item only
        // needs a change to the data and a redraw.
        helper.setText(R.id.item_upload_album_list_tx, item.name)
                .setTextColor(R.id.item_upload_album_list_tx, ContextCompat.getColor(mContext, item.isSelect ? R.color.white : R.color.gray_66))
                .setBackgroundRes(R.id.item_upload_album_list_layout, item.isSelect ? R.drawable.bg_appcolor_50 : R.drawable.bg_grayf5_25)
                .addOnClickListener(R.id.item_upload_album_list_layout);
        // The shared layout's image is always hidden here, whatever the data holds.
        helper.setGone(R.id.item_upload_album_list_img, false);
    }
}
