/*
 * Renders searched circle groups in item_circle_all rows. The title and the other name are
 * highlighted against the current keywords, and the info line shows followers and dynamics counts.
 * The description line is prefixed "[最新]". A join button takes its label, background and text
 * colour from the followed flag.
 */
package com.seldeto.app.adapters;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.SearchHttpBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.SpanStringUtils;

//圈子列表
public class SearchCircleListAdapter extends BaseQuickAdapter<SearchHttpBean.GroupBean, BaseViewHolder> {

    /**
     * Starts empty. Rows already bound keep their old highlighting until the adapter rebinds them
     * after setKeywords.
     */
    private String keywords = "";
    public void  setKeywords(String keywords){
        this.keywords = keywords;
    }


    public SearchCircleListAdapter() {
        super(R.layout.item_circle_all,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHttpBean.GroupBean item) {
        helper.setText(R.id.item_circle_all_name, SpanStringUtils.getSearchEmotionContent(0,mContext,helper.getView(R.id.item_circle_all_name),item.title,null,keywords))
                .setText(R.id.item_circle_all_nickname, SpanStringUtils.getSearchEmotionContent(0,mContext,helper.getView(R.id.item_circle_all_nickname),item.anotherName,null,keywords))
                .setText(R.id.item_circle_all_info,"宠友·"+item.followers + "  动态·"+item.dynamics)
                .setText(R.id.item_circle_all_des,"[最新]"+item.content);
        GlideUtils.loadRidus(mContext,item.icon,(ImageView) helper.getView(R.id.item_circle_all_headimg),10,0);
        // When not followed, the button reads "+ 加入" in white on bg_appcolor_50. When followed, it
        // reads "已加入" in gray_66 on bg_grayf5_25. item_circle_all_add is made INVISIBLE, which
        // keeps its space, while addcopy is always shown. Both the button and the whole row report
        // clicks.
        helper.setText(R.id.item_circle_all_addcopy,!item.followed ? "+ 加入":"已加入")
                .setBackgroundRes(R.id.item_circle_all_addcopy,!item.followed ? R.drawable.bg_appcolor_50: R.drawable.bg_grayf5_25)
                .setTextColor(R.id.item_circle_all_addcopy,ContextCompat.getColor(mContext,!item.followed ? R.color.white:  R.color.gray_66))
                .setVisible(R.id.item_circle_all_add,false)
                .setGone(R.id.item_circle_all_addcopy,true)
                .addOnClickListener(R.id.item_circle_all_addcopy)
                .addOnClickListener(R.id.item_circle_all_layout);
    }
}
