/*
 * Lists the user's diaries grouped under date headers, filtered by a category picked from a
 * horizontal list. getCategory loads the categories, selects the first one and calls getData for
 * page 1. Tapping another category, pulling to refresh or loading more resets or advances the page
 * and calls getData again. getData appends the returned diaries to the shared list, inserting a
 * header row whenever the day changes, and ends whichever spinner status names. A request counter
 * drops responses from calls that a newer getData call has superseded.
 */
package com.seldeto.app.act;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.DiaryListAdapter;
import com.seldeto.app.adapters.DiaryListMultipleItem;
import com.seldeto.app.adapters.UplaodAlbumListAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.DiaryCateListHttpBean;
import com.seldeto.app.models.DiaryListHttpBean;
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

public class MyDiaryListAct extends BaseActivity {
    @BindView(R.id.diary_list_petslist)
    RecyclerView recyclerView_pets;//相册列表
    @BindView(R.id.diary_list_diarylist)
    RecyclerView recyclerView;//日记列表RecyclerView
    @BindView(R.id.diary_list_refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Empty-state view. Every applied response shows it when the diary list is empty and hides it
     * otherwise.
     */
    @BindView(R.id.myalbum_list_empty_layout)
    ConstraintLayout com_empty;

    /**
     * Category adapter. Each item's isSelect flag drives its highlight, and the item at
     * lastPostion supplies the category id that getData queries.
     */
    private UplaodAlbumListAdapter adapter_pets;
    private DiaryListAdapter adapter;//日记列表数据适配器
    /**
     * True while page 1 is loading after a refresh, first load or category switch, and false
     * during load-more. It picks finishRefresh or finishLoadMore when the response arrives.
     */
    private boolean status = true;
    /**
     * Index of the selected category. It is meaningful only once the category list is non-empty.
     */
    private int lastPostion = 0;

    //分页参数
    private int page = 1;
    /**
     * Page count from the last successful response. Load-more stops fetching once page reaches it.
     */
    private int totlePage = 1;

    /**
     * Rows shown by the diary adapter, held by reference: type 0 rows are date headers and type 1
     * rows are diary entries.
     */
    private List<DiaryListMultipleItem> list = new ArrayList<>();

    /**
     * Incremented by every getData call; a response is applied only if it belongs to the latest call.
     */
    private int requestId = 0;

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        }, 1);
        setBack();
        setTitle("我的日记");

        adapter_pets = new UplaodAlbumListAdapter();
        recyclerView_pets.setAdapter(adapter_pets);
        // A tap on a category selects it and loads page 1 of its diaries.
        adapter_pets.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the already selected category does nothing. Otherwise the highlight
                // moves, the page resets to 1, the rows and any "no more" footer are cleared,
                // load-more is re-enabled, and the new category's first page is fetched.
                if (lastPostion == position) {
                    return;
                }
                adapter_pets.getData().get(lastPostion).isSelect = false;
                adapter_pets.getData().get(position).isSelect = true;
                lastPostion = position;
                adapter_pets.notifyDataSetChanged();
                page = 1;
                status = true;
                refreshLayout.setEnableLoadMore(true);
                list.clear();
                adapter.removeAllFooterView();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        adapter = new DiaryListAdapter(list);
        recyclerView.setAdapter(adapter);
        //获取日记分类列表
        getCategory();
        showContent();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 2 of totlePage 3 fetches page 3. At page 3 nothing is fetched;
                // after one second the spinner ends, a "no more" footer is added, and load-more
                // stays disabled until a refresh or a category switch.
                if (page < totlePage) {
                    status = false;
                    page++;
                    getData();
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.finishLoadMore();
                            View view = LayoutInflater.from(MyDiaryListAct.this).inflate(R.layout.view_nomore, null);
                            adapter.addFooterView(view);
                            adapter.notifyDataSetChanged();
                            ToastUtils.showCenterShort("已全部加载完成");
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }, 1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Without categories there is no id to query, so the refresh just ends.
                if (adapter_pets.getData().isEmpty()) {
                    refreshLayout.finishRefresh();
                    return;
                }
                page = 1;
                status = true;
                refreshLayout.setEnableLoadMore(true);
                list.clear();
                adapter.removeAllFooterView();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
    }

    private void getCategory() {
        // Clears the old categories first so that a repeat call does not duplicate them.
        adapter_pets.getData().clear();
        adapter_pets.notifyDataSetChanged();
        RetrofitManager.getInstance("https://test.api.example")
                .create(HttpApis.class)
                .getDiaryCateList(MyUtils.getUserId(),MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DiaryCateListHttpBean>() {
                    @Override
                    public void accept(DiaryCateListHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            if (bean.data != null && bean.data.catalog != null && bean.data.catalog.size() > 0) {
                                adapter_pets.getData().addAll((bean.data.catalog));
                                // Selects the first category and loads its diaries. An empty
                                // catalog instead hides the list and shows the state layout's
                                // empty view.
                                adapter_pets.getData().get(0).isSelect = true;
                                lastPostion = 0;
                                adapter_pets.notifyDataSetChanged();
                                recyclerView.setVisibility(View.VISIBLE);
                                getData();
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                showEmpty();
                            }
                        } else {
                            // For a non-zero code only a toast is shown, and the category list
                            // stays empty.
                            ToastUtils.show(bean.msg);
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

    /**
     * 获取日记列表数据
     */
    public void getData() {
        // Stamps this call. Any later getData call increments requestId, so this response is then
        // ignored; for example, a category switch made while the old category's page 2 is in
        // flight discards that page.
        final int thisRequest = ++requestId;
        // Requires a non-empty category list, since the selected category's id is read here.
        RetrofitManager.getInstance("https://test.api.example")
                .create(HttpApis.class)
                .getDiaryList(Integer.parseInt(MyUtils.getUserId()), adapter_pets.getData().get(lastPostion).id, page, MengChongApplication.pageSize,MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DiaryListHttpBean>() {
                    @Override
                    public void accept(DiaryListHttpBean bean) throws Exception {
                        if (thisRequest != requestId) {
                            return;
                        }
                        if (bean.code == 0) {
                            // The page count is updated even when this page carries no diaries.
                            totlePage = bean.data.totalPage;
                            if (bean.data.list != null && bean.data.list.size() > 0) {
                                // Seeds a header so the loop below always has a previous row to
                                // compare with. The first diary then matches that date and gets no
                                // second header.
                                if (list.size()==0){//第一个日期
                                    DiaryListMultipleItem itemTitle = new DiaryListMultipleItem(0,
                                            new DiaryListHttpBean.ListBean(bean.data.list.get(0).posttime));
                                    list.add(itemTitle);
                                }
                                //本次数据处理日期头部，
                                for (int i=0;i<bean.data.list.size();i++){
                                    //本次发布时间和上次发布时间不一样时（包括界面上原有数据和当前界面数据），添加日期条目
                                    if (!MyUtils.transferLongToDate("yyyy-MM-dd", bean.data.list.get(i).posttime)
                                         .equals(MyUtils.transferLongToDate("yyyy-MM-dd",list.get(list.size()-1).getItems().posttime))){
                                        // The comparison is with the last row, header or diary,
                                        // formatted to the day. Example: rows ending on day D
                                        // followed by new diaries dated D, D, E give D entry, D
                                        // entry, header E, E entry.
                                        DiaryListMultipleItem itemTitle = new DiaryListMultipleItem(0,
                                                new DiaryListHttpBean.ListBean(bean.data.list.get(i).posttime));
                                        list.add(itemTitle);
                                    }
                                    DiaryListMultipleItem itemDiary= new DiaryListMultipleItem(1,bean.data.list.get(i));
                                    list.add(itemDiary);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Switches back to the content layout in case an earlier step left the
                        // empty or error view showing.
                        if (!isShowContent()) {
                            showContent();
                        }
                        if (list.size() == 0) {
                            com_empty.setVisibility(View.VISIBLE);
                        } else {
                            com_empty.setVisibility(View.GONE);
                        }
                        if (status) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures here end the spinner and show a toast, while getCategory switches
                        // to the error layout.
                        LogUtils.showLog("result=error" + throwable.getMessage());
                        // Stale failures are logged above but are otherwise ignored.
                        if (thisRequest != requestId) {
                            return;
                        }
                        if (status) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            // Steps the page back so that the next load-more asks for the failed
                            // page again.
                            page--;
                            refreshLayout.finishLoadMore(false);
                        }
                        ToastUtils.showCenterShort("加载失败");
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_diary_list;
    }
}
