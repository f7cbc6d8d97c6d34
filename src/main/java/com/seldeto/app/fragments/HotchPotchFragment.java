/*
 * Shows a mixed feed of posts in a pull-to-refresh list, fetched page by page, and turns taps on
 * each row's controls into navigation, follow, like, share and report actions. initViews wires the
 * refresh layout, adapter and click listener, then calls getData for page 1. Pull-to-refresh
 * resets the page and clears the rows, load-more advances the page, and getData appends each
 * returned row with a view type derived from its type fields. The list, page and status fields are
 * shared between the listeners and the response callbacks, and status decides which spinner a
 * response closes. Follow and like responses update row data in place and redraw the adapter, a
 * follow change is also posted as a sticky bus event, and a logout event triggers a full reload.
 */
package com.seldeto.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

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
import com.seldeto.app.adapters.HomepageMultipleItem;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.events.LoginOutEvent;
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

/*
 * 综合
 * */
public class HotchPotchFragment extends BaseFragment {
    private RecyclerView recyclerView;
    /**
     * Hosts both gestures: its refresh callback restarts from page 1 and its load-more callback
     * fetches the next page.
     */
    private SmartRefreshLayout twinklingRefreshLayout;
    private HomepageAdapter adapter;
    /**
     * Holds either "onRefreshing" or "onLoadMore". The refresh listener sets it before each fetch,
     * and both getData callbacks read it to choose finishRefresh or finishLoadMore. It starts as
     * "onRefreshing", so the first fetch from initViews ends as a refresh.
     */
    private String status = "onRefreshing";
    /**
     * Page number sent to the server, starting at 1. Load-more increments it before fetching,
     * refresh resets it to 1, and a failed load-more steps it back by one.
     */
    private int page = 1;
    private int totlePage = 1;
    /**
     * Reset to -1 on each pull-to-refresh.
     */
    private int lastPlayPosition = -1;
    /**
     * Rows handed to the adapter. getData appends to it, and the click listener reads rows from it
     * by adapter position.
     */
    private List<HomepageMultipleItem> list = new ArrayList<>();
    /**
     * Collects the getData subscriptions; cleared in onDestroyView so no feed response runs
     * against views that are gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    //从外面调用刷新数据
    public void refreshData() {
        // autoRefresh shows the refresh header and fires the onRefresh callback registered in
        // initViews, so this path clears the rows and reloads page 1.
        twinklingRefreshLayout.autoRefresh();
    }

    /**
     * Builds the screen once the root view exists: it sets up the status layout, registers for bus
     * events, attaches the adapter and listeners, and then starts the first fetch. The
     * registration here is paired with the unregister in onDestroyView.
     */
    @Override
    protected void initViews() {
        //显示加载
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                // The status layout's reload action retries the fetch with whatever page and
                // status are current.
                getData();
            }
        }, 0);
        // getData is asynchronous, so the showContent call at the end of this method replaces this
        // loading state before the first response arrives.
        showLoading();
        EventBus.getDefault().register(this);
        twinklingRefreshLayout = rootView.findViewById(R.id.fm_home_follow_refresh);
        recyclerView = rootView.findViewById(R.id.fm_home_follow_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        adapter = new HomepageAdapter(list);
        recyclerView.setAdapter(adapter);
        // getData may switch load-more off when a page comes back empty; the refresh listener
        // turns it back on.
        twinklingRefreshLayout.setEnableLoadMore(true);
        twinklingRefreshLayout.setEnableAutoLoadMore(true);
        twinklingRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                status = "onLoadMore";
                // Advance before fetching so getData asks for the next page. If that request
                // errors, the error callback decrements page again. For example, page 2 becomes 3,
                // the request fails, page returns to 2, and the next pull asks for 3 again.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                status = "onRefreshing";
                page = 1;
                lastPlayPosition = -1;
                // Both the field and the adapter's data are cleared, and the no-more footer added
                // at the end of the feed is removed, so page 1 starts from an empty list without a
                // stale footer.
                list.clear();
                adapter.getData().clear();
                adapter.removeAllFooterView();
                // Redraw before fetching so the emptied list shows while the request is in flight.
                adapter.notifyDataSetChanged();
                getData();
                // Re-enable load-more in case an earlier empty page disabled it.
                twinklingRefreshLayout.setEnableLoadMore(true);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                LogUtils.showLog("id = " + view.getId());
                switch (view.getId()) {
                    // Each group of cases covers the same control across the six row layouts, so
                    // one action serves every item kind. Avatar taps open the author's homepage
                    // keyed by the row's uid.
                    case R.id.item_home_diary_headimg://头像
                    case R.id.item_home_vote_headimg:
                    case R.id.item_home_question_headimg:
                    case R.id.item_home_article_headimg:
                    case R.id.item_home_album_headimg:
                    case R.id.item_home_post_headimg:
                        startActivity(new Intent(mActivity, UserHomepageAct.class).putExtra("uid", list.get(position).getItems().uid));
                        break;
                    case R.id.item_home_diary_follow://关注
                    case R.id.item_home_vote_follow:
                    case R.id.item_home_question_follow:
                    case R.id.item_home_article_follow:
                    case R.id.item_home_album_follow:
                    case R.id.item_home_post_follow:
                        // Following needs a session. isFollow == 1 tells postFoucs that the author
                        // is currently followed, so the response is handled as an unfollow.
                        if (MyUtils.isLogin())
                            postFoucs(list.get(position).getItems().uid, list.get(position).getItems().isFollow == 1, list.get(position).getItems().username);
                        else
                            startActivity(new Intent(mActivity, LoginAct.class));
                        break;
                    case R.id.item_home_question_comment_num://发表评论点击
                    case R.id.item_home_vote_comment_num:
                    case R.id.item_home_album_comment_num:
                    case R.id.item_home_article_comment_num:
                    case R.id.item_home_diary_comment_num:
                    case R.id.item_home_post_comment_num: {
                        // Requires login. A forwarded row opens the share detail with its own id
                        // and type. Otherwise the type picks the screen: 5, 7 or 1 open the
                        // article detail, 6 the album, 2 the question, 8 the question answer, 4
                        // the vote, and any other type the post detail. For type 8 the cid extra
                        // carries the same id as id.
                        if (MyUtils.isLogin())
                            if (list.get(position).getItems().isForward == 1) {//转发贴
                                startActivity(new Intent(mActivity, PostShareDetailAct.class)
                                        .putExtra("id", list.get(position).getItems().id)
                                        .putExtra("sourceId", list.get(position).getItems().sourceId)
                                        .putExtra("type", list.get(position).getItems().type));
                            } else
                                startActivity(list.get(position).getItems().type == 5 ||
                                        list.get(position).getItems().type == 7 ||
                                        list.get(position).getItems().type == 1 ?
                                        new Intent(mActivity, DetailArticleAct.class)
                                                .putExtra("id", list.get(position).getItems().id)
                                                .putExtra("sourceId", list.get(position).getItems().sourceId)
                                                .putExtra("type", list.get(position).getItems().type) : list.get(position).getItems().type == 6 ?
                                        new Intent(mActivity, DetailAlbumAct.class).putExtra("id", list.get(position).getItems().id)
                                                .putExtra("sourceId", list.get(position).getItems().sourceId)
                                                .putExtra("type", list.get(position).getItems().type) :
                                        list.get(position).getItems().type == 2 ?
                                                new Intent(mActivity, QuestionDetailAct.class).putExtra("id", list.get(position).getItems().id)
                                                        .putExtra("sourceId", list.get(position).getItems().sourceId)
                                                        .putExtra("type", list.get(position).getItems().type) :
                                                (list.get(position).getItems().type == 8 ? new Intent(mActivity, QuestionAnswerDetailAct.class)
                                                        .putExtra("id", list.get(position).getItems().id)
                                                        .putExtra("sourceId", list.get(position).getItems().sourceId)
                                                        .putExtra("type", list.get(position).getItems().type)
                                                        .putExtra("cid", list.get(position).getItems().id) :
                                                        (list.get(position).getItems().type == 4 ? new Intent(mActivity, VoteDetailAct.class).putExtra("id", list.get(position).getItems().id)
                                                                .putExtra("sourceId", list.get(position).getItems().sourceId)
                                                                .putExtra("type", list.get(position).getItems().type) : new Intent(mActivity, PostDetailAct.class)
                                                                .putExtra("id", list.get(position).getItems().id)
                                                                .putExtra("sourceId", list.get(position).getItems().sourceId)
                                                                .putExtra("type", list.get(position).getItems().type))));
                        else startActivity(new Intent(mActivity, LoginAct.class));
                        break;
                    }
                    case R.id.item_home_album_comment_bg://评论
                    case R.id.item_home_question_comment_bg:
                    case R.id.item_home_vote_comment_bg:
                    case R.id.item_home_diary_comment_bg:
                    case R.id.item_home_article_comment_bg:
                    case R.id.item_home_post_comment_bg:
                        // Unlike the comment-count case, this branch uses the parent fields pId
                        // and pType for id and type and needs no login. The row's own id goes in
                        // cid only when pType is 8. For example, pType 2 with pId 40 opens the
                        // question detail for 40.
                        startActivity(list.get(position).getItems().pType == 5 ||
                                list.get(position).getItems().pType == 7 ||
                                list.get(position).getItems().pType == 1 ? new Intent(mActivity, DetailArticleAct.class)
                                .putExtra("id", list.get(position).getItems().pId)
                                .putExtra("sourceId", list.get(position).getItems().sourceId)
                                .putExtra("type", list.get(position).getItems().pType) : list.get(position).getItems().pType == 6 ? new Intent(mActivity, DetailAlbumAct.class).putExtra("id", list.get(position).getItems().pId)
                                .putExtra("sourceId", list.get(position).getItems().sourceId)
                                .putExtra("type", list.get(position).getItems().pType) :
                                list.get(position).getItems().pType == 2 ? new Intent(mActivity, QuestionDetailAct.class).putExtra("id", list.get(position).getItems().pId)
                                        .putExtra("sourceId", list.get(position).getItems().sourceId)
                                        .putExtra("type", list.get(position).getItems().pType) :
                                        (list.get(position).getItems().pType == 8 ? new Intent(mActivity, QuestionAnswerDetailAct.class)
                                                .putExtra("id", list.get(position).getItems().pId)
                                                .putExtra("sourceId", list.get(position).getItems().sourceId)
                                                .putExtra("type", list.get(position).getItems().pType)
                                                .putExtra("cid", list.get(position).getItems().id) :
                                                (list.get(position).getItems().pType == 4 ? new Intent(mActivity, VoteDetailAct.class).putExtra("id", list.get(position).getItems().pId)
                                                        .putExtra("sourceId", list.get(position).getItems().sourceId)
                                                        .putExtra("type", list.get(position).getItems().pType) : new Intent(mActivity, PostDetailAct.class)
                                                        .putExtra("id", list.get(position).getItems().pId)
                                                        .putExtra("sourceId", list.get(position).getItems().sourceId)
                                                        .putExtra("type", list.get(position).getItems().pType))));
                        break;
                    case R.id.item_home_question_content_layout:
                        // Opens the question by the row's parent id and type rather than its own.
                        startActivity(new Intent(mActivity, QuestionDetailAct.class).putExtra("id", list.get(position).getItems().pId)
                                .putExtra("sourceId", list.get(position).getItems().sourceId)
                                .putExtra("type", list.get(position).getItems().pType));
                        break;
                    case R.id.item_home_diary_picture://图片
                    case R.id.item_home_album_picture:
                    case R.id.item_home_post_picture:
                        // Only the first picture is handed over, with the tapped view as its image
                        // and start index 0. pics must hold at least one entry, or get(0) throws
                        // IndexOutOfBoundsException.
                        ImageView[] img = new ImageView[1];
                        String[] urls = new String[1];
                        urls[0] = list.get(position).getItems().pics.get(0).url;
                        img[0] = (ImageView) view;
                        ImageShowAct.startImageActivity(mActivity, img, urls, 0);
                        break;
                    case R.id.item_home_diary_views_num://分享
                    case R.id.item_home_vote_views_num:
                    case R.id.item_home_question_views_num:
                    case R.id.item_home_article_views_num:
                    case R.id.item_home_album_views_num:
                    case R.id.item_home_post_views_num:
                        // Sharing requires login; sharePost builds the share screen's extras from
                        // the whole row.
                        if (MyUtils.isLogin()) {
                            sharePost(list.get(position).getItems());
                        } else startActivity(new Intent(mActivity, LoginAct.class));
                        break;
                    case R.id.item_home_diary_zan_num://点赞
                    case R.id.item_home_vote_zan_num:
                    case R.id.item_home_question_zan_num:
                    case R.id.item_home_article_zan_num:
                    case R.id.item_home_album_zan_num:
                    case R.id.item_home_post_zan_num:
                        // Liking requires login; the row's own type, id and sourceId identify what
                        // is liked.
                        if (MyUtils.isLogin()) {
                            // `position` is captured at click time; `postZan` takes the row at it
                            // when the request starts.
                            postZan(list.get(position).getItems().type, list.get(position).getItems().id, list.get(position).getItems().sourceId, position);
                        } else startActivity(new Intent(mActivity, LoginAct.class));
                        break;
                    case R.id.item_home_diary_report://举报
                    case R.id.item_home_vote_report:
                    case R.id.item_home_question_report:
                    case R.id.item_home_article_report:
                    case R.id.item_home_album_report:
                    case R.id.item_home_post_report:
                        // The popup reports which option was chosen. Only type 1 opens the report
                        // screen, passing the row's own id as pid along with its type and
                        // sourceId.
                        ReportPopWindow reportPopWindow = new ReportPopWindow(mActivity);
                        reportPopWindow.setCallBack(new ReportPopWindow.CallBack() {
                            @Override
                            public void choseType(int type) {
                                if (type == 1) {
                                    startActivity(new Intent(mActivity, ReprotAct.class)
                                            .putExtra("pid", list.get(position).getItems().id)
                                            .putExtra("type", list.get(position).getItems().type)
                                            .putExtra("sourceId", list.get(position).getItems().sourceId));
                                }
                            }
                        });
                        reportPopWindow.showWindows(view);
                        break;
                    case R.id.item_home_post_vidoe_full:
                    case R.id.item_home_post_vidoe_sort:
                        Bundle bundle = new Bundle();
                        // The video list screen receives the whole row object under "data" rather
                        // than single ids.
                        bundle.putSerializable("data", list.get(position).getItems());
                        startActivity(new Intent(mActivity, VideoListAct.class).putExtras(bundle));
                        break;
                    case R.id.item_home_diary_layout: {
                        // Forwarded rows of type 8 open the question-answer detail for the parent
                        // (pId, pType), with the row's own id as cid; other forwarded rows open
                        // the share detail. Non-forwarded rows use the comment-count type mapping
                        // without its 8 branch, so any type not listed, 8 included, reaches the
                        // post detail.
                        if (list.get(position).getItems().isForward == 1) {
                            if (list.get(position).getItems().type == 8) {
                                startActivity(new Intent(mActivity, QuestionAnswerDetailAct.class)
                                        .putExtra("id", list.get(position).getItems().pId)
                                        .putExtra("sourceId", list.get(position).getItems().sourceId)
                                        .putExtra("type", list.get(position).getItems().pType).
                                                putExtra("cid", list.get(position).getItems().id));
                            } else startActivity(new Intent(mActivity, PostShareDetailAct.class)
                                    .putExtra("id", list.get(position).getItems().id)
                                    .putExtra("sourceId", list.get(position).getItems().sourceId)
                                    .putExtra("type", list.get(position).getItems().type));
                        } else {
                            startActivity(list.get(position).getItems().type == 5 ||
                                    list.get(position).getItems().type == 7 ||
                                    list.get(position).getItems().type == 1 ? new Intent(mActivity, DetailArticleAct.class)
                                    .putExtra("id", list.get(position).getItems().id)
                                    .putExtra("sourceId", list.get(position).getItems().sourceId)
                                    .putExtra("type", list.get(position).getItems().type) : list.get(position).getItems().type == 6 ? new Intent(mActivity, DetailAlbumAct.class).putExtra("id", list.get(position).getItems().id)
                                    .putExtra("sourceId", list.get(position).getItems().sourceId)
                                    .putExtra("type", list.get(position).getItems().type) :
                                    list.get(position).getItems().type == 2 ? new Intent(mActivity, QuestionDetailAct.class).putExtra("id", list.get(position).getItems().id)
                                            .putExtra("sourceId", list.get(position).getItems().sourceId)
                                            .putExtra("type", list.get(position).getItems().type) :
                                            (list.get(position).getItems().type == 4 ? new Intent(mActivity, VoteDetailAct.class).putExtra("id", list.get(position).getItems().id)
                                                    .putExtra("sourceId", list.get(position).getItems().sourceId)
                                                    .putExtra("type", list.get(position).getItems().type) : new Intent(mActivity, PostDetailAct.class)
                                                    .putExtra("id", list.get(position).getItems().id)
                                                    .putExtra("sourceId", list.get(position).getItems().sourceId)
                                                    .putExtra("type", list.get(position).getItems().type)));
                        }
                        break;
                    }
                    case R.id.item_home_vote_layout:
                    case R.id.item_home_question_layout:
                    case R.id.item_home_article_layout:
                    case R.id.item_home_album_layout:
                    case R.id.item_home_post_layout: {
                        // Same navigation as the diary layout case, for the other five row kinds.
                        if (list.get(position).getItems().isForward == 1) {
                            if (list.get(position).getItems().type == 8) {
                                startActivity(new Intent(mActivity, QuestionAnswerDetailAct.class)
                                        .putExtra("id", list.get(position).getItems().pId)
                                        .putExtra("sourceId", list.get(position).getItems().sourceId)
                                        .putExtra("type", list.get(position).getItems().pType).
                                                putExtra("cid", list.get(position).getItems().id));
                            } else startActivity(new Intent(mActivity, PostShareDetailAct.class)
                                    .putExtra("id", list.get(position).getItems().id)
                                    .putExtra("sourceId", list.get(position).getItems().sourceId)
                                    .putExtra("type", list.get(position).getItems().type));
                        } else {
                            startActivity(list.get(position).getItems().type == 5 ||
                                    list.get(position).getItems().type == 7 ||
                                    list.get(position).getItems().type == 1 ? new Intent(mActivity, DetailArticleAct.class)
                                    .putExtra("id", list.get(position).getItems().id)
                                    .putExtra("sourceId", list.get(position).getItems().sourceId)
                                    .putExtra("type", list.get(position).getItems().type) : list.get(position).getItems().type == 6 ? new Intent(mActivity, DetailAlbumAct.class).putExtra("id", list.get(position).getItems().id)
                                    .putExtra("sourceId", list.get(position).getItems().sourceId)
                                    .putExtra("type", list.get(position).getItems().type) :
                                    list.get(position).getItems().type == 2 ? new Intent(mActivity, QuestionDetailAct.class).putExtra("id", list.get(position).getItems().id)
                                            .putExtra("sourceId", list.get(position).getItems().sourceId)
                                            .putExtra("type", list.get(position).getItems().type) :
                                            (list.get(position).getItems().type == 4 ? new Intent(mActivity, VoteDetailAct.class).putExtra("id", list.get(position).getItems().id)
                                                    .putExtra("sourceId", list.get(position).getItems().sourceId)
                                                    .putExtra("type", list.get(position).getItems().type) : new Intent(mActivity, PostDetailAct.class)
                                                    .putExtra("id", list.get(position).getItems().id)
                                                    .putExtra("sourceId", list.get(position).getItems().sourceId)
                                                    .putExtra("type", list.get(position).getItems().type)));
                        }
                        break;
                    }
                }
            }
        });

        // Redraws with whatever the list holds, which is empty when the view is first built.
        adapter.notifyDataSetChanged();
        // Fetches page 1, since page is 1 and status is "onRefreshing" when the view is first
        // built.
        getData();
        showContent();
    }



    //分享
    private void sharePost(HomeRecommendBean.Data data) {
        // A forwarded row takes its media from the parent's pVideosArr and pPics; otherwise the
        // row's own videosArr and pics are used. A video's cover picUrl wins over any picture;
        // without a video the first picture's thumbnail is used, and with neither pic stays empty.
        // For example, a forwarded row with no parent videos and two parent pictures gets video
        // false and the first picture's urlThumb.
        boolean video = false;
        String pic = "";
        if (data.isForward == 1) {
            video = data.pVideosArr != null && data.pVideosArr.size() > 0;
            pic = !video ? (data.pPics != null && data.pPics.size() > 0) ? data.pPics.get(0).urlThumb : "" : data.pVideosArr.get(0).picUrl;
        } else {
            video = data.videosArr != null && data.videosArr.size() > 0;
            pic = !video ? (data.pics != null && data.pics.size() > 0) ? data.pics.get(0).urlThumb : "" : data.videosArr.get(0).picUrl;
        }
        // content prefers the title and falls back to the description when the title is empty,
        // again using the parent fields for a forwarded row. The row's sourceId travels as
        // pSourceId.
        startActivity(new Intent(mActivity, SharePostAct.class)
                .putExtra("pid", data.id).putExtra("type", data.type)
                .putExtra("aId", data.animalId).putExtra("aTypeId", data.animalTypeId)
                .putExtra("name", data.username)
                .putExtra("content", data.isForward == 1 ? MyUtils.isEmpty(data.pTitle) ? data.pDesc : data.pTitle : MyUtils.isEmpty(data.title) ? data.desc : data.title)
                .putExtra("pic", pic).putExtra("video", video).putExtra("pSourceId", data.sourceId));
    }

    /**
     * Fetches only when the adapter holds no rows, using the current page and status without
     * resetting them; a non-empty list is left as it is.
     */
    public void refresh() {
        if (adapter.getData().size() == 0) {//无数据
            getData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends page tracking in the analytics library; paired with onPageStart in onResume under
        // the same page name.
        MobclickAgent.onPageEnd("HomepageFollowFragment");

    }

    /**
     * Requests one page of the feed for the current user, with zero for the five filter arguments
     * and the application-wide page size. Integer.parseInt throws NumberFormatException before
     * subscribing if the stored user id is not an integer. The request runs on the io scheduler
     * and both callbacks run on the main thread, so they may touch views and the list.
     */
    private void getData() {
        disposables.add(RetrofitManager.getInstance("https://backend.example").create(HttpApis.class).getCirclePostList(Integer.parseInt(MyUtils.getUserId()),
                0, 0, 0, 0, 0, page, MengChongApplication.pageSize,
                MyUtils.getAccToken()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomeRecommendBean>() {
                    @Override
                    public void accept(HomeRecommendBean bean) throws Exception {
                        // code 0 means success. Any other code shows the server message and leaves
                        // the list unchanged.
                        if (bean.code == 0) {
                            if (bean.data != null && bean.data.size() > 0) {
                                for (HomeRecommendBean.Data data : bean.data) {
                                    // The view type is a type value minus one. A forwarded row
                                    // takes the parent's pType so it renders like the item it
                                    // forwards, except type 8, which keeps its own type. For
                                    // example, a forwarded row with type 3 and pType 5 gets view
                                    // type 4, and a forwarded type 8 gets 7.
                                    if (data.isForward == 1) {
                                        if (data.type == 8) {
                                            list.add(new HomepageMultipleItem(data.type - 1, data));
                                        } else
                                            list.add(new HomepageMultipleItem(data.pType - 1, data));
                                    } else list.add(new HomepageMultipleItem(data.type - 1, data));
                                }
                                // Appended rows go to list, and a full redraw shows them.
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty page after rows exist marks the end: the load-more
                                // spinner stops, a no-more footer is added, and load-more stays
                                // disabled until the next refresh. An empty first page adds
                                // nothing and leaves an empty list.
                                if (list.size() > 0) {
                                    twinklingRefreshLayout.finishLoadMore();
                                    View view = LayoutInflater.from(mActivity).inflate(R.layout.view_nomore, null);
                                    adapter.addFooterView(view);
                                    adapter.notifyDataSetChanged();
                                    ToastUtils.showCenterShort("已全部加载完成");
                                    twinklingRefreshLayout.setEnableLoadMore(false);
                                }
                            }
                            // Runs for both full and empty pages, so the status layout leaves any
                            // loading or empty state.
                            showContent();
                        } else {
                            ToastUtils.show(bean.msg);
                        }
                        // Runs for success and error codes alike, so the spinner that status names
                        // is closed after every server reply.
                        if (status.equals("onRefreshing")) {
                            twinklingRefreshLayout.finishRefresh();
                        } else {
                            twinklingRefreshLayout.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A failed refresh leaves page at 1. A failed load-more rolls page back so
                        // the next load-more asks for the same page again, and the page > 1 guard
                        // keeps it from dropping below 1.
                        if (status.equals("onRefreshing")) {
                            twinklingRefreshLayout.finishRefresh();
                        } else {
                            if (page > 1) page--;
                            twinklingRefreshLayout.finishLoadMore();
                        }
                        LogUtils.showLog("result=error" + e.getMessage());
                    }
                }));
    }


    /**
     * Sends a follow request for user uuid for the current user. The request carries no direction,
     * so foucs, which is true when the row shows the author as followed, decides which way the
     * rows, toast and event go on success.
     */
    public void postFoucs(final int uuid, final boolean foucs, String username) {
        RetrofitManager.getInstance("https://backend.example").create(HttpApis.class).postFocus(Integer.parseInt(MyUtils.getUserId()),
                MyUtils.getUserName(), uuid, username, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                               @Override
                               public void accept(BaseHttpBean bean) throws Exception {
                                   if (bean.code == 0) {
                                       if (foucs) {
                                           // Every row by the same author is updated, since one
                                           // author can own several rows in the feed.
                                           for (HomepageMultipleItem item : adapter.getData()) {
                                               if (item.getItems().uid == uuid) {
                                                   item.getItems().isFollow = 0;
                                               }
                                           }
                                           adapter.notifyDataSetChanged();
                                           ToastUtils.showCenterShort("取消关注");
                                           // A sticky event stays on the bus, so screens that
                                           // register later still receive the new follow state.
                                           // The third argument is 0 for unfollow and 1 for
                                           // follow.
                                           EventBus.getDefault().postSticky(new RefreshEvent("follow", "" + uuid, 0, 0));
                                       } else {
                                           ToastUtils.showCenterShort("关注成功");
                                           for (HomepageMultipleItem item : adapter.getData()) {
                                               if (item.getItems().uid == uuid) {
                                                   item.getItems().isFollow = 1;
                                               }
                                           }
                                           adapter.notifyDataSetChanged();
                                           EventBus.getDefault().postSticky(new RefreshEvent("follow", "" + uuid, 1, 0));
                                       }
                                   } else {
                                       // A null message is shown as an empty string.
                                       ToastUtils.show(bean.msg != null ? bean.msg : "");
                                   }
                               }
                           }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Failures are only logged; no row changes.
                        LogUtils.showLog("result=error" + e.getMessage());
                    }
                });


    }


    /**
     * Toggles the like on the row at `position` in the adapter's data. The row is taken when the
     * request starts, so a later refresh or reorder does not change which row is updated.
     */
    public void postZan(final int type, final int id, final int sourceId, final int position) {
        // Throws IndexOutOfBoundsException if position is beyond the adapter's data when the
        // request starts.
        final HomepageMultipleItem item = adapter.getData().get(position);
        RetrofitManager.getInstance("https://backend.example").create(HttpApis.class).postZan(Integer.parseInt(MyUtils.getUserId()),
                id, type, sourceId, MyUtils.getAccToken()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZanHttpBean>() {
                               @Override
                               public void accept(ZanHttpBean bean) throws Exception {
                                   if (bean.code == 0) {
                                       // A status of 1 means the row is now liked: isLike becomes
                                       // 1 and recommendAdd rises by one, for example from 10 to
                                       // 11. Any other status means unliked, and the count drops
                                       // by one.
                                       if (bean.data.status == 1) {
                                           item.getItems().isLike = 1;
                                           item.getItems().recommendAdd++;
                                           ToastUtils.showCenterShort("被您点赞真开心");
                                       } else {
                                           item.getItems().isLike = 0;
                                           item.getItems().recommendAdd--;
                                           ToastUtils.showCenterShort("已取消");
                                       }
                                       // Redraws the whole list; the updated row is not located by
                                       // position again.
                                       adapter.notifyDataSetChanged();
                                   } else {
                                       // A null message is shown as an empty string.
                                       ToastUtils.show(bean.msg == null ? "" : bean.msg);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Failures are only logged; isLike and recommendAdd stay unchanged.
                        LogUtils.showLog("result=error" + e.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Disposes outstanding feed requests before the view goes away so their callbacks do not
        // touch released views. clear, unlike dispose, leaves the container usable if the view is
        // built again.
        disposables.clear();
        super.onDestroyView();
        // Pairs with the register call in initViews, so a rebuilt view registers again without a
        // double registration.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain fm_home_follow_refresh and fm_home_follow_recycler, which
        // initViews looks up by id.
        return R.layout.fm_homepage_follow;
    }

    @Override
    public void loadData() {
    }

    /**
     * Delivered on the main thread. On logout the feed is reloaded from page 1 through the refresh
     * listener, so rows no longer show the previous user's follow and like state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginOutEvent event) {
        twinklingRefreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts page tracking under the same name that onPause ends.
        MobclickAgent.onPageStart("HomepageFollowFragment");

    }

}
