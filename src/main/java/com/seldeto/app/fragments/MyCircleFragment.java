/*
 * Shows the signed-in user's followed circles in a header list above a paged feed of posts, and
 * routes taps on feed items to detail, follow, like, share and report actions. initViews builds
 * both adapters, wires the pull-to-refresh widget and makes the first two requests; getFollowData
 * fills the header list, and getData appends one page of feed rows to list, which backs
 * HomepageAdapter. The fields status, page and totlePage are shared between the refresh listener
 * and the network callbacks: they decide which page is asked for next and whether a callback ends
 * a refresh or a load-more. Login and logout events only set isNeedRefresh, and onResume turns
 * that flag into a full refresh.
 */
package com.seldeto.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.act.CircleDetailAct;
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
import com.seldeto.app.adapters.CircleAllItemAdapter;
import com.seldeto.app.adapters.HomepageAdapter;
import com.seldeto.app.adapters.HomepageMultipleItem;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.events.LoginEvent;
import com.seldeto.app.events.LoginOutEvent;
import com.seldeto.app.events.MessageEvent;
import com.seldeto.app.events.RefreshEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.models.MyCircleTopHttpBean;
import com.seldeto.app.models.PetVarListBean;
import com.seldeto.app.models.ZanHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.popwindows.ReportPopWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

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
 * Fragment whose views are all created in initViews, so every method that touches a view or
 * adapter assumes initViews has already run; onDestroyView cancels the tracked requests and leaves
 * the event bus.
 */
public class MyCircleFragment extends BaseFragment {

    /**
     * Either "onRefreshing" or "onLoadMore". Both request callbacks read it to choose
     * finishRefresh or finishLoadMore, and the feed error path rolls page back only in the
     * "onLoadMore" case.
     */
    private String status = "onRefreshing";
    /**
     * One-based page number sent with the feed request. onRefresh resets it to 1 and onLoadMore
     * raises it only while it is below totlePage.
     */
    private int page = 1;
    /**
     * An estimate rather than a server count: getData sets it to page + 1 when a full page came
     * back, else to page. With a page size of 10, page 1 returning 10 rows gives 2, so load-more
     * runs; page 2 returning 4 rows gives 2, and the next load-more stops.
     */
    private int totlePage = 1;
    private SmartRefreshLayout twinklingRefreshLayout;
    /**
     * Feed position of the item tracked as playing, or -1 for none. onRefresh resets it, and the
     * scroll listener resets it once that row leaves the visible range.
     */
    private int lastPlayPosition = -1;
    /**
     * recyclerView is the main feed. recycler lives inside the inflated header view and lists the
     * followed circles.
     */
    private RecyclerView recyclerView, recycler;
    /**
     * Backing list handed to HomepageAdapter. getData only appends to it, so any reload of page 1
     * has to clear it first, as onRefresh does.
     */
    private List<HomepageMultipleItem> list = new ArrayList<>();
    private CircleAllItemAdapter followListAdapter;
    private HomepageAdapter adapter;
    private ConstraintLayout con_empty;
    private TextView tx_empty_login;
    /**
     * Collects the circle and feed subscriptions so onDestroyView can cancel them before their
     * callbacks reach views that are gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();



    /**
     * Drives a refresh through the widget, so the work runs in the onRefresh listener below (page
     * reset, list clear, both requests). Calling it before initViews throws, because the widget
     * field is still null.
     */
    public void refreshData(){
        twinklingRefreshLayout.autoRefresh();
    }

