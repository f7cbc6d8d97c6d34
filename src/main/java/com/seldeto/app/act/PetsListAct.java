/*
 * Shows the signed-in user's pets in a list and loads the selected pet's headPic URL into a
 * WebView. getMyPetList asks for one page of up to 100 pets, marks the first one as selected and
 * records it in lastPostion. Tapping another pet moves the selection flag and loads that pet's
 * URL. With no pets it shows the empty state and a NoPetDialog. The request's Disposable is kept
 * so that onDestroy can cancel it.
 */
package com.seldeto.app.act;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.PetsListAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.MyPetsListBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.dialogs.NoPetDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的宠物
 */
public class PetsListAct extends BaseActivity {
    @BindView(R.id.pets_list_petlist)
    RecyclerView recyclerView;

    @BindView(R.id.pets_list_web)
    WebView webView;


    private PetsListAdapter adapter;
    /**
     * Index of the selected item, or -1 before anything is selected. The click handler uses it to
     * clear the old flag without scanning the list.
     */
    private int lastPostion = -1;

    private Disposable petListDisposable;


    @Override
    protected int getLayoutId() {
        return R.layout.act_pets_list;
    }

    @Override
    protected void initViews() {
        // Tapping the error or empty state fetches the list again.
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                getMyPetList();
            }
        });

        setBack();
        setTitle("我的宠物");
        showLoading();
        setRightImage(R.mipmap.home_search);

        adapter = new PetsListAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping the selected pet again does nothing, so the web view is not reloaded.
                if (lastPostion == position) {//重复点击
                    return;
                }

                if (lastPostion != -1) {
                    PetsListAct.this.adapter.getData().get(lastPostion).isSelect = false;
                }
                PetsListAct.this.adapter.getData().get(position).isSelect = true;
                lastPostion = position;
                // A full refresh repaints both the row that lost the flag and the row that gained
                // it.
                PetsListAct.this.adapter.notifyDataSetChanged();
                webView.loadUrl(PetsListAct.this.adapter.getData().get(lastPostion).headPic);

            }
        });

        getMyPetList();
    }

    /**
     * 获取我的宠物列表
     */
    private void getMyPetList() {
        adapter.removeAllFooterView();
        adapter.notifyDataSetChanged();

        // Asks for page 1 with a page size of 100, for the current user.
        petListDisposable = RetrofitManager.getInstance("https://test.api.example")
                .create(HttpApis.class)
                .getMyPetsList(Integer.parseInt(MyUtils.getUserId()),
                        1,
                        100,
                        MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyPetsListBean>() {
                    @Override
                    public void accept(MyPetsListBean petsListBean) throws Exception {

                        if (petsListBean.code == 0) {
                            if (petsListBean.data != null
                                    && petsListBean.data.size() > 0) {

                                // The first pet starts out selected, and lastPostion is set to
                                // match so the first tap clears it.
                                lastPostion = 0;

                                adapter.getData().addAll(petsListBean.data);
                                adapter.getData().get(0).isSelect = true;
                                adapter.notifyDataSetChanged();

                                webView.loadUrl(PetsListAct.this.adapter.getData().get(0).headPic);

                                showContent();

                            } else {
                                showEmpty();

                                // Besides the empty state, a dialog tells the user that no pet
                                // exists.
                                new NoPetDialog(PetsListAct.this,8).show();
                            }
                        } else {
                            showError();

                            ToastUtils.show(petsListBean.msg);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        showError();

                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Disposing stops a response from arriving after the activity is gone, so its callbacks
        // never touch destroyed views.
        if (petListDisposable != null) {
            petListDisposable.dispose();
        }
        super.onDestroy();
    }

}
