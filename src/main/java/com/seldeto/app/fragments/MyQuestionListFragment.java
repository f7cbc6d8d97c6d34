/*
 * Shows the current user's questions in a pull-to-refresh list, fetched from the HTTP API on an io
 * thread and handled on the main thread. initViews builds the adapter and wires refresh and
 * load-more; each one sets page and isRefresh and then calls loadData. loadData's callbacks read
 * those two fields to pick which spinner to stop, whether to append or show the empty or error
 * state, and whether to roll back the page. After each response reaching the success callback, the
 * loaded item count is posted as a sticky event. onDestroyView drops pending requests and delayed
 * footer tasks.
 */
package com.seldeto.app.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.act.AnswerQuestionAct;
import com.seldeto.app.act.DetailArticleAct;
import com.seldeto.app.adapters.MyQuestionListAdapter;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.events.QuestionEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.PetsQuestionListHttpBean;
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

public class MyQuestionListFragment extends BaseFragment {
    @BindView(R.id.fm_myalbum_list_community_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fm_myalbum_list_community_recycler)
    RecyclerView recyclerView;
    private MyQuestionListAdapter adapter;
    /**
     * True when the current request came from a refresh, false for load-more; the callbacks use it
     * to stop the matching spinner.
     */
    private boolean isRefresh = true;
    /**
     * Page to request, starting at 1: load-more adds one, refresh resets it to 1, a failed
     * load-more subtracts one.
     */
    private int page = 1;
    /**
     * Shared so onRefresh and onDestroyView can cancel the delayed "no more" footer task before it
     * touches the list.
     */
    private final Handler handler = new Handler();
    /**
     * Holds every request subscription so they can be cancelled together when the view goes away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.fm_myalbum_list_community;
    }

    @Override
    public void onDestroyView() {
        // Cancelling here keeps late responses from touching refreshLayout and the adapter after
        // the views are released.
        disposables.clear();
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void loadData() {
        // Integer.parseInt throws NumberFormatException, before any request is made, if the stored
        // user id is not a decimal integer; each page asks for up to 1000 items.
        disposables.add(RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .getPetQuestionsList(2, 0, Integer.parseInt(MyUtils.getUserId()), page, 1000, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PetsQuestionListHttpBean>() {
                    @Override
                    public void accept(final PetsQuestionListHttpBean bean) throws Exception {
                        // Only code 0 counts as success; any other code just shows the server
                        // message, but the count event and spinner stop below still run.
                        if (bean.code == 0) {
                            if (bean.data != null && bean.data.size() > 0) {
                                if (!isShowContent()) {
                                    showContent();
                                }
                                // Results are appended because refresh already cleared the list;
                                // load-more pages accumulate after it.
                                adapter.getData().addAll(bean.data);
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty page with nothing loaded shows the empty state; an
                                // empty page after earlier data means the end was reached.
                                if (adapter.getData().size() == 0) {
                                    showEmpty();
                                } else {
                                    // After one second the load-more spinner stops, a "no more"
                                    // footer is added, a toast says everything is loaded, and
                                    // load-more is turned off until the next refresh.
                                    handler.postDelayed(new Runnable() {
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
                            ToastUtils.show("" + bean.msg);
                        }
                        //刷新数量
                        EventBus.getDefault().postSticky(new QuestionEvent(2, adapter.getData().size()));
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            // Rolling back keeps retries in step: if page 3 fails, page returns to
                            // 2 and the next load-more asks for 3 again.
                            page--;
                            refreshLayout.finishLoadMore();
                        }
                        // The error view is shown only when no items are loaded.
                        if (adapter.getData().size() == 0) showError();
                        LogUtils.showLog("result=error" + e.getMessage());
                    }
                }));
    }

    @Override
    protected void initViews() {
        // Tapping the error view requests again.
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                loadData();
            }
        }, 0);
        showContent();
        refreshLayout.setBackgroundColor(Color.WHITE);
        adapter = new MyQuestionListAdapter();
        recyclerView.setAdapter(adapter);
        //设置上拉加载更多
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isRefresh = false;
                // The page number goes up before the request and is set back on error, so the
                // next load-more asks for the same page again.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                //是刷新数据
                isRefresh = true;
                // Drops a pending footer task so it cannot add a footer or turn off load-more
                // after the list is reset.
                handler.removeCallbacksAndMessages(null);
                // Re-enables load-more, which the footer task turns off once the end is reached.
                refreshlayout.setEnableLoadMore(true);
                // Clearing data and footer before loading makes the reply replace the list instead
                // of appending to it.
                adapter.getData().clear();
                adapter.removeAllFooterView();
                adapter.notifyDataSetChanged();
                loadData();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the views-count child opens the answer screen with the question's title,
                // its id as both pid and sourceId, and its animal ids.
                if (view.getId() == R.id.item_pet_question_viewsnum) {
                    startActivity(new Intent(mActivity, AnswerQuestionAct.class).putExtra("title",
                            ((PetsQuestionListHttpBean.Data) adapter.getData().get(position)).title)
                            .putExtra("pid", ((PetsQuestionListHttpBean.Data) adapter.getData().get(position)).id)
                            .putExtra("sourceId", ((PetsQuestionListHttpBean.Data) adapter.getData().get(position)).id)
                            .putExtra("animalId",((PetsQuestionListHttpBean.Data) adapter.getData().get(position)).animalId)
                            .putExtra("animalTypeId",((PetsQuestionListHttpBean.Data) adapter.getData().get(position)).animalTypeId));
                } else {
                    // Any other child opens the article detail for this question's id, with
                    // sourceId 0 and type 1.
                    startActivity(new Intent(mActivity, DetailArticleAct.class)
                            .putExtra("id", ((PetsQuestionListHttpBean.Data) adapter.getData().get(position)).id)
                            .putExtra("sourceId", 0)
                            .putExtra("type", 1));
                }

            }
        });


    }
}
