/*
 * Shows a list of message notifications in a pull-to-refresh layout, each opening the question
 * detail screen for its sourceId when tapped. initViews builds the adapter and shows the loading
 * state; onResume then requests the list every time the fragment returns to the foreground, and
 * onPause cancels any request still running. Responses pick the content, empty or error state and
 * finish whichever refresh or load-more animation isRefresh names.
 */
package com.seldeto.app.fragments;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.act.QuestionDetailAct;
import com.seldeto.app.adapters.MessageAnswerListAdapter;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MessageAnswerFragment extends BaseFragment {

    @BindView(R.id.message_comment_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.message_comment_recycler)
    RecyclerView recyclerView;
    /**
     * Chooses between refresh and load-more handling in loadData; it starts true, so the first
     * load uses the refresh path.
     */
    private boolean isRefresh = true;
    private int type = 0;
    private int page = 1;
    private MessageAnswerListAdapter adapter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void initViews() {

        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
            }
        }, 0);
        // The loading state stays until the first response switches to content, empty or error.
        showLoading();

        adapter = new MessageAnswerListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped row's sourceId as the id extra of the question detail screen.
                startActivity(new Intent(mActivity, QuestionDetailAct.class).putExtra("id", MessageAnswerFragment.this.adapter.getData().get(position).sourceId));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the notices current after the user comes back from a
        // detail screen.
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the in-flight request so its callback does not run while paused; clear keeps the
        // container usable for the next onResume.
        disposables.clear();
    }

    @Override
    public void loadData() {
        // Builds the request from the user id parsed as an int, the fixed value 5, the current
        // page and the application's page size, then handles the answer on the main thread.
        disposables.add(RetrofitManager.getInstance("https://test.api.backend.example").create(HttpApis.class)
                .getMessageList(Integer.parseInt(MyUtils.getUserId()), 5, page, MengChongApplication.pageSize, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommentListHttpBean>() {
                    @Override
                    public void accept(CommentListHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            // A page-1 answer replaces the rows, so a repeated load shows each notice once.
                            if (page == 1) {
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                            }
                            if (bean.data != null && bean.data.size() > 0) {
                                adapter.getData().addAll(bean.data);
                                adapter.notifyDataSetChanged();
                                if (!isShowContent()) {
                                    showContent();
                                }
                            } else {
                                // An empty answer shows the empty state only on a refresh; an
                                // empty load-more page leaves existing rows on screen.
                                if (isRefresh) {
                                    showEmpty();
                                }
                            }
                        } else {
                            // A non-zero code shows the error state on a refresh and in every case
                            // toasts the server's msg.
                            if (isRefresh) {
                                showError();
                            }
                            ToastUtils.show(bean.msg);
                        }

                        // Ends the matching spinner on every answer, success or not, so the
                        // refresh or load-more animation stops.
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A failed request shows the error state only for a refresh; either way
                        // the spinner for that mode is ended.
                        if (isRefresh) {
                            showError();
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        LogUtils.showLog("result=error" + e.getMessage());
                    }
                }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_message_comment;
    }
}
