/*
 * Loads a user's post list once when the view is set up and shows it in a RecyclerView, leaving
 * out forwarded entries and showing an empty layout when no rows remain. initViews sets up the
 * state layout, hands the root view and position to the optional pager, attaches the adapter and
 * calls getData. The request runs on the io scheduler and its result is handled on the main
 * thread. The subscription sits in a CompositeDisposable that onDestroyView clears.
 */
package com.seldeto.app.fragments;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldeto.app.R;
import com.seldeto.app.adapters.UserHomepageQuestionAdapter;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.views.NoScrollViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class UserHomepageQuestionFragment extends BaseFragment {

    @BindView(R.id.fm_post_detail_list)
    RecyclerView recyclerView;
    @BindView(R.id.detail_comment_empty_layout)
    ConstraintLayout con_empty;
    /**
     * Set only by the three-argument constructor; the no-arg constructor leaves it null, which
     * initViews checks before using it.
     */
    NoScrollViewPager pager;

    private UserHomepageQuestionAdapter adapter;

    private int position = 0;
    /**
     * page stays 1 and type stays 2 here, and getData asks for up to 1000 items, so the whole list
     * arrives in one request.
     */
    private int page = 1;
    private int type = 2;
    private int uid = 0;
    /**
     * Holds the list request so onDestroyView can dispose it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public UserHomepageQuestionFragment() {
    }

    public UserHomepageQuestionFragment(int position, int uid, NoScrollViewPager pager) {
        this.position = position;
        this.uid = uid;
        this.pager = pager;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_post_detial_comment;
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
            }
        }, 1);
        showContent();

        // Skipped when the fragment was built with the no-arg constructor.
        if (pager != null)
            pager.setObjectForPosition(rootView, position);

        adapter = new UserHomepageQuestionAdapter();
        recyclerView.setAdapter(adapter);

        getData();

    }

    private void getData() {
        // Integer.parseInt throws NumberFormatException before any request is sent if the stored
        // user id is not numeric.
        disposables.add(RetrofitManager.getInstance("https://test.api.server.example").create(HttpApis.class)
                .getMyPostList(Integer.parseInt(MyUtils.getUserId()), uid, type, page, 1000, 0, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomeRecommendBean>() {
                    @Override
                    public void accept(HomeRecommendBean bean) throws Exception {
                        if (bean.code == 0) {
                            if (bean.data != null && bean.data.size() > 0) {
                                con_empty.setVisibility(View.GONE);
                                // Items with isForward == 1 are skipped. For example, a response
                                // of 3 items with 2 forwarded adds 1 row.
                                for (HomeRecommendBean.Data data : bean.data) {
                                    if (data.isForward != 1)
                                        adapter.getData().add(data);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Also reached when code is non-zero or data is empty. The empty layout
                        // shows only when no row was ever added, including when every item was
                        // forwarded.
                        if (adapter.getData().size() == 0) {
                            con_empty.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged, and the empty layout keeps whatever visibility
                        // it had.
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        // Disposing before super means a response that arrives late does not run its callback
        // against views that are being torn down.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void loadData() {
    }

}
