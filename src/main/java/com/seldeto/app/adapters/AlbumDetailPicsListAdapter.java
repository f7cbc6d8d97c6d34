package com.seldeto.app.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;

import java.util.List;

/**
 * Album pictures grouped under month headers, shown in a 4-span grid. In edit mode every picture
 * shows its selection mark, which the screen toggles through isSelect.
 */
public class AlbumDetailPicsListAdapter extends BaseMultiItemQuickAdapter<AlbumPicsMultipleItem, BaseViewHolder> {

    private boolean isEditModel = false;

    public AlbumDetailPicsListAdapter(List<AlbumPicsMultipleItem> data) {
        super(data);
        addItemType(AlbumPicsMultipleItem.TITLE_TYPE, R.layout.item_album_detail_picture_title);
        addItemType(AlbumPicsMultipleItem.CONTENT_TYPE, R.layout.item_album_detail_picture_item);
    }

    public void setEditModel(boolean editModel) {
        isEditModel = editModel;
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumPicsMultipleItem item) {
        switch (item.getItemType()) {
            case AlbumPicsMultipleItem.TITLE_TYPE:
                helper.setText(R.id.item_album_detail_picture_title_month, MyUtils.transferLongToDate("yyyy-MM", item.getItems().createDate));
                break;
            case AlbumPicsMultipleItem.CONTENT_TYPE:
                // Only the picture is a click target, so header rows never reach the screen's
                // child-click listener. Cells are square, a quarter of the screen width.
                helper.addOnClickListener(R.id.item_album_detail_picture_item_img);
                helper.getView(R.id.item_album_detail_picture_item_img).getLayoutParams().height = MyUtils.getWidth() / 4;
                GlideUtils.loadNormal(mContext, item.getItems().picOrigin, (ImageView) helper.getView(R.id.item_album_detail_picture_item_img), R.mipmap.icon_loadfail_square);
                helper.setGone(R.id.item_album_detail_picture_item_select, isEditModel)
                        .setImageResource(R.id.item_album_detail_picture_item_select, item.getItems().isSelect ? R.mipmap.album_post_chose : R.mipmap.album_post_unchose);
                break;
        }
    }
}
