/*
 * Shows the user's followed accounts so one can be picked, then hands the chosen account back
 * through EventBus and closes the screen. getData fetches every entry in one request and fills
 * both the adapter and the list field. Typing in the search box filters the adapter, and the
 * filter callback replaces list, so list always holds the rows that are on screen. Pull-down
 * refresh resets page and isRefresh, clears the rows and calls getData. isRefresh decides which
 * refresh animation is ended and whether an empty answer shows the empty state or a "no more"
 * footer.
 */
package com.seldeto.app.act;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.AtFollowListAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.AtFollowListBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 我的关注列表
 */
public class MyFocusListAct extends BaseActivity {

    @BindView(R.id.contacts_list_search)    AppCompatEditText editText;
    @BindView(R.id.contacts_list_recycler)  RecyclerView recyclerView ;
    @BindView(R.id.contacts_list_refresh)   SmartRefreshLayout refreshLayout ;

    /**
     * Provides the filter used by the search box and reports each filter result back through
     * FilterListener.
     */
    private AtFollowListAdapter adapter ;
    /**
     * Raised by load more, reset to 1 by refresh, and stepped back by a failed load more; getData
     * itself always sends page 1.
     */
    private int page = 1 ;
    /**
     * Set by whichever listener started the load; getData's callbacks read it to choose the empty
     * handling and the animation to end.
     */
    private boolean isRefresh = true ;//是下拉刷新还是加载更多
    /**
     * Rows that a tap position is looked up in: the full response after getData, or the latest
     * filter result after typing.
     */
    private ArrayList<AtFollowListBean.UserData> list = new ArrayList<>() ;

    @Override
    protected int getLayoutId() {
        return R.layout.act_contacts_list;
    }

    @Override
    protected void initViews() {
        // The state layout's reload action runs getData again from the empty or error state.
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                getData();
            }
        });
        setToolbarColor(R.color.white);
        setToolBarVisibility(View.GONE);
        // Safe before the adapter exists: the result is delivered on the main thread after
        // initViews has returned, so adapter is set by then.
        getData();
        adapter  = new AtFollowListAdapter() ;
        adapter.setFilter(new AtFollowListAdapter.FilterListener() {
            @Override
            public void getFilterData(List<AtFollowListBean.UserData> filterList) {
                // Replacing list keeps tap positions matched to the filtered rows; for example,
                // after a filter leaves 2 of 10 rows, position 1 picks the second filtered user.
                list = (ArrayList<AtFollowListBean.UserData>) filterList ;
            }
        });
        recyclerView.setAdapter(adapter);
        // Pull-up loading starts off, so pull-down refresh is the gesture that reloads here.
        refreshLayout.setEnableLoadMore(false);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap reported by MyUtils.isFastClick() as a quick repeat is dropped.
                if(MyUtils.isFastClick()) return;
                // Sticky, so a subscriber that registers after this screen has finished still
                // receives the chosen user.
                EventBus.getDefault().postSticky(list.get(position));
                finish();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false ;
                page = page + 1 ;
                getData();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true ;
                page = 1 ;
                // Rows and any "no more" footer from an earlier load are cleared before the
                // reload, so the new result is not shown below old content.
                adapter.getData().clear();
                adapter.removeAllFooterView();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke; the result comes back through the FilterListener set
                // above.
                if(adapter!=null) adapter.getFilter().filter(s);
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void getData(){
        HttpApis httpApis = RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class);
        // The stored user id must parse as an int, or parseInt throws before any request is made;
        // the request asks for page 1 with size 1000.
        httpApis.getPostFollowList(Integer.parseInt(MyUtils.getUserId()),1,1000,MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AtFollowListBean>() {
                    @Override
                    public void accept(AtFollowListBean bean) throws Exception {
                        // A code of 0 means the list call succeeded; any other code only shows the
                        // server message.
                        if (bean.code == 0) {
                            if (bean.data != null && bean.data.size() > 0) {
                                // The rows and list are both reset to the full response, so an
                                // earlier filter result is dropped until the search text changes
                                // again.
                                adapter.getData().clear();
                                list = (ArrayList<AtFollowListBean.UserData>) bean.data;
                                adapter.getData().addAll(bean.data);
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty answer to a refresh shows the empty state and returns
                                // early, skipping showContent below.
                                if (isRefresh) {
                                    refreshLayout.finishRefresh();
                                    showEmpty();
                                    return;
                                } else {
                                    // An empty answer to load more adds a "no more" footer, shows
                                    // a toast and turns load more off.
                                    View footer_view = LayoutInflater.from(MyFocusListAct.this)
                                            .inflate(R.layout.view_nomore,null);
                                    adapter.addFooterView(footer_view);
                                    adapter.notifyDataSetChanged();
                                    ToastUtils.showCenterShort("已全部加载完成");
                                    refreshLayout.setEnableLoadMore(false);
                                    refreshLayout.finishLoadMore();
                                }
                            }
                        } else {
                            ToastUtils.show(bean.msg);
                        }
                        // Reached for a filled list, an empty load more, or a non-zero code, so
                        // any earlier error or empty state is replaced by the list.
                        if (!isShowContent()) {
                            showContent();
                        }
                        // Ends whichever animation the starting gesture began.
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error state's reload action runs getData again. A failed load more
                        // keeps the rows shown and asks for the same page next time.
                        if (isRefresh) {
                            // Only a failed refresh replaces the screen with the error state.
                            showError();
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                            page--;
                        }
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Back button; bound through the generated view binding.
     */
    @OnClick(R.id.contacts_list_back)
    public void onClick(View view) {
        finish();
    }
}
