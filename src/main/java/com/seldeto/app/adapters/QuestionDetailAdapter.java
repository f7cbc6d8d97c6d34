/*
 * Binds the answers under a question: author head image, name and level, content with emotion
 * spans, time, like count and dislike icon. A like (isLike 1) recolors the count and swaps its
 * left icon. The row layout and the share, comment, like and dislike views are all reported as
 * child clicks for the host to act on.
 */
package com.seldeto.app.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.DetailCommentListHttpBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.SpanStringUtils;

public class QuestionDetailAdapter extends BaseQuickAdapter<DetailCommentListHttpBean.Data, BaseViewHolder> {

    public QuestionDetailAdapter() {
        super(R.layout.item_question_detail,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailCommentListHttpBean.Data data) {
        // getLayoutPosition counts any header rows. With one header, 3 answers sit at positions 1
        // to 3, so lines show on 1 and 2 and the last is hidden. With no header, every row keeps
        // its line.
        helper.setGone(R.id.item_question_detail_bottom_line,helper.getLayoutPosition()<mData.size());
        helper.setText(R.id.item_question_detail_nickname,data.username)
                .setText(R.id.item_question_detail_level,"Lv "+data.userLevel)
                .setText(R.id.item_question_detail_comment_title,SpanStringUtils.getEmotionContent(0, mContext, (TextView)helper.getView(R.id.item_question_detail_comment_title), data.content, null))
                .setGone(R.id.item_question_detail_level,data.userLevel>0)
                .setText(R.id.item_question_detail_time,data.aTTime)
                .setText(R.id.item_question_detail_zan_num,(data.recommendAdd>0?""+data.recommendAdd:"点赞"))
                .setImageResource(R.id.item_question_detail_unagree,data.isSub==1?R.mipmap.icon_unagree:R.mipmap.icon_unagree_gray)
                .addOnClickListener(R.id.item_question_detail_layout)
                .addOnClickListener(R.id.item_question_detail_share_num)
                .addOnClickListener(R.id.item_question_detail_comment_num)
                .addOnClickListener(R.id.item_question_detail_zan_num)
                .addOnClickListener(R.id.item_question_detail_unagree);
        // setCompoundDrawables uses a drawable's existing bounds, so each branch sets them to the
        // icon's minimum size first. Both branches set color and icon, so recycled rows do not
        // keep the previous like state.
        if (data.isLike==1){
            helper.setTextColor(R.id.item_question_detail_zan_num, ContextCompat.getColor(mContext,R.color.appcolor));
            Drawable drawableLeft=mContext.getResources().getDrawable(R.mipmap.zan_appcolor);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            ((AppCompatTextView) helper.getView(R.id.item_question_detail_zan_num)).setCompoundDrawables(drawableLeft,null,null,null);
        }else {
            helper.setTextColor(R.id.item_question_detail_zan_num, ContextCompat.getColor(mContext,R.color.gray_88));
            Drawable drawableLeft=mContext.getResources().getDrawable(R.mipmap.icon_zan_num);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            ((AppCompatTextView) helper.getView(R.id.item_question_detail_zan_num)).setCompoundDrawables(drawableLeft,null,null,null);
        }
        GlideUtils.loadCircl(mContext,data.userHead,(ImageView) helper.getView(R.id.item_question_detail_headimg),R.mipmap.mine_defeault_head);
    }
}
