/*
 * Shows one thumbnail per picture of an album post as a square image in rows of three. Each cell
 * is resized before its thumbnail is loaded, and image taps are passed to the adapter's child
 * click listener.
 */
package com.seldeto.app.adapters;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.AlbumPostListHttpBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;

public class AlbumPostImageAdapter extends BaseQuickAdapter<AlbumPostListHttpBean.PicsBean, BaseViewHolder> {
    public AlbumPostImageAdapter() {
        super(R.layout.item_only_img, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumPostListHttpBean.PicsBean item) {
        // Taps on the image go to the adapter's child click listener, so the owner can tell which
        // picture was chosen.
        helper.addOnClickListener(R.id.item_brandlist_new_img_img);
        RelativeLayout.LayoutParams iparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The side is the rest of getWidth() after dip2px(114), split in three; for example, 1080
        // and 342 give (1080 - 342) / 3 = 246.
        iparams.width = (MyUtils.getWidth() - MyUtils.dip2px(114)) / 3;
        iparams.height = iparams.width;//高宽相等
        iparams.setMargins(MyUtils.dip2px(5), MyUtils.dip2px(5), 0, 0);
        helper.getView(R.id.item_brandlist_new_img_img).setLayoutParams(iparams);

        // Loads the thumbnail with a corner radius of 4 and shows the square fail icon if the load
        // does not succeed.
        GlideUtils.loadRidus(mContext, item.picThumbnail, (ImageView) helper.getView(R.id.item_brandlist_new_img_img), 4, 0, R.mipmap.icon_loadfail_square);
    }
}
