/*
 * Binds one row of the comment message list from a CommentListHttpBean.ListBean into
 * item_message_comment, a layout shared with MessageATmeAdapter. After choosing a post-type label
 * and registering child clicks, convert splits on sourceUid. A non-zero value means a reply on
 * someone else's post and gets the grey two-line layout. A zero value uses the white layout, with
 * an empty quoted block when title and content are both empty. Only the first branch builds its
 * own user list; the title and quoted text in every branch use mentionsList.
 */
package com.seldeto.app.adapters;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.AtFollowListBean;
import com.seldeto.app.models.CommentListHttpBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SpanStringUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageCommentAdapter extends BaseQuickAdapter<CommentListHttpBean.ListBean, BaseViewHolder> {

    /**
     * Passing null data leaves the adapter with an empty list until data is supplied.
     */
    public MessageCommentAdapter() {
        super(R.layout.item_message_comment, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListHttpBean.ListBean item) {

        // Types 4, 6 and 7 prefix the quoted text with their bracketed label; any other postType
        // adds nothing.
        String typeTag = "";
        switch (item.postType) {
            case 4:
                typeTag = "[投票] ";
                break;
            case 6:
                typeTag = "[萌宠相册] ";
                break;
            case 7:
                typeTag = "[萌宠日记] ";
                break;
        }

        // Registered on every bind so the item-child click listener gets taps on the avatar, the
        // quoted block and the delete notice view.
        helper.addOnClickListener(R.id.item_message_comment_headimg)
                .addOnClickListener(R.id.item_message_comment_comment_layout)
                .addOnClickListener(R.id.item_message_comment_comment_deletedes);

        // Example: sourceUid 12 takes this branch whatever the text holds. sourceUid 0 with empty
        // title and content takes the second branch. sourceUid 0 with either one present takes the
        // last.
        if (item.sourceUid != 0 ) {
            // Holds only the current user and feeds only the second content line, which starts
            // with "@<current user>：". MyUtils.getUserId must parse as an int.
            List<AtFollowListBean.UserData> users = new ArrayList<>();
            users.add(new AtFollowListBean.UserData(Integer.parseInt(MyUtils.getUserId()), MyUtils.getUserName()));

            GlideUtils.loadCircl(mContext, item.authorHead, helper.getView(R.id.item_message_comment_headimg));
            // The thumbnail is the first image's urlThumb when imageList is non-empty, otherwise
            // source_head. The two sourceUid 0 branches fall back to the current user's head image
            // instead.
            GlideUtils.loadNormal(mContext, item.imageList != null && item.imageList.size() != 0 ? item.imageList.get(0).urlThumb : item.source_head, helper.getView(R.id.item_message_comment_conmentimg), R.mipmap.icon_loadfail_square);
            // The row turns grey, the second line and divider are shown and the quoted block turns
            // white. dateline is shown as yyyy-MM-dd HH:mm. sourceUid is non-zero here, so the
            // delete notice view is always hidden.
            helper.setBackgroundColor(R.id.item_message_comment_bg, ContextCompat.getColor(mContext, R.color.gray_f5))
                    .setGone(R.id.item_message_comment_secend_content, true)
                    .setText(R.id.item_message_comment_nickname, item.author)
                    .setText(R.id.item_message_comment_time, MyUtils.transferLongToDate("yyyy-MM-dd HH:mm", Long.valueOf(item.dateline)))
                    .setText(R.id.item_message_comment_secend_content, SpanStringUtils.getEmotionContent(1, mContext,
                            (TextView) helper.getView(R.id.item_message_comment_secend_content), "@" + MyUtils.getUserName() + "：" + item.content, users))
                    .setText(R.id.item_message_comment_title, SpanStringUtils.getEmotionContent(1, mContext,
                            (TextView) helper.getView(R.id.item_message_comment_title), item.newsContent, item.mentionsList))
                    .setText(R.id.item_message_comment_comment_content, SpanStringUtils.getEmotionContent(1, mContext,
                            (TextView) helper.getView(R.id.item_message_comment_comment_content), typeTag + (MyUtils.isEmpty(item.sourceTitle) ? item.sourceContent : item.sourceTitle), item.mentionsList))
                    .setText(R.id.item_message_comment_comment_name, "@" + item.sourceName)
                    .setGone(R.id.item_message_comment_line, true)
                    .setGone(R.id.item_message_comment_comment_deletedes, item.sourceUid == 0)
                    .setBackgroundColor(R.id.item_message_comment_comment_layout, ContextCompat.getColor(mContext, R.color.white));
        } else if (MyUtils.isEmpty(item.title) && MyUtils.isEmpty(item.content)) {

            // For the user's own entry with no text, the title shows newsContent, the quoted text
            // is cleared, and the divider and second line are hidden.
            GlideUtils.loadCircl(mContext, item.authorHead, helper.getView(R.id.item_message_comment_headimg));
            GlideUtils.loadNormal(mContext, item.imageList != null && item.imageList.size() != 0 ? item.imageList.get(0).urlThumb : MyUtils.getHeadImg(), helper.getView(R.id.item_message_comment_conmentimg), R.mipmap.icon_loadfail_square);
            helper.setBackgroundColor(R.id.item_message_comment_bg, ContextCompat.getColor(mContext, R.color.white))
                    .setGone(R.id.item_message_comment_secend_content, false)
                    .setText(R.id.item_message_comment_nickname, item.author)
                    .setText(R.id.item_message_comment_time, MyUtils.transferLongToDate("yyyy-MM-dd HH:mm", Long.valueOf(item.dateline)))
                    .setText(R.id.item_message_comment_title, SpanStringUtils.getEmotionContent(1, mContext,
                            (TextView) helper.getView(R.id.item_message_comment_title), item.newsContent, item.mentionsList))
                    .setText(R.id.item_message_comment_comment_content, "")
                    .setText(R.id.item_message_comment_comment_name, "@" + item.sourceName)
                    .setGone(R.id.item_message_comment_line, false)
                    .setBackgroundColor(R.id.item_message_comment_comment_layout, ContextCompat.getColor(mContext, R.color.gray_f5));
        } else {

            // For the user's own entry with text, the quoted block shows typeTag plus title, or
            // plus content when title is empty, under the current user's name.
            GlideUtils.loadCircl(mContext, item.authorHead, helper.getView(R.id.item_message_comment_headimg));
            GlideUtils.loadNormal(mContext, item.imageList != null && item.imageList.size() != 0 ? item.imageList.get(0).urlThumb : MyUtils.getHeadImg(), helper.getView(R.id.item_message_comment_conmentimg), R.mipmap.icon_loadfail_square);
            helper.setBackgroundColor(R.id.item_message_comment_bg, ContextCompat.getColor(mContext, R.color.white))
                    .setGone(R.id.item_message_comment_secend_content, false)
                    .setText(R.id.item_message_comment_nickname, item.author)
                    .setText(R.id.item_message_comment_time, MyUtils.transferLongToDate("yyyy-MM-dd HH:mm", Long.valueOf(item.dateline)))
                    .setText(R.id.item_message_comment_title, SpanStringUtils.getEmotionContent(1, mContext,
                            (TextView) helper.getView(R.id.item_message_comment_title), item.newsContent, item.mentionsList))
                    .setText(R.id.item_message_comment_comment_content, SpanStringUtils.getEmotionContent(1, mContext,
                            (TextView) helper.getView(R.id.item_message_comment_comment_content), typeTag + (MyUtils.isEmpty(item.title) ? item.content : item.title), item.mentionsList))
                    .setText(R.id.item_message_comment_comment_name, "@" + MyUtils.getUserName())
                    .setGone(R.id.item_message_comment_line, false)
                    .setBackgroundColor(R.id.item_message_comment_comment_layout, ContextCompat.getColor(mContext, R.color.gray_f5));
        }

    }
}
