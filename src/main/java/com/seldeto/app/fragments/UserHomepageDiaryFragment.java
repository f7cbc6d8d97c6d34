/*
 * Shows a user's diary entries grouped by day, with a date header row before each new day.
 * initViews registers the root view with the optional pager, creates the adapter over the shared
 * list and calls getData directly; loadData stays empty. getData fetches the entries, appends a
 * type 0 header row holding only a posttime whenever the day changes, and appends a type 1 row for
 * each entry. If a failure occurs while nothing is shown, the empty layout appears, and tapping it
 * retries once.
 */
package com.seldeto.app.fragments;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldeto.app.R;
import com.seldeto.app.adapters.DiaryListAdapter;
import com.seldeto.app.adapters.DiaryListMultipleItem;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.DiaryListHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.views.NoScrollViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class UserHomepageDiaryFragment extends BaseFragment {
    private DiaryListAdapter adapter;
    @BindView(R.id.fm_post_detail_list)
    RecyclerView recyclerView;
    @BindView(R.id.detail_comment_empty_layout)
    ConstraintLayout con_empty;
    private int position = 0;
    private int page = 1;
    private int uid = 0;
    /**
     * Backing list for the adapter; getData appends header and entry rows to it and then notifies
     * the adapter.
     */
    private List<DiaryListMultipleItem> list = new ArrayList<>();
    NoScrollViewPager pager;
    public UserHomepageDiaryFragment() {
    }
    public UserHomepageDiaryFragment(int position, int uid,NoScrollViewPager pager) {
        this.position = position;
        this.pager = pager;
        this.uid = uid;
    }
    /**
     * Left empty because initViews loads the data itself through getData.
     */
    @Override
    public void loadData() {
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
        adapter = new DiaryListAdapter(list);
        recyclerView.setAdapter(adapter);

        getData();
    }
    private void getData(){
        // Asks for page 1 with a page size of 1000, so the diary is fetched in one request;
        // nothing in this class changes page.
        RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class).getDiaryList(uid,0, page,1000,
                MyUtils.getAccToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<DiaryListHttpBean>() {
                    @Override
                    public void accept(DiaryListHttpBean diaryListHttpBean) throws Exception {
                        if (diaryListHttpBean.code == 0) {
                            if(diaryListHttpBean.data.list!=null&&diaryListHttpBean.data.list.size()>0){
                                //隐藏缺省布局
                                con_empty.setVisibility(View.GONE);
                                //如果是第一条日记
                                if(list.size()==0){
                                    // The first header takes the first entry's time, so at i = 0
                                    // the dates match and no second header is added.
                                    list.add(new DiaryListMultipleItem(0, new DiaryListHttpBean.ListBean(diaryListHttpBean.data.list.get(0).posttime)));
                                }
                                for(int i =0;i<diaryListHttpBean.data.list.size();i++){
                                    //如果后一次的时间和前一次时间不是同一天，则将后面一个时间条目添加入列表
                                    String d1 =MyUtils.transferLongToDate("yyyy-MM-dd",diaryListHttpBean.data.list.get(i).posttime);
                                    // d2 is the day of the last row, whether header or entry,
                                    // because a header carries the posttime of the entry it
                                    // precedes. For entries on day A, day A and day B, the rows
                                    // become header A, A, A, header B, B.
                                    String d2 =MyUtils.transferLongToDate("yyyy-MM-dd",list.get(list.size()-1).getItems().posttime);
                                    // Comparing yyyy-MM-dd strings ignores the time of day, so
                                    // entries on the same calendar day share one header.
                                    if(!d1.equals(d2)){
                                        list.add(new DiaryListMultipleItem(0, new DiaryListHttpBean.ListBean(diaryListHttpBean.data.list.get(i).posttime)));
                                    }
                                    list.add(new DiaryListMultipleItem(1, diaryListHttpBean.data.list.get(i)));
                                }
                                adapter.notifyDataSetChanged();
                            }
                            else {
                                con_empty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A non-zero code is logged, and the empty layout appears only if
                            // nothing has been shown yet.
                            LogUtils.showLog("result=code"+diaryListHttpBean.code);
                            if (list.size() == 0) {
                                con_empty.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error"+throwable.getMessage());
                        // con_empty is null once the fragment is detached (views unbound).
                        if (list.size() == 0 && con_empty != null) {
                            con_empty.setVisibility(View.VISIBLE);
                            con_empty.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Removing the listener first keeps repeated taps from
                                    // starting parallel requests; if the retry fails again while
                                    // the list is still empty, a new listener is set.
                                    con_empty.setOnClickListener(null);
                                    getData();
                                }
                            });
                        }
                    }
                });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fm_post_detial_comment;
    }
}
