/*
 * Binds one mixed home feed to a single RecyclerView, where each row is a post, diary, album,
 * vote, question or article card chosen by the item's type number. The constructor maps each type
 * number to a layout, and convert switches on the same numbers to fill that layout from the item's
 * bean. A forwarded entry (isForward == 1) takes its title, pictures, videos and vote data from
 * the p-prefixed fields of the original content. Three flags set by the owning screen change every
 * card: isFollow hides the follow button, isHomepage shows or hides the counter row, and
 * isMyHomePage allows the pinned badge. Image taps and touch gestures on nested picture grids
 * write to fields shared by all rows.
 */
package com.seldeto.app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.seldeto.app.act.DetailAlbumAct;
import com.seldeto.app.act.ImageShowAct;
import com.seldeto.app.act.PostDetailAct;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.AtFollowListBean;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-type adapter whose rows are HomepageMultipleItem wrappers; each wrapper's getItemType
 * picks the layout and getItems exposes the bean that every case of convert reads.
 */
public class HomepageAdapter extends BaseMultiItemQuickAdapter<HomepageMultipleItem, BaseViewHolder> {
    /**
     * Read in every card type; when true the follow button is hidden whatever the bean's follow
     * fields say.
     */
    private boolean isFollow = false;//是否是关注列表  是就不显示关注按钮
    /**
     * Shared by every nested picture grid's touch listener: ACTION_DOWN clears it, ACTION_MOVE
     * sets it, and ACTION_UP opens the detail screen only while it is still false. A single field
     * serves all rows, so the value always comes from the gesture that touched a grid most
     * recently.
     */
    private boolean isMove = false;
    /**
     * Defaults to true. When false, each card hides its share, comment and like counters together
     * with their divider views, and getEmotionContent is called with mode 1 instead of 0 for the
     * main text.
     */
    private boolean isHomepage=true;//是否是首页数据 true 首页   false 列表
    /**
     * Defaults to false, so the pinned badge stays hidden until a screen calls setMyHomePage(true)
     * and the bean's isTop is 1.
     */
    private boolean isMyHomePage=false;//  true ：我的动态 显示置顶和等级  false；其他显示

    /**
     * Registers one layout per item type before any row is bound. Types 1 and 7 share the question
     * layout and types 4 and 0 share the article layout, which is why convert handles 4 and 0 in
     * one case and gives 7 its own case over question view ids. A type with no registration has no
     * layout here, and convert has no case for it.
     */
    public HomepageAdapter(List data) {
        super(data);
        addItemType(2, R.layout.item_home_post);
        addItemType(6, R.layout.item_home_diary);
        addItemType(5, R.layout.item_home_album);
        addItemType(3, R.layout.item_home_vote);
        addItemType(1, R.layout.item_home_question);
        addItemType(4, R.layout.item_home_article);
        addItemType(0, R.layout.item_home_article);
        addItemType(7, R.layout.item_home_question);

    }

    /**
     * Call before rows are bound (or refresh afterwards), because the flag is only read inside
     * convert.
     */
    public void setFollow(boolean follow) {//设置是否是关注界面不显示关注按钮
        isFollow = follow;
    }
    /**
     * The parameter is stored into isHomepage; passing false hides the counter row on every card
     * type at the end of each case.
     */
    public void setType(boolean follow) {//是否是首页的动态 （显示回复数和转发数）
        isHomepage = follow;
    }

    /**
     * Combined with each bean's isTop == 1 to show the pinned marker; the level badge does not
     * depend on this flag.
     */
    public void setMyHomePage(boolean myHomePage) {//是否是我的动态可展示置顶和等级
        isMyHomePage = myHomePage;
    }

