/*
 * Binds share rows for a detail page: nickname, the share's desc rendered through SpanStringUtils
 * with its mentions converted by getUserData, a time formatted as month-day hour:minute, and a
 * circular avatar. No child views are registered for clicks, so only whole-row clicks are
 * available.
 */
package com.seldeto.app.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.AtFollowListBean;
import com.seldeto.app.models.DetailShareListHttpBean;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SpanStringUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailShareListAdapter extends BaseQuickAdapter<DetailShareListHttpBean.Data, BaseViewHolder> {

    public DetailShareListAdapter() {
        super(R.layout.item_fm_detail_share, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailShareListHttpBean.Data item) {
        // Unlike the comment adapters, the text comes from desc and the first argument to
        // getEmotionContent is 2.
        helper.setText(R.id.fm_detail_share_nickname, item.username)
                .setText(R.id.fm_detail_share_content,
                        SpanStringUtils.getEmotionContent(2,
                                mContext,
                                helper.getView(R.id.fm_detail_share_content),
                                item.desc,
                                getUserData(item.mentionsArr)))
                .setText(R.id.fm_detail_share_time, MyUtils.transferLongToDate("MM-dd HH:mm", Long.valueOf(item.dateline)));

        GlideUtils.loadCircl(mContext, item.userHead, helper.getView(R.id.fm_detail_share_headimg), R.mipmap.mine_defeault_head);

    }

    /**
     * Returns null rather than an empty list when there are no mentions, so the span builder
     * receives null in that case; otherwise each mention keeps uid and username with an empty
     * third field.
     */
    private List<AtFollowListBean.UserData> getUserData(List<HomeRecommendBean.UserData> mentionsArr) {
        if (mentionsArr != null && mentionsArr.size() > 0) {
            List<AtFollowListBean.UserData> userData = new ArrayList<>();
            for (HomeRecommendBean.UserData data : mentionsArr) {
                userData.add(new AtFollowListBean.UserData(data.uid, data.username, ""));
            }
            return userData;
        }
        return null;
    }

}
