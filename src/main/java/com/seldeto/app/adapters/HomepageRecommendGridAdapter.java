/*
 * Binds HomeBannerBean.BannerData entries into grid cells showing the title and an image loaded
 * from imageValue, passing R.mipmap.pet_demo to the loader; taps on the cell layout go to the
 * adapter's item-child click listener.
 */
package com.seldeto.app.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.HomeBannerBean;
import com.seldeto.app.utils.GlideUtils;

public class HomepageRecommendGridAdapter extends BaseQuickAdapter<HomeBannerBean.BannerData, BaseViewHolder> {

    public HomepageRecommendGridAdapter() {
        super(R.layout.item_homepage_grid, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBannerBean.BannerData item) {

        helper.setText(R.id.item_homepage_grid_name, item.title)
                .addOnClickListener(R.id.item_homepage_grid_layout)
        ;
        GlideUtils.loadNormal(mContext, item.imageValue, helper.getView(R.id.item_homepage_grid_img), R.mipmap.pet_demo);


    }
}