    /**
     * Called by the base adapter for every bound or recycled row. Because the holder's views may
     * still show a previous item, each branch explicitly sets both the visible and the hidden
     * state of the views it controls instead of relying on layout defaults.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomepageMultipleItem items) {
        // Fallback labels (like, comment, share) shown in place of a counter whose value is 0 or
        // less; for example replies = 5 shows "5", replies = 0 shows the comment label.
        String zan = "点赞";
        String comment = "评论";
        String zhuanfa = "转发";
        // Dispatches on the same type numbers registered in the constructor; a type with no case
        // binds nothing.
        switch (items.getItemType()) {
            case 2:
                // setGone(id, true) makes a view VISIBLE and false makes it GONE. The pinned badge
                // needs both isMyHomePage and isTop == 1, and the level badge needs userLevel
                // above 0, so Lv 0 is never displayed.
                helper.setGone(R.id.item_home_post_top,isMyHomePage&&items.getItems().isTop==1)
                        .setGone(R.id. item_home_post_level, items.getItems().userLevel > 0);
                //帖子

                if (items.getItems().isForward == 1) {
                    // Forwarded post: the title holds the forwarder's own text with its own
                    // mentions, while the content view shows "@original author：original text" with
                    // the original author and original mentions from getUserData(1, …). The
                    // content view and both divider lines become visible, the quoted area turns
                    // light gray, and that area gets a click listener for opening the original.
                    helper.setText(R.id.item_home_post_nickname, items.getItems().username)
                            .setText(R.id.item_home_post_time, items.getItems().aTTime)
                            .setText(R.id.item_home_post_level, "Lv " + items.getItems().userLevel)
                            .setText(R.id.item_home_post_title, SpanStringUtils.getEmotionContent(isHomepage ? 0 : 1, mContext,
                                    helper.getView(R.id.item_home_post_title), items.getItems().desc,getUserData(0,items)))
                            .setText(R.id.item_home_post_content, SpanStringUtils.getEmotionContent(0, mContext,
                                    helper.getView(R.id.item_home_post_content), "@" + items.getItems().pUsername + "：" + items.getItems().pDesc,getUserData(1,items)))
                            .setText(R.id.item_home_post_views_num, items.getItems().sharetimes > 0 ? items.getItems().sharetimes + "" : zhuanfa)
                            .setText(R.id.item_home_post_comment_num, items.getItems().replies > 0 ? items.getItems().replies + "" : comment)
                            .setText(R.id.item_home_post_zan_num, items.getItems().recommendAdd > 0 ? items.getItems().recommendAdd + "" : zan)
                            .setText(R.id.item_home_post_pettype_name, items.getItems().typeName)
                            .addOnClickListener(R.id.item_home_post_layout)//帖子
                            .addOnClickListener(R.id.item_home_post_comment_num)
                            .addOnClickListener(R.id.item_home_post_views_num)
                            .addOnClickListener(R.id.item_home_post_zan_num)
                            .addOnClickListener(R.id.item_home_post_comment_bg)//原帖
                            .addOnClickListener(R.id.item_home_post_headimg)
                            .addOnClickListener(R.id.item_home_post_report)
                            .setGone(R.id.item_home_post_content, true)
                            .setGone(R.id.item_home_post_comment_line1, true)
                            .setGone(R.id.item_home_post_comment_line2, true)
                            .setBackgroundColor(R.id.item_home_post_comment_bg,ContextCompat.getColor(mContext,R.color.gray_f5))
                    ;
                } else {
                    // Own post: the same header and counters as the forwarded branch, but the
                    // quoted-content view and its lines are hidden and the quoted area is reset to
                    // white so a recycled forwarded row does not keep its gray background.
                    helper.setText(R.id.item_home_post_nickname, items.getItems().username)
                            .setText(R.id.item_home_post_time, items.getItems().aTTime)
                            .setText(R.id.item_home_post_level, "Lv " + items.getItems().userLevel)
                            .setText(R.id.item_home_post_title, SpanStringUtils.getEmotionContent(isHomepage ? 0 : 1, mContext,
                                    helper.getView(R.id.item_home_post_title), items.getItems().desc,getUserData(0,items)))
                            .setText(R.id.item_home_post_views_num, items.getItems().sharetimes > 0 ? items.getItems().sharetimes + "" : zhuanfa)
                            .setText(R.id.item_home_post_comment_num, items.getItems().replies > 0 ? items.getItems().replies + "" : comment)
                            .setText(R.id.item_home_post_zan_num, items.getItems().recommendAdd > 0 ? items.getItems().recommendAdd + "" : zan)
                            .setText(R.id.item_home_post_pettype_name, items.getItems().typeName)
                            .addOnClickListener(R.id.item_home_post_layout)//帖子
                            .addOnClickListener(R.id.item_home_post_comment_num)
                            .addOnClickListener(R.id.item_home_post_views_num)
                            .addOnClickListener(R.id.item_home_post_zan_num)
                            .addOnClickListener(R.id.item_home_post_content)
                            .addOnClickListener(R.id.item_home_post_headimg)
                            .addOnClickListener(R.id.item_home_post_report)
                            .setGone(R.id.item_home_post_content, false)
                            .setGone(R.id.item_home_post_comment_line1, false)
                            .setGone(R.id.item_home_post_comment_line2, false)
                            .setBackgroundColor(R.id.item_home_post_comment_bg,ContextCompat.getColor(mContext,R.color.white));

                }
                // Loads the author's avatar as a circle, with the default head image used as the
                // placeholder or error drawable.
                GlideUtils.loadCircl(mContext, items.getItems().userHead, (ImageView) helper.getView(R.id.item_home_post_headimg)
                        , R.mipmap.mine_defeault_head);


                // isLike == 1 colors the like counter with the app color and uses the filled icon;
                // any other value restores gray text and the outline icon, so a recycled liked row
                // is reset.
                if (items.getItems().isLike == 1) {//是否点赞
                    helper.setTextColor(R.id.item_home_post_zan_num, ContextCompat.getColor(mContext, R.color.appcolor));
                    Drawable drawable = mContext.getResources()
                            .getDrawable(R.mipmap.zan_appcolor);
                    // setCompoundDrawables draws a drawable only inside its own bounds, so the
                    // bounds are set to the drawable's minimum size first; without this the icon
                    // would have empty bounds.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((AppCompatTextView) helper.getView(R.id.item_home_post_zan_num)).setCompoundDrawables(drawable, null, null, null);

                } else {
                    helper.setTextColor(R.id.item_home_post_zan_num, ContextCompat.getColor(mContext, R.color.gray_88));
                    Drawable drawable = mContext.getResources()
                            .getDrawable(R.mipmap.icon_zan_num);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((AppCompatTextView) helper.getView(R.id.item_home_post_zan_num)).setCompoundDrawables(drawable, null, null, null);
                }


                // The follow button is hidden on the follow list and on the signed-in user's own
                // posts, comparing the stored user id string with uid converted to text; for
                // example uid 42 matches a stored id "42".
                if (isFollow || MyUtils.getUserId().equals(items.getItems().uid + "")) {//是否是自己或关注界面
                    helper.setGone(R.id.item_home_post_follow, false);
                } else {
                    // Already following: the button shows the gray "followed" state only when
                    // reisFollow is also 1 and is hidden otherwise. Not following: the button
                    // shows the app-colored "+ follow" label. Each state sets text, color and
                    // background so a recycled row never mixes states.
                    if (items.getItems().isFollow == 1) {//是否关注
                        if (items.getItems().reisFollow == 1) {
                            helper.setGone(R.id.item_home_post_follow, true);
                            helper.setText(R.id.item_home_post_follow, "已关注")
                                    .setTextColor(R.id.item_home_post_follow, ContextCompat.getColor(mContext, R.color.gray_bc))
                                    .setBackgroundRes(R.id.item_home_post_follow, R.drawable.bg_grayf5_25);
                        } else {
                            helper.setGone(R.id.item_home_post_follow, false);
                        }
                    } else {
                        helper.setGone(R.id.item_home_post_follow, true);
                        helper.setText(R.id.item_home_post_follow, "+ 关注")
                                .setTextColor(R.id.item_home_post_follow, ContextCompat.getColor(mContext, R.color.appcolor))
                                .setBackgroundRes(R.id.item_home_post_follow, R.drawable.bg_white_appcolor_50);
                    }
                }
                // The follow click is registered in all cases, including when the button is GONE,
                // so the listener is ready when a rebind shows it.
                helper.addOnClickListener(R.id.item_home_post_follow);
                //视频
                helper.setGone(R.id.item_home_post_video_play_sort, false)
                        .setGone(R.id.item_home_post_video_play_full, false)
                        .setGone(R.id.item_home_post_vidoe_full, false)
                        .setGone(R.id.item_home_post_vidoe_sort, false);
                // Media priority: the post's own first video wins, then, only for forwarded posts,
                // the original's first video, then pictures, otherwise no media. Before this, all
                // four video views are hidden so a recycled row starts with no video showing.
                if (items.getItems().videosArr != null && items.getItems().videosArr.size() > 0) {
                    // isLength equal to 2 uses the full-size thumbnail and play icon and the
                    // full-size duration label; any other value uses the short pair. Only the
                    // first video in the list is shown.
                    if(items.getItems().videosArr.get(0).isLength==2){
                        GlideUtils.loadNormal(mContext,items.getItems().videosArr.get(0).picUrl,(ImageView) helper.getView(R.id.item_home_post_vidoe_full)
                                ,R.mipmap.icon_loadfail_big);
                        // Durations above 1000 are divided by 1000 before formatting and smaller
                        // ones pass unchanged, so 45000 and 45 both become 45; a duration of 0 or
                        // less hides the label.
                        helper.setGone(R.id.item_home_post_video_play_full, true)
                                .setGone(R.id.item_home_post_video_play_sort, false)
                                .setGone(R.id.item_home_post_vidoe_full, true)
                                .setGone(R.id.item_home_post_vidoe_sort, false)
                                .setGone(R.id.item_home_post_video_full_time, items.getItems().videosArr.get(0).duration > 0)
                                .setText(R.id.item_home_post_video_full_time, MyUtils.longToTime(items.getItems().videosArr.get(0).
                                        duration > 1000 ? items.getItems().videosArr.get(0).duration / 1000 : items.getItems().
                                        videosArr.get(0).duration))
                                .setGone(R.id.item_home_post_video_short_time,false);
                    }else {
                        GlideUtils.loadNormal(mContext,items.getItems().videosArr.get(0).picUrl,(ImageView)helper.getView(R.id.item_home_post_vidoe_sort)
                                ,R.mipmap.icon_loadfail_big);
                        helper.setGone(R.id.item_home_post_video_play_sort, true)
                                .setGone(R.id.item_home_post_video_play_full, false)
                                .setGone(R.id.item_home_post_vidoe_full, false)
                                .setGone(R.id.item_home_post_vidoe_sort, true)
                                .setGone(R.id.item_home_post_video_full_time, false)
                                .setGone(R.id.item_home_post_video_short_time,items.getItems().videosArr.get(0).duration > 0)
                                .setText(R.id.item_home_post_video_short_time, MyUtils.longToTime(items.getItems().videosArr.get(0).
                                        duration > 1000 ? items.getItems().videosArr.get(0).duration / 1000 : items.getItems().
                                        videosArr.get(0).duration));
                    }
                    // With a video showing, the picture views are hidden and both thumbnail views
                    // receive click listeners, whichever one is visible.
                    helper.setGone(R.id.item_home_post_picture, false)
                            .setGone(R.id.item_home_post_recycler, false)
                            .addOnClickListener(R.id.item_home_post_vidoe_full)
                            .addOnClickListener(R.id.item_home_post_vidoe_sort);
                } else if (items.getItems().isForward == 1 && items.getItems().pVideosArr != null && items.getItems().pVideosArr.size() > 0) {
                    if(items.getItems().pVideosArr.get(0).isLength==2){
                        GlideUtils.loadNormal(mContext,items.getItems().pVideosArr.get(0).picUrl,(ImageView) helper.getView(R.id.item_home_post_vidoe_full)
                                ,R.mipmap.icon_loadfail_big);
                        helper.setGone(R.id.item_home_post_video_play_full, true)
                                .setGone(R.id.item_home_post_video_play_sort, false)
                                .setGone(R.id.item_home_post_vidoe_full, true)
                                .setGone(R.id.item_home_post_vidoe_sort, false)
                                .setGone(R.id.item_home_post_video_full_time, items.getItems().pVideosArr.get(0).duration > 0)
                                .setText(R.id.item_home_post_video_full_time, MyUtils.longToTime(items.getItems().pVideosArr.get(0).
                                        duration > 1000 ? items.getItems().pVideosArr.get(0).duration / 1000 : items.getItems().
                                        pVideosArr.get(0).duration))
                                .setGone(R.id.item_home_post_video_short_time,false);

                    }else {
                        GlideUtils.loadNormal(mContext,items.getItems().pVideosArr.get(0).picUrl,(ImageView)helper.getView(R.id.item_home_post_vidoe_sort)
                                ,R.mipmap.icon_loadfail_big);
                        helper.setGone(R.id.item_home_post_video_play_sort, true)
                                .setGone(R.id.item_home_post_video_play_full, false)
                                .setGone(R.id.item_home_post_vidoe_full, false)
                                .setGone(R.id.item_home_post_vidoe_sort, true)
                                .setGone(R.id.item_home_post_video_full_time, false)
                                .setGone(R.id.item_home_post_video_short_time,items.getItems().pVideosArr.get(0).duration > 0)
                                .setText(R.id.item_home_post_video_short_time, MyUtils.longToTime(items.getItems().pVideosArr.get(0).
                                        duration > 1000 ? items.getItems().pVideosArr.get(0).duration / 1000 : items.getItems().
                                        pVideosArr.get(0).duration));
                    }
                    helper.setGone(R.id.item_home_post_picture, false)
                            .setGone(R.id.item_home_post_recycler, false)
                            .addOnClickListener(R.id.item_home_post_vidoe_full)
                            .addOnClickListener(R.id.item_home_post_vidoe_sort);
                } else if ((items.getItems().isForward != 1 && (items.getItems().pics != null && items.getItems().pics.size() > 0)) || (items.getItems().isForward == 1 && (
                        items.getItems().pPics != null && items.getItems().pPics.size() > 0))) {//图片
                    // For a forwarded post the original's pictures are used, otherwise the post's
                    // own; the condition above guarantees the chosen list has at least one entry.
                    List<PicInfo> data = items.getItems().isForward == 1 ? items.getItems().pPics : items.getItems().pics;
                    // Two or more pictures go to the nested grid; exactly one goes to the single
                    // sized image view.
                    if (data.size() > 1) {
                        RecyclerView recyclerView = helper.getView(R.id.item_home_post_recycler);
                        helper.setGone(R.id.item_home_post_picture, false)
                                .setGone(R.id.item_home_post_recycler, true);
                        // A new OnlyImageAdapter holding the picture list is created on every
                        // bind, so the grid never shows data from a recycled row.
                        OnlyImageAdapter adapter = new OnlyImageAdapter();
                        adapter.getData().addAll(data);
                        recyclerView.setAdapter(adapter);
                        // A tap on a grid picture opens the image viewer at the tapped position
                        // with the full-size url of every picture in the list.
                        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // Both arrays are fields that are rebuilt on each tap with one
                                // slot per picture. Every slot of imageViews holds the tapped
                                // view; for three pictures images gets three urls and imageViews
                                // three references to that view.
                                images = new String[adapter.getData().size()];
                                imageViews = new ImageView[images.length];
                                for (int i = 0; i < images.length; i++) {
                                    images[i] = ((PicInfo) adapter.getData().get(i)).url;
                                    imageViews[i] = (ImageView) view;
                                }

                                ImageShowAct.startImageActivity((Activity) mContext, imageViews, images, position);
                            }
                        });
                        //未滑动时点击列表进入详情
                        recyclerView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                // Tells a tap apart from a drag on the grid: DOWN resets isMove,
                                // MOVE sets it, and UP opens PostDetailAct only when no move was
                                // seen and the view has a non-zero id.
                                switch (event.getAction()) {
                                    case MotionEvent.ACTION_MOVE:
                                        isMove = true;
                                        break;
                                    case MotionEvent.ACTION_DOWN:
                                        isMove = false;
                                        break;
                                    case MotionEvent.ACTION_UP:
                                        // A forwarded post opens the original (pId and pType); an
                                        // own post opens itself (id and type). sourceId is passed
                                        // in both cases.
                                        if(v.getId()!=0) {
                                            if (!isMove) {
                                                if (items.getItems().isForward == 1) {
                                                    mContext.startActivity(new Intent(mContext, PostDetailAct.class)
                                                            .putExtra("id", items.getItems().pId).putExtra("sourceId",items.getItems().sourceId).
                                                                    putExtra("type", items.getItems().pType));
                                                } else {
                                                    mContext.startActivity(new Intent(mContext, PostDetailAct.class)
                                                            .putExtra("id", items.getItems().id).putExtra("sourceId",items.getItems().sourceId).
                                                                    putExtra("type", items.getItems().type));
                                                }
                                            }
                                        }
                                        break;
                                }
                                // Returning false leaves the event unconsumed, so the RecyclerView
                                // still scrolls and its children still receive their own clicks.
                                return false;
                            }
                        });
                    } else {
                        // Single picture: the image view is clickable and gets the current item as
                        // a tag under its own id, which the asynchronous callbacks below compare
                        // against.
                        helper.addOnClickListener(R.id.item_home_post_picture);
                        AppCompatImageView imageView = helper.getView(R.id.item_home_post_picture);
                        imageView.setTag(R.id.item_home_post_picture, items);
                        // Anything from "/size=" onward is cut off the thumbnail url before
                        // loading; for example "…/a.jpg/size=300" becomes "…/a.jpg". An empty url
                        // skips the trimming.
                        String url =data.get(0).urlThumb;
                        if (!MyUtils.isEmpty(url)){
                            if(url.contains("/size=")){
                                url=url.substring(0,url.indexOf("/size="));
                            }
                        }

                        // Loads a Bitmap instead of setting the view directly so the view's size
                        // can be computed from the real picture size once loading finishes.
                        Glide.with(mContext).asBitmap().load(url).
                                error(R.mipmap.icon_loadfail_square)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        // The view may have been recycled for another item while
                                        // loading; if the tag no longer points to this item, the
                                        // result is dropped so the failure image does not
                                        // overwrite another row.
                                        if (imageView.getTag(R.id.item_home_post_picture) != items) return;
                                        // On failure the view gets wrap-content constraint
                                        // parameters anchored top-start with 12dp and 14dp margins
                                        // and shows the mid-size failure image, replacing any size
                                        // set for a previous picture.
                                        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout
                                                .LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                                        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                                        layoutParams.setMargins(MyUtils.dip2px(12), MyUtils.dip2px(14), 0, 0);
                                        imageView.setLayoutParams(layoutParams);
                                        imageView.setImageResource(R.mipmap.icon_loadfail_middle);
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // The same recycle guard as on failure keeps a late bitmap
                                        // out of a row now showing a different item.
                                        if (imageView.getTag(R.id.item_home_post_picture) != items) return;
                                        int bitWidth = resource.getWidth();
                                        int bitHeight = resource.getHeight();
                                        int width = 0;
                                        int height = 0;
                                        // The longer side is fixed at 208dp and the other side is
                                        // scaled to keep the aspect ratio. For an 800×600 bitmap,
                                        // if dip2px(208) returned 624, then width = 624 and height
                                        // = 600*624/800 = 468. A square bitmap falls into the else
                                        // branch and both sides get 208dp.
                                        if (bitWidth > bitHeight) {
                                            width = MyUtils.dip2px (208);
                                            height = bitHeight * width / bitWidth;
                                        } else {
                                            height = MyUtils.dip2px (208);
                                            width = bitWidth * height / bitHeight;
                                        }
                                        // The new parameters copy the anchoring and margins used
                                        // on failure, so the picture sits in the same place
                                        // whether it loaded or not.
                                        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, height);
                                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                                        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                                        layoutParams.setMargins(MyUtils.dip2px (12), MyUtils.dip2px (14), 0, 0);
                                        imageView.setLayoutParams(layoutParams);

                                        imageView.setImageBitmap(resource);
                                    }
                                });
                        // These visibility calls run right away, not in the callbacks, so the
                        // single image view shows (with its previous content) while the new bitmap
                        // is still loading.
                        helper.setGone(R.id.item_home_post_picture, true)
                                .setGone(R.id.item_home_post_recycler, false);
                    }

                } else {
                    // No video and no pictures: both picture views are hidden.
                    helper.setGone(R.id.item_home_post_picture, false)
                            .setGone(R.id.item_home_post_recycler, false);
                }

                // Runs after everything else in this case, so on list screens these hides override
                // the counter and divider views set earlier.
                if(!isHomepage){
                    helper.setGone(R.id.item_home_post_line, false)
                            .setGone(R.id.item_home_post_views_num, false)
                            .setGone(R.id.item_home_post_views_num_line, false)
                            .setGone(R.id.item_home_post_comment_num, false)
                            .setGone(R.id.item_home_post_comment_num_line, false)
                            .setGone(R.id.item_home_post_zan_num, false)
                            .setGone(R.id.item_home_post_view, false);
                }

                break;
            // Diary card: the text is a label prefix followed by the diary title (the original's
            // title when forwarded), with the "p" placeholder drawn as an icon.
            case 6:
                helper.setGone(R.id.item_home_diary_top,isMyHomePage&&items.getItems().isTop==1)
                        .setGone(R.id.item_home_diary_level, items.getItems().userLevel > 0);
                //日记

                String diary = "p[萌宠日记]";
                // isForward == 0 selects the own title; any other value, not only 1, selects
                // pTitle.
                SpannableString spannablediary = null;
                if (items.getItems().isForward == 0) {
                    spannablediary = new SpannableString(diary + items.getItems().title);
                } else {
                    spannablediary = new SpannableString(diary + items.getItems().pTitle);
                }
                // The image span covers index 0 to 1, replacing the leading "p" with the diary
                // icon.
                spannablediary.setSpan(new MyImageSpan(mContext, R.mipmap.item_homepage_diary), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The color span runs from index 1 to the prefix length. "p[萌宠日记]" has 7
                // characters, so indexes 1 to 7 color only the bracketed label and leave the
                // appended title unstyled.
                spannablediary.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.appcolor)), 1, diary.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                GlideUtils.loadCircl(mContext, items.getItems().userHead, (ImageView) helper.getView(R.id.item_home_diary_headimg)
                        , R.mipmap.mine_defeault_head);
                // Forwarded diary: the forwarder's own text (desc) goes into the quoted title with
                // no mention list, the original author is shown as "@name", and the quoted
                // background becomes visible and clickable.
                if (items.getItems().isForward == 1) {
                    helper.setText(R.id.item_home_diary_nickname, items.getItems().username)
                            .setText(R.id.item_home_diary_time, items.getItems().aTTime)
                            .setText(R.id.item_home_diary_level, "Lv " + items.getItems().userLevel)
                            .setText(R.id.item_home_diary_content,spannablediary)
                            .setText(R.id.item_home_diary_pettype_name, items.getItems().typeName)
                            .setText(R.id.item_home_diary_comment_nickname, "@" + items.getItems().pUsername)
                            .setText(R.id.item_home_diary_comment_title, SpanStringUtils.getEmotionContent(isHomepage ? 0 : 1, mContext,
                                    helper.getView(R.id.item_home_diary_comment_title), items.getItems().desc,null))
                            .setText(R.id.item_home_diary_views_num, items.getItems().sharetimes > 0 ? items.getItems().sharetimes + "" : zhuanfa)
                            .setText(R.id.item_home_diary_comment_num, items.getItems().replies > 0 ? items.getItems().replies + "" : comment)
                            .setText(R.id.item_home_diary_zan_num, items.getItems().recommendAdd > 0 ? items.getItems().recommendAdd + "" : zan)
                            .addOnClickListener(R.id.item_home_diary_layout)//日记
                            .addOnClickListener(R.id.item_home_diary_headimg)
                            .addOnClickListener(R.id.item_home_diary_comment_num)
                            .addOnClickListener(R.id.item_home_diary_zan_num)
                            .addOnClickListener(R.id.item_home_diary_follow)
                            .addOnClickListener(R.id.item_home_diary_report)
                            .setGone(R.id.item_home_diary_comment_nickname, true)
                            .addOnClickListener(R.id.item_home_diary_views_num)
                            .addOnClickListener(R.id.item_home_diary_comment_bg)
                            .setVisible(R.id.item_home_diary_comment_bg, true)
                            .setGone(R.id.item_home_diary_comment_line, true)
                            .setGone(R.id.item_home_diary_comment_title, true);
                    // The forwarded diary shows the first picture of the original's list as a
                    // thumbnail, or hides the picture block when that list is null or empty.
                    if (items.getItems().pPics != null && items.getItems().pPics.size() > 0) {
                        GlideUtils.loadNormal(mContext, items.getItems().pPics.get(0).urlThumb, (ImageView) helper.getView(R.id.item_home_diary_picture));
                        helper.setGone(R.id.item_home_diary_pic_layout, true);
                    } else {
                        helper.setGone(R.id.item_home_diary_pic_layout, false);
                    }

                } else {
                    // Own diary: the quoted views are hidden. The quoted background uses
                    // setVisible(false), which makes it INVISIBLE, so it still takes up layout
                    // space, unlike the GONE views around it.
                    helper.setText(R.id.item_home_diary_nickname, items.getItems().username)
                            .setText(R.id.item_home_diary_time, items.getItems().aTTime)
                            .setText(R.id.item_home_diary_level, "Lv " + items.getItems().userLevel)
                            .setText(R.id.item_home_diary_content, spannablediary)
                            .setText(R.id.item_home_diary_pettype_name, items.getItems().typeName)
                            .setText(R.id.item_home_diary_views_num, items.getItems().sharetimes > 0 ? items.getItems().sharetimes + "" : zhuanfa)
                            .setText(R.id.item_home_diary_comment_num, items.getItems().replies > 0 ? items.getItems().replies + "" : comment)
                            .setText(R.id.item_home_diary_zan_num, items.getItems().recommendAdd > 0 ? items.getItems().recommendAdd + "" : zan)
                            .addOnClickListener(R.id.item_home_diary_layout)//日记
                            .addOnClickListener(R.id.item_home_diary_headimg)
                            .addOnClickListener(R.id.item_home_diary_comment_num)
                            .addOnClickListener(R.id.item_home_diary_zan_num)
                            .addOnClickListener(R.id.item_home_diary_follow)
                            .addOnClickListener(R.id.item_home_diary_report)
                            .setGone(R.id.item_home_diary_comment_nickname, false)
                            .addOnClickListener(R.id.item_home_diary_views_num)
                            .setVisible(R.id.item_home_diary_comment_bg, false)
                            .setGone(R.id.item_home_diary_comment_line, false)
                            .setGone(R.id.item_home_diary_comment_title, false);
                    // The same thumbnail rule as the forwarded branch, applied to the diary's own
                    // picture list.
                    if (items.getItems().pics != null && items.getItems().pics.size() > 0) {
                        GlideUtils.loadNormal(mContext, items.getItems().pics.get(0).urlThumb, (ImageView) helper.getView(R.id.item_home_diary_picture));
                        helper.setGone(R.id.item_home_diary_pic_layout, true);
                    } else {
                        helper.setGone(R.id.item_home_diary_pic_layout, false);
                    }
                }


                // The same like-state reset as on post cards, applied to the diary counter.
                if (items.getItems().isLike == 1) {//是否点赞
                    helper.setTextColor(R.id.item_home_diary_zan_num, ContextCompat.getColor(mContext, R.color.appcolor));
                    Drawable drawable = mContext.getResources()
                            .getDrawable(R.mipmap.zan_appcolor);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((AppCompatTextView) helper.getView(R.id.item_home_diary_zan_num)).setCompoundDrawables(drawable, null, null, null);

                } else {
                    helper.setTextColor(R.id.item_home_diary_zan_num, ContextCompat.getColor(mContext, R.color.gray_88));
                    Drawable drawable = mContext.getResources()
                            .getDrawable(R.mipmap.icon_zan_num);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((AppCompatTextView) helper.getView(R.id.item_home_diary_zan_num)).setCompoundDrawables(drawable, null, null, null);
                }

                // The same follow-button rules as on post cards, applied to the diary button.
                if (isFollow || MyUtils.getUserId().equals(items.getItems().uid + "")) {//是否是自己或关注界面
                    helper.setGone(R.id.item_home_diary_follow, false);
                } else {
                    if (items.getItems().isFollow == 1) {//是否关注
                        if (items.getItems().reisFollow == 1) {
                            helper.setGone(R.id.item_home_diary_follow, true);
                            helper.setText(R.id.item_home_diary_follow, "已关注")
                                    .setTextColor(R.id.item_home_diary_follow, ContextCompat.getColor(mContext, R.color.gray_bc))
                                    .setBackgroundRes(R.id.item_home_diary_follow, R.drawable.bg_grayf5_25);
                        } else {
                            helper.setGone(R.id.item_home_diary_follow, false);
                        }
                    } else {
                        helper.setGone(R.id.item_home_diary_follow, true);
                        helper.setText(R.id.item_home_diary_follow, "+ 关注")
                                .setTextColor(R.id.item_home_diary_follow, ContextCompat.getColor(mContext, R.color.appcolor))
                                .setBackgroundRes(R.id.item_home_diary_follow, R.drawable.bg_white_appcolor_50);
                    }
                }
                // On list screens the diary counter row and its dividers are hidden after being
                // filled.
                if(!isHomepage){
                    helper.setGone(R.id.item_home_diary_line, false)
                            .setGone(R.id.item_home_diary_views_num, false)
                            .setGone(R.id.item_home_diary_views_num_line, false)
                            .setGone(R.id.item_home_diary_comment_num, false)
                            .setGone(R.id.item_home_diary_comment_num_line, false)
                            .setGone(R.id.item_home_diary_zan_num, false)
                            .setGone(R.id.item_home_diary_view, false);
                }
                break;
            // Album card: a label prefix plus the album title (the original's when isForward is
            // 1), a picture grid or a single sized picture, and the same header, like and follow
            // rules as the other cards.
            case 5://相册
                String zuji = "p[萌宠相册]";
                SpannableString spannable = null;
                if (items.getItems().isForward != 1) {
                    spannable = new SpannableString(zuji + items.getItems().title);
                } else {
                    spannable = new SpannableString(zuji + items.getItems().pTitle);
                }
                // The image span replaces the leading "p" with the album icon; the color span
                // covers indexes 1 to 7 of "p[萌宠相册]", which is the bracketed label only.
                spannable.setSpan(new MyImageSpan(mContext, R.mipmap.item_homepage_album), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.appcolor)), 1, zuji.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setGone(R.id.item_home_album_top,isMyHomePage&&items.getItems().isTop==1)
                        .setGone(R.id.item_home_album_level, items.getItems().userLevel > 0);
                GlideUtils.loadCircl(mContext, items.getItems().userHead, (ImageView) helper.getView(R.id.item_home_album_headimg)
                        , R.mipmap.mine_defeault_head);
                // Forwarded album: the prefixed title goes into the quoted area with "@original
                // author" and the original album name in book-title marks, while the forwarder's
                // own desc goes into the main content. The quoted views become visible and the own
                // album-name row is hidden.
                if (items.getItems().isForward == 1) {
                    helper.setText(R.id.item_home_album_nickname, items.getItems().username)
                            .setText(R.id.item_home_album_time, items.getItems().aTTime)
                            .setText(R.id.item_home_album_level, "Lv " + items.getItems().userLevel)
                            .setText(R.id.item_home_album_comment_content, spannable)
                            .setText(R.id.item_home_album_content, items.getItems().desc)
                            .setText(R.id.item_home_album_comment_nickname, "@" + items.getItems().pUsername)
                            .setText(R.id.item_home_album_comment_albumname, "《" + items.getItems().paName + "》")
                            .setText(R.id.item_home_album_pettype_name, items.getItems().typeName)
                            .setText(R.id.item_home_album_views_num, items.getItems().sharetimes > 0 ? items.getItems().sharetimes + "" : zhuanfa)
                            .setText(R.id.item_home_album_comment_num, items.getItems().replies > 0 ? items.getItems().replies + "" : comment)
                            .setText(R.id.item_home_album_zan_num, items.getItems().recommendAdd > 0 ? items.getItems().recommendAdd + "" : zan)
                            .addOnClickListener(R.id.item_home_album_layout)
                            .addOnClickListener(R.id.item_home_album_headimg)
                            .addOnClickListener(R.id.item_home_album_comment_num)
                            .addOnClickListener(R.id.item_home_album_zan_num)
                            .addOnClickListener(R.id.item_home_album_follow)
                            .addOnClickListener(R.id.item_home_album_report)
                            .addOnClickListener(R.id.item_home_album_views_num)
                            .addOnClickListener(R.id.item_home_album_comment_bg)//原帖
                            .setGone(R.id.item_home_album_comment_content, true)
                            .setGone(R.id.item_home_album_comment_bg, true)
                            .setGone(R.id.item_home_album_comment_albumname_layout, true)
                            .setGone(R.id.item_home_album_comment_nickname, true)
                            .setGone(R.id.item_home_album_albumname_layout, false);
                } else {
                    // Own album: the prefixed title is the main content, its own album name shows
                    // in the album-name row, and every quoted view is hidden.
                    helper.setText(R.id.item_home_album_nickname, items.getItems().username)
                            .setText(R.id.item_home_album_time, items.getItems().aTTime)
                            .setText(R.id.item_home_album_level, "Lv " + items.getItems().userLevel)
                            .setText(R.id.item_home_album_content, spannable)
                            .setText(R.id.item_home_album_albumname, "《" + items.getItems().aName + "》")
                            .setText(R.id.item_home_album_pettype_name, items.getItems().typeName)
                            .setText(R.id.item_home_album_views_num, items.getItems().sharetimes > 0 ? items.getItems().sharetimes + "" : zhuanfa)
                            .setText(R.id.item_home_album_comment_num, items.getItems().replies > 0 ? items.getItems().replies + "" : comment)
                            .setText(R.id.item_home_album_zan_num, items.getItems().recommendAdd > 0 ? items.getItems().recommendAdd + "" : zan)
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
                            .setGone(R.id.item_home_album_albumname_layout, true);
                }

                if (items.getItems().isLike == 1) {//是否点赞
                    helper.setTextColor(R.id.item_home_album_zan_num, ContextCompat.getColor(mContext, R.color.appcolor));
                    Drawable drawable = mContext.getResources()
                            .getDrawable(R.mipmap.zan_appcolor);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((AppCompatTextView) helper.getView(R.id.item_home_album_zan_num)).setCompoundDrawables(drawable, null, null, null);

                } else {
                    helper.setTextColor(R.id.item_home_album_zan_num, ContextCompat.getColor(mContext, R.color.gray_88));
                    Drawable drawable = mContext.getResources()
                            .getDrawable(R.mipmap.icon_zan_num);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((AppCompatTextView) helper.getView(R.id.item_home_album_zan_num)).setCompoundDrawables(drawable, null, null, null);
                }

                if (isFollow || MyUtils.getUserId().equals(items.getItems().uid + "")) {//是否是自己或关注界面
                    helper.setGone(R.id.item_home_album_follow, false);
                } else {
                    if (items.getItems().isFollow == 1) {//是否关注
                        if (items.getItems().reisFollow == 1) {
                            helper.setGone(R.id.item_home_album_follow, true);
                            helper.setText(R.id.item_home_album_follow, "已关注")
                                    .setTextColor(R.id.item_home_album_follow, ContextCompat.getColor(mContext, R.color.gray_bc))
                                    .setBackgroundRes(R.id.item_home_album_follow, R.drawable.bg_grayf5_25);
                        } else {
                            helper.setGone(R.id.item_home_album_follow, false);
                        }
                    } else {
                        helper.setGone(R.id.item_home_album_follow, true);
                        helper.setText(R.id.item_home_album_follow, "+ 关注")
                                .setTextColor(R.id.item_home_album_follow, ContextCompat.getColor(mContext, R.color.appcolor))
                                .setBackgroundRes(R.id.item_home_album_follow, R.drawable.bg_white_appcolor_50);
                    }
                }

                // Picture source by isForward, as on post cards. Here a null or empty list is
                // checked before use because no earlier condition filters it.
                List<PicInfo> data = items.getItems().isForward == 1 ? items.getItems().pPics : items.getItems().pics;
                if (data != null && data.size() > 0) {
                    // More than one picture uses the nested grid, with a new adapter per bind, a
                    // viewer on tap, and a tap-or-drag touch listener.
                    if (data.size() > 1) {
                        RecyclerView recyclerView = helper.getView(R.id.item_home_album_recycler);
                        helper.setGone(R.id.item_home_album_picture, false)
                                .setGone(R.id.item_home_album_recycler, true);
                        OnlyImageAdapter adapter = new OnlyImageAdapter();
                        adapter.getData().addAll(data);
                        recyclerView.setAdapter(adapter);
                        // Opens the image viewer with every picture's full url; each imageViews
                        // slot holds the tapped view, as on post cards.
                        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                images = new String[adapter.getData().size()];
                                imageViews = new ImageView[images.length];
                                for (int i = 0; i < images.length; i++) {
                                    images[i] = ((PicInfo) adapter.getData().get(i)).url;
                                    imageViews[i] = (ImageView) view;
                                }

                                ImageShowAct.startImageActivity((Activity) mContext, imageViews, images, position);
                            }
                        });
                        //未滑动时点击列表进入详情
                        recyclerView.setOnTouchListener(new View.OnTouchListener() {
                            // Tap-versus-drag detection through the shared isMove field. An
                            // unmoved touch opens DetailAlbumAct with the original's pId and pType
                            // when forwarded, or the album's own id and type otherwise.
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                switch (event.getAction()) {
                                    case MotionEvent.ACTION_MOVE:
                                        isMove = true;
                                        break;
                                    case MotionEvent.ACTION_DOWN:
                                        isMove = false;
                                        break;
                                    case MotionEvent.ACTION_UP:
                                        if(v.getId()!=0) {
                                            if (!isMove) {
                                                if (items.getItems().isForward == 1) {
                                                    mContext.startActivity(new Intent(mContext, DetailAlbumAct.class)
                                                            .putExtra("id", items.getItems().pId).
                                                                    putExtra("sourceId",items.getItems().sourceId)
                                                            .putExtra("type", items.getItems().pType));
                                                } else {
                                                    mContext.startActivity(new Intent(mContext, DetailAlbumAct.class)
                                                            .putExtra("id", items.getItems().id).
                                                                    putExtra("sourceId",items.getItems().sourceId)
                                                            .putExtra("type", items.getItems().type));
                                                }
                                            }
                                        }
                                        break;
                                }
                                // Returning false lets the grid keep scrolling and delivering
                                // child clicks.
                                return false;
                            }
                        });
                    } else {
                        // Single picture: the view is clickable and tagged with this item so the
                        // asynchronous callbacks can detect a recycled row.
                        helper.addOnClickListener(R.id.item_home_album_picture);
                        AppCompatImageView imageView = helper.getView(R.id.item_home_album_picture);
                        imageView.setTag(R.id.item_home_album_picture, items);
                        String picTh=data.get(0).urlThumb;
                        String url =data.get(0).urlThumb;
                        if (!MyUtils.isEmpty(url)){
                            if(picTh.contains("/size=")){
                                picTh=picTh.substring(0,picTh.indexOf("/size="));
                            }
                        }
                        // The bitmap comes straight from the first picture's thumbnail url; when
                        // it is ready, its size sets the view dimensions.
                        Glide.with(mContext).asBitmap().load(data.get(0).urlThumb).
                                error(R.mipmap.icon_loadfail_square)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        // The result is dropped when the view now belongs to
                                        // another item.
                                        if (imageView.getTag(R.id.item_home_album_picture) != items) return;
                                        // The failure path uses FrameLayout parameters with wrap
                                        // content and 12dp and 14dp margins, then shows the
                                        // mid-size failure image.
                                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout
                                                .LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                                        layoutParams.setMargins(MyUtils.dip2px(12), MyUtils.dip2px(14), 0, 0);
                                        imageView.setLayoutParams(layoutParams);
                                        imageView.setImageResource(R.mipmap.icon_loadfail_middle);
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        if (imageView.getTag(R.id.item_home_album_picture) != items) return;
                                        int bitWidth = resource.getWidth();
                                        int bitHeight = resource.getHeight();
                                        int width = 0;
                                        int height = 0;
                                        // The longer side is fixed at 208dp and the other side is
                                        // scaled; a 600×900 portrait bitmap with a 208dp height
                                        // gets width 600*height/900, two thirds of that height.
                                        if (bitWidth > bitHeight) {
                                            width = MyUtils.dip2px (208);
                                            height = bitHeight * width / bitWidth;
                                        } else {
                                            height = MyUtils.dip2px (208);
                                            width = bitWidth * height / bitHeight;
                                        }
                                        // Only margins are set on these FrameLayout parameters,
                                        // with no anchoring as on post cards, so placement follows
                                        // the parameters' default gravity.
                                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
                                        layoutParams.setMargins(MyUtils.dip2px (12), MyUtils.dip2px (14), 0, 0);
                                        imageView.setLayoutParams(layoutParams);

                                        imageView.setImageBitmap(resource);
                                    }


                                });
                        // Set right away, before the bitmap arrives, so the single view shows and
                        // the grid is hidden.
                        helper.setGone(R.id.item_home_album_picture, true)
                                .setGone(R.id.item_home_album_recycler, false);
                    }
                } else {
                    helper.setGone(R.id.item_home_album_picture, false)
                            .setGone(R.id.item_home_album_recycler, false);
                }
                // On list screens the album counter row and its dividers are hidden.
                if(!isHomepage){
                    helper.setGone(R.id.item_home_album_line, false)
                            .setGone(R.id.item_home_album_views_num, false)
                            .setGone(R.id.item_home_album_views_num_line, false)
                            .setGone(R.id.item_home_album_comment_num, false)
                            .setGone(R.id.item_home_album_comment_num_line, false)
                            .setGone(R.id.item_home_album_zan_num, false)
                            .setGone(R.id.item_home_album_view, false);
                }
                break;
            // Vote card: a prefixed question text, an optional picture grid, up to four options in
            // a nested list, a summary line with mode, remaining time and voter count, and the
            // shared header, follow and like handling.
            case 3://投票

                helper.setGone(R.id.item_home_vote_top,isMyHomePage&&items.getItems().isTop==1)
                        .setGone(R.id.item_home_vote_level, items.getItems().userLevel > 0);
                // "p[投票]" is 5 characters; the icon span covers index 0 to 1 and the color span
                // indexes 1 to 5, so only the bracketed label is colored and the appended desc (or
                // pDesc when forwarded) keeps its normal style.
                String toupiao = "p[投票]";
                SpannableString spannablevote = null;
                if (items.getItems().isForward != 1) {
                    spannablevote = new SpannableString(toupiao + items.getItems().desc);
                } else {
                    spannablevote = new SpannableString(toupiao + items.getItems().pDesc);
                }
                spannablevote.setSpan(new MyImageSpan(mContext, R.mipmap.item_homepage_toupiao), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannablevote.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.appcolor)), 1, toupiao.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Both nested lists are looked up once here and get a fresh layout manager and
                // adapter on every bind.
                RecyclerView rvVoteList = helper.getView(R.id.item_home_vote_list);
                RecyclerView rvImgList = helper.getView(R.id.item_home_vote_recycler);
                //剩余秒数，小于0即已结束
                long time = (items.getItems().expiration - System.currentTimeMillis()/1000);
                // expiration is compared in seconds against the current epoch seconds; for example
                // expiration 1,000 seconds ahead gives time 1000 and isEnd false, and one second
                // past gives -1 and isEnd true. Exactly 0 still counts as not ended.
                boolean isEnd = false;
                if (time < 0) {
                    isEnd = true;
                } else {
                    isEnd = false;
                }
                // The grid appears if the picture list picked by isForward has items. It is a
                // 3-column grid with a new adapter on every bind.
                List<PicInfo> votePics = items.getItems().isForward == 1 ? items.getItems().pPics : items.getItems().pics;
                if (votePics != null && votePics.size() > 0) {
                    // Every bind creates a new grid adapter and a new 3-column GridLayoutManager;
                    // a tap opens the image viewer the same way as on post and album cards.
                    OnlyImageAdapter adapter = new OnlyImageAdapter();
                    adapter.getData().addAll(votePics);
                    rvImgList.setLayoutManager(new GridLayoutManager(mContext, 3));
                    rvImgList.setAdapter(adapter);
                    adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            images = new String[adapter.getData().size()];
                            imageViews = new ImageView[images.length];
                            for (int i = 0; i < images.length; i++) {
                                images[i] = ((PicInfo) adapter.getData().get(i)).url;
                                imageViews[i] = (ImageView) view;
                            }

                            ImageShowAct.startImageActivity((Activity) mContext, imageViews, images, position);
                        }
                    });
                    rvImgList.setVisibility(View.VISIBLE);
                } else {
                    rvImgList.setVisibility(View.GONE);
                }
                // VoteItemAdapter is set up with display type 1, the ended flag and the total
                // voter count before options are added, all from the forwarded or own fields by
                // isForward.
                VoteItemAdapter voteAdapter = new VoteItemAdapter();
                voteAdapter.setItemType(1);
                voteAdapter.setEnd(isEnd);
                int votePople = items.getItems().isForward == 1 ? items.getItems().pVoters : items.getItems().voters;
                voteAdapter.setVoteNum(votePople);
                // A null option list leaves the vote adapter empty; it is only added to when
                // present.
                List<VoteDataBean> voteDataBeanList = items.getItems().isForward == 1 ? items.getItems().pVList : items.getItems().vList;
                if (voteDataBeanList != null) {
                    // At most four options are shown: a list of 6 shows its first 4, and a list of
                    // 3 shows all 3. subList returns a view of the bean's list rather than a copy.
                    List<VoteDataBean> dataVote = voteDataBeanList.size() > 4 ? voteDataBeanList.subList(0, 4) : voteDataBeanList;
                    voteAdapter.getData().addAll(dataVote);
                }
                // If any shown option has isSelect == 1, the adapter is marked as already voted;
                // the loop stops at the first match, and options past the fourth are not checked.
                for (VoteDataBean dataBean : voteAdapter.getData()) {
                    if (dataBean.isSelect == 1) {
                        voteAdapter.setVote(true);
                        break;
                    }
                }
                // The option list gets a vertical LinearLayoutManager and the adapter each bind.
                rvVoteList.setLayoutManager(new LinearLayoutManager(mContext));
                rvVoteList.setAdapter(voteAdapter);


                // Builds the summary as mode, then time state, then participants, joined by "·".
                // With maximum 3, an open vote and 120 voters it reads "可选3项·" + the time text +
                // "结束·120人参与"; with maximum 1 the mode part is "单选·", and an ended vote shows
                // "已结束·".
                StringBuilder content = new StringBuilder();
                if (items.getItems().maximum > 1) {
                    content.append("可选" + items.getItems().maximum + "项" + "·");
                } else {
                    content.append("单选·");
                }
                // time is in seconds, so it is multiplied by 1000 before going to getDayorHour.
                if (!isEnd) {
                    content.append(MyUtils.getDayorHour(time*1000) + "结束·");
                } else {
                    content.append("已结束·");
                }
                // The participant count uses pVoters for forwarded votes and voters otherwise, the
                // same value as votePople passed to the option adapter.
                int number = items.getItems().isForward == 1 ? items.getItems().pVoters : items.getItems().voters;
                content.append(number + "人参与");

                // Forwarded vote: the prefixed original desc goes into the quoted content with
                // "@original author", the forwarder's desc goes into the main content, the quoted
                // views become visible and clickable, and the content block gets the white
                // background. The whole branch runs only when pVList is non-null.
                if (items.getItems().isForward == 1) {
                    if(items.getItems().pVList!=null) {
                        helper.setText(R.id.item_home_vote_comment_content, spannablevote)
                                .setText(R.id.item_home_vote_nickname, items.getItems().username)
                                .setText(R.id.item_home_vote_time, items.getItems().aTTime)
                                .setText(R.id.item_home_vote_level, "Lv " + items.getItems().userLevel)
                                .setText(R.id.item_home_vote_title, items.getItems().pTitle)
                                .setText(R.id.item_home_vote_comment_nickname, "@" + items.getItems().pUsername)
                                .setText(R.id.item_home_vote_pettype_name, items.getItems().typeName)
                                .setText(R.id.item_home_vote_views_num, items.getItems().sharetimes > 0 ? items.getItems().sharetimes + "" : zhuanfa)
                                .setText(R.id.item_home_vote_comment_num, items.getItems().replies > 0 ? items.getItems().replies + "" : comment)
                                .setText(R.id.item_home_vote_zan_num, items.getItems().recommendAdd > 0 ? items.getItems().recommendAdd + "" : zan)
                                .addOnClickListener(R.id.item_home_vote_layout)
                                .addOnClickListener(R.id.item_home_vote_headimg)
                                .setText(R.id.item_home_vote_vote_num, content.toString())
                                .setText(R.id.item_home_vote_content, items.getItems().desc)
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
                                .setBackgroundRes(R.id.item_home_vote_comtent_layout,R.drawable.bg_white_10);
                    }
                } else {
                    // Own vote: the prefixed desc is the main content, the title is the vote's
                    // own, the quoted views are hidden and the content block gets the gray
                    // background. The branch runs only when vList is non-null, so a null list
                    // leaves these views as they were.
                    if(items.getItems().vList!=null) {
                        helper.setText(R.id.item_home_vote_content, spannablevote)
                                .setText(R.id.item_home_vote_nickname, items.getItems().username)
                                .setText(R.id.item_home_vote_time, items.getItems().aTTime)
                                .setText(R.id.item_home_vote_level, "Lv " + items.getItems().userLevel)
                                .setText(R.id.item_home_vote_title, items.getItems().title)
                                .setText(R.id.item_home_vote_pettype_name, items.getItems().typeName)
                                .setText(R.id.item_home_vote_views_num, items.getItems().sharetimes > 0 ? items.getItems().sharetimes + "" : zhuanfa)
                                .setText(R.id.item_home_vote_comment_num, items.getItems().replies > 0 ? items.getItems().replies + "" : comment)
                                .setText(R.id.item_home_vote_zan_num, items.getItems().recommendAdd > 0 ? items.getItems().recommendAdd + "" : zan)
                                .addOnClickListener(R.id.item_home_vote_layout)
                                .addOnClickListener(R.id.item_home_vote_headimg)
                                .setText(R.id.item_home_vote_vote_num, content.toString())
                                .addOnClickListener(R.id.item_home_vote_comment_num)
                                .addOnClickListener(R.id.item_home_vote_zan_num)
                                .addOnClickListener(R.id.item_home_vote_follow)
                                .addOnClickListener(R.id.item_home_vote_report)
                                .addOnClickListener(R.id.item_home_vote_views_num)
                                .setGone(R.id.item_home_vote_comment_bg, false)
                                .setGone(R.id.item_home_vote_comment_nickname, false)
                                .setGone(R.id.item_home_vote_comment_content, false)
                                .setGone(R.id.item_home_vote_comment_line, false)
                                .setBackgroundRes(R.id.item_home_vote_comtent_layout,R.drawable.bg_grayf5_10);
                    }
                }

                // The avatar loads whatever the vote data, including when the text branches above
                // were skipped.
                GlideUtils.loadCircl(mContext, items.getItems().userHead, (ImageView) helper.getView(R.id.item_home_vote_headimg)
                        , R.mipmap.mine_defeault_head);
                // The same follow-button rules as on the other cards, applied to the vote button.
                if (isFollow || MyUtils.getUserId().equals(items.getItems().uid + "")) {//是否是自己或关注界面
                    helper.setGone(R.id.item_home_vote_follow, false);
                } else {
                    if (items.getItems().isFollow == 1) {//是否关注
                        if (items.getItems().reisFollow == 1) {
                            helper.setGone(R.id.item_home_vote_follow, true);
                            helper.setText(R.id.item_home_vote_follow, "已关注")
                                    .setTextColor(R.id.item_home_vote_follow, ContextCompat.getColor(mContext, R.color.gray_bc))
                                    .setBackgroundRes(R.id.item_home_vote_follow, R.drawable.bg_grayf5_25);
                        } else {
                            helper.setGone(R.id.item_home_vote_follow, false);
                        }
                    } else {
                        helper.setGone(R.id.item_home_vote_follow, true);
                        helper.setText(R.id.item_home_vote_follow, "+ 关注")
                                .setTextColor(R.id.item_home_vote_follow, ContextCompat.getColor(mContext, R.color.appcolor))
                                .setBackgroundRes(R.id.item_home_vote_follow, R.drawable.bg_white_appcolor_50);
                    }
                }

                if (items.getItems().isLike == 1) {//是否点赞
                    helper.setTextColor(R.id.item_home_vote_zan_num, ContextCompat.getColor(mContext, R.color.appcolor));
                    Drawable drawable = mContext.getResources()
                            .getDrawable(R.mipmap.zan_appcolor);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((AppCompatTextView) helper.getView(R.id.item_home_vote_zan_num)).setCompoundDrawables(drawable, null, null, null);

                } else {
                    helper.setTextColor(R.id.item_home_vote_zan_num, ContextCompat.getColor(mContext, R.color.gray_88));
                    Drawable drawable = mContext.getResources()
                            .getDrawable(R.mipmap.icon_zan_num);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((AppCompatTextView) helper.getView(R.id.item_home_vote_zan_num)).setCompoundDrawables(drawable, null, null, null);
                }

                // On list screens the vote counter row and dividers are hidden.
                if(!isHomepage) {
                    helper.setGone(R.id.item_home_vote_line, false)
                            .setGone(R.id.item_home_vote_views_num, false)
                            .setGone(R.id.item_home_vote_views_num_line, false)
                            .setGone(R.id.item_home_vote_comment_num, false)
                            .setGone(R.id.item_home_vote_comment_num_line, false)
                            .setGone(R.id.item_home_vote_zan_num, false)
                            .setGone(R.id.item_home_vote_view, false);
                }
                break;
            // Question card (type 1): the shared header, then either a forwarded quote or an
            // answer-prompt block, followed by the follow and like rules.
            case 1://问题

                helper.setGone(R.id.item_home_question_top,isMyHomePage&&items.getItems().isTop==1)
                        .setGone(R.id.item_home_question_level, items.getItems().userLevel > 0);


                GlideUtils.loadCircl(mContext, items.getItems().userHead, (ImageView) helper.getView(R.id.item_home_question_headimg)
                        , R.mipmap.mine_defeault_head);

                // Forwarded question: the original's title is the content, the forwarder's desc is
                // the quoted title with "@original author", the quoted views are visible and
                // clickable, and the answer block is hidden.
                if (items.getItems().isForward == 1) {
                    helper.setText(R.id.item_home_question_nickname, items.getItems().username)
                            .setText(R.id.item_home_question_time, items.getItems().aTTime)
                            .setText(R.id.item_home_question_level, "Lv " + items.getItems().userLevel)
                            .setText(R.id.item_home_question_content, items.getItems().pTitle)
                            .setText(R.id.item_home_question_pettype_name, items.getItems().typeName)
                            .setText(R.id.item_home_question_comment_nickname, "@" + items.getItems().pUsername)
                            .setText(R.id.item_home_question_comment_title, SpanStringUtils.getEmotionContent(isHomepage ? 0 : 1, mContext,
                                    helper.getView(R.id.item_home_question_comment_title), items.getItems().desc,null))
                            .setText(R.id.item_home_question_views_num, items.getItems().sharetimes > 0 ? items.getItems().sharetimes + "" : zhuanfa)
                            .setText(R.id.item_home_question_comment_num, items.getItems().replies > 0 ? items.getItems().replies + "" : comment)
                            .setText(R.id.item_home_question_zan_num, items.getItems().recommendAdd > 0 ? items.getItems().recommendAdd + "" : zan)
                            .addOnClickListener(R.id.item_home_question_content_layout)
                            .addOnClickListener(R.id.item_home_question_headimg)
                            .addOnClickListener(R.id.item_home_question_comment_num)
                            .addOnClickListener(R.id.item_home_question_zan_num)
                            .addOnClickListener(R.id.item_home_question_follow)
                            .addOnClickListener(R.id.item_home_question_report)
                            .addOnClickListener(R.id.item_home_question_layout)
                            .setGone(R.id.item_home_question_comment_nickname, true)
                            .addOnClickListener(R.id.item_home_question_comment_bg)
                            .setGone(R.id.item_home_question_comment_bg, true)
                            .setGone(R.id.item_home_question_comment_line, true)
                            .setGone(R.id.item_home_question_comment_title, true)
                            .addOnClickListener(R.id.item_home_question_views_num)
                            .setGone(R.id.item_home_diary_answerlayout, false);
                } else {
                    // Own question: a fixed prompt line is shown in the quoted-title view, and the
                    // answer block shows "回答 " followed by the raw reply count, including 0. Its
                    // layout and answer button get click listeners, and the other quoted views are
                    // hidden.
                    helper.setText(R.id.item_home_question_nickname, items.getItems().username)
                            .setText(R.id.item_home_question_time, items.getItems().aTTime)
                            .setText(R.id.item_home_question_comment_title, "我提了个问题，期待大家解答")
                            .setText(R.id.item_home_diary_answernum, "回答 " + items.getItems().replies)
                            .setText(R.id.item_home_question_level, "Lv " + items.getItems().userLevel)
                            .setText(R.id.item_home_question_content, items.getItems().title)
                            .setText(R.id.item_home_question_pettype_name, items.getItems().typeName)
                            .addOnClickListener(R.id.item_home_question_views_num)
                            .setText(R.id.item_home_question_views_num, items.getItems().sharetimes > 0 ? items.getItems().sharetimes + "" : zhuanfa)
                            .setText(R.id.item_home_question_comment_num, items.getItems().replies > 0 ? items.getItems().replies + "" : comment)
                            .setText(R.id.item_home_question_zan_num, items.getItems().recommendAdd > 0 ? items.getItems().recommendAdd + "" : zan)
                            .addOnClickListener(R.id.item_home_question_content_layout)
                            .addOnClickListener(R.id.item_home_question_headimg)
                            .addOnClickListener(R.id.item_home_question_comment_num)
                            .addOnClickListener(R.id.item_home_question_zan_num)
                            .addOnClickListener(R.id.item_home_question_follow)
                            .addOnClickListener(R.id.item_home_question_report)
                            .addOnClickListener(R.id.item_home_question_layout)
                            .setGone(R.id.item_home_question_comment_nickname, false)
                            .setGone(R.id.item_home_question_comment_bg, false)
                            .setGone(R.id.item_home_question_comment_line, false)
                            .setGone(R.id.item_home_question_comment_title, true)
                            .setGone(R.id.item_home_diary_answerlayout, true)
                            .addOnClickListener(R.id.item_home_diary_answerlayout)
                            .addOnClickListener(R.id.item_home_diary_answer);
                }

                // The same follow-button rules as on the other cards, applied to the question
                // button.
                if (isFollow || MyUtils.getUserId().equals(items.getItems().uid + "")) {//是否是自己或关注界面
                    helper.setGone(R.id.item_home_question_follow, false);
                } else {
                    if (items.getItems().isFollow == 1) {//是否关注
                        if (items.getItems().reisFollow == 1) {
                            helper.setGone(R.id.item_home_question_follow, true);
                            helper.setText(R.id.item_home_question_follow, "已关注")
                                    .setTextColor(R.id.item_home_question_follow, ContextCompat.getColor(mContext, R.color.gray_bc))
                                    .setBackgroundRes(R.id.item_home_question_follow, R.drawable.bg_grayf5_25);
                        } else {
                            helper.setGone(R.id.item_home_question_follow, false);
                        }
                    } else {
                        helper.setGone(R.id.item_home_question_follow, true);
                        helper.setText(R.id.item_home_question_follow, "+ 关注")
                                .setTextColor(R.id.item_home_question_follow, ContextCompat.getColor(mContext, R.color.appcolor))
                                .setBackgroundRes(R.id.item_home_question_follow, R.drawable.bg_white_appcolor_50);
                    }
                }

                // The same like-state reset as on the other cards, applied to the question
                // counter.
                if (items.getItems().isLike == 1) {//是否点赞
                    helper.setTextColor(R.id.item_home_question_zan_num, ContextCompat.getColor(mContext, R.color.appcolor));
                    Drawable drawable = mContext.getResources()
                            .getDrawable(R.mipmap.zan_appcolor);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((AppCompatTextView) helper.getView(R.id.item_home_question_zan_num)).setCompoundDrawables(drawable, null, null, null);

                } else {
                    helper.setTextColor(R.id.item_home_question_zan_num, ContextCompat.getColor(mContext, R.color.gray_88));
                    Drawable drawable = mContext.getResources()
                            .getDrawable(R.mipmap.icon_zan_num);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((AppCompatTextView) helper.getView(R.id.item_home_question_zan_num)).setCompoundDrawables(drawable, null, null, null);
                }

                // On list screens the question counter row and dividers are hidden.
                if(!isHomepage){
                    helper.setGone(R.id.item_home_question_line, false)
                            .setGone(R.id.item_home_question_views_num, false)
                            .setGone(R.id.item_home_question_views_num_line, false)
                            .setGone(R.id.item_home_question_comment_num, false)
                            .setGone(R.id.item_home_question_comment_num_line, false)
                            .setGone(R.id.item_home_question_view, false)
                            .setGone(R.id.item_home_question_zan_num, false);
                }
                break;
            // Type 7 reuses the question layout and its view ids but never sets the answer block.
            // When isForward is not 1 the quoted nickname, background and title are shown;
            // otherwise only the quoted title is shown, built with mode 0 whatever isHomepage is.
            case 7:

                helper.setGone(R.id.item_home_question_top,isMyHomePage&&items.getItems().isTop==1)
                        .setGone(R.id.item_home_question_level, items.getItems().userLevel > 0);


                GlideUtils.loadCircl(mContext, items.getItems().userHead, (ImageView) helper.getView(R.id.item_home_question_headimg)
                        , R.mipmap.mine_defeault_head);

                // The content view is filled from pTitle, the mention text from pUsername and the
                // quoted title from desc.
                if (items.getItems().isForward != 1) {
                    helper.setText(R.id.item_home_question_nickname, items.getItems().username)
                            .setText(R.id.item_home_question_time, items.getItems().aTTime)
                            .setText(R.id.item_home_question_level, "Lv " + items.getItems().userLevel)
                            .setText(R.id.item_home_question_content, items.getItems().pTitle)
                            .setText(R.id.item_home_question_pettype_name, items.getItems().typeName)
                            .setText(R.id.item_home_question_comment_nickname, "@" + items.getItems().pUsername)
                            .setText(R.id.item_home_question_comment_title, SpanStringUtils.getEmotionContent(isHomepage ? 0 : 1, mContext,
                                    helper.getView(R.id.item_home_question_comment_title), items.getItems().desc,null))
                            .setText(R.id.item_home_question_views_num, items.getItems().sharetimes > 0 ? items.getItems().sharetimes + "" : zhuanfa)
                            .setText(R.id.item_home_question_comment_num, items.getItems().replies > 0 ? items.getItems().replies + "" : comment)
                            .setText(R.id.item_home_question_zan_num, items.getItems().recommendAdd > 0 ? items.getItems().recommendAdd + "" : zan)
                            .addOnClickListener(R.id.item_home_question_content_layout)
                            .addOnClickListener(R.id.item_home_question_headimg)
                            .addOnClickListener(R.id.item_home_question_comment_num)
                            .addOnClickListener(R.id.item_home_question_zan_num)
                            .addOnClickListener(R.id.item_home_question_follow)
                            .addOnClickListener(R.id.item_home_question_report)
                            .addOnClickListener(R.id.item_home_question_layout)
                            .setGone(R.id.item_home_question_comment_nickname, true)
                            .setGone(R.id.item_home_question_comment_bg, true)
                            .setGone(R.id.item_home_question_comment_line, true)
                            .setGone(R.id.item_home_question_comment_title, true)
                            .addOnClickListener(R.id.item_home_question_views_num);
                } else {
                    // Quoted nickname, background and line are hidden here, and no click listener
                    // is added to the quoted background.
                    helper.setText(R.id.item_home_question_nickname, items.getItems().username)
                            .setText(R.id.item_home_question_time, items.getItems().aTTime)
                            .setText(R.id.item_home_question_level, "Lv " + items.getItems().userLevel)
                            .setText(R.id.item_home_question_content, items.getItems().pTitle)
                            .setText(R.id.item_home_question_pettype_name, items.getItems().typeName)
                            .addOnClickListener(R.id.item_home_question_views_num)
                            .setText(R.id.item_home_question_comment_title, SpanStringUtils.getEmotionContent(0, mContext,
                                    helper.getView(R.id.item_home_question_comment_title), items.getItems().desc,null))
                            .setText(R.id.item_home_question_views_num, items.getItems().sharetimes > 0 ? items.getItems().sharetimes + "" : zhuanfa)
                            .setText(R.id.item_home_question_comment_num, items.getItems().replies > 0 ? items.getItems().replies + "" : comment)
                            .setText(R.id.item_home_question_zan_num, items.getItems().recommendAdd > 0 ? items.getItems().recommendAdd + "" : zan)
                            .addOnClickListener(R.id.item_home_question_content_layout)
                            .addOnClickListener(R.id.item_home_question_headimg)
                            .addOnClickListener(R.id.item_home_question_comment_num)
                            .addOnClickListener(R.id.item_home_question_zan_num)
                            .addOnClickListener(R.id.item_home_question_follow)
                            .addOnClickListener(R.id.item_home_question_report)
                            .addOnClickListener(R.id.item_home_question_layout)
                            .setGone(R.id.item_home_question_comment_nickname, false)
                            .setGone(R.id.item_home_question_comment_bg, false)
                            .setGone(R.id.item_home_question_comment_line, false)
                            .setGone(R.id.item_home_question_comment_title, true);
                }

                // The same like-state reset as on the other cards.
                if (items.getItems().isLike == 1) {//是否点赞
                    helper.setTextColor(R.id.item_home_question_zan_num, ContextCompat.getColor(mContext, R.color.appcolor));
                    Drawable drawable = mContext.getResources()
                            .getDrawable(R.mipmap.zan_appcolor);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((AppCompatTextView) helper.getView(R.id.item_home_question_zan_num)).setCompoundDrawables(drawable, null, null, null);

                } else {
                    helper.setTextColor(R.id.item_home_question_zan_num, ContextCompat.getColor(mContext, R.color.gray_88));
                    Drawable drawable = mContext.getResources()
                            .getDrawable(R.mipmap.icon_zan_num);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((AppCompatTextView) helper.getView(R.id.item_home_question_zan_num)).setCompoundDrawables(drawable, null, null, null);
                }

                // The same follow-button rules as on the other cards.
                if (isFollow || MyUtils.getUserId().equals(items.getItems().uid + "")) {//是否是自己或关注界面
                    helper.setGone(R.id.item_home_question_follow, false);
                } else {
                    if (items.getItems().isFollow == 1) {//是否关注
                        if (items.getItems().reisFollow == 1) {
                            helper.setGone(R.id.item_home_question_follow, true);
                            helper.setText(R.id.item_home_question_follow, "已关注")
                                    .setTextColor(R.id.item_home_question_follow, ContextCompat.getColor(mContext, R.color.gray_bc))
                                    .setBackgroundRes(R.id.item_home_question_follow, R.drawable.bg_grayf5_25);
                        } else {
                            helper.setGone(R.id.item_home_question_follow, false);
                        }
                    } else {
                        helper.setGone(R.id.item_home_question_follow, true);
                        helper.setText(R.id.item_home_question_follow, "+ 关注")
                                .setTextColor(R.id.item_home_question_follow, ContextCompat.getColor(mContext, R.color.appcolor))
                                .setBackgroundRes(R.id.item_home_question_follow, R.drawable.bg_white_appcolor_50);
                    }
                }
                // On list screens the counter row and dividers are hidden, as in case 1.
                if(!isHomepage){
                    helper.setGone(R.id.item_home_question_line, false)
                            .setGone(R.id.item_home_question_views_num, false)
                            .setGone(R.id.item_home_question_views_num_line, false)
                            .setGone(R.id.item_home_question_comment_num, false)
                            .setGone(R.id.item_home_question_comment_num_line, false)
                            .setGone(R.id.item_home_question_zan_num, false)
                            .setGone(R.id.item_home_question_view, false);
                }
                break;
            // Types 4 and 0 share the article layout and one binding path.
            case 4:
            case 0:

                helper.setGone(R.id.item_home_article_top,isMyHomePage&&items.getItems().isTop==1)
                        .setGone(R.id.item_home_article_level, items.getItems().userLevel > 0);


                GlideUtils.loadCircl(mContext, items.getItems().userHead, (ImageView) helper.getView(R.id.item_home_article_headimg)
                        , R.mipmap.mine_defeault_head);

                // Forwarded article: the original's title is the content, the forwarder's desc is
                // the quoted title with "@original author", and the quoted views are visible and
                // clickable.
                if (items.getItems().isForward == 1) {
                    helper.setText(R.id.item_home_article_nickname, items.getItems().username)
                            .setText(R.id.item_home_article_time, items.getItems().aTTime)
                            .setText(R.id.item_home_article_level, "Lv " + items.getItems().userLevel)
                            .setText(R.id.item_home_article_content, items.getItems().pTitle)
                            .setText(R.id.item_home_article_pettype_name, items.getItems().typeName)
                            .setText(R.id.item_home_article_comment_nickname, "@" + items.getItems().pUsername)
                            .setText(R.id.item_home_article_comment_title, SpanStringUtils.getEmotionContent(isHomepage ? 0 : 1, mContext,
                                    helper.getView(R.id.item_home_article_comment_title), items.getItems().desc,null))
                            .setText(R.id.item_home_article_views_num, items.getItems().sharetimes > 0 ? items.getItems().sharetimes + "" : zhuanfa)
                            .setText(R.id.item_home_article_comment_num, items.getItems().replies > 0 ? items.getItems().replies + "" : comment)
                            .setText(R.id.item_home_article_zan_num, items.getItems().recommendAdd > 0 ? items.getItems().recommendAdd + "" : zan)
                            .addOnClickListener(R.id.item_home_article_layout)
                            .addOnClickListener(R.id.item_home_article_headimg)
                            .addOnClickListener(R.id.item_home_article_comment_num)
                            .addOnClickListener(R.id.item_home_article_zan_num)
                            .addOnClickListener(R.id.item_home_article_follow)
                            .addOnClickListener(R.id.item_home_article_report)
                            .addOnClickListener(R.id.item_home_article_comment_bg)
                            .setGone(R.id.item_home_article_comment_nickname, true)
                            .setGone(R.id.item_home_article_comment_bg, true)
                            .setGone(R.id.item_home_article_comment_line, true)
                            .setGone(R.id.item_home_article_comment_title, true)
                            .addOnClickListener(R.id.item_home_article_views_num);
                    // Shows the first thumbnail of the original's pictures, or hides the picture
                    // block when there are none, so a recycled row does not keep an old image.
                    if (items.getItems().pPics != null && items.getItems().pPics.size() > 0) {
                        GlideUtils.loadNormal(mContext, items.getItems().pPics.get(0).urlThumb, (ImageView) helper.getView(R.id.item_home_article_picture));
                        helper.setGone(R.id.item_home_article_picture_layout, true);
                    } else {
                        helper.setGone(R.id.item_home_article_picture_layout, false);
                    }


                } else {
                    // Own article: its own title is the content, every quoted view is hidden, and
                    // the quoted background gets no click listener.
                    helper.setText(R.id.item_home_article_nickname, items.getItems().username)
                            .setText(R.id.item_home_article_time, items.getItems().aTTime)
                            .setText(R.id.item_home_article_level, "Lv " + items.getItems().userLevel)
                            .setText(R.id.item_home_article_content, items.getItems().title)
                            .setText(R.id.item_home_article_pettype_name, items.getItems().typeName)
                            .addOnClickListener(R.id.item_home_article_views_num)
                            .setText(R.id.item_home_article_views_num, items.getItems().sharetimes > 0 ? items.getItems().sharetimes + "" : zhuanfa)
                            .setText(R.id.item_home_article_comment_num, items.getItems().replies > 0 ? items.getItems().replies + "" : comment)
                            .setText(R.id.item_home_article_zan_num, items.getItems().recommendAdd > 0 ? items.getItems().recommendAdd + "" : zan)
                            .addOnClickListener(R.id.item_home_article_layout)
                            .addOnClickListener(R.id.item_home_article_headimg)
                            .addOnClickListener(R.id.item_home_article_comment_num)
                            .addOnClickListener(R.id.item_home_article_zan_num)
                            .addOnClickListener(R.id.item_home_article_follow)
                            .addOnClickListener(R.id.item_home_article_report)
                            .setGone(R.id.item_home_article_comment_nickname, false)
                            .setGone(R.id.item_home_article_comment_bg, false)
                            .setGone(R.id.item_home_article_comment_line, false)
                            .setGone(R.id.item_home_article_comment_title, false);

                    // The same thumbnail rule, applied to the article's own picture list.
                    if (items.getItems().pics != null && items.getItems().pics.size() > 0) {
                        GlideUtils.loadNormal(mContext, items.getItems().pics.get(0).urlThumb, (ImageView) helper.getView(R.id.item_home_article_picture));
                        helper.setGone(R.id.item_home_article_picture_layout, true);
                    } else {
                        helper.setGone(R.id.item_home_article_picture_layout, false);
                    }
                }

                if (isFollow || MyUtils.getUserId().equals(items.getItems().uid + "")) {//是否是自己或关注界面
                    helper.setGone(R.id.item_home_article_follow, false);
                } else {
                    if (items.getItems().isFollow == 1) {//是否关注
                        if (items.getItems().reisFollow == 1) {
                            helper.setGone(R.id.item_home_article_follow, true);
                            helper.setText(R.id.item_home_article_follow, "已关注")
                                    .setTextColor(R.id.item_home_article_follow, ContextCompat.getColor(mContext, R.color.gray_bc))
                                    .setBackgroundRes(R.id.item_home_article_follow, R.drawable.bg_grayf5_25);
                        } else {
                            helper.setGone(R.id.item_home_article_follow, false);
                        }
                    } else {
                        helper.setGone(R.id.item_home_article_follow, true);
                        helper.setText(R.id.item_home_article_follow, "+ 关注")
                                .setTextColor(R.id.item_home_article_follow, ContextCompat.getColor(mContext, R.color.appcolor))
                                .setBackgroundRes(R.id.item_home_article_follow, R.drawable.bg_white_appcolor_50);
                    }
                }

                if (items.getItems().isLike == 1) {//是否点赞
                    helper.setTextColor(R.id.item_home_article_zan_num, ContextCompat.getColor(mContext, R.color.appcolor));
                    Drawable drawable = mContext.getResources()
                            .getDrawable(R.mipmap.zan_appcolor);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((AppCompatTextView) helper.getView(R.id.item_home_article_zan_num)).setCompoundDrawables(drawable, null, null, null);

                } else {
                    helper.setTextColor(R.id.item_home_article_zan_num, ContextCompat.getColor(mContext, R.color.gray_88));
                    Drawable drawable = mContext.getResources()
                            .getDrawable(R.mipmap.icon_zan_num);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((AppCompatTextView) helper.getView(R.id.item_home_article_zan_num)).setCompoundDrawables(drawable, null, null, null);
                }

                // On list screens the article counter row and dividers are hidden.
                if(!isHomepage){
                    helper.setGone(R.id.item_home_article_line, false)
                            .setGone(R.id.item_home_article_views_num, false)
                            .setGone(R.id.item_home_article_views_num_line, false)
                            .setGone(R.id.item_home_article_comment_num, false)
                            .setGone(R.id.item_home_article_comment_num_line, false)
                            .setGone(R.id.item_home_article_zan_num, false)
                            .setGone(R.id.item_home_article_view, false);
                }
                break;
        }

    }
    /**
     * Replaced on each image tap in any nested grid and passed to the image viewer together with
     * the url array of the same length.
     */
    private ImageView[] imageViews = null;
    /**
     * Full-size picture urls of the tapped grid, in list order, rebuilt on each tap.
     */
    private String[] images = null;


