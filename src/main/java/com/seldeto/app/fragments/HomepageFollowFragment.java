/*
 * Shows a feed of posts from followed users, with a header strip of up to ten followed users above
 * a vertical, paged post list. initViews finds the views, builds both adapters, wires the
 * pull-to-refresh, load-more and click handlers, then calls getFollowData for the header and
 * getData for the feed. A refresh, whether pulled, from autoRefresh or from refresh(), resets page
 * to 1 and clears the list before both requests run again; load more only raises page and calls
 * getData. The status field is shared by both requests' callbacks and tells them whether to end
 * the refresh or the load-more animation. Logged-out users get an empty panel with a login prompt
 * instead of requests, and EventBus handlers for login, logout, home refresh and new posts reload
 * the feed or insert a post at its top.
 */
package com.seldeto.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.seldeto.app.adapters.HomepageFollowListAdapter;
import com.seldeto.app.adapters.HomepageMultipleItem;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.events.HomeRefreshEvent;
import com.seldeto.app.events.LoginEvent;
import com.seldeto.app.events.LoginOutEvent;
import com.seldeto.app.events.PostEvent;
import com.seldeto.app.events.RefreshEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.AtFollowListBean;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.models.ZanHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.CustomRecyclerView;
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

public class HomepageFollowFragment extends BaseFragment {

