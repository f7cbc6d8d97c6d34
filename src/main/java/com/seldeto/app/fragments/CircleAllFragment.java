/*
 * Shows a horizontal row of pet types and, under it, a vertical list of entries for the selected
 * type, grouped under letter headers A to Z, with a side index bar that jumps to each group. The
 * types come from a JSON copy cached in shared preferences or, if there is none, from the network,
 * and the first one is marked selected; getData then fetches the entries for the type at
 * lastPosition and appends headers, entries and sidebar keys. Pull-to-refresh resets the page and
 * clears the list before fetching. Tapping another type, or a login or logout event applied on the
 * next onResume, starts that refresh through autoRefresh. Every request is kept in one
 * CompositeDisposable and the EventBus registration is paired with an unregister, and both are
 * released in onDestroy.
 */
package com.seldeto.app.fragments;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.CircleAllAdapter;
import com.seldeto.app.adapters.CircleAllListAdapter;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.events.LoginEvent;
import com.seldeto.app.events.LoginOutEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.PetTypeBean;
import com.seldeto.app.models.PetVarListBean;
import com.seldeto.app.models.SideBarKeyBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.CustomRecyclerView;
import com.seldeto.app.views.ISideBarSelectCallBack;
import com.seldeto.app.views.SideBarNew;
import com.seldeto.app.views.TopLayoutLinearlayoutManager;
import com.seldeto.app.views.pinnedheaderrecycler.PinnedHeaderItemDecoration;
import com.seldeto.app.views.pinnedheaderrecycler.PinnedHeaderRecyclerView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 圈子列表中的所有圈子
 */
public class CircleAllFragment extends BaseFragment {

    private PinnedHeaderRecyclerView recyclerView;
    private CircleAllAdapter adapter;
    /**
     * Sidebar keys, each holding a letter and the index in listBean where that letter's header row
     * sits; rebuilt on every getData call and handed to the sidebar.
     */
    private List<SideBarKeyBean> list_key = new ArrayList<>();
    /**
     * Rows of the pinned-header list, header rows and entry rows mixed; the same list is handed to
     * CircleAllAdapter, so changes here only show after a notify call on that adapter.
     */
    private List<PetVarListBean.VarBean> listBean = new ArrayList<>();
    private CustomRecyclerView recycler;

    private SmartRefreshLayout twinklingRefreshLayout;
    private SideBarNew sideBar;
    private CircleAllListAdapter circleAllListAdapter;
    /**
     * Either "onRefreshing" or "onLoadMore"; the getData callbacks read it to decide whether to
     * end the refresh or the load-more spinner.
     */
    private String status = "onRefreshing";
    /**
     * Current page, reset to 1 on refresh and raised by one on each accepted load-more; compared
     * with totlePage to decide if more pages exist.
     */
    private int page = 1;
    private int totlePage = 1;
    /**
     * Index of the selected type in circleAllListAdapter; it starts at 0 to match getFollowData,
     * which marks item 0 as selected.
     */
    private int lastPosition = 0;

    protected int mCurPos = -1;
    protected int mLastPos = mCurPos;
    /**
     * Set by the login and logout events and consumed in onResume, so the list reloads once when
     * the fragment comes back to the foreground.
     */
    boolean isNeedRefresh = false;
    /**
     * Holds every request subscription so that onDestroy can dispose of them all together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public CircleAllFragment() {
    }

    /**
     * autoRefresh plays the refresh animation and calls the onRefresh listener below, which clears
     * the list and calls getData.
     */
    public void refreshData() {
        twinklingRefreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_circle_all;
    }

