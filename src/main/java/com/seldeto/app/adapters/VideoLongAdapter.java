/*
 * Binds a long-video post into the item_video_long row: the cover image inside the player's
 * prepare view, the author name and avatar, and the like, share and comment counters. Clicks on
 * the player container, the counters and the row are exposed as child clicks for the adapter's
 * listener.
 */
package com.seldeto.app.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.utils.GlideUtils;

/**
 * 长视频的适配器
 */
public class VideoLongAdapter extends BaseQuickAdapter<HomeRecommendBean.Data, BaseViewHolder> {
    public VideoLongAdapter() {
        super(R.layout.item_video_long, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommendBean.Data item) {
        // The row's layout position is stored as the root view's tag, so code holding only the
        // view can map it back to its adapter position.
        helper.itemView.setTag(helper.getLayoutPosition());
        //常规设置封面
        AppCompatImageView imageView = (AppCompatImageView) helper.getView(R.id.prepare_view).findViewById(R.id.thumb);
        // The cover comes from the first entry of videosArr, or of pVideosArr when videosArr is
        // null. An empty list makes get(0) throw, so at least one video entry is required.
        GlideUtils.loadNormal(mContext, (item.videosArr != null ? item.videosArr : item.pVideosArr).get(0).picUrl, imageView, R.mipmap.icon_loadfail_big);
        // A zero counter shows its label instead of a number; for example, sharetimes 0 shows '转发'
        // and 12 shows '12'.
        helper.setText(R.id.item_video_long_nickname, item.username)//用户名
                .setText(R.id.item_video_long_zan_num, item.recommendAdd == 0 ? "点赞" : item.recommendAdd + "")
                .setText(R.id.item_video_long_share_num, item.sharetimes == 0 ? "转发" : item.sharetimes + "")
                .setText(R.id.item_video_long_comment_num, item.replies == 0 ? "评论" : item.replies + "")
                .addOnClickListener(R.id.player_container)
                .addOnClickListener(R.id.item_video_long_zan_num)
                .addOnClickListener(R.id.item_video_long_share_num)
                .addOnClickListener(R.id.item_video_long_layout);
        GlideUtils.loadCircl(mContext, item.userHead, (ImageView) helper.getView(R.id.item_video_long_headimg), R.mipmap.icon_loadfail_square);//头像
        if (item.isLike == 1) {//点赞设置
            helper.setTextColor(R.id.item_video_long_zan_num, ContextCompat.getColor(mContext, R.color.appcolor));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.zan_appcolor);//设置选中时的 CompoundDrawables
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((AppCompatTextView) helper.getView(R.id.item_video_long_zan_num)).setCompoundDrawables(drawable, null, null, null);
        } else {
            // Any isLike other than 1 shows white text and the white icon. The bounds are set
            // because setCompoundDrawables ignores a drawable without them.
            helper.setTextColor(R.id.item_video_long_zan_num, ContextCompat.getColor(mContext, R.color.white));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.video_zan_white);//设置未选中时的 CompoundDrawables
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((AppCompatTextView) helper.getView(R.id.item_video_long_zan_num)).setCompoundDrawables(drawable, null, null, null);
        }
    }
}
