/*
 * Shows the paged message list titled 提到我, loaded from HttpApis.getMessageList into
 * MessageATmeAdapter inside a SmartRefreshLayout. initViews sets up the state layout, fires the
 * first request and wires item taps and pull gestures. getData performs each request; depending on
 * the shared isRefresh flag and page counter, it appends rows, switches between content, empty and
 * error states, and ends the refresh or load-more animation. Pull-down resets to page 1 and clears
 * the list, and pull-up advances page until totelPage shows no more data. Requests still pending
 * are disposed in onDestroy.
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
import com.seldeto.app.adapters.MessageATmeAdapter;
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
 * 提到我的消息列表
 */
public class MessageAtMeList extends BaseActivity {

    @BindView(R.id.message_comment_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.message_comment_recycler)
    RecyclerView recyclerView;
    /**
     * isRefresh decides how getData's callbacks react: when true they show empty or error states
     * and end the refresh animation; when false they only end load-more and, on a thrown error,
     * roll page back.
     */
    private boolean isRefresh = true;//是否是刷新
    /**
     * page is the page the next getData call requests. totelPage is not a server count but the
     * last page known to hold data, recomputed after each successful response.
     */
    private int page = 1, totelPage = 1;
    private MessageATmeAdapter adapter;
    /**
     * Collects every request subscription so onDestroy can cancel them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.act_message_comment;
    }

    @Override
    protected void initViews() {
        // The retry action of the empty or error state simply reissues the request for the current
        // page.
        this.initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                getData();
            }
        });
        setTitleAndColor("提到我", R.color.gray_33);
        setToolbarColor(R.color.white);
        setBack();
        setBackImage(R.mipmap.icon_back_black);
        // getData runs before the adapter is created, but its result is delivered through the main
        // thread's queue after initViews returns, so adapter is set by then.
        showLoading();
        getData();
        adapter = new MessageATmeAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When MyUtils.isFastClick() reports true, the tap is ignored.
                if (MyUtils.isFastClick())
                    return;
                if (view.getId() == R.id.item_message_comment_headimg) {
                    startActivity(new Intent(MessageAtMeList.this, UserHomepageAct.class)
                            .putExtra("title", "用户主页")
                            .putExtra("uid", MessageAtMeList.this.adapter.getData().get(position).authorid));
                } else {
                    // postType picks the detail screen: 1, 5 and 7 open DetailArticleAct, 6
                    // DetailAlbumAct, 2 QuestionDetailAct, 8 QuestionAnswerDetailAct, 4
                    // VoteDetailAct and any other value PostDetailAct.
                    if (MessageAtMeList.this.adapter.getData().get(position).postType == 5 || MessageAtMeList.this.adapter.getData().get(position).postType == 7 || MessageAtMeList.this.adapter.getData().get(position).postType == 1) {
                        startActivity(new Intent(MessageAtMeList.this, DetailArticleAct.class)
                                .putExtra("id", MessageAtMeList.this.adapter.getData().get(position).jumpId)
                                .putExtra("sourceId", MessageAtMeList.this.adapter.getData().get(position).sourceId)
                                .putExtra("type", MessageAtMeList.this.adapter.getData().get(position).postType));
                    } else if (MessageAtMeList.this.adapter.getData().get(position).postType == 6) {
                        startActivity(new Intent(MessageAtMeList.this, DetailAlbumAct.class)
                                .putExtra("id", MessageAtMeList.this.adapter.getData().get(position).jumpId)
                                .putExtra("sourceId", MessageAtMeList.this.adapter.getData().get(position).sourceId)
                                .putExtra("type", MessageAtMeList.this.adapter.getData().get(position).postType));
                    } else if (MessageAtMeList.this.adapter.getData().get(position).postType == 2) {
                        startActivity(new Intent(MessageAtMeList.this, QuestionDetailAct.class)
                                .putExtra("id", MessageAtMeList.this.adapter.getData().get(position).jumpId)
                                .putExtra("sourceId", MessageAtMeList.this.adapter.getData().get(position).sourceId)
                                .putExtra("type", MessageAtMeList.this.adapter.getData().get(position).postType));
                    } else if (MessageAtMeList.this.adapter.getData().get(position).postType == 8) {
                        // Type 8 is the only branch that sends jumpId under the key cid and passes
                        // a fixed sourceId of 0.
                        startActivity(new Intent(MessageAtMeList.this, QuestionAnswerDetailAct.class)
                                .putExtra("cid", MessageAtMeList.this.adapter.getData().get(position).jumpId)
                                .putExtra("sourceId", 0)
                                .putExtra("type", MessageAtMeList.this.adapter.getData().get(position).postType));
                    } else if (MessageAtMeList.this.adapter.getData().get(position).postType == 4) {
                        startActivity(new Intent(MessageAtMeList.this, VoteDetailAct.class)
                                .putExtra("id", MessageAtMeList.this.adapter.getData().get(position).jumpId)
                                .putExtra("sourceId", MessageAtMeList.this.adapter.getData().get(position).sourceId)
                                .putExtra("type", MessageAtMeList.this.adapter.getData().get(position).postType));
                    } else {
                        startActivity(new Intent(MessageAtMeList.this, PostDetailAct.class)
                                .putExtra("id", MessageAtMeList.this.adapter.getData().get(position).jumpId)
                                .putExtra("sourceId", MessageAtMeList.this.adapter.getData().get(position).sourceId)
                                .putExtra("type", MessageAtMeList.this.adapter.getData().get(position).postType));
                    }
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Worked example: page 1 returns rows, so totelPage = 1; pulling up passes 1 <= 1
                // and page becomes 2. If page 2 comes back empty, totelPage = 1 while page stays
                // 2, so the next pull-up fails this test and shows the end footer. An empty first
                // page sets totelPage to 0, giving the same result.
                if (page <= totelPage) {
                    isRefresh = false;
                    page++;
                    getData();
                } else {
                    // The no-argument Handler posts to the looper of the UI thread that runs
                    // onLoadMore. After one second it ends the animation, adds the footer, shows
                    // the toast and switches load-more off; onRefresh switches load-more back on.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.finishLoadMore();
                            View view = LayoutInflater.from(MessageAtMeList.this).inflate(R.layout.view_nomore, null);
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
                isRefresh = true;
                page = 1;
                // Rows and the end footer are cleared before the request so page 1 replaces the
                // list instead of extending it. Load-more is re-enabled because the end-of-list
                // branch disabled it.
                adapter.getData().clear();
                adapter.removeAllFooterView();
                adapter.notifyDataSetChanged();
                getData();
                layout.setEnableLoadMore(true);
            }
        });
    }

    private void getData() {
        // page and MengChongApplication.pageSize are read when the call is built. Integer.parseInt
        // throws NumberFormatException for a non-numeric user id before anything is subscribed, so
        // neither callback runs in that case.
        disposables.add(RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class)
                .getMessageList(Integer.parseInt(MyUtils.getUserId()), 2, page, MengChongApplication.pageSize, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<CommentListHttpBean>() {
                            @Override
                            public void accept(CommentListHttpBean bean) throws Exception {
                                if (bean.code == 0) {
                                    // A non-empty list marks the requested page as the last with
                                    // data. A null or empty list sets totelPage one below page,
                                    // which makes the next onLoadMore stop.
                                    totelPage = (bean.data != null && bean.data.size() > 0) ? page : page - 1;
                                    if (bean.data != null && bean.data.size() > 0) {
                                        adapter.getData().addAll(bean.data);
                                        adapter.notifyDataSetChanged();
                                        // The view switches to content only when it is not already
                                        // shown, so appending later pages does not reset the state
                                        // layout.
                                        if (!isShowContent())
                                            showContent();
                                    } else {
                                        // An empty later page leaves the existing rows visible;
                                        // only an empty first page, or an empty refresh, shows the
                                        // empty state.
                                        if (isRefresh)
                                            showEmpty();
                                    }
                                } else {
                                    // A non-zero code shows the error state only during a refresh,
                                    // but the server message is toasted in both modes, and page
                                    // keeps its value.
                                    if (isRefresh)
                                        showError();
                                    ToastUtils.show(bean.msg);
                                }
                                if (isRefresh)
                                    refreshLayout.finishRefresh();//结束刷新状态
                                else
                                    refreshLayout.finishLoadMore();
                            }
                        }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (isRefresh) {
                                    showError();
                                    refreshLayout.finishRefresh();//结束刷新状态
                                } else {
                                    // Rolling page back makes the next pull-up request the same
                                    // page again instead of skipping it.
                                    page--;
                                    refreshLayout.finishLoadMore();
                                }
                                LogUtils.showLog("result=error" + e.getMessage());
                            }
                        }
                ));
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels requests still in flight so their callbacks never reach this
        // activity's views after destruction.
        disposables.dispose();
        // When ActManager reports no remaining activities, WelcomeActivity is started before this
        // one finishes being destroyed.
        if (ActManager.getAppManager().actNums() == 0) {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        super.onDestroy();
    }

}
