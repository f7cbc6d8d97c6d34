/*
 * Shows a paged list of community albums with pull-to-refresh and load-more, and opens a user's
 * album list when a child view of a row is tapped. loadData fetches the current page and appends
 * it to the adapter, then uses isRefresh to decide which SmartRefreshLayout indicator to stop. The
 * refresh and load-more callbacks set page and isRefresh before calling loadData. totlePage, taken
 * from each successful response, decides when load-more stops and a no-more footer is shown.
 * Requests are held in a CompositeDisposable that is cleared when the view is destroyed.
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
import com.seldeto.app.act.MyAlbumListAct;
import com.seldeto.app.adapters.AlbumCommunityListAdapter;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.AlbumCommunityHttpBean;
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

public class CommunityAlbumListFragment extends BaseFragment {
    /**
     * Tells the shared callbacks which indicator to finish. It starts true, so the first load is
     * handled as a refresh.
     */
    private boolean isRefresh = true;
    private AlbumCommunityListAdapter adapter;
    private int page = 1;
    /**
     * Starts at 1 and is updated from each successful response that carries data.
     */
    private int totlePage = 1;
    @BindView(R.id.fm_myalbum_list_community_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.fm_myalbum_list_community_refresh)
    SmartRefreshLayout refreshLayout;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void loadData() {
        // Requests page number `page` using the app-wide page size.
        disposables.add(RetrofitManager
                .getInstance("https://test.api.example")
                .create(HttpApis.class)
                .getAlbumCommunityList(MyUtils.getUserId(), "community", page, MengChongApplication.pageSize, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AlbumCommunityHttpBean>() {
                    @Override
                    public void accept(AlbumCommunityHttpBean albumCommunityHttpBean) throws Exception {
                        if (albumCommunityHttpBean.code == 0) {
                            if (albumCommunityHttpBean.data != null) {
                                totlePage = albumCommunityHttpBean.data.totalPage;
                            }
                            // An empty list switches the whole layout to the empty state only when
                            // nothing has been loaded yet.
                            if (albumCommunityHttpBean.data != null && albumCommunityHttpBean.data.list != null && albumCommunityHttpBean.data.list.size() > 0) {
                                if (!isShowContent()) {
                                    showContent();
                                }

                                adapter.getData().addAll(albumCommunityHttpBean.data.list);
                                adapter.notifyDataSetChanged();
                            } else if (adapter.getData().isEmpty()) {
                                showEmpty();
                            }
                        } else {
                            // Appending an empty string turns a null message into the text "null"
                            // instead of failing.
                            ToastUtils.show(albumCommunityHttpBean.msg + "");
                        }
                        // The indicator is finished on both success and failure, so the spinner
                        // never stays up. The null check skips this when the bound view has been
                        // cleared.
                        if (refreshLayout != null) {

                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (refreshLayout != null) {
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                        // Rolls back the increment made in onLoadMore, so the next load-more asks
                        // for the same page again. For example, a failed request for page 3
                        // returns page to 2.
                        if (!isRefresh) {
                            page--;
                        }
                        showError();
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                }));

    }

    @Override
    public void onDestroyView() {
        // Clearing before super stops pending callbacks from reaching views that are being
        // released, while leaving the container reusable.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    protected void initViews() {

        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        }, 0);
        showContent();
        adapter = new AlbumCommunityListAdapter();
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Another page is fetched only while pages remain. For example, with totlePage 3
                // and page 2, page becomes 3 and is requested; at page 3 the no-more branch runs
                // instead.
                if (page < totlePage) {
                    isRefresh = false;
                    page++;
                    loadData();
                } else {
                    // After one second, the load-more spinner is stopped, a no-more footer is
                    // added, a toast is shown and load-more is disabled. The footer and the
                    // disabled state stay in place until the next refresh.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            refreshLayout.finishLoadMore();
                            View nomore = LayoutInflater.from(mActivity).inflate(R.layout.view_nomore, null);
                            adapter.addFooterView(nomore);
                            adapter.notifyDataSetChanged();
                            ToastUtils.showCenterShort("已全部加载完成");
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }, 1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets paging and undoes the no-more state: load-more is re-enabled, and the
                // data and footer are cleared before reloading from page 1.
                page = 1;
                isRefresh = true;
                refreshlayout.setEnableLoadMore(true);
                adapter.getData().clear();
                adapter.removeAllFooterView();
                adapter.notifyDataSetChanged();
                loadData();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the album list of the tapped row's id as another user's albums, with
                // isMine set to false.
                startActivity(new Intent(mActivity, MyAlbumListAct.class).putExtra("isMine", false).putExtra("uid", CommunityAlbumListFragment.this.adapter.getData().get(position).id));

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_myalbum_list_community;
    }
}
