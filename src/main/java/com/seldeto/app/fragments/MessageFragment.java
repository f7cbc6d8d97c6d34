/*
 * Builds the message home screen: a list with one fixed entry per message category plus one entry
 * per chat conversation, each showing a title, latest content, time and unread count. Two requests
 * fill it: getData fetches the category summaries and getMessageList fetches the chat
 * conversations. Both run on resume, on pull-to-refresh and on a reload from the state layout.
 * Category results are merged into existing entries by type and chat results by plid, so the
 * adapter list is updated in place rather than replaced. Tapping an entry clears its unread count
 * locally and opens the list screen for that category or chat.
 */
package com.seldeto.app.fragments;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.act.LoginAct;
import com.seldeto.app.act.MessageAtMeList;
import com.seldeto.app.act.MessageChatList;
import com.seldeto.app.act.MessageCommentList;
import com.seldeto.app.act.MessageFansListAct;
import com.seldeto.app.act.MessageNotifyListAct;
import com.seldeto.app.act.MessageQuestionListAct;
import com.seldeto.app.act.MessageZanListAct;
import com.seldeto.app.adapters.MessageHomeAdapter;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.events.LoginOutEvent;
import com.seldeto.app.events.MessageNumsEvent;
import com.seldeto.app.events.RefreshEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.MessageHomeBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.DeviceIdUtil;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseFragment {

    @BindView(R.id.message_refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.message_recycler)
    RecyclerView recyclerView;

    /**
     * Holds the fixed category entries followed by appended chat entries. Both network callbacks
     * and the click listener read and change its data list directly.
     */
    private MessageHomeAdapter adapter;

    /**
     * Collects every request subscription so onDestroyView can dispose of them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void initViews() {
        // A reload from the empty or error state repeats both requests, the same pair that
        // onResume and pull-to-refresh issue.
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

                getData();
                getMessageList();

            }
        }, 0);
        // Registered here and unregistered in onDestroyView, so the LoginOutEvent and RefreshEvent
        // handlers run only while the view exists.
        EventBus.getDefault().register(this);
        // Sizes a spacer view to the status bar height so the content below starts under the bar.
        View view = rootView.findViewById(R.id.message_space);
        android.view.ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(mActivity);
        view.setLayoutParams(layoutParams);

        // Content is shown at once because the fixed entries exist before any data arrives.
        showContent();

        // The loop creates six entries with types 1, 2, 3, 4, 6 and 7 and empty fields; responses
        // later fill them by type.
        adapter = new MessageHomeAdapter();
        // fixed entries; type 5 (chats) is filled in from the chat list
        for (int i = 1; i < 8; i++) {
            if (i != 5) {
                MessageHomeBean.UnreadListBean unreadListBean = new MessageHomeBean.UnreadListBean();
                unreadListBean.type = i;
                adapter.getData().add(unreadListBean);
            }
        }

        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 7 opens without login. Every other type sends a logged-out user to the
                // login screen and stops there, leaving its unread count untouched.
                if (MessageFragment.this.adapter.getData().get(position).type != 7) {
                    if (!MyUtils.isLogin()) {
                        startActivity(new Intent(mActivity, LoginAct.class));
                        return;
                    }
                }


                // The count is zeroed on the local entry only, before navigating, so the badge
                // clears immediately; the next getData response may set it again.
                if (MessageFragment.this.adapter.getData().get(position).count_num > 0) {
                    MessageFragment.this.adapter.getData().get(position).count_num = 0;
                    MessageFragment.this.adapter.notifyDataSetChanged();
                }

                switch (MessageFragment.this.adapter.getData().get(position).type) {
                    case 1:
                        startActivity(new Intent(mActivity, MessageCommentList.class));
                        break;
                    case 2:
                        startActivity(new Intent(mActivity, MessageAtMeList.class));
                        break;
                    case 3:
                        startActivity(new Intent(mActivity, MessageZanListAct.class));
                        break;
                    case 4:
                        // Reached only when logged in, since type 4 falls under the login check.
                        // The user id must parse as an int or this throws NumberFormatException.
                        startActivity(new Intent(mActivity, MessageFansListAct.class).putExtra("uid", Integer.parseInt(MyUtils.getUserId())));
                        break;
                    case 5:
                        // Chat entries carry the partner's username, uid and plid, which are
                        // passed on as the extras username, userId and chartId.
                        startActivity(new Intent(mActivity, MessageChatList.class)
                                .putExtra("username", MessageFragment.this.adapter.getData().get(position).username)
                                .putExtra("userId", MessageFragment.this.adapter.getData().get(position).uid)
                                .putExtra("chartId", MessageFragment.this.adapter.getData().get(position).plid));
                        break;
                    case 6:
                        startActivity(new Intent(mActivity, MessageQuestionListAct.class));
                        break;
                    case 7:
                        startActivity(new Intent(mActivity, MessageNotifyListAct.class));
                        break;
                }
            }
        });

        // The chat list is fetched as a single page of up to 1000 items, so only pull-to-refresh
        // is enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh drops the chat entries and rebuilds the six category entries with zero
                // counts before refetching, so stale conversations and merged counts don't carry
                // over.
                MessageFragment.this.adapter.getData().clear();
                for (int i = 1; i < 8; i++) {
                    if (i != 5) {
                        MessageHomeBean.UnreadListBean unreadListBean = new MessageHomeBean.UnreadListBean();
                        unreadListBean.type = i;
                        MessageFragment.this.adapter.getData().add(unreadListBean);
                    }
                }
                MessageFragment.this.adapter.notifyDataSetChanged();
                getData();
                getMessageList();
            }
        });
    }

    public void getData() {
        // Posted sticky before any request, so current subscribers get 0 now and a subscriber
        // registering later still receives it while it is the latest sticky MessageNumsEvent.
        EventBus.getDefault().postSticky(new MessageNumsEvent(0));


        // Logged-in users are queried by user id and others by device id; both branches merge the
        // response the same way.
        if (MyUtils.isLogin()) {
            compositeDisposable.add(RetrofitManager.getInstance("https://test.api.service.example")
                    .create(HttpApis.class)
                    .getMessageHomeListByUID(MyUtils.getUserId(), MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<MessageHomeBean>() {
                        @Override
                        public void accept(final MessageHomeBean bean) throws Exception {
                            if (bean.code == 0) {
                                // An empty or missing messageList leaves the entries and adapter
                                // unchanged; only the refresh indicator is stopped.
                                if (bean.data.messageList != null && bean.data.messageList.size() > 0) {
                                    for (final MessageHomeBean.UnreadListBean unreadListBean : bean.data.messageList) {
                                        for (MessageHomeBean.UnreadListBean unreadListBean2 : MessageFragment.this.adapter.getData()) {
                                            // A server item of any type other than 5 overwrites
                                            // title, content, count and time on each adapter entry
                                            // of the same type.
                                            if (unreadListBean.type != 5 && unreadListBean2.type == unreadListBean.type) {
                                                unreadListBean2.title = unreadListBean.title;
                                                unreadListBean2.content = unreadListBean.content;
                                                unreadListBean2.count_num = unreadListBean.count_num;
                                                unreadListBean2.dateline = unreadListBean.dateline;
                                            } else if (unreadListBean.type == 5 && unreadListBean2.type == 6) {
                                                // type 5 counts are added onto the type 6 entry
                                                if(MyUtils.isEmpty(unreadListBean2.content)){
                                                    // Type 5 content fills the type 6 entry only when
                                                    // that entry has none yet, so an earlier value is
                                                    // kept.
                                                    unreadListBean2.content = unreadListBean.content;
                                                }
                                                // Type 6 counts are assigned and type 5 counts are
                                                // added, so the result depends on response order. A
                                                // type 6 item with count 2 followed by a type 5 item
                                                // with count 3 leaves 5; the opposite order leaves
                                                // 2.
                                                unreadListBean2.count_num = unreadListBean2.count_num + unreadListBean.count_num;
                                            }
                                        }



                                    }

                                    // One notify after the whole merge redraws all entries at
                                    // once.
                                    MessageFragment.this.adapter.notifyDataSetChanged();

                                }
                            }
                            // Called on success whatever the code, and in the error consumer too,
                            // so the pull indicator stops either way.
                            refreshLayout.finishRefresh();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            refreshLayout.finishRefresh();
                            LogUtils.showLog("result=error" + throwable.getMessage());
                        }
                    }));
        } else {
            compositeDisposable.add(RetrofitManager.getInstance("https://test.api.service.example")
                    .create(HttpApis.class)
                    .getMessageHomeList(DeviceIdUtil.getDeviceId(mActivity), MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<MessageHomeBean>() {
                        @Override
                        public void accept(final MessageHomeBean bean) throws Exception {
                            if (bean.code == 0) {
                                if (bean.data.messageList != null && bean.data.messageList.size() > 0) {
                                    for (final MessageHomeBean.UnreadListBean unreadListBean : bean.data.messageList) {
                                        for (MessageHomeBean.UnreadListBean unreadListBean2 : MessageFragment.this.adapter.getData()) {
                                            if (unreadListBean.type != 5 && unreadListBean2.type == unreadListBean.type) {
                                                unreadListBean2.title = unreadListBean.title;
                                                unreadListBean2.content = unreadListBean.content;
                                                unreadListBean2.count_num = unreadListBean.count_num;
                                                unreadListBean2.dateline = unreadListBean.dateline;
                                            } else if (unreadListBean.type == 5 && unreadListBean2.type == 6) {
                                                // type 5 counts are added onto the type 6 entry
                                                if(MyUtils.isEmpty(unreadListBean2.content)){
                                                    unreadListBean2.content = unreadListBean.content;
                                                }
                                                unreadListBean2.count_num = unreadListBean2.count_num + unreadListBean.count_num;
                                            }
                                        }


                                    }

                                    MessageFragment.this.adapter.notifyDataSetChanged();

                                }
                            }
                            refreshLayout.finishRefresh();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            refreshLayout.finishRefresh();
                            LogUtils.showLog("result=error" + throwable.getMessage());
                        }
                    }));
        }

    }


    private void getMessageList() {
        // Fetches page 1 with up to 1000 conversations in one request. It is sent in both login
        // states, using whatever getUserId returns.
        compositeDisposable.add(RetrofitManager.getInstance("https://test.api.service.example")
                .create(HttpApis.class)
                .getChatList(MyUtils.getUserId(), 1, 1000, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MessageHomeBean>() {
                               @Override
                               public void accept(final MessageHomeBean listBaseBean) throws Exception {
                                   if (listBaseBean.code == 0) {
                                       if (listBaseBean.data.messageList != null && listBaseBean.data.messageList.size() > 0) {
                                           for (MessageHomeBean.UnreadListBean unreadListBean : listBaseBean.data.messageList) {
                                               // Each conversation is tagged type 5 so the click
                                               // handler routes it to the chat screen.
                                               unreadListBean.type = 5;
                                               // update an existing chat entry, otherwise append it
                                               boolean isAdd = true;
                                               for (MessageHomeBean.UnreadListBean unreadListBean2 : MessageFragment.this.adapter.getData()) {
                                                   // Matching is by plid across the whole list. A
                                                   // conversation already shown is updated in place,
                                                   // and a new one is appended after the existing
                                                   // entries in response order.
                                                   if(unreadListBean2.plid == unreadListBean.plid){
                                                       isAdd = false;
                                                       unreadListBean2.title = unreadListBean.title;
                                                       unreadListBean2.content = unreadListBean.content;
                                                       unreadListBean2.count_num = unreadListBean.count_num;
                                                       unreadListBean2.dateline = unreadListBean.dateline;
                                                       break;
                                                   }
                                               }
                                               if(isAdd){
                                                   MessageFragment.this.adapter.getData().add(unreadListBean);
                                               }
                                           }
                                           MessageFragment.this.adapter.notifyDataSetChanged();

                                       }
                                   }
                                   // This request and getData finish the same refresh, so the
                                   // indicator stops when the first of the two completes.
                                   refreshLayout.finishRefresh();
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   refreshLayout.finishRefresh();
                                   LogUtils.showLog("result=error" + throwable.getMessage());

                               }
                           }
                ));
    }

    /**
     * Nothing loads here; requests come from onResume, the refresh listener and the reload
     * callback.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every return to the screen refetches both lists and merges them into the current entries
        // without clearing them.
        getData();
        getMessageList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginOutEvent event) {
        // autoRefresh runs the refresh listener, so after logout the entries are rebuilt and both
        // requests are sent again.
        refreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {

        // Only refresh requests aimed at main_message_layout trigger a reload here.
        if(event.resId == R.id.main_message_layout){
            refreshLayout.autoRefresh();
        }

    }




    @Override
    public void onDestroyView() {
        // Disposing pending requests stops their callbacks from calling finishRefresh or notifying
        // the adapter after the view is gone. The unregister call pairs with the register in
        // initViews.
        compositeDisposable.clear();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_message;
    }
}
