/*
 * Shows a paged article list filtered by an animal id and a type id, fetched from the HTTP API on
 * an io thread and handled on the main thread. The filters come from the constructor or
 * setAinimalId; the latter triggers a refresh once views exist, and the refresh listener resets
 * the page, clears the list and calls loadData. loadData's callbacks use isRefresh to decide which
 * spinner to stop and whether a failure rolls the page back. Callbacks check refreshLayout for
 * null so they do nothing once the views are unbound, and onDestroy cancels outstanding requests.
 */
package com.seldeto.app.fragments;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.act.DetailArticleAct;
import com.seldeto.app.adapters.NewHandArticleListAdapter;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.NewHandBaiKeHttpBean;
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

public class NewHandArticleListFragment extends BaseFragment {
    @BindView(R.id.fm_myalbum_list_community_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fm_myalbum_list_community_recycler)
    RecyclerView recyclerView;
    private NewHandArticleListAdapter adapter;

    /**
     * True for a refresh request, false for load-more; read by both loadData callbacks.
     */
    private boolean isRefresh = true;
    /**
     * Page to request, starting at 1; load-more adds one, refresh resets it, a failed load-more
     * takes one back.
     */
    private int page = 1;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Filters sent with every request; both stay 0 until a constructor or setAinimalId sets them.
     */
    private int ainimalId = 0;
    private int typeId = 0;

    /**
     * The system restores no fragment through this constructor (see BaseActivity), so the ids
     * passed to the other constructor are kept.
     */
    public NewHandArticleListFragment() {
    }

    /**
     * Only stores the filters; the first request uses them whenever loadData is next called.
     */
    public NewHandArticleListFragment(int animalid, int typeId) {
        this.ainimalId = animalid;
        this.typeId = typeId;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fm_myalbum_list_community;

    }

    /**
     * With views bound, autoRefresh fires onRefresh, which resets page to 1 and clears the list
     * before reloading with the new filters; without views, the ids are just kept for the first
     * load.
     */
    public void setAinimalId(int animalid, int typeId) {
        this.ainimalId = animalid;
        this.typeId = typeId;
        if (refreshLayout != null) refreshLayout.autoRefresh();
    }

    @Override
    public void loadData() {
        // The page size comes from MengChongApplication.pageSize, so one page holds that many
        // items at most.
        disposables.add(RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .getBaiKeList(ainimalId, typeId, page, MengChongApplication.pageSize, MyUtils.getAccToken())

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NewHandBaiKeHttpBean>() {
                    @Override
                    public void accept(NewHandBaiKeHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            if (bean.data != null && bean.data.size() > 0) {
                                if (!isShowContent()) {
                                    showContent();
                                }
                                adapter.getData().addAll(bean.data);
                                adapter.notifyDataSetChanged();
                            } else {
                                // Any empty page, even an empty first page, ends paging: after one
                                // second a "no more" footer is added, load-more is turned off and
                                // a toast says everything is loaded.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        // The view may be unbound during the one-second delay;
                                        // then the task does nothing.
                                        if (refreshLayout == null) return;
                                        refreshLayout.finishLoadMore();
                                        View view = LayoutInflater.from(mActivity).inflate(R.layout.view_nomore, null);
                                        adapter.addFooterView(view);
                                        adapter.notifyDataSetChanged();
                                        ToastUtils.showCenterShort("已全部加载完成");
                                        refreshLayout.setEnableLoadMore(false);
                                    }
                                }, 1000);
                            }
                        } else {
                            ToastUtils.show("" + bean.msg);
                        }

                        // Late responses after the views are unbound stop here without touching
                        // the spinner.
                        if (refreshLayout == null) return;
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The page is rolled back before the null check so it stays correct even
                        // if the views are gone: a failed page 4 leaves page at 3.
                        if (!isRefresh) page--;
                        if (refreshLayout == null) return;
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // Shown on any failure, even when earlier pages are already in the list.
                        showError();
                        LogUtils.showLog("result=error" + e.getMessage());
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Cancelling outstanding requests so their callbacks never run after the fragment is
        // destroyed.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        // The reload callback is empty, so tapping the error view sends no request; reloading goes
        // through pull-to-refresh.
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
            }
        }, 0);
        showContent();
        adapter = new NewHandArticleListAdapter();
        recyclerView.setAdapter(adapter);
        //设置上拉加载更多
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number goes up before the request and is set back on error, so the
                // next load-more asks for the same page again.
                isRefresh = false;
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                //是刷新数据
                isRefresh = true;
                // Re-enables load-more, which an empty page turns off.
                refreshlayout.setEnableLoadMore(true);
                // Clearing data and footer first makes the reply replace the list rather than
                // append to it.
                adapter.getData().clear();
                adapter.removeAllFooterView();
                adapter.notifyDataSetChanged();
                loadData();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child click opens the article detail for that row's id, with sourceId 0
                // and type 1.
                startActivity(new Intent(mActivity, DetailArticleAct.class)
                        .putExtra("id", ((NewHandBaiKeHttpBean.Data) adapter.getData().get(position)).id)
                        .putExtra("sourceId", 0)
                        .putExtra("type", 1));
            }
        });


    }
}
