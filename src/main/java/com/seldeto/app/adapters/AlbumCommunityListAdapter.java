package com.seldeto.app.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.AlbumCommunityHttpBean;
import com.seldeto.app.utils.GlideUtils;

/**
 * Community albums: one row per album owner with the cover, the name and the picture count. A tap
 * on the row reaches the child-click listener, which opens that owner's albums.
 */
public class AlbumCommunityListAdapter extends BaseQuickAdapter<AlbumCommunityHttpBean.ListBean, BaseViewHolder> {

    public AlbumCommunityListAdapter() {
        super(R.layout.item_album_community, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumCommunityHttpBean.ListBean item) {
        helper.addOnClickListener(R.id.item_album_community_layout);
        GlideUtils.loadRidus(mContext, item.pic, (ImageView) helper.getView(R.id.item_album_community_pic), 10, 0, R.mipmap.alubm_defeault);
        // picNum is concatenated to a String so it is not read as a string resource id.
        helper.setText(R.id.item_album_community_name, item.name).setText(R.id.item_album_community_num, item.picNum + "张");
    }
}
