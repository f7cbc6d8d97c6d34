/*
 * Binds a question-style message row from a CommentListHttpBean.ListBean into item_message_answer,
 * filling the avatar, thumbnail, author, time, text and reply count, and registers taps on the row
 * and its answer button.
 */
package com.seldeto.app.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.CommentListHttpBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;

public class MessageAnswerListAdapter extends BaseQuickAdapter<CommentListHttpBean.ListBean, BaseViewHolder> {



    public MessageAnswerListAdapter(){
        super(R.layout.item_message_answer,null);
    }



    @Override
    protected void convert(BaseViewHolder helper, CommentListHttpBean.ListBean item) {

        // The author avatar falls back to mine_defeault_head. The thumbnail uses the first image's
        // urlThumb when imageList is non-empty, otherwise source_head.
        GlideUtils.loadCircl(mContext, item.authorHead, helper.getView(R.id.item_message_answer_headimg), R.mipmap.mine_defeault_head);
        GlideUtils.loadCircl(mContext, item.imageList!=null&&item.imageList.size()!=0?item.imageList.get(0).urlThumb:item.source_head, helper.getView(R.id.item_message_answer_conmentimg), R.mipmap.icon_loadfail_square);

        // The text is title, or content when title is empty. The delete notice view is visible
        // only when sourceUid is 0.
        helper.setText(R.id.item_message_answer_nickname,item.author)
                .setText(R.id.item_message_answer_time, MyUtils.transferLongToDate("yyyy-MM-dd HH:mm",Long.valueOf(item.dateline)))
                .setText(R.id.item_message_answer_comment_content, MyUtils.isEmpty(item.title)?item.content:item.title)
                .setText(R.id.item_message_answer_answernum,item.replies +" 回答")
                .addOnClickListener(R.id.item_message_answer_layout)
                .addOnClickListener(R.id.item_message_answer_answer)
                .setGone(R.id.item_message_answer_comment_deletedes, item.sourceUid==0);
    }
}
