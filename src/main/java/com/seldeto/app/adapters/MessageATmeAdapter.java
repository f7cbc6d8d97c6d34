/*
 * Binds one row of the mention message list from a CommentListHttpBean.ListBean into
 * item_message_comment, the layout MessageCommentAdapter also uses. convert first picks a
 * post-type label and registers child clicks. It then builds the user list that every
 * getEmotionContent call in the bind receives. Finally it takes one of three layouts: an entry
 * with no title or content, an entry whose sourceUid is 0, or a reply on another user's post.
 * Every branch sets the visibility and colours of the same views, so each bind overwrites those
 * settings in full.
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

public class MessageATmeAdapter extends BaseQuickAdapter<CommentListHttpBean.ListBean, BaseViewHolder> {

    /**
     * Passing null data leaves the adapter with an empty list until data is supplied.
     */
    public MessageATmeAdapter() {
        super(R.layout.item_message_comment, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListHttpBean.ListBean item) {
        // Post types 4, 6 and 7 each put a bracketed label with a trailing space in front of the
        // quoted text. Any other postType leaves typeTag empty, so the text shows with no prefix.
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

        // Registering these on every bind lets the adapter's item-child click listener receive
        // taps on the avatar, the quoted-post block and the delete notice view.
        helper.addOnClickListener(R.id.item_message_comment_headimg)
                .addOnClickListener(R.id.item_message_comment_comment_layout)
                .addOnClickListener(R.id.item_message_comment_comment_deletedes);
        // The list holds the current user, then the source user, then every entry of mentionsList,
        // and the same list goes to each getEmotionContent call below. MyUtils.getUserId must
        // parse as an int, or Integer.parseInt throws.
        List<AtFollowListBean.UserData> users = new ArrayList<>();
        users.add(new AtFollowListBean.UserData(Integer.parseInt(MyUtils.getUserId()), MyUtils.getUserName()));
        users.add(new AtFollowListBean.UserData(item.sourceUid, item.sourceName));
        users.addAll(item.mentionsList);
        // Example: title and content both empty with sourceUid 12 takes the first inner branch.
        // sourceUid 0 takes the second inner branch whatever the text holds. Text present with
        // sourceUid 12 takes the outer else.
        if ((MyUtils.isEmpty(item.title) && MyUtils.isEmpty(item.content)) || item.sourceUid == 0) {
            // For an entry with no text of its own, the title shows newsContent, the quoted text
            // is cleared and item_message_comment_comment_deletedes is made visible.
            if (MyUtils.isEmpty(item.title) && MyUtils.isEmpty(item.content) && item.sourceUid != 0) {
                GlideUtils.loadCircl(mContext, item.authorHead, helper.getView(R.id.item_message_comment_headimg));
                // The thumbnail is the first image's urlThumb when imageList has any entry,
                // otherwise source_head; icon_loadfail_square is passed as the fallback image.
                GlideUtils.loadNormal(mContext, item.imageList != null && item.imageList.size() != 0 ? item.imageList.get(0).urlThumb : item.source_head, helper.getView(R.id.item_message_comment_conmentimg), R.mipmap.icon_loadfail_square);
                // dateline is read through Long.valueOf and shown as yyyy-MM-dd HH:mm; all three
                // branches use this same format.
                helper.setBackgroundColor(R.id.item_message_comment_bg, ContextCompat.getColor(mContext, R.color.white))
                        .setGone(R.id.item_message_comment_secend_content, false)
                        .setText(R.id.item_message_comment_nickname, item.author)
                        .setText(R.id.item_message_comment_time, MyUtils.transferLongToDate("yyyy-MM-dd HH:mm", Long.valueOf(item.dateline)))
                        .setText(R.id.item_message_comment_title, SpanStringUtils.getEmotionContent(1, mContext,
                                (TextView) helper.getView(R.id.item_message_comment_title), item.newsContent, users))
                        .setText(R.id.item_message_comment_comment_content, "")
                        .setText(R.id.item_message_comment_comment_name, "@" + item.sourceName)
                        .setGone(R.id.item_message_comment_line, false)
                        .setGone(R.id.item_message_comment_comment_deletedes, true)
                        .setBackgroundColor(R.id.item_message_comment_comment_layout, ContextCompat.getColor(mContext, R.color.gray_f5));
            } else {
                // This branch is reached only when sourceUid is 0, so every sourceUid test below
                // takes its zero side. The thumbnail falls back to the current user's head image,
                // the quoted text becomes typeTag plus item.content, and the name shown is the
                // current user's.
                GlideUtils.loadCircl(mContext, item.authorHead, helper.getView(R.id.item_message_comment_headimg));
                GlideUtils.loadNormal(mContext, item.imageList != null && item.imageList.size() != 0 ? item.imageList.get(0).urlThumb : item.sourceUid == 0 ? MyUtils.getHeadImg() : item.source_head, helper.getView(R.id.item_message_comment_conmentimg), R.mipmap.icon_loadfail_square);
                helper.setBackgroundColor(R.id.item_message_comment_bg, ContextCompat.getColor(mContext, R.color.white))
                        .setGone(R.id.item_message_comment_secend_content, false)
                        .setText(R.id.item_message_comment_nickname, item.author)
                        .setText(R.id.item_message_comment_time, MyUtils.transferLongToDate("yyyy-MM-dd HH:mm", Long.valueOf(item.dateline)))
                        .setText(R.id.item_message_comment_title, SpanStringUtils.getEmotionContent(1, mContext,
                                (TextView) helper.getView(R.id.item_message_comment_title), item.newsTitle, users))
                        .setText(R.id.item_message_comment_comment_content, SpanStringUtils.getEmotionContent(1, mContext,
                                (TextView) helper.getView(R.id.item_message_comment_comment_content), typeTag + (item.sourceUid != 0 ? (MyUtils.isEmpty(item.sourceTitle) ? item.sourceContent : item.sourceTitle) : item.content), users))
                        .setText(R.id.item_message_comment_comment_name, "@" + (item.sourceUid != 0 ? item.sourceName : MyUtils.getUserName()))
                        .setGone(R.id.item_message_comment_line, false)
                        .setGone(R.id.item_message_comment_comment_deletedes, false)
                        .setBackgroundColor(R.id.item_message_comment_comment_layout, ContextCompat.getColor(mContext, R.color.gray_f5));
            }
        } else {
            // For a reply on another user's post, the row turns grey and shows the second line
            // "@<current user>：content". The title puts the reply label and the source name before
            // newsTitle, and the quoted block turns white.
            GlideUtils.loadCircl(mContext, item.authorHead, helper.getView(R.id.item_message_comment_headimg));
            GlideUtils.loadNormal(mContext, item.imageList != null && item.imageList.size() != 0 ? item.imageList.get(0).urlThumb : item.source_head, helper.getView(R.id.item_message_comment_conmentimg), R.mipmap.icon_loadfail_square);
            // The quoted text is typeTag followed by sourceTitle, or by sourceContent when
            // sourceTitle is empty. The divider line is shown and the delete notice view hidden.
            helper.setBackgroundColor(R.id.item_message_comment_bg, ContextCompat.getColor(mContext, R.color.gray_f5))
                    .setGone(R.id.item_message_comment_secend_content, true)
                    .setText(R.id.item_message_comment_nickname, item.author)
                    .setText(R.id.item_message_comment_time, MyUtils.transferLongToDate("yyyy-MM-dd HH:mm", Long.valueOf(item.dateline)))
                    .setText(R.id.item_message_comment_secend_content, SpanStringUtils.getEmotionContent(1, mContext,
                            (TextView) helper.getView(R.id.item_message_comment_secend_content), "@" + MyUtils.getUserName() + "：" + item.content, users))
                    .setText(R.id.item_message_comment_title, SpanStringUtils.getEmotionContent(1, mContext,
                            (TextView) helper.getView(R.id.item_message_comment_title), "回复@" + item.sourceName + "：" + item.newsTitle, users))
                    .setText(R.id.item_message_comment_comment_content, SpanStringUtils.getEmotionContent(1, mContext,
                            (TextView) helper.getView(R.id.item_message_comment_comment_content), typeTag + (MyUtils.isEmpty(item.sourceTitle) ? item.sourceContent : item.sourceTitle), users))
                    .setText(R.id.item_message_comment_comment_name, "@" + item.sourceName)
                    .setGone(R.id.item_message_comment_line, true)
                    .setGone(R.id.item_message_comment_comment_deletedes, false)
                    .setBackgroundColor(R.id.item_message_comment_comment_layout, ContextCompat.getColor(mContext, R.color.white));
        }
    }
}
