/*
 * Shows a paged list of message entries for the logged-in user. Pull-to-refresh restarts at page
 * 1, and load-more fetches the next page into the same adapter. The refresh listener sets
 * isRefresh and page before loadData runs. loadData's callbacks read both to choose between
 * whole-screen states (empty, error) for a first page and a footer or page rollback for later
 * pages. Tapping an item opens the answer detail screen for it.
 */
package com.seldeto.app.fragments;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.act.QuestionAnswerDetailAct;
import com.seldeto.app.adapters.MessageQuestionListAdapter;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.CommentListHttpBean;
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

public class MessageQuestionFragment extends BaseFragment {
    @BindView(R.id.message_comment_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.message_comment_recycler)
    RecyclerView recyclerView;
    private MessageQuestionListAdapter adapter;
    /**
     * True while the pending request is a refresh of page 1; the callbacks use it to choose
     * between state screens and load-more handling.
     */
    private boolean isRefresh = true;
    private int type = 0;

    /**
     * Number of the last requested page. It starts at 1 and is lowered again when a load-more
     * request fails.
     */
    private int page = 1;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void loadData() {
        // Requests page number page with the app-wide page size, with the literal 6 as the second
        // argument. getUserId must parse as an int or this throws before any request is sent.
        disposables.add(RetrofitManager.getInstance("https://test.api.service.example")
                .create(HttpApis.class)
                .getMessageList(Integer.parseInt(MyUtils.getUserId()), 6, page, MengChongApplication.pageSize, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommentListHttpBean>() {
                               @Override
                               public void accept(CommentListHttpBean listBaseBean) throws Exception {

                                   if (listBaseBean.code == 0) {
                                       // A non-empty page is appended rather than replacing the
                                       // list, so it grows across load-more calls; the refresh
                                       // listener clears it beforehand.
                                       if (listBaseBean.data != null && listBaseBean.data.size() > 0) {
                                           adapter.getData().addAll(listBaseBean.data);
                                           adapter.notifyDataSetChanged();
                                           if (!isShowContent()) {
                                               showContent();
                                           }
                                       } else {
                                           // An empty first page shows the empty state. An empty
                                           // later page marks the end of the list, so a no-more
                                           // footer is added and load-more stays off until the
                                           // next refresh.
                                           if (isRefresh) {
                                               showEmpty();
                                           } else {
                                               refreshLayout.finishLoadMore();
                                               View noMORE = LayoutInflater.from(mActivity).inflate(R.layout.view_nomore, null);
                                               adapter.addFooterView(noMORE);
                                               adapter.notifyDataSetChanged();
                                               ToastUtils.showCenterShort("已全部加载完成");
                                               refreshLayout.setEnableLoadMore(false);
                                           }
                                       }
                                   } else {
                                       if (isRefresh) {
                                           showError();
                                       } else {
                                           // Rolling page back keeps the next load-more on the
                                           // same page: if page 3 fails, page returns to 2 and the
                                           // next pull increments it to 3 again.
                                           page--;
                                       }
                                       ToastUtils.show(listBaseBean.msg);
                                   }
                                   // Ends whichever indicator this request started.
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
                                       // Same rollback as for a non-zero code, so the failed page
                                       // is retried on the next load-more.
                                       page--;
                                       refreshLayout.finishLoadMore();
                                   }
                                   LogUtils.showLog("result=error" + throwable.getMessage());

                               }
                           }
                ));
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        // Disposing pending requests keeps their callbacks from touching the refresh layout and
        // adapter after the view is destroyed.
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
        // The loading state stays until the first response shows content, empty or error.
        showLoading();
        adapter = new MessageQuestionListAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                // Passes the tapped entry's sourceId, and its jumpId under the key cid, to the
                // detail screen.
                startActivity(new Intent(mActivity, QuestionAnswerDetailAct.class).putExtra("sourceId", MessageQuestionFragment.this.adapter.getData().get(position).sourceId).putExtra("cid", MessageQuestionFragment.this.adapter.getData().get(position).jumpId));


            }
        });


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Set before loadData so its callbacks treat the response as a next page.
                isRefresh = false;
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh = true;
                page = 1;

                // Clearing the data and footers removes the no-more marker from a previous end of
                // list, and re-enabling load-more undoes the switch-off made when an empty page
                // arrived.
                adapter.getData().clear();
                adapter.removeAllFooterView();
                adapter.notifyDataSetChanged();
                refreshlayout.setEnableLoadMore(true);
                loadData();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_message_comment;
    }
}