    @Override
    protected void initViews() {
        // The empty-state reload action retries the whole chain, starting with loading the types.
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                getFollowData();
            }
        }, 1);
        // Registered here and unregistered in onDestroy; the two @Subscribe methods below receive
        // the login and logout events.
        EventBus.getDefault().register(this);
        twinklingRefreshLayout = rootView.findViewById(R.id.circle_all_refresh);
        recyclerView = rootView.findViewById(R.id.circle_all_recycler);
        TopLayoutLinearlayoutManager manager = new TopLayoutLinearlayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new PinnedHeaderItemDecoration());
        recycler = rootView.findViewById(R.id.circle_all_circle_list);
        sideBar = rootView.findViewById(R.id.circle_al_sidebar);
        sideBar.setLayerType(View.LAYER_TYPE_NONE, null);
        adapter = new CircleAllAdapter(listBean);
        recyclerView.setAdapter(adapter);
        // Load-more stays off until the first refresh turns it on, so an empty list cannot start a
        // page 2 request.
        twinklingRefreshLayout.setEnableLoadMore(false);
        twinklingRefreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多

        circleAllListAdapter = new CircleAllListAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(circleAllListAdapter);
        twinklingRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener(){

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only fetches the next page while one is left; otherwise it shows a toast and
                // turns load-more off until the next refresh turns it back on.
                if (page < totlePage) {
                    status = "onLoadMore";
                    page++;
                    getData();
                } else {
                    ToastUtils.showCenterShort("已全部加载完成");
                    twinklingRefreshLayout.setEnableLoadMore(false);
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                status = "onRefreshing";
                page = 1;
                // The list is cleared before the request so the new page-1 rows replace the old
                // ones rather than being appended to them; notifying now keeps the adapter from
                // drawing rows that were removed.
                listBean.clear();
                adapter.notifyDataSetChanged();
                getData();
                twinklingRefreshLayout.setEnableLoadMore(true);
            }
        });
        circleAllListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A tap on the type that is already selected does nothing; otherwise the selection
                // flag moves from the old item to the new one and a refresh loads the entries for
                // the new type.
                if(lastPosition !=position){
                    circleAllListAdapter.getData().get(lastPosition).isSelect = false;
                    lastPosition = position;
                    circleAllListAdapter.getData().get(lastPosition).isSelect = true;
                    circleAllListAdapter.notifyDataSetChanged();
                    twinklingRefreshLayout.autoRefresh();
                }
            }
        });
        // The sidebar was given list_key, so index N refers to list_key.get(N); with a header at
        // listBean index 3, that position is scrolled to the top with an offset of 1 pixel.
        sideBar.setOnStrSelectCallBack(new ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                ((TopLayoutLinearlayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(list_key.get(index).position, 1);
            }
        });
        adapter.notifyDataSetChanged();

        // Loading starts here, and the content view is shown straight away instead of waiting for
        // the first response.
        getFollowData();
        showContent();

    }

    /**
     * Fills the horizontal type list and then calls getData. A non-empty cached JSON skips the
     * network entirely; the network path only caches, fills the list and fetches when code is 0
     * and data is non-empty, and otherwise leaves the list empty and makes no getData call.
     */
    public void getFollowData(){
        String str_model = SharePrefrenceUtils.getByInfo(mActivity, "pet_type_key", "");
        if (!MyUtils.isEmpty(str_model)) {
            PetTypeBean bean = new Gson().fromJson(str_model, PetTypeBean.class);
            // Item 0 is marked selected because lastPosition starts at 0, which keeps the
            // highlight and the type sent to getData in step.
            bean.data.get(0).isSelect = true;
            circleAllListAdapter.getData().addAll(bean.data);
            circleAllListAdapter.notifyDataSetChanged();
            getData();
        } else {
            disposables.add(RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class).getPetType()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<PetTypeBean>() {
                        @Override
                        public void accept(PetTypeBean bean) throws Exception {
                            if (bean.code == 0 && bean.data != null && bean.data.size() > 0) {
                                // The whole response is saved as JSON, so the next call takes the
                                // cached branch and makes no request.
                                SharePrefrenceUtils.putByInfo(mActivity, "pet_type_key", new Gson().toJson(bean));

                                bean.data.get(0).isSelect = true;
                                circleAllListAdapter.getData().addAll(bean.data);
                                circleAllListAdapter.notifyDataSetChanged();
                                getData();

                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            // A failed type request is only logged; no list is filled and getData
                            // is not called.
                            LogUtils.showLog("result=error" + e.getMessage());
                        }
                    }));
        }
    }

    /**
     * Runs getFollowData, which may itself call getData, and then calls getData again for the type
     * at lastPosition.
     */
    public void refresh() {
        getFollowData();
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        isNeedRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginOutEvent event) {
        isNeedRefresh = true;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CircleAllFragment"); //统计页面
        // The flag is cleared before the refresh, so one login or logout event gives exactly one
        // reload.
        if (isNeedRefresh) {
            isNeedRefresh = false;
            twinklingRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CircleAllFragment");

    }

    /**
     * Fetches the entries for the selected type and appends them to listBean under letter headers.
     * It needs circleAllListAdapter to hold an item at lastPosition, and Integer.parseInt throws
     * NumberFormatException if the user id is not numeric, before any request is made.
     */
    private void getData() {
        // Keys are rebuilt from scratch on each call, while listBean is cleared only by onRefresh;
        // on a load-more the new key positions therefore start after the rows already in the list.
        list_key.clear();
        disposables.add(RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class).getPetVarList(circleAllListAdapter.getData().get(lastPosition).id, Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PetVarListBean>() {
                    @Override
                    public void accept(PetVarListBean bean) throws Exception {
                        if (bean.code == 0) {
                            if (bean.data != null) {
                                // Each non-empty letter adds a key at the current listBean size,
                                // then a header row with id -1 at that same index, then its
                                // entries. With A holding 2 entries and B holding 3 in an empty
                                // list, A's header is at 0 with entries at 1 and 2, and B's header
                                // is at 3 with entries at 4 to 6. Letters that are null or empty
                                // add nothing.
                                if (bean.data.A != null && bean.data.A.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "A"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "A"));
                                    listBean.addAll(bean.data.A);
                                }
                                if (bean.data.B != null && bean.data.B.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "B"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "B"));
                                    listBean.addAll(bean.data.B);
                                }
                                if (bean.data.C != null && bean.data.C.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "C"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "C"));
                                    listBean.addAll(bean.data.C);
                                }
                                if (bean.data.D != null && bean.data.D.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "D"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "D"));
                                    listBean.addAll(bean.data.D);
                                }
                                if (bean.data.E != null && bean.data.E.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "E"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "E"));
                                    listBean.addAll(bean.data.E);
                                }
                                if (bean.data.F != null && bean.data.F.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "F"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "F"));
                                    listBean.addAll(bean.data.F);
                                }
                                if (bean.data.G != null && bean.data.G.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "G"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "G"));
                                    listBean.addAll(bean.data.G);
                                }
                                if (bean.data.H != null && bean.data.H.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "H"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "H"));
                                    listBean.addAll(bean.data.H);
                                }
                                if (bean.data.I != null && bean.data.I.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "I"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "I"));
                                    listBean.addAll(bean.data.I);
                                }
                                if (bean.data.J != null && bean.data.J.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "J"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "J"));
                                    listBean.addAll(bean.data.J);
                                }
                                if (bean.data.K != null && bean.data.K.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "K"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "K"));
                                    listBean.addAll(bean.data.K);
                                }
                                if (bean.data.L != null && bean.data.L.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "L"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "L"));
                                    listBean.addAll(bean.data.L);
                                }
                                if (bean.data.M != null && bean.data.M.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "M"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "M"));
                                    listBean.addAll(bean.data.M);
                                }
                                if (bean.data.N != null && bean.data.N.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "N"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "N"));
                                    listBean.addAll(bean.data.N);
                                }
                                if (bean.data.O != null && bean.data.O.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "O"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "O"));
                                    listBean.addAll(bean.data.O);
                                }
                                if (bean.data.P != null && bean.data.P.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "P"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "P"));
                                    listBean.addAll(bean.data.P);
                                }
                                if (bean.data.Q != null && bean.data.Q.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "Q"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "Q"));
                                    listBean.addAll(bean.data.Q);
                                }
                                if (bean.data.R != null && bean.data.R.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "R"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "R"));
                                    listBean.addAll(bean.data.R);
                                }
                                if (bean.data.S != null && bean.data.S.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "S"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "S"));
                                    listBean.addAll(bean.data.S);
                                }
                                if (bean.data.T != null && bean.data.T.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "T"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "T"));
                                    listBean.addAll(bean.data.T);
                                }
                                if (bean.data.U != null && bean.data.U.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "U"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "U"));
                                    listBean.addAll(bean.data.U);
                                }
                                if (bean.data.V != null && bean.data.V.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "V"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "V"));
                                    listBean.addAll(bean.data.V);
                                }
                                if (bean.data.W != null && bean.data.W.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "W"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "W"));
                                    listBean.addAll(bean.data.W);
                                }
                                if (bean.data.X != null && bean.data.X.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "X"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "X"));
                                    listBean.addAll(bean.data.X);
                                }
                                if (bean.data.Y != null && bean.data.Y.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "Y"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "Y"));
                                    listBean.addAll(bean.data.Y);
                                }
                                if (bean.data.Z != null && bean.data.Z.size() > 0) {
                                    list_key.add(new SideBarKeyBean(listBean.size(), "Z"));
                                    listBean.add(new PetVarListBean.VarBean(-1, "Z"));
                                    listBean.addAll(bean.data.Z);
                                }

                            }
                            // The sidebar is refreshed only when code is 0, so it keeps showing
                            // only letters that have at least one entry.
                            sideBar.setDataResource(list_key);
                            adapter.notifyDataSetChanged();
                        } else {
                            // For any code other than 0 the server message is shown and the lists
                            // are left unchanged.
                            ToastUtils.show(bean.msg);
                        }
                        if (!isShowContent()) showContent();

                        // Ends whichever spinner started this request, so the refresh layout never
                        // stays stuck in its loading state.
                        if (status.equals("onRefreshing")) {
                            twinklingRefreshLayout.finishRefresh();
                        } else {
                            twinklingRefreshLayout.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The error path ends the spinner too; the error itself is only logged.
                        if (status.equals("onRefreshing")) {
                            twinklingRefreshLayout.finishRefresh();
                        } else {
                            twinklingRefreshLayout.finishLoadMore();
                        }
                        LogUtils.showLog("result=error" + e.getMessage());
                    }
                }));
    }


    @Override
    public void onDestroy() {
        // Disposing the pending requests keeps their callbacks from touching views after the
        // fragment is destroyed.
        disposables.clear();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
