/*
 * Binds each question-reply row: the author's round avatar, a thumbnail, the author's name and
 * time, and the reply text addressed to the current user. Only the outer layout is registered for
 * child clicks.
 */
package com.seldeto.app.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.CommentListHttpBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;

public class MessageQuestionListAdapter extends BaseQuickAdapter<CommentListHttpBean.ListBean, BaseViewHolder> {

    public MessageQuestionListAdapter() {
        super(R.layout.item_message_question, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListHttpBean.ListBean item) {
        GlideUtils.loadCircl(mContext, item.authorHead, (ImageView) helper.getView(R.id.item_message_question_headimg), R.mipmap.mine_defeault_head);
        // When the item has no images, the thumbnail falls back to the image returned by
        // MyUtils.getHeadImg(), so the row never points at an absent list element.
        GlideUtils.loadNormal(mContext, item.imageList != null && item.imageList.size() != 0 ? item.imageList.get(0).urlThumb : MyUtils.getHeadImg(), (ImageView) helper.getView(R.id.item_message_question_conmentimg), R.mipmap.icon_loadfail_square);
        // The reply text prefers title and uses content only when title is empty. setGone shows
        // the deleted notice only when jumpId is 0 and hides it otherwise.
        helper.setText(R.id.item_message_question_nickname, item.author).setText(R.id.item_message_question_time, MyUtils.transferLongToDate("yyyy-MM-dd HH:mm", item.dateline)).
                setText(R.id.item_message_question_comment_name, "@" + MyUtils.getUserName()).
                setText(R.id.item_message_question_comment_content, MyUtils.isEmpty(item.title) ? item.content : item.title)
                .addOnClickListener(R.id.item_message_question_layout)
                .setGone(R.id.item_message_question_comment_deletedes, item.jumpId == 0);//被删除
    }
}
