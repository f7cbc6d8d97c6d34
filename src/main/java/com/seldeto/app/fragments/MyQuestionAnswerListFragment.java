/*
 * Pages through the current user's answers with pull-to-refresh and load-more, and opens a
 * question's detail screen when a child view of a list item is clicked. The refresh and load-more
 * listeners set the shared page and isRefresh fields before calling loadData, and the request
 * callbacks read those fields to finish the matching indicator and to undo a failed page step.
 * When a page comes back empty after items are already listed, a handler adds a "no more" footer
 * one second later and turns off load-more; refresh cancels that pending step and turns load-more
 * back on. After each successful response a sticky QuestionEvent carries the current item count.
 */
package com.seldeto.app.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.act.QuestionDetailAct;
import com.seldeto.app.adapters.MyAnswerListAdapter;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.events.QuestionEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.MyAnswerListHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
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

import org.greenrobot.eventbus.EventBus;

public class MyQuestionAnswerListFragment extends BaseFragment {
    @BindView(R.id.fm_myalbum_list_community_refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.fm_myalbum_list_community_recycler)
    RecyclerView recyclerView;

    private MyAnswerListAdapter adapter;
    /**
     * Decides whether the callbacks call finishRefresh or finishLoadMore.
     */
    private boolean isRefresh = true;
    /**
     * Pages start at 1; load-more increments this before the request and a failed load-more
     * decrements it, so the next attempt asks for the same page again.
     */
    private int page = 1;

    /**
     * Main-looper handler used only for the delayed end-of-list step; its pending callbacks are
     * removed on refresh and on view destruction.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.fm_myalbum_list_community;
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        // Drops a pending end-of-list runnable so it cannot touch the refresh layout or adapter
        // after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                // Retry from the state layout requests the current page again without resetting
                // it.
                loadData();
            }
        }, 0);

        showContent();

        adapter = new MyAnswerListAdapter();
        recyclerView.setAdapter(adapter);

        refreshLayout.setBackgroundColor(Color.WHITE);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1, cancels any pending footer step, re-enables load-more
                // and empties the items and footer before loading, so the list is rebuilt from
                // scratch.
                page = 1;
                isRefresh = true;
                // Without this, a footer step queued by the previous load could add the "no more"
                // footer to the freshly loaded list.
                handler.removeCallbacksAndMessages(null);
                refreshLayout.setEnableLoadMore(true);
                adapter.getData().clear();
                adapter.removeAllFooterView();
                adapter.notifyDataSetChanged();
                loadData();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // MyUtils.isFasterClick suppresses rapid repeated taps so only one detail screen
                // is started.
                if (MyUtils.isFasterClick()) return;
                startActivity(new Intent(mActivity, QuestionDetailAct.class)
                        .putExtra("id", MyQuestionAnswerListFragment.this.adapter.getData().get(position).pid)
                        .putExtra("sourceId", MyQuestionAnswerListFragment.this.adapter.getData().get(position).sourceId)
                        .putExtra("type", 2)
                );
            }
        });
    }

    @Override
    public void loadData() {
        // Integer.parseInt runs while the request is built on the calling thread, so a non-numeric
        // user id throws here instead of reaching the error consumer.
        disposables.add(RetrofitManager.getInstance("https://api.test-server.example").create(HttpApis.class)
                .getMyAnswerList(2, Integer.parseInt(MyUtils.getUserId()), page, 1000, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyAnswerListHttpBean>() {
                    @Override
                    public void accept(MyAnswerListHttpBean httpBean) throws Exception {
                        if (httpBean.code == 0) {
                            // Each non-empty page is appended, so page 1 followed by page 2 shows
                            // both sets of items in order.
                            if (httpBean.data != null && httpBean.data.size() > 0) {
                                if (!isShowContent()) showContent();
                                adapter.getData().addAll(httpBean.data);
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty first result, with nothing loaded yet, shows the empty
                                // state instead of a footer.
                                if (adapter.getData().size() == 0) {
                                    showEmpty();
                                } else {
                                    // An empty page after items are loaded marks the end of the
                                    // list: for example, if page 3 returns nothing while 40 items
                                    // are shown, one second later load-more is finished, the
                                    // footer and toast appear and load-more is disabled.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            refreshLayout.finishLoadMore();
                                            View view = LayoutInflater.from(mActivity).inflate(R.layout.view_nomore, null);
                                            adapter.addFooterView(view);
                                            adapter.notifyDataSetChanged();
                                            ToastUtils.showCenterShort("已全部加载完成");
                                            refreshLayout.setEnableLoadMore(false);
                                        }
                                    }, 1000);
                                }
                            }
                        } else {
                            ToastUtils.show("" + httpBean.msg);
                        }
                        // This runs for every response, including a non-zero code, so the active
                        // indicator always stops.
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // Posted as sticky after every response, even one with a non-zero code,
                        // carrying the adapter's size at that moment.
                        EventBus.getDefault().postSticky(new QuestionEvent(1, adapter.getData().size()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                            // Only load-more steps page back; a failed refresh keeps page at 1.
                            page--;
                        }
                        // The error view is shown only when no items are loaded.
                        if (adapter.getData().size() == 0) showError();
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                }));
    }
}
