/*
 * Shows a paged list of the fans of one animal, chosen by the "aid" intent extra, and lets the
 * user open a fan's homepage or follow or unfollow a fan from a row. initViews sets up the status
 * layout, adapter and pull-to-refresh, then getData fetches the current page on an IO thread and
 * appends the rows on the main thread. The refresh and load-more handlers share page, totelPage
 * and isRefresh with the response callbacks, which use them to choose the empty or error state and
 * to detect the end of the list. After the server confirms a follow change, the change is written
 * into the adapter's rows by uid.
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
import com.seldeto.app.adapters.CircleFansAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.CircleFansListHttpBean;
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

public class CircleFansListAct extends BaseActivity {
    /**
     * Field types must match the layout's view classes; the binding assigns these fields when the
     * activity's views are bound.
     */
    @BindView(R.id.message_comment_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.message_comment_recycler)
    RecyclerView recyclerView;
    private CircleFansAdapter adapter;
    /**
     * True for the first load and for pull-to-refresh, false for load-more. The callbacks use it
     * to pick finishRefresh or finishLoadMore and to decide whether a failure replaces the page
     * with the error state.
     */
    private boolean isRefresh = true;
    /**
     * 1-based number of the page that the pending or next request asks for.
     */
    private int page = 1;
    /**
     * Highest page known to have returned rows; onLoadMore compares page against it to decide
     * whether another load-more is allowed.
     */
    private int totelPage = 1;
    private int animalId = 0;
    /**
     * Holds every list request so that onDestroy can cancel any that are still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.act_message_comment;
    }

    @Override
    protected void initViews() {
        // Reload from the empty or error state repeats the fetch with the current page and
        // isRefresh unchanged.
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                getData();
            }
        });
        setTitleAndColor("宠友",R.color.gray_33);
        setToolbarColor(R.color.white);
        setBack();
        setBackImage(R.mipmap.icon_back_black);
        // The loading state stays until the first reply: rows switch to content, no rows show
        // empty, and a failure shows error.
        showLoading();
        // Without the extra, animalId stays 0 and is sent as 0.
        animalId = getIntent().getIntExtra("aid",0);
        adapter = new CircleFansAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (MyUtils.isFastClick()){
                    return;
                }
                // A tap on the row layout opens the fan's homepage by uid. Any other child click
                // is treated as a follow toggle, where isFollow 1 means followed, so a row with
                // isFollow 0 requests a follow (true) and a row with isFollow 1 requests an
                // unfollow (false).
                if (view.getId() == R.id.item_circle_fans_layout){
                    startActivity(new Intent(CircleFansListAct.this, UserHomepageAct.class)
                    .putExtra("uid",CircleFansListAct.this.adapter.getData().get(position).uid));
                }else{
                    // The response callback finds the row again by uid, so a refresh in between
                    // does not move the follow state to another row.
                    postFoucs(CircleFansListAct.this.adapter.getData().get(position).uid,
                            CircleFansListAct.this.adapter.getData().get(position).username,
                            CircleFansListAct.this.adapter.getData().get(position).isFollow != 1, position);
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // page starts at 1 and is incremented before the fetch. totelPage follows the last
                // reply, so the list ends after a load-more that brought no rows.
                if (page <= totelPage) {
                    // Example: from page 2 with totelPage 2, page becomes 3 and page 3 is
                    // requested.
                    isRefresh = false;
                    page++;
                    getData();
                } else {
                    // At the end of the list, the runnable runs a second later on the thread that
                    // called onLoadMore. It stops the spinner, appends a no-more footer and
                    // disables load-more, so no further onLoadMore arrives until a refresh turns
                    // it back on.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.finishLoadMore();
                            View noDataView = LayoutInflater.from(CircleFansListAct.this).inflate(R.layout.view_nomore,
                                    null);
                            adapter.addFooterView(noDataView);
                            adapter.notifyDataSetChanged();
                            ToastUtils.showCenterShort("已全部加载完成");
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }, 1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh resets to page 1 and empties the list before the request, so the rows
                // shown afterwards come only from the new reply.
                isRefresh = true;
                page = 1;
                adapter.getData().clear();
                // Removes the no-more footer that the load-more end case adds; the line below
                // undoes that case's disabling of load-more.
                adapter.removeAllFooterView();
                adapter.notifyDataSetChanged();
                getData();
                refreshlayout.setEnableLoadMore(true);
            }
        });
        getData();
    }

    private void getData(){
        // The stored user id must parse as an int, or parseInt throws before any request is sent.
        // Replies are delivered on the main thread, so the callbacks can change the adapter
        // directly.
        disposables.add(RetrofitManager.getInstance("https://test.api.app.example").create(HttpApis.class)
                .getCircleFansList(Integer.parseInt(MyUtils.getUserId()),animalId,page, MengChongApplication.pageSize, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CircleFansListHttpBean>() {
                    @Override
                    public void accept(CircleFansListHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            // Example: page 3 returning rows sets totelPage to 3, so the next
                            // load-more asks for page 4. If page 4 is empty, totelPage becomes 3,
                            // and the following load-more sees 4 > 3 and ends the list.
                            totelPage = (bean.data != null && bean.data.size() > 0) ? page : page - 1;
                            if (bean.data!=null && bean.data.size()>0){
                                adapter.getData().addAll(bean.data);
                                adapter.notifyDataSetChanged();
                                // The first reply with rows switches the screen out of the
                                // loading, empty or error state.
                                if (!isShowContent()){
                                    showContent();
                                }
                            }else {
                                // An empty load-more page leaves the current rows on screen; only
                                // an empty first page or refresh shows the empty state.
                                if (isRefresh){
                                    showEmpty();
                                }
                            }
                        } else {
                            if (isRefresh){
                                showError();
                            } else {
                                // A failed load-more steps page back, so the next load-more asks
                                // for the same page again instead of skipping it.
                                page--;
                            }
                            ToastUtils.show(bean.msg);
                        }
                        // Only one of the two spinners is stopped, the one that matches isRefresh.
                        if (isRefresh){
                            refreshLayout.finishRefresh();
                        }else{
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parse failures follow the same refresh and load-more split as
                        // a non-zero code, but they are only logged, with no toast.
                        if (isRefresh){
                            showError();
                            refreshLayout.finishRefresh();
                        }else{
                            page--;
                            refreshLayout.finishLoadMore();
                        }
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                }));
    }
    /**
     * Sends the follow request for the given user and, on success, writes followTogther into every
     * row with that uid and shows a toast. The request carries no direction, so followTogther
     * decides only which state is written locally.
     */
    public void postFoucs(int uid,String username,boolean followTogther, int position) {
        RetrofitManager.getInstance("https://test.api.app.example")
                .create(HttpApis.class)
                .postFocus(Integer.parseInt(MyUtils.getUserId()), MyUtils.getUserName(),uid,username,
                        MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            if (followTogther) {
                                // 1 marks the row followed and 0 unfollowed, the same values the
                                // click handler tests.
                                setFollowState(uid, 1);
                                CircleFansListAct.this.adapter.notifyDataSetChanged();
                                ToastUtils.showCenterShort("关注成功");
                            } else {
                                setFollowState(uid, 0);
                                CircleFansListAct.this.adapter.notifyDataSetChanged();
                                ToastUtils.showCenterShort("取消关注");
                            }
                        } else {
                            // A null message is shown as an empty string.
                            ToastUtils.show(bean.msg == null ? "" : bean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged, so the row keeps its previous follow state.
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }
    /**
     * Scans every row and updates each one with a matching uid, so duplicate rows for one user
     * stay consistent; no match leaves the list unchanged. Callers must notify the adapter
     * afterwards.
     */
    private void setFollowState(int uid, int isFollow) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).uid == uid) {
                adapter.getData().get(i).isFollow = isFollow;
            }
        }
    }
    @Override
    protected void onDestroy() {
        // Disposing pending list requests first stops their callbacks from touching the views of a
        // destroyed activity.
        disposables.clear();
        // When the activity manager reports no activities left, the welcome screen is started
        // before this activity finishes being destroyed.
        if (ActManager.getAppManager().actNums()==0){
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
        }
        super.onDestroy();
    }
}
