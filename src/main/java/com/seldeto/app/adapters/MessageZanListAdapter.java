/*
 * Binds each like or comment notification row. A post-type label comes first, and then one of two
 * layouts is chosen by whether the item carries its own title or content. Both branches fill the
 * same views, so every view is set on every bind. This keeps recycled rows from showing stale text
 * or visibility from an earlier item.
 */
package com.seldeto.app.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.CommentListHttpBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SpanStringUtils;

public class MessageZanListAdapter extends BaseQuickAdapter<CommentListHttpBean.ListBean, BaseViewHolder> {

    public MessageZanListAdapter() {
        super(R.layout.item_message_comment, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListHttpBean.ListBean item) {
        // The label is prepended to the comment text in the post-comment branch only. For example,
        // postType 6 with title "cute" renders as "[萌宠相册] cute". Unlisted types get no label.
        String type = "";
        switch (item.postType) {
            case 4://投票
                type = "[投票] ";
                break;
            case 6://我的相册评论
                type = "[萌宠相册] ";
                break;
            case 7://萌宠日记
                type = "[萌宠日记] ";
                break;
            default:
                type = "";
                break;
        }
        // Avatar, comment block and deleted notice are registered on every bind, in either branch,
        // so the click listener can tell them apart by view id.
        helper.addOnClickListener(R.id.item_message_comment_headimg).addOnClickListener(R.id.item_message_comment_comment_layout).addOnClickListener(R.id.item_message_comment_comment_deletedes);
        // Both title and content empty means the notification concerns a news item. The title line
        // then shows newsContent, the comment line is cleared, and the addressee is the source
        // author. Otherwise the title line shows newsTitle, and the comment line shows the label
        // plus title (or content) addressed to the current user.
        if (MyUtils.isEmpty(item.title) && MyUtils.isEmpty(item.content)) {
            //资讯详细
            GlideUtils.loadCircl(mContext, item.authorHead, (ImageView) helper.getView(R.id.item_message_comment_headimg));
            GlideUtils.loadNormal(mContext, item.imageList != null && item.imageList.size() != 0 ? item.imageList.get(0).urlThumb : MyUtils.getHeadImg(), (ImageView) helper.getView(R.id.item_message_comment_conmentimg), R.mipmap.icon_loadfail_square);
            // In both branches the background is reset to white and the second content and divider
            // are hidden. The deleted notice is visible only when sourceUid is non-zero.
            helper.setBackgroundColor(R.id.item_message_comment_bg,ContextCompat.getColor(mContext, R.color.white))
                    .setGone(R.id.item_message_comment_secend_content, false)
                    .setText(R.id.item_message_comment_nickname, item.author).setText(R.id.item_message_comment_time, MyUtils.transferLongToDate("yyyy-MM-dd HH:mm", item.dateline))
                    .setText(R.id.item_message_comment_title, SpanStringUtils.getEmotionContent(1, mContext, (TextView) helper.getView(R.id.item_message_comment_title), item.newsContent, item.mentionsList))
                    .setText(R.id.item_message_comment_comment_content, "").
                    setText(R.id.item_message_comment_comment_name, "@" + item.sourceName).setGone(R.id.item_message_comment_line, false)
                    .setGone(R.id.item_message_comment_comment_deletedes, item.sourceUid != 0);//被删除
        } else {
            //帖子的评论

            GlideUtils.loadCircl(mContext, item.authorHead, (ImageView) helper.getView(R.id.item_message_comment_headimg));
            GlideUtils.loadNormal(mContext, item.imageList != null && item.imageList.size() != 0 ? item.imageList.get(0).urlThumb : MyUtils.getHeadImg(), (ImageView) helper.getView(R.id.item_message_comment_conmentimg), R.mipmap.icon_loadfail_square);
            // Mentions are passed to SpanStringUtils so that emotion and mention spans are built
            // against the target TextView.
            helper.setBackgroundColor(R.id.item_message_comment_bg,ContextCompat.getColor(mContext, R.color.white))
                    .setGone(R.id.item_message_comment_secend_content, false)
                    .setText(R.id.item_message_comment_nickname, item.author).setText(R.id.item_message_comment_time, MyUtils.transferLongToDate("yyyy-MM-dd HH:mm", item.dateline))
                    .setText(R.id.item_message_comment_title, SpanStringUtils.getEmotionContent(1, mContext, (TextView) helper.getView(R.id.item_message_comment_title), item.newsTitle, item.mentionsList))
                    .setText(R.id.item_message_comment_comment_content, SpanStringUtils.getEmotionContent(1, mContext, (TextView) helper.getView(R.id.item_message_comment_comment_content), type + (MyUtils.isEmpty(item.title) ? item.content : item.title),item.mentionsList)).
                    setText(R.id.item_message_comment_comment_name, "@" + MyUtils.getUserName()).setGone(R.id.item_message_comment_line, false)
                    .setGone(R.id.item_message_comment_comment_deletedes, item.sourceUid != 0);//被删除

        }
    }
}
