/*
 * Paged list of comment messages. getData fetches the current page and appends its rows to the
 * adapter. Pull-to-refresh clears the list and footer and restarts at page 1. Load-more advances
 * the page only while the last reply had rows; otherwise it adds a no-more footer and disables
 * loading until the next refresh. Tapping an item's avatar opens the author's homepage. Tapping
 * any other child view except the delete view opens a detail screen chosen by postType.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.MessageCommentAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.CommentListHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.ActManager;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 消息评论列表
 */
public class MessageCommentList extends BaseActivity {

    @BindView(R.id.message_comment_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.message_comment_recycler)
    RecyclerView recyclerView;
    private MessageCommentAdapter adapter;
    /**
     * Tells getData whether the reply ends a refresh or a load-more, and whether empty or error
     * states may replace the list.
     */
    private boolean isRefresh = true;
    /**
     * One-based; load-more raises it before fetching, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Set from each successful reply: the current page while rows arrive, otherwise one less, so
     * the next load-more shows the no-more footer.
     */
    private int totelPage = 1;
    /**
     * Disposed in onDestroy; after that, RxJava disposes any new addition immediately, so late
     * fetches cannot reach the views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.act_message_comment;
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                // The empty/error view retries with the current page and isRefresh value.
                getData();
            }
        });
        setTitleAndColor("评论", R.color.gray_33);
        setToolbarColor(R.color.white);
        setBack();
        setBackImage(R.mipmap.icon_back_black);
        showLoading();
        // The fetch starts before the adapter exists; its reply is delivered on the main thread
        // after initViews returns, by which time adapter is assigned.
        getData();
        adapter = new MessageCommentAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that comes too soon after the previous one is ignored.
                if (MyUtils.isFastClick()) {
                    return;
                }
                if (view.getId() == R.id.item_message_comment_headimg) {
                    // The avatar opens the author's homepage, using the item's authorid as "uid".
                    startActivity(new Intent(MessageCommentList.this, UserHomepageAct.class).putExtra("title", "用户主页").putExtra("uid", MessageCommentList.this.adapter.getData().get(position).authorid));

                } else if (view.getId() != R.id.item_message_comment_comment_deletedes) {
                    // Chooses the detail screen by postType: 5, 7 and 1 open the article view, 6
                    // the album, 2 the question, 8 the answer, 4 the vote, and any other value the
                    // post view. Each gets jumpId, sourceId 0 and the type.
                    if (MessageCommentList.this.adapter.getData().get(position).postType == 5 || MessageCommentList.this.adapter.getData().get(position).postType == 7 || MessageCommentList.this.adapter.getData().get(position).postType == 1) {
                        startActivity(new Intent(MessageCommentList.this, DetailArticleAct.class).putExtra("id", MessageCommentList.this.adapter.getData().get(position).jumpId).putExtra("sourceId", 0).putExtra("type", MessageCommentList.this.adapter.getData().get(position).postType));

                    } else if (MessageCommentList.this.adapter.getData().get(position).postType == 6) {
                        startActivity(new Intent(MessageCommentList.this, DetailAlbumAct.class).putExtra("id", MessageCommentList.this.adapter.getData().get(position).jumpId).putExtra("sourceId", 0).putExtra("type", MessageCommentList.this.adapter.getData().get(position).postType));
                    } else if (MessageCommentList.this.adapter.getData().get(position).postType == 2) {
                        startActivity(new Intent(MessageCommentList.this, QuestionDetailAct.class).putExtra("id", MessageCommentList.this.adapter.getData().get(position).jumpId).putExtra("sourceId", 0).putExtra("type", MessageCommentList.this.adapter.getData().get(position).postType));

                    } else if (MessageCommentList.this.adapter.getData().get(position).postType == 8) {
                        // The answer screen takes the id under the key "cid" rather than "id".
                        startActivity(new Intent(MessageCommentList.this, QuestionAnswerDetailAct.class).putExtra("cid", MessageCommentList.this.adapter.getData().get(position).jumpId).putExtra("sourceId", 0).putExtra("type", MessageCommentList.this.adapter.getData().get(position).postType));

                    } else if (MessageCommentList.this.adapter.getData().get(position).postType == 4) {
                        startActivity(new Intent(MessageCommentList.this, VoteDetailAct.class).putExtra("id", MessageCommentList.this.adapter.getData().get(position).jumpId).putExtra("sourceId", 0).putExtra("type", MessageCommentList.this.adapter.getData().get(position).postType));

                    } else {
                        startActivity(new Intent(MessageCommentList.this, PostDetailAct.class).putExtra("id", MessageCommentList.this.adapter.getData().get(position).jumpId).putExtra("sourceId", 0).putExtra("type", MessageCommentList.this.adapter.getData().get(position).postType));

                    }
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Fetches the next page while the last reply had rows; otherwise this check fails.
                if (page <= totelPage) {
                    // Example: page 2 returns rows, so totelPage is 2; the next load-more fetches
                    // page 3. If page 3 is empty, totelPage becomes 2, and the following load-more
                    // takes the else branch.
                    isRefresh = false;
                    page++;
                    getData();
                } else {
                    // 显示没有更多的UI
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // After a one-second delay, stops the load-more animation, appends the
                            // no-more footer, and disables load-more until onRefresh turns it back
                            // on.
                            refreshLayout.finishLoadMore();
                            View view = LayoutInflater.from(MessageCommentList.this).inflate(R.layout.view_nomore, null);
                            adapter.addFooterView(view);
                            adapter.notifyDataSetChanged();
                            ToastUtils.showCenterShort("已全部加载完成");
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }, 1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                // Resets to page 1 and empties the rows and footer before fetching, so the reply
                // rebuilds the list from scratch. Load-more is re-enabled in case the no-more path
                // turned it off.
                isRefresh = true;
                page = 1;
                adapter.getData().clear();
                adapter.removeAllFooterView();
                adapter.notifyDataSetChanged();
                getData();
                layout.setEnableLoadMore(true);
            }
        });
    }

    /**
     * Requests the current page at MengChongApplication.pageSize rows for the current user. A
     * code-0 reply with rows is appended; an empty page or an error changes the screen state only
     * during a refresh, so rows already loaded stay visible during load-more.
     */
    private void getData() {
        disposables.add(RetrofitManager.getInstance("https://test.api.sample-host.example")
                .create(HttpApis.class)
                .getMessageList(Integer.parseInt(MyUtils.getUserId()), 1, page, MengChongApplication.pageSize, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommentListHttpBean>() {
                    @Override
                    public void accept(CommentListHttpBean commentListHttpBean) throws Exception {
                            if (commentListHttpBean.code == 0) {
                                // Example: page 3 with rows sets totelPage to 3; an empty page 3
                                // sets it to 2, so page <= totelPage fails on the next load-more.
                                totelPage = (commentListHttpBean.data != null && commentListHttpBean.data.size() > 0) ? page : page - 1;
                                if (commentListHttpBean.data != null && commentListHttpBean.data.size() > 0) {
                                    adapter.getData().addAll(commentListHttpBean.data);
                                    adapter.notifyDataSetChanged();
                                    if (!isShowContent()) {
                                        showContent();
                                    }
                                } else {
                                    // An empty first page shows the empty state; an empty later
                                    // page leaves the loaded rows in place.
                                    if (isRefresh) {
                                        showEmpty();
                                    }
                                }
                            } else {
                                if (isRefresh) {
                                    showError();
                                }
                                // The server's message is shown as a toast for every nonzero code,
                                // whether refreshing or loading more.
                                ToastUtils.show(commentListHttpBean.msg);
                            }
                            // Stops whichever animation started this request.
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isRefresh) {
                            showError();
                            refreshLayout.finishRefresh();
                        } else {
                            // Rolls the page back so the next load-more asks for the same page
                            // again.
                            page--;
                            refreshLayout.finishLoadMore();
                        }
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        // When ActManager reports no activities, WelcomeActivity is started before this activity
        // tears down.
        if (ActManager.getAppManager().actNums() == 0) {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        super.onDestroy();
    }
}
