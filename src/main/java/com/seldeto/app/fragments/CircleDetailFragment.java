/*
 * Shows one filtered list of feed rows in a pull-to-refresh RecyclerView, then routes taps on the
 * rows' child views to other screens or to like and follow requests. The filters come from the
 * second constructor. initViews sets up the views and listeners and then starts the first load.
 * getData appends the server rows to list and redraws the adapter that was built over it; the
 * refresh paths clear list first. The like and follow callbacks change fields on the row data
 * already in the adapter and redraw, so no reload is needed. All list and adapter work happens on
 * the main thread because every request observes on AndroidSchedulers.mainThread().
 */
package com.seldeto.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.act.DetailAlbumAct;
import com.seldeto.app.act.DetailArticleAct;
import com.seldeto.app.act.ImageShowAct;
import com.seldeto.app.act.LoginAct;
import com.seldeto.app.act.PostDetailAct;
import com.seldeto.app.act.PostShareDetailAct;
import com.seldeto.app.act.QuestionAnswerDetailAct;
import com.seldeto.app.act.QuestionDetailAct;
import com.seldeto.app.act.ReprotAct;
import com.seldeto.app.act.SharePostAct;
import com.seldeto.app.act.UserHomepageAct;
import com.seldeto.app.act.VideoListAct;
import com.seldeto.app.act.VoteDetailAct;
import com.seldeto.app.adapters.HomepageAdapter;
import com.seldeto.app.adapters.HomepageMultipleItem;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.events.RefreshEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.models.ZanHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.NoScrollViewPager;
import com.seldeto.app.views.popwindows.ReportPopWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * BaseFragment subclass that supplies its layout through getLayoutId and does its setup in
 * initViews. loadData is left empty, so loading starts only from initViews and the two refresh
 * paths.
 */
public class CircleDetailFragment extends BaseFragment {
    @BindView(R.id.fm_post_detail_list)
    RecyclerView recyclerView;
    /**
     * The code below null-checks this in setRefreshLayoutEnable and in the list request callbacks
     * before touching it.
     */
    @BindView(R.id.fm_post_detail_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.detail_comment_empty_layout)
    ConstraintLayout con_empty;
    /**
     * Handed with rootView to pager.setObjectForPosition in initViews; stays 0 when the no-arg
     * constructor is used.
     */
    private int position = 0;//在父类viewpager中原始位置
    /**
     * Sent as the page number with a fixed page size of 1000; both refresh paths set it back to 1
     * before requesting.
     */
    private int page = 1;
    /**
     * Passed unchanged as a filter argument of getCirclePostList.
     */
    private int type = 0;//请求列表类型
    /**
     * Passed unchanged to getCirclePostList next to type.
     */
    private int isHot = 0;
    private boolean enableScroll = false;
    private float Y1;
    private float Y2;//滑动位移距离
    private HomepageAdapter adapter;
    /**
     * Sent as a list filter; it stays 0 if the no-arg constructor built the fragment.
     */
    private int animalId = 0;
    /**
     * Rows shown by the adapter. getData only appends to it, so callers that want a fresh list
     * clear it first.
     */
    private List<HomepageMultipleItem> list = new ArrayList<>();
    /**
     * Null when the no-arg constructor is used; initViews skips the pager call in that case.
     */
    NoScrollViewPager pager;
    /**
     * Holds the list requests made by getData so they can be cancelled together in onDestroyView.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Leaves position, animalId, type and isHot at 0 and pager null, so a load from such an
     * instance sends 0 for every filter.
     */
    public CircleDetailFragment() {
    }

    /**
     * Fields set here are not saved: CircleDetailAct builds the fragment again with them instead of
     * letting the system restore it through the no-arg constructor.
     */
    public CircleDetailFragment(int position, int animalId, int type, int isHot, NoScrollViewPager pager) {
        this.position = position;
        this.type = type;
        // Kept by reference; used only once, in initViews.
        this.pager = pager;
        this.animalId = animalId;
        this.isHot = isHot;
    }