    /**
     * Pull-to-refresh container; both request callbacks end its animation, choosing finishRefresh
     * or finishLoadMore from status.
     */
    private SmartRefreshLayout twinklingRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * Holds "onRefreshing" or "onLoadMore". It is set before a request starts so the asynchronous
     * callbacks know which animation to finish; getData's error handler also uses it to decide
     * whether to undo the page increment.
     */
    private String status = "onRefreshing";
    /**
     * 1-based page for the feed request; set to 1 by every refresh path, raised by one on load
     * more, and lowered again when a load-more request fails so the same page is asked for next
     * time.
     */
    private int page = 1;
    private HomepageAdapter adapter;
    /**
     * Adapter position tracked by the scroll listener, with -1 meaning none; refresh paths reset
     * it and the listener clears it once that row leaves the visible range.
     */
    private int lastPlayPosition = -1;
    /**
     * User id used by the last follow-list request, -1 until getFollowData runs while logged in;
     * onResume compares it with the current user id to notice an account change and refresh.
     */
    private int uid = -1;
    /**
     * Backing list handed to HomepageAdapter; getData appends each page's rows here, and its size
     * decides whether an empty page means no posts at all or the end of the feed.
     */
    private List<HomepageMultipleItem> list = new ArrayList<>();
    private ConstraintLayout con_empty;
    private TextView tx_empty1, tx_empty2, tx_empty_login;
    protected int mCurPos = -1;
    protected int mLastPos = mCurPos;
    /**
     * Set by a logout event and consumed by the next HomeRefreshEvent or onResume, each of which
     * clears it and calls refresh once.
     */
    private boolean isNeedRefresh = false;
    private CustomRecyclerView recycler;
    /**
     * Adapter of the horizontal followed-users strip inside the feed header.
     */
    private HomepageFollowListAdapter followListAdapter;
    /**
     * Wrapper of the followed-users strip; shown when the follow list has entries and hidden when
     * it comes back empty.
     */
    private LinearLayout lin_header;
    /**
     * Collects the feed and follow-list subscriptions so onDestroyView can drop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onDestroyView() {
        // Disposing pending feed and follow-list requests first keeps their callbacks from
        // touching views that are being destroyed; clear() leaves the composite usable, so a
        // recreated view can add new requests to it.
        disposables.clear();
        super.onDestroyView();
        // Pairs with the register call in initViews, so event delivery lasts only as long as the
        // view and a recreated view can register again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {

        // Layout inflated by the base fragment; initViews looks up the refresh layout, recycler
        // and empty panel in it.
        return R.layout.fm_homepage_follow;
    }

    public void refreshData() {
        // Plays the pull animation and then runs the listener's onRefresh, which resets paging and
        // reloads; refresh() does the same reset without the animation.
        twinklingRefreshLayout.autoRefresh();
    }

    @Override
    protected void initViews() {
        // Retry from the state layout reloads both the followed-users header and the first feed
        // request at the current page.
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                // Header and feed are independent requests; both are restarted so a retry recovers
                // either one.
                getFollowData();
                getData();
            }
        },0);
        // The loading state is replaced by showContent at the end of this method, right after the
        // requests are started, and again by the success callbacks.
        showLoading();
        // Registered here, where views exist, because the event handlers touch the adapter and
        // recycler.
        EventBus.getDefault().register(this);
        twinklingRefreshLayout = rootView.findViewById(R.id.fm_home_follow_refresh);
        recyclerView = rootView.findViewById(R.id.fm_home_follow_recycler);
        con_empty = rootView.findViewById(R.id.fm_home_follow_empty);
        tx_empty1 = rootView.findViewById(R.id.empty_title1);
        tx_empty2 = rootView.findViewById(R.id.empty_title2);
        tx_empty_login = rootView.findViewById(R.id.empty_login);




        // Vertical layout manager; the scroll listener casts the recycler's manager to
        // LinearLayoutManager, so it must stay of that type.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        // The header is inflated without a parent and added to the feed adapter, so the
        // followed-users strip scrolls away with the posts.
        View view = View.inflate(mActivity, R.layout.view_fm_follow_header,null);
        recycler = view.findViewById(R.id.follow_foucs_list);
        lin_header = view.findViewById(R.id.follow_homepage_layout);
        adapter = new HomepageAdapter(list);
        adapter.setFollow(true);
        adapter.addHeaderView(view);
        recyclerView.setAdapter(adapter);
        // Load more starts enabled; getData disables it when an empty page arrives after rows
        // exist, and each refresh path enables it again.
        twinklingRefreshLayout.setEnableLoadMore(true);
        twinklingRefreshLayout.setEnableAutoLoadMore(true);

        followListAdapter = new HomepageFollowListAdapter();
        // The followed-users strip scrolls horizontally inside the vertical feed's header.
        recycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(followListAdapter);

        // One listener handles both gestures; each sets status before issuing requests so the
        // callbacks end the matching animation.
        twinklingRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only the feed is paged; the followed-users header is not reloaded on load more.
                status = "onLoadMore";
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Order matters: state is reset and the old rows and the end-of-feed footer
                // removed, with a notify, before the requests start, so page 1 is appended to an
                // empty list instead of after stale rows.
                status = "onRefreshing";
                page = 1;
                lastPlayPosition = -1;
                list.clear();
                adapter.getData().clear();
                adapter.removeAllFooterView();
                adapter.notifyDataSetChanged();
                getFollowData();
                getData();
                // Undoes the load-more disable that getData applies after reaching the end of the
                // feed.
                twinklingRefreshLayout.setEnableLoadMore(true);
            }
        });

        // Handles taps on child views of feed rows; each case groups the same control across the
        // six row layouts, and the row data is read from the adapter at the tapped position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                LogUtils.showLog("id = "+view.getId());
                switch (view.getId()) {
                    case R.id.item_home_diary_comment_num:
                    case R.id.item_home_article_comment_num:
                    case R.id.item_home_question_comment_num:
                    case R.id.item_home_post_comment_num:
                    case R.id.item_home_vote_comment_num:
                    case R.id.item_home_album_comment_num:
                        // Comment-count tap needs login. A forwarded row opens the share detail
                        // with its own id; other rows go by type: 5, 7 or 1 to article, 6 to
                        // album, 2 to question, 8 to answer with cid set to the row id, 4 to vote,
                        // anything else to post detail. Example: a non-forwarded row of type 6
                        // opens DetailAlbumAct with its id, sourceId and type 6.
                        if (MyUtils.isLogin()){
                            if (((HomepageMultipleItem)adapter.getData().get(position)).getItems().isForward ==1){
                                startActivity(new Intent(mActivity, PostShareDetailAct.class).putExtra("id",((HomepageMultipleItem)adapter.getData().get(position)).getItems().id)
                                        .putExtra("sourceId",((HomepageMultipleItem)adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type",((HomepageMultipleItem)adapter.getData().get(position)).getItems().type));
                            }else {
                                if (((HomepageMultipleItem)adapter.getData().get(position)).getItems().type ==5 ||((HomepageMultipleItem)adapter.getData().get(position)).getItems().type ==7 ||((HomepageMultipleItem)adapter.getData().get(position)).getItems().type ==1){
                                    startActivity(new Intent(mActivity, DetailArticleAct.class).putExtra("id",((HomepageMultipleItem)adapter.getData().get(position)).getItems().id)
                                            .putExtra("sourceId",((HomepageMultipleItem)adapter.getData().get(position)).getItems().sourceId)
                                            .putExtra("type",((HomepageMultipleItem)adapter.getData().get(position)).getItems().type));
                                }else if (((HomepageMultipleItem)adapter.getData().get(position)).getItems().type ==6){
                                    startActivity(new Intent(mActivity, DetailAlbumAct.class).putExtra("id",((HomepageMultipleItem)adapter.getData().get(position)).getItems().id)
                                            .putExtra("sourceId",((HomepageMultipleItem)adapter.getData().get(position)).getItems().sourceId)
                                            .putExtra("type",((HomepageMultipleItem)adapter.getData().get(position)).getItems().type));
                                }  else if (((HomepageMultipleItem)adapter.getData().get(position)).getItems().type ==2){
                                    startActivity(new Intent(mActivity, QuestionDetailAct.class).putExtra("id",((HomepageMultipleItem)adapter.getData().get(position)).getItems().id)
                                            .putExtra("sourceId",((HomepageMultipleItem)adapter.getData().get(position)).getItems().sourceId)
                                            .putExtra("type",((HomepageMultipleItem)adapter.getData().get(position)).getItems().type));
                                }  else if (((HomepageMultipleItem)adapter.getData().get(position)).getItems().type ==8){
                                    startActivity(new Intent(mActivity, QuestionAnswerDetailAct.class).putExtra("id",((HomepageMultipleItem)adapter.getData().get(position)).getItems().id)
                                            .putExtra("sourceId",((HomepageMultipleItem)adapter.getData().get(position)).getItems().sourceId)
                                            .putExtra("type",((HomepageMultipleItem)adapter.getData().get(position)).getItems().type)
                                            .putExtra("cid",((HomepageMultipleItem)adapter.getData().get(position)).getItems().id));
                                }   else if (((HomepageMultipleItem)adapter.getData().get(position)).getItems().type ==4){
                                    startActivity(new Intent(mActivity, VoteDetailAct.class).putExtra("id",((HomepageMultipleItem)adapter.getData().get(position)).getItems().id)
                                            .putExtra("sourceId",((HomepageMultipleItem)adapter.getData().get(position)).getItems().sourceId)
                                            .putExtra("type",((HomepageMultipleItem)adapter.getData().get(position)).getItems().type));
                                } else {
                                    startActivity(new Intent(mActivity, PostDetailAct.class).putExtra("id",((HomepageMultipleItem)adapter.getData().get(position)).getItems().id)
                                            .putExtra("sourceId",((HomepageMultipleItem)adapter.getData().get(position)).getItems().sourceId)
                                            .putExtra("type",((HomepageMultipleItem)adapter.getData().get(position)).getItems().type));
                                }
                            }
                        }else {
                            // Logged-out users are sent to login instead of the detail screen.
                            startActivity(new Intent(mActivity, LoginAct.class));
                        }

                        break;

                    case R.id.item_home_diary_zan_num:
                    case R.id.item_home_article_zan_num:
                    case R.id.item_home_question_zan_num:
                    case R.id.item_home_post_zan_num:
                    case R.id.item_home_vote_zan_num:
                    case R.id.item_home_album_zan_num:
                        if (MyUtils.isLogin()){
                            // Passes the row's type, id and sourceId to the like request together
                            // with the position, which postZan uses to take the row item
                            // immediately.
                            postZan(((HomepageMultipleItem)adapter.getData().get(position)).getItems().type,((HomepageMultipleItem)adapter.getData().get(position)).getItems().id,((HomepageMultipleItem)adapter.getData().get(position)).getItems().sourceId,position);
                        }else {
                            startActivity(new Intent(mActivity, LoginAct.class));
                        }

                        break;
                    case R.id.item_home_diary_report:
                    case R.id.item_home_article_report:
                    case R.id.item_home_question_report:
                    case R.id.item_home_post_report:
                    case R.id.item_home_vote_report:
                    case R.id.item_home_album_report:
                        // The report popup reports the chosen option through the callback; only
                        // option 1 opens the report screen, with the row id as pid, and any other
                        // option does nothing here.
                        ReportPopWindow window = new ReportPopWindow(mActivity);
                        window.setCallBack(new ReportPopWindow.CallBack() {
                            @Override
                            public void choseType(int type) {
                                if (type ==1){
                                    startActivity(new Intent(mActivity, ReprotAct.class).putExtra("pid",((HomepageMultipleItem)adapter.getData().get(position)).getItems().id)
                                            .putExtra("type",((HomepageMultipleItem)adapter.getData().get(position)).getItems().type)
                                            .putExtra("sourceId",((HomepageMultipleItem)adapter.getData().get(position)).getItems().sourceId));
                                }
                            }
                        });
                        window.showWindows(view);
                        break;
                    case R.id.item_home_diary_views_num:
                    case R.id.item_home_article_views_num:
                    case R.id.item_home_question_views_num:
                    case R.id.item_home_post_views_num:
                    case R.id.item_home_vote_views_num:
                    case R.id.item_home_album_views_num:
                        if (MyUtils.isLogin()){
                            // The views-count control starts sharing of the row's content, which
                            // needs login.
                            sharePost(((HomepageMultipleItem)adapter.getData().get(position)).getItems());
                        }else {
                            startActivity(new Intent(mActivity, LoginAct.class));
                        }
                        break;
                    case R.id.item_home_diary_headimg:
                    case R.id.item_home_article_headimg:
                    case R.id.item_home_question_headimg:
                    case R.id.item_home_post_headimg:
                    case R.id.item_home_vote_headimg:
                    case R.id.item_home_album_headimg:
                        // Tapping an avatar opens that author's homepage by uid and needs no
                        // login.
                        startActivity(new Intent(mActivity,UserHomepageAct.class).putExtra("uid",((HomepageMultipleItem)adapter.getData().get(position)).getItems().uid));
                        break;
                    case R.id.item_home_diary_follow:
                    case R.id.item_home_article_follow:
                    case R.id.item_home_question_follow:
                    case R.id.item_home_post_follow:
                    case R.id.item_home_vote_follow:
                    case R.id.item_home_album_follow:
                        if (MyUtils.isLogin()){
                            // isFollow == 1 is passed as true, meaning the author is followed now,
                            // so postFoucs treats a success as an unfollow and sets isFollow to 0
                            // on that author's rows.
                            postFoucs(((HomepageMultipleItem)adapter.getData().get(position)).getItems().uid,((HomepageMultipleItem)adapter.getData().get(position)).getItems().isFollow==1?true:false,((HomepageMultipleItem)adapter.getData().get(position)).getItems().username);
                        }else {
                            startActivity(new Intent(mActivity, LoginAct.class));
                        }

                        break;
                    case R.id.item_home_diary_comment_bg:
                    case R.id.item_home_article_comment_bg:
                    case R.id.item_home_question_comment_bg:
                    case R.id.item_home_post_comment_bg:
                    case R.id.item_home_vote_comment_bg:
                    case R.id.item_home_album_comment_bg:
                        // The comment background opens the parent content, so this branch uses pId
                        // and pType where the comment-count tap uses id and type, with the same
                        // type-to-screen mapping. For pType 8 the row's own id goes in as cid.
                        if (((HomepageMultipleItem)adapter.getData().get(position)).getItems().pType ==5 ||((HomepageMultipleItem)adapter.getData().get(position)).getItems().pType ==7 ||((HomepageMultipleItem)adapter.getData().get(position)).getItems().pType ==1){
                            startActivity(new Intent(mActivity, DetailArticleAct.class).putExtra("id",((HomepageMultipleItem)adapter.getData().get(position)).getItems().pId)
                                    .putExtra("sourceId",((HomepageMultipleItem)adapter.getData().get(position)).getItems().sourceId)
                                    .putExtra("type",((HomepageMultipleItem)adapter.getData().get(position)).getItems().pType));
                        }else if (((HomepageMultipleItem)adapter.getData().get(position)).getItems().pType ==6){
                            startActivity(new Intent(mActivity, DetailAlbumAct.class).putExtra("id",((HomepageMultipleItem)adapter.getData().get(position)).getItems().pId)
                                    .putExtra("sourceId",((HomepageMultipleItem)adapter.getData().get(position)).getItems().sourceId)
                                    .putExtra("type",((HomepageMultipleItem)adapter.getData().get(position)).getItems().pType));
                        }  else if (((HomepageMultipleItem)adapter.getData().get(position)).getItems().pType ==2){
                            startActivity(new Intent(mActivity, QuestionDetailAct.class).putExtra("id",((HomepageMultipleItem)adapter.getData().get(position)).getItems().pId)
                                    .putExtra("sourceId",((HomepageMultipleItem)adapter.getData().get(position)).getItems().sourceId)
                                    .putExtra("type",((HomepageMultipleItem)adapter.getData().get(position)).getItems().pType));
                        }  else if (((HomepageMultipleItem)adapter.getData().get(position)).getItems().pType ==8){
                            startActivity(new Intent(mActivity, QuestionAnswerDetailAct.class).putExtra("id",((HomepageMultipleItem)adapter.getData().get(position)).getItems().pId)
                                    .putExtra("sourceId",((HomepageMultipleItem)adapter.getData().get(position)).getItems().sourceId)
                                    .putExtra("type",((HomepageMultipleItem)adapter.getData().get(position)).getItems().pType)
                                    .putExtra("cid",((HomepageMultipleItem)adapter.getData().get(position)).getItems().id));
                        }    else if (((HomepageMultipleItem)adapter.getData().get(position)).getItems().pType ==4){
                            startActivity(new Intent(mActivity, VoteDetailAct.class).putExtra("id",((HomepageMultipleItem)adapter.getData().get(position)).getItems().pId)
                                    .putExtra("sourceId",((HomepageMultipleItem)adapter.getData().get(position)).getItems().sourceId)
                                    .putExtra("type",((HomepageMultipleItem)adapter.getData().get(position)).getItems().pType));
                        } else {
                            startActivity(new Intent(mActivity, PostDetailAct.class).putExtra("id",((HomepageMultipleItem)adapter.getData().get(position)).getItems().pId)
                                    .putExtra("sourceId",((HomepageMultipleItem)adapter.getData().get(position)).getItems().sourceId)
                                    .putExtra("type",((HomepageMultipleItem)adapter.getData().get(position)).getItems().pType));
                        }
                        break;

                    case R.id.item_home_diary_layout:
                    case R.id.item_home_article_layout:
                    case R.id.item_home_question_layout:
                    case R.id.item_home_post_layout:
                    case R.id.item_home_vote_layout:
                    case R.id.item_home_album_layout:
                        // Whole-row tap: a forwarded answer (type 8) opens the parent answer by
                        // pId with cid set to the row id, and any other forwarded row opens the
                        // share detail. Non-forwarded rows follow the type mapping of the comment
                        // tap, except that type 8 has no branch here and reaches the final
                        // PostDetailAct case.
                        if (((HomepageMultipleItem)adapter.getData().get(position)).getItems().isForward ==1){
                            if (((HomepageMultipleItem)adapter.getData().get(position)).getItems().type ==8){
                                startActivity(new Intent(mActivity, QuestionAnswerDetailAct.class).putExtra("id",((HomepageMultipleItem)adapter.getData().get(position)).getItems().pId)
                                        .putExtra("sourceId",((HomepageMultipleItem)adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type",((HomepageMultipleItem)adapter.getData().get(position)).getItems().pType)
                                        .putExtra("cid",((HomepageMultipleItem)adapter.getData().get(position)).getItems().id));
                            }else {
                                startActivity(new Intent(mActivity, PostShareDetailAct.class).putExtra("id",((HomepageMultipleItem)adapter.getData().get(position)).getItems().id)
                                        .putExtra("sourceId",((HomepageMultipleItem)adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type",((HomepageMultipleItem)adapter.getData().get(position)).getItems().type));
                            }
                        }else {
                            if (((HomepageMultipleItem)adapter.getData().get(position)).getItems().type ==5 ||((HomepageMultipleItem)adapter.getData().get(position)).getItems().type ==7 ||((HomepageMultipleItem)adapter.getData().get(position)).getItems().type ==1){
                                startActivity(new Intent(mActivity, DetailArticleAct.class).putExtra("id",((HomepageMultipleItem)adapter.getData().get(position)).getItems().id)
                                        .putExtra("sourceId",((HomepageMultipleItem)adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type",((HomepageMultipleItem)adapter.getData().get(position)).getItems().type));
                            }else if (((HomepageMultipleItem)adapter.getData().get(position)).getItems().type ==6){
                                startActivity(new Intent(mActivity, DetailAlbumAct.class).putExtra("id",((HomepageMultipleItem)adapter.getData().get(position)).getItems().id)
                                        .putExtra("sourceId",((HomepageMultipleItem)adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type",((HomepageMultipleItem)adapter.getData().get(position)).getItems().type));
                            }  else if (((HomepageMultipleItem)adapter.getData().get(position)).getItems().type ==2){
                                startActivity(new Intent(mActivity, QuestionDetailAct.class).putExtra("id",((HomepageMultipleItem)adapter.getData().get(position)).getItems().id)
                                        .putExtra("sourceId",((HomepageMultipleItem)adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type",((HomepageMultipleItem)adapter.getData().get(position)).getItems().type));
                            }  else if (((HomepageMultipleItem)adapter.getData().get(position)).getItems().type ==4){
                                startActivity(new Intent(mActivity, VoteDetailAct.class).putExtra("id",((HomepageMultipleItem)adapter.getData().get(position)).getItems().id)
                                        .putExtra("sourceId",((HomepageMultipleItem)adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type",((HomepageMultipleItem)adapter.getData().get(position)).getItems().type));
                            } else {
                                startActivity(new Intent(mActivity, PostDetailAct.class).putExtra("id",((HomepageMultipleItem)adapter.getData().get(position)).getItems().id)
                                        .putExtra("sourceId",((HomepageMultipleItem)adapter.getData().get(position)).getItems().sourceId)
                                        .putExtra("type",((HomepageMultipleItem)adapter.getData().get(position)).getItems().type));
                            }
                        }

                        break;
                    case R.id.item_home_question_content_layout:
                        // The question-content block inside a row opens the parent question, so
                        // pId and pType are sent, not the row's own id.
                        startActivity(new Intent(mActivity, QuestionDetailAct.class).putExtra("id",((HomepageMultipleItem)adapter.getData().get(position)).getItems().pId)
                                .putExtra("sourceId",((HomepageMultipleItem)adapter.getData().get(position)).getItems().sourceId)
                                .putExtra("type",((HomepageMultipleItem)adapter.getData().get(position)).getItems().pType));
                        break;
                    case R.id.item_home_post_vidoe_sort:
                    case R.id.item_home_post_vidoe_full:
                        // Video taps hand the whole row data, serialized under "data", to the
                        // video list screen rather than separate ids.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data",((HomepageMultipleItem)adapter.getData().get(position)).getItems());
                        startActivity(new Intent(mActivity, VideoListAct.class).putExtras(bundle));
                        break;
                    case R.id.item_home_post_picture:
                    case R.id.item_home_diary_picture:
                    case R.id.item_home_album_picture:
                        // Only the first picture is shown, index 0, using the tapped view as the
                        // image view. A forwarded row shows the original's pictures.
                        HomeRecommendBean.Data item = ((HomepageMultipleItem) adapter.getData().get(position)).getItems();
                        // The cast and get(0) require the tapped view to be an ImageView and the
                        // chosen picture list to have at least one entry; otherwise this line
                        // throws.
                        ImageShowAct.startImageActivity(mActivity, new ImageView[]{(ImageView) view}, new String[]{(item.isForward == 1 ? item.pPics : item.pics).get(0).url}, 0);
                        break;
                }

            }
        });

        // Taps on the followed-users strip open that user's homepage; isFasterClick drops repeated
        // quick taps so only one screen is started.
        followListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (MyUtils.isFasterClick()){
                    return;
                }
                startActivity(new Intent(mActivity,UserHomepageAct.class).putExtra("uid",followListAdapter.getData().get(position).uid));
            }
        });

        // Tracks scrolling of the feed; the state callback only logs.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtils.showLog("newState = "+newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Nothing is tracked, so the visible range need not be computed.
                if (lastPlayPosition == -1) {
                    return;
                }
                int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // A tracked row outside the visible window is forgotten. Example: lastPlayPosition
                // 3 with rows 5 to 9 visible resets it to -1; with rows 2 to 6 visible it is kept.
                if (lastPlayPosition < firstVisibleItem || lastPlayPosition > lastVisibleItem) {
                    lastPlayPosition = -1;
                }
            }
        });

        // Tapping the empty panel retries both requests; when logged out both return at once and
        // the panel keeps its login prompt.
        con_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFollowData();
                getData();
            }
        });
        tx_empty_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mActivity, LoginAct.class));
            }
        });
        // Refreshes the adapter after header and listeners are set, before any data arrives.
        adapter.notifyDataSetChanged();

        // First load: the header strip and page 1 of the feed are requested in parallel.
        getFollowData();
        getData();

        showContent();
    }

    /**
     * 分享
     */
    private void sharePost(HomeRecommendBean.Data item) {
        // Builds the share extras from the original post for forwarded rows and from the row
        // itself otherwise: a video's cover picUrl when videos exist, else the first picture's
        // thumbnail, else picUrl keeps its initial value. Example: a forwarded row with no
        // pVideosArr and two pPics sends pPics[0].urlThumb with video false.
        String picUrl = "";
        boolean isVideo = false;
        if (item.isForward ==1){
            isVideo = item.pVideosArr != null && item.pVideosArr.size() > 0;
            if (!isVideo) {
                if (item.pPics != null && item.pPics.size() > 0) {
                    picUrl = item.pPics.get(0).urlThumb;
                }
            } else {
                picUrl = item.pVideosArr.get(0).picUrl;
            }
        }else {
            isVideo = item.videosArr != null && item.videosArr.size() > 0;
            if (!isVideo) {
                if (item.pics != null && item.pics.size() > 0) {
                    picUrl = item.pics.get(0).urlThumb;
                }
            } else {
                picUrl = item.videosArr.get(0).picUrl;
            }
        }


        // The content extra is the title, falling back to the description when the title is empty,
        // again taken from the original post for forwarded rows; pid and type are always the row's
        // own.
        startActivity(new Intent(mActivity, SharePostAct.class).putExtra("pid", item.id).putExtra("type", item.type)
                .putExtra("aId", item.animalId).putExtra("aTypeId", item.animalTypeId).putExtra("name", item.username)
                .putExtra("content", item.isForward ==1?(MyUtils.isEmpty(item.pTitle)? item.pDesc:item.pTitle):(MyUtils.isEmpty(item.title)? item.desc:item.title)).putExtra("pic",picUrl)
                .putExtra("video", isVideo).putExtra("pSourceId", item.sourceId));
    }