    /**
     * Cancels pending requests first, so no callback runs against a torn-down view, and then
     * unregisters from the bus that initViews registered with.
     */
    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_circle_mine;
    }

    /**
     * Left empty: the first load starts at the end of initViews, and later loads come from
     * refresh, load-more and onResume.
     */
    @Override
    public void loadData() {
    }


    /**
     * Order matters here. The state layout and loading view come first, then bus registration,
     * view lookup, adapters and listeners, and the requests start only once every view and adapter
     * they touch exists.
     */
    @Override
    protected void initViews() {
        // The reload callback of the empty or error state fetches both lists again without
        // resetting page or clearing the feed.
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                getFollowData();
                getData();
            }
        }, 0);
        showLoading();
        EventBus.getDefault().register(this);
        twinklingRefreshLayout = rootView.findViewById(R.id.circle_mine_refresh);
        recyclerView = rootView.findViewById(R.id.circle_mine_recycler);
        con_empty = rootView.findViewById(R.id.circle_mine_follow_empty);
        tx_empty_login = rootView.findViewById(R.id.empty_login);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        // The header is inflated without a parent and added to the feed adapter, so the circles
        // list scrolls together with the feed rows.
        View view = View.inflate(mActivity, R.layout.view_circle_mine_head, null);
        recycler = view.findViewById(R.id.circle_mine_circlelist);
        adapter = new HomepageAdapter(list);
        adapter.setFollow(true);
        adapter.addHeaderView(view);
        recyclerView.setAdapter(adapter);

        // Auto load-more makes the widget fire onLoadMore by itself when the list reaches its end,
        // with no pull-up gesture needed.
        twinklingRefreshLayout.setEnableLoadMore(true);
        twinklingRefreshLayout.setEnableAutoLoadMore(true);

        followListAdapter = new CircleAllItemAdapter();
        recycler.setAdapter(followListAdapter);
        twinklingRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests a further page only while the estimate says one may exist. Otherwise
                // the widget is still finished, after a short delay, so its loading indicator
                // doesn't stay up.
                if (page < totlePage) {
                    status = "onLoadMore";
                    page++;
                    getData();
                } else {
                    // After one second the load-more state is ended, a "no more" footer is added
                    // and a toast is shown. Load-more is then switched off, so the footer is added
                    // once, and only onRefresh removes it and turns load-more back on.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            twinklingRefreshLayout.finishLoadMore();
                            View view = LayoutInflater.from(mActivity).inflate(R.layout.view_nomore, null);
                            adapter.addFooterView(view);
                            adapter.notifyDataSetChanged();
                            ToastUtils.showCenterShort("已全部加载完成");
                            twinklingRefreshLayout.setEnableLoadMore(false);

                        }
                    }, 1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                // Resets the paging state and empties the feed, and notifies the adapter before
                // either request starts so old rows vanish at once. totlePage is left alone here,
                // because the first page's response recomputes it.
                status = "onRefreshing";
                page = 1;
                lastPlayPosition = -1;
                list.clear();
                adapter.getData().clear();
                // The "no more" footer from an earlier load-more is removed here, otherwise it
                // would stay below the new first page.
                adapter.removeAllFooterView();
                adapter.notifyDataSetChanged();
                getFollowData();
                getData();
                // Turns load-more back on, because the end-of-feed branch in onLoadMore switched
                // it off.
                twinklingRefreshLayout.setEnableLoadMore(true);
            }
        });
        // Any child tap in the circles header opens that circle's detail screen, passing the
        // circle id and its animalTypeId from the same data position.
        followListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //关注圈子
                startActivity(new Intent(mActivity, CircleDetailAct.class).putExtra("aid", followListAdapter.getData().get(position).id)
                .putExtra("aTypeId", followListAdapter.getData().get(position).animalTypeId));

            }
        });
        // Feed taps are dispatched by the id of the tapped child view. Each group of cases lists
        // the same control from the six item layouts, so every layout gets the same handling.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.showLog("id = "+view.getId());
                switch (view.getId()) {
                    case R.id.item_home_post_vidoe_full://列表视频全屏播放
                    case R.id.item_home_post_vidoe_sort:
                        // The whole item record goes to the video list screen as one Serializable
                        // extra under "data".
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", MyCircleFragment.this.adapter.getData().get(position).getItems());
                        startActivity(new Intent(mActivity, VideoListAct.class).putExtras(bundle));
                        break;
                    case R.id.item_home_question_follow:
                    case R.id.item_home_vote_follow:
                    case R.id.item_home_post_follow:
                    case R.id.item_home_diary_follow:
                    case R.id.item_home_article_follow:
                    // Follow actions need a login, or the login screen opens instead. An isFollow
                    // of 1 is passed as true, and postFoucs treats true as "currently followed"
                    // and marks the user unfollowed on success.
                    case R.id.item_home_album_follow://关注
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(mActivity, LoginAct.class));
                            return;
                        }
                        postFoucs(MyCircleFragment.this.adapter.getData().get(position).getItems().uid, MyCircleFragment.this.adapter.getData().get(position).getItems().isFollow == 1 ? true : false, MyCircleFragment.this.adapter.getData().get(position).getItems().username);
                        break;
                    case R.id.item_home_question_comment_bg:
                    case R.id.item_home_vote_comment_bg:
                    case R.id.item_home_diary_comment_bg:
                    case R.id.item_home_post_comment_bg:
                    case R.id.item_home_article_comment_bg:
                    // This branch routes on pType and sends pId, so it opens the embedded item,
                    // not this row itself. pType values 5, 7 and 1 open DetailArticleAct, 6
                    // DetailAlbumAct, 2 QuestionDetailAct, 8 QuestionAnswerDetailAct with this
                    // row's id as "cid", 4 VoteDetailAct, and any other value PostDetailAct.
                    case R.id.item_home_album_comment_bg://评论背景
                        if (MyCircleFragment.this.adapter.getData().get(position).getItems().pType == 5 ||
                                MyCircleFragment.this.adapter.getData().get(position).getItems().pType == 7 ||
                                MyCircleFragment.this.adapter.getData().get(position).getItems().pType == 1) {
                            startActivity(new Intent(mActivity, DetailArticleAct.class).putExtra("id", MyCircleFragment.this.adapter.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", MyCircleFragment.this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", MyCircleFragment.this.adapter.getData().get(position).getItems().pType));
                        }else if (MyCircleFragment.this.adapter.getData().get(position).getItems().pType == 6) {
                            startActivity(new Intent(mActivity, DetailAlbumAct.class).putExtra("id", MyCircleFragment.this.adapter.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", MyCircleFragment.this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", MyCircleFragment.this.adapter.getData().get(position).getItems().pType));
                        }else if (MyCircleFragment.this.adapter.getData().get(position).getItems().pType == 2) {
                            startActivity(new Intent(mActivity, QuestionDetailAct.class).putExtra("id", MyCircleFragment.this.adapter.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", MyCircleFragment.this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", MyCircleFragment.this.adapter.getData().get(position).getItems().pType));
                        }else if (MyCircleFragment.this.adapter.getData().get(position).getItems().pType == 8) {
                            startActivity(new Intent(mActivity, QuestionAnswerDetailAct.class).putExtra("id", MyCircleFragment.this.adapter.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", MyCircleFragment.this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", MyCircleFragment.this.adapter.getData().get(position).getItems().pType).putExtra("cid",MyCircleFragment.this.adapter.getData().get(position).getItems().id));
                        } else if (MyCircleFragment.this.adapter.getData().get(position).getItems().pType == 4) {
                            startActivity(new Intent(mActivity, VoteDetailAct.class).putExtra("id", MyCircleFragment.this.adapter.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", MyCircleFragment.this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", MyCircleFragment.this.adapter.getData().get(position).getItems().pType));
                        } else {
                            startActivity(new Intent(mActivity, PostDetailAct.class).putExtra("id", MyCircleFragment.this.adapter.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", MyCircleFragment.this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", MyCircleFragment.this.adapter.getData().get(position).getItems().pType));
                        }
                        break;
                    case R.id.item_home_question_headimg:
                    case R.id.item_home_vote_headimg:
                    case R.id.item_home_diary_headimg:
                    case R.id.item_home_post_headimg:
                    case R.id.item_home_article_headimg:
                    case R.id.item_home_album_headimg://点击头像
                        startActivity(new Intent(mActivity, UserHomepageAct.class).putExtra("uid", MyCircleFragment.this.adapter.getData().get(position).getItems().uid));
                        break;
                    case R.id.item_home_question_views_num:
                    case R.id.item_home_vote_views_num:
                    case R.id.item_home_diary_views_num:
                    case R.id.item_home_post_views_num:
                    case R.id.item_home_article_views_num:
                    // Sharing needs a login; the cover image and text are chosen in sharePost.
                    case R.id.item_home_album_views_num://分享
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(mActivity, LoginAct.class));
                            return;
                        }
                        sharePost(MyCircleFragment.this.adapter.getData().get(position).getItems());
                        break;
                    case R.id.item_home_question_comment_num:
                    case R.id.item_home_vote_comment_num:
                    case R.id.item_home_diary_comment_num:
                    case R.id.item_home_post_comment_num:
                    case R.id.item_home_article_comment_num:
                    // Comment taps need a login. A forwarded row opens PostShareDetailAct with its
                    // own id and type; any other row is routed on its own type and id, using the
                    // same value-to-screen table as the comment background branch.
                    case R.id.item_home_album_comment_num://评论
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(mActivity, LoginAct.class));
                            return;
                        }
                        if (MyCircleFragment.this.adapter.getData().get(position).getItems().isForward == 1) {
                            startActivity(new Intent(mActivity, PostShareDetailAct.class).putExtra("id", MyCircleFragment.this.adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", MyCircleFragment.this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", MyCircleFragment.this.adapter.getData().get(position).getItems().type));
                        } else {
                            if (MyCircleFragment.this.adapter.getData().get(position).getItems().type == 5 ||
                                    MyCircleFragment.this.adapter.getData().get(position).getItems().type == 7 ||
                                    MyCircleFragment.this.adapter.getData().get(position).getItems().type == 1) {
                                startActivity(new Intent(mActivity, DetailArticleAct.class).putExtra("id", MyCircleFragment.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("sourceId", MyCircleFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", MyCircleFragment.this.adapter.getData().get(position).getItems().type));
                            }else if (MyCircleFragment.this.adapter.getData().get(position).getItems().type == 6) {
                                startActivity(new Intent(mActivity, DetailAlbumAct.class).putExtra("id", MyCircleFragment.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("sourceId", MyCircleFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", MyCircleFragment.this.adapter.getData().get(position).getItems().type));
                            }else if (MyCircleFragment.this.adapter.getData().get(position).getItems().type == 2) {
                                startActivity(new Intent(mActivity, QuestionDetailAct.class).putExtra("id", MyCircleFragment.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("sourceId", MyCircleFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", MyCircleFragment.this.adapter.getData().get(position).getItems().type));
                            }else if (MyCircleFragment.this.adapter.getData().get(position).getItems().type == 8) {
                                startActivity(new Intent(mActivity, QuestionAnswerDetailAct.class).putExtra("id", MyCircleFragment.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("sourceId", MyCircleFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", MyCircleFragment.this.adapter.getData().get(position).getItems().type).putExtra("cid",MyCircleFragment.this.adapter.getData().get(position).getItems().id));
                            }else if (MyCircleFragment.this.adapter.getData().get(position).getItems().type == 4) {
                                startActivity(new Intent(mActivity, VoteDetailAct.class).putExtra("id", MyCircleFragment.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("sourceId", MyCircleFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", MyCircleFragment.this.adapter.getData().get(position).getItems().type));
                            } else {
                                startActivity(new Intent(mActivity, PostDetailAct.class).putExtra("id", MyCircleFragment.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("sourceId", MyCircleFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", MyCircleFragment.this.adapter.getData().get(position).getItems().type));
                            }
                        }
                        break;
                    case R.id.item_home_post_zan_num:
                    case R.id.item_home_question_zan_num:
                    case R.id.item_home_vote_zan_num:
                    case R.id.item_home_diary_zan_num:
                    case R.id.item_home_article_zan_num:
                    // position is passed along so that postZan can find and update this row once
                    // the response arrives.
                    case R.id.item_home_album_zan_num://点赞
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(mActivity, LoginAct.class));
                            return;
                        }
                        postZan(MyCircleFragment.this.adapter.getData().get(position).getItems().type,
                                MyCircleFragment.this.adapter.getData().get(position).getItems().id,
                                MyCircleFragment.this.adapter.getData().get(position).getItems().sourceId, position);
                        break;
                    case R.id.item_home_post_report:
                    case R.id.item_home_question_report:
                    case R.id.item_home_vote_report:
                    case R.id.item_home_diary_report:
                    case R.id.item_home_article_report:
                    // Opens a report popup anchored at the tapped view. Only choice 1 leads
                    // anywhere, to the report screen with this row's id, type and sourceId.
                    case R.id.item_home_album_report://举报
                        ReportPopWindow reportPopWindow = new ReportPopWindow(mActivity);
                        reportPopWindow.setCallBack(new ReportPopWindow.CallBack() {
                            @Override
                            public void choseType(int type) {
                                if (type == 1) {
                                    startActivity(new Intent(mActivity, ReprotAct.class)
                                            .putExtra("pid", MyCircleFragment.this.adapter.getData().get(position).getItems().id)
                                            .putExtra("type", MyCircleFragment.this.adapter.getData().get(position).getItems().type)
                                            .putExtra("sourceId", MyCircleFragment.this.adapter.getData().get(position).getItems().sourceId));
                                }
                            }
                        });
                        reportPopWindow.showWindows(view);
                        break;
                    case R.id.item_home_vote_layout:
                    case R.id.item_home_diary_layout:
                    case R.id.item_home_question_layout:
                    case R.id.item_home_post_layout:
                    case R.id.item_home_article_layout:
                    // Whole-item taps: a forwarded row of type 8 opens the answer screen with pId,
                    // pType and its own id as "cid", and any other forwarded row opens the share
                    // detail. Rows that are not forwarded are routed on type, and this table has
                    // no entry for 8, so such a row falls through to PostDetailAct.
                    case R.id.item_home_album_layout:
                        if (MyCircleFragment.this.adapter.getData().get(position).getItems().isForward == 1) {
                            if (MyCircleFragment.this.adapter.getData().get(position).getItems().type == 8) {
                                startActivity(new Intent(mActivity, QuestionAnswerDetailAct.class).putExtra("id", MyCircleFragment.this.adapter.getData().get(position).getItems().pId)
                                        .putExtra("sourceId", MyCircleFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", MyCircleFragment.this.adapter.getData().get(position).getItems().pType)
                                        .putExtra("cid",MyCircleFragment.this.adapter.getData().get(position).getItems().id)
                                );
                            }else {
                                startActivity(new Intent(mActivity, PostShareDetailAct.class).putExtra("id", MyCircleFragment.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("sourceId", MyCircleFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", MyCircleFragment.this.adapter.getData().get(position).getItems().type));
                            }
                        } else {
                            if (MyCircleFragment.this.adapter.getData().get(position).getItems().type == 5 ||
                                    MyCircleFragment.this.adapter.getData().get(position).getItems().type == 7 ||
                                    MyCircleFragment.this.adapter.getData().get(position).getItems().type == 1) {
                                startActivity(new Intent(mActivity, DetailArticleAct.class).putExtra("id", MyCircleFragment.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("sourceId", MyCircleFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", MyCircleFragment.this.adapter.getData().get(position).getItems().type));
                            }else if (MyCircleFragment.this.adapter.getData().get(position).getItems().type == 6) {
                                startActivity(new Intent(mActivity, DetailAlbumAct.class).putExtra("id", MyCircleFragment.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("sourceId", MyCircleFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", MyCircleFragment.this.adapter.getData().get(position).getItems().type));
                            }  else if (MyCircleFragment.this.adapter.getData().get(position).getItems().type == 2) {
                                startActivity(new Intent(mActivity, QuestionDetailAct.class).putExtra("id", MyCircleFragment.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("sourceId", MyCircleFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", MyCircleFragment.this.adapter.getData().get(position).getItems().type));
                            } else if (MyCircleFragment.this.adapter.getData().get(position).getItems().type == 4) {
                                startActivity(new Intent(mActivity, VoteDetailAct.class).putExtra("id", MyCircleFragment.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("sourceId", MyCircleFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", MyCircleFragment.this.adapter.getData().get(position).getItems().type));
                            } else {
                                startActivity(new Intent(mActivity, PostDetailAct.class).putExtra("id", MyCircleFragment.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("sourceId", MyCircleFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", MyCircleFragment.this.adapter.getData().get(position).getItems().type));
                            }
                        }
                        break;
                    // The question content area opens the question screen using the embedded
                    // item's pId and pType.
                    case R.id.item_home_question_content_layout:
                        startActivity(new Intent(mActivity, QuestionDetailAct.class).putExtra("id", MyCircleFragment.this.adapter.getData().get(position).getItems().pId)
                                .putExtra("sourceId", MyCircleFragment.this.adapter.getData().get(position).getItems().sourceId)
                                .putExtra("type", MyCircleFragment.this.adapter.getData().get(position).getItems().pType));
                        break;
                    case R.id.item_home_post_picture:
                    case R.id.item_home_diary_picture:
                    case R.id.item_home_album_picture:
                        // The viewer takes parallel arrays of views and urls. The cast assumes the
                        // tapped picture view is an ImageView, and get(0) assumes the chosen
                        // picture list has at least one entry.
                        ImageView[] imageViews = new ImageView[1];
                        String[] urls = new String[1];
                        // Only the first picture is shown in the viewer, at index 0. A forwarded
                        // item shows the original's pPics.
                        urls[0] = (MyCircleFragment.this.adapter.getData().get(position).getItems().isForward == 1
                                ? MyCircleFragment.this.adapter.getData().get(position).getItems().pPics
                                : MyCircleFragment.this.adapter.getData().get(position).getItems().pics).get(0).url;
                        imageViews[0] = (ImageView) view;
                        ImageShowAct.startImageActivity(mActivity, imageViews, urls, 0);
                        break;
                }
            }
        });
        //滚动
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Only logs the scroll state; nothing here depends on it.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtils.showLog("newState = "+newState);
            }

            // Drops the tracked playing position once its row scrolls out of view. With
            // lastPlayPosition 3 and visible rows 5 to 9, 3 < 5, so it becomes -1.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (lastPlayPosition != -1) {
                    int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    if (lastPlayPosition < firstVisibleItemPosition || lastPlayPosition > lastVisibleItemPosition) {
                        lastPlayPosition = -1;
                    }
                }
            }
        });
        // A tap on the empty circles area reloads just the circles list.
        con_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFollowData();
            }
        });
        // When logged in, posts a sticky MessageEvent for some other subscriber to handle; when
        // logged out, opens the login screen.
        tx_empty_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyUtils.isLogin()) {
                    EventBus.getDefault().postSticky(new MessageEvent("部落","2"));
                }else {
                    startActivity( new Intent(mActivity, LoginAct.class));
                }
            }
        });
        // First load: both requests start in parallel. showContent is called straight away, so the
        // loading view is replaced before any response has arrived.
        adapter.notifyDataSetChanged();
        getFollowData();
        getData();
        showContent();
    }

    /**
     * Clears the header list and notifies before the request, so old circles vanish while it is
     * running. The user id is turned into an int with Integer.parseInt, which throws
     * NumberFormatException on a non-numeric id before anything is subscribed.
     */
    public void getFollowData() {
        followListAdapter.getData().clear();
        followListAdapter.notifyDataSetChanged();
        disposables.add(RetrofitManager.getInstance("https://test.api.sample-host.example").create(HttpApis.class)
                .getMyCircleTop(Integer.parseInt(MyUtils.getUserId()),MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyCircleTopHttpBean>() {
                    @Override
                    public void accept(MyCircleTopHttpBean result) throws Exception {
                        // Code 0 with rows hides the empty area and shows the circles. Code 0 with
                        // null or no rows shows both empty views. Any other code only shows the
                        // server message.
                        if (result.code == 0) {
                            if (result.data != null && result.data.size() > 0) {
                                con_empty.setVisibility(View.GONE);
                                followListAdapter.getData().addAll(result.data);
                                followListAdapter.notifyDataSetChanged();
                            }else {
                                tx_empty_login.setVisibility(View.VISIBLE);
                                con_empty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtils.show(result.msg);
                        }
                        // This reads the same status as the feed request, so during a refresh
                        // whichever of the two responses comes first ends the refresh animation.
                        if (status.equals("onRefreshing"))
                            twinklingRefreshLayout.finishRefresh();
                        else
                            twinklingRefreshLayout.finishLoadMore();
                        showContent();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (status.equals("onRefreshing"))
                            twinklingRefreshLayout.finishRefresh();
                        else
                            twinklingRefreshLayout.finishLoadMore();
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                }));
    }

    /**
     * The circles are always refetched, but the feed only when it holds no rows, because getData
     * appends and a second call on a full list would duplicate the current page.
     */
    public void refresh() {
        getFollowData();
        if (adapter.getData().size() == 0) {
            getData();
        }
    }

    /**
     * Collects the share screen's extras. A forwarded row reads the p-prefixed fields of the
     * embedded item, and any other row reads its own fields.
     */
    private void sharePost(HomeRecommendBean.Data data) {
        String url = "";

        boolean videoFlag = false;
        // The cover comes from the first video's picUrl if there is any video, else from the first
        // picture's thumbnail. For example, a forwarded row with no pVideosArr and two pPics uses
        // pPics.get(0).urlThumb and sends video=false.
        if (data.isForward == 1) {
            videoFlag = data.pVideosArr != null && data.pVideosArr.size() > 0 ? true : false;
            if (!videoFlag) {
                // A picture thumbnail is used when there is at least one picture. With none, url
                // stays empty.
                if (data.pPics != null && data.pPics.size() > 0) {
                    url = data.pPics.get(0).urlThumb;
                }
            } else {
                url = data.pVideosArr.get(0).picUrl;
            }
        } else {
            videoFlag = data.videosArr != null && data.videosArr.size() > 0 ? true : false;
            if (!videoFlag) {
                if (data.pics != null && data.pics.size() > 0) {
                    url = data.pics.get(0).urlThumb;
                }
            } else {
                url = data.videosArr.get(0).picUrl;
            }
        }
        // The content text is the title, or the description when the title is empty. A forwarded
        // row with an empty pTitle therefore sends pDesc.
        startActivity(new Intent(mActivity, SharePostAct.class)
                .putExtra("pid", data.id)
                .putExtra("type", data.type)
                .putExtra("aId", data.animalId)
                .putExtra("aTypeId", data.animalTypeId)
                .putExtra("name", data.username)
                .putExtra("content", data.isForward == 1 ? MyUtils.isEmpty(data.pTitle) ? data.pDesc : data.pTitle : MyUtils.isEmpty(data.title) ? data.desc : data.title)
                .putExtra("pic", url)
                .putExtra("video", videoFlag)
                .putExtra("pSourceId",data.sourceId)
        );
    }

    /**
     * Ends the analytics page that onResume started under the same page name.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyCircleFragment");
    }

    /**
     * Fetches page number page with the app-wide page size and appends the rows to list. It never
     * clears list itself, so callers reset the list and page when they need a fresh feed.
     */
    private void getData() {

        disposables.add(RetrofitManager.getInstance("https://test.api.sample-host.example").create(HttpApis.class)
                .getMyCircleBottom(Integer.parseInt(MyUtils.getUserId()),page,MengChongApplication.pageSize,MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomeRecommendBean>() {
                    @Override
                    public void accept(HomeRecommendBean result) throws Exception {
                        if (result.code == 0) {
                            // Decides if load-more may ask for another page: only a page that came
                            // back full lets the estimate grow past the current page.
                            totlePage = result.data != null && result.data.size() >= MengChongApplication.pageSize ? page + 1 : page;
                            if (result.data != null && result.data.size() > 0) {
                                // The view type is a type value minus 1. Rows that are not
                                // forwarded use their own type. Forwarded rows use pType, except
                                // type 8, which keeps its own type. A forwarded row with type 3
                                // and pType 2 therefore gets view type 1.
                                for (HomeRecommendBean.Data data : result.data) {
                                    if (data.isForward == 1) {
                                        if(data.type == 8){
                                            list.add(new HomepageMultipleItem(data.type-1, data));
                                        }else {
                                            list.add(new HomepageMultipleItem(data.pType-1, data));
                                        }
                                    } else {
                                        list.add(new HomepageMultipleItem(data.type-1, data));
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                            // The content view is shown only on success code 0; a server error
                            // leaves the current state layout as it is and only shows the message.
                            showContent();
                        } else {
                            ToastUtils.show(result.msg);
                        }
                        if (status.equals("onRefreshing"))
                            twinklingRefreshLayout.finishRefresh();
                        else
                            twinklingRefreshLayout.finishLoadMore();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure only the widget state is ended. A failed load-more rolls page
                        // back, so the next load-more asks for the same page again.
                        if (status.equals("onRefreshing"))
                            twinklingRefreshLayout.finishRefresh();
                        else {
                            page--;
                            twinklingRefreshLayout.finishLoadMore();
                        }
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                }));
    }

    /**
     * foucs true means the target is currently followed. On success, every loaded row with that
     * uid has isFollow switched (to 0 when foucs was true, to 1 otherwise), so all of that user's
     * posts update together. A sticky RefreshEvent then carries the uid and new state, and stays
     * on the bus for subscribers that register later.
     */
    public void postFoucs(int uuid, boolean foucs, String username) {
        RetrofitManager.getInstance("https://test.api.sample-host.example").create(HttpApis.class)
                .postFocus(Integer.parseInt(MyUtils.getUserId()),MyUtils.getUserName(),uuid,username,MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean result) throws Exception {
                        if (result.code == 0) {
                            if (foucs) {
                                for (HomepageMultipleItem item : adapter.getData()) {
                                    if (item.getItems().uid == uuid)
                                        item.getItems().isFollow = 0;
                                }
                                adapter.notifyDataSetChanged();
                                ToastUtils.showCenterShort("取消关注");
                                EventBus.getDefault().postSticky(new RefreshEvent("follow", "" + uuid, 0,0));
                            }else {
                                ToastUtils.showCenterShort("关注成功");
                                for (HomepageMultipleItem item : adapter.getData()) {
                                    if (item.getItems().uid == uuid)
                                        item.getItems().isFollow = 1;
                                }
                                adapter.notifyDataSetChanged();
                                EventBus.getDefault().postSticky(new RefreshEvent("follow", "" + uuid, 1,0));
                            }
                        } else {
                            // A null server message is shown as an empty string instead.
                            ToastUtils.show(result.msg != null ? result.msg : "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Toggles a like for the row at position. The server reply says which state the like ended in,
     * and the row is then updated from that reply, not from the value it held before.
     */
    public void postZan(int type, int tid, int sourceId, int position) {
        RetrofitManager.getInstance("https://test.api.sample-host.example").create(HttpApis.class)
                .postZan(Integer.parseInt(MyUtils.getUserId()),tid,type,sourceId,MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZanHttpBean>() {
                    @Override
                    public void accept(ZanHttpBean result) throws Exception {
                        if (result.code == 0) {
                            // The row is updated only if position is still in range and still
                            // holds the item with id tid. A refresh can replace the list while the
                            // request is in flight; in that case item is null and only the event
                            // goes out.
                            HomeRecommendBean.Data item = position < adapter.getData().size() && adapter.getData().get(position).getItems().id == tid ? adapter.getData().get(position).getItems() : null;
                            // Status 1 means the item is now liked, and any other status means it
                            // is not. The like count from the response is also written into
                            // recommendAdd.
                            if (result.data.status == 1) {
                                if (item != null) item.isLike = 1;
                                ToastUtils.showCenterShort("被您点赞真开心");
                            } else {
                                if (item != null) item.isLike = 0;
                                ToastUtils.showCenterShort("已取消");
                            }
                            // This event is posted even when no loaded row matched, so other
                            // listeners still receive the new status and count.
                            EventBus.getDefault().postSticky(new RefreshEvent("zan", "" + tid, result.data.status,result.data.likeCount));
                            if (item != null) item.recommendAdd = result.data.likeCount;
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show(result.msg != null ? result.msg : "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }
    /**
     * No extra teardown happens here; requests and the bus registration are released in
     * onDestroyView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * A login only sets a flag; the actual reload waits until onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event){
        isNeedRefresh = true;
    }
    /**
     * A logout is handled the same way as a login: only the flag is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginOutEvent event){
        isNeedRefresh = true;
    }
    /**
     * Set by the login and logout events, and cleared in onResume when it triggers a full refresh.
     */
    boolean isNeedRefresh = false;

    /**
     * Starts the analytics page, then either runs one full refresh if a login change was flagged,
     * or otherwise refetches just the circles. The null check skips the circles refetch when
     * initViews hasn't created the adapter yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyCircleFragment");
        if(isNeedRefresh){
            isNeedRefresh = false;
            twinklingRefreshLayout.autoRefresh();
        }else if(followListAdapter!=null){
            getFollowData();
        }
    }
}
