/*
 * Binds top-level comment rows: nickname, content rendered by SpanStringUtils with mentions, time,
 * like count and state, a reply summary and a circular avatar. convert fills the texts and
 * registers six child-click targets in one chain, then styles the like view by isLike and shows
 * the reply summary only when replies exist. getUserData adapts the mention list for the span
 * builder.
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

public class DetailCommentAdapter extends BaseQuickAdapter<DetailCommentListHttpBean.Data, BaseViewHolder> {

    public DetailCommentAdapter() {
        super(R.layout.item_fm_detail_comment, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailCommentListHttpBean.Data item) {

        // Each addOnClickListener id sends taps to the adapter's item-child click listener, which
        // tells them apart by view id.
        helper.setText(R.id.fm_detail_comment_nickname, item.username)
                .setText(R.id.fm_detail_comment_content,
                        SpanStringUtils.getEmotionContent(1,
                                mContext,
                                helper.getView(R.id.fm_detail_comment_content),
                                item.content,
                                getUserData(item.mentionsArr)))
                .setText(R.id.fm_detail_comment_time, MyUtils.transferLongToDate("MM-dd HH:mm", Long.valueOf(item.dateline)))
                .setText(R.id.fm_detail_comment_zan, item.recommendAdd > 0 ? item.recommendAdd + "" : "赞")
                .addOnClickListener(R.id.fm_detail_comment_replice)
                .addOnClickListener(R.id.fm_detail_comment_share)
                .addOnClickListener(R.id.fm_detail_comment_comment)
                .addOnClickListener(R.id.fm_detail_comment_zan)
                .addOnClickListener(R.id.fm_detail_comment_headimg)
                .addOnClickListener(R.id.fm_detail_comment_content)

        ;

        // Only 1 means liked; every other value falls to the gray branch. Both branches set text
        // color and icon, so reused views do not carry a previous row's like state.
        if (item.isLike == 1) {

            helper.setTextColor(R.id.fm_detail_comment_zan, ContextCompat.getColor(mContext, R.color.appcolor));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.zan_appcolor);
            // Compound drawables need explicit bounds, so the icon is sized to its minimum width
            // and height before it is attached.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            AppCompatTextView zan = helper.getView(R.id.fm_detail_comment_zan);
            zan.setCompoundDrawables(drawable, null, null, null);
        } else {
            helper.setTextColor(R.id.fm_detail_comment_zan, ContextCompat.getColor(mContext, R.color.gray_88));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_zan_num);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            AppCompatTextView zan = helper.getView(R.id.fm_detail_comment_zan);
            zan.setCompoundDrawables(drawable, null, null, null);
        }

        // With replies equal to 3 the summary embeds "3" and the view is shown; setGone treats its
        // boolean as visible, so false hides the view and removes its space for rows without
        // replies.
        if (item.replies > 0) {
            helper.setText(R.id.fm_detail_comment_replice, "共" + item.replies + "条回复 >")
                    .setGone(R.id.fm_detail_comment_replice, true);
        } else {
            helper.setGone(R.id.fm_detail_comment_replice, false);
        }

        GlideUtils.loadCircl(mContext, item.userHead, helper.getView(R.id.fm_detail_comment_headimg), R.mipmap.mine_defeault_head);

    }

    /**
     * Null or empty mention lists yield null; otherwise each mention becomes an
     * AtFollowListBean.UserData with uid, username and an empty third argument.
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
