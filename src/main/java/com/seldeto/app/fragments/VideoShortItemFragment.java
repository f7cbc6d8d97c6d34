/*
 * Shows one short-video post from the HomeRecommendBean.Data passed to the constructor. initViews
 * binds the author, caption, counts and like state, then fetches a play signature, stores the
 * signed address in playUrl and posts a sticky PlayVideo event. onClick routes taps: most actions
 * send users who are not logged in to LoginAct, and the rest either post EventBus events or make
 * HTTP calls whose main-thread responses change both data and the views. The comment panel creates
 * its adapter on first opening and loads comments through getCommentList, which
 * VideoCommentRefresh events can also trigger. initViews registers with EventBus, and
 * onDestroyView unregisters and clears pending comment-list requests.
 */
package com.seldeto.app.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.act.LoginAct;
import com.seldeto.app.act.SharePostAct;
import com.seldeto.app.act.UserHomepageAct;
import com.seldeto.app.adapters.DetailCommentAdapter;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.events.DetailShareEvent;
import com.seldeto.app.events.LoadMoreRefreshEvent;
import com.seldeto.app.events.PlayVideo;
import com.seldeto.app.events.RefreshEvent;
import com.seldeto.app.events.VideoCommentRefresh;
import com.seldeto.app.events.VideoShortCommentEvent;
import com.seldeto.app.httptools.GetVideoSignTools;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.AtFollowListBean;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.DetailCommentListHttpBean;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.models.ZanHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SpanStringUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.vidoeview.TikTokView;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The no-argument constructor leaves data null, but initViews reads data without a null check, so
 * a working instance needs the one-argument constructor.
 */
@SuppressLint("NonConstantResourceId")
public class VideoShortItemFragment extends BaseFragment {

    @BindView(R.id.item_video_short_player)
    TikTokView playerView;
    @BindView(R.id.item_video_short_headimg)
    AppCompatImageView img_head;
    @BindView(R.id.item_video_short_headimg_add)
    AppCompatImageView img_add;
    @BindView(R.id.item_video_short_nickname)
    AppCompatTextView tx_nickname;
    @BindView(R.id.item_video_short_pettype_name)
    AppCompatTextView tx_petname;
    @BindView(R.id.item_video_short_content)
    AppCompatTextView tx_content;
    @BindView(R.id.item_video_short_zan_tx)
    AppCompatTextView tx_zan;
    @BindView(R.id.item_video_short_zan_img)
    AppCompatImageView img_zan;
    @BindView(R.id.item_video_short_share_tx)
    AppCompatTextView tx_share;
    @BindView(R.id.item_video_short_comment_tx)
    AppCompatTextView tx_comment;
    /**
     * A second like indicator, kept in step with img_zan and tx_zan: it gets the app color and
     * zan_appcolor icon when liked, and gray_88 and icon_zan_num when not.
     */
    @BindView(R.id.post_detail_zan_num)
    AppCompatTextView tx_bottom_zan;

    /**
     * Slide-up comment panel. It stays hidden until a comment icon or count is tapped, and the
     * close button hides it again after its slide-out animation.
     */
    @BindView(R.id.short_video_commentlist_layout)
    ConstraintLayout con_commentlist;
    @BindView(R.id.short_video_comment_title)
    AppCompatTextView tx_commentlist_title;
    @BindView(R.id.short_video_comment_list)
    RecyclerView re_commentlist;
    @BindView(R.id.short_video_comment_empty_layout)
    ConstraintLayout con_commentlist_empty;

    /**
     * The post shown here. When isForward is 1, the code reads the p-prefixed fields for caption,
     * author and media. The like and follow responses change isLike, recommendAdd and isFollow in
     * place, so later taps see the new state.
     */
    private HomeRecommendBean.Data data;
    /**
     * Null until the comment panel is first opened. onMessageEvent tests for null, and the
     * five-argument postZan is reached only through this adapter's listener.
     */
    private DetailCommentAdapter adapter_commentlist;
    /**
     * Set only inside the signature callback, just before PlayVideo is posted, so it stays null
     * until the signature request returns.
     */
    public String playUrl;
    /**
     * Looked up from rootView in initViews rather than bound by ButterKnife.
     */
    public FrameLayout mPlayerContainer;
    /**
     * Holds the comment-list requests so onDestroyView can dispose them before their callbacks
     * touch views that are gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public VideoShortItemFragment() {
    }

    /**
     * Keeps the reference it is given, so changes made here are visible to anyone else holding the
     * same object.
     */
    public VideoShortItemFragment(HomeRecommendBean.Data data) {
        super();
        this.data = data;
    }

