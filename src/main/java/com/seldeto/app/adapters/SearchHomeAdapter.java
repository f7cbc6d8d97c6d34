/*
 * Binds a mixed search result list in which each SearchMultipleItem's type picks a card layout in
 * the constructor, and convert fills that card either from item.getItems() (types 0 to 7) or from
 * the circle, user, short video or encyclopedia data of a search section (types 8 to 11). The
 * content cards follow one pattern: an author header, body text with a quoted original when
 * isForward is 1, share, comment and like counters, a follow button and a like icon. Their tap
 * targets are registered with addOnClickListener, so they reach whatever item-child click listener
 * is set on this adapter. Nested adapters are rebuilt on every bind for picture grids, vote
 * options, circles, users and short videos, and their clicks start activities or call postFoucs.
 * The fields isMove, images and imageViews are shared by the listeners of all rows, and keywords
 * is read at bind time, so it must be set before rows bind.
 */
package com.seldeto.app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeto.app.R;
import com.seldeto.app.act.CircleDetailAct;
import com.seldeto.app.act.DetailAlbumAct;
import com.seldeto.app.act.ImageShowAct;
import com.seldeto.app.act.PostDetailAct;
import com.seldeto.app.act.UserHomepageAct;
import com.seldeto.app.act.VideoListAct;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.AtFollowListBean;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.models.PicInfo;
import com.seldeto.app.models.VideoInfoHttpBean;
import com.seldeto.app.models.VoteDataBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SpanStringUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.MyImageSpan;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The generic parameters tie each row to a SearchMultipleItem whose getItemType() value selects
 * both the layout registered in the constructor and the matching case in convert.
 */
public class SearchHomeAdapter extends BaseMultiItemQuickAdapter<SearchMultipleItem, BaseViewHolder> {
    /**
     * When true, every content card hides its follow button before any of the item's own follow
     * flags are looked at. At its initial value of false, the per-item follow rules in each case
     * decide.
     */
    private boolean isFollow = false;
    /**
     * Shared by the touch listeners of every multi-picture recycler in every row. ACTION_DOWN
     * clears it, any ACTION_MOVE sets it, and ACTION_UP opens a detail page only while it is still
     * false, so a drag never counts as a tap. One field can serve all rows because each gesture
     * starts with its own DOWN, which resets it before any MOVE or UP of that gesture is read.
     */
    private boolean isMove = false;
    /**
     * Rebuilt on every picture tap from the tapped nested adapter's data. It takes each PicInfo's
     * url rather than urlThumb and is passed to ImageShowAct together with the tap position.
     */
    private String[] images = null;//全部图片地址
    /**
     * Filled alongside images with the same length. Every slot holds the one tapped view, so the
     * viewer gets a view for each URL even though only one picture was touched.
     */
    private ImageView[] imageViews = null;
    /**
     * The search term used to build the section titles of types 8 to 11 and handed to the nested
     * circle, user and short video adapters. It is read only when a row binds, so rows bound
     * before setKeywords keep the older value until they are bound again.
     */
    private String keywords="";

    /**
     * Only stores the value and does not notify the adapter. Call it before the data is bound, or
     * refresh the list afterwards, for titles and nested lists to pick it up.
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * Maps each item type to a card layout. Types 0 and 4 share the article layout and types 1 and
     * 7 share the question layout, so the convert branches of each pair write into the same view
     * ids. The data list goes straight to the base adapter, which exposes it as mData, and
     * getVideoInfo indexes into it.
     */
    public SearchHomeAdapter(List<SearchMultipleItem> data) {
        super(data);
        addItemType(2, R.layout.item_home_post); //帖子
        addItemType(6, R.layout.item_home_diary); //日记
        addItemType(5, R.layout.item_home_album); //相册
        addItemType(3, R.layout.item_home_vote); //投票
        addItemType(1, R.layout.item_home_question); //问答
        addItemType(4, R.layout.item_home_article); //话题
        addItemType(0, R.layout.item_home_article); //话题
        addItemType(7, R.layout.item_home_question); //搜索问答
        addItemType(8, R.layout.item_search_baike);
        addItemType(9, R.layout.item_search_circle);
        addItemType(10, R.layout.item_search_user);
        addItemType(11, R.layout.item_search_short_video);
    }

    /**
     * Called on every bind, including when a view that last showed another item of the same type
     * is reused. That is why each branch sets text, visibility, colors and icons itself for the
     * views it controls instead of relying on layout defaults. Types 0 to 7 read item.getItems();
     * types 9, 10, 11 and 8 read getGroupItems, getUserItems, getSvideoItems and getBaikeItems
     * respectively.
     */
    @Override
    protected void convert(BaseViewHolder helper, SearchMultipleItem item) {
        // Fallback labels shown in place of a share, comment or like count when that count is 0 or
        // negative. For example, replies 0 shows the comment label, while replies 12 shows "12".
        final String like = "点赞";
        final String comment = "评论";
        final String share = "转发";
        // Each case handles one item type. The post case (2) leaves early with break from inside
        // its video and picture branches, so any code added after those branches would not run for
        // posts that have media.
        switch (item.getItemType()) {
            // Types 0 and 4 fall through to the same article binding.
            case 0://话题
            case 4://话题
                // The top marker is always hidden in search results. The level badge appears only
                // for userLevel above 0: level 0 hides it, while level 3 shows "Lv 3".
                helper.setGone(R.id.item_home_article_top, false)
                        .setGone(R.id.item_home_article_level, item.getItems().userLevel > 0)
                ;

                // Loads the header avatar as a circle, with the default head image as fallback.
                // This runs for forwarded and own articles alike, since the header always shows
                // the user whose card it is.
                GlideUtils.loadCircl(mContext, item.getItems().userHead, ((ImageView) helper.getView(R.id.item_home_article_headimg)), R.mipmap.mine_defeault_head);

                // For isForward == 1 the card shows the forwarder's card with the original quoted
                // inside it. pTitle becomes the main content, the original author's name follows
                // "@", and desc is parsed for emotion markup into the quote title. The quote views
                // are shown, and the quote background becomes clickable.
                if (item.getItems().isForward == 1) {
                    helper.setText(R.id.item_home_article_nickname, item.getItems().username)
                            .setText(R.id.item_home_article_time, item.getItems().aTTime)
                            .setText(R.id.item_home_article_level, "Lv " + item.getItems().userLevel)
                            .setText(R.id.item_home_article_content, item.getItems().pTitle)
                            .setText(R.id.item_home_article_pettype_name, item.getItems().typeName)
                            .setText(R.id.item_home_article_comment_nickname, "@" + item.getItems().pUsername)
                            .setText(R.id.item_home_article_comment_title, SpanStringUtils.getEmotionContent(0, mContext, helper.getView(R.id.item_home_article_comment_title), item.getItems().desc, null))
                            .setText(R.id.item_home_article_views_num, item.getItems().sharetimes > 0 ? "" + item.getItems().sharetimes : share)
                            .setText(R.id.item_home_article_comment_num, item.getItems().replies > 0 ? "" + item.getItems().replies : comment)
                            .setText(R.id.item_home_article_zan_num, item.getItems().recommendAdd > 0 ? "" + item.getItems().recommendAdd : like)
                            .addOnClickListener(R.id.item_home_article_layout)
                            .addOnClickListener(R.id.item_home_article_headimg)
                            .addOnClickListener(R.id.item_home_article_comment_num)
                            .addOnClickListener(R.id.item_home_article_zan_num)
                            .addOnClickListener(R.id.item_home_article_follow)
                            .addOnClickListener(R.id.item_home_article_comment_bg)
                            .addOnClickListener(R.id.item_home_article_report)
                            .setGone(R.id.item_home_article_comment_nickname,true)
                            .addOnClickListener(R.id.item_home_article_views_num)
                            .setGone(R.id.item_home_article_comment_bg, true)
                            .setGone(R.id.item_home_article_comment_line, true)
                            .setGone(R.id.item_home_article_comment_title, true)
                    ;

                    // A forwarded article takes its cover from the first entry of the original's
                    // pPics, using that entry's thumbnail. A null or empty list hides the whole
                    // picture frame, so a reused view cannot keep the previous row's cover.
                    if (item.getItems().pPics != null && item.getItems().pPics.size() > 0) {
                        GlideUtils.loadNormal(mContext, item.getItems().pPics.get(0).urlThumb, ((ImageView) helper.getView(R.id.item_home_article_picture)));
                        helper.setGone(R.id.item_home_article_picture_layout, true);
                    } else {
                        helper.setGone(R.id.item_home_article_picture_layout, false);
                    }
                } else {
                    // Own article: title is the main content and every quote view is hidden. No
                    // click listener is registered on the quote background in this branch, unlike
                    // the forwarded branch.
                    helper.setText(R.id.item_home_article_nickname, item.getItems().username)
                            .setText(R.id.item_home_article_time, item.getItems().aTTime)
                            .setText(R.id.item_home_article_level, "Lv " + item.getItems().userLevel)
                            .setText(R.id.item_home_article_content, item.getItems().title)
                            .setText(R.id.item_home_article_pettype_name, item.getItems().typeName)
                            .addOnClickListener(R.id.item_home_article_views_num)
                            .setText(R.id.item_home_article_views_num, item.getItems().sharetimes > 0 ? "" + item.getItems().sharetimes : share)
                            .setText(R.id.item_home_article_comment_num, item.getItems().replies > 0 ? "" + item.getItems().replies : comment)
                            .setText(R.id.item_home_article_zan_num, item.getItems().recommendAdd > 0 ? "" + item.getItems().recommendAdd : like)
                            .addOnClickListener(R.id.item_home_article_layout)
                            .addOnClickListener(R.id.item_home_article_headimg)
                            .addOnClickListener(R.id.item_home_article_comment_num)
                            .addOnClickListener(R.id.item_home_article_zan_num)
                            .addOnClickListener(R.id.item_home_article_follow)
                            .addOnClickListener(R.id.item_home_article_report)
                            .setGone(R.id.item_home_article_comment_nickname,false)
                            .setGone(R.id.item_home_article_comment_bg, false)
                            .setGone(R.id.item_home_article_comment_line, false)
                            .setGone(R.id.item_home_article_comment_title, false)
                    ;
                    // Own articles take the cover from pics instead of pPics, with the same
                    // first-thumbnail rule.
                    if (item.getItems().pics != null && item.getItems().pics.size() > 0) {
                        GlideUtils.loadNormal(mContext, item.getItems().pics.get(0).urlThumb, ((ImageView) helper.getView(R.id.item_home_article_picture)));
                        helper.setGone(R.id.item_home_article_picture_layout, true);
                    } else {
                        helper.setGone(R.id.item_home_article_picture_layout, false);
                    }
                }
                // This follow rule is repeated in every content case. The button is hidden when
                // isFollow is set, or when the author uid equals the logged-in user id, compared
                // as text (uid 42 matches "42"). Otherwise, isFollow == 1 together with reisFollow
                // == 1 shows the grey followed state. isFollow == 1 alone hides the button. Any
                // other isFollow value shows the app-colored follow action.
                if (isFollow) {
                    helper.setGone(R.id.item_home_article_follow, false);
                } else {
                    //关注状态
                    if (!MyUtils.getUserId().equals(item.getItems().uid + "")) {
                        if (item.getItems().isFollow == 1) {
                            if (item.getItems().reisFollow == 1) {
                                //已关注
                                helper.setGone(R.id.item_home_article_follow, true);
                                helper.setText(R.id.item_home_article_follow, "已关注").setTextColor(R.id.item_home_article_follow, ContextCompat.getColor(mContext, R.color.gray_bc))
                                        .setBackgroundRes(R.id.item_home_article_follow, R.drawable.bg_grayf5_25);
                            } else {
                                helper.setGone(R.id.item_home_article_follow, false);
                            }
                        } else {
                            helper.setGone(R.id.item_home_article_follow, true);
                            helper.setText(R.id.item_home_article_follow, "+ 关注").setTextColor(R.id.item_home_article_follow, ContextCompat.getColor(mContext, R.color.appcolor))
                                    .setBackgroundRes(R.id.item_home_article_follow, R.drawable.bg_white_appcolor_50);
                        }
                    } else {
                        helper.setGone(R.id.item_home_article_follow, false);
                    }
                }


                // Like state: isLike == 1 colors the count and uses the highlighted thumb icon,
                // and any other value uses grey with the plain icon. setBounds is required because
                // setCompoundDrawables draws with the drawable's own bounds. A drawable just taken
                // from resources has empty bounds, so without this call the icon would not appear.
                if (item.getItems().isLike == 1) {
                    helper.setTextColor(R.id.item_home_article_zan_num, ContextCompat.getColor(mContext, R.color.appcolor));
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.zan_appcolor);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    AppCompatTextView tv = helper.getView(R.id.item_home_article_zan_num);
                    tv.setCompoundDrawables(drawable, null, null, null);
                } else {
                    helper.setTextColor(R.id.item_home_article_zan_num, ContextCompat.getColor(mContext, R.color.gray_88));
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_zan_num);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    AppCompatTextView tv = helper.getView(R.id.item_home_article_zan_num);
                    tv.setCompoundDrawables(drawable, null, null, null);
                }
                break;
            // Post card. Media is chosen by priority: the post's own video first, then a forwarded
            // original's video, then pictures (pPics when forwarded, pics otherwise), and finally
            // nothing. Each of the first three ends the case with its own break.
            case 2://帖子
                // Same header rule as the article card: the top marker is hidden, and the level
                // badge is visible only for a positive userLevel.
                helper.setGone(R.id.item_home_post_top, false)
                        .setGone(R.id.item_home_post_level, item.getItems().userLevel > 0)
                ;