    /**
     * Loads the followed-users header. When logged out it shows the login variant of the empty
     * panel and sends no request; otherwise it records uid, clears the strip before requesting
     * page 1 with size 10, so old users do not stay while the new list loads.
     */
    public void getFollowData(){
        if (!MyUtils.isLogin()) {
            tx_empty1.setVisibility(View.GONE);
            tx_empty2.setVisibility(View.VISIBLE);
            tx_empty_login.setVisibility(View.VISIBLE);
            con_empty.setVisibility(View.VISIBLE);
            return;
        }
        uid = Integer.parseInt(MyUtils.getUserId());
        followListAdapter.getData().clear();
        followListAdapter.notifyDataSetChanged();
        disposables.add(RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .getPostFollowList(uid, 1, 10, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AtFollowListBean>() {
            @Override
            public void accept(AtFollowListBean bean) throws Exception {
                // On success with entries, the header is shown, the empty panel hidden and at most
                // ten users copied into the strip. Example: 14 returned users add the first 10; 6
                // add all 6.
                if (bean.code == 0) {
                    if (bean.data!=null&&bean.data.size()>0){
                        lin_header.setVisibility(View.VISIBLE);
                        con_empty.setVisibility(View.GONE);
                        if (bean.data.size()<10){
                            followListAdapter.getData().addAll(bean.data);
                        }else {
                            for (int i = 0; i < 10; i++) {
                                followListAdapter.getData().add(bean.data.get(i));
                            }
                        }
                        followListAdapter.notifyDataSetChanged();
                    }else {
                        // An empty follow list only hides the header; the empty panel keeps
                        // whatever state it had.
                        lin_header.setVisibility(View.GONE);
                    }

                } else {
                    // A nonzero code shows the server message and leaves the strip empty, since it
                    // was cleared before the request.
                    ToastUtils.show(bean.msg);
                }
                // This request shares status with getData, so it ends the same animation;
                // whichever callback finishes first stops it.
                if (status.equals("onRefreshing")) {
                    twinklingRefreshLayout.finishRefresh();
                } else {
                    twinklingRefreshLayout.finishLoadMore();
                }
                showContent();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure the animation is ended and the error logged; the strip stays cleared
                // and no message is shown.
                if (status.equals("onRefreshing")) {
                    twinklingRefreshLayout.finishRefresh();
                } else {
                    twinklingRefreshLayout.finishLoadMore();
                }
                LogUtils.showLog("result=error" + throwable.getMessage());
            }
        }));
    }