    private void getVideoInfo(String ids,AppCompatImageView view,int i) {
        RetrofitManager.getInstance("https://backend.sample.example").create(HttpApis.class)
                .getVideoInfo(ids, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VideoInfoHttpBean>() {
                    @Override
                    public void accept(VideoInfoHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            mData.get(i-1).getItems().videoInfo=bean.data;
                            if(bean.data.state!=0){
                                view.setImageResource(R.mipmap.video_status);
                            }else {
                               GlideUtils.loadNormal(mContext,bean.data.thumbnail,view);
                            }

                        } else {
                            ToastUtils.show(bean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error"+throwable.getMessage());
                    }
                });
    }

    //获取@的用户数据
    private List<AtFollowListBean.UserData> getUserData(int type, HomepageMultipleItem items) {
        // type 1 builds the mention list for quoted original text: the original author comes
        // first, then each of the original's mentions. Any other type returns the post's own
        // mentions, or null when that list is null or empty. Every entry gets an empty third
        // constructor argument. For example, with original author A and mentions B and C, type 1
        // gives [A, B, C].
        if (type == 1) {  //type  0 评论  1 原帖
            List<AtFollowListBean.UserData> datas = new ArrayList<>();
            // The original author is added even when pMentionsArr is null or empty, so type 1
            // always returns a list with at least one entry.
            datas.add(new AtFollowListBean.UserData(items.getItems().pUid, items.getItems().pUsername, ""));
            if (items.getItems().pMentionsArr != null && items.getItems().pMentionsArr.size() > 0) {
                for (HomeRecommendBean.UserData user : items.getItems().pMentionsArr) {
                    datas.add(new AtFollowListBean.UserData(user.uid, user.username, ""));
                }
            }
            return datas;
        } else {
            // The own-mentions path builds a new list only when mentionsArr has entries; otherwise
            // control falls through to the null return.
            if (items.getItems().mentionsArr != null && items.getItems().mentionsArr.size() > 0) {
                List<AtFollowListBean.UserData> datas = new ArrayList<>();
                for (HomeRecommendBean.UserData user : items.getItems().mentionsArr) {
                    datas.add(new AtFollowListBean.UserData(user.uid, user.username, ""));
                }
                return datas;
            }
        }
        // Only reached for a type other than 1 whose mentionsArr is null or empty; callers pass
        // this null straight to getEmotionContent.
        return null;
    }


}
