/*
 * Shows a paged list of users, either the followers or the followed accounts of the user given by
 * the "uid" extra, and lets the viewer open a user's homepage or follow and unfollow from a row.
 * initViews reads the extras, sets the title, sends the first request and wires the adapter and
 * the refresh/load-more listener. getData requests the current page and appends the reply's rows
 * to the adapter. The listener and the reply handlers share page, totelPage and isRefresh: a
 * refresh resets to page 1 and clears the rows, a load-more advances the page, and a failed
 * load-more steps it back. postFoucs sends a follow change and, on success, patches the matching
 * rows through setFollowState.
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
import com.seldeto.app.adapters.MessageFansAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.AtFollowListBean;
import com.seldeto.app.models.BaseHttpBean;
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
 * The state views (loading, content, empty, error) and the toolbar helpers used here are inherited
 * from BaseActivity; getLayoutId and initViews are its overrides.
 */
public class MessageFansListAct extends BaseActivity {

    /**
     * Filled in by MessageFansListAct_ViewBinding. One widget drives both pull-to-refresh and
     * load-more, and its finish calls end whichever indicator the pending request started.
     */
    @BindView(R.id.message_comment_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.message_comment_recycler)
    RecyclerView recyclerView;

    /**
     * Its data list holds the rows of every loaded page. Replies append to it, refresh clears it,
     * and follow changes edit rows in place.
     */
    private MessageFansAdapter adapter;
    /**
     * True while the pending request is for the first page. Reply handlers use it to pick which
     * indicator to finish and whether the empty or error view applies, since later pages keep the
     * rows already shown.
     */
    private boolean isRefresh = true;
    /**
     * Comes from the "isFans" extra, default true. It picks the followers request over the
     * followed-accounts request in getData, and it picks the title.
     */
    private boolean isFans =true;
    /**
     * True when uid equals the signed-in user's id. It picks the title, makes getData send the
     * signed-in id, and is handed to the adapter.
     */
    private boolean isMine =true;
    /**
     * One-based page number sent with each list request.
     */
    private int page = 1;
    /**
     * page only advances while it is below totelPage, which each reply with rows sets one past the
     * current page. Otherwise load-more shows the no-more footer instead of sending a request.
     */
    private int totelPage = 1;
    /**
     * User whose list is shown, from the "uid" extra; -1 when the extra is absent.
     */
    private int uid =-1;
    /**
     * Holds the list request subscriptions so that onDestroy can dispose them and no reply reaches
     * the views afterwards.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        // Same layout resource as MessageNotifyListAct, so both bind the same two view ids.
        return R.layout.act_message_comment;
    }

    @Override
    protected void initViews() {
        // Reload from the empty or error view resends the current page without resetting page or
        // the rows.
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                getData();
            }
        });
        uid =getIntent().getIntExtra("uid",-1);
        // Expects MyUtils.getUserId() to return decimal digits; Integer.parseInt throws
        // NumberFormatException otherwise.
        isMine =uid ==Integer.parseInt(MyUtils.getUserId());
        isFans=getIntent().getBooleanExtra("isFans",true);

        // Picks one of four titles: followers or followed accounts, each worded for the viewer's
        // own list or for another user's.
        setTitleAndColor(isFans?isMine?"我的粉丝":"他的粉丝":isMine?"我的关注":"他的关注", R.color.gray_33);
        setToolbarColor(R.color.white);
        setBack();
        setBackImage(R.mipmap.icon_back_black);
        // The loading view stays up until the first reply calls showContent, showEmpty or
        // showError.
        showLoading();
        // The request goes out before the adapter exists. Its reply is delivered on the main
        // thread after initViews returns, and by then adapter is set.
        getData();

        adapter = new MessageFansAdapter();
        // Uses the isMine value computed from the extras above, so it must stay after they are
        // read.
        adapter.setMine(isMine);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps within the fast-click window are ignored, so a double tap does not send two
                // follow requests or open two homepages.
                if (MyUtils.isFastClick()) return;
                // 点击条目进入主页，其他子控件关注or取消关注
                if(view.getId()==R.id.item_circle_fans_layout){
                    // Opens the tapped row's user, passing its uid under the same "uid" extra this
                    // screen reads.
                    startActivity(new Intent(MessageFansListAct.this,UserHomepageAct.class)
                            .putExtra("uid",MessageFansListAct.this.adapter.getData().get(position).uid));
                }else{
                    // Any non-zero isFollow marks a row the current user already follows (1 one way,
                    // 2 mutual, the value postFoucs writes after a successful follow).
                    postFoucs(MessageFansListAct.this.adapter.getData().get(position).uid,
                            MessageFansListAct.this.adapter.getData().get(position).username,MessageFansListAct.this.adapter.getData().get(position).isFollow!=0,position);
                }
            }

        });
        // Both gestures share page and isRefresh with getData. isRefresh must be set before
        // getData runs so that the reply finishes the right indicator.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {


            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {

                // Once a reply brings no rows, page is no longer below totelPage and the no-more
                // branch runs.
                if (page < totelPage) {
                    // Example: page 1 brings rows, so totelPage is 2 and this pull sends page 2.
                    // If that reply is empty, totelPage stays 2, and the next pull finds 2 < 2
                    // false and goes to the footer branch.
                    isRefresh = false;
                    page++;
                    getData();
                } else
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            refreshLayout.finishLoadMore();
                            View v = LayoutInflater.from(MessageFansListAct.this).inflate(R.layout.view_nomore, null);
                            adapter.addFooterView(v);
                            adapter.notifyDataSetChanged();
                            ToastUtils.showCenterShort("已全部加载完成");
                            // Load-more stays off until onRefresh turns it back on.
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }, 1000);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                isRefresh = true;
                page = 1;
                // Rows and the no-more footer are cleared before the request so that the
                // first-page reply starts a fresh list.
                adapter.getData().clear();
                adapter.removeAllFooterView();
                adapter.notifyDataSetChanged();
                getData();
                // Undoes the setEnableLoadMore(false) of the no-more branch.
                refreshlayout.setEnableLoadMore(true);

            }

        });
    }

    /**
     * Requests the current page of the list chosen by isFans, for the signed-in user when isMine
     * and for uid otherwise. Both branches handle the reply the same way.
     */
    private void getData() {
        if(isFans)
           disposables.add(RetrofitManager.getInstance("https://test.api.demo-service.example")
                .create(HttpApis.class)
                .getFansList( isMine?Integer.parseInt(MyUtils.getUserId()):uid,3, page, MengChongApplication.pageSize, MyUtils.getAccToken())

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AtFollowListBean>() {
                               @Override
                               public void accept(AtFollowListBean caseRoomBaseBean) throws Exception {

                                   // Code 0 means success. Any other code shows the server's
                                   // message, and shows the error view only on the first page.
                                   if (caseRoomBaseBean.code == 0) {
                                       // Worked numbers: page 3 with rows gives totelPage 4, so
                                       // load-more may continue. Page 3 with no rows or null data
                                       // gives 3, which ends paging.
                                       totelPage = (caseRoomBaseBean.data != null && caseRoomBaseBean.data.size() > 0) ? page + 1 : page;
                                       if (caseRoomBaseBean.data != null && caseRoomBaseBean.data.size() > 0) {
                                           adapter.getData().addAll(caseRoomBaseBean.data);
                                           adapter.notifyDataSetChanged();

                                           // Switches away from the loading, empty or error view
                                           // the first time rows arrive.
                                           if (!isShowContent())
                                               showContent();

                                       } else {
                                           // An empty later page keeps the rows already shown;
                                           // only an empty first page shows the empty view.
                                           if (isRefresh)
                                               showEmpty();
                                       }
                                   } else {
                                       if (isRefresh)
                                           showError();
                                       ToastUtils.show(caseRoomBaseBean.msg);
                                   }

                                   // Runs for success and server error alike, ending whichever
                                   // indicator started this request.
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
                                    // failed. On the first page, the error view's reload sends
                                    // getData again instead.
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
                    .getPostFollowList(isMine?Integer.parseInt(MyUtils.getUserId()):uid , page, MengChongApplication.pageSize, MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<AtFollowListBean>() {
                                   // Reply handling mirrors the followers branch line for line, so
                                   // a change to one belongs in the other too.
                                   @Override
                                   public void accept(AtFollowListBean caseRoomBaseBean) throws Exception {

                                       if (caseRoomBaseBean.code == 0) {
                                           // Same totelPage rule as the followers branch: one past
                                           // page when rows came, otherwise page itself.
                                           totelPage = (caseRoomBaseBean.data != null && caseRoomBaseBean.data.size() > 0) ? page + 1 : page;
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
                                        // Same step-back as the followers branch, so a failed page
                                        // is requested again on the next pull.
                                        page--;
                                        refreshLayout.finishLoadMore();
                                    }


                                    LogUtils.showLog("result=error" + throwable.getMessage());


                                }
                            }
                    ));
    }


    /**
     * Sends one follow change for the tapped user, together with the signed-in user's id and name.
     * isFollow is the row's state at tap time and decides which state and message are written on
     * success.
     */
    public void postFoucs(int uid, String name, final boolean isFollow, final int position) {

        // The same postFocus request is sent for follow and unfollow; only the local update
        // depends on isFollow.
        RetrofitManager.getInstance("https://test.api.demo-service.example")
                .create(HttpApis.class)
                .postFocus(Integer.parseInt(MyUtils.getUserId()), MyUtils.getUserName(), uid, name, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                               @Override
                               public void accept(BaseHttpBean caseRoomBaseBean) throws Exception {
                                   if (caseRoomBaseBean.code == 0) {
                                       // The row is found again by uid, since a refresh may have
                                       // moved it. On success it flips locally (2 followed, 0 not)
                                       // without reloading.
                                       if (!isFollow) {
                                           setFollowState(uid, 2);
                                           adapter.notifyDataSetChanged();
                                           ToastUtils.showCenterShort("关注成功");

                                       } else {
                                           setFollowState(uid, 0);
                                           adapter.notifyDataSetChanged();
                                           ToastUtils.showCenterShort("取消关注");

                                       }

                                   } else {
                                       // A null message is replaced by an empty string before the
                                       // toast.
                                       ToastUtils.show(caseRoomBaseBean.msg == null ? "" : caseRoomBaseBean.msg);
                                   }
                               }
                           },


                        new Consumer<Throwable>() {
                            public void accept(Throwable throwable) throws Exception {

                                // A failed request is only logged, and the row keeps its old
                                // follow state.
                                LogUtils.showLog("result=error" + throwable.getMessage());


                            }
                        }
                );

    }

    /**
     * Writes isFollow into every loaded row with this uid, so repeated rows of one user stay in
     * step; with no match nothing changes. The caller notifies the adapter afterwards.
     */
    private void setFollowState(int uid, int isFollow) {
        for (AtFollowListBean.UserData row : adapter.getData()) {
            if (row.uid == uid) {
                row.isFollow = isFollow;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes pending list requests so their replies do not touch the views of a destroyed
        // activity.
        disposables.dispose();
        if (ActManager.getAppManager().actNums() == 0) {
            // 最后一个页面关闭时重启到欢迎界面
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        super.onDestroy();
    }
}
