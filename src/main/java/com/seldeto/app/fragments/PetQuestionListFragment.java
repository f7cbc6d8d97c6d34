/*
 * Shows a paged, pull-to-refresh list of pet questions from the remote API, and opens a question
 * detail screen when an item child is tapped. initViews builds the adapter and the refresh
 * listener only when typeId is 1 or the user is logged in; otherwise it shows the empty state, and
 * loadData makes the same check. A refresh resets page to 1 and clears the list, while load-more
 * bumps page; both then call loadData. loadData's callbacks append the results and use isRefresh
 * to end the matching animation. A failed load-more steps page back, and an empty later page adds
 * a no-more footer and turns load-more off until the next refresh.
 */
package com.seldeto.app.fragments;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.act.QuestionDetailAct;
import com.seldeto.app.adapters.PetsQuestonListAdapter;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.PetsQuestionListHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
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

public class PetQuestionListFragment extends BaseFragment {

    @BindView(R.id.fm_myalbum_list_community_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fm_myalbum_list_community_recycler)
    RecyclerView recyclerView;
    /**
     * Created only in initViews under the login check; loadData and the listeners use it without a
     * null check, so they rely on that check having passed.
     */
    private PetsQuestonListAdapter adapter;
    /**
     * True for a pull-to-refresh and false for load-more; both callbacks read it to pick
     * finishRefresh or finishLoadMore, and the error path also uses it to decide whether page is
     * rolled back.
     */
    private  boolean isRefresh = true;
    /**
     * One-based page sent with each request; for example, two load-mores after a refresh request
     * page 3, and if that request fails page drops back to 2, so the next load-more asks for 3
     * again.
     */
    private int page =1;
    private int ainimalId = 0;
    /**
     * A value of 1 lets the list load without login; it is also passed to adapter.setType.
     */
    private int typeId = 0;
    private int uid = 0;
    private final CompositeDisposable disposables = new CompositeDisposable();
    public PetQuestionListFragment(int ainimalId,int typeId, int uid){
        this.ainimalId = ainimalId;
        this.typeId = typeId;
        this.uid = uid;
    }
    /**
     * Changes the animal filter and, once the view is bound, calls autoRefresh so the list reloads
     * from page 1 through the onRefresh path.
     */
    public void setAinimalId(int ainimalId){
        this.ainimalId = ainimalId;
        if(refreshLayout!=null){
            refreshLayout.autoRefresh();
        }
    }
    @Override
    public void loadData() {
        if(typeId==1|| MyUtils.isLogin()){
            // Sends the fixed 2, the animal filter, uid, page, the app-wide page size and the
            // access token; the work runs on the IO scheduler and results arrive on the main
            // thread, so the callbacks can touch views.
            disposables.add(RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class).getPetQuestionsList(2,ainimalId,uid,page,MengChongApplication.pageSize,MyUtils.getAccToken()).
                    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PetsQuestionListHttpBean>() {
                @Override
                public void accept(PetsQuestionListHttpBean bean) throws Exception {
                    if(bean.code==0){
                        if(bean.data!=null&&bean.data.size()>0){
                            if(!isShowContent()){
                                showContent();
                            }
                            // Results are appended, so a fresh load depends on onRefresh having
                            // cleared the data first.
                            adapter.getData().addAll(bean.data);
                            adapter.notifyDataSetChanged();

                        }else {
                           // An empty page with nothing shown yet means there are no questions at
                           // all; with items already shown it means the end of the list was
                           // reached.
                           if(adapter.getData().size()==0){
                               showEmpty();
                           }else {
                               // After one second, ends the load-more animation, adds a no-more
                               // footer, shows a centered toast and disables load-more, so page
                               // stops growing until onRefresh re-enables it.
                               new Handler().postDelayed(new Runnable() {
                                   @Override
                                   public void run() {
                                       refreshLayout.finishLoadMore();
                                       View bottm_view =  LayoutInflater.from(mActivity).inflate(R.layout.view_nomore,null);
                                       adapter.addFooterView(bottm_view);
                                       adapter.notifyDataSetChanged();
                                       ToastUtils.showCenterShort("已全部加载完成");
                                       refreshLayout.setEnableLoadMore(false);

                                   }
                               }, 1000);

                           }
                        }



                    }else {
                        // A non-zero code only shows the server message; the animation is still
                        // finished below.
                        ToastUtils.show(""+bean.msg);
                    }
                    if(isRefresh){
                        refreshLayout.finishRefresh();
                    }else {
                        refreshLayout.finishLoadMore();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if(isRefresh){
                        refreshLayout.finishRefresh();
                    }else {
                        refreshLayout.finishLoadMore();
                        // Only load-more advanced page, so only a failed load-more rolls it back.
                        page--;
                    }

                    showError();
                    LogUtils.showLog("result=error" + throwable.getMessage());
                }
            }));
        }



    }

    @Override
    public void onDestroyView() {
        // Disposes pending requests so their callbacks do not run against views that are being
        // torn down.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
            }
        },0);
        if(typeId==1|| MyUtils.isLogin()){
            showContent();
            adapter = new PetsQuestonListAdapter();
            adapter.setType(typeId);
            recyclerView.setAdapter(adapter);
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    isRefresh = false;
                    page++;
                    loadData();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    page = 1;
                    isRefresh = true;
                    refreshLayout.setEnableLoadMore(true);
                    // Clearing the data and the no-more footer matters because loadData appends;
                    // load-more is re-enabled so paging works again after the end was reached.
                    adapter.getData().clear();
                    adapter.removeAllFooterView();
                    adapter.notifyDataSetChanged();
                    loadData();
                }
            });

            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view,int i) {
                    // Passes the tapped item's id, its animalTypeId as sourceId, and type 2; the
                    // adapter parameter here is the adapter that fired the click.
                    startActivity(new Intent(mActivity, QuestionDetailAct.class).putExtra("id",((PetsQuestionListHttpBean.Data)adapter.getData().get(i)).id).putExtra("sourceId",((PetsQuestionListHttpBean.Data)adapter.getData().get(i)).animalTypeId).putExtra("type",2));
                }
            });
        }else {
            showEmpty();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_myalbum_list_community;
    }
}
