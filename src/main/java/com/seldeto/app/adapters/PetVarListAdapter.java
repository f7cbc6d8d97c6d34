/*
 * Lists breeds under pinned section headers and filters them by name. Entries with id -1 are
 * headers and all others are clickable breed rows. getItemViewType drives both the holder choice
 * and which rows pin. A filter run replaces mData with its result, passes that list to the
 * FilterListener and then refreshes. The same listener receives the adapter position of tapped
 * rows, which indexes the list currently shown, filtered or not.
 */
package com.seldeto.app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldeto.app.R;
import com.seldeto.app.models.PetVarListBean;
import com.seldeto.app.views.pinnedheaderrecycler.PinnedHeaderAdapter;

import java.util.ArrayList;
import java.util.List;

public class PetVarListAdapter extends PinnedHeaderAdapter<RecyclerView.ViewHolder> implements Filterable{

    /**
     * Holds the rows currently displayed. It is replaced whole by setData or by each filter
     * result.
     */
    private List<PetVarListBean.VarBean> mData;
    private MyFilter filter = null;
    private FilterListener listener = null;

    private static final int VIEW_TYPE_ITEM_TIME = 0;
    private static final int VIEW_TYPE_ITEM_CONTENT = 1;
    /**
     * Registers the single callback for both filter results and row clicks; a later call replaces
     * it.
     */
    public void setFilter(FilterListener listener){
        this.listener = listener;
    }

    public PetVarListAdapter() {
        this(null);
    }

    public PetVarListAdapter(List<PetVarListBean.VarBean> data) {
        mData = data;
    }

    /**
     * Replaces the shown list and redraws all rows. A null list makes getItemCount return 0.
     */
    public void setData(List<PetVarListBean.VarBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * The filter is built from the list held at that moment (a null list counts as empty), and
     * built again only while that list is empty. Lists passed to setData later are otherwise not
     * what it searches.
     */
    @Override
    public Filter getFilter() {
        //创建一个过滤器
        if (filter==null || filter.original.isEmpty())
            filter =  new MyFilter(mData == null ? new ArrayList<PetVarListBean.VarBean>() : mData);
        return filter;
    }

    public interface FilterListener{
        void getFilterData(List<PetVarListBean.VarBean> filterList);
        void onItemClick(int filterList);
    }

    /**
     * Matches against the list captured when it was built, not against mData. Each new query
     * therefore starts from that full list rather than narrowing the last result.
     */
    class MyFilter extends Filter {

        private List<PetVarListBean.VarBean> original = new ArrayList<>();

        public MyFilter(List<PetVarListBean.VarBean> original) {
            this.original = original;

        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            //初始化过滤的结果对象
            FilterResults filterResults = new FilterResults();
            //输入的字符为空时
            if (TextUtils.isEmpty(constraint)) {
                // An empty query hands back the original list object itself, so after publishing,
                // mData and the filter share one list instance.
                filterResults.values = original;
                filterResults.count = original.size();
            } else {
                //过滤出来的结果
                List<PetVarListBean.VarBean> list = new ArrayList<PetVarListBean.VarBean>();
                for (PetVarListBean.VarBean str : original) {
                    //转换成小写，不分大小写匹配
                    if (str.name.trim().toLowerCase().contains(constraint.toString().trim().toLowerCase())) {
                        list.add(str);
                    }
                }
                //设置过滤结果
                filterResults.values = list;
                filterResults.count = list.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            //在这里设置adapter中显示出来的数据源，是过滤之后的
            mData = (ArrayList<PetVarListBean.VarBean>) results.values;
            if (listener!=null){
                listener.getFilterData(mData);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean isPinnedPosition(int position) {
        // Header rows (id -1) are the ones the pinned-header view keeps stuck at the top.
        return getItemViewType(position)==VIEW_TYPE_ITEM_TIME;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //载入view
        if (viewType == VIEW_TYPE_ITEM_TIME) {
            return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pet_var_title, parent, false));
        } else {
            return new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pet_var, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position)==VIEW_TYPE_ITEM_TIME){
            TitleHolder titleHolder = (TitleHolder)holder;
            titleHolder.mTextTitle.setText(mData.get(position).name);
        }else {
            ContentHolder contentHolder = (ContentHolder)holder;
            contentHolder.mTextName.setText(mData.get(position).name);
            // The listener is read when the click happens, so one set after binding still gets it.
            // The position is the one captured at bind time.
            contentHolder.mTextName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // getItemViewType reads mData directly, so it relies on mData being non-null whenever
        // getItemCount is positive.
        if(mData.get(position).id==-1){
            return VIEW_TYPE_ITEM_TIME;
        }else {
            return VIEW_TYPE_ITEM_CONTENT;
        }
    }


    static class TitleHolder extends RecyclerView.ViewHolder {

        TextView mTextTitle;


        TitleHolder(View view) {
            super(view);
            mTextTitle = (TextView)view.findViewById(R.id.item_pet_var_title);
        }

    }

    static class ContentHolder extends RecyclerView.ViewHolder {

        TextView mTextName;

        ContentHolder(View view) {
            super(view);
            mTextName = (TextView)view.findViewById(R.id.item_pet_var_name);
        }

    }

}
