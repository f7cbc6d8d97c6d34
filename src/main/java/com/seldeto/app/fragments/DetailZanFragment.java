/*
 * Shows the user list returned by getDetailZanList for one item, as a page inside a
 * NoScrollViewPager. The constructor stores the item id, type, pager and source id; initViews then
 * builds the adapter, registers the root view with the pager at index 4 and makes the first
 * request. Each successful response appends rows and posts a sticky LoadMoreRefreshEvent whose
 * code tells listeners the outcome. refresh empties the rows and requests again, and onDestroyView
 * cancels any request still in flight.
 */
package com.seldeto.app.fragments;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.act.UserHomepageAct;
import com.seldeto.app.adapters.DetailZanListAdapter;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.events.LoadMoreRefreshEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.DetailZanListHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.views.NoScrollViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class DetailZanFragment extends BaseFragment {

    @BindView(R.id.fm_post_detail_list)
    RecyclerView recyclerView;
    @BindView(R.id.detail_comment_empty_layout)
    ConstraintLayout con_empty;
    DetailZanListAdapter adapter;
    private int pid = 0;
    private int page = 1;
    private int type = 0;
    private int sourceId = 0;
    private int parentId = 0;
    NoScrollViewPager pager;
    /**
     * Holds every request subscription so onDestroyView can cancel them together; clear rather
     * than dispose keeps it usable if the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public DetailZanFragment() {
    }

    /**
     * Used when the fragment is added to a pager; the no-argument form leaves pid, type and
     * sourceId at 0 and pager null.
     */
    public DetailZanFragment(int pid, int type, NoScrollViewPager pager,  int sourceId) {
        this.pid = pid;
        this.type = type;
        this.pager = pager;
        this.sourceId = sourceId;
    }

    /**
     * Must run after initViews, which creates the adapter. The rows are emptied before getData
     * because each response is appended, so without the clear a refresh would show every user
     * twice.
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
        adapter = new DetailZanListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row through the fragment's own adapter field and passes that row's uid
                // to the user homepage screen.
                startActivity(new Intent(mActivity, UserHomepageAct.class)
                        .putExtra("uid", DetailZanFragment.this.adapter.getData().get(position).uid));
            }
        });

        // This page takes slot 4 in the shared pager; getData runs right after, so the list starts
        // loading as soon as the view exists.
        if (pager != null) {
            pager.setObjectForPosition(rootView, 4);
        }
        getData();
    }

    /**
     * Sends type, pid, sourceId and the stored access token on an IO thread and handles the answer
     * on the main thread, so the adapter and empty view are touched only there.
     */
    private void getData() {
        if (parentId <= 0) {
            disposables.add(RetrofitManager.getInstance("https://test.api.backend.example").create(HttpApis.class)
                    .getDetailZanList(type, pid, sourceId, MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<DetailZanListHttpBean>() {
                        @Override
                        public void accept(DetailZanListHttpBean bean) throws Exception {
                            // Code 0 with rows posts event 1, appends the rows, hides the empty
                            // view and returns early. Code 0 with no rows shows the empty view
                            // only when the list is still empty, then falls through to event 2, as
                            // does any non-zero code.
                            if (bean.code == 0) {
                                if (bean.data != null && bean.data.size() > 0) {
                                    // The event is posted sticky, so a subscriber that registers
                                    // later still receives the most recent one.
                                    EventBus.getDefault().postSticky(new LoadMoreRefreshEvent(1));
                                    adapter.getData().addAll(bean.data);
                                    adapter.notifyDataSetChanged();
                                    con_empty.setVisibility(View.GONE);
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
                        public void accept(Throwable e) throws Exception {
                            // A failed request posts event 3 and leaves the current rows and empty
                            // view as they were.
                            EventBus.getDefault().postSticky(new LoadMoreRefreshEvent(3));
                            LogUtils.showLog("result=error" + e.getMessage());
                        }
                    }));

        } else {
            disposables.add(RetrofitManager.getInstance("https://test.api.backend.example").create(HttpApis.class)
                    .getDetailZanList(type, pid, sourceId, MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<DetailZanListHttpBean>() {
                        @Override
                        public void accept(DetailZanListHttpBean bean) throws Exception {
                            if (bean.code == 0) {
                                if (bean.data != null && bean.data.size() > 0) {
                                    EventBus.getDefault().postSticky(new LoadMoreRefreshEvent(1));
                                    adapter.getData().addAll(bean.data);
                                    adapter.notifyDataSetChanged();
                                    con_empty.setVisibility(View.GONE);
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
                        public void accept(Throwable e) throws Exception {
                            EventBus.getDefault().postSticky(new LoadMoreRefreshEvent(3));
                            LogUtils.showLog("result=error" + e.getMessage());
                        }
                    }));
        }

    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests before the view is torn down so no callback reaches the
        // RecyclerView or empty layout afterwards.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_post_detial_comment;
    }

    @Override
    public void loadData() {

    }
}
