/*
 * Shows one pet album's contents in two switchable views: a day-grouped post list in a linear
 * layout and a month-grouped picture grid of four columns, each backed by its own item list and
 * adapter. Intent extras read in initViews decide whose album is loaded and whether the menu and
 * share buttons appear. The refresh layout's refresh and load-more callbacks call getData or
 * getPicsData according to isPostModel, and both modes share page, totlePage and status. Each
 * fetch runs on an IO thread and its callback runs on the main thread, where it appends header and
 * content rows, updates the count label and closes the matching refresh indicator. Edit mode,
 * entered from the menu, turns row clicks into selection toggles, and deletePostORPics sends the
 * selected ids as one comma-joined string before reloading from page one.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.AlbumDetailPicsListAdapter;
import com.seldeto.app.adapters.AlbumDetailPostListAdapter;
import com.seldeto.app.adapters.AlbumPicsMultipleItem;
import com.seldeto.app.adapters.AlbumPostMultipleItem;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.AlbumPicsListHttpBean;
import com.seldeto.app.models.AlbumPostListHttpBean;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.PromissionModel;
import com.seldeto.app.models.ZanHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.dialogs.MyCustomListDialog;
import com.seldeto.app.views.dialogs.MyCustomerDialog;
import com.seldeto.app.views.popwindows.ShareBottomPopWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyAlbumDetailAct extends BaseActivity {
    @BindView(R.id.album_detail_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.album_detail_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.album_detail_toolbar_title)
    AppCompatTextView tx_title;
    @BindView(R.id.album_detail_more_layout)
    LinearLayout lin_more;
    @BindView(R.id.album_detail_toolbar_num)
    AppCompatTextView tx_num;
    @BindView(R.id.album_detail_toolbar_post)
    AppCompatTextView tx_post;
    @BindView(R.id.album_detail_toolbar_picture)
    AppCompatTextView tx_pic;
    @BindView(R.id.album_detail_empty_layout)
    ConstraintLayout con_empty;
    /**
     * Both managers are created once in initViews and swapped onto the RecyclerView together with
     * the matching adapter whenever the mode changes.
     */
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;

    /**
     * Entries for the toolbar menu dialog; the callback switches on each entry's index, 1 for edit
     * and -1 for deleting the album, so the entries' order and count don't matter.
     */
    private ArrayList<PromissionModel> list_choose = new ArrayList<>();
    // 相册所属用户的Id
    private int userId = -1;
    // 是否是动态样式
    private boolean isPostModel = true;
    // 是否是编辑样式
    private boolean isEditModel = false;
    // 是否是自己相册增加编辑权限
    private boolean isMine = true;
    // 刷新方式
    private String status = "onRefreshing";
    // 相册名称
    private String albumName = "";
    // 相册的Id
    private int albumID = 0;
    // 加载当前页码
    private int page = 1;
    // 总页码
    private int totlePage = 1;
    /**
     * Post rows: type 0 is a date header built from a createDate alone, type 1 is a post. A header
     * is inserted whenever a post's day differs from the row before it.
     */
    private List<AlbumPostMultipleItem> list = new ArrayList<>();
    private AlbumDetailPostListAdapter adapter_post;
    /**
     * Picture rows with the same type scheme as list, but headers mark changes of month instead of
     * day.
     */
    private List<AlbumPicsMultipleItem> list_pics = new ArrayList<>();
    private AlbumDetailPicsListAdapter adapter_pics;
    /**
     * Rebuilt on every picture click in view mode and passed to ImageShowAct together with
     * imageViews, which has the same length.
     */
    private String[] images;
    private ImageView[] imageViews;
    private String shareUrl = "", sharePic = "";

    @Override
    protected int getLayoutId() {
        return R.layout.act_album_detail;
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
            }
        }, 1);
        setToolBarVisibility(View.GONE);
        albumID = getIntent().getIntExtra("id", 0);
        albumName = getIntent().getStringExtra("name");
        isMine = getIntent().getBooleanExtra("isMine", true);
        userId = getIntent().getIntExtra("uid", userId);
        shareUrl = getIntent().getStringExtra("url");
        sharePic = getIntent().getStringExtra("pic");
        // For another user's album the menu and share buttons are hidden, so edit mode and album
        // deletion can't be reached from this screen.
        if (!isMine) {
            findViewById(R.id.album_detail_toolbar_meun).setVisibility(View.GONE);
            findViewById(R.id.album_detail_toolbar_more).setVisibility(View.GONE);
        }
        // The edit entry is always added; the delete entry is added only when the delete extra is
        // true or absent.
        boolean deleted = getIntent().getBooleanExtra("delete", true);
        list_choose.add(new PromissionModel("编辑", 1, false));
        if (deleted) {
            list_choose.add(new PromissionModel("删除相册", -1, false));
        }
        String title = getIntent().getStringExtra("name");
        if (!MyUtils.isEmpty(title)) {
            tx_title.setText(title);
        }

        // The state layout stays on loading until the first response or error from getData
        // replaces it.
        showLoading();
        adapter_pics = new AlbumDetailPicsListAdapter(list_pics);
        adapter_post = new AlbumDetailPostListAdapter(list);
        linearLayoutManager = new LinearLayoutManager(MyAlbumDetailAct.this);
        gridLayoutManager = new GridLayoutManager(MyAlbumDetailAct.this, 4);

        // The screen starts in post mode, matching the initial true value of isPostModel.
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter_post);

        getData();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page only advances while it is below totlePage, and the fetch then appends to
                // the current list. Example: with totlePage 3 and page 3 already loaded, a
                // load-more takes the else branch.
                if (page < totlePage) {
                    status = "onLoadMore";
                    page++;
                    if (isPostModel) {
                        getData();
                    } else {
                        getPicsData();
                    }
                } else {
                    // On the last page, a one-second delay runs before the indicator is closed,
                    // the no-more footer is added to the adapter in use and load-more is disabled.
                    // onRefresh and successful deletes turn load-more back on and remove the
                    // footer.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.finishLoadMore();
                            View nodata = LayoutInflater.from(MyAlbumDetailAct.this).inflate(R.layout.view_nomore, null);
                            if (isPostModel) {
                                adapter_post.addFooterView(nodata);
                                adapter_post.notifyDataSetChanged();
                            } else {
                                adapter_pics.addFooterView(nodata);
                                adapter_pics.notifyDataSetChanged();
                            }
                            ToastUtils.showCenterShort("已全部加载完成");
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }, 1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page one in the current mode and hides the inline empty
                // view. It clears both the item list and the adapter's data before fetching, so
                // the grouping logic sees an empty list and seeds a fresh first header.
                page = 1;
                status = "onRefreshing";
                con_empty.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(true);
                if (isPostModel) {
                    list.clear();
                    adapter_post.getData().clear();
                    adapter_post.removeAllFooterView();
                    adapter_post.notifyDataSetChanged();
                    getData();
                } else {
                    list_pics.clear();
                    adapter_pics.getData().clear();
                    adapter_pics.removeAllFooterView();
                    adapter_pics.notifyDataSetChanged();
                    getPicsData();
                }
            }
        });
        adapter_post.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // In edit mode a child click flips the row's isSelect flag instead of acting on
                // it; deletePostORPics later collects the flagged rows.
                if (isEditModel) {
                    adapter_post.getData().get(position).getItems().isSelect = !adapter_post.getData().get(position).getItems().isSelect;
                    adapter_post.notifyDataSetChanged();
                } else {
                    switch (view.getId()) {
                        // The like button calls postZan with type 6, the post's pid, its
                        // albumNewsId and the adapter position, and the reply uses that position
                        // to adjust the row's count.
                        case R.id.item_album_detail_post_zannum:
                            postZan(6, adapter_post.getData().get(position).getItems().pid,
                                    adapter_post.getData().get(position).getItems().albumNewsId, position);
                            break;
                        // Any other clickable child opens the post detail with the same pid, with
                        // albumNewsId as sourceId and with type 6.
                        default:
                            Intent intent = new Intent(MyAlbumDetailAct.this, DetailAlbumAct.class);
                            intent.putExtra("id", adapter_post.getData().get(position).getItems().pid);
                            intent.putExtra("sourceId", adapter_post.getData().get(position).getItems().albumNewsId);
                            intent.putExtra("type", 6);
                            startActivity(intent);
                            break;
                    }
                }
            }
        });
        adapter_pics.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (isEditModel) {
                    adapter_pics.getData().get(position).getItems().isSelect
                            = !adapter_pics.getData().get(position).getItems().isSelect;
                    adapter_pics.notifyDataSetChanged();
                } else {
                    // The images array holds only picture rows, so the clicked position is mapped
                    // to its index among the pictures. Every slot in imageViews holds the clicked
                    // view.
                    List<String> urls = new ArrayList<>();
                    // Example: with rows [header, pic A, pic B, header, pic C], a click at
                    // position 4 gives index 2, because headers are skipped and C is the third URL
                    // added. If the position isn't a picture row, index stays 0.
                    int index = 0;
                    for (int i = 0; i < adapter_pics.getData().size(); i++) {
                        if (adapter_pics.getData().get(i).getItemType() == 1) {
                            if (i == position) {
                                index = urls.size();
                            }
                            urls.add(adapter_pics.getData().get(i).getItems().picOrigin);
                        }
                    }
                    images = urls.toArray(new String[0]);
                    imageViews = new ImageView[images.length];
                    for (int i = 0; i < images.length; i++) {
                        imageViews[i] = (ImageView) view;
                    }
                    ImageShowAct.startImageActivity(MyAlbumDetailAct.this, imageViews, images, index);
                }
            }
        });

    }

    /**
     * Fetches one page of the album's pictures, sized by the application-wide page size, for the
     * signed-in user when isMine is true and for the uid extra otherwise. The stored user id must
     * parse as an int for this call to be built.
     */
    private void getPicsData() {
        RetrofitManager.getInstance("https://test.api.petalbum.example")
                .create(HttpApis.class)
                .getAlbumDetailPicsList(isMine ? Integer.parseInt(MyUtils.getUserId()) : userId, albumID,
                        page, MengChongApplication.pageSize,
                        MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AlbumPicsListHttpBean>() {
                    @Override
                    public void accept(AlbumPicsListHttpBean httpBean) throws Exception {
                        // Only a code of 0 with data updates totlePage, the count label and the
                        // list. Other replies still reach the state and indicator handling below.
                        if (httpBean.code == 0 && httpBean.data != null) {
                            totlePage = httpBean.data.totalPage;
                            tx_num.setText(httpBean.data.picNum + "");
                            if (httpBean.data.list != null && httpBean.data.list.size() > 0) {
                                // For an empty list, a month header is seeded from the first
                                // picture's date, so the loop below adds a header only when the
                                // month changes.
                                if (list_pics.size() == 0) {
                                    list_pics.add(new AlbumPicsMultipleItem(0,
                                            new AlbumPicsListHttpBean.ListBean(httpBean.data.list.get(0).createDate)));
                                }
                                for (int i = 0; i < httpBean.data.list.size(); i++) {
                                    // Each picture is compared by year and month with the last row
                                    // already in the list, whether header or picture, so grouping
                                    // carries across pages. Example: if page one ends in March and
                                    // page two holds a March picture and then an April one, only
                                    // one April header is added.
                                    if (!MyUtils.transferLongToDate("yyyy-MM", httpBean.data.list.get(i).createDate)
                                            .equals(MyUtils.transferLongToDate("yyyy-MM", list_pics.get(list_pics.size() - 1).getItems().createDate))) {
                                        list_pics.add(new AlbumPicsMultipleItem(0, new AlbumPicsListHttpBean.ListBean(httpBean.data.list.get(i).createDate)));
                                    }
                                    list_pics.add(new AlbumPicsMultipleItem(1, httpBean.data.list.get(i)));
                                }
                                adapter_pics.notifyDataSetChanged();
                            }
                        }
                        // Any reply, even one with a non-zero code, takes the state layout out of
                        // loading or error.
                        if (!isShowContent()) {
                            showContent();
                        }
                        // If the list is still empty, the user's own album shows the inline empty
                        // view with its upload button; another user's album shows the state
                        // layout's empty page.
                        if (list_pics.size() == 0) {
                            if (isMine) {
                                con_empty.setVisibility(View.VISIBLE);
                            } else {
                                showEmpty();
                            }
                        }
                        // status records which indicator was opened, so only that one is finished.
                        if (status.equals("onRefreshing")) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed load-more steps page back so the next load-more asks for the
                        // same page again. Example: a failed request for page 3 leaves page at 2.
                        if (status.equals("onRefreshing")) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                            page--;
                        }
                        // The error page replaces the list only when nothing has been loaded; rows
                        // already shown stay visible.
                        if (list_pics.size() < 1) {
                            showError();
                        }
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Post-mode counterpart of getPicsData. It sends the uid extra (-1 when absent) and the
     * signed-in user's id as separate arguments, and it groups by calendar day instead of month.
     */
    private void getData() {
        RetrofitManager.getInstance("https://test.api.petalbum.example")
                .create(HttpApis.class)
                .getAlbumDetailPostList(userId, Integer.parseInt(MyUtils.getUserId()), albumID, page, MengChongApplication.pageSize,
                        MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AlbumPostListHttpBean>() {
                    @Override
                    public void accept(AlbumPostListHttpBean httpBean) throws Exception {
                        if (httpBean.code == 0 && httpBean.data != null) {
                            totlePage = httpBean.data.totalPage;
                            tx_num.setText(httpBean.data.picNum + "");
                            if (httpBean.data.list != null && httpBean.data.list.size() > 0) {
                                if (list.size() == 0) {
                                    list.add(new AlbumPostMultipleItem(0,
                                            new AlbumPostListHttpBean.ListBean(httpBean.data.list.get(0).createDate)));
                                }
                                for (int i = 0; i < httpBean.data.list.size(); i++) {
                                    // Same header rule as the picture list but at day precision:
                                    // posts on 3 and 5 May produce two headers, while two posts on
                                    // 3 May share one.
                                    if (!MyUtils.transferLongToDate("yyyy-MM-dd", httpBean.data.list.get(i).createDate)
                                            .equals(MyUtils.transferLongToDate("yyyy-MM-dd", list.get(list.size() - 1).getItems().createDate))) {
                                        list.add(new AlbumPostMultipleItem(0, new AlbumPostListHttpBean.ListBean(httpBean.data.list.get(i).createDate)));
                                    }
                                    list.add(new AlbumPostMultipleItem(1, httpBean.data.list.get(i)));
                                }
                                adapter_post.notifyDataSetChanged();
                            }
                        }
                        if (!isShowContent()) {
                            showContent();
                        }
                        if (list.size() == 0) {
                            if (isMine) {
                                con_empty.setVisibility(View.VISIBLE);
                            } else {
                                showEmpty();
                            }
                        }
                        if (status.equals("onRefreshing")) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (status.equals("onRefreshing")) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                            page--;
                        }
                        if (list.size() < 1) {
                            showError();
                        }
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    @OnClick({R.id.album_detail_toolbar_post, R.id.album_detail_toolbar_picture, R.id.album_detail_toolbar_back, R.id.album_detail_toolbar_more,
            R.id.album_detail_delete, R.id.album_detail_cancle, R.id.album_detail_empty_btn, R.id.album_detail_toolbar_meun})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.album_detail_toolbar_back:
                this.finish();
                break;
            case R.id.album_detail_toolbar_more:
                // The share title joins the user's name and the album name. The image is the first
                // picture of the first post row when that row has pictures, otherwise the user's
                // head image, and the link is built from albumID.
                ShareBottomPopWindow bottomPopWindow = new ShareBottomPopWindow(MyAlbumDetailAct.this);
                bottomPopWindow.setShareInfo(MyUtils.getUserName() + "的萌宠相册《" + albumName + "》-宠物部落",
                        "我上传了爱宠照片，快来看啊！",
                        (list != null && list.size() > 0 && list.get(0).getItems().pics != null && list.get(0).getItems().pics.size() > 0) ?
                                list.get(0).getItems().pics.get(0).picOrigin : MyUtils.getHeadImg(), "https://api.petalbum.example/app/h5/album/albumid/" + albumID);
                bottomPopWindow.showWindows(recyclerView);
                break;
            case R.id.album_detail_toolbar_post:
                // Switching modes leaves edit mode and hides lin_more. isPostModel is changed
                // before autoRefresh, so the refresh callback clears and reloads the newly chosen
                // list.
                if (!isPostModel) {
                    isPostModel = true;
                    isEditModel = false;
                    lin_more.setVisibility(View.GONE);
                    showLoading();
                    refreshLayout.autoRefresh();
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.setAdapter(adapter_post);
                    adapter_post.setEdit(false);
                    adapter_post.notifyDataSetChanged();
                    tx_post.setTextColor(ContextCompat.getColor(MyAlbumDetailAct.this, R.color.appcolor));
                    tx_pic.setTextColor(ContextCompat.getColor(MyAlbumDetailAct.this, R.color.gray_66));
                }
                break;
            case R.id.album_detail_toolbar_picture:
                if (isPostModel) {
                    isPostModel = false;
                    isEditModel = false;
                    lin_more.setVisibility(View.GONE);
                    showLoading();
                    refreshLayout.autoRefresh();
                    // The span lookup is set each time picture mode is entered. A picture fills
                    // one of the four columns, while a header or any position past list_pics, such
                    // as the footer, fills a whole row.
                    gridLayoutManager
                            .setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    if (position < list_pics.size() && list_pics.get(position).getItemType() == 1) {
                                        // 说明是Cell，那么占的Cell个数就是 1
                                        return 1;
                                    } else {
                                        // 说明是Title，那么占的Cell 个数 就是4 了（总数4 是根据空间span(跨度)数量，所以这里填4）
                                        return 4;
                                    }
                                }
                            });
                    recyclerView.setAdapter(adapter_pics);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    adapter_pics.setEditModel(false);
                    adapter_pics.notifyDataSetChanged();
                    tx_pic.setTextColor(ContextCompat.getColor(MyAlbumDetailAct.this, R.color.appcolor));
                    tx_post.setTextColor(ContextCompat.getColor(MyAlbumDetailAct.this, R.color.gray_66));
                }
                break;
            // The empty-state button opens the upload screen.
            case R.id.album_detail_empty_btn:
                startActivity(new Intent(MyAlbumDetailAct.this, UpLoadAlbumNewAct.class));
                break;
            case R.id.album_detail_toolbar_meun:
                // Because the callback switches on the entry's index rather than the clicked
                // position, leaving out the delete entry doesn't shift the edit action.
                new MyCustomListDialog(MyAlbumDetailAct.this, "promiss", list_choose, new MyCustomListDialog.CheckCallback() {
                    @Override
                    public void callback(int position) {
                        switch (list_choose.get(position).index) {
                            case -1:
                                // 删除
                                MyCustomerDialog dialog = new MyCustomerDialog(MyAlbumDetailAct.this);
                                dialog.initDate("删除相册", "删除相册，所有照片将无法恢复，确定删除相册？");
                                dialog.setRightBtnBackgroundRes(R.drawable.bg_dialog_rightbtn_white_8);
                                dialog.setRightBtnTextColor(R.color.red_FF4D4F);
                                dialog.setGravity(Gravity.CENTER);
                                dialog.initListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        deleteAlbum();
                                        dialog.dismiss();
                                    }
                                }, "取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                                break;
                            case 1:
                                // 编辑
                                isEditModel = true;
                                if (isPostModel) {
                                    adapter_post.setEdit(true);
                                    adapter_post.notifyDataSetChanged();
                                } else {
                                    adapter_pics.setEditModel(true);
                                    adapter_pics.notifyDataSetChanged();
                                }
                                lin_more.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                }).show();
                break;
            case R.id.album_detail_delete:
                deletePostORPics();
                break;
            case R.id.album_detail_cancle:
                // Cancel leaves edit mode without resetting isSelect on rows; the flags go away
                // only when the list is cleared and reloaded.
                lin_more.setVisibility(View.GONE);
                isEditModel = false;
                if (isPostModel) {
                    adapter_post.setEdit(false);
                    adapter_post.notifyDataSetChanged();
                } else {
                    adapter_pics.setEditModel(false);
                    adapter_pics.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Collects the selected rows of the current mode, posts by albumNewsId and pictures by picId,
     * into one comma-separated string, and sends it in a single delete request.
     */
    private void deletePostORPics() {
        if (isPostModel) {
            StringBuffer buffer = new StringBuffer();
            for (AlbumPostMultipleItem item : list) {
                if (item.getItems().isSelect) {
                    // Each id is prefixed with a comma, and substring(1) drops the first one: ids
                    // 12 and 30 build ",12,30" and send "12,30".
                    buffer.append("," + item.getItems().albumNewsId);
                }
            }
            // With nothing selected, a toast is shown and no request is sent.
            if (buffer.length() < 1) {
                ToastUtils.show("请选择想要删除的动态");
                return;
            }
            RetrofitManager.getInstance("https://test.api.petalbum.example")
                    .create(HttpApis.class)
                    .getDeleteAlbumPost(buffer.substring(1), MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseHttpBean>() {
                        @Override
                        public void accept(BaseHttpBean baseHttpBean) throws Exception {
                            // On success the post list is reset as in onRefresh and reloaded from
                            // page one. isEditModel isn't changed here, so the screen stays in
                            // edit mode.
                            if (baseHttpBean.code == 0) {
                                ToastUtils.show("删除成功");
                                page = 1;
                                status = "onRefreshing";
                                refreshLayout.setEnableLoadMore(true);

                                list.clear();
                                adapter_post.getData().clear();
                                adapter_post.removeAllFooterView();
                                adapter_post.notifyDataSetChanged();
                                getData();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.show("删除失败");
                            LogUtils.showLog("result=error" + throwable.getMessage());
                        }
                    });
        } else {
            StringBuffer buffer = new StringBuffer();
            for (AlbumPicsMultipleItem item : list_pics) {
                if (item.getItems().isSelect) {
                    // Picture deletion uses picId, the same comma joining and the same
                    // empty-selection check as the post branch.
                    buffer.append("," + item.getItems().picId);
                }
            }
            if (buffer.length() < 1) {
                ToastUtils.show("请选择想要删除的图片");
                return;
            }
            RetrofitManager.getInstance("https://test.api.petalbum.example")
                    .create(HttpApis.class)
                    .getDeleteAlbumPics(buffer.substring(1), MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseHttpBean>() {
                        @Override
                        public void accept(BaseHttpBean baseHttpBean) throws Exception {
                            // On success the picture list is reset and reloaded from page one in
                            // the same way as the post branch.
                            if (baseHttpBean.code == 0) {
                                ToastUtils.show("删除成功");
                                page = 1;
                                status = "onRefreshing";
                                refreshLayout.setEnableLoadMore(true);

                                list_pics.clear();
                                adapter_pics.getData().clear();
                                adapter_pics.removeAllFooterView();
                                adapter_pics.notifyDataSetChanged();
                                getPicsData();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.show("删除失败");
                            LogUtils.showLog("result=error" + throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * Deletes the whole album by albumID. A code of 0 closes the screen, another code shows the
     * server's message, and a request failure shows a generic toast.
     */
    private void deleteAlbum() {
        RetrofitManager.getInstance("https://test.api.petalbum.example")
                .create(HttpApis.class)
                .getDeleteAlbum(albumID + "", MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean baseHttpBean) throws Exception {
                        if (baseHttpBean.code == 0) {
                            ToastUtils.show("删除成功");
                            finish();
                        } else {
                            ToastUtils.show(baseHttpBean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show("删除失败");
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }


    /**
     * Sends a like toggle for a post. position is passed to the request as the source id, while
     * post_position is used only locally to find the adapter row whose count changes.
     */
    public void postZan(int type, int pid, int position, int post_position) {
        RetrofitManager.getInstance("https://test.api.petalbum.example")
                .create(HttpApis.class)
                .postZan(Integer.parseInt(MyUtils.getUserId()), pid, type, position, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZanHttpBean>() {
                    @Override
                    public void accept(ZanHttpBean httpBean) throws Exception {
                        if (httpBean.code == 0) {
                            // A status of 1 means the post is now liked and raises recommendAdd by
                            // one; any other status lowers it by one. The list is then redrawn.
                            if (httpBean.data.status == 1) {
                                adapter_post.getData().get(post_position).getItems().recommendAdd++;
                                ToastUtils.showCenterShort("被您点赞真开心");
                            } else {
                                adapter_post.getData().get(post_position).getItems().recommendAdd--;
                                ToastUtils.showCenterShort("已取消");
                            }
                            adapter_post.notifyDataSetChanged();
                        } else {
                            // A non-zero code shows the server's message, or an empty toast text
                            // when the message is null.
                            ToastUtils.show(httpBean.msg == null ? "" : httpBean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }
}
