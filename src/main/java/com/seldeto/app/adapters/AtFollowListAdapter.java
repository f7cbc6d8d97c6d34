/*
 * Lists users with an avatar and a name, and narrows the list by a text query. getFilter builds
 * one filter over the list the adapter holds when it is first asked. Each search result replaces
 * the shown data, passes to an optional listener, and refreshes the list. Taps on a row go to the
 * child click listener.
 */
package com.seldeto.app.adapters;

import android.text.TextUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.AtFollowListBean;
import com.seldeto.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * at和关注列表的适配器
 */
public class AtFollowListAdapter extends BaseQuickAdapter<AtFollowListBean.UserData, BaseViewHolder>
implements Filterable {
    /**
     * 搜索过滤器
     */
    private MyFilter filter=null;
    /**
     * 搜索的监听
     */
    private FilterListener listener=null;

    public AtFollowListAdapter() {
        super(R.layout.item_contacts_list, null);
    }
    /**
     * Stores only the callback that receives each filtered list; the filter object itself is made
     * lazily in getFilter.
     */
    public void setFilter(FilterListener listener){
        this.listener=listener;
    }
    @Override
    protected void convert(BaseViewHolder helper, AtFollowListBean.UserData item) {
        helper.setText(R.id.item_contacts_list_nickname, item.username)
                .addOnClickListener(R.id.item_contacts_list_layout);
        GlideUtils.loadNormal(mContext, item.userHead, (ImageView) helper.getView(R.id.item_contacts_list_headimg), R.mipmap.mine_defeault_head);
    }

    /**
     * The filter is built once and keeps the mData reference from that moment. Later searches
     * therefore keep working from that first list, even after publishResults has replaced mData.
     */
    @Override
    public Filter getFilter() {
        if(filter==null){
            filter=new MyFilter(mData);
        }
        return filter;
    }
    /**
     * 搜索监听器
     */
    public interface FilterListener{
        /**
         * 回调
         */
        void getFilterData(List<AtFollowListBean.UserData> list);
    }
    /**
     * 过滤器
     */
    class MyFilter extends Filter {
        /**
         * 原始数据
         */
        private List<AtFollowListBean.UserData> original=new ArrayList<>();
        public MyFilter(List<AtFollowListBean.UserData> data){
            original=data;
        }
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults results=new FilterResults();
            if(TextUtils.isEmpty(charSequence)){
                results.values=original;
                results.count=original.size();
            }else{
                List<AtFollowListBean.UserData> nlist=new ArrayList<>();
                for (AtFollowListBean.UserData user : original){
                    if(user.username.trim().toLowerCase().contains(charSequence.toString().trim().toLowerCase())){
                        nlist.add(user);
                    }
                }
                results.values=nlist;
                results.count=nlist.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Replaces the shown data with the result list and leaves the original untouched, so a
            // shorter query can widen the list again.
            mData= (ArrayList<AtFollowListBean.UserData>) filterResults.values;
            if(listener!=null){
                listener.getFilterData(mData);
            }
            notifyDataSetChanged();
        }
    }
}