    // Fetches a play signature, appends it to the video URL and then asks for playback
    private void statPlayVideo() {
        // Uses videosArr when it is non-null, otherwise pVideosArr, and always takes its first
        // entry. If videosArr is non-null but empty, pVideosArr is not tried.
        GetVideoSignTools.getVideoPlaySign((data.videosArr != null ? data.videosArr : data.pVideosArr).get(0).url, new GetVideoSignTools.GetSignCallBack() {
            @Override
            public void onVideoResult(String sign) {
                // The signature is added as a query string. For example, url v.mp4 and sign t=1
                // give v.mp4?t=1, which assumes the stored url has no query of its own.
                playUrl = (data.videosArr != null ? data.videosArr : data.pVideosArr).get(0).url + "?" + sign;
                // The event carries no data, so playUrl is the only place the signed address is
                // kept. Because the event is sticky, a subscriber that registers later still
                // receives it.
                EventBus.getDefault().postSticky(new PlayVideo());
            }

            @Override
            public void onPicResult(QCloudCredentialProvider qCloudCredentialProvider) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        // Clearing before the view is torn down disposes any pending comment-list response, so it
        // cannot write to the destroyed list or labels. clear() leaves the container usable if the
        // view is created again.
        disposables.clear();
        super.onDestroyView();
        // Pairs with the register call in initViews. Without it, the fragment would keep receiving
        // VideoCommentRefresh after its view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_video_short;
    }

    @Override
    protected void initViews() {
        // The reload callback is empty, and showContent below is called at once, so the state
        // layout never waits on a load.
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
            }
        },0);
        // EventBus throws if the same subscriber registers twice, so this depends on onDestroyView
        // unregistering before initViews runs again.
        EventBus.getDefault().register(this);
        showContent();
        mPlayerContainer = rootView.findViewById(R.id.container);


