/*
 * Shows a list of albums and opens an album's detail screen when a child view of a list item is
 * clicked. Each onResume calls loadData, which fetches the list over HTTP on an IO thread and
 * applies the result on the main thread. A successful non-empty response replaces the adapter's
 * items and updates the count text; an empty one only shows the empty layout. The isMine and
 * userID values chosen at construction decide whose albums are requested, and request
 * subscriptions are tracked so they can be cleared when the view is destroyed.
 */
package com.seldeto.app.fragments;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.act.MyAlbumDetailAct;
import com.seldeto.app.adapters.MyAlbumListAdapter;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.MyAlbumListBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MyAlbumListFragment extends BaseFragment {
    @BindView(R.id.myalbum_list_num)
    AppCompatTextView tx_num;

    @BindView(R.id.myalbum_list_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.myalbum_list_empty_layout)
    ConstraintLayout con_empty;

    private MyAlbumListAdapter adapter;
    /**
     * Together with userID == -1 this selects the current user's id from MyUtils in loadData.
     */
    private boolean isMine = true;//默认是自己
    /**
     * -1 means no explicit user id was given.
     */
    private int userID = -1;
    /**
     * Holds every request subscription; clearing it in onDestroyView stops callbacks from touching
     * views that are released.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MyAlbumListFragment() {
    }

    /**
     * The system restores no fragment (see BaseActivity), so MyAlbumListAct always builds this one
     * with its values.
     */
    public MyAlbumListFragment(boolean isMine, int userID) {
        this.isMine = isMine;
        this.userID = userID;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_myalbum_list_mine;
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        }, 1);
        // The loading state stays until the first response or error calls showContent.
        showLoading();

        adapter = new MyAlbumListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The delete extra is false only for position 0 and true for every later item; url
                // and pic both carry the item's pic value.
                startActivity(new Intent(mActivity, MyAlbumDetailAct.class)
                        .putExtra("name", MyAlbumListFragment.this.adapter.getData().get(position).name)
                        .putExtra("id", MyAlbumListFragment.this.adapter.getData().get(position).id)
                        .putExtra("delete", position != 0)
                        .putExtra("isMine", isMine)
                        .putExtra("uid", userID)
                        .putExtra("url", MyAlbumListFragment.this.adapter.getData().get(position).pic)

                        .putExtra("pic", MyAlbumListFragment.this.adapter.getData().get(position).pic));
            }
        });
    }

    @Override
    public void loadData() {
        // User id argument: with isMine true and userID -1 it is MyUtils.getUserId(); otherwise it
        // is the number as text, so userID 42 sends "42", and isMine false with userID -1 sends
        // "-1".
        disposables.add(RetrofitManager.getInstance("https://api.test-server.example").create(HttpApis.class)
                .getAlbumList(isMine && userID == -1 ? MyUtils.getUserId() : "" + userID, "myalbum",
                        MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyAlbumListBean>() {
                    @Override
                    public void accept(MyAlbumListBean myAlbumListBean) throws Exception {
                        // A non-zero code leaves the list and empty layout unchanged but still
                        // leaves the loading state below.
                        if (myAlbumListBean.code == 0) {
                            // On null or empty data only the empty layout is shown; previously
                            // loaded items and the count text are left as they were.
                            if (myAlbumListBean.data == null || myAlbumListBean.data.size() <= 0) {
                                con_empty.setVisibility(View.VISIBLE);
                            } else {
                                // Clearing first matters because loadData runs on every resume;
                                // without it each resume would append the same albums again.
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                                con_empty.setVisibility(View.GONE);
                                tx_num.setText("相册  " + myAlbumListBean.data.size());
                                adapter.getData().addAll(myAlbumListBean.data);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        showContent();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors only leave the loading state, so whatever list was showing stays.
                        showContent();
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is requested again on every resume, including when returning from the detail
        // screen.
        loadData();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
