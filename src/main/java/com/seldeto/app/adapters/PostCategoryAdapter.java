/*
 * Shows forum categories as a sectioned list built from PostCategoryMultipleItem entries. Title
 * rows carry a parent name, content rows carry a category with its icon, and line rows use a
 * divider layout with nothing to bind. The item type picks both the layout registered in the
 * constructor and the branch taken in convert.
 */
package com.seldeto.app.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;

import java.util.List;

public class PostCategoryAdapter extends BaseMultiItemQuickAdapter<PostCategoryMultipleItem, BaseViewHolder> {

    /**
     * Registers one layout per item type. LINE_TYPE rows use a plain divider layout and fall
     * through convert untouched.
     */
    public PostCategoryAdapter(List data) {
        super(data);
        addItemType(PostCategoryMultipleItem.CONTENT_TYPE, R.layout.item_post_choose_plate_category);
        addItemType(PostCategoryMultipleItem.TITLE_TYPE, R.layout.item_post_choose_plate_category_title);
        addItemType(PostCategoryMultipleItem.LINE_TYPE, R.layout.item_line);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostCategoryMultipleItem item) {
        switch (item.getItemType()){
            case PostCategoryMultipleItem.CONTENT_TYPE://内容
                helper.setText(R.id.item_choose_plate_category_name,item.getItems().name).addOnClickListener(R.id.item_choose_plate_category_layout);
                // A level-0 category with an empty icon shows the built-in "all" image. An empty
                // icon at any other level is still passed to the circle loader.
                if (MyUtils.isEmpty(item.getItems().icon)&&item.getItems().level==0)
                    helper.setImageResource(R.id.item_choose_plate_category_headimg,R.mipmap.icon_plate_all);
                else
                    GlideUtils.loadCircl(mContext,item.getItems().icon,(ImageView) helper.getView(R.id.item_choose_plate_category_headimg));
                break;
            case PostCategoryMultipleItem.TITLE_TYPE://标题
                // The title view is hidden when the parent name is empty and shown otherwise, so
                // recycled title rows never keep stale text visible.
                if (!MyUtils.isEmpty(item.getItems().parent_name))
                    helper.setGone(R.id.item_choose_plate_category_title,true).setText(R.id.item_choose_plate_category_title,item.getItems().parent_name);
                else
                    helper.setGone(R.id.item_choose_plate_category_title,false);
                break;
        }
    }

}
