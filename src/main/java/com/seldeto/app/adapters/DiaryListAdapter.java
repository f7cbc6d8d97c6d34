/*
 * Renders a diary list that mixes date header rows and diary entry rows, choosing the layout by
 * each DiaryListMultipleItem's type. Header rows split a yyyy-MM-dd string into day and year-month
 * labels. Entry rows prefix the subject with an icon and a colored tag, show an optional picture,
 * and list reply and like counts followed by the pet name.
 */
package com.seldeto.app.adapters;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.views.MyImageSpan;

import java.util.List;

public class DiaryListAdapter extends BaseMultiItemQuickAdapter<DiaryListMultipleItem, BaseViewHolder> {

    private boolean isEdit = false;

    private String[] images = null;
    private ImageView[] imageViews = null;

    /**
     * Registers one layout per type constant; the multi-item adapter inflates the one matching
     * each item's getItemType.
     */
    public DiaryListAdapter(List data) {
        super(data);
        addItemType(DiaryListMultipleItem.TITLE_TYPE, R.layout.item_album_detail_post_title);
        addItemType(DiaryListMultipleItem.CONTENT_TYPE, R.layout.item_diary_list);
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiaryListMultipleItem item) {

        switch (item.getItemType()) {
            case DiaryListMultipleItem.TITLE_TYPE:

                // The formatted string has ten characters, so substring(8, 10) is the dd part and
                // substring(0, 7) the yyyy-MM part; a different pattern would break these indices.
                String time = MyUtils.transferLongToDate("yyyy-MM-dd", item.getItems().posttime);

                helper.setText(R.id.item_album_detail_post_title_day, time.substring(8, 10))
                        .setText(R.id.item_album_detail_post_title_month, time.substring(0, 7))
                ;
                helper.getView(R.id.item_album_detail_post_title_day).setPadding(MyUtils.dip2px(12), 0, 0, 0);
                helper.getView(R.id.item_album_detail_post_title_month).setPadding(MyUtils.dip2px(12), 0, 0, MyUtils.dip2px(10));

                break;
            case DiaryListMultipleItem.CONTENT_TYPE:

                // The tag is seven characters: index 0 is a placeholder covered by the icon span,
                // indices 1 to 6 are the bracketed label colored with appcolor, and the subject
                // starts at index 7 uncolored.
                String tag = "p[萌宠日记]";
                String content = tag + item.getItems().subject;

                SpannableString spannableString = new SpannableString(content);
                spannableString.setSpan(
                        new MyImageSpan(mContext, R.mipmap.item_homepage_diary),
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.appcolor)), 1, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                String pic = item.getItems().pic;
                // Without a picture the whole picture layout is hidden, so no empty frame keeps
                // its space.
                if (MyUtils.isEmpty(pic)) {
                    helper.setGone(R.id.item_diary_list_pic_layout, false);
                } else {
                    helper.setGone(R.id.item_diary_list_pic_layout, true);
                    GlideUtils.loadNormal(mContext, pic, helper.getView(R.id.item_diary_list_picture), R.mipmap.icon_loadfail_big);
                }
                helper.setText(R.id.item_diary_list_content, spannableString)
                        .setText(R.id.item_diary_list_time, MyUtils.transferLongToDate("MM-dd HH:mm", Long.valueOf(item.getItems().posttime)))
                        .setText(R.id.item_diary_list_info, item.getItems().replynum + "评论·" + item.getItems().recommendAdd + "赞 " + (MyUtils.isEmpty(item.getItems().petName) ? "" : item.getItems().petName))
                ;
                break;
        }

    }


}