    /**
     * Like onRefresh, this resets page, status and list, so the feed reloads from the first page,
     * without the pull animation.
     */
    public void refresh() {
        // Same steps as the pull listener's onRefresh: reset paging and tracking, clear rows and
        // footer, reload header and feed, and enable load more again.
        status = "onRefreshing";
        page = 1;
        lastPlayPosition = -1;
        list.clear();
        adapter.getData().clear();
        adapter.removeAllFooterView();
        adapter.notifyDataSetChanged();
        getFollowData();
        getData();
        twinklingRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume under the same page name.
        MobclickAgent.onPageEnd("HomepageFollowFragment");
    }

    /**
     * Loads one feed page and appends it to list. When logged out it shows the login variant of
     * the empty panel and returns without a request; otherwise it requests the current page with
     * the app-wide page size, the user id, 2 and the access token.
     */
    private void getData() {
        if (!MyUtils.isLogin()) {
            tx_empty1.setVisibility(View.GONE);
            tx_empty2.setVisibility(View.VISIBLE);
            tx_empty_login.setVisibility(View.VISIBLE);
            con_empty.setVisibility(View.VISIBLE);
            return;
        }
        disposables.add(RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .getHomeFollowPostList(page, MengChongApplication.pageSize, Integer.parseInt(MyUtils.getUserId()), 2, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HomeRecommendBean>() {
            @Override
            public void accept(HomeRecommendBean bean) throws Exception {
                if (bean.code == 0) {
                    if (bean.data != null && bean.data.size() > 0) {
                        // Each row gets view type type - 1. A forwarded row uses its original
                        // post's pType, except forwarded answers (type 8), which keep their own
                        // type. Example: not forwarded type 6 gives 5; forwarded with pType 2
                        // gives 1; forwarded type 8 gives 7.
                        for (HomeRecommendBean.Data data : bean.data) {
                            // forwarded items are laid out by the original post's type, except answers
                            if (data.isForward ==1){
                                if (data.type ==8){
                                    list.add(new HomepageMultipleItem(data.type - 1, data));
                                }else {
                                    list.add(new HomepageMultipleItem(data.pType - 1, data));
                                }

                            }else {
                                list.add(new HomepageMultipleItem(data.type - 1, data));
                            }

                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty page with no rows at all shows the empty panel without the
                        // login prompt; after rows exist it means the end of the feed, so a
                        // no-more footer is added, a toast shown and load more disabled until the
                        // next refresh.
                        if (list.size() <= 0) {
                            tx_empty1.setVisibility(View.VISIBLE);
                            tx_empty2.setVisibility(View.GONE);
                            tx_empty_login.setVisibility(View.GONE);
                            con_empty.setVisibility(View.VISIBLE);
                        } else {
                            twinklingRefreshLayout.finishLoadMore();
                            View view = LayoutInflater.from(mActivity).inflate(R.layout.view_nomore, null);
                            adapter.addFooterView(view);
                            adapter.notifyDataSetChanged();
                            ToastUtils.showCenterShort("已全部加载完成");
                            twinklingRefreshLayout.setEnableLoadMore(false);
                        }
                    }
                    // Content is shown only for a zero code; an error code only shows the server
                    // message.
                    showContent();
                } else {
                    ToastUtils.show(bean.msg);
                }
                // Ends whichever animation status says is running, on success and on error codes
                // alike.
                if (status.equals("onRefreshing")) {
                    twinklingRefreshLayout.finishRefresh();
                } else {
                    twinklingRefreshLayout.finishLoadMore();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure during load more the page is stepped back so the next load more asks
                // for the same page again. Example: a failed request for page 3 leaves page at 2,
                // and the next load more asks for 3 again.
                if (status.equals("onRefreshing")) {
                    twinklingRefreshLayout.finishRefresh();
                } else {
                    twinklingRefreshLayout.finishLoadMore();
                    page--;
                }
                LogUtils.showLog("result=error" + throwable.getMessage());
            }
        }));

    }

    /**
     * Sends the follow request for the given author. The request carries no follow or unfollow
     * flag, so the local result is chosen by isFoucs: true sets isFollow to 0, false sets it to 1,
     * and a sticky RefreshEvent with 0 or 1 tells other subscribers about the author's new state.
     */
    public void postFoucs(int uid,boolean isFoucs,String username) {
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .postFocus(Integer.parseInt(MyUtils.getUserId()), MyUtils.getUserName(), uid, username, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseHttpBean>() {
            @Override
            public void accept(BaseHttpBean bean) throws Exception {
                if (bean.code == 0) {
                    if (isFoucs) {
                        // Every row by the same author is updated, not only the tapped one, so all
                        // their follow buttons agree.
                        for (HomepageMultipleItem vp:adapter.getData()){
                            if (vp.getItems().uid==uid){
                                vp.getItems().isFollow = 0;
                            }
                        }
                        adapter.notifyDataSetChanged();
                        ToastUtils.showCenterShort("取消关注");
                        // Posted sticky, so a subscriber that registers later still receives the
                        // last follow change.
                        EventBus.getDefault().postSticky(new RefreshEvent("follow", ""+uid, 0,0));
                    } else {
                        ToastUtils.showCenterShort("关注成功");
                        for (HomepageMultipleItem vp:adapter.getData()){
                            if (vp.getItems().uid==uid){
                                vp.getItems().isFollow = 1;
                            }
                        }
                        adapter.notifyDataSetChanged();
                        EventBus.getDefault().postSticky(new RefreshEvent("follow", ""+uid, 1,0));
                    }
                } else {
                    // An error code shows the server message, or an empty toast when it is null;
                    // rows stay unchanged.
                    ToastUtils.show(bean.msg != null ? bean.msg : "");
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
     * Sends the like request; the server response decides the direction: status 1 marks the row
     * liked and raises recommendAdd by one, any other status unmarks it and lowers recommendAdd by
     * one.
     */
    public void postZan(int type, int id, int sourceId, int position) {
        // position is the adapter position at tap time; the item there is taken now, so the
        // response updates that item even if the list changed meanwhile.
        final HomepageMultipleItem item = adapter.getData().get(position);
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .postZan(Integer.parseInt(MyUtils.getUserId()), id, type, sourceId, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ZanHttpBean>() {
            @Override
            public void accept(ZanHttpBean bean) throws Exception {
                if (bean.code == 0) {
                    // Only the server's status is used, not the row's current isLike, so the local
                    // count follows whatever the server reports.
                    if (bean.data.status == 1) {
                        item.getItems().isLike = 1;
                        item.getItems().recommendAdd++;
                        ToastUtils.showCenterShort("被您点赞真开心");
                    } else {
                        item.getItems().isLike = 0;
                        item.getItems().recommendAdd--;
                        ToastUtils.showCenterShort("已取消");
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // An error code leaves the like state and count as they were.
                    ToastUtils.show(bean.msg == null ? "" : bean.msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.showLog("result=error" + throwable.getMessage());
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Logout only sets a flag; the reload waits for a HomeRefreshEvent or the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginOutEvent message) {
        isNeedRefresh = true;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeRefreshEvent message) {
        // Delivered on the main thread, so this Handler posts to the main looper; after 100 ms it
        // refreshes only if a logout set the flag, and clears the flag first so the reload runs
        // once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isNeedRefresh) {
                    isNeedRefresh = false;
                    refresh();
                }
            }
        }, 100);


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent message) {
        // After a login the feed is reloaded unconditionally after 100 ms, which also records the
        // new uid through getFollowData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        }, 100);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PostEvent message) {
        // A new post with data and a nonzero id is inserted at the top after 100 ms with view type
        // type - 1, then the feed scrolls to it; events without data or with id 0 are ignored.
        if (message.data != null && message.data.id != 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.getData().add(0, new HomepageMultipleItem(message.data.type -1, message.data));
                    adapter.notifyDataSetChanged();
                    recyclerView.smoothScrollToPosition(0);
                }
            }, 100);

        }


    }



    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics page ended in onPause.
        MobclickAgent.onPageStart("HomepageFollowFragment");
        // Reloads when a logout was seen or the current user id differs from the one getFollowData
        // recorded. Example: uid 12 recorded, then user 40 logs in, so the ids differ and refresh
        // runs. parseInt needs getUserId to return a number.
        if (isNeedRefresh||uid != Integer.parseInt(MyUtils.getUserId())) {
            isNeedRefresh = false;
            refresh();
        }
    }

}
