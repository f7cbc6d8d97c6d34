/*
 * Shows searched users as compact item_follow_headimg rows. Each row has a name highlighted
 * against the current keywords and a round avatar with mine_defeault_head as fallback. Taps on
 * item_follow_layout are raised as child clicks.
 */
package com.seldeto.app.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.SearchHttpBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.SpanStringUtils;

//搜索到的用户列表
public class SearchUserListAdapter extends BaseQuickAdapter<SearchHttpBean.UserBean, BaseViewHolder> {
    /**
     * Rows already bound keep their old highlighting until they are rebound after setKeywords.
     */
    private String keywords = "";
    public void  setKeywords(String keywords){
        this.keywords = keywords;
    }

    public SearchUserListAdapter() {
        super(R.layout.item_follow_headimg,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHttpBean.UserBean item) {
        helper.setText(R.id.item_follow_headimg_nickname, SpanStringUtils.getSearchEmotionContent(0,mContext,helper.getView(R.id.item_search_user_title),item.userName,null,keywords))
                .addOnClickListener(R.id.item_follow_layout);
        GlideUtils.loadCircl(mContext,item.avatar, helper.getView(R.id.item_follow_headimg_img),R.mipmap.mine_defeault_head);
    }
}
