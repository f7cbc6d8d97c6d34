/*
 * Shows a user's albums in a three-column grid loaded in a single request, and opens the album
 * detail screen when an item child is tapped. initViews registers the root view with the optional
 * pager at its position, then sets up the grid and the click handler. loadData replaces the
 * adapter's items with the response and shows or hides the empty layout. The request's Disposable
 * is kept so onDestroyView can cancel it.
 */
package com.seldeto.app.fragments;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.seldeto.app.views.NoScrollViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class UserHomepageAlbumFragment extends BaseFragment {
    private MyAlbumListAdapter adapter;
    @BindView(R.id.fm_post_detail_list)
    RecyclerView recyclerView;

    private int position = 0;
    private int page = 1;
    private int uid = 0;
    @BindView(R.id.detail_comment_empty_layout)
    ConstraintLayout con_empty;
    NoScrollViewPager pager;
    private Disposable disposable;
    /**
     * Leaves uid at 0 and pager null, so initViews skips the pager registration.
     */
    public UserHomepageAlbumFragment() {
    }
    public UserHomepageAlbumFragment(int position, int uid,NoScrollViewPager pager) {
        this.position = position;
        this.pager = pager;
        this.uid = uid;
    }
    @Override
    public void loadData() {
        // Requests the albums of uid, sent as a string, with the fixed "myalbum" value and the
        // access token; callbacks run on the main thread.
        disposable = RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class).getAlbumList(uid+"", "myalbum", MyUtils.getAccToken()).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MyAlbumListBean>() {
            @Override
            public void accept(MyAlbumListBean bean) throws Exception {
                if(bean.code==0){
                  if(bean.data!=null&&bean.data.size()>0){
                      // Clearing before adding replaces the list instead of appending, so repeated
                      // loads do not duplicate albums.
                      adapter.getData().clear();
                      adapter.notifyDataSetChanged();
                      con_empty.setVisibility(View.GONE);
                      adapter.getData().addAll(bean.data);
                      adapter.notifyDataSetChanged();
                  }else {
                      con_empty.setVisibility(View.VISIBLE);
                  }
                }
                // Content is shown whatever the code is, so a non-zero code leaves the screen
                // without an error state.
                showContent();

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures are only logged and the content is shown; no retry is offered here.
                showContent();
                LogUtils.showLog("result=error"+throwable.getMessage());
            }
        });
    }
    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
            }
        },1);
        showContent();
        if (pager != null) {
            pager.setObjectForPosition(rootView,position);
        }
        adapter = new MyAlbumListAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity,3));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view,int i) {
                // Passes the tapped album's name, id and pic (as both url and pic), and marks
                // every album except the first as deletable. isMine compares uid with the stored
                // user id, which must be a decimal integer string or Integer.parseInt throws.
                startActivity(new Intent(mActivity, MyAlbumDetailAct.class).putExtra("name",UserHomepageAlbumFragment.this.adapter.getData().get(i).name).putExtra("id",UserHomepageAlbumFragment.this.adapter.getData().get(i).id).putExtra("delete",i!=0)
                        .putExtra("isMine",uid==Integer.parseInt(MyUtils.getUserId())).putExtra("uid",uid).putExtra("url",UserHomepageAlbumFragment.this.adapter.getData().get(i).pic)
                        .putExtra("pic",UserHomepageAlbumFragment.this.adapter.getData().get(i).pic));
            }
        });
    }
    @Override
    public void onDestroyView() {
        if (disposable != null) {
            // Cancels an in-flight album request so its callback does not touch views after they
            // are released.
            disposable.dispose();
        }
        super.onDestroyView();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fm_post_detial_comment;
    }
}
