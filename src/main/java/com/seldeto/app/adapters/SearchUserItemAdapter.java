/*
 * Binds user search results to item_circle_fans rows. Each row shows a highlighted user name, a
 * followers-and-description line, a circular avatar and a follow-status button. The button is
 * hidden on the signed-in user's own row; otherwise the follow and followTogether flags decide its
 * label and style. Both the button and the whole row report clicks.
 */
package com.seldeto.app.adapters;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.SearchHttpBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SpanStringUtils;

//搜索到的用户列表
public class SearchUserItemAdapter extends BaseQuickAdapter<SearchHttpBean.UserBean, BaseViewHolder> {

    private String keywords = "";
    public void  setKeywords(String keywords){
        this.keywords = keywords;
    }

    public SearchUserItemAdapter() {
        super(R.layout.item_circle_fans, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHttpBean.UserBean item) {
        helper.setText(R.id.item_circle_fans_nickname, SpanStringUtils.getSearchEmotionContent(0,mContext, helper.getView(R.id.item_circle_fans_nickname),item.userName,null,keywords))
                .setText(R.id.item_circle_fans_fansdes, item.followers+"粉丝·" + item.describe)
                .addOnClickListener(R.id.item_circle_fans_status)
                .addOnClickListener(R.id.item_circle_fans_layout);
        // The signed-in user's id is parsed with Integer.parseInt on every bind. A null or
        // non-numeric value throws NumberFormatException here.
        if (item.id == Integer.parseInt(MyUtils.getUserId())) {
            helper.setGone(R.id.item_circle_fans_status,false);
        } else {
            // With neither flag set, the button shows "+ 关注" in appcolor. Otherwise followTogether
            // decides the label: "互相关注" when true, "已关注" when only follow is set, both in gray_bc.
            // Each branch sets the button visible again because a recycled row may have hidden it
            // on the own-user path.
            if (!item.followTogether && !item.follow) {
                helper.setGone(R.id.item_circle_fans_status,true);
                helper.setText(R.id.item_circle_fans_status,"+ 关注")
                        .setTextColor(R.id.item_circle_fans_status, ContextCompat.getColor(mContext,R.color.appcolor))
                        .setBackgroundRes(R.id.item_circle_fans_status,R.drawable.bg_white_appcolor_50);
            } else {
                helper.setGone(R.id.item_circle_fans_status,true);
                helper.setText(R.id.item_circle_fans_status, item.followTogether ? "互相关注" : "已关注")
                        .setTextColor(R.id.item_circle_fans_status, ContextCompat.getColor(mContext,R.color.gray_bc))
                        .setBackgroundRes(R.id.item_circle_fans_status,R.drawable.bg_white_graybb_50);
            }
        }
        GlideUtils.loadCircl(mContext, item.avatar, helper.getView(R.id.item_circle_fans_headimg));
    }
}