                // Forwarded post: desc, the forwarder's own words, becomes the title together with
                // this post's mentions. The content line quotes the original as "@" + pUsername +
                // "：" + pDesc, paired with the type-1 list from getUserData, which starts with
                // that same author. The quote area is tinted grey, and its content and divider
                // lines are shown.
                if (item.getItems().isForward == 1) {
                    helper.setText(R.id.item_home_post_nickname, item.getItems().username)
                            .setText(R.id.item_home_post_time, item.getItems().aTTime)
                            .setText(R.id.item_home_post_level, "Lv " + item.getItems().userLevel)
                            .setText(R.id.item_home_post_title, SpanStringUtils.getEmotionContent(0, mContext, helper.getView(R.id.item_home_post_title), item.getItems().desc, getUserData(0, item)))
                            .setText(R.id.item_home_post_content, SpanStringUtils.getEmotionContent(0, mContext, helper.getView(R.id.item_home_post_content), "@" + item.getItems().pUsername + "：" + item.getItems().pDesc, getUserData(1, item)))
                            .setText(R.id.item_home_post_views_num, item.getItems().sharetimes > 0 ? "" + item.getItems().sharetimes : share)
                            .setText(R.id.item_home_post_comment_num, item.getItems().replies > 0 ? "" + item.getItems().replies : comment)
                            .setText(R.id.item_home_post_zan_num, item.getItems().recommendAdd > 0 ? "" + item.getItems().recommendAdd : like)
                            .setText(R.id.item_home_post_pettype_name, item.getItems().typeName)
                            .addOnClickListener(R.id.item_home_post_layout)
                            .addOnClickListener(R.id.item_home_post_comment_num)
                            .addOnClickListener(R.id.item_home_post_views_num)
                            .addOnClickListener(R.id.item_home_post_zan_num)
                            .addOnClickListener(R.id.item_home_post_comment_bg)
                            .addOnClickListener(R.id.item_home_post_headimg)
                            .addOnClickListener(R.id.item_home_post_report)
                            .setGone(R.id.item_home_post_content, true)
                            .setGone(R.id.item_home_post_comment_line1, true)
                            .setGone(R.id.item_home_post_comment_line2, true)
                            .setBackgroundColor(R.id.item_home_post_comment_bg, ContextCompat.getColor(mContext, R.color.gray_f5))
                    ;
                } else {
                    // Own post: only the title is filled. The quote content and divider lines are
                    // hidden, and the quote background is set back to white, because a reused view
                    // may still carry the grey tint of a forwarded post.
                    helper.setText(R.id.item_home_post_nickname, item.getItems().username)
                            .setText(R.id.item_home_post_time, item.getItems().aTTime)
                            .setText(R.id.item_home_post_level, "Lv " + item.getItems().userLevel)
                            .setText(R.id.item_home_post_title, SpanStringUtils.getEmotionContent(0, mContext, helper.getView(R.id.item_home_post_title), item.getItems().desc, getUserData(0, item)))
                            .setText(R.id.item_home_post_views_num, item.getItems().sharetimes > 0 ? "" + item.getItems().sharetimes : share)
                            .setText(R.id.item_home_post_comment_num, item.getItems().replies > 0 ? "" + item.getItems().replies : comment)
                            .setText(R.id.item_home_post_zan_num, item.getItems().recommendAdd > 0 ? "" + item.getItems().recommendAdd : like)
                            .setText(R.id.item_home_post_pettype_name, item.getItems().typeName)
                            .addOnClickListener(R.id.item_home_post_layout)
                            .addOnClickListener(R.id.item_home_post_comment_num)
                            .addOnClickListener(R.id.item_home_post_views_num)
                            .addOnClickListener(R.id.item_home_post_zan_num)
                            .addOnClickListener(R.id.item_home_post_content)
                            .addOnClickListener(R.id.item_home_post_headimg)
                            .addOnClickListener(R.id.item_home_post_report)
                            .setGone(R.id.item_home_post_content, false)
                            .setGone(R.id.item_home_post_comment_line1, false)
                            .setGone(R.id.item_home_post_comment_line2, false)
                            .setBackgroundColor(R.id.item_home_post_comment_bg, ContextCompat.getColor(mContext, R.color.white))
                    ;
                }

                // The avatar loads after the text, for forwarded and own posts alike, with the
                // default head image as the fallback.
                GlideUtils.loadCircl(mContext, item.getItems().userHead, ((ImageView) helper.getView(R.id.item_home_post_headimg)), R.mipmap.mine_defeault_head);