        // Forwarded posts show the original post's text and mentions. getUserData turns the
        // mention list into the shape SpanStringUtils expects and passes null through as null.
        tx_content.setText(SpanStringUtils.getEmotionContent(1, mActivity, tx_comment, data.isForward == 1 ? data.pDesc : data.desc, getUserData(data.isForward == 1 ? data.pMentionsArr : data.mentionsArr)));
        // Each count shows its number when it is positive and a label otherwise. For example,
        // replies 0 shows the comment label and replies 12 shows "12". Likes and shares below
        // follow the same rule.
        tx_comment.setText(data.replies > 0 ? "" + data.replies : "评论");
        tx_zan.setText(data.recommendAdd > 0 ? "" + data.recommendAdd : "赞");
        // isLike == 1 selects the app color and the orange icon. Any other value shows the plain
        // white state.
        tx_zan.setTextColor(data.isLike == 1 ? ContextCompat.getColor(mActivity, R.color.appcolor) : ContextCompat.getColor(mActivity, R.color.white));
        img_zan.setImageResource(data.isLike == 1 ? R.mipmap.short_video_zan_orange : R.mipmap.video_short_zan);
        tx_nickname.setText(data.isForward == 1 ? data.pUsername : data.username);
        tx_petname.setText(data.typeName);
        tx_share.setText(data.sharetimes > 0 ? "" + data.sharetimes : "分享");
        GlideUtils.loadCircl(mActivity,data.userHead,img_head,R.mipmap.mine_defeault_head);
        // The follow button is hidden for the user's own posts, comparing the author's uid with
        // the logged-in id. INVISIBLE keeps its space in the layout. Integer.parseInt throws if
        // the stored user id is not numeric.
        img_add.setVisibility((data.isForward == 1 ? data.pUid : data.uid) == Integer.parseInt(MyUtils.getUserId()) ? View.INVISIBLE : View.VISIBLE);
        // setCompoundDrawables does not size the drawable itself, so setBounds must run first or
        // the icon would not be drawn.
        if (data.isLike == 1) {
            tx_bottom_zan.setTextColor(ContextCompat.getColor(mActivity, R.color.appcolor));
            Drawable drawable = getResources().getDrawable(R.mipmap.zan_appcolor);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tx_bottom_zan.setCompoundDrawables(drawable, null, null, null);
        } else {
            tx_bottom_zan.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_88));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_zan_num);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tx_bottom_zan.setCompoundDrawables(drawable, null, null, null);
        }
        // Playback is requested only after every view is bound.
        statPlayVideo();
    }

    @Override
    public void loadData() {

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.item_video_short_headimg, R.id.item_video_short_headimg_add, R.id.item_video_short_share_img, R.id.item_video_short_share_tx, R.id.item_video_short_comment, R.id.item_video_short_comment_img, R.id.item_video_short_comment_tx, R.id.item_video_short_zan_img, R.id.item_video_short_zan_tx, R.id.short_video_comment_close, R.id.post_detail_views_num, R.id.post_detail_zan_num, R.id.post_detail_comment_num})
    public void onClick(View view) {
        // Taps are dispatched by view id. Ids listed together in one case share the same action.
        switch (view.getId()) {
            case R.id.item_video_short_headimg:
                // Always opens the profile for data.uid, even for forwarded posts, whereas the
                // follow button uses pUid in that case.
                startActivity(new Intent(mActivity, UserHomepageAct.class).putExtra("uid", data.uid));
                break;
            case R.id.item_video_short_headimg_add:
                // The early return means a user who is not logged in only reaches LoginAct and no
                // request is sent. The same guard appears in most of the cases below.
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(mActivity, LoginAct.class));
                    return;
                }
                // Passes the follow state as it is at tap time. For example, isFollow 1 makes the
                // success branch report an unfollow and set isFollow to 0.
                postFoucs(data.isForward == 1 ? data.pUid : data.uid, data.isFollow == 1, data.isForward == 1 ? data.pUsername : data.username);
                break;
            case R.id.item_video_short_share_img:
            case R.id.item_video_short_share_tx:
            // Tapping the views count also opens sharing.
            case R.id.post_detail_views_num:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(mActivity, LoginAct.class));
                    return;
                }
                sharePost();
                break;
            case R.id.item_video_short_comment:
            case R.id.post_detail_comment_num:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(mActivity, LoginAct.class));
                    return;
                }
                // Kind 3 carries the whole post. The kinds 1 and 2 sent from the comment list
                // carry a single comment plus the post.
                EventBus.getDefault().postSticky(new VideoShortCommentEvent(3, data));
                break;
            // Opening the comment list is not login-gated, unlike the other actions.
            case R.id.item_video_short_comment_img:
            case R.id.item_video_short_comment_tx:
                // The adapter and its listener are created only once. Later openings reuse them
                // and only reload the data.
                if (adapter_commentlist == null) {
                    adapter_commentlist = new DetailCommentAdapter();
                    re_commentlist.setAdapter(adapter_commentlist);
                    adapter_commentlist.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // Taps that come too quickly after the previous one are dropped.
                            if(MyUtils.isFasterClick()){
                                return;
                            }
                            switch (view.getId()) {
                                case R.id.fm_detail_comment_replice:
                                    // The reply button sends kind 1 with the tapped comment's
                                    // fields. The comment button below sends the same fields as
                                    // kind 2.
                                    EventBus.getDefault().postSticky(new VideoShortCommentEvent(1, adapter_commentlist.getData().get(position).id, adapter_commentlist.getData().get(position).uid, adapter_commentlist.getData().get(position).username, adapter_commentlist.getData().get(position).userHead, adapter_commentlist.getData().get(position).content, adapter_commentlist.getData().get(position).mentionsArr, adapter_commentlist.getData().get(position).dateline, adapter_commentlist.getData().get(position).isLike, adapter_commentlist.getData().get(position).recommendAdd, data));
                                    break;
                                case R.id.fm_detail_comment_zan:
                                    // Calls the five-argument overload. The post's id and sourceId
                                    // identify the post, the comment id identifies the comment,
                                    // and position lets the response find the row again.
                                    postZan(data.type, data.id, data.sourceId, adapter_commentlist.getData().get(position).id, position);
                                    break;
                                case R.id.fm_detail_comment_comment:
                                    EventBus.getDefault().postSticky(new VideoShortCommentEvent(2, adapter_commentlist.getData().get(position).id, adapter_commentlist.getData().get(position).uid, adapter_commentlist.getData().get(position).username, adapter_commentlist.getData().get(position).userHead, adapter_commentlist.getData().get(position).content, adapter_commentlist.getData().get(position).mentionsArr, adapter_commentlist.getData().get(position).dateline, adapter_commentlist.getData().get(position).isLike, adapter_commentlist.getData().get(position).recommendAdd, data));

                                    break;
                                case R.id.fm_detail_comment_share:
                                    EventBus.getDefault().postSticky(new DetailShareEvent(adapter_commentlist.getData().get(position).id, adapter_commentlist.getData().get(position).uid, adapter_commentlist.getData().get(position).username, adapter_commentlist.getData().get(position).content, adapter_commentlist.getData().get(position).mentionsArr, data));

                                    break;
                            }
                        }
                    });

                }
                // The list is reloaded on every opening. The slide-in animation starts before the
                // panel is made visible, so it shows from the first frame.
                getCommentList();
                Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.translate_bottomin);
                con_commentlist.startAnimation(animation);

                con_commentlist.setVisibility(View.VISIBLE);
                break;
            case R.id.item_video_short_zan_img:
            case R.id.item_video_short_zan_tx:
            case R.id.post_detail_zan_num:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(mActivity, LoginAct.class));
                    return;
                }
                // Post like, with animalTypeId as the third argument. The server's reply decides
                // the new state.
                postZan(data.type, data.id, data.animalTypeId);
                break;
            case R.id.short_video_comment_close:
                // The listener is attached before the animation's first frame runs, so
                // onAnimationEnd still fires. The panel stays visible while it slides out and only
                // then becomes GONE.
                Animation animation1 = AnimationUtils.loadAnimation(mActivity, R.anim.translate_bottomout);
                con_commentlist.startAnimation(animation1);
                animation1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        con_commentlist.setVisibility(View.GONE);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                break;
            default:
                break;
        }

    }

    /**
     * Starts SharePostAct. For forwarded posts, the id, type, caption and media come from the
     * original post, while name, aId, aTypeId and pSourceId always come from the outer post.
     */
    private void sharePost() {
        // types is true when the shared post has a video. Then the picture is the video cover.
        // Otherwise it is the first picture's thumbnail, or "" when there is no picture.
        boolean types;
        String pic_url = "";
        if (data.isForward == 1) {
            types = data.pVideosArr != null && data.pVideosArr.size() > 0;
            if (!types) {
                pic_url = data.pPics != null && data.pPics.size() > 0 ? data.pPics.get(0).urlThumb : "";
            } else {
                pic_url = data.pVideosArr.get(0).picUrl;
            }
        } else {
            types = data.videosArr != null && data.videosArr.size() > 0;
            if (!types) {
                pic_url = data.pics != null && data.pics.size() > 0 ? data.pics.get(0).urlThumb : "";
            } else {
                pic_url = data.videosArr.get(0).picUrl;
            }
        }


        // The caption is the title when it is not empty, otherwise the description. For example,
        // isForward 1 with an empty pTitle sends pDesc.
        startActivity(new Intent(mActivity, SharePostAct.class)
                .putExtra("pid", data.isForward == 1 ? data.pId : data.id)
                .putExtra("type", data.isForward == 1 ? data.pType : data.type)
                .putExtra("aId", data.animalId)
                .putExtra("aTypeId", data.animalTypeId)
                .putExtra("name", data.username)
                .putExtra("content", data.isForward == 1 ? MyUtils.isEmpty(data.pTitle) ? data.pDesc : data.pTitle : MyUtils.isEmpty(data.title) ? data.desc : data.title)
                .putExtra("pic", pic_url)
                .putExtra("video", types)
                .putExtra("pSourceId", data.sourceId));

    }

    /**
     * Toggles the like on the post. The server's status decides the direction, not the local
     * isLike value.
     */
    private void postZan(int type, int pid, int aTypeId) {
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .postZan(Integer.parseInt(MyUtils.getUserId()), pid, type, aTypeId, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZanHttpBean>() {
                               @Override
                               public void accept(ZanHttpBean zanHttpBean) throws Exception {
                                   // A code of 0 is success. Any other code shows the server's
                                   // msg, or an empty toast when msg is null, and leaves data and
                                   // the views unchanged.
                                   if (zanHttpBean.code == 0) {
                                       if (zanHttpBean.data.status == 1) {
                                           data.isLike = 1;
                                           img_zan.setImageResource(R.mipmap.short_video_zan_orange);
                                           tx_zan.setTextColor(ContextCompat.getColor(mActivity, R.color.appcolor));
                                           // The count is incremented in data before it is shown.
                                           // For example, 4 becomes "5". Unlike initViews, a count
                                           // of 0 here still shows "0" rather than the label.
                                           tx_zan.setText("" + ++data.recommendAdd);
                                           tx_bottom_zan.setTextColor(ContextCompat.getColor(mActivity, R.color.appcolor));
                                           Drawable drawable = getResources().getDrawable(R.mipmap.zan_appcolor);
                                           drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                           tx_bottom_zan.setCompoundDrawables(drawable, null, null, null);
                                           ToastUtils.showCenterShort("被您点赞真开心");
                                       } else {
                                           img_zan.setImageResource(R.mipmap.video_short_zan);
                                           tx_zan.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                                           // Decrements data in place. For example, 1 becomes "0".
                                           tx_zan.setText("" + --data.recommendAdd);
                                           data.isLike = 0;
                                           tx_bottom_zan.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_88));
                                           Drawable drawable = getResources().getDrawable(R.mipmap.icon_zan_num);
                                           drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                           tx_bottom_zan.setCompoundDrawables(drawable, null, null, null);
                                           ToastUtils.showCenterShort("已取消");
                                       }


                                   } else {
                                       ToastUtils.show(zanHttpBean.msg != null ? zanHttpBean.msg : "");
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Network errors are only logged, so data and the views keep
                                   // their previous state.
                                   LogUtils.showLog("result=error" + throwable.getMessage());
                               }
                           }
                );

    }

    /**
     * The request carries no follow direction. The foucs argument alone decides which toast,
     * isFollow value and RefreshEvent flag (1 for follow, 0 for unfollow) the success branch
     * applies.
     */
    public void postFoucs(int uuid, boolean foucs, String username) {
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .postFocus(Integer.parseInt(MyUtils.getUserId()), MyUtils.getUserName(), uuid, username, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                               @Override
                               public void accept(BaseHttpBean userFocusHttpBean) throws Exception {
                                   if (userFocusHttpBean.code == 0) {
                                       if (foucs) {
                                           ToastUtils.showCenterShort("取消关注");
                                           data.isFollow = 0;
                                           // Posted sticky with the author uid as a string, so
                                           // other subscribers can update their own follow state,
                                           // even ones that register later.
                                           EventBus.getDefault().postSticky(new RefreshEvent("follow", "" + uuid, 0, 0));
                                       } else {
                                           ToastUtils.showCenterShort("关注成功");
                                           data.isFollow = 1;
                                           EventBus.getDefault().postSticky(new RefreshEvent("follow", "" + uuid, 1, 0));
                                       }
                                   } else {
                                       ToastUtils.show(userFocusHttpBean.msg != null ? userFocusHttpBean.msg : "");
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   LogUtils.showLog("result=error" + throwable.getMessage());
                               }
                           }
                );

    }

    /**
     * Comment like. The request arguments are reordered to rtype, sourceId, pid, rid, where pid is
     * the comment id and rid is the post id from the caller.
     */
    private void postZan(int rtype, int rid, int sourceId, int pid, int position) {
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .postCommentZan(Integer.parseInt(MyUtils.getUserId()), rtype, sourceId, pid, rid, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                               @Override
                               public void accept(BaseHttpBean userFocusHttpBean) throws Exception {
                                   if (userFocusHttpBean.code == 0) {
                                       // position is the index captured at the tap. If the list
                                       // was reloaded in between and it no longer holds that
                                       // comment, nothing is changed.
                                       if (position >= adapter_commentlist.getData().size() || adapter_commentlist.getData().get(position).id != pid) {
                                           return;
                                       }
                                       // Flips the row's local isLike based on its current value
                                       // and then redraws the whole list.
                                       if (adapter_commentlist.getData().get(position).isLike == 1) {
                                           adapter_commentlist.getData().get(position).isLike = 0;
                                           adapter_commentlist.notifyDataSetChanged();
                                           ToastUtils.showCenterShort("已取消");
                                       } else {
                                           adapter_commentlist.getData().get(position).isLike = 1;
                                           adapter_commentlist.notifyDataSetChanged();
                                           ToastUtils.showCenterShort("被您点赞真开心");
                                       }
                                   } else {
                                       ToastUtils.show(userFocusHttpBean.msg == null ? "" : userFocusHttpBean.msg);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   LogUtils.showLog("result=error" + throwable.getMessage());
                               }
                           }
                );

    }

    /**
     * Empties the list at once so old comments are not shown while loading. It then requests page
     * 1 with up to 1000 comments for kind 3 and this post's id.
     */
    private void getCommentList() {
        adapter_commentlist.getData().clear();
        adapter_commentlist.notifyDataSetChanged();
        disposables.add(RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .getDetailCommentList(3, Integer.parseInt(MyUtils.getUserId()), data.id, 1, 1000, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DetailCommentListHttpBean>() {
                               @Override
                               public void accept(DetailCommentListHttpBean detailCommentListHttpBean) throws Exception {
                                   if (detailCommentListHttpBean.code == 0) {
                                       // The count shown is the number of top-level comments plus
                                       // all their replies. For example, three comments with 2, 0
                                       // and 1 replies show "6".
                                       if (detailCommentListHttpBean.data != null && detailCommentListHttpBean.data.size() > 0) {
                                           con_commentlist_empty.setVisibility(View.GONE);
                                           adapter_commentlist.getData().addAll(detailCommentListHttpBean.data);
                                           adapter_commentlist.notifyDataSetChanged();
                                           // A sticky LoadMoreRefreshEvent(1) follows a successful
                                           // non-empty load. A failed request posts 3 instead.
                                           EventBus.getDefault().postSticky(new LoadMoreRefreshEvent(1));
                                           int com_size = detailCommentListHttpBean.data.size();
                                           for (DetailCommentListHttpBean.Data d : detailCommentListHttpBean.data) {
                                               com_size += d.replies;
                                           }
                                           tx_comment.setText("" + com_size);
                                       } else {
                                           // The list was emptied when the request started, so the
                                           // empty view normally shows here. A non-zero code
                                           // changes nothing, which leaves the list empty.
                                           if (adapter_commentlist.getData().size() == 0) {
                                               con_commentlist_empty.setVisibility(View.VISIBLE);
                                               tx_comment.setText("评论");
                                           }
                                       }


                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   EventBus.getDefault().postSticky(new LoadMoreRefreshEvent(3));
                                   LogUtils.showLog("result=error" + throwable.getMessage());
                               }
                           }
                ));

    }

    /**
     * Copies uid and username into the mention type used by SpanStringUtils, with "" as the third
     * field. A null input gives null and an empty input gives an empty list.
     */
    private List<AtFollowListBean.UserData> getUserData(List<HomeRecommendBean.UserData> userDataList) {
        if (userDataList == null) {
            return null;
        } else {
            List<AtFollowListBean.UserData> ats = new ArrayList<>();
            for (HomeRecommendBean.UserData ud : userDataList) {
                ats.add(new AtFollowListBean.UserData(ud.uid, ud.username, ""));
            }
            return ats;
        }
    }

    /**
     * Runs on the main thread because getCommentList changes views and the adapter. It does
     * nothing until the comment panel has been opened once, since that creates the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoCommentRefresh event) {
        if (adapter_commentlist == null) {
            return;
        }
        getCommentList();

    }
}
