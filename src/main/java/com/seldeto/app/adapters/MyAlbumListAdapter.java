/*
 * Binds each album tile to a square cover image sized from the screen width, with the album name
 * and picture count. Layout params are rebuilt on every bind, so the size and margins stay the
 * same when views are recycled.
 */
package com.seldeto.app.adapters;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.MyAlbumListBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;

public class MyAlbumListAdapter extends BaseQuickAdapter<MyAlbumListBean.Data, BaseViewHolder> {

    public MyAlbumListAdapter() {
        super(R.layout.item_myalbum_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAlbumListBean.Data item) {
        helper.addOnClickListener(R.id.item_myalbum_list_layout);
        // The -1 sizes are replaced just below with the computed square size.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-1, -1);
        // Three tiles share the width left after 78dp of spacing. On a 1080px-wide screen where
        // 78dp is 234px, each side is (1080 - 234) / 3 = 282px.
        int paramsWidth = (MyUtils.getWidth() - MyUtils.dip2px(78)) / 3;
        params.width = paramsWidth;
        params.height = paramsWidth;
        params.startToStart = R.id.item_myalbum_list_layout;
        params.topToTop = R.id.item_myalbum_list_layout;
        params.setMargins(MyUtils.dip2px(12), 0, MyUtils.dip2px(10), 0);
        helper.getView(R.id.item_myalbum_list_pic).setLayoutParams(params);
        GlideUtils.loadRidus(mContext, item.pic, (ImageView) helper.getView(R.id.item_myalbum_list_pic), 10, 0, R.mipmap.alubm_defeault);
        // The count is concatenated into a String, so setText does not treat the int as a string
        // resource id.
        helper.setText(R.id.item_myalbum_list_name, item.name).setText(R.id.item_myalbum_list_num, "" + item.picNum);
    }
}
