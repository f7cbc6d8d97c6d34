/*
 * Shows thumbnails in square tiles sized for three per row and reports taps on the image as child
 * clicks.
 */
package com.seldeto.app.adapters;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.PicInfo;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;

public class OnlyImageAdapter extends BaseQuickAdapter<PicInfo, BaseViewHolder> {

    public OnlyImageAdapter() {
        super(R.layout.item_only_img, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PicInfo item) {
        helper.addOnClickListener(R.id.item_brandlist_new_img_img);
        // 三列正方形
        int width = (MyUtils.getWidth() - MyUtils.dip2px(34))/3;
        RelativeLayout.LayoutParams  lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.height = width;
        lp.width = width;
        // Each tile gets a 5dp top and left margin. The params are rebuilt on every bind, so tile
        // size always follows the current screen width.
        lp.setMargins(MyUtils.dip2px(5),MyUtils.dip2px(5),0,0);
        helper.getView(R.id.item_brandlist_new_img_img).setLayoutParams(lp);

        GlideUtils.loadNormal(mContext,item.urlThumb,(ImageView) helper.getView(R.id.item_brandlist_new_img_img),R.mipmap.icon_loadfail_square);
    }
}
