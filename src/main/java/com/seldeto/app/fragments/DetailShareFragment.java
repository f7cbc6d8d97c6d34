/*
 * Lists the shares of one detail item in a RecyclerView, reusing the comment layout and its empty
 * view. initViews creates the adapter, registers the root view with the optional pager at position
 * 0 and starts getData; refresh empties the list and loads again. Each successful non-empty
 * response replaces the whole list instead of appending, so the screen shows one server result at
 * a time. Each load posts a sticky LoadMoreRefreshEvent that says how it ended, and pending
 * requests are cancelled in onDestroyView.
 */
package com.seldeto.app.fragments;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldeto.app.R;
import com.seldeto.app.adapters.DetailShareListAdapter;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.events.LoadMoreRefreshEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.DetailShareListHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.views.NoScrollViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class DetailShareFragment extends BaseFragment {
    private int pid = 0;
    private int page = 1;
    private int type = 0;
    /**
     * Below zero, as with the default -1, getData sends pid alone; zero or more adds sourceId to
     * the request.
     */
    private int sourceId = -1;
    NoScrollViewPager pager;
    @BindView(R.id.fm_post_detail_list)
    RecyclerView recyclerView;
    @BindView(R.id.detail_comment_empty_layout)
    ConstraintLayout con_empty;

    DetailShareListAdapter adapter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * sourceId comes second here, ahead of type, unlike the argument order of the other detail
     * fragment constructors.
     */
    public DetailShareFragment(int pid, int sourceId, int type, NoScrollViewPager pager) {
        this.pid = pid;
        this.type = type;
        this.pager = pager;
        this.sourceId = sourceId;
    }

    /**
     * Keeps sourceId at -1, so loads use the pid-only request.
     */
    public DetailShareFragment(int pid, int type, NoScrollViewPager pager) {
        this.pid = pid;
        this.type = type;
        this.pager = pager;
    }

    /**
     * Leaves pager null and sourceId at -1.
     */
    public DetailShareFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_post_detial_comment;
    }

    /**
     * Empties and redraws the list before reloading, so if the reload fails or returns nothing the
     * list stays empty, and for a code-0 empty result the empty layout shows. Requires initViews
     * to have created adapter.
     */
    public void refresh() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        getData();
    }


    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        }, 1);
        showContent();
        // Created before getData so the response handlers have a list to fill.
        adapter = new DetailShareListAdapter();
        recyclerView.setAdapter(adapter);
        if (pager != null) {
            // Unlike the comment fragment, the position is fixed at 0.
            pager.setObjectForPosition(rootView, 0);
        }
        getData();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroyView() {
        // Disposes pending share requests so no handler updates views after the view is destroyed;
        // clear leaves the composite reusable for a recreated view.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Loads the whole share list in one request, with no page argument. On code 0 with rows it
     * swaps the rows in and posts LoadMoreRefreshEvent(1); code 0 with no rows, or any other code,
     * posts 2; a failure posts 3 and leaves the rows as they were.
     */
    private void getData() {
        if (sourceId < 0) {
            disposables.add(RetrofitManager.getInstance("https://test.api.app.example")
                    .create(HttpApis.class)
                    .getDetailShareList(pid,MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<DetailShareListHttpBean>() {
                                @Override
                                public void accept(DetailShareListHttpBean listHttpBean) throws Exception {
                                    if (listHttpBean.code == 0) {
                                        // page is advanced on every code-0 response, empty or not.
                                        page++;
                                        if (listHttpBean.data != null && listHttpBean.data.size() > 0) {
                                            // Clearing before addAll makes each response replace
                                            // the list rather than extend it, so a repeated load
                                            // never duplicates rows.
                                            adapter.getData().clear();
                                            adapter.notifyDataSetChanged();
                                            adapter.getData().addAll(listHttpBean.data);
                                            adapter.notifyDataSetChanged();
                                            con_empty.setVisibility(View.GONE);
                                            EventBus.getDefault().postSticky(new LoadMoreRefreshEvent(1));
                                            return;
                                        } else {
                                            // An empty result keeps any rows already shown, so the
                                            // empty layout appears only when nothing is listed.
                                            if (adapter.getData().size() == 0) {
                                                con_empty.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                    EventBus.getDefault().postSticky(new LoadMoreRefreshEvent(2));
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    EventBus.getDefault().postSticky(new LoadMoreRefreshEvent(3));
                                    LogUtils.showLog("result=error" + throwable.getMessage());
                                }
                            }));
        } else {
            // Same handling as above, but the request also carries sourceId.
            disposables.add(RetrofitManager.getInstance("https://test.api.app.example")
                    .create(HttpApis.class)
                    .getDetailShareList(pid, sourceId,MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<DetailShareListHttpBean>() {
                                @Override
                                public void accept(DetailShareListHttpBean listHttpBean) throws Exception {
                                    if (listHttpBean.code == 0) {
                                        page++;
                                        if (listHttpBean.data != null && listHttpBean.data.size() > 0) {
                                            adapter.getData().clear();
                                            adapter.notifyDataSetChanged();
                                            adapter.getData().addAll(listHttpBean.data);
                                            adapter.notifyDataSetChanged();
                                            con_empty.setVisibility(View.GONE);
                                            EventBus.getDefault().postSticky(new LoadMoreRefreshEvent(1));
                                            return;
                                        } else {
                                            if (adapter.getData().size() == 0) {
                                                con_empty.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                    EventBus.getDefault().postSticky(new LoadMoreRefreshEvent(2));
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Failures only post code 3 and log; the rows and page stay as
                                    // they were.
                                    EventBus.getDefault().postSticky(new LoadMoreRefreshEvent(3));
                                    LogUtils.showLog("result=error" + throwable.getMessage());
                                }
                            }));
        }
    }
}
