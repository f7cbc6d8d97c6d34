/*
 * Lets the user pick a forum plate and one of its categories before posting. The plate list comes
 * from a cached JSON copy in shared preferences, or from the network when there is no usable
 * cache. setData then fills two linked lists: plates on the left and a three-column grid of
 * categories on the right, grouped by plate. Tapping a plate scrolls the grid to that plate's
 * section. Scrolling the grid highlights the matching plate. Tapping a category opens the upload
 * screen with that category's fid and type, then closes this screen.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.PostCategoryAdapter;
import com.seldeto.app.adapters.PostCategoryMultipleItem;
import com.seldeto.app.adapters.PostPlateAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.ForumListBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.TopLayoutManager;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PostChoosePlateAct extends BaseActivity {
    @BindView(R.id.post_choose_plate_plate)
    RecyclerView recycler_plate;

    @BindView(R.id.post_choose_plate_category)
    RecyclerView recycler_category;

    private PostPlateAdapter plateAdapter;
    private PostCategoryAdapter categoryAdapter;

    private ForumListBean forumListBean;
    /**
     * True while a grid scroll started by a plate tap is running, so onScrolled does not move the
     * highlight back; it is cleared once scrolling goes idle.
     */
    private boolean isLeftCheck = false;

    /**
     * Flat grid model shared with categoryAdapter: type 0 is a category cell, type 1 a plate
     * header row, type 2 a spacer row.
     */
    private List<PostCategoryMultipleItem> list = new ArrayList<>();
    private TopLayoutManager gridLayoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.act_post_choose_plate;
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        });
        setTitle("选择发帖版块");
        goneBack();
        setRightImage(R.mipmap.login_close);
        showLoading();


        // A cached bean whose code is not 0 counts as no cache, so getData fetches from the
        // network.
        String forumListStr = SharePrefrenceUtils.getByInfo(this, "plate_bean_key", "");
        if (!MyUtils.isEmpty(forumListStr))
            forumListBean = new Gson().fromJson(forumListStr, ForumListBean.class);

        plateAdapter = new PostPlateAdapter();
        recycler_plate.setAdapter(plateAdapter);

        categoryAdapter = new PostCategoryAdapter(list);
        gridLayoutManager = new TopLayoutManager(this, 3);
        recycler_category.setLayoutManager(gridLayoutManager);
        recycler_category.setAdapter(categoryAdapter);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Category cells fill one of the three columns; header and spacer rows take the
                // full width.
                if (categoryAdapter.getData().get(position).getItemType() == 0){
                    return 1;
                }
                return 3;
            }
        });

        plateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clear every mark first so only one plate stays highlighted.
                for (ForumListBean.Data data : plateAdapter.getData()) {
                    data.checked = false;
                }
                plateAdapter.getData().get(position).checked = true;
                // Set before scrolling so the onScrolled calls this scroll causes do not reselect
                // a plate.
                isLeftCheck = true;

                TopLayoutManager layoutManager = (TopLayoutManager) recycler_category.getLayoutManager();
                // index is the grid position of this plate's header row, written in setData.
                layoutManager.
                        smoothScrollToPosition(recycler_category, null, plateAdapter.getData().get(position).index);

                plateAdapter.notifyDataSetChanged();
            }
        });
        categoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops a repeated fast tap so the upload screen is not opened twice.
                if (MyUtils.isFasterClick())
                    return;
                startActivity(new Intent(PostChoosePlateAct.this, UpLoadPostAct.class)
                        .putExtra("fid", categoryAdapter.getData().get(position).getItems().fid)
                        .putExtra("type", categoryAdapter.getData().get(position).getItems().type)
                );
                finish();
            }
        });

        setRightImageClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Keep the selected plate in sync with the category section scrolled into view
        recycler_category.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isLeftCheck = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skipped during a scroll started by a plate tap.
                if (isLeftCheck) {
                    return;
                }
                // While the grid's end is not yet visible, the plate shown is the parent of the
                // first visible item. Spacer rows carry a blank Sub, so their parent_name matches
                // no plate and the highlight stays as it was.
                if (gridLayoutManager.findLastVisibleItemPosition() < list.size() - 1) {
                    String name = categoryAdapter.getData().get(gridLayoutManager.findFirstVisibleItemPosition()).getItems().parent_name;
                    for (int i = 0; i < plateAdapter.getData().size(); i++) {
                        if (plateAdapter.getData().get(i).name.equals(name)) {
                            for (ForumListBean.Data data : plateAdapter.getData()) {
                                data.checked = false;
                            }
                            plateAdapter.getData().get(i).checked = true;
                            plateAdapter.notifyDataSetChanged();
                            recycler_plate.smoothScrollToPosition(i);
                            return;
                        }
                    }
                } else {
                    for (ForumListBean.Data data : plateAdapter.getData()) {
                        data.checked = false;
                    }
                    plateAdapter.getData().get(plateAdapter.getData().size() - 1).checked = true;
                    plateAdapter.notifyDataSetChanged();
                    recycler_plate.smoothScrollToPosition(plateAdapter.getData().size() - 1);
                }

            }
        });
        getData();
    }

    private void getData() {
        // The fetch runs on the io scheduler, and its result or error is handled on the main
        // thread, where the adapters may be touched.
        if (forumListBean == null || forumListBean.code != 0) {
            RetrofitManager
                    .getInstance("https://service.example")
                    .create(HttpApis.class)
                    .getForumList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ForumListBean>() {
                        @Override
                        public void accept(ForumListBean bean) throws Exception {
                            forumListBean = bean;
                            setData();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            showError();
                            LogUtils.showLog("result=error" + throwable.getMessage());
                        }
                    });
        } else {
            setData();
        }
    }

    public void setData(){
        // A non-zero code is a server-side failure; the message from the response is shown, with a
        // fallback text when it is null.
        if (forumListBean.code != 0){
            ToastUtils.show(forumListBean.msg ==null ? "未知错误": forumListBean.msg);
            showError();
            return;
        }
        if(forumListBean.data==null || forumListBean.data.size()<=0){
            showEmpty();
            return;
        }
        // Both adapters are filled only here; calling setData again would add the plates twice.
        plateAdapter.getData().addAll(forumListBean.data);
        for (ForumListBean.Data data : forumListBean.data) {
            // Every plate after the first gets a spacer row and then a header row. For example,
            // plate A with two subs fills positions 0 to 2 (two subs plus the all cell). Plate B
            // then gets the spacer at 3, index = 4 and its header at 4. The first plate has no
            // header and starts out highlighted instead.
            if (list.size() != 0){
                list.add(new PostCategoryMultipleItem(2, new ForumListBean.Sub()));
                data.index = list.size();
                ForumListBean.Sub sub = new ForumListBean.Sub();
                sub.parent_name = data.name;
                list.add(new PostCategoryMultipleItem(1, sub));
            }else{
                data.checked =true;

            }
            if (data.sub != null && data.sub.size() > 0) {
                for (ForumListBean.Sub sub : data.sub) {
                    sub.parent_name = data.name;
                    list.add(new PostCategoryMultipleItem(0, sub));
                }
                // Each section ends with an all cell that carries the plate's own fid and type.
                // When the plate has no subs, that cell also takes the plate's icon.
                list.add(new PostCategoryMultipleItem(0, new ForumListBean.Sub(data.name,data.fid,data.fup,data.type,"全部",0,0,"")));
            }else {
                list.add(new PostCategoryMultipleItem(0, new ForumListBean.Sub(data.name,data.fid,data.fup,data.type,"全部",0,0,data.icon)));
            }
        }
        plateAdapter.notifyDataSetChanged();
        categoryAdapter.notifyDataSetChanged();

        showContent();
    }
}