    @Override
    protected int getLayoutId() {
        // Must contain the three ids bound above, or binding the fields fails.
        return R.layout.fm_post_detial_comment;
    }

    @Override
    protected void initViews() {
        // The state layout is set up and switched to content at once, so the list area is visible
        // while the first request runs; a successful response calls showContent again.
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        },1);
        showContent();
        // Registers this fragment's root view under its page index with the hosting pager.
        if (pager != null)
            pager.setObjectForPosition(rootView, position);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        // The adapter is created over list, and getData and the refresh paths notify it after
        // changing list.
        adapter = new HomepageAdapter(list);
        recyclerView.setAdapter(adapter);
        // Page reset, clear and notify come before the request, so the old rows vanish at once and
        // the response is not appended to them.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        // The position is the tapped row's adapter index. Every branch reads the row from
        // adapter.getData() at tap time, and ids that are not listed fall through with no action.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.showLog("id = " + view.getId());
                switch (view.getId()) {
                    // Card taps. A forwarded row (isForward 1) opens PostShareDetailAct, except
                    // forwarded type 8, which opens QuestionAnswerDetailAct with pId as id, pType
                    // as type and the row's own id as cid. Other rows choose by type: 5, 7 or 1
                    // gives DetailArticleAct, 6 gives DetailAlbumAct, 2 gives QuestionDetailAct
                    // and 4 gives VoteDetailAct. Anything else, including a plain type 8, gives
                    // PostDetailAct; for example type 3 with id 42 opens PostDetailAct with id 42.
                    case R.id.item_home_article_layout:
                    case R.id.item_home_vote_layout://投票
                    case R.id.item_home_diary_layout://点滴
                    case R.id.item_home_question_layout://问答
                    case R.id.item_home_post_layout://普通帖子
                    case R.id.item_home_album_layout: {//专辑
                        HomepageMultipleItem multipleItem = CircleDetailFragment.this.adapter.getData().get(position);
                        if (multipleItem.getItems().isForward == 1) {//转发
                            if (multipleItem.getItems().type == 8) {
                                startActivity(new Intent(mActivity, QuestionAnswerDetailAct.class)
                                        .putExtra("id", multipleItem.getItems().pId)
                                        .putExtra("sourceId", multipleItem.getItems().sourceId)
                                        .putExtra("type", multipleItem.getItems().pType)
                                        .putExtra("cid", multipleItem.getItems().id));
                            } else //转发动态
                                startActivity(new Intent(mActivity, PostShareDetailAct.class)
                                        .putExtra("id", multipleItem.getItems().id)
                                        .putExtra("sourceId", multipleItem.getItems().sourceId)
                                        .putExtra("type", multipleItem.getItems().type));
                            // Returning here keeps the type chain below from starting a second
                            // activity for the same tap.
                            return;
                        }
                        if (multipleItem.getItems().type == 5
                                || multipleItem.getItems().type == 7
                                || multipleItem.getItems().type == 1) {
                            startActivity(new Intent(mActivity, DetailArticleAct.class)
                                    .putExtra("id", multipleItem.getItems().id)
                                    .putExtra("sourceId", multipleItem.getItems().sourceId)
                                    .putExtra("type", multipleItem.getItems().type));
                        } else if (multipleItem.getItems().type == 6) {
                            startActivity(new Intent(mActivity, DetailAlbumAct.class)
                                    .putExtra("id", multipleItem.getItems().id)
                                    .putExtra("sourceId", multipleItem.getItems().sourceId)
                                    .putExtra("type", multipleItem.getItems().type));
                        } else if (multipleItem.getItems().type == 2) {
                            startActivity(new Intent(mActivity, QuestionDetailAct.class)
                                    .putExtra("id", multipleItem.getItems().id)
                                    .putExtra("sourceId", multipleItem.getItems().sourceId)
                                    .putExtra("type", multipleItem.getItems().type));
                        } else if (multipleItem.getItems().type == 4) {
                            startActivity(new Intent(mActivity, VoteDetailAct.class)
                                    .putExtra("id", multipleItem.getItems().id)
                                    .putExtra("sourceId", multipleItem.getItems().sourceId)
                                    .putExtra("type", multipleItem.getItems().type));
                        } else {
                            startActivity(new Intent(mActivity, PostDetailAct.class)
                                    .putExtra("id", multipleItem.getItems().id)
                                    .putExtra("sourceId", multipleItem.getItems().sourceId)
                                    .putExtra("type", multipleItem.getItems().type));
                        }
                        break;
                    }
                    // Like taps need a login; without one only LoginAct opens and no request is
                    // sent. postZan gets the row's type, id and sourceId plus the index, so it can
                    // update that row.
                    case R.id.item_home_post_zan_num:
                    case R.id.item_home_diary_zan_num:
                    case R.id.item_home_vote_zan_num://点赞
                    case R.id.item_home_question_zan_num://点赞
                    case R.id.item_home_article_zan_num://点赞
                    case R.id.item_home_album_zan_num: {
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(mActivity, LoginAct.class));
                            return;
                        }
                        HomepageMultipleItem multipleItem = CircleDetailFragment.this.adapter.getData().get(position);
                        postZan(multipleItem.getItems().type,
                                multipleItem.getItems().id,
                                multipleItem.getItems().sourceId, position);
                        break;
                    }
                    // Both video ids open the same list screen. The whole row object goes through
                    // the bundle as a Serializable under "data".
                    case R.id.item_home_post_vidoe_full://全屏播放
                    case R.id.item_home_post_vidoe_sort: {//非全屏
                        HomepageMultipleItem multipleItem = CircleDetailFragment.this.adapter.getData().get(position);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", multipleItem.getItems());
                        startActivity(new Intent(mActivity, VideoListAct.class).putExtras(bundle));
                        break;
                    }
                    // Only the first picture's url is shown, at index 0, with the tapped view as
                    // the shared image. So these ids must be ImageViews, and the row's pics needs
                    // at least one entry.
                    case R.id.item_home_post_picture:
                    case R.id.item_home_diary_picture:
                    case R.id.item_home_album_picture: {//图片
                        HomepageMultipleItem multipleItem1 = CircleDetailFragment.this.adapter.getData().get(position);
                        List<String> pics1 = new ArrayList<>();
                        pics1.add(multipleItem1.getItems().pics.get(0).url);
                        ImageShowAct.startImageActivity(mActivity, new ImageView[]{(ImageView) view}, pics1.toArray(new String[pics1.size()]), 0);
                        break;
                    }
                    // Share taps, login first, then sharePost builds the share screen's extras
                    // from the row.
                    case R.id.item_home_post_views_num:
                    case R.id.item_home_diary_views_num:
                    case R.id.item_home_vote_views_num://分享
                    case R.id.item_home_question_views_num://分享
                    case R.id.item_home_article_views_num://分享
                    case R.id.item_home_album_views_num: {
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(mActivity, LoginAct.class));
                            return;
                        }
                        HomepageMultipleItem multipleItem = CircleDetailFragment.this.adapter.getData().get(position);
                        sharePost(multipleItem.getItems());
                        break;
                    }
                    // Every avatar id opens the author's homepage keyed by the row's uid; no login
                    // is needed.
                    case R.id.item_home_post_headimg:
                    case R.id.item_home_diary_headimg:
                    case R.id.item_home_vote_headimg:
                    case R.id.item_home_question_headimg:
                    case R.id.item_home_article_headimg:
                    case R.id.item_home_album_headimg: {//用户主页
                        HomepageMultipleItem multipleItem = CircleDetailFragment.this.adapter.getData().get(position);
                        startActivity(new Intent(mActivity, UserHomepageAct.class).putExtra("uid", multipleItem.getItems().uid));
                        break;
                    }
                    // Unlike the card branch, this one always uses the parent fields pId and
                    // pType, whether or not the row is forwarded. pType 8 adds cid set to the
                    // row's own id. For example, pType 4 with pId 10 opens VoteDetailAct with id
                    // 10.
                    case R.id.item_home_post_comment_bg:
                    case R.id.item_home_diary_comment_bg:
                    case R.id.item_home_vote_comment_bg:
                    case R.id.item_home_question_comment_bg:
                    case R.id.item_home_article_comment_bg:
                    case R.id.item_home_album_comment_bg: {
                        HomepageMultipleItem multipleItem = CircleDetailFragment.this.adapter.getData().get(position);
                        // 按原帖的id和类型跳转
                        if (multipleItem.getItems().pType == 5
                                || multipleItem.getItems().pType == 7
                                || multipleItem.getItems().pType == 1) {
                            startActivity(new Intent(mActivity, DetailArticleAct.class)
                                    .putExtra("id", multipleItem.getItems().pId)
                                    .putExtra("sourceId", multipleItem.getItems().sourceId)
                                    .putExtra("type", multipleItem.getItems().pType));
                        } else if (multipleItem.getItems().pType == 6) {
                            startActivity(new Intent(mActivity, DetailAlbumAct.class)
                                    .putExtra("id", multipleItem.getItems().pId)
                                    .putExtra("sourceId", multipleItem.getItems().sourceId)
                                    .putExtra("type", multipleItem.getItems().pType));
                        } else if (multipleItem.getItems().pType == 2) {
                            startActivity(new Intent(mActivity, QuestionDetailAct.class)
                                    .putExtra("id", multipleItem.getItems().pId)
                                    .putExtra("sourceId", multipleItem.getItems().sourceId)
                                    .putExtra("type", multipleItem.getItems().pType));
                        } else if (multipleItem.getItems().pType == 8) {
                            startActivity(new Intent(mActivity, QuestionAnswerDetailAct.class)
                                    .putExtra("id", multipleItem.getItems().pId)
                                    .putExtra("sourceId", multipleItem.getItems().sourceId)
                                    .putExtra("type", multipleItem.getItems().pType)
                                    .putExtra("cid", multipleItem.getItems().id));
                        } else if (multipleItem.getItems().pType == 4) {
                            startActivity(new Intent(mActivity, VoteDetailAct.class)
                                    .putExtra("id", multipleItem.getItems().pId)
                                    .putExtra("sourceId", multipleItem.getItems().sourceId)
                                    .putExtra("type", multipleItem.getItems().pType));
                        } else {
                            startActivity(new Intent(mActivity, PostDetailAct.class)
                                    .putExtra("id", multipleItem.getItems().pId)
                                    .putExtra("sourceId", multipleItem.getItems().sourceId)
                                    .putExtra("type", multipleItem.getItems().pType));
                        }
                        break;
                    }
                    // Comment-count taps need a login. A forwarded row opens PostShareDetailAct
                    // even for type 8, unlike a card tap. Otherwise the type chain matches the
                    // card branch, with an added case: type 8 opens QuestionAnswerDetailAct, with
                    // the row id as both id and cid.
                    case R.id.item_home_post_comment_num:
                    case R.id.item_home_diary_comment_num:
                    case R.id.item_home_vote_comment_num:
                    case R.id.item_home_question_comment_num:
                    case R.id.item_home_article_comment_num:
                    case R.id.item_home_album_comment_num: {//评论
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(mActivity, LoginAct.class));
                            return;
                        }
                        HomepageMultipleItem multipleItem = CircleDetailFragment.this.adapter.getData().get(position);
                        if (multipleItem.getItems().isForward == 1) {//转发动态
                            startActivity(new Intent(mActivity, PostShareDetailAct.class)
                                    .putExtra("id", multipleItem.getItems().id)
                                    .putExtra("sourceId", multipleItem.getItems().sourceId)
                                    .putExtra("type", multipleItem.getItems().type));
                            // Stops the type chain below from also running for a forwarded row.
                            return;
                        }
                        if (multipleItem.getItems().type == 5
                                || multipleItem.getItems().type == 7
                                || multipleItem.getItems().type == 1) {
                            startActivity(new Intent(mActivity, DetailArticleAct.class)
                                    .putExtra("id", multipleItem.getItems().id)
                                    .putExtra("sourceId", multipleItem.getItems().sourceId)
                                    .putExtra("type", multipleItem.getItems().type));
                        } else if (multipleItem.getItems().type == 6) {
                            startActivity(new Intent(mActivity, DetailAlbumAct.class)
                                    .putExtra("id", multipleItem.getItems().id)
                                    .putExtra("sourceId", multipleItem.getItems().sourceId)
                                    .putExtra("type", multipleItem.getItems().type));
                        } else if (multipleItem.getItems().type == 2) {
                            startActivity(new Intent(mActivity, QuestionDetailAct.class)
                                    .putExtra("id", multipleItem.getItems().id)
                                    .putExtra("sourceId", multipleItem.getItems().sourceId)
                                    .putExtra("type", multipleItem.getItems().type));
                        } else if (multipleItem.getItems().type == 4) {
                            startActivity(new Intent(mActivity, VoteDetailAct.class)
                                    .putExtra("id", multipleItem.getItems().id)
                                    .putExtra("sourceId", multipleItem.getItems().sourceId)
                                    .putExtra("type", multipleItem.getItems().type));
                        } else if (multipleItem.getItems().type == 8) {
                            startActivity(new Intent(mActivity, QuestionAnswerDetailAct.class)
                                    .putExtra("id", multipleItem.getItems().id)
                                    .putExtra("sourceId", multipleItem.getItems().sourceId)
                                    .putExtra("type", multipleItem.getItems().type)
                                    .putExtra("cid", multipleItem.getItems().id));
                        } else {
                            startActivity(new Intent(mActivity, PostDetailAct.class)
                                    .putExtra("id", multipleItem.getItems().id)
                                    .putExtra("sourceId", multipleItem.getItems().sourceId)
                                    .putExtra("type", multipleItem.getItems().type));
                        }
                        break;
                    }
                    case R.id.item_home_post_report:
                    case R.id.item_home_diary_report:
                    case R.id.item_home_vote_report://举报或不感兴趣
                    case R.id.item_home_question_report:
                    case R.id.item_home_article_report:
                    case R.id.item_home_album_report: {
                        // Only choice 1 of the popup acts. The row is looked up again by the
                        // captured index when a choice is made, not when the popup opens.
                        ReportPopWindow popWindow = new ReportPopWindow(mActivity);
                        popWindow.setCallBack(new ReportPopWindow.CallBack() {
                            @Override
                            public void choseType(int type) {
                                if (type == 1) {//举报
                                    startActivity(new Intent(mActivity, ReprotAct.class)
                                            .putExtra("pid", CircleDetailFragment.this.adapter.getData().get(position).getItems().id)
                                            .putExtra("type", CircleDetailFragment.this.adapter.getData().get(position).getItems().type)
                                            .putExtra("sourceId", CircleDetailFragment.this.adapter.getData().get(position).getItems().sourceId));
                                }
                            }
                        });
                        popWindow.showWindows(view);
                        break;
                    }
                    // Follow taps need a login. The row's current isFollow == 1 is passed as
                    // focus, and postFoucs uses it to decide whether a success means followed or
                    // unfollowed.
                    case R.id.item_home_post_follow:
                    case R.id.item_home_diary_follow:
                    case R.id.item_home_vote_follow://关注
                    case R.id.item_home_question_follow://关注
                    case R.id.item_home_article_follow://关注
                    case R.id.item_home_album_follow: {//关注
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(mActivity, LoginAct.class));
                            return;
                        }
                        HomepageMultipleItem multipleItem = CircleDetailFragment.this.adapter.getData().get(position);
                        postFoucs(multipleItem.getItems().uid,
                                multipleItem.getItems().isFollow == 1,
                                multipleItem.getItems().username);
                        break;
                    }
                    // Opens the parent question from pId and pType, with no login check and no
                    // isForward test.
                    case R.id.item_home_question_content_layout://回答问题
                        startActivity(new Intent(mActivity, QuestionDetailAct.class)
                                .putExtra("id", CircleDetailFragment.this.adapter.getData().get(position).getItems().pId)
                                .putExtra("sourceId", CircleDetailFragment.this.adapter.getData().get(position).getItems().sourceId)
                                .putExtra("type", CircleDetailFragment.this.adapter.getData().get(position).getItems().pType));
                        break;
                }
            }
        });
        getData();
    }

    /**
     * Does nothing while refreshLayout is still null.
     */
    public void setRefreshLayoutEnable(boolean enable) {
        if (null != refreshLayout)
            refreshLayout.setEnableRefresh(enable);
    }

    /**
     * Same reset as the pull-to-refresh listener but without the refresh animation; it needs
     * initViews to have run, because adapter is created there.
     */
    public void autoRefresh() {
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        getData();
    }

    /**
     * Null until the view is bound.
     */
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * Left empty; the first load is started at the end of initViews instead.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void onDestroyView() {
        // Cleared before super so pending list results are dropped before the views go. clear,
        // unlike dispose, keeps the container usable if the view is created again.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // getUserId must be a decimal integer string, or parseInt throws here on the calling
        // thread before the request is built. The request runs on the io scheduler, and its result
        // comes back on the main thread, where list and the adapter are changed.
        disposables.add(RetrofitManager.getInstance("https://test.api.app-host.example").create(HttpApis.class)
                .getCirclePostList(Integer.parseInt(MyUtils.getUserId()),
                        0,
                        animalId,
                        type,
                        0,
                        isHot,
                        page,
                        1000,
                        MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomeRecommendBean>() {
                    @Override
                    public void accept(HomeRecommendBean result) throws Exception {
                        // On code 0 each row is appended with view type type - 1. A forwarded row
                        // uses pType - 1 instead, except forwarded type 8, which keeps type - 1.
                        // For example: plain type 5 gives 4; forwarded type 3 with pType 4 gives
                        // 3; forwarded type 8 gives 7. Empty or null data adds nothing and skips
                        // the notify, but still shows content.
                        if (result.code == 0) {
                            if (result.data != null && result.data.size() > 0) {
                                for (HomeRecommendBean.Data data : result.data) {
                                    if (data.isForward == 1)
                                        if (data.type == 8)
                                            list.add(new HomepageMultipleItem(data.type - 1, data));
                                        else list.add(new HomepageMultipleItem(data.pType - 1, data));
                                    else
                                        list.add(new HomepageMultipleItem(data.type - 1, data));
                                }
                                adapter.notifyDataSetChanged();
                            }
                            showContent();
                        } else {
                            // A nonzero code shows the server message and leaves list and the
                            // state layout unchanged.
                            ToastUtils.show(result.msg);
                        }
                        // Runs for success and for a nonzero code alike; only the error consumer
                        // marks the refresh as failed.
                        if (refreshLayout != null)
                            refreshLayout.finishRefresh();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure ends the refresh indicator and asks for another pull. The
                        // list and the content state are left as they are.
                        if (refreshLayout != null)
                            refreshLayout.finishRefresh(false);
                        ToastUtils.show("加载失败，请下拉重试");
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                }));
    }

    /**
     * 分享帖子
     */
    private void sharePost(HomeRecommendBean.Data data) {
        // Chooses the cover from the parent's media for a forwarded row and from the row's own
        // media otherwise. A video wins: its first picUrl is used. Otherwise the first picture's
        // urlThumb is used, and with neither, pic stays "". For example, a plain row with no
        // videos and two pics uses pics[0].urlThumb and sends video false.
        boolean isVideo = false;
        String pic = "";
        if (data.isForward == 1) {
            isVideo = data.pVideosArr != null && data.pVideosArr.size() > 0;
            if (!isVideo) {
                if (data.pPics != null && data.pPics.size() > 0) pic = data.pPics.get(0).urlThumb;
            } else {
                pic = data.pVideosArr.get(0).picUrl;
            }
        } else {
            isVideo = data.videosArr != null && data.videosArr.size() > 0;
            if (!isVideo) {
                if (data.pics != null && data.pics.size() > 0) pic = data.pics.get(0).urlThumb;
            } else {
                pic = data.videosArr.get(0).picUrl;
            }
        }
        // pid and type are always the row's own, even when forwarded. The text is the title when
        // not empty, else the description, taken from the parent for a forwarded row.
        startActivity(new Intent(mActivity, SharePostAct.class)
                .putExtra("pid", data.id)
                .putExtra("type", data.type)
                .putExtra("aId", data.animalId)
                .putExtra("aTypeId", data.animalTypeId)
                .putExtra("name", data.username)
                .putExtra("content", data.isForward == 1 ? !MyUtils.isEmpty(data.pTitle) ? data.pTitle : data.pDesc :
                        !MyUtils.isEmpty(data.title) ? data.title : data.desc)
                .putExtra("pic", pic)
                .putExtra("video", isVideo)
                .putExtra("pSourceId", data.sourceId));
    }

    /**
     * 关注
     */
    public void postFoucs(int uuid, boolean focus, String name) {
        // Sends the current user's id and name with the target uid and name. The same call serves
        // follow and unfollow; the result is read from focus, not from the response.
        RetrofitManager.getInstance("https://test.api.app-host.example").create(HttpApis.class)
                .postFocus(Integer.parseInt(MyUtils.getUserId()),
                        MyUtils.getUserName(),
                        uuid,
                        name,
                        MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean result) throws Exception {
                        if (result.code == 0) {
                            // Every row by the same author is updated, not just the tapped one, so
                            // each of their rows shows the same follow state.
                            if (focus) {
                                for (HomepageMultipleItem item : adapter.getData()) {
                                    if (item.getItems().uid == uuid) {
                                        item.getItems().isFollow = 0;
                                        item.getItems().reisFollow = 0;
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                ToastUtils.showCenterShort("取消关注");
                                // Sticky, so an EventBus subscriber that registers later still
                                // gets the latest follow change for this uid, as a string, with 0
                                // for unfollow and 1 for follow.
                                EventBus.getDefault().postSticky(new RefreshEvent("follow", uuid + "", 0, 0));
                            } else {
                                ToastUtils.showCenterShort("关注成功");
                                for (HomepageMultipleItem item : adapter.getData()) {
                                    if (item.getItems().uid == uuid) {
                                        item.getItems().isFollow = 1;
                                        item.getItems().reisFollow = 1;
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                EventBus.getDefault().postSticky(new RefreshEvent("follow", uuid + "", 1, 0));
                            }
                        } else {
                            // A null msg is replaced with "" before showing.
                            ToastUtils.show(result.msg == null ? "" : result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged; the rows and their follow flags stay as they
                        // were.
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * 点赞
     */
    public void postZan(int typeR, int rPid, int sourceIdR, final int position) {
        // The row is taken at tap time, so the answer updates it even if the list changed meanwhile.
        final HomepageMultipleItem item = adapter.getData().get(position);
        // The server decides the direction. Status 1 means liked now, and any other status means
        // unliked, whatever isLike was before. For example, recommendAdd 5 with status 1 becomes 6
        // with isLike 1; a later tap with status 0 returns it to 5.
        RetrofitManager.getInstance("https://test.api.app-host.example").create(HttpApis.class)
                .postZan(Integer.parseInt(MyUtils.getUserId()),
                        rPid,
                        typeR,
                        sourceIdR,
                        MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZanHttpBean>() {
                    @Override
                    public void accept(ZanHttpBean result) throws Exception {
                        if (result.code == 0) {
                            if (result.data.status == 1) {
                                item.getItems().isLike = 1;
                                item.getItems().recommendAdd++;
                                ToastUtils.showCenterShort("被您点赞真开心");
                            } else {
                                item.getItems().isLike = 0;
                                item.getItems().recommendAdd--;
                                ToastUtils.showCenterShort("已取消");
                            }
                            // Redraws the whole list, since only the changed row object is known
                            // here.
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show(result.msg == null ? "" : result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure nothing is shown to the user and the row keeps its old like
                        // state.
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }
}
