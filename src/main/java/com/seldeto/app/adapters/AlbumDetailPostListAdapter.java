package com.seldeto.app.adapters;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.utils.MyUtils;

import java.util.List;

/**
 * Album posts under day headers. Each post row shows its pictures in a 3-column grid, its time and
 * its like count; in edit mode it shows the selection mark the screen toggles through isSelect.
 */
public class AlbumDetailPostListAdapter extends BaseMultiItemQuickAdapter<AlbumPostMultipleItem, BaseViewHolder> {

    private boolean isEdit = false;

    public AlbumDetailPostListAdapter(List<AlbumPostMultipleItem> data) {
        super(data);
        addItemType(AlbumPostMultipleItem.TITLE_TYPE, R.layout.item_album_detail_post_title);
        addItemType(AlbumPostMultipleItem.CONTENT_TYPE, R.layout.item_album_detail_post);
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    protected void convert(final BaseViewHolder helper, AlbumPostMultipleItem item) {
        switch (item.getItemType()) {
            case AlbumPostMultipleItem.TITLE_TYPE:
                // The yyyy-MM-dd text is 10 characters: 8–10 are the day, 0–7 year and month.
                String time = MyUtils.transferLongToDate("yyyy-MM-dd", item.getItems().createDate);
                helper.setText(R.id.item_album_detail_post_title_day, time.substring(8, 10))
                        .setText(R.id.item_album_detail_post_title_month, time.substring(0, 7));
                break;
            case AlbumPostMultipleItem.CONTENT_TYPE:
                helper.addOnClickListener(R.id.item_album_detail_post_layout, R.id.item_album_detail_post_zannum);
                helper.setText(R.id.item_album_detail_post_time, MyUtils.transferLongToDate("HH:mm", item.getItems().createDate))
                        .setText(R.id.item_album_detail_post_zannum, item.getItems().recommendAdd > 0 ? "" + item.getItems().recommendAdd : "赞")
                        .setGone(R.id.item_album_detail_post_select, isEdit)
                        .setImageResource(R.id.item_album_detail_post_select, item.getItems().isSelect ? R.mipmap.album_post_chose : R.mipmap.album_post_unchose);
                RecyclerView recyclerView = helper.getView(R.id.item_album_detail_post_piclist);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                AlbumPostImageAdapter imageAdapter = new AlbumPostImageAdapter();
                if (item.getItems().pics != null) {
                    imageAdapter.getData().addAll(item.getItems().pics);
                }
                // A tap on a picture counts as a tap on its post row, so it opens the post, or
                // toggles its selection in edit mode.
                imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        getOnItemChildClickListener().onItemChildClick(AlbumDetailPostListAdapter.this, view, helper.getLayoutPosition());
                    }
                });
                recyclerView.setAdapter(imageAdapter);
                break;
        }
    }
}
