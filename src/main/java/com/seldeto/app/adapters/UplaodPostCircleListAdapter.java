/*
 * Reuses the album-chip layout for FollowCircleListBean.Data entries. Text colour, background and
 * icon all switch on isSelect: white text on bg_appcolor_50 with upload_circle_white when
 * selected, gray_66 on bg_grayf5_25 with home_item_circle_gray otherwise. The icon is always
 * visible, and the whole chip reports clicks. Selection is read only from the item, so changing
 * isSelect shows up after the row is rebound.
 */
package com.seldeto.app.adapters;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.FollowCircleListBean;

public class UplaodPostCircleListAdapter extends BaseQuickAdapter<FollowCircleListBean.Data, BaseViewHolder> {
    public UplaodPostCircleListAdapter() {
        super( R.layout.item_upload_album_list,null );
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowCircleListBean.Data item) {
        helper.setText(R.id.item_upload_album_list_tx, item.name)
                .setTextColor(R.id.item_upload_album_list_tx, ContextCompat.getColor(mContext,item.isSelect ? R.color.white:R.color.gray_66))
                .setBackgroundRes(R.id.item_upload_album_list_layout,item.isSelect ? R.drawable.bg_appcolor_50:R.drawable.bg_grayf5_25)
                .setImageResource(R.id.item_upload_album_list_img,item.isSelect ? R.mipmap.upload_circle_white: R.mipmap.home_item_circle_gray)
                .setGone(R.id.item_upload_album_list_img,true)
                .addOnClickListener(R.id.item_upload_album_list_layout);
    }



}
