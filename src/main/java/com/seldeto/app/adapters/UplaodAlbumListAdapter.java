/*
 * Renders album chips in item_upload_album_list rows. Each chip shows the album's name, and its
 * text colour and background switch on isSelect: white on bg_appcolor_50 when selected, gray_66 on
 * bg_grayf5_25 otherwise. The icon depends on id and petSex. An id of -1 gets upload_album_jia,
 * and other entries get a petSex-specific icon in a selected or unselected variant, or no icon.
 */
package com.seldeto.app.adapters;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.AlbumListHttpBean;

public class UplaodAlbumListAdapter extends BaseQuickAdapter<AlbumListHttpBean.AlbumListBean, BaseViewHolder> {
    public UplaodAlbumListAdapter() {
        super( R.layout.item_upload_album_list,null );
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumListHttpBean.AlbumListBean item) {
        helper.setText(R.id.item_upload_album_list_tx, item.name)
                .setTextColor(R.id.item_upload_album_list_tx, ContextCompat.getColor(mContext,item.isSelect ? R.color.white:R.color.gray_66))
                .setBackgroundRes(R.id.item_upload_album_list_layout,item.isSelect ? R.drawable.bg_appcolor_50:R.drawable.bg_grayf5_25)
                .addOnClickListener(R.id.item_upload_album_list_layout);
        // id −1 is checked before petSex, so that entry always shows upload_album_jia whatever its
        // sex or selection.
        if (item.id == -1){
            helper.setGone(R.id.item_upload_album_list_img,true)
                  .setImageResource(R.id.item_upload_album_list_img,R.mipmap.upload_album_jia);
        }else{
            //宠物性别 1公 2母


            if (item.petSex == 1){
                helper.setGone(R.id.item_upload_album_list_img,true)
                      .setImageResource(R.id.item_upload_album_list_img, item.isSelect ? R.mipmap.upload_album_list_mate_white:R.mipmap.upload_album_mate_gray);
            }else if (item.petSex == 2){
                helper.setGone(R.id.item_upload_album_list_img,true)
                        .setImageResource(R.id.item_upload_album_list_img, item.isSelect ? R.mipmap.upload_album_list_female:R.mipmap.upload_album_female_gray);  }
            else{
                helper.setGone(R.id.item_upload_album_list_img,false);
            }

        }
    }



}
