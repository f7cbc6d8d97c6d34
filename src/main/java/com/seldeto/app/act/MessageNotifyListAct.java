/*
 * Shows a paged list of notifications and opens NotifyDetailAct for a tapped row. A signed-in user
 * is queried by user id and anyone else by device id, and the check is made on every request.
 * initViews sets the title, sends the first request and wires the adapter and the
 * refresh/load-more listener, which shares page, totelPage and isRefresh with the reply handlers
 * in getData. Unlike the fans list, totelPage records the last page that brought rows, and
 * load-more continues while page is at or below it. Pending getData requests are held in a
 * CompositeDisposable that onDestroy clears.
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
import com.seldeto.app.adapters.MessageNotifyAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.CommentListHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.DeviceIdUtil;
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

public class MessageNotifyListAct extends BaseActivity {
    @BindView(R.id.message_comment_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.message_comment_recycler)
    RecyclerView recyclerView;

    /**
     * Its data list holds the rows of every loaded page; refresh clears it.
     */
    private MessageNotifyAdapter adapter;
    /**
     * True while the pending request is for the first page. It decides which indicator the reply
     * finishes and whether the empty or error view applies.
     */
    private boolean isRefresh = true;
    /**
     * One-based page number sent with each request. Load-more advances it, refresh resets it, and
     * a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Starts at 1. After each successful reply it is the current page when rows came, or one below
     * it when the reply was empty, so an empty first page leaves 0.
     */
    private int totelPage = 1;
    /**
     * Holds both kinds of list request so that onDestroy can clear them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        // Same layout and view ids as MessageFansListAct.
        return R.layout.act_message_comment;
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                // Reload resends the current page without resetting page or the rows.
                getData();
            }
        });


        // Fixed title; this screen reads no extras.
        setTitleAndColor("通知", R.color.gray_33);
        setToolbarColor(R.color.white);
        setBack();
        setBackImage(R.mipmap.icon_back_black);
        showLoading();
        // The reply arrives on the main thread after initViews returns, so the adapter created
        // below is set by then.
        getData();

        adapter = new MessageNotifyAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (MyUtils.isFastClick()) return;

                 // No view id is checked, so a tap on any child view the adapter registers opens
                 // the detail for that row's sourceId, passed under the "id" extra.
                 startActivity(new Intent(MessageNotifyListAct.this,NotifyDetailAct.class)
                        .putExtra("id",MessageNotifyListAct.this.adapter.getData().get(position).sourceId));
            }

        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {


            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {

                // totelPage follows the last reply, so the no-more footer is shown after a
                // load-more that brought no rows.
                if (page <= totelPage) {
                    // Example: page 1 brings rows, so totelPage is 1 and this pull sends page 2.
                    // If that reply is empty, totelPage becomes 1, and the next pull finds 2 <= 1
                    // false. After an empty first page totelPage is 0, so the first pull already
                    // shows the footer.
                    isRefresh = false;
                    page++;
                    getData();
                } else
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            refreshLayout.finishLoadMore();
                            View v = LayoutInflater.from(MessageNotifyListAct.this).inflate(R.layout.view_nomore, null);
                            adapter.addFooterView(v);
                            adapter.notifyDataSetChanged();
                            ToastUtils.showCenterShort("已全部加载完成");
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }, 1000);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                isRefresh = true;
                page = 1;
                // Rows and the footer are cleared before the request so that page 1 starts a fresh
                // list. Load-more is then re-enabled after the no-more branch turned it off.
                adapter.getData().clear();
                adapter.removeAllFooterView();
                adapter.notifyDataSetChanged();
                getData();
                refreshlayout.setEnableLoadMore(true);

            }

        });
    }

    /**
     * Requests the current page of notifications. Both branches handle replies the same way and
     * differ only in how the caller is identified.
     */
    private void getData() {
        // Checked on each call, so a login change between pages switches the later pages to the
        // other request.
        if (MyUtils.isLogin())
            disposables.add(RetrofitManager.getInstance("https://test.api.demo-service.example")
                    .create(HttpApis.class)
                    .getMessageList(Integer.parseInt(MyUtils.getUserId()), 7, page, MengChongApplication.pageSize, MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CommentListHttpBean>() {
                                   @Override
                                   public void accept(CommentListHttpBean caseRoomBaseBean) throws Exception {

                                       // Code 0 means success. Otherwise the server's message is
                                       // shown, and the error view too on the first page.
                                       if (caseRoomBaseBean.code == 0) {
                                           // Worked numbers: page 2 with rows gives totelPage 2;
                                           // page 2 with no rows or null data gives 1.
                                           totelPage = (caseRoomBaseBean.data != null && caseRoomBaseBean.data.size() > 0) ? page : page - 1;
                                           if (caseRoomBaseBean.data != null && caseRoomBaseBean.data.size() > 0) {
                                               adapter.getData().addAll(caseRoomBaseBean.data);
                                               adapter.notifyDataSetChanged();

                                               if (!isShowContent())
                                                   showContent();

                                           } else {
                                               // An empty later page leaves the loaded rows in
                                               // place; only an empty first page shows the empty
                                               // view.
                                               if (isRefresh)
                                                   showEmpty();
                                           }
                                       } else {
                                           if (isRefresh)
                                               showError();
                                           ToastUtils.show(caseRoomBaseBean.msg);
                                       }

                                       // Ends whichever indicator started this request, for
                                       // success and server error alike.
                                       if (isRefresh)
                                           refreshLayout.finishRefresh();
                                       else
                                           refreshLayout.finishLoadMore();


                                   }
                               },


                            new Consumer<Throwable>() {
                                public void accept(Throwable throwable) throws Exception {


                                    if (isRefresh) {
                                        showError();
                                        refreshLayout.finishRefresh();

                                    } else {
                                        // Steps page back so the next pull retries the page that
                                        // failed.
                                        page--;
                                        refreshLayout.finishLoadMore();
                                    }


                                    LogUtils.showLog("result=error" + throwable.getMessage());


                                }
                            }
                    ));
        else
            disposables.add(RetrofitManager.getInstance("https://test.api.demo-service.example")
                    .create(HttpApis.class)
                    .getMessageListBy(DeviceIdUtil.getDeviceId(this), 7, page, MengChongApplication.pageSize,MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CommentListHttpBean>() {
                                   // Reply handling is the same as in the signed-in branch, so
                                   // keep both in step.
                                   @Override
                                   public void accept(CommentListHttpBean caseRoomBaseBean) throws Exception {

                                       if (caseRoomBaseBean.code == 0) {
                                           // Same totelPage rule as the signed-in branch.
                                           totelPage = (caseRoomBaseBean.data != null && caseRoomBaseBean.data.size() > 0) ? page : page - 1;
                                           if (caseRoomBaseBean.data != null && caseRoomBaseBean.data.size() > 0) {
                                               adapter.getData().addAll(caseRoomBaseBean.data);
                                               adapter.notifyDataSetChanged();

                                               if (!isShowContent())
                                                   showContent();

                                           } else {
                                               if (isRefresh)
                                                   showEmpty();
                                           }
                                       } else {
                                           if (isRefresh)
                                               showError();
                                           ToastUtils.show(caseRoomBaseBean.msg);
                                       }

                                       if (isRefresh)
                                           refreshLayout.finishRefresh();
                                       else
                                           refreshLayout.finishLoadMore();


                                   }
                               },


                            new Consumer<Throwable>() {
                                public void accept(Throwable throwable) throws Exception {


                                    if (isRefresh) {
                                        showError();
                                        refreshLayout.finishRefresh();

                                    } else {
                                        // Same step-back as the signed-in branch.
                                        page--;
                                        refreshLayout.finishLoadMore();
                                    }


                                    LogUtils.showLog("result=error" + throwable.getMessage());


                                }
                            }
                    ));
    }

    @Override
    protected void onDestroy() {
        // clear disposes pending requests so their replies do not touch destroyed views. Unlike
        // dispose, it leaves the container usable.
        disposables.clear();
        super.onDestroy();
    }
}
