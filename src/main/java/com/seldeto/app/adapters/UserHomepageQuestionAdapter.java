/*
 * Binds one question post from the home recommendation data into the item_home_question row.
 * convert fills the author header, then picks between a forwarded layout, which shows pTitle and
 * an @-quoted block, and a plain layout that hides that block. It then sets the level badge and
 * colors the like counter by the viewer's like state. For posts by other users it swaps the
 * view/comment/like row for an answer entry. Child clicks are only registered here; whoever
 * listens on the adapter handles them.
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
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SpanStringUtils;

public class UserHomepageQuestionAdapter extends BaseQuickAdapter<HomeRecommendBean.Data, BaseViewHolder> {

    public UserHomepageQuestionAdapter() {
        super(R.layout.item_home_question, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommendBean.Data item) {
        //头像
        GlideUtils.loadCircl(mContext, item.userHead, (ImageView) helper.getView(R.id.item_home_question_headimg), R.mipmap.mine_defeault_head);
        // Forwarded post: content shows pTitle rather than title, and the quoted block is made
        // visible with '@' plus pUsername and desc, which goes through SpanStringUtils so emotion
        // codes render in that TextView. In this adapter, setGone(id, true) means visible.
        if (item.isForward == 1) {//用户转发
            helper.setText(R.id.item_home_question_nickname, item.username)
                    .setText(R.id.item_home_question_time, item.aTTime)
                    .setText(R.id.item_home_question_level, "Lv " + item.userLevel)//等级
                    .setText(R.id.item_home_question_content, item.pTitle)
                    .setText(R.id.item_home_question_pettype_name, item.typeName)
                    .setText(R.id.item_home_question_comment_nickname, "@" + item.pUsername)
                    .setText(R.id.item_home_question_comment_title, SpanStringUtils.getEmotionContent(1, mContext, (TextView) helper.getView(R.id.item_home_question_comment_title), item.desc, null))
                    .setText(R.id.item_home_question_views_num, item.views + "")
                    .setText(R.id.item_home_question_comment_num, item.replies + "")
                    .setText(R.id.item_home_question_zan_num, item.recommendAdd + "")
                    .addOnClickListener(R.id.item_home_question_content_layout)
                    .addOnClickListener(R.id.item_home_question_headimg)//点击头像
                    .addOnClickListener(R.id.item_home_question_comment_num)
                    .addOnClickListener(R.id.item_home_question_zan_num)
                    .addOnClickListener(R.id.item_home_question_follow)
                    .addOnClickListener(R.id.item_home_question_report)
                    .addOnClickListener(R.id.item_home_question_layout)
                    .setGone(R.id.item_home_question_comment_nickname, true)
                    .setGone(R.id.item_home_question_comment_bg, true)
                    .setGone(R.id.item_home_question_comment_line, true)
                    .setGone(R.id.item_home_question_comment_title, true);
        } else {//非转发
            // Not forwarded: content shows title and all four quoted-block views are set GONE,
            // which also clears them on a row recycled from a forwarded item.
            helper.setText(R.id.item_home_question_nickname, item.username)
                    .setText(R.id.item_home_question_time, item.aTTime)
                    .setText(R.id.item_home_question_level, "Lv " + item.userLevel)//等级
                    .setText(R.id.item_home_question_content, item.title)
                    .setText(R.id.item_home_question_pettype_name, item.typeName)
                    .setText(R.id.item_home_question_views_num, item.views + "")
                    .setText(R.id.item_home_question_comment_num, item.replies + "")
                    .setText(R.id.item_home_question_zan_num, item.recommendAdd + "")
                    .addOnClickListener(R.id.item_home_question_content_layout)
                    .addOnClickListener(R.id.item_home_question_headimg)//点击头像
                    .addOnClickListener(R.id.item_home_question_comment_num)
                    .addOnClickListener(R.id.item_home_question_zan_num)
                    .addOnClickListener(R.id.item_home_question_follow)
                    .addOnClickListener(R.id.item_home_question_report)
                    .addOnClickListener(R.id.item_home_question_layout)
                    .setGone(R.id.item_home_question_comment_nickname, false)
                    .setGone(R.id.item_home_question_comment_bg, false)
                    .setGone(R.id.item_home_question_comment_line, false)
                    .setGone(R.id.item_home_question_comment_title, false);
        }
        // The follow button is always hidden. The level badge appears only when userLevel is above
        // 0, so a level of 0 or below shows no 'Lv' text.
        helper.setGone(R.id.item_home_question_follow, false).setGone(R.id.item_home_question_level, item.userLevel > 0);//是否显示等级
        //我的点赞状态
        if (item.isLike == 1) {
            // Only isLike == 1 gets the app color and the filled icon; any other value falls to
            // the gray branch.
            helper.setTextColor(R.id.item_home_question_zan_num, ContextCompat.getColor(mContext, R.color.appcolor));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.zan_appcolor);//设置选中时的 CompoundDrawables
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((AppCompatTextView) helper.getView(R.id.item_home_question_zan_num)).setCompoundDrawables(drawable, null, null, null);
        } else {
            helper.setTextColor(R.id.item_home_question_zan_num, ContextCompat.getColor(mContext, R.color.gray_88));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_zan_num);//设置未选中时的 CompoundDrawables
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((AppCompatTextView) helper.getView(R.id.item_home_question_zan_num)).setCompoundDrawables(drawable, null, null, null);
        }

        // MyUtils.getUserId() must return a numeric string, since Integer.parseInt throws
        // NumberFormatException otherwise. When the author is someone else, the stats row and its
        // separators are hidden and the answer layout shows the reply count; for example, replies
        // 5 gives '5 回答'.
        if (item.uid != Integer.parseInt(MyUtils.getUserId())) {//题主不看自己的
            helper
                    .setGone(R.id.item_home_question_line, false)
                    .setGone(R.id.item_home_question_views_num, false)
                    .setGone(R.id.item_home_question_views_num_line, false)
                    .setGone(R.id.item_home_question_comment_num, false)
                    .setGone(R.id.item_home_question_comment_num_line, false)
                    .setGone(R.id.item_home_question_view, false)
                    .setGone(R.id.item_home_question_zan_num, false)
                    .setVisible(R.id.item_home_diary_answerlayout, true)
                    .setText(R.id.item_home_diary_answernum, item.replies + " 回答")
                    .addOnClickListener(R.id.item_home_diary_answer);
        }
    }
}
