/*
 * Binds reply rows under a comment: each DetailCommentListHttpBean.Data becomes a row with
 * nickname, mention-aware content, formatted time, like state and a circular avatar. convert first
 * styles the like view by isLike, then fills the texts in one chained call. getUserData converts
 * the item's mention list into the type SpanStringUtils.getEmotionContent expects. The like and
 * content views are registered as child-click targets, so taps on them reach the adapter's
 * item-child click listener rather than the row click.
 */
package com.seldeto.app.adapters;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.AtFollowListBean;
import com.seldeto.app.models.DetailCommentListHttpBean;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SpanStringUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentRepliceListAdapter extends BaseQuickAdapter<DetailCommentListHttpBean.Data, BaseViewHolder> {

    /**
     * Passes a null list, so the adapter starts empty until data is supplied; each row inflates
     * item_detail_comment_replice.
     */
    public CommentRepliceListAdapter() {
        super(R.layout.item_detail_comment_replice, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailCommentListHttpBean.Data item) {

        // Only isLike equal to 1 counts as liked; any other value, including 0, gets the gray text
        // and the plain icon. Both branches set color and drawable, so a recycled row never keeps
        // the previous item's like state.
        if (item.isLike == 1) {
            helper.setTextColor(R.id.item_comment_replice_zan, ContextCompat.getColor(mContext, R.color.appcolor));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.zan_appcolor);
            // setCompoundDrawables uses the drawable's existing bounds, so they are set to its
            // minimum size first; without this the icon would not be drawn.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            AppCompatTextView zan = helper.getView(R.id.item_comment_replice_zan);
            zan.setCompoundDrawables(drawable, null, null, null);
        } else {
            helper.setTextColor(R.id.item_comment_replice_zan, ContextCompat.getColor(mContext, R.color.gray_88));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_zan_num);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            AppCompatTextView zan = helper.getView(R.id.item_comment_replice_zan);
            zan.setCompoundDrawables(drawable, null, null, null);
        }

        helper.setText(R.id.item_comment_replice_nickname, item.username)
                .setText(R.id.item_comment_replice_content,
                        SpanStringUtils.getEmotionContent(0,
                                mContext,
                                helper.getView(R.id.item_comment_replice_content),
                                item.content,
                                getUserData(item.mentionsArr)))
                .setText(R.id.item_comment_replice_time, MyUtils.transferLongToDate("MM-dd HH:mm", Long.valueOf(item.dateline)))
                .setText(R.id.item_comment_replice_zan, item.recommendAdd > 0 ? item.recommendAdd + "" : "赞")
                .addOnClickListener(R.id.item_comment_replice_zan)
                .addOnClickListener(R.id.item_comment_replice_content)

        ;
        GlideUtils.loadCircl(mContext, item.userHead, helper.getView(R.id.item_comment_replice_headimg), R.mipmap.mine_defeault_head);

    }

    /**
     * Returns null, not an empty list, when there are no mentions; otherwise each mention keeps
     * its uid and username and gets an empty third field.
     */
    private List<AtFollowListBean.UserData> getUserData(List<HomeRecommendBean.UserData> mentionsArr) {
        if (mentionsArr != null && mentionsArr.size() > 0) {
            List<AtFollowListBean.UserData> userData = new ArrayList<>();
            for (HomeRecommendBean.UserData data : mentionsArr) {
                userData.add(new AtFollowListBean.UserData(data.uid, data.username, ""));
            }
            return userData;
        }
        return null;
    }

}