                // Same like-state rule as the article card, applied to the post's like counter,
                // including the explicit bounds needed before setCompoundDrawables.
                if (item.getItems().isLike == 1) {
                    helper.setTextColor(R.id.item_home_post_zan_num, ContextCompat.getColor(mContext, R.color.appcolor));
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.zan_appcolor);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    AppCompatTextView tv = helper.getView(R.id.item_home_post_zan_num);
                    tv.setCompoundDrawables(drawable, null, null, null);
                } else {
                    helper.setTextColor(R.id.item_home_post_zan_num, ContextCompat.getColor(mContext, R.color.gray_88));
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_zan_num);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    AppCompatTextView tv = helper.getView(R.id.item_home_post_zan_num);
                    tv.setCompoundDrawables(drawable, null, null, null);
                }

                // Same follow rule as the article card. For example, a card whose uid matches the
                // logged-in id hides its button even when isFollow on the item is 0.
                if (isFollow) {
                    helper.setGone(R.id.item_home_post_follow, false);
                } else {
                    //关注状态
                    if (!MyUtils.getUserId().equals(item.getItems().uid + "")) {
                        if (item.getItems().isFollow == 1) {
                            if (item.getItems().reisFollow == 1) {
                                //已关注
                                helper.setGone(R.id.item_home_post_follow, true);
                                helper.setText(R.id.item_home_post_follow, "已关注").setTextColor(R.id.item_home_post_follow, ContextCompat.getColor(mContext, R.color.gray_bc))
                                        .setBackgroundRes(R.id.item_home_post_follow, R.drawable.bg_grayf5_25);
                            } else {
                                helper.setGone(R.id.item_home_post_follow, false);
                            }
                        } else {
                            helper.setGone(R.id.item_home_post_follow, true);
                            helper.setText(R.id.item_home_post_follow, "+ 关注").setTextColor(R.id.item_home_post_follow, ContextCompat.getColor(mContext, R.color.appcolor))
                                    .setBackgroundRes(R.id.item_home_post_follow, R.drawable.bg_white_appcolor_50);
                        }
                    } else {
                        helper.setGone(R.id.item_home_post_follow, false);
                    }
                }
                // The follow button gets its listener outside the follow decision, so the listener
                // is registered even while the button is hidden. Hidden views receive no taps, so
                // it only matters once the button is shown.
                helper.addOnClickListener(R.id.item_home_post_follow);

                // All four video views are hidden before any media branch runs. A post without
                // video, or a reused view from a video post, therefore starts clean, and the
                // branches below show exactly one cover and one play icon.
                helper.setGone(R.id.item_home_post_video_play_sort, false)
                        .setGone(R.id.item_home_post_video_play_full, false)
                        .setGone(R.id.item_home_post_vidoe_full, false)
                        .setGone(R.id.item_home_post_vidoe_sort, false)
                ;

                //本帖视频，isLength == 2 为全宽样式，时长超过1000按毫秒换算为秒
                if (item.getItems().videosArr != null && item.getItems().videosArr.size() > 0) {
                    // Full-width variant: the cover goes into the full-size image, its play icon
                    // and time label are shown, and the short-style views are hidden. Duration
                    // examples: 95000 is above 1000, so 95 is formatted. 1000 itself is not above
                    // 1000 and passes unchanged. 0 hides the label, although its text is still
                    // set.
                    if (item.getItems().videosArr.get(0).isLength == 2) {
                        GlideUtils.loadNormal(mContext, item.getItems().videosArr.get(0).picUrl, ((ImageView) helper.getView(R.id.item_home_post_vidoe_full)), R.mipmap.icon_loadfail_big);
                        long duration = item.getItems().videosArr.get(0).duration;
                        helper.setGone(R.id.item_home_post_video_play_full, true)
                                .setGone(R.id.item_home_post_video_play_sort, false)
                                .setGone(R.id.item_home_post_vidoe_full, true)
                                .setGone(R.id.item_home_post_vidoe_sort, false)
                                .setGone(R.id.item_home_post_video_full_time, duration > 0)
                                .setText(R.id.item_home_post_video_full_time, MyUtils.longToTime(duration > 1000 ? duration / 1000 : duration))
                                .setGone(R.id.item_home_post_video_short_time, false)
                        ;
                    } else {
                        // Any isLength other than 2 uses the short-style cover and short time
                        // label, with the same duration rule. For example, duration 45 stays 45
                        // because it is not above 1000.
                        GlideUtils.loadNormal(mContext, item.getItems().videosArr.get(0).picUrl, ((ImageView) helper.getView(R.id.item_home_post_vidoe_sort)), R.mipmap.icon_loadfail_big);
                        long duration = item.getItems().videosArr.get(0).duration;
                        helper.setGone(R.id.item_home_post_video_play_sort, true)
                                .setGone(R.id.item_home_post_video_play_full, false)
                                .setGone(R.id.item_home_post_vidoe_full, false)
                                .setGone(R.id.item_home_post_vidoe_sort, true)
                                .setGone(R.id.item_home_post_video_full_time, false)
                                .setGone(R.id.item_home_post_video_short_time, duration > 0)
                                .setText(R.id.item_home_post_video_short_time, MyUtils.longToTime(duration > 1000 ? duration / 1000 : duration))
                        ;
                    }
                    // Once a video is shown, the single picture and the grid are hidden and both
                    // covers get click listeners. The break then skips the forwarded-video and
                    // picture checks, so a post with its own video never shows the original's
                    // media.
                    helper.setGone(R.id.item_home_post_picture, false)
                            .setGone(R.id.item_home_post_recycler, false)
                            .addOnClickListener(R.id.item_home_post_vidoe_full)
                            .addOnClickListener(R.id.item_home_post_vidoe_sort)
                    ;
                    break;
                }

                //转发的原帖视频
                if (item.getItems().isForward == 1 && item.getItems().pVideosArr != null && item.getItems().pVideosArr.size() > 0) {
                    if (item.getItems().pVideosArr.get(0).isLength == 2) {
                        GlideUtils.loadNormal(mContext, item.getItems().pVideosArr.get(0).picUrl, ((ImageView) helper.getView(R.id.item_home_post_vidoe_full)), R.mipmap.icon_loadfail_big);
                        // The forwarded original's duration uses the same above-1000 rescaling as
                        // the post's own video.
                        helper.setGone(R.id.item_home_post_video_play_full, true)
                                .setGone(R.id.item_home_post_video_play_sort, false)
                                .setGone(R.id.item_home_post_vidoe_full, true)
                                .setGone(R.id.item_home_post_vidoe_sort, false)
                                .setGone(R.id.item_home_post_video_full_time, item.getItems().pVideosArr.get(0).duration > 0)
                                .setText(R.id.item_home_post_video_full_time, MyUtils.longToTime(item.getItems().pVideosArr.get(0).duration > 1000 ? item.getItems().pVideosArr.get(0).duration / 1000 : item.getItems().pVideosArr.get(0).duration))
                                .setGone(R.id.item_home_post_video_short_time, false)
                        ;
                    } else {
                        GlideUtils.loadNormal(mContext, item.getItems().pVideosArr.get(0).picUrl, ((ImageView) helper.getView(R.id.item_home_post_vidoe_sort)), R.mipmap.icon_loadfail_big);
                        helper.setGone(R.id.item_home_post_video_play_sort, true)
                                .setGone(R.id.item_home_post_video_play_full, false)
                                .setGone(R.id.item_home_post_vidoe_full, false)
                                .setGone(R.id.item_home_post_vidoe_sort, true)
                                .setGone(R.id.item_home_post_video_full_time, false)
                                .setGone(R.id.item_home_post_video_short_time, item.getItems().pVideosArr.get(0).duration > 0)
                                .setText(R.id.item_home_post_video_short_time, MyUtils.longToTime(item.getItems().pVideosArr.get(0).duration > 1000 ? item.getItems().pVideosArr.get(0).duration / 1000 : item.getItems().pVideosArr.get(0).duration))
                        ;
                    }
                    // Same cleanup and listeners as the own-video branch. The break again skips
                    // the picture section.
                    helper.setGone(R.id.item_home_post_picture, false)
                            .setGone(R.id.item_home_post_recycler, false)
                            .addOnClickListener(R.id.item_home_post_vidoe_full)
                            .addOnClickListener(R.id.item_home_post_vidoe_sort)
                    ;
                    break;
                }

                // Picture branch: a forwarded post needs a non-empty pPics and an own post needs a
                // non-empty pics. A forwarded post that has only its own pics, or an own post that
                // has only pPics, falls through to the hiding at the end of the case.
                if ((item.getItems().isForward != 1 && item.getItems().pics != null && item.getItems().pics.size() > 0)
                        || (item.getItems().isForward == 1 && item.getItems().pPics != null && item.getItems().pPics.size() > 0)) {
                    List<PicInfo> postPics = item.getItems().isForward == 1 ? item.getItems().pPics : item.getItems().pics;
                    // More than one picture goes into the nested recycler, and exactly one goes
                    // into the large scaled image. For example, two pictures use the recycler, and
                    // one picture uses the single image.
                    if (postPics.size() > 1) {
                        RecyclerView postRecycler = helper.getView(R.id.item_home_post_recycler);
                        helper.setGone(R.id.item_home_post_picture, false)
                                .setGone(R.id.item_home_post_recycler, true);
                        // A new OnlyImageAdapter is created on every bind, so the nested recycler
                        // always reflects this item's pictures. Setting it replaces the adapter
                        // left by the previous binding of this view.
                        OnlyImageAdapter postPicAdapter = new OnlyImageAdapter();
                        postPicAdapter.getData().addAll(postPics);
                        postRecycler.setAdapter(postPicAdapter);
                        // A tap on a picture copies every full-size url of this nested adapter
                        // into images. The viewer can then page across all pictures and opens at
                        // the tapped position; for example, tapping the third of four opens index
                        // 2.
                        postPicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                images = new String[postPicAdapter.getData().size()];
                                imageViews = new ImageView[images.length];
                                for (int i = 0; i < images.length; i++) {
                                    images[i] = postPicAdapter.getData().get(i).url;
                                    imageViews[i] = (ImageView) view;
                                }
                                ImageShowAct.startImageActivity((Activity) mContext, imageViews, images, position);
                            }
                        });
                        //点击图片列表空白处（未滑动）进入帖子详情
                        postRecycler.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                switch (event.getAction()) {
                                    case MotionEvent.ACTION_DOWN:
                                        isMove = false;
                                        break;
                                    case MotionEvent.ACTION_MOVE:
                                        isMove = true;
                                        break;
                                    case MotionEvent.ACTION_UP:
                                        // A tap that saw no move between DOWN and UP opens
                                        // PostDetailAct, and only when the recycler's id is
                                        // non-zero. Forwarded posts open the original through pId
                                        // and pType, and own posts open id and type. sourceId is
                                        // passed in both cases.
                                        if (v.getId() != 0 && !isMove) {
                                            if (item.getItems().isForward == 1) {
                                                mContext.startActivity(new Intent(mContext, PostDetailAct.class).putExtra("id", item.getItems().pId)
                                                        .putExtra("sourceId", item.getItems().sourceId)
                                                        .putExtra("type", item.getItems().pType));
                                            } else {
                                                mContext.startActivity(new Intent(mContext, PostDetailAct.class).putExtra("id", item.getItems().id)
                                                        .putExtra("sourceId", item.getItems().sourceId)
                                                        .putExtra("type", item.getItems().type));
                                            }
                                        }
                                        break;
                                }
                                return false;
                            }
                        });
                        break;
                    }
                    // Single picture: the picture view gets its listener and is tagged with the
                    // current item. The asynchronous Glide callbacks use that tag to tell whether
                    // the view has since been bound to another row.
                    helper.addOnClickListener(R.id.item_home_post_picture);
                    AppCompatImageView postImg = helper.getView(R.id.item_home_post_picture);
                    postImg.setTag(R.id.item_home_post_picture, item);
                    String postUrlThumb = postPics.get(0).urlThumb;
                    // If the thumbnail URL contains "/size=", everything from that segment on is
                    // cut, so "x/size=300" loads "x". A null or empty URL, or one without the
                    // segment, is loaded as given.
                    String postLoadUrl = !MyUtils.isEmpty(postUrlThumb) && postUrlThumb.contains("/size=") ? postUrlThumb.substring(0, postUrlThumb.indexOf("/size=")) : postUrlThumb;
                    // Loads a Bitmap rather than setting the image directly, so the pixel size is
                    // known before the view is sized. The error drawable applies on failure, and
                    // onLoadFailed below then replaces it.
                    Glide.with(mContext).asBitmap().load(postLoadUrl).error(R.mipmap.icon_loadfail_square).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The tag is compared by reference. If the holder was bound to another
                            // item while this load ran, the tag no longer matches and the bitmap
                            // is dropped instead of overwriting the newer row.
                            if (postImg.getTag(R.id.item_home_post_picture) != item) return;
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            int imgWidth;
                            int imgHeight;
                            //长边固定208dp，短边按比例缩放
                            if (width > height) {
                                // Worked sizes, taking dip2px(208f) as 624 px: a 1200×800 bitmap
                                // becomes 624×416 (800·624/1200), and a 600×900 bitmap becomes
                                // 416×624. A square bitmap takes the else branch and becomes
                                // 624×624. Multiplying before dividing keeps the integer result
                                // from collapsing toward 0.
                                imgWidth = MyUtils.dip2px(208f);
                                imgHeight = height * imgWidth / width;
                            } else {
                                imgHeight = MyUtils.dip2px(208f);
                                imgWidth = width * imgHeight / height;
                            }
                            // The new ConstraintLayout params replace the ones from the layout
                            // file. They pin the picture to the parent's start and top with 12dp
                            // and 14dp margins, which suits a ConstraintLayout parent.
                            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(imgWidth, imgHeight);
                            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                            params.setMargins(MyUtils.dip2px(12f), MyUtils.dip2px(14f), 0, 0);
                            postImg.setLayoutParams(params);
                            postImg.setImageBitmap(resource);
                        }

                        // On failure the view is reset to wrap-content, with the same anchors and
                        // margins, and shows the mid-size failure icon. This keeps a fixed size
                        // left from an earlier row from stretching the icon; the same tag check
                        // drops stale failures.
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (postImg.getTag(R.id.item_home_post_picture) != item) return;
                            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                            params.setMargins(MyUtils.dip2px(12f), MyUtils.dip2px(14f), 0, 0);
                            postImg.setLayoutParams(params);
                            postImg.setImageResource(R.mipmap.icon_loadfail_middle);
                        }
                    });
                    // The single picture is shown and the grid hidden right away. The picture's
                    // final size is only set later, when the bitmap arrives.
                    helper.setGone(R.id.item_home_post_picture, true)
                            .setGone(R.id.item_home_post_recycler, false);
                    break;
                }
                // With no video and no matching pictures, both picture views are hidden so nothing
                // from a reused view remains.
                helper.setGone(R.id.item_home_post_picture, false)
                        .setGone(R.id.item_home_post_recycler, false);
                break;
            // Album card. The headline is a placeholder character followed by the bracketed album
            // tag and then the title: pTitle for forwards, title otherwise.
            case 5://相册
                String albumStr = "p[萌宠相册]" + (item.getItems().isForward == 1 ? item.getItems().pTitle : item.getItems().title);
                SpannableString albumSpannable = new SpannableString(albumStr);
                // Index 0 ('p') is covered by the album icon span. The range 1 to 7 colors the six
                // characters of "[萌宠相册]"; since the end is exclusive, the title starting at index
                // 7 keeps the default color.
                albumSpannable.setSpan(new MyImageSpan(mContext, R.mipmap.item_homepage_album), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                albumSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.appcolor)), 1, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The top marker is hidden and the level badge depends on userLevel being above 0,
                // as on the other cards.
                helper.setGone(R.id.item_home_album_top, false)
                        .setGone(R.id.item_home_album_level, item.getItems().userLevel > 0)
                ;
                GlideUtils.loadCircl(mContext, item.getItems().userHead, ((ImageView) helper.getView(R.id.item_home_album_headimg)), R.mipmap.mine_defeault_head);

                // Forwarded album: the tagged headline moves into the quote block, and desc
                // becomes the main content. The original album name paName appears in 《》 inside
                // the quote's name row, while the own album-name row is hidden.
                if (item.getItems().isForward == 1) {
                    helper.setText(R.id.item_home_album_nickname, item.getItems().username)
                            .setText(R.id.item_home_album_time, item.getItems().aTTime)
                            .setText(R.id.item_home_album_level, "Lv " + item.getItems().userLevel)
                            .setText(R.id.item_home_album_comment_content, albumSpannable)
                            .setText(R.id.item_home_album_content, item.getItems().desc)
                            .setText(R.id.item_home_album_comment_nickname, "@" + item.getItems().pUsername)
                            .setText(R.id.item_home_album_comment_albumname, "《" + item.getItems().paName + "》")
                            .setText(R.id.item_home_album_pettype_name, item.getItems().typeName)
                            .setText(R.id.item_home_album_views_num, item.getItems().sharetimes > 0 ? "" + item.getItems().sharetimes : share)
                            .setText(R.id.item_home_album_comment_num, item.getItems().replies > 0 ? "" + item.getItems().replies : comment)
                            .setText(R.id.item_home_album_zan_num, item.getItems().recommendAdd > 0 ? "" + item.getItems().recommendAdd : like)
                            .addOnClickListener(R.id.item_home_album_layout)
                            .addOnClickListener(R.id.item_home_album_headimg)
                            .addOnClickListener(R.id.item_home_album_comment_num)
                            .addOnClickListener(R.id.item_home_album_zan_num)
                            .addOnClickListener(R.id.item_home_album_follow)
                            .addOnClickListener(R.id.item_home_album_report)
                            .addOnClickListener(R.id.item_home_album_views_num)
                            .addOnClickListener(R.id.item_home_album_comment_bg)
                            .setGone(R.id.item_home_album_comment_content, true)
                            .setGone(R.id.item_home_album_comment_bg, true)
                            .setGone(R.id.item_home_album_comment_albumname_layout, true)
                            .setGone(R.id.item_home_album_comment_nickname, true)
                            .setGone(R.id.item_home_album_albumname_layout, false)
                    ;
                } else {
                    // Own album: the tagged headline is the main content, and aName appears in 《》
                    // in the card's own album-name row. Every quote view is hidden.
                    helper.setText(R.id.item_home_album_nickname, item.getItems().username)
                            .setText(R.id.item_home_album_time, item.getItems().aTTime)
                            .setText(R.id.item_home_album_level, "Lv " + item.getItems().userLevel)
                            .setText(R.id.item_home_album_content, albumSpannable)
                            .setText(R.id.item_home_album_albumname, "《" + item.getItems().aName + "》")
                            .setText(R.id.item_home_album_pettype_name, item.getItems().typeName)
                            .setText(R.id.item_home_album_views_num, item.getItems().sharetimes > 0 ? "" + item.getItems().sharetimes : share)
                            .setText(R.id.item_home_album_comment_num, item.getItems().replies > 0 ? "" + item.getItems().replies : comment)
                            .setText(R.id.item_home_album_zan_num, item.getItems().recommendAdd > 0 ? "" + item.getItems().recommendAdd : like)
                            .addOnClickListener(R.id.item_home_album_layout)
                            .addOnClickListener(R.id.item_home_album_headimg)
                            .addOnClickListener(R.id.item_home_album_comment_num)
                            .addOnClickListener(R.id.item_home_album_zan_num)
                            .addOnClickListener(R.id.item_home_album_follow)
                            .addOnClickListener(R.id.item_home_album_report)
                            .addOnClickListener(R.id.item_home_album_views_num)
                            .setGone(R.id.item_home_album_comment_content, false)
                            .setGone(R.id.item_home_album_comment_bg, false)
                            .setGone(R.id.item_home_album_comment_albumname_layout, false)
                            .setGone(R.id.item_home_album_comment_nickname, false)
                            .setGone(R.id.item_home_album_albumname_layout, true)
                    ;
                }

                // Same follow rule as the other cards. For example, isFollow 1 with reisFollow 0
                // hides the album's button entirely rather than showing either label.
                if (isFollow) {
                    helper.setGone(R.id.item_home_album_follow, false);
                } else {
                    //关注状态
                    if (!MyUtils.getUserId().equals(item.getItems().uid + "")) {
                        if (item.getItems().isFollow == 1) {
                            if (item.getItems().reisFollow == 1) {
                                //已关注
                                helper.setGone(R.id.item_home_album_follow, true);
                                helper.setText(R.id.item_home_album_follow, "已关注").setTextColor(R.id.item_home_album_follow, ContextCompat.getColor(mContext, R.color.gray_bc))
                                        .setBackgroundRes(R.id.item_home_album_follow, R.drawable.bg_grayf5_25);
                            } else {
                                helper.setGone(R.id.item_home_album_follow, false);
                            }
                        } else {
                            helper.setGone(R.id.item_home_album_follow, true);
                            helper.setText(R.id.item_home_album_follow, "+ 关注").setTextColor(R.id.item_home_album_follow, ContextCompat.getColor(mContext, R.color.appcolor))
                                    .setBackgroundRes(R.id.item_home_album_follow, R.drawable.bg_white_appcolor_50);
                        }
                    } else {
                        helper.setGone(R.id.item_home_album_follow, false);
                    }
                }

                // Same like-state rule as the article card, applied to the album's counter.
                if (item.getItems().isLike == 1) {
                    helper.setTextColor(R.id.item_home_album_zan_num, ContextCompat.getColor(mContext, R.color.appcolor));
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.zan_appcolor);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    AppCompatTextView tv = helper.getView(R.id.item_home_album_zan_num);
                    tv.setCompoundDrawables(drawable, null, null, null);
                } else {
                    helper.setTextColor(R.id.item_home_album_zan_num, ContextCompat.getColor(mContext, R.color.gray_88));
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_zan_num);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    AppCompatTextView tv = helper.getView(R.id.item_home_album_zan_num);
                    tv.setCompoundDrawables(drawable, null, null, null);
                }

                // The picture source follows isForward in the same way as the headline. An album
                // with a null or empty list hides both the single picture and the grid.
                List<PicInfo> albumPics = item.getItems().isForward == 1 ? item.getItems().pPics : item.getItems().pics;
                if (albumPics != null && albumPics.size() > 0) {
                    // Several pictures: a nested grid plus a touch listener. A still tap on the
                    // grid area opens DetailAlbumAct, not PostDetailAct.
                    if (albumPics.size() > 1) {
                        RecyclerView albumRecycler = helper.getView(R.id.item_home_album_recycler);
                        helper.setGone(R.id.item_home_album_picture, false)
                                .setGone(R.id.item_home_album_recycler, true);
                        OnlyImageAdapter albumPicAdapter = new OnlyImageAdapter();
                        albumPicAdapter.getData().addAll(albumPics);
                        albumRecycler.setAdapter(albumPicAdapter);
                        // A tap on a picture opens the image viewer over all of this album row's
                        // pictures, starting at the tapped index, through the shared images and
                        // imageViews fields.
                        albumPicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                images = new String[albumPicAdapter.getData().size()];
                                imageViews = new ImageView[images.length];
                                for (int i = 0; i < images.length; i++) {
                                    images[i] = albumPicAdapter.getData().get(i).url;
                                    imageViews[i] = (ImageView) view;
                                }
                                ImageShowAct.startImageActivity((Activity) mContext, imageViews, images, position);
                            }
                        });
                        //点击图片列表空白处（未滑动）进入相册详情
                        albumRecycler.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                switch (event.getAction()) {
                                    case MotionEvent.ACTION_DOWN:
                                        isMove = false;
                                        break;
                                    case MotionEvent.ACTION_MOVE:
                                        isMove = true;
                                        break;
                                    case MotionEvent.ACTION_UP:
                                        // The album detail target uses the same split as posts:
                                        // pId and pType for forwards, id and type otherwise, and
                                        // sourceId for both.
                                        if (v.getId() != 0 && !isMove) {
                                            if (item.getItems().isForward == 1) {
                                                mContext.startActivity(new Intent(mContext, DetailAlbumAct.class).putExtra("id", item.getItems().pId)
                                                        .putExtra("sourceId", item.getItems().sourceId)
                                                        .putExtra("type", item.getItems().pType));
                                            } else {
                                                mContext.startActivity(new Intent(mContext, DetailAlbumAct.class).putExtra("id", item.getItems().id)
                                                        .putExtra("sourceId", item.getItems().sourceId)
                                                        .putExtra("type", item.getItems().type));
                                            }
                                        }
                                        break;
                                }
                                return false;
                            }
                        });
                        break;
                    }
                    helper.addOnClickListener(R.id.item_home_album_picture);
                    AppCompatImageView albumImg = helper.getView(R.id.item_home_album_picture);
                    // The album picture is tagged with its item so the Glide callbacks below can
                    // ignore results that arrive after the view is rebound.
                    albumImg.setTag(R.id.item_home_album_picture, item);
                    String albumUrl = albumPics.get(0).urlThumb;
                    // Same "/size=" trimming as the post card, done here by reassigning the
                    // variable.
                    if (!MyUtils.isEmpty(albumUrl) && albumUrl.contains("/size=")) {
                        albumUrl = albumUrl.substring(0, albumUrl.indexOf("/size="));
                    }
                    Glide.with(mContext).asBitmap().load(albumUrl).error(R.mipmap.icon_loadfail_square).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Reference check against the tag, as on the post card, so a late
                            // bitmap cannot resize a row that now shows another album.
                            if (albumImg.getTag(R.id.item_home_album_picture) != item) return;
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            int imgWidth;
                            int imgHeight;
                            //长边固定208dp，短边按比例缩放
                            if (width > height) {
                                // Same scaling of the long side to 208dp. For example, a 2000×500
                                // bitmap with dip2px(208f) = 624 becomes 624×156.
                                imgWidth = MyUtils.dip2px(208f);
                                imgHeight = height * imgWidth / width;
                            } else {
                                imgHeight = MyUtils.dip2px(208f);
                                imgWidth = width * imgHeight / height;
                            }
                            // FrameLayout params here, unlike the ConstraintLayout params on the
                            // post card, matching this card's picture container. Only the margins
                            // position the picture; no anchors are set.
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(imgWidth, imgHeight);
                            params.setMargins(MyUtils.dip2px(12f), MyUtils.dip2px(14f), 0, 0);
                            albumImg.setLayoutParams(params);
                            albumImg.setImageBitmap(resource);
                        }

                        // On failure the picture falls back to wrap-content size with the mid-size
                        // failure icon. The stale-result check runs first.
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (albumImg.getTag(R.id.item_home_album_picture) != item) return;
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(MyUtils.dip2px(12f), MyUtils.dip2px(14f), 0, 0);
                            albumImg.setLayoutParams(params);
                            albumImg.setImageResource(R.mipmap.icon_loadfail_middle);
                        }
                    });
                    // The single album picture is shown and the grid hidden. Its final size is
                    // applied only in the Glide callback.
                    helper.setGone(R.id.item_home_album_picture, true)
                            .setGone(R.id.item_home_album_recycler, false);
                } else {
                    helper.setGone(R.id.item_home_album_picture, false)
                            .setGone(R.id.item_home_album_recycler, false);
                }
                break;
            // Vote card: works out whether voting has ended, fills a 3-column picture grid and a
            // capped options list, and then writes the card text only when an options list exists.
            case 3://投票
                helper.setGone(R.id.item_home_vote_top, false)
                        .setGone(R.id.item_home_vote_level, item.getItems().userLevel > 0)
                ;
                // The headline is a placeholder character, then the bracketed vote tag, then pDesc
                // for forwards or desc otherwise.
                String str = "p[投票]" + (item.getItems().isForward == 1 ? item.getItems().pDesc : item.getItems().desc);
                SpannableString spStr = new SpannableString(str);
                spStr.setSpan(new MyImageSpan(mContext, R.mipmap.item_homepage_toupiao), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The range 1 to 5 covers the four characters of "[投票]" at indices 1 to 4, leaving
                // the description from index 5 in the default color.
                spStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.appcolor)), 1, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                RecyclerView voteList = helper.getView(R.id.item_home_vote_list);
                RecyclerView pictureRecycler = helper.getView(R.id.item_home_vote_recycler);

                boolean isEnd = false;//是否结束
                // expiration is compared in seconds with the current time; an expiration 1,000
                // seconds ahead gives timeLong = 1000. Only a negative value marks the vote ended,
                // so the exact second of expiry still counts as open.
                long timeLong = item.getItems().expiration - (System.currentTimeMillis() / 1000);//剩余时间(s)

                if (timeLong < 0) {
                    isEnd = true;
                }

                List<PicInfo> votePics = item.getItems().isForward == 1 ? item.getItems().pPics : item.getItems().pics;
                // When there are pictures, a fresh adapter and a 3-column GridLayoutManager are
                // installed on each bind. Otherwise the grid is hidden, with visibility set on the
                // view itself rather than through the holder.
                if (votePics != null && votePics.size() > 0) {
                    OnlyImageAdapter pictureAdapter = new OnlyImageAdapter();
                    pictureAdapter.getData().addAll(votePics);
                    pictureRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
                    pictureRecycler.setAdapter(pictureAdapter);
                    pictureAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            images = new String[pictureAdapter.getData().size()];
                            imageViews = new ImageView[images.length];
                            for (int i = 0; i < images.length; i++) {
                                images[i] = pictureAdapter.getData().get(i).url;
                                imageViews[i] = (ImageView) view;
                            }
                            ImageShowAct.startImageActivity((Activity) mContext, imageViews, images, position);
                        }
                    });
                    pictureRecycler.setVisibility(View.VISIBLE);
                } else {
                    pictureRecycler.setVisibility(View.GONE);
                }

                // itemType 1 and the end flag configure how the option rows draw. The participant
                // total comes from pVoters or voters, matching where the options are taken from.
                VoteItemAdapter adapter = new VoteItemAdapter();
                adapter.setItemType(1);
                adapter.setEnd(isEnd);
                adapter.setVoteNum(item.getItems().isForward == 1 ? item.getItems().pVoters : item.getItems().voters);


                List<VoteDataBean> vList = item.getItems().isForward == 1 ? item.getItems().pVList : item.getItems().vList;
                if (vList != null) {
                    // At most four options are copied; for example, six options show only the
                    // first four. subList is a view of the source list, and addAll copies its
                    // elements into the adapter's own data.
                    adapter.getData().addAll(vList.size() > 4 ? vList.subList(0, 4) : vList);
                }
                // The voted flag is set as soon as any copied option has isSelect == 1. The scan
                // covers only the copied options, so a selection among options past the fourth is
                // not seen here.
                for (VoteDataBean vdb : adapter.getData()) {
                    if (vdb.isSelect == 1) {
                        adapter.setVote(true);
                        break;
                    }
                }
                voteList.setLayoutManager(new LinearLayoutManager(mContext));
                voteList.setAdapter(adapter);

                // The summary line is built from three parts: the choice mode, the time left or an
                // ended marker, and the participant count. For example, maximum 3, an open vote
                // and 25 voters give "可选3项·" + time + "结束·" + "25人参与". getDayorHour receives
                // milliseconds, hence timeLong * 1000.
                StringBuilder peopleStr = new StringBuilder();
                if (item.getItems().maximum > 1) {
                    peopleStr.append("可选" + item.getItems().maximum + "项·");
                } else {
                    peopleStr.append("单选·");
                }
                if (!isEnd) {
                    peopleStr.append(MyUtils.getDayorHour(timeLong * 1000) + "结束·");
                } else {
                    peopleStr.append("已结束·");
                }
                peopleStr.append((item.getItems().isForward == 1 ? item.getItems().pVoters : item.getItems().voters) + "人参与");

                // Text and quote visibility are written only when the matching options list is
                // non-null. With a null list, these vote views keep whatever their previous
                // binding showed.
                if (item.getItems().isForward == 1) {
                    if (item.getItems().pVList != null) {
                        // Forwarded vote: the tagged headline sits in the quote block, the
                        // original title pTitle is the main title, and desc holds the forwarder's
                        // words. The quote background gets a click listener.
                        helper.setText(R.id.item_home_vote_comment_content, spStr)
                                .setText(R.id.item_home_vote_nickname, item.getItems().username)
                                .setText(R.id.item_home_vote_time, item.getItems().aTTime)
                                .setText(R.id.item_home_vote_level, "Lv " + item.getItems().userLevel)
                                .setText(R.id.item_home_vote_title, item.getItems().pTitle)
                                .setText(R.id.item_home_vote_comment_nickname, "@" + item.getItems().pUsername)
                                .setText(R.id.item_home_vote_pettype_name, item.getItems().typeName)
                                .setText(R.id.item_home_vote_views_num, item.getItems().sharetimes > 0 ? "" + item.getItems().sharetimes : share)
                                .setText(R.id.item_home_vote_comment_num, item.getItems().replies > 0 ? "" + item.getItems().replies : comment)
                                .setText(R.id.item_home_vote_zan_num, item.getItems().recommendAdd > 0 ? "" + item.getItems().recommendAdd : like)
                                .addOnClickListener(R.id.item_home_vote_layout)
                                .addOnClickListener(R.id.item_home_vote_headimg)
                                .setText(R.id.item_home_vote_vote_num, peopleStr.toString())
                                .setText(R.id.item_home_vote_content, item.getItems().desc)
                                .addOnClickListener(R.id.item_home_vote_comment_num)
                                .addOnClickListener(R.id.item_home_vote_zan_num)
                                .addOnClickListener(R.id.item_home_vote_follow)
                                .addOnClickListener(R.id.item_home_vote_report)
                                .addOnClickListener(R.id.item_home_vote_views_num)
                                .addOnClickListener(R.id.item_home_vote_comment_bg)
                                .setGone(R.id.item_home_vote_comment_bg, true)
                                .setGone(R.id.item_home_vote_comment_nickname, true)
                                .setGone(R.id.item_home_vote_comment_content, true)
                                .setGone(R.id.item_home_vote_comment_line, true)
                        ;
                    }
                } else {
                    if (item.getItems().vList != null) {
                        // Own vote: the tagged headline is the content and title is the title. The
                        // quote background, nickname, content and divider are hidden, and no
                        // listener is added to the quote background.
                        helper.setText(R.id.item_home_vote_content, spStr)
                                .setText(R.id.item_home_vote_nickname, item.getItems().username)
                                .setText(R.id.item_home_vote_time, item.getItems().aTTime)
                                .setText(R.id.item_home_vote_level, "Lv " + item.getItems().userLevel)
                                .setText(R.id.item_home_vote_title, item.getItems().title)
                                .setText(R.id.item_home_vote_pettype_name, item.getItems().typeName)
                                .setText(R.id.item_home_vote_views_num, item.getItems().sharetimes > 0 ? "" + item.getItems().sharetimes : share)
                                .setText(R.id.item_home_vote_comment_num, item.getItems().replies > 0 ? "" + item.getItems().replies : comment)
                                .setText(R.id.item_home_vote_zan_num, item.getItems().recommendAdd > 0 ? "" + item.getItems().recommendAdd : like)
                                .addOnClickListener(R.id.item_home_vote_layout)
                                .addOnClickListener(R.id.item_home_vote_headimg)
                                .setText(R.id.item_home_vote_vote_num, peopleStr.toString())
                                .addOnClickListener(R.id.item_home_vote_comment_num)
                                .addOnClickListener(R.id.item_home_vote_zan_num)
                                .addOnClickListener(R.id.item_home_vote_follow)
                                .addOnClickListener(R.id.item_home_vote_report)
                                .addOnClickListener(R.id.item_home_vote_views_num)
                                .setGone(R.id.item_home_vote_comment_bg, false)
                                .setGone(R.id.item_home_vote_comment_nickname, false)
                                .setGone(R.id.item_home_vote_comment_content, false)
                                .setGone(R.id.item_home_vote_comment_line, false)
                        ;
                    }
                }


                // The avatar loads whether or not an options list exists, so the header image is
                // refreshed on every bind.
                GlideUtils.loadCircl(mContext, item.getItems().userHead, ((ImageView) helper.getView(R.id.item_home_vote_headimg)), R.mipmap.mine_defeault_head);

                // Same follow rule as the other cards, applied to the vote card's button.
                if (isFollow) {
                    helper.setGone(R.id.item_home_vote_follow, false);
                } else {
                    //关注状态
                    if (!MyUtils.getUserId().equals(item.getItems().uid + "")) {
                        if (item.getItems().isFollow == 1) {
                            if (item.getItems().reisFollow == 1) {
                                //已关注
                                helper.setGone(R.id.item_home_vote_follow, true);
                                helper.setText(R.id.item_home_vote_follow, "已关注").setTextColor(R.id.item_home_vote_follow, ContextCompat.getColor(mContext, R.color.gray_bc))
                                        .setBackgroundRes(R.id.item_home_vote_follow, R.drawable.bg_grayf5_25);
                            } else {
                                helper.setGone(R.id.item_home_vote_follow, false);
                            }
                        } else {
                            helper.setGone(R.id.item_home_vote_follow, true);
                            helper.setText(R.id.item_home_vote_follow, "+ 关注").setTextColor(R.id.item_home_vote_follow, ContextCompat.getColor(mContext, R.color.appcolor))
                                    .setBackgroundRes(R.id.item_home_vote_follow, R.drawable.bg_white_appcolor_50);
                        }
                    } else {
                        helper.setGone(R.id.item_home_vote_follow, false);
                    }

                }

                // Same like-state rule, applied to the vote card's counter.
                if (item.getItems().isLike == 1) {
                    helper.setTextColor(R.id.item_home_vote_zan_num, ContextCompat.getColor(mContext, R.color.appcolor));
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.zan_appcolor);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    AppCompatTextView tv = helper.getView(R.id.item_home_vote_zan_num);
                    tv.setCompoundDrawables(drawable, null, null, null);
                } else {
                    helper.setTextColor(R.id.item_home_vote_zan_num, ContextCompat.getColor(mContext, R.color.gray_88));
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_zan_num);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    AppCompatTextView tv = helper.getView(R.id.item_home_vote_zan_num);
                    tv.setCompoundDrawables(drawable, null, null, null);
                }
                break;
            // Diary card. The prefix text takes title only when isForward is 0, so any other
            // value, not just 1, takes pTitle. The branch below, in contrast, treats only 1 as
            // forwarded.
            case 6://日记
                String picStr = "p[萌宠日记]" + (item.getItems().isForward == 0 ? item.getItems().title : item.getItems().pTitle);
                SpannableString spannable = new SpannableString(picStr);
                spannable.setSpan(new MyImageSpan(mContext, R.mipmap.item_homepage_diary), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Same 1-to-7 color range as the album tag, because the bracketed diary tag
                // "[萌宠日记]" is also six characters long.
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.appcolor)), 1, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                helper.setGone(R.id.item_home_diary_top, false)
                        .setGone(R.id.item_home_diary_level, item.getItems().userLevel > 0)
                ;
                GlideUtils.loadCircl(mContext, item.getItems().userHead, ((ImageView) helper.getView(R.id.item_home_diary_headimg)), R.mipmap.mine_defeault_head);

                // Forwarded diary: the tagged headline stays as the main content, desc with
                // emotion markup fills the quote title, and the original's first thumbnail from
                // pPics is the cover.
                if (item.getItems().isForward == 1) {
                    helper.setText(R.id.item_home_diary_nickname, item.getItems().username)
                            .setText(R.id.item_home_diary_time, item.getItems().aTTime)
                            .setText(R.id.item_home_diary_level, "Lv " + item.getItems().userLevel)
                            .setText(R.id.item_home_diary_content, spannable)
                            .setText(R.id.item_home_diary_pettype_name, item.getItems().typeName)
                            .setText(R.id.item_home_diary_comment_nickname, "@" + item.getItems().pUsername)
                            .setText(R.id.item_home_diary_comment_title, SpanStringUtils.getEmotionContent(0, mContext, helper.getView(R.id.item_home_diary_comment_title), item.getItems().desc, null))
                            .setText(R.id.item_home_diary_views_num, item.getItems().sharetimes > 0 ? "" + item.getItems().sharetimes : share)
                            .setText(R.id.item_home_diary_comment_num, item.getItems().replies > 0 ? "" + item.getItems().replies : comment)
                            .setText(R.id.item_home_diary_zan_num, item.getItems().recommendAdd > 0 ? "" + item.getItems().recommendAdd : like)
                            .addOnClickListener(R.id.item_home_diary_layout)
                            .addOnClickListener(R.id.item_home_diary_headimg)
                            .addOnClickListener(R.id.item_home_diary_comment_num)
                            .addOnClickListener(R.id.item_home_diary_zan_num)
                            .addOnClickListener(R.id.item_home_diary_follow)
                            .addOnClickListener(R.id.item_home_diary_report)
                            .setGone(R.id.item_home_diary_comment_nickname,true)
                            .addOnClickListener(R.id.item_home_diary_views_num)
                            .addOnClickListener(R.id.item_home_diary_comment_bg)
                            .setVisible(R.id.item_home_diary_comment_bg, true)
                            .setGone(R.id.item_home_diary_comment_line, true)
                            .setGone(R.id.item_home_diary_comment_title, true)
                    ;
                    if (item.getItems().pPics != null && item.getItems().pPics.size() > 0) {
                        GlideUtils.loadNormal(mContext, item.getItems().pPics.get(0).urlThumb, ((ImageView) helper.getView(R.id.item_home_diary_picture)));
                        helper.setGone(R.id.item_home_diary_pic_layout, true);
                    } else {
                        helper.setGone(R.id.item_home_diary_pic_layout, false);
                    }
                } else {
                    // Own diary hides the quote views. The quote background uses setVisible rather
                    // than setGone, so it becomes invisible but keeps its layout space.
                    helper.setText(R.id.item_home_diary_nickname, item.getItems().username)
                            .setText(R.id.item_home_diary_time, item.getItems().aTTime)
                            .setText(R.id.item_home_diary_level, "Lv " + item.getItems().userLevel)
                            .setText(R.id.item_home_diary_content, spannable)
                            .setText(R.id.item_home_diary_pettype_name, item.getItems().typeName)
                            .setText(R.id.item_home_diary_views_num, item.getItems().sharetimes > 0 ? "" + item.getItems().sharetimes : share)
                            .setText(R.id.item_home_diary_comment_num, item.getItems().replies > 0 ? "" + item.getItems().replies : comment)
                            .setText(R.id.item_home_diary_zan_num, item.getItems().recommendAdd > 0 ? "" + item.getItems().recommendAdd : like)
                            .addOnClickListener(R.id.item_home_diary_layout)
                            .addOnClickListener(R.id.item_home_diary_headimg)
                            .addOnClickListener(R.id.item_home_diary_comment_num)
                            .addOnClickListener(R.id.item_home_diary_zan_num)
                            .addOnClickListener(R.id.item_home_diary_follow)
                            .addOnClickListener(R.id.item_home_diary_report)
                            .setGone(R.id.item_home_diary_comment_nickname,false)
                            .addOnClickListener(R.id.item_home_diary_views_num)
                            .setVisible(R.id.item_home_diary_comment_bg, false)
                            .setGone(R.id.item_home_diary_comment_line, false)
                            .setGone(R.id.item_home_diary_comment_title, false)
                    ;
                    // Own diaries take their cover from pics. With no pictures, the whole picture
                    // frame is hidden.
                    if (item.getItems().pics != null && item.getItems().pics.size() > 0) {
                        GlideUtils.loadNormal(mContext, item.getItems().pics.get(0).urlThumb, ((ImageView) helper.getView(R.id.item_home_diary_picture)));
                        helper.setGone(R.id.item_home_diary_pic_layout, true);
                    } else {
                        helper.setGone(R.id.item_home_diary_pic_layout, false);
                    }
                }

                // Same follow rule as the other cards, for the diary's button.
                if (isFollow) {
                    helper.setGone(R.id.item_home_diary_follow, false);
                } else {
                    //关注状态
                    if (!MyUtils.getUserId().equals(item.getItems().uid + "")) {
                        if (item.getItems().isFollow == 1) {
                            if (item.getItems().reisFollow == 1) {
                                //已关注
                                helper.setGone(R.id.item_home_diary_follow, true);
                                helper.setText(R.id.item_home_diary_follow, "已关注").setTextColor(R.id.item_home_diary_follow, ContextCompat.getColor(mContext, R.color.gray_bc))
                                        .setBackgroundRes(R.id.item_home_diary_follow, R.drawable.bg_grayf5_25);
                            } else {
                                helper.setGone(R.id.item_home_diary_follow, false);
                            }
                        } else {
                            helper.setGone(R.id.item_home_diary_follow, true);
                            helper.setText(R.id.item_home_diary_follow, "+ 关注").setTextColor(R.id.item_home_diary_follow, ContextCompat.getColor(mContext, R.color.appcolor))
                                    .setBackgroundRes(R.id.item_home_diary_follow, R.drawable.bg_white_appcolor_50);
                        }
                    } else {
                        helper.setGone(R.id.item_home_diary_follow, false);
                    }
                }

                // Same like-state rule, for the diary's counter.
                if (item.getItems().isLike == 1) {
                    helper.setTextColor(R.id.item_home_diary_zan_num, ContextCompat.getColor(mContext, R.color.appcolor));
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.zan_appcolor);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    AppCompatTextView tv = helper.getView(R.id.item_home_diary_zan_num);
                    tv.setCompoundDrawables(drawable, null, null, null);
                } else {
                    helper.setTextColor(R.id.item_home_diary_zan_num, ContextCompat.getColor(mContext, R.color.gray_88));
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_zan_num);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    AppCompatTextView tv = helper.getView(R.id.item_home_diary_zan_num);
                    tv.setCompoundDrawables(drawable, null, null, null);
                }
                break;
            // Question card, bound into the question layout that type 7 also uses.
            case 1://问答
                helper.setGone(R.id.item_home_question_top, false)
                        .setGone(R.id.item_home_question_level, item.getItems().userLevel > 0)
                ;
                GlideUtils.loadCircl(mContext, item.getItems().userHead, ((ImageView) helper.getView(R.id.item_home_question_headimg)), R.mipmap.mine_defeault_head);

                // Forwarded question: the answer row is hidden, the quote is shown, and desc with
                // emotion markup becomes the quote title.
                if (item.getItems().isForward == 1) {
                    helper.setText(R.id.item_home_question_nickname, item.getItems().username)
                            .setText(R.id.item_home_question_time, item.getItems().aTTime)
                            .setText(R.id.item_home_question_level, "Lv " + item.getItems().userLevel)
                            .setText(R.id.item_home_question_content, item.getItems().pTitle)
                            .setText(R.id.item_home_question_pettype_name, item.getItems().typeName)
                            .setText(R.id.item_home_question_comment_nickname, "@" + item.getItems().pUsername)
                            .setText(R.id.item_home_question_comment_title, SpanStringUtils.getEmotionContent(0, mContext, helper.getView(R.id.item_home_question_comment_title), item.getItems().desc, null))
                            .setText(R.id.item_home_question_views_num, item.getItems().sharetimes > 0 ? "" + item.getItems().sharetimes : share)
                            .setText(R.id.item_home_question_comment_num, item.getItems().replies > 0 ? "" + item.getItems().replies : comment)
                            .setText(R.id.item_home_question_zan_num, item.getItems().recommendAdd > 0 ? "" + item.getItems().recommendAdd : like)
                            .addOnClickListener(R.id.item_home_question_content_layout)
                            .addOnClickListener(R.id.item_home_question_headimg)
                            .addOnClickListener(R.id.item_home_question_comment_num)
                            .addOnClickListener(R.id.item_home_question_zan_num)
                            .addOnClickListener(R.id.item_home_question_follow)
                            .addOnClickListener(R.id.item_home_question_report)
                            .addOnClickListener(R.id.item_home_question_layout)
                            .setGone(R.id.item_home_question_comment_nickname,true)
                            .addOnClickListener(R.id.item_home_question_comment_bg)
                            .setGone(R.id.item_home_question_comment_bg, true)
                            .setGone(R.id.item_home_diary_answerlayout, false)
                            .setGone(R.id.item_home_question_comment_line, true)
                            .setGone(R.id.item_home_question_comment_title, true)
                            .addOnClickListener(R.id.item_home_question_views_num)
                    ;
                } else {
                    // Own question: fixed prompt text fills the quote title row, which stays
                    // visible while the other quote views are hidden. The answer row shows "回答 "
                    // plus replies with no fallback label; for example, replies 0 gives "回答 0".
                    // Both the row and its answer button are clickable.
                    helper.setText(R.id.item_home_question_nickname, item.getItems().username)
                            .setText(R.id.item_home_question_time, item.getItems().aTTime)

                            .setText(R.id.item_home_question_comment_title, "我提了个问题，期待大家解答")
                            .setText(R.id.item_home_diary_answernum, "回答 " + item.getItems().replies)

                            .setText(R.id.item_home_question_level, "Lv " + item.getItems().userLevel)
                            .setText(R.id.item_home_question_content, item.getItems().title)
                            .setText(R.id.item_home_question_pettype_name, item.getItems().typeName)
                            .addOnClickListener(R.id.item_home_question_views_num)
                            .setText(R.id.item_home_question_views_num, item.getItems().sharetimes > 0 ? "" + item.getItems().sharetimes : share)
                            .setText(R.id.item_home_question_comment_num, item.getItems().replies > 0 ? "" + item.getItems().replies : comment)
                            .setText(R.id.item_home_question_zan_num, item.getItems().recommendAdd > 0 ? "" + item.getItems().recommendAdd : like)
                            .addOnClickListener(R.id.item_home_question_content_layout)
                            .addOnClickListener(R.id.item_home_question_headimg)
                            .addOnClickListener(R.id.item_home_question_comment_num)
                            .addOnClickListener(R.id.item_home_question_zan_num)
                            .addOnClickListener(R.id.item_home_question_follow)
                            .addOnClickListener(R.id.item_home_question_report)
                            .addOnClickListener(R.id.item_home_question_layout)
                            .setGone(R.id.item_home_question_comment_nickname,false)
                            .setGone(R.id.item_home_question_comment_bg, false)
                            .setGone(R.id.item_home_question_comment_line, false)
                            .setGone(R.id.item_home_question_comment_title, true)

                            .setGone(R.id.item_home_diary_answerlayout, true)
                            .addOnClickListener(R.id.item_home_diary_answerlayout)
                            .addOnClickListener(R.id.item_home_diary_answer)
                    ;
                }

                // Same follow rule as the other cards, applied to the question's button.
                if (isFollow) {
                    helper.setGone(R.id.item_home_question_follow, false);
                } else {
                    //关注状态
                    if (!MyUtils.getUserId().equals(item.getItems().uid + "")) {
                        if (item.getItems().isFollow == 1) {
                            if (item.getItems().reisFollow == 1) {
                                //已关注
                                helper.setGone(R.id.item_home_question_follow, true);
                                helper.setText(R.id.item_home_question_follow, "已关注").setTextColor(R.id.item_home_question_follow, ContextCompat.getColor(mContext, R.color.gray_bc))
                                        .setBackgroundRes(R.id.item_home_question_follow, R.drawable.bg_grayf5_25);
                            } else {
                                helper.setGone(R.id.item_home_question_follow, false);
                            }
                        } else {
                            helper.setGone(R.id.item_home_question_follow, true);
                            helper.setText(R.id.item_home_question_follow, "+ 关注").setTextColor(R.id.item_home_question_follow, ContextCompat.getColor(mContext, R.color.appcolor))
                                    .setBackgroundRes(R.id.item_home_question_follow, R.drawable.bg_white_appcolor_50);
                        }
                    } else {
                        helper.setGone(R.id.item_home_question_follow, false);
                    }


                }

                // Same like-state rule, applied to the question's counter.
                if (item.getItems().isLike == 1) {
                    helper.setTextColor(R.id.item_home_question_zan_num, ContextCompat.getColor(mContext, R.color.appcolor));
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.zan_appcolor);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    AppCompatTextView tv = helper.getView(R.id.item_home_question_zan_num);
                    tv.setCompoundDrawables(drawable, null, null, null);
                } else {
                    helper.setTextColor(R.id.item_home_question_zan_num, ContextCompat.getColor(mContext, R.color.gray_88));
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_zan_num);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    AppCompatTextView tv = helper.getView(R.id.item_home_question_zan_num);
                    tv.setCompoundDrawables(drawable, null, null, null);
                }

                break;
            // Search question card: same layout and ids as type 1, but the answer row is never
            // touched here, so it keeps the visibility set in the layout.
            case 7://搜索问答
                // Same header rule: the top marker is hidden, and the level badge shows only for a
                // positive userLevel.
                helper.setGone(R.id.item_home_question_top, false)
                        .setGone(R.id.item_home_question_level, item.getItems().userLevel > 0)
                ;
                GlideUtils.loadCircl(mContext, item.getItems().userHead, ((ImageView) helper.getView(R.id.item_home_question_headimg)), R.mipmap.mine_defeault_head);

                // Forwarded search question: pTitle is the main content and desc with emotion
                // markup is the quote title, with the quote views shown.
                if (item.getItems().isForward == 1) {
                    helper.setText(R.id.item_home_question_nickname, item.getItems().username)
                            .setText(R.id.item_home_question_time, item.getItems().aTTime)
                            .setText(R.id.item_home_question_level, "Lv " + item.getItems().userLevel)
                            .setText(R.id.item_home_question_content, item.getItems().pTitle)
                            .setText(R.id.item_home_question_pettype_name, item.getItems().typeName)
                            .setText(R.id.item_home_question_comment_nickname, "@" + item.getItems().pUsername)
                            .setText(R.id.item_home_question_comment_title, SpanStringUtils.getEmotionContent(0, mContext, helper.getView(R.id.item_home_question_comment_title), item.getItems().desc, null))
                            .setText(R.id.item_home_question_views_num, item.getItems().sharetimes > 0 ? "" + item.getItems().sharetimes : share)
                            .setText(R.id.item_home_question_comment_num, item.getItems().replies > 0 ? "" + item.getItems().replies : comment)
                            .setText(R.id.item_home_question_zan_num, item.getItems().recommendAdd > 0 ? "" + item.getItems().recommendAdd : like)
                            .addOnClickListener(R.id.item_home_question_content_layout)
                            .addOnClickListener(R.id.item_home_question_headimg)
                            .addOnClickListener(R.id.item_home_question_comment_num)
                            .addOnClickListener(R.id.item_home_question_zan_num)
                            .addOnClickListener(R.id.item_home_question_follow)
                            .addOnClickListener(R.id.item_home_question_report)
                            .addOnClickListener(R.id.item_home_question_layout)
                            .setGone(R.id.item_home_question_comment_nickname,true)
                            .setGone(R.id.item_home_question_comment_bg, true)
                            .setGone(R.id.item_home_question_comment_line, true)
                            .setGone(R.id.item_home_question_comment_title, true)
                            .addOnClickListener(R.id.item_home_question_views_num)
                    ;
                } else {
                    // Own search question: title is the main content, and desc with emotion markup
                    // goes into the quote title row in place of the fixed prompt used by type 1.
                    // That row stays visible while the other quote views are hidden.
                    helper.setText(R.id.item_home_question_nickname, item.getItems().username)
                            .setText(R.id.item_home_question_time, item.getItems().aTTime)
                            .setText(R.id.item_home_question_level, "Lv " + item.getItems().userLevel)
                            .setText(R.id.item_home_question_content, item.getItems().title)
                            .setText(R.id.item_home_question_pettype_name, item.getItems().typeName)
                            .addOnClickListener(R.id.item_home_question_views_num)
                            .setText(R.id.item_home_question_comment_title, SpanStringUtils.getEmotionContent(0, mContext, helper.getView(R.id.item_home_question_comment_title), item.getItems().desc, null))
                            .setText(R.id.item_home_question_views_num, item.getItems().sharetimes > 0 ? "" + item.getItems().sharetimes : share)
                            .setText(R.id.item_home_question_comment_num, item.getItems().replies > 0 ? "" + item.getItems().replies : comment)
                            .setText(R.id.item_home_question_zan_num, item.getItems().recommendAdd > 0 ? "" + item.getItems().recommendAdd : like)
                            .addOnClickListener(R.id.item_home_question_content_layout)
                            .addOnClickListener(R.id.item_home_question_headimg)
                            .addOnClickListener(R.id.item_home_question_comment_num)
                            .addOnClickListener(R.id.item_home_question_zan_num)
                            .addOnClickListener(R.id.item_home_question_follow)
                            .addOnClickListener(R.id.item_home_question_report)
                            .addOnClickListener(R.id.item_home_question_layout)
                            .setGone(R.id.item_home_question_comment_nickname,false)
                            .setGone(R.id.item_home_question_comment_bg, false)
                            .setGone(R.id.item_home_question_comment_line, false)
                            .setGone(R.id.item_home_question_comment_title, true)
                    ;
                }

                // Same follow rule as the other cards, for the search question's button.
                if (isFollow) {
                    helper.setGone(R.id.item_home_question_follow, false);
                } else {
                    //关注状态
                    if (!MyUtils.getUserId().equals(item.getItems().uid + "")) {
                        if (item.getItems().isFollow == 1) {
                            if (item.getItems().reisFollow == 1) {
                                //已关注
                                helper.setGone(R.id.item_home_question_follow, true);
                                helper.setText(R.id.item_home_question_follow, "已关注").setTextColor(R.id.item_home_question_follow, ContextCompat.getColor(mContext, R.color.gray_bc))
                                        .setBackgroundRes(R.id.item_home_question_follow, R.drawable.bg_grayf5_25);
                            } else {
                                helper.setGone(R.id.item_home_question_follow, false);
                            }
                        } else {
                            helper.setGone(R.id.item_home_question_follow, true);
                            helper.setText(R.id.item_home_question_follow, "+ 关注").setTextColor(R.id.item_home_question_follow, ContextCompat.getColor(mContext, R.color.appcolor))
                                    .setBackgroundRes(R.id.item_home_question_follow, R.drawable.bg_white_appcolor_50);
                        }
                    } else {
                        helper.setGone(R.id.item_home_question_follow, false);
                    }
                }

                // Same like-state rule, for the search question's counter.
                if (item.getItems().isLike == 1) {
                    helper.setTextColor(R.id.item_home_question_zan_num, ContextCompat.getColor(mContext, R.color.appcolor));
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.zan_appcolor);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    AppCompatTextView tv = helper.getView(R.id.item_home_question_zan_num);
                    tv.setCompoundDrawables(drawable, null, null, null);
                } else {
                    helper.setTextColor(R.id.item_home_question_zan_num, ContextCompat.getColor(mContext, R.color.gray_88));
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_zan_num);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    AppCompatTextView tv = helper.getView(R.id.item_home_question_zan_num);
                    tv.setCompoundDrawables(drawable, null, null, null);
                }
                break;
            // Circle section: the header text is keywords + "-部落", built by the search text
            // builder together with keywords. The more link and its description appear only with
            // three or more circles, so two circles hide them.
            case 9://部落
                helper.setGone(R.id.item_search_circle_title,true)
                        .setGone(R.id.item_search_circle_line,true);

                helper.setText(R.id.item_search_circle_title, SpanStringUtils.getSearchEmotionContent(0, mContext, helper.getView(R.id.item_search_circle_title), keywords + "-部落", null, keywords))
                        .setGone(R.id.item_search_circle_more,item.getGroupItems().size()>=3)
                        .setGone(R.id.item_search_circle_des,item.getGroupItems().size()>=3)
                        .addOnClickListener(R.id.item_search_circle_more);

                // The nested circle adapter is recreated on each bind, given the keywords and
                // filled from getGroupItems.
                RecyclerView _recyclerView = helper.getView(R.id.item_search_circle_recycler);
                SearchCircleListAdapter circleListAdapter = new SearchCircleListAdapter();
                circleListAdapter.setKeywords(keywords);
                circleListAdapter.getData().addAll(item.getGroupItems());
                _recyclerView.setAdapter(circleListAdapter);
                circleListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The circle body opens CircleDetailAct, passing the circle id as aid and
                        // animalTypeId as aTypeId. Any other child view with a listener in the row
                        // calls postFoucs for that circle.
                        if(view.getId()==R.id.item_circle_all_layout){
                            mContext.startActivity(new Intent(mContext, CircleDetailAct.class).putExtra("aid", circleListAdapter.getData().get(position).id)
                                    .putExtra("aTypeId", circleListAdapter.getData().get(position).animalTypeId));
                        }else{
                            postFoucs(circleListAdapter,position);
                        }
                    }
                });

                break;
            // User section: header and divider shown, with the title built from keywords + "-用户".
            case 10://用户
                helper.setGone(R.id.item_search_user_title,true)
                        .setGone(R.id.item_search_user_line,true);

                helper.setText(R.id.item_search_user_title, SpanStringUtils.getSearchEmotionContent(0, mContext, helper.getView(R.id.item_search_user_title), keywords + "-用户", null, keywords));

                RecyclerView _recyclerView_user = helper.getView(R.id.item_search_user_recycler);
                // The nested user adapter is rebuilt from getUserItems on every bind and gets the
                // same keywords.
                SearchUserListAdapter adapter_user = new SearchUserListAdapter();
                adapter_user.setKeywords(keywords);
                adapter_user.getData().addAll(item.getUserItems());
                _recyclerView_user.setAdapter(adapter_user);
                adapter_user.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Rows with id 0 open nothing; any other id opens that user's homepage
                        // under "uid".
                        if(adapter_user.getData().get(position).id!=0){
                            mContext.startActivity(new Intent(mContext, UserHomepageAct.class).putExtra("uid", adapter_user.getData().get(position).id));
                        }
                    }
                });
                break;
            // Short video section: header and divider shown, with the title built from keywords +
            // "-小视频".
            case 11://小视频
                helper.setGone(R.id.item_search_short_video_title,true)
                        .setGone(R.id.item_search_short_video_line,true);

                helper.setText(R.id.item_search_short_video_title, SpanStringUtils.getSearchEmotionContent(0, mContext, helper.getView(R.id.item_search_short_video_title), keywords + "-小视频", null, keywords));

                RecyclerView _recyclerView_shortvideo = helper.getView(R.id.item_search_short_video_recycler);
                // The nested short video adapter is rebuilt from getSvideoItems on each bind and
                // gets the keywords.
                SearchShortVideoListAdapter videoAdapter = new SearchShortVideoListAdapter();
                videoAdapter.setKeywords(keywords);
                videoAdapter.getData().addAll(item.getSvideoItems());
                _recyclerView_shortvideo.setAdapter(videoAdapter);
                videoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The tapped item is put in the bundle as a Serializable under "data". The
                        // cast throws ClassCastException if the element type does not implement
                        // Serializable.
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("data",(Serializable) videoAdapter.getData().get(position));
                        mContext.startActivity(new Intent(mContext, VideoListAct.class).putExtras(bundle));
                    }
                });
                break;
            // Encyclopedia result: the header, name, alias and description all pass through the
            // search text builder with keywords, and the alias is prefixed with "别名：". The header,
            // divider and more link are shown on every bind.
            case 8://百科
                helper.setText(R.id.item_search_baike_title,SpanStringUtils.getSearchEmotionContent(0, mContext, helper.getView(R.id.item_search_baike_title),keywords+"-萌宠百科", null, keywords))
                        .setText(R.id.item_search_baike_name, SpanStringUtils.getSearchEmotionContent(0, mContext, helper.getView(R.id.item_search_baike_name),item.getBaikeItems().name, null, keywords))
                        .setText(R.id.item_search_baike_othername, SpanStringUtils.getSearchEmotionContent(0, mContext, helper.getView(R.id.item_search_baike_othername), "别名：" + item.getBaikeItems().anotherName, null, keywords))
                        .setText(R.id.item_search_baike_des, SpanStringUtils.getSearchEmotionContent(0, mContext, helper.getView(R.id.item_search_baike_des), item.getBaikeItems().content, null, keywords))
                        .setGone(R.id.item_search_baike_title,true)
                        .setGone(R.id.item_search_baike_line,true)
                        .setGone(R.id.item_search_baike_more,true)
                ;
                // The more link and the click area report to the item-child click listener set on
                // this adapter.
                helper.addOnClickListener(R.id.item_search_baike_more)
                        .addOnClickListener(R.id.item_search_baike_click)
                ;
                // The three optional rows are hidden on every bind.
                helper.setGone(R.id.item_search_baike_one,false)
                        .setGone(R.id.item_search_baike_two,false)
                        .setGone(R.id.item_search_baike_three,false)
                ;
                // Loads the entry picture into the header image through GlideUtils.loadRidus.
                GlideUtils.loadRidus(mContext, item.getBaikeItems().picture, (ImageView) helper.getView(R.id.item_search_baike_headimg),10,0);
                break;
        }
    }
    //获取帖子 @数据

    /**
     * @param type 1 取转发原帖的@数据（含原帖作者），其他取本帖的@数据
     */
    private List<AtFollowListBean.UserData> getUserData(int type, SearchMultipleItem bean) {
        // The type-1 list starts with the original author (pUid, pUsername), followed by each
        // pMentionsArr entry in order; two mentions give three entries. With no mentions the
        // author is not added either, and null is returned.
        if (type == 1) {
            if (bean.getItems().pMentionsArr != null && bean.getItems().pMentionsArr.size() > 0) {
                List<AtFollowListBean.UserData> userData = new ArrayList<>();
                userData.add(new AtFollowListBean.UserData(bean.getItems().pUid, bean.getItems().pUsername, ""));
                for (HomeRecommendBean.UserData b : bean.getItems().pMentionsArr) {
                    userData.add(new AtFollowListBean.UserData(b.uid, b.username, ""));
                }
                return userData;
            } else {
                return null;
            }
        } else {
            // Any other type maps mentionsArr one to one, in the same order, and returns null when
            // the list is null or empty. Each entry's third constructor argument is an empty
            // string.
            if (bean.getItems().mentionsArr != null && bean.getItems().mentionsArr.size() > 0) {
                List<AtFollowListBean.UserData> userData = new ArrayList<>();
                for (HomeRecommendBean.UserData b : bean.getItems().mentionsArr) {
                    userData.add(new AtFollowListBean.UserData(b.uid, b.username, ""));
                }
                return userData;
            } else {
                return null;
            }
        }

    }


    /**
     * Fetches video info on the IO scheduler and handles the response on the main thread. position
     * is one past the data index, because the result is written to mData.get(position - 1):
     * position 1 updates the first item, and position 0 would throw. State 0 loads the thumbnail
     * into img, and any other state shows the status image. A non-zero code shows the server
     * message, and a network error is only logged.
     */
    private void getVideoInfo(String videoId, final AppCompatImageView img, final int position) {
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .getVideoInfo(videoId, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new Consumer<VideoInfoHttpBean>() {
                    @Override
                    public void accept(VideoInfoHttpBean bean) throws Exception {
                        //成功返回
                        if (bean.code == 0) {
                            // The returned data is stored on the item itself, so anything that
                            // later reads videoInfo from that row sees this response.
                            mData.get(position - 1).getItems().videoInfo = bean.data;
                            if (bean.data.state != 0) {
                                img.setImageResource(R.mipmap.video_status);
                            } else {
                                GlideUtils.loadNormal(mContext, bean.data.thumbnail, img);
                            }
                        } else {
                            ToastUtils.show(bean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //失败返回
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Toggles a circle follow on the server. followed is flipped locally only after code 0, and
     * the nested list is then redrawn. The toast reflects the new value, so false to true shows
     * the joined message. Integer.parseInt runs before the request is sent, so a non-numeric user
     * id throws at call time. The circle is looked up by postion again when the response arrives,
     * so it must still be at that index.
     */
    public void postFoucs(SearchCircleListAdapter adapter,int postion){
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .postFocusCircle(Integer.parseInt(MyUtils.getUserId()),adapter.getData().get(postion).animalTypeId,adapter.getData().get(postion).id,MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            adapter.getData().get(postion).followed =!adapter.getData().get(postion).followed;
                            if(adapter.getData().get(postion).followed){
                                ToastUtils.showCenterShort("加入成功");
                            }else{
                                ToastUtils.showCenterShort("已取消");
                            }
                            // Redraws only the nested circle list; this outer adapter is not
                            // notified, since only the circle rows change.
                            adapter.notifyDataSetChanged();
                        } else {
                            // A null message is replaced before showing, so the toast call always
                            // gets a non-null text.
                            ToastUtils.show(bean.msg == null ? "" : bean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Network or parsing errors are only logged, and followed keeps its old value.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //失败返回
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

}
