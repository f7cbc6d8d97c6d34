/*
 * Shows the signed-in user's browsing history as a paged, pull-to-refresh feed of mixed cards, and
 * routes taps on each card's parts to detail, profile, image, report, login and share screens.
 * initViews builds the adapter over the shared list, installs the refresh and load-more listeners
 * and the child-click dispatcher, then calls getData for page 1. getData appends each returned
 * record to list as a HomepageMultipleItem and stops whichever indicator the status field names,
 * so status and page must be set before each call. postFoucs and postZan send a follow or like
 * request, patch the affected records in place, redraw the adapter and post a sticky RefreshEvent
 * for other screens.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.HomepageAdapter;
import com.seldeto.app.adapters.HomepageMultipleItem;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.base.MengChongApplication;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * initViews dereferences refreshLayout and recyclerView, so both annotated views must be bound by
 * the time BaseActivity calls it.
 */
public class MyHistoryListAct extends BaseActivity {

    @BindView(R.id.my_coll_list_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.my_coll_list_recycler)
    RecyclerView recyclerView;

    /**
     * Created in initViews over list; every click handler reads the tapped record through
     * adapter.getData() at the given position.
     */
    HomepageAdapter adapter;
    /**
     * Holds either "onRefreshing" or "onLoadMore". getData's callbacks compare against it to
     * decide whether to stop the refresh or the load-more indicator, and on failure whether to
     * show the error state or roll page back.
     */
    private String status = "onRefreshing";
    /**
     * One-based page number sent to the server. It is reset to 1 on refresh, incremented before
     * each load-more and decremented again if that load fails.
     */
    private int page=1;
    private int totlePage=1;
    /**
     * Backing list handed to the adapter's constructor. getData appends to it and refresh clears
     * it. Its emptiness decides between the empty state and switching load-more off when a page
     * comes back with no records.
     */
    List<HomepageMultipleItem> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.act_mycoll_list;
    }

    /**
     * The listeners use adapter, so it is created before them, and getData is called last, once
     * every handler is in place.
     */
    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        });
        setBack();
        setTitle("浏览历史");
        // The loading state stays up until a page with records calls showContent, or until
        // getData's handlers switch to the empty or error state.
        showLoading();
        adapter = new HomepageAdapter(list);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page. For example, after pages 1 and 2 have loaded, page
                // becomes 3, and the new records are appended after the existing cards rather than
                // replacing them.
                status = "onLoadMore";
                page = page + 1;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1 and empties the cards before the request so the fresh page is
                // not appended after the old ones. The footer removal and notifyDataSetChanged
                // clear the screen while the request is in flight.
                status = "onRefreshing";
                page = 1;
                list.clear();
                adapter.getData().clear();
                adapter.removeAllFooterView();
                adapter.notifyDataSetChanged();
                getData();
                // Turns load-more back on in case an earlier empty page had switched it off in
                // getData.
                refreshLayout.setEnableLoadMore(true);
            }
        });
        // Dispatches on the id of the tapped child view. position is the card's index in
        // adapter.getData(), and every branch reads that record's fields to build the target
        // screen's extras.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                LogUtils.showLog("id = " + view.getId());
                switch (view.getId()) {
                    // The question text opens the question the card belongs to, so it passes the
                    // parent fields pId and pType instead of the record's own id and type.
                    case R.id.item_home_question_content_layout:
                        //问题内容点击
                        startActivity(new Intent(MyHistoryListAct.this, QuestionDetailAct.class).putExtra("id", adapter.getData().get(position).getItems().pId).putExtra("sourceId", adapter.getData().get(position).getItems().sourceId).putExtra("type", adapter.getData().get(position).getItems().pType));
                        break;



                    // Both video views fall through to one branch that passes the whole record as
                    // a Serializable extra named data.
                    case R.id.item_home_post_vidoe_sort:
                        //视频
                    case R.id.item_home_post_vidoe_full:
                        //视频
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", adapter.getData().get(position).getItems());
                        startActivity(new Intent(MyHistoryListAct.this, VideoListAct.class).putExtras(bundle));
                        break;
                    // Opens the viewer on a single image: the first picture of the forwarded post
                    // (pPics) when isForward is 1, otherwise the first of the record's own pics.
                    // The tapped ImageView is the only view and 0 is the start index.
                    case R.id.item_home_album_picture:
                        //相册图片
                    case R.id.item_home_diary_picture:
                        //日记图片
                    case R.id.item_home_post_picture:
                        //图片查看
                        ImageShowAct.startImageActivity(MyHistoryListAct.this, new ImageView[]{(ImageView) view}, new String[]{(adapter.getData().get(position).getItems().isForward == 1 ? adapter.getData().get(position).getItems().pPics : adapter.getData().get(position).getItems().pics).get(0).url}, 0);
                        break;
                    // All report buttons share one flow. A popup is anchored to the tapped view,
                    // and only choice 1 opens the report screen with the record's id, type and
                    // sourceId; any other choice does nothing here.
                    case R.id.item_home_album_report:
                        //相册举报
                    case R.id.item_home_article_report:
                        //文章举报
                    case R.id.item_home_diary_report:
                        //日记举报
                    case R.id.item_home_post_report:
                        //普通帖子举报
                    case R.id.item_home_question_report:
                        //问题举报
                    case R.id.item_home_vote_report:
                        //投票举报
                        ReportPopWindow window = new ReportPopWindow(MyHistoryListAct.this);
                        window.setCallBack(new ReportPopWindow.CallBack() {
                            @Override
                            public void choseType(int i) {
                                if (i == 1) {
                                    //举报
                                    startActivity(new Intent(MyHistoryListAct.this, ReprotAct.class).putExtra("pid", adapter.getData().get(position).getItems().id).putExtra("type", adapter.getData().get(position).getItems().type).putExtra("sourceId", adapter.getData().get(position).getItems().sourceId));
                                }
                            }
                        });
                        window.showWindows(view);
                        break;
                    // Follow buttons need a signed-in user, otherwise the login screen opens. The
                    // record's current isFollow tells postFoucs whether this tap is an unfollow
                    // (1) or a follow (any other value).
                    case R.id.item_home_album_follow:
                        //相册关注
                    case R.id.item_home_article_follow:
                        //文章关注
                    case R.id.item_home_diary_follow:
                        //日记关注
                    case R.id.item_home_post_follow:
                        //普通帖子关注
                    case R.id.item_home_question_follow:
                        //问答关注
                    case R.id.item_home_vote_follow:
                        //投票关注
                        if (MyUtils.isLogin()) {
                            postFoucs(adapter.getData().get(position).getItems().uid,adapter.getData().get(position).getItems().isFollow == 1, adapter.getData().get(position).getItems().username);
                        } else {
                            startActivity(new Intent(MyHistoryListAct.this, LoginAct.class));

                        }
                        break;
                    // Every avatar view opens the author's profile, keyed by the record's uid.
                    case R.id.item_home_album_headimg:
                        //相册头像
                    case R.id.item_home_article_headimg:
                        //文章头像
                    case R.id.item_home_diary_headimg:
                        //日记头像
                    case R.id.item_home_post_headimg:
                        //普通贴子头像
                    case R.id.item_home_question_headimg:
                        //问答头像
                    case R.id.item_home_vote_headimg:
                        //投票头像
                        startActivity(new Intent(MyHistoryListAct.this, UserHomepageAct.class).putExtra("uid", adapter.getData().get(position).getItems().uid));
                        break;
                    // Tapping the body of a card opens the detail screen for its content type.
                    // Forwarded records go to the share detail, or to the answer detail when type
                    // is 8.
                    case R.id.item_home_album_layout:
                        //相册整体内容
                    case R.id.item_home_article_layout:
                        //文章整体内容
                    case R.id.item_home_diary_layout:
                        //日记整体内容
                    case R.id.item_home_post_layout:
                        //普通帖子整体内容
                    case R.id.item_home_question_layout:
                        //问答整体内容
                    case R.id.item_home_vote_layout:
                        //投票整体内容
                        if (adapter.getData().get(position).getItems().isForward == 1) {
                            //转发
                            if (adapter.getData().get(position).getItems().type == 8){
                                // A forwarded answer opens the parent by pId and pType and passes
                                // the record's own id as cid.
                                startActivity(new Intent(MyHistoryListAct.this, QuestionAnswerDetailAct.class).putExtra("id",adapter.getData().get(position).getItems().pId).putExtra("sourceId",adapter.getData().get(position).getItems().sourceId).putExtra("type",adapter.getData().get(position).getItems().pType).putExtra("cid",adapter.getData().get(position).getItems().id));
                            } else {
                                startActivity(new Intent(MyHistoryListAct.this,PostShareDetailAct.class).putExtra("id",adapter.getData().get(position).getItems().id).putExtra("sourceId",adapter.getData().get(position).getItems().sourceId).putExtra("type",adapter.getData().get(position).getItems().type));
                            }
                        } else {
                            // Non-forwarded records map by type: 1, 5 and 7 to the article detail,
                            // 6 to the album, 2 to the question, 4 to the vote, and every other
                            // value to the post detail. For example, type 3 falls through to
                            // PostDetailAct.
                            if (adapter.getData().get(position).getItems().type == 5 || adapter.getData().get(position).getItems().type == 7 || adapter.getData().get(position).getItems().type==1) {
                                startActivity(new Intent(MyHistoryListAct.this, DetailArticleAct.class).putExtra("id", adapter.getData().get(position).getItems().id).putExtra("sourceId", adapter.getData().get(position).getItems().sourceId).putExtra("type", adapter.getData().get(position).getItems().type));
                            } else {
                                if (adapter.getData().get(position).getItems().type == 6) {
                                    startActivity(new Intent(MyHistoryListAct.this, DetailAlbumAct.class).putExtra("id", adapter.getData().get(position).getItems().id).putExtra("sourceId", adapter.getData().get(position).getItems().sourceId).putExtra("type", adapter.getData().get(position).getItems().type));
                                } else {
                                    if (adapter.getData().get(position).getItems().type == 2) {
                                        startActivity(new Intent(MyHistoryListAct.this, QuestionDetailAct.class).putExtra("id", adapter.getData().get(position).getItems().id).putExtra("sourceId", adapter.getData().get(position).getItems().sourceId).putExtra("type", adapter.getData().get(position).getItems().type));
                                    } else {
                                        if (adapter.getData().get(position).getItems().type == 4) {
                                            startActivity(new Intent(MyHistoryListAct.this, VoteDetailAct.class).putExtra("id", adapter.getData().get(position).getItems().id).putExtra("sourceId", adapter.getData().get(position).getItems().sourceId).putExtra("type", adapter.getData().get(position).getItems().type));
                                        } else {
                                            startActivity(new Intent(MyHistoryListAct.this, PostDetailAct.class).putExtra("id", adapter.getData().get(position).getItems().id).putExtra("sourceId", adapter.getData().get(position).getItems().sourceId).putExtra("type", adapter.getData().get(position).getItems().type));
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    // Like buttons call postZan with the record's type, id and sourceId when the
                    // user is signed in, otherwise they open login. position is passed so the
                    // reply updates the tapped record.
                    case R.id.item_home_album_zan_num:
                        //相册赞啊
                    case R.id.item_home_post_zan_num:
                        //普通点赞
                    case R.id.item_home_question_zan_num:
                        //问答点赞
                    case R.id.item_home_vote_zan_num:
                        //投票点赞
                    case R.id.item_home_article_zan_num:
                        //文章点赞
                    case R.id.item_home_diary_zan_num:
                        //日记赞啊
                        if (MyUtils.isLogin()) {
                            postZan(adapter.getData().get(position).getItems().type, adapter.getData().get(position).getItems().id, adapter.getData().get(position).getItems().sourceId, position);
                        } else {
                            startActivity(new Intent(MyHistoryListAct.this, LoginAct.class));

                        }
                        break;
                    // Comment-area taps route by the parent fields pType and pId, unlike body
                    // taps, and need no login. pType 8 opens the answer detail with the record's
                    // own id as cid; for example, a record with pType 6 opens DetailAlbumAct with
                    // its pId.
                    case R.id.item_home_album_comment_bg:
                        //相册评论
                    case R.id.item_home_post_comment_bg:
                        //普通帖子评论
                    case R.id.item_home_question_comment_bg:
                        //问答评论
                    case R.id.item_home_vote_comment_bg:
                        //投票评论
                    case R.id.item_home_article_comment_bg:
                        //文章评论
                    case R.id.item_home_diary_comment_bg:
                        //日记评论
                        if (adapter.getData().get(position).getItems().pType == 5 || adapter.getData().get(position).getItems().pType == 7 || adapter.getData().get(position).getItems().pType==1) {
                            startActivity(new Intent(MyHistoryListAct.this, DetailArticleAct.class).putExtra("id", adapter.getData().get(position).getItems().pId).putExtra("sourceId", adapter.getData().get(position).getItems().sourceId).putExtra("type", adapter.getData().get(position).getItems().pType));
                        } else {
                            if (adapter.getData().get(position).getItems().pType == 6) {
                                startActivity(new Intent(MyHistoryListAct.this, DetailAlbumAct.class).putExtra("id", adapter.getData().get(position).getItems().pId).putExtra("sourceId", adapter.getData().get(position).getItems().sourceId).putExtra("type", adapter.getData().get(position).getItems().pType));
                            } else {
                                if (adapter.getData().get(position).getItems().pType == 2) {
                                    startActivity(new Intent(MyHistoryListAct.this, QuestionDetailAct.class).putExtra("id", adapter.getData().get(position).getItems().pId).putExtra("sourceId", adapter.getData().get(position).getItems().sourceId).putExtra("type", adapter.getData().get(position).getItems().pType));
                                } else {
                                    if (adapter.getData().get(position).getItems().pType == 4) {
                                        startActivity(new Intent(MyHistoryListAct.this, VoteDetailAct.class).putExtra("id", adapter.getData().get(position).getItems().pId).putExtra("sourceId", adapter.getData().get(position).getItems().sourceId).putExtra("type", adapter.getData().get(position).getItems().pType));
                                    } else {
                                        if (adapter.getData().get(position).getItems().pType == 8) {
                                            startActivity(new Intent(MyHistoryListAct.this, QuestionAnswerDetailAct.class).putExtra("id",adapter.getData().get(position).getItems().pId).putExtra("sourceId",adapter.getData().get(position).getItems().sourceId).putExtra("type",adapter.getData().get(position).getItems().pType).putExtra("cid",adapter.getData().get(position).getItems().id));
                                        } else {
                                            startActivity(new Intent(MyHistoryListAct.this, PostDetailAct.class).putExtra("id", adapter.getData().get(position).getItems().pId).putExtra("sourceId", adapter.getData().get(position).getItems().sourceId).putExtra("type", adapter.getData().get(position).getItems().pType));
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    // Comment-count taps need login and then route like a body tap, by the
                    // record's own type and id. Here forwarded records always go to the share
                    // detail, type 8 included.
                    case R.id.item_home_album_comment_num:
                        //相册评论量
                    case R.id.item_home_post_comment_num:
                        //普通帖子评论量
                    case R.id.item_home_question_comment_num:
                        //问答评论量
                    case R.id.item_home_vote_comment_num:
                        //投票评论量
                    case R.id.item_home_article_comment_num:
                        //文章评论量
                    case R.id.item_home_diary_comment_num:
                        //日记评论量
                        if (MyUtils.isLogin()) {
                            if (adapter.getData().get(position).getItems().isForward == 1) {

                                startActivity(new Intent(MyHistoryListAct.this, PostShareDetailAct.class).putExtra("id", adapter.getData().get(position).getItems().id).putExtra("sourceId", adapter.getData().get(position).getItems().sourceId).putExtra("type", adapter.getData().get(position).getItems().type));
                            } else {
                                if (adapter.getData().get(position).getItems().type == 5 || adapter.getData().get(position).getItems().type == 7 || adapter.getData().get(position).getItems().type==1) {
                                    startActivity(new Intent(MyHistoryListAct.this, DetailArticleAct.class).putExtra("id", adapter.getData().get(position).getItems().id).putExtra("sourceId", adapter.getData().get(position).getItems().sourceId).putExtra("type", adapter.getData().get(position).getItems().type));
                                } else {
                                    if (adapter.getData().get(position).getItems().type == 6) {
                                        startActivity(new Intent(MyHistoryListAct.this, DetailAlbumAct.class).putExtra("id", adapter.getData().get(position).getItems().id).putExtra("sourceId", adapter.getData().get(position).getItems().sourceId).putExtra("type", adapter.getData().get(position).getItems().type));
                                    } else {
                                        if (adapter.getData().get(position).getItems().type == 2) {
                                            startActivity(new Intent(MyHistoryListAct.this, QuestionDetailAct.class).putExtra("id", adapter.getData().get(position).getItems().id).putExtra("sourceId", adapter.getData().get(position).getItems().sourceId).putExtra("type", adapter.getData().get(position).getItems().type));
                                        } else {
                                            if (adapter.getData().get(position).getItems().type == 4) {
                                                startActivity(new Intent(MyHistoryListAct.this, VoteDetailAct.class).putExtra("id", adapter.getData().get(position).getItems().id).putExtra("sourceId", adapter.getData().get(position).getItems().sourceId).putExtra("type", adapter.getData().get(position).getItems().type));
                                            } else {
                                                if (adapter.getData().get(position).getItems().type == 8) {
                                                    // A non-forwarded type 8 still opens the parent by
                                                    // pId, with the record's own id as cid.
                                                    startActivity(new Intent(MyHistoryListAct.this, QuestionAnswerDetailAct.class).putExtra("id", adapter.getData().get(position).getItems().pId).putExtra("sourceId", adapter.getData().get(position).getItems().sourceId).putExtra("type", adapter.getData().get(position).getItems().type).putExtra("cid", adapter.getData().get(position).getItems().id));
                                                } else {
                                                    startActivity(new Intent(MyHistoryListAct.this, PostDetailAct.class).putExtra("id", adapter.getData().get(position).getItems().id).putExtra("sourceId", adapter.getData().get(position).getItems().sourceId).putExtra("type", adapter.getData().get(position).getItems().type));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            startActivity(new Intent(MyHistoryListAct.this, LoginAct.class));
                        }
                        break;
                    // Taps on the views-count area open the share screen through sharePost when
                    // the user is signed in, otherwise login.
                    case R.id.item_home_album_views_num:
                        //相册浏览量
                    case R.id.item_home_article_views_num:
                        //文章浏览量
                    case R.id.item_home_diary_views_num:
                        //日记浏览量
                    case R.id.item_home_post_views_num:
                        //普通帖子浏览量
                    case R.id.item_home_question_views_num:
                        //问答浏览量
                    case R.id.item_home_vote_views_num:
                        //投票浏览量
                        if (MyUtils.isLogin()) {
                            sharePost(adapter.getData().get(position).getItems());
                        } else {
                            startActivity(new Intent(MyHistoryListAct.this, LoginAct.class));

                        }
                        break;
                }
            }
        });
        // First load of page 1. status already holds "onRefreshing" from the field's initial
        // value, so success stops the refresh indicator.
        getData();
    }

    /**
     * Fetches one page of history for the current user and page, at MengChongApplication.pageSize
     * records per page, and merges it into list. The request runs on an IO thread and both
     * callbacks run on the main thread, so they may touch list, the adapter and the refresh layout
     * directly.
     */
    private void getData() {
        // MyUtils.getUserId() must hold a decimal integer, because Integer.parseInt throws
        // NumberFormatException otherwise, before any request is made.
        RetrofitManager.getInstance("https://test.api.petforum.example").create(HttpApis.class)
                .getMyHistoryList(Integer.parseInt(MyUtils.getUserId()),page,MengChongApplication.pageSize,MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomeRecommendBean>() {
                    @Override
                    public void accept(HomeRecommendBean homeRecommendBean) throws Exception {
                        // Code 0 means success. Any other code shows the error state and the
                        // server's message, even when cards from earlier pages are on screen.
                        if (homeRecommendBean.code == 0) {
                            if (homeRecommendBean.data != null && homeRecommendBean.data.size() > 0) {

                                // Each card's view type is the record's type minus one. For
                                // forwards it is the parent's pType minus one, unless the forward
                                // itself is type 8. For example, a forward with type 3 and pType 2
                                // gets view type 1, a forwarded type 8 gets 7, and a plain type 5
                                // gets 4.
                                for (HomeRecommendBean.Data data : homeRecommendBean.data) {
                                    if (data.isForward == 1) {
                                        if (data.type == 8) {
                                            list.add(new HomepageMultipleItem(data.type - 1, data));
                                        } else {
                                            list.add(new HomepageMultipleItem(data.pType - 1, data));
                                        }
                                    } else {
                                        list.add(new HomepageMultipleItem(data.type - 1, data));
                                    }
                                }
                            // Records are only appended, so the adapter is redrawn once after the
                            // loop. showContent runs only when the content state is not already
                            // showing.
                            adapter.notifyDataSetChanged();
                            if (!isShowContent()) {
                                showContent();
                            }
                            } else {
                                // An empty or missing page means either no history at all, which
                                // shows the empty state when list holds nothing, or the end of the
                                // feed, which switches load-more off until the next refresh.
                                if (list.isEmpty()) {
                                    showEmpty();
                                } else {
                                    refreshLayout.setEnableLoadMore(false);
                                }
                            }
                        } else {
                            showError();
                            ToastUtils.showCenter("" + homeRecommendBean.msg);

                        }
                        // Runs on each branch of the success path, a non-zero code included, so
                        // the indicator that started this request stops.
                        if (status.equals("onRefreshing")) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The failure path ends the indicator of the gesture that started the
                        // request. A refresh shows the error state; a load-more keeps the cards.
                        if (status.equals("onRefreshing")) {
                            refreshLayout.finishRefresh();
                            showError();
                        } else {
                            // Rolls the page back so the next load-more retries the same page. For
                            // example, a failed request for page 3 leaves page at 2, and the next
                            // swipe asks for 3 again.
                            page = page - 1;
                            refreshLayout.finishLoadMore();
                        }
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Builds the share-screen extras from one record. For forwards the media and text come from
     * the parent fields (pVideosArr, pPics, pTitle, pDesc), otherwise from the record's own
     * videosArr, pics, title and desc.
     */
    private void sharePost(HomeRecommendBean.Data data) {
        boolean hasVideo;
        String picUrl = "";
        // hasVideo is true only for a non-null, non-empty video list. When it is set, the cover is
        // the first video's picUrl instead of a picture thumbnail.
        if (data.isForward == 1) {
            hasVideo = data.pVideosArr == null?false:data.pVideosArr.size()>0;
            if (!hasVideo) {
                // The thumbnail is taken when there is at least one picture. With no picture,
                // picUrl stays "".
                picUrl = data.pPics != null && data.pPics.size()>0?data.pPics.get(0).urlThumb:"";
            } else {
                picUrl = data.pVideosArr.get(0).picUrl;
            }
        } else {
            hasVideo = data.videosArr == null?false:data.videosArr.size()>0;
            if (!hasVideo) {
                picUrl = data.pics != null && data.pics.size()>0?data.pics.get(0).urlThumb:"";
            } else {
                picUrl = data.videosArr.get(0).picUrl;
            }
        }
        // The content extra is the title, or the description when MyUtils.isEmpty reports the
        // title empty; a plain record with an empty title and desc "abc" shares "abc". The id,
        // type and sourceId always come from the record itself, forwards included.
        startActivity(new Intent(MyHistoryListAct.this, SharePostAct.class).putExtra("pid", data.id).putExtra("type", data.type).putExtra("aId",data.animalId).putExtra("aTypeId",data.animalTypeId).putExtra("name",data.username).putExtra("content",data.isForward == 1? MyUtils.isEmpty(data.pTitle)?data.pDesc:data.pTitle:MyUtils.isEmpty(data.title)?data.desc:data.title).putExtra("pic",picUrl).putExtra("video",hasVideo).putExtra("pSourceId",data.sourceId));

    }

    /**
     * Sends a follow request for user uuid with display name s. The same server call is used for
     * follow and unfollow; foucs is the record's state before the tap and decides how a successful
     * reply is applied.
     */
    public void postFoucs(int uuid,boolean foucs,String s) {
        RetrofitManager.getInstance("https://test.api.petforum.example").create(HttpApis.class)
                .postFocus(Integer.parseInt(MyUtils.getUserId()), MyUtils.getUserName(), uuid,s, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean baseHttpBean) throws Exception {
                        // On code 0 every card with the same uid gets the new state, not only the
                        // tapped one, since the history can hold several records by one author.
                        if (baseHttpBean.code == 0) {
                            // An author who was followed becomes unfollowed: isFollow is set to 0
                            // on each matching card, and the sticky event carries 0.
                            if (foucs){
                                for (HomepageMultipleItem item : adapter.getData()) {
                                    if (item.getItems().uid == uuid) {
                                        item.getItems().isFollow = 0;
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                ToastUtils.showCenterShort("取消关注");
                                // Sticky, so a screen that subscribes later still receives the
                                // last follow change: type "follow", the uid as a string, the new
                                // state and 0.
                                EventBus.getDefault().postSticky(new RefreshEvent("follow",uuid+"",0,0));
                            } else {
                                ToastUtils.showCenterShort("关注成功");
                                for (HomepageMultipleItem item : adapter.getData()) {
                                    if (item.getItems().uid == uuid) {
                                        item.getItems().isFollow = 1;
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                EventBus.getDefault().postSticky(new RefreshEvent("follow",uuid+"",1,0));
                            }

                        } else {
                            // A non-zero code only shows the server message, or an empty toast
                            // when it is null, and no card changes. Network errors are only
                            // logged.
                            ToastUtils.show(baseHttpBean.msg == null ? "" : baseHttpBean.msg);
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
     * Toggles a like on record tid. The server decides the new state, reported in data.status, and
     * the new total, reported in data.likeCount.
     */
    public void postZan(int type,int tid, int sourceId,int position) {
        // The record is captured before the request so the reply updates that same object instead
        // of looking position up again when it arrives.
        final HomeRecommendBean.Data item = adapter.getData().get(position).getItems();
        RetrofitManager.getInstance("https://test.api.petforum.example").create(HttpApis.class)
                .postZan(Integer.parseInt(MyUtils.getUserId()), tid, type,sourceId, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZanHttpBean>() {
                    @Override
                    public void accept(ZanHttpBean zanHttpBean) throws Exception {
                        if (zanHttpBean.code == 0) {
                            // Status 1 means the record is now liked and any other status means
                            // unliked; isLike mirrors it for the adapter.
                            if (zanHttpBean.data.status == 1) {
                                //被点赞
                                item.isLike = 1;
                                ToastUtils.showCenterShort("被您点赞真开心");

                            } else {
                                item.isLike = 0;
                                ToastUtils.showCenterShort("已取消");
                            }
                            // Posted sticky with type "zan", the record id as a string, the new
                            // status and the like count, so other screens showing the same record
                            // can update.
                            EventBus.getDefault().postSticky(new RefreshEvent("zan",tid+"",zanHttpBean.data.status,zanHttpBean.data.likeCount));
                            // recommendAdd is set to the server's total instead of being adjusted
                            // locally. A reply with likeCount 12 sets it to 12, whatever it held
                            // before.
                            item.recommendAdd = zanHttpBean.data.likeCount;
                            adapter.notifyDataSetChanged();

                        } else {
                            ToastUtils.show(zanHttpBean.msg == null ? "" : zanHttpBean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }
}
