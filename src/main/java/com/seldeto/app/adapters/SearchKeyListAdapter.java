/*
 * Lists hot search keywords as item_search_key rows. Each keyword is passed through
 * SpanStringUtils.getSearchEmotionContent with the current keywords, using mode 2 where the other
 * search adapters here pass 0. Taps on item_search_key_layout are raised as child clicks.
 */
package com.seldeto.app.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.SearchHotKeysHttpBean;
import com.seldeto.app.utils.SpanStringUtils;

//热门关键词列表
public class SearchKeyListAdapter extends BaseQuickAdapter<SearchHotKeysHttpBean.KeyBean, BaseViewHolder> {
    private String keywords = "";
    public void  setKeywords(String keywords){
        this.keywords = keywords;
    }

    public  SearchKeyListAdapter() {
        super(R.layout.item_search_key,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHotKeysHttpBean.KeyBean item) {
        helper.setText(R.id.item_search_key_tx, SpanStringUtils.getSearchEmotionContent(2,mContext,helper.getView(R.id.item_search_key_tx),item.keyword,null,keywords))
                .addOnClickListener(R.id.item_search_key_layout);
    }
}
