/*
 * Lists message entries fetched from the server in a pull-to-refresh, load-more RecyclerView and
 * opens the matching detail screen when a row is tapped. getData requests one page using the
 * shared page counter. On the main thread it appends the results to the adapter and moves the
 * state layout between loading, content, empty and error. The refresh and load-more callbacks set
 * isRefresh and page before calling getData, and the response handlers use isRefresh to decide
 * which gesture to finish and whether an empty or failed result replaces the whole screen. All
 * subscriptions are held in one CompositeDisposable that is disposed when the activity is
 * destroyed.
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
import com.seldeto.app.adapters.MessageZanListAdapter;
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

public class MessageZanListAct extends BaseActivity {
    @BindView(R.id.message_comment_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.message_comment_recycler)
    RecyclerView recyclerView;

    private MessageZanListAdapter adapter;
    /**
     * True during the first load or a pull-to-refresh and false during a load-more; both getData
     * callbacks read it.
     */
    private boolean isRefresh=true;
    private int page=1;
    /**
     * Highest page known to hold data. getData sets it to page when a page returns rows and to
     * page - 1 when it returns none, and onLoadMore compares against it to decide when to stop.
     */
    private int totelPage=1;
    /**
     * Collects every request so onDestroy can cancel them all; anything added after disposal is
     * disposed at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                getData();
            }
        });
        setTitleAndColor("点赞", R.color.gray_33);
        setToolbarColor(R.color.white);
        setBack();
        setBackImage(R.mipmap.icon_back_black);
        // The loading state stays until the first response calls showContent, showEmpty or
        // showError.
        showLoading();
        // The result is delivered later on the main thread, after the adapter below has been
        // assigned.
        getData();
        adapter=new MessageZanListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps that MyUtils.isFastClick reports as coming too quickly.
                if (MyUtils.isFastClick())
                    return;
                if (view.getId() == R.id.item_message_comment_headimg) {
                    // The avatar opens the author's home page with authorid passed as uid; any
                    // other child view opens a detail screen chosen by postType.
                    startActivity(new Intent(MessageZanListAct.this, UserHomepageAct.class).putExtra("title", "用户主页").putExtra("uid", MessageZanListAct.this.adapter.getData().get(position).authorid));
                } else {
                    // Post types 5, 7 and 1 go to the article detail. The other types are split
                    // below, and any type not matched there falls through to the post detail.
                    if (MessageZanListAct.this.adapter.getData().get(position).postType != 5 && MessageZanListAct.this.adapter.getData().get(position).postType != 7 && MessageZanListAct.this.adapter.getData().get(position).postType != 1) {
                        if (MessageZanListAct.this.adapter.getData().get(position).postType == 6) {
                            startActivity(new Intent(MessageZanListAct.this, DetailAlbumAct.class).putExtra("id", MessageZanListAct.this.adapter.getData().get(position).jumpId).putExtra("sourceId", MessageZanListAct.this.adapter.getData().get(position).sourceId).putExtra("type", MessageZanListAct.this.adapter.getData().get(position).postType));
                        } else if (MessageZanListAct.this.adapter.getData().get(position).postType == 2) {
                            startActivity(new Intent(MessageZanListAct.this, QuestionDetailAct.class).putExtra("id", MessageZanListAct.this.adapter.getData().get(position).jumpId).putExtra("sourceId", MessageZanListAct.this.adapter.getData().get(position).sourceId).putExtra("type", MessageZanListAct.this.adapter.getData().get(position).postType));
                        } else if (MessageZanListAct.this.adapter.getData().get(position).postType == 8) {
                            // Type 8 passes an empty id and sends jumpId as cid, unlike the other
                            // branches, which send jumpId as id.
                            startActivity(new Intent(MessageZanListAct.this, QuestionAnswerDetailAct.class).putExtra("id", "").putExtra("sourceId", MessageZanListAct.this.adapter.getData().get(position).sourceId).putExtra("type", MessageZanListAct.this.adapter.getData().get(position).postType).putExtra("cid", MessageZanListAct.this.adapter.getData().get(position).jumpId));
                        } else if (MessageZanListAct.this.adapter.getData().get(position).postType == 4) {
                            startActivity(new Intent(MessageZanListAct.this, VoteDetailAct.class).putExtra("id", MessageZanListAct.this.adapter.getData().get(position).jumpId).putExtra("sourceId", MessageZanListAct.this.adapter.getData().get(position).sourceId).putExtra("type", MessageZanListAct.this.adapter.getData().get(position).postType));
                        } else {
                            startActivity(new Intent(MessageZanListAct.this, PostDetailAct.class).putExtra("id", MessageZanListAct.this.adapter.getData().get(position).jumpId).putExtra("sourceId", MessageZanListAct.this.adapter.getData().get(position).sourceId).putExtra("type", MessageZanListAct.this.adapter.getData().get(position).postType));
                        }
                    } else {
                        startActivity(new Intent(MessageZanListAct.this, DetailArticleAct.class).putExtra("id", MessageZanListAct.this.adapter.getData().get(position).jumpId).putExtra("sourceId", MessageZanListAct.this.adapter.getData().get(position).sourceId).putExtra("type", MessageZanListAct.this.adapter.getData().get(position).postType));
                    }
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: the first page returns rows, so totelPage is 1, and load-more asks for
                // page 2. If page 2 is empty, totelPage becomes 1 again, and the next load-more
                // finds 2 > 1 and shows the end footer instead of sending a request.
                if (page <= totelPage) {
                    isRefresh = false;
                    page++;
                    getData();
                } else {
                    // After a one-second delay on the main thread, the gesture is finished, a
                    // footer is added, a toast is shown, and load-more is turned off until the
                    // next refresh.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.finishLoadMore();
                            View view = LayoutInflater.from(MessageZanListAct.this).inflate(R.layout.view_nomore, null);
                            adapter.addFooterView(view);
                            adapter.notifyDataSetChanged();
                            ToastUtils.showCenterShort("已全部加载完成");
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }, 1000);

                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh=true;
                page=1;
                // Rows and the end footer are cleared before page 1 is reloaded. Load-more is
                // turned back on because it may have been switched off at the end of the list.
                adapter.getData().clear();
                adapter.removeAllFooterView();
                adapter.notifyDataSetChanged();
                getData();
                refreshLayout.setEnableLoadMore(true);
            }
        });
    }

    private void getData(){
        // Requests the current page with the user id parsed as an int, the fixed value 3, the
        // shared page size and the access token. parseInt throws if the stored id is not numeric,
        // before any request is made. The work runs on an IO thread and the results come back on
        // the main thread.
        disposables.add(RetrofitManager.getInstance("https://test.api.app.example").create(HttpApis.class).getMessageList(Integer.parseInt(MyUtils.getUserId()),3,page,MengChongApplication.pageSize,MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommentListHttpBean>() {
                    @Override
                    public void accept(CommentListHttpBean responseBody) throws Exception {
                        if (responseBody.code == 0) {
                            // A null or empty data list means this page holds nothing, so the last
                            // page with rows is page - 1.
                            totelPage = (responseBody.data != null && responseBody.data.size() > 0) ? page : page - 1;
                            if (responseBody.data!=null&&responseBody.data.size() > 0) {
                                adapter.getData().addAll(responseBody.data);
                                adapter.notifyDataSetChanged();
                                if (!isShowContent())
                                    showContent();
                            } else {
                                // An empty later page leaves the existing rows on screen; only an
                                // empty first load or refresh shows the empty state.
                                if (isRefresh)
                                    showEmpty();
                            }
                        } else {
                            // A non-zero code shows the error state only on a refresh, but the
                            // server message is toasted in every case.
                            if (isRefresh)
                                showError();
                            ToastUtils.show(responseBody.msg);
                        }
                        if (isRefresh)
                            refreshLayout.finishRefresh();
                        else
                            refreshLayout.finishLoadMore();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isRefresh){
                            showError();
                            refreshLayout.finishRefresh();
                        }else {
                            // A failed load-more steps page back, so the next attempt asks for the
                            // same page again.
                            page--;
                            refreshLayout.finishLoadMore();
                        }
                        LogUtils.showLog("result=error"+throwable.getMessage());
                    }
                }));
    }
    @Override
    protected void onDestroy() {
        // Cancels pending requests so that no callback touches the adapter or views after
        // destruction.
        disposables.dispose();
        // When ActManager reports no activities left, the welcome screen is started before this
        // one finishes being destroyed.
        if (ActManager.getAppManager().actNums() == 0) {
            startActivity(new Intent(MessageZanListAct.this, WelcomeActivity.class));
        }
        super.onDestroy();
    }
    @Override
    protected int getLayoutId() {
        // The act_message_comment layout supplies the refresh and recycler views bound above.
        return R.layout.act_message_comment;
    }
}
