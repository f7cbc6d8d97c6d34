/*
 * Binds short-video search results to item_search_short_video_item rows. Each row shows a
 * highlighted description, the author name, a duration label, the first video's cover from picUrl,
 * and a circular avatar with mine_defeault_head as fallback. Video data comes from videosArr, or
 * from pVideosArr when videosArr is null. The chosen list must have at least one element, since
 * get(0) is read unguarded.
 */
package com.seldeto.app.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SpanStringUtils;

//短视频列表
public class SearchShortVideoListAdapter extends BaseQuickAdapter<HomeRecommendBean.Data, BaseViewHolder> {

    private String keywords = "";
    public void  setKeywords(String keywords){
        this.keywords = keywords;
    }

    public SearchShortVideoListAdapter() {
        super(R.layout.item_search_short_video_item,null);
    }
    @Override
    protected void convert(BaseViewHolder helper, HomeRecommendBean.Data item) {

        // The duration label text comes from MyUtils.longToTime. It is shown only when the first
        // video's duration is above 0, so a zero or negative duration sets the label GONE.
        helper.setText(R.id.item_search_short_video_layout_title, SpanStringUtils.getSearchEmotionContent(0,mContext, helper.getView(R.id.item_search_short_video_layout_title),item.desc,null,keywords))
                .setText(R.id.item_search_short_video_layout_name, item.username)
                .addOnClickListener(R.id.item_search_short_video_layout_layout)
                .setText(R.id.item_search_short_video_layout_time, MyUtils.longToTime((item.videosArr == null ? item.pVideosArr : item.videosArr).get(0).duration))
                .setGone(R.id.item_search_short_video_layout_time, (item.videosArr == null ? item.pVideosArr : item.videosArr).get(0).duration > 0);
        GlideUtils.loadNormal(mContext, item.videosArr == null ? item.pVideosArr.get(0).picUrl : item.videosArr.get(0).picUrl, helper.getView(R.id.item_search_short_video_layout_img), R.mipmap.icon_loadfail_middle);
        GlideUtils.loadCircl(mContext, item.userHead, helper.getView(R.id.item_search_short_video_layout_headimg),R.mipmap.mine_defeault_head);
    }
}
