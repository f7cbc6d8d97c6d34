/*
 * Shows a paged list that getMyCollList returns for the current user, with pull-to-refresh and
 * load-more, and turns taps on row sub-views into navigation, sharing, reporting, likes and
 * follows. initViews builds the adapter over the shared list, wires the refresh layout and the
 * child-click router, and then calls getData for page 1. getData appends each fetched row to list,
 * choosing its view type from the item's own type or its parent's, and uses the status field to
 * decide which spinner to stop and whether an empty page means the end of the data or an empty
 * screen. postZan and postFoucs change rows in place and post sticky RefreshEvents so that other
 * screens can update too.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.HomepageAdapter;
import com.seldeto.app.adapters.HomepageMultipleItem;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.events.RefreshEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.models.ZanHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.popwindows.ReportPopWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyCollListAct extends BaseActivity {


    /**
     * Filled in by ButterKnife from the layout, so it has to stay non-private for the generated
     * binding to assign it.
     */
    @BindView(R.id.my_coll_list_recycler)
    RecyclerView recyclerView;
    /**
     * Built in initViews over list. The click router and every network callback read rows from it
     * by adapter position.
     */
    HomepageAdapter adapter;
    @BindView(R.id.my_coll_list_refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Either "onRefreshing" or "onLoadMore". getData's callbacks read it to choose which spinner
     * to stop and how to treat an empty or failed page. It starts as "onRefreshing", so the first
     * load from initViews is handled as a refresh.
     */
    private String status = "onRefreshing";
    /**
     * One-based page number sent to getMyCollList. It is incremented before a load-more request
     * and decremented again when that page comes back empty or fails, so the next attempt asks for
     * the same page.
     */
    private int page = 1;
    private int totlePage = 1;

    /**
     * Rows given to the adapter. getData only appends and onRefresh clears it, so load-more pages
     * pile up in the order the server returns them.
     */
    List<HomepageMultipleItem> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.act_mycoll_list;
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        });
        setBack();
        setTitle("我的收藏");
        // The loading state stays until the first response, when getData switches it to content,
        // empty or error.
        showLoading();
        // The adapter has to exist before the listeners below and before getData runs, because all
        // of them dereference it.
        adapter = new HomepageAdapter(list);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // status is set before page++ and getData, so the response to this request is
                // handled as a load-more.
                status = "onLoadMore";
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                status = "onRefreshing";

                // Back to page 1, with the activity's list and the adapter's data both emptied and
                // footers removed before the request. Without this, refreshed rows would be
                // appended after the old ones.
                page = 1;
                list.clear();
                adapter.getData().clear();
                adapter.removeAllFooterView();
                adapter.notifyDataSetChanged();
                getData();

                // Load-more may have been turned off by an earlier empty page, and it is turned
                // back on here. The request above runs on an io thread and answers on a later
                // main-thread turn, so this line runs before the response arrives.
                refreshLayout.setEnableLoadMore(true);
            }
        });

        // The lambda's first parameter is also named adapter and shadows the field, so the body
        // uses this.adapter. Inside a lambda, this is still the activity.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            LogUtils.showLog("id = " + view.getId());
            switch (view.getId()) {

                case R.id.item_home_post_layout:
                case R.id.item_home_diary_layout:
                case R.id.item_home_vote_layout:
                case R.id.item_home_question_layout:
                case R.id.item_home_album_layout:
                case R.id.item_home_article_layout:
                    // A forwarded row (isForward 1) opens the forward's own detail screen, except
                    // type 8. For type 8 the parent answer opens by pId and pType, and the row's
                    // own id travels as cid.
                    if (this.adapter.getData().get(position).getItems().isForward == 1) {//转发数据
                        if (this.adapter.getData().get(position).getItems().type == 8) {
                            startActivity(new Intent(this, QuestionAnswerDetailAct.class)
                                    .putExtra("id", this.adapter.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", this.adapter.getData().get(position).getItems().pType)
                                    .putExtra("cid", this.adapter.getData().get(position).getItems().id)
                            );
                        } else {
                            startActivity(new Intent(this, PostShareDetailAct.class)
                                    .putExtra("id", this.adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", this.adapter.getData().get(position).getItems().type)
                            );
                        }

                    } else {
                        // Original rows are routed by type: 1, 5 and 7 go to the article screen, 6
                        // to the album, 2 to the question and 4 to the vote screen. Any other
                        // value, 8 included, goes to PostDetailAct. For example, type 7 opens
                        // DetailArticleAct and type 3 opens PostDetailAct.
                        if (this.adapter.getData().get(position).getItems().type == 5 || this.adapter.getData().get(position).getItems().type == 7 || this.adapter.getData().get(position).getItems().type == 1) {
                            startActivity(new Intent(this, DetailArticleAct.class)
                                    .putExtra("id", this.adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", this.adapter.getData().get(position).getItems().type)
                            );
                        } else if (this.adapter.getData().get(position).getItems().type == 6) {
                            startActivity(new Intent(this, DetailAlbumAct.class)
                                    .putExtra("id", this.adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", this.adapter.getData().get(position).getItems().type)
                            );
                        } else if (this.adapter.getData().get(position).getItems().type == 2) {
                            startActivity(new Intent(this, QuestionDetailAct.class)
                                    .putExtra("id", this.adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", this.adapter.getData().get(position).getItems().type)
                            );
                        } else if (this.adapter.getData().get(position).getItems().type == 4) {
                            startActivity(new Intent(this, VoteDetailAct.class)
                                    .putExtra("id", this.adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", this.adapter.getData().get(position).getItems().type)
                            );
                        } else {
                            startActivity(new Intent(this, PostDetailAct.class)
                                    .putExtra("id", this.adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", this.adapter.getData().get(position).getItems().type)
                            );
                        }
                    }

                    break;

                case R.id.item_home_post_comment_bg:
                case R.id.item_home_diary_comment_bg:
                case R.id.item_home_vote_comment_bg:
                case R.id.item_home_question_comment_bg:
                case R.id.item_home_album_comment_bg:
                case R.id.item_home_article_comment_bg:
                    // The comment background always routes by the parent fields pType and pId,
                    // whether or not the row is forwarded. pType 8 also passes the row's own id as
                    // cid. Any pType outside 1, 2, 4, 5, 6, 7 and 8 falls through to
                    // PostDetailAct.
                    if (this.adapter.getData().get(position).getItems().pType == 5 || this.adapter.getData().get(position).getItems().pType == 7 || this.adapter.getData().get(position).getItems().pType == 1) {
                        startActivity(new Intent(this, DetailArticleAct.class)
                                .putExtra("id", this.adapter.getData().get(position).getItems().pId)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId)
                                .putExtra("type", this.adapter.getData().get(position).getItems().pType)
                        );
                    } else if (this.adapter.getData().get(position).getItems().pType == 6) {
                        startActivity(new Intent(this, DetailAlbumAct.class)
                                .putExtra("id", this.adapter.getData().get(position).getItems().pId)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId)
                                .putExtra("type", this.adapter.getData().get(position).getItems().pType)
                        );
                    } else if (this.adapter.getData().get(position).getItems().pType == 2) {
                        startActivity(new Intent(this, QuestionDetailAct.class)
                                .putExtra("id", this.adapter.getData().get(position).getItems().pId)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId)
                                .putExtra("type", this.adapter.getData().get(position).getItems().pType)
                        );
                    } else if (this.adapter.getData().get(position).getItems().pType == 4) {
                        startActivity(new Intent(this, VoteDetailAct.class)
                                .putExtra("id", this.adapter.getData().get(position).getItems().pId)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId)
                                .putExtra("type", this.adapter.getData().get(position).getItems().pType)
                        );
                    } else if (this.adapter.getData().get(position).getItems().pType == 8) {
                        startActivity(new Intent(this, QuestionAnswerDetailAct.class)
                                .putExtra("id", this.adapter.getData().get(position).getItems().pId)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId)
                                .putExtra("type", this.adapter.getData().get(position).getItems().pType)
                                .putExtra("cid", this.adapter.getData().get(position).getItems().id)
                        );
                    } else {
                        startActivity(new Intent(this, PostDetailAct.class)
                                .putExtra("id", this.adapter.getData().get(position).getItems().pId)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId)
                                .putExtra("type", this.adapter.getData().get(position).getItems().pType)
                        );
                    }
                    break;
                case R.id.item_home_post_headimg:
                case R.id.item_home_diary_headimg:
                case R.id.item_home_vote_headimg:
                case R.id.item_home_question_headimg:
                case R.id.item_home_album_headimg:
                case R.id.item_home_article_headimg:
                    // The avatar only needs the author uid. No login check is made here.
                    startActivity(new Intent(this, UserHomepageAct.class)
                            .putExtra("uid", this.adapter.getData().get(position).getItems().uid));
                    break;
                case R.id.item_home_post_report:
                case R.id.item_home_diary_report:
                case R.id.item_home_vote_report:
                case R.id.item_home_question_report:
                case R.id.item_home_album_report:
                case R.id.item_home_article_report:
                    // The popup reports the option the user picks through choseType. Only index 1
                    // opens the report screen, and any other index does nothing.
                    ReportPopWindow reportPopWindow = new ReportPopWindow(this);
                    reportPopWindow.setCallBack(new ReportPopWindow.CallBack() {
                        @Override
                        public void choseType(int index) {
                            // Inside the anonymous CallBack, this means the callback, so the
                            // activity and its adapter are reached through MyCollListAct.this. The
                            // row is looked up by position only when an option is chosen.
                            if (index == 1)
                                startActivity(new Intent(MyCollListAct.this, ReprotAct.class)
                                        .putExtra("pid", MyCollListAct.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("type", MyCollListAct.this.adapter.getData().get(position).getItems().type)
                                        .putExtra("sourceId", MyCollListAct.this.adapter.getData().get(position).getItems().sourceId));
                        }
                    });
                    reportPopWindow.showWindows(view);
                    break;
                case R.id.item_home_post_zan_num:
                case R.id.item_home_diary_zan_num:
                case R.id.item_home_vote_zan_num:
                case R.id.item_home_question_zan_num:
                case R.id.item_home_album_zan_num:
                case R.id.item_home_article_zan_num:
                    // A guest is sent to the login screen, and return leaves the lambda without
                    // sending a like. The same gate is used for comments, share and follow below.
                    if (!MyUtils.isLogin()) {
                        startActivity(new Intent(this, LoginAct.class));
                        return;
                    }
                    // The row's own type, id and sourceId are sent, even for forwarded rows.
                    // position lets postZan update that row's item when the reply comes.
                    postZan(this.adapter.getData().get(position).getItems().type, this.adapter.getData().get(position).getItems().id, this.adapter.getData().get(position).getItems().sourceId, position);
                    break;
                case R.id.item_home_post_comment_num:
                case R.id.item_home_diary_comment_num:
                case R.id.item_home_vote_comment_num:
                case R.id.item_home_question_comment_num:
                case R.id.item_home_album_comment_num:
                case R.id.item_home_article_comment_num:
                    if (!MyUtils.isLogin()) {
                        startActivity(new Intent(this, LoginAct.class));
                        return;
                    }
                    // Tapping the comment count on a forwarded row always opens
                    // PostShareDetailAct, type 8 included. This differs from the layout tap above.
                    if (this.adapter.getData().get(position).getItems().isForward == 1) {//转发数据
                        //评论转发动态
                        startActivity(new Intent(this, PostShareDetailAct.class)
                                .putExtra("id", this.adapter.getData().get(position).getItems().id)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId)
                                .putExtra("type", this.adapter.getData().get(position).getItems().type));
                    } else {
                        if (this.adapter.getData().get(position).getItems().type == 5 || this.adapter.getData().get(position).getItems().type == 7 || this.adapter.getData().get(position).getItems().type == 1) {
                            startActivity(new Intent(this, DetailArticleAct.class)
                                    .putExtra("id", this.adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", this.adapter.getData().get(position).getItems().type)
                            );
                        } else if (this.adapter.getData().get(position).getItems().type == 6) {
                            startActivity(new Intent(this, DetailAlbumAct.class)
                                    .putExtra("id", this.adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", this.adapter.getData().get(position).getItems().type)
                            );
                        } else if (this.adapter.getData().get(position).getItems().type == 2) {
                            startActivity(new Intent(this, QuestionDetailAct.class)
                                    .putExtra("id", this.adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", this.adapter.getData().get(position).getItems().type)
                            );
                        } else if (this.adapter.getData().get(position).getItems().type == 4) {
                            startActivity(new Intent(this, VoteDetailAct.class)
                                    .putExtra("id", this.adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", this.adapter.getData().get(position).getItems().type)
                            );
                        } else if (this.adapter.getData().get(position).getItems().type == 8) {
                            // On this path a non-forwarded type 8 row passes its own id as both id
                            // and cid, whereas the layout tap sends such a row to PostDetailAct.
                            startActivity(new Intent(this, QuestionAnswerDetailAct.class)
                                    .putExtra("id", this.adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", this.adapter.getData().get(position).getItems().type)
                                    .putExtra("cid", this.adapter.getData().get(position).getItems().id)
                            );
                        } else {
                            startActivity(new Intent(this, PostDetailAct.class)
                                    .putExtra("id", this.adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", this.adapter.getData().get(position).getItems().type)
                            );
                        }
                    }
                    break;
                case R.id.item_home_post_views_num:
                case R.id.item_home_diary_views_num:
                case R.id.item_home_vote_views_num:
                case R.id.item_home_question_views_num:
                case R.id.item_home_album_views_num:
                case R.id.item_home_article_views_num:
                    if (!MyUtils.isLogin()) {
                        startActivity(new Intent(this, LoginAct.class));
                        return;
                    }
                    // The views-count views start the share flow rather than showing views.
                    // sharePost picks the preview image and text from the row.
                    sharePost(this.adapter.getData().get(position).getItems());
                    break;

                case R.id.item_home_post_follow:
                case R.id.item_home_question_follow:
                case R.id.item_home_vote_follow:
                case R.id.item_home_diary_follow:
                case R.id.item_home_album_follow:
                case R.id.item_home_article_follow:
                    if (!MyUtils.isLogin()) {
                        startActivity(new Intent(this, LoginAct.class));
                        return;
                    }
                    // isFollow 1 is passed as true, which postFoucs takes to mean the user is
                    // already followed. On success it flips isFollow on every row by that uid.
                    postFoucs(this.adapter.getData().get(position).getItems().uid, this.adapter.getData().get(position).getItems().isFollow == 1, this.adapter.getData().get(position).getItems().username);
                    break;
                case R.id.item_home_question_content_layout:
                    // This block opens the parent question by pId and pType, however the row
                    // itself is typed.
                    startActivity(new Intent(this, QuestionDetailAct.class)
                            .putExtra("id", this.adapter.getData().get(position).getItems().pId)
                            .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId)
                            .putExtra("type", this.adapter.getData().get(position).getItems().pType)
                    );
                    break;
                case R.id.item_home_post_vidoe_sort:
                case R.id.item_home_post_vidoe_full:
                    Bundle bundle = new Bundle();
                    // The whole item is put into a Bundle as a Serializable, so
                    // HomeRecommendBean.Data must implement Serializable for this line to compile.
                    bundle.putSerializable("data", this.adapter.getData().get(position).getItems());
                    startActivity(new Intent(this, VideoListAct.class)
                            .putExtras(bundle));
                    break;


                case R.id.item_home_album_picture:
                case R.id.item_home_diary_picture:
                case R.id.item_home_post_picture:

                    // Only the first picture is passed, shown from index 0. Forwarded rows use the parent pictures.
                    if (this.adapter.getData().get(position).getItems().isForward == 1) {
                        // view is cast to ImageView, so every picture id listed above must be an
                        // ImageView in the item layouts, or the cast throws ClassCastException.
                        ImageShowAct.startImageActivity(this, new ImageView[]{(ImageView) view}, new String[]{this.adapter.getData().get(position).getItems().pPics.get(0).url}, 0);
                    } else {
                        ImageShowAct.startImageActivity(this, new ImageView[]{(ImageView) view}, new String[]{this.adapter.getData().get(position).getItems().pics.get(0).url}, 0);
                    }
                    break;
            }
        });

        getData();
    }


    /**
     * Requests the current page for the current user and, on success, appends its rows to list.
     * The outcome depends on status: an empty load-more page ends paging, an empty refresh shows
     * the empty state, and a non-zero code shows the error state. Each path except a thrown error
     * then stops the spinner matching status.
     */
    private void getData() {
        // The stored user id must parse as an int. Otherwise Integer.parseInt throws
        // NumberFormatException before any request is sent. Page size comes from the
        // application-wide MengChongApplication.pageSize.
        RetrofitManager.getInstance("https://api.service.example").create(HttpApis.class).getMyCollList(Integer.parseInt(MyUtils.getUserId()), page, MengChongApplication.pageSize, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomeRecommendBean>() {
                    @Override
                    public void accept(HomeRecommendBean homeRecommendBean) throws Exception {
                        if (homeRecommendBean.code == 0) {
                            // A null or empty data list counts as "no rows", and status then
                            // decides whether that is the end of paging or an empty screen.
                            if (homeRecommendBean.data != null && homeRecommendBean.data.size() > 0) {
                                for (HomeRecommendBean.Data data : homeRecommendBean.data) {
                                    // The view type is the content type minus one. A forwarded row
                                    // of type 8 keeps its own type. Any other forwarded row takes
                                    // its parent's pType, so it is drawn like the item it
                                    // forwards. For example, a forward with type 3 and pType 6
                                    // gets view type 5, while an original of type 2 gets view type
                                    // 1.
                                    if (data.isForward == 1) {
                                        if (data.type == 8) {
                                            list.add(new HomepageMultipleItem(data.type - 1, data));//转发数据
                                        } else {
                                            list.add(new HomepageMultipleItem(data.pType - 1, data));//转发数据
                                        }
                                    } else {
                                        list.add(new HomepageMultipleItem(data.type - 1, data));//原创数据
                                    }

                                }
                                // One full notify covers every appended row. The content state is
                                // switched on only once, at the first non-empty page.
                                adapter.notifyDataSetChanged();
                                if (!isShowContent()) {
                                    showContent();
                                }

                            } else if (status.equals("onLoadMore")) {
                                // An empty load-more page marks the end. page goes back to the
                                // last page that had rows, so a 3 becomes 2, and load-more stays
                                // off until onRefresh turns it on again.
                                page--;
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                // Reached only for an empty refresh, where list was already
                                // cleared, so the screen shows the empty state instead of stale
                                // rows.
                                showEmpty();
                            }

                        } else {
                            // A non-zero code shows the error state, even when it answers a
                            // load-more and earlier rows are on screen. page is not rolled back on
                            // this path.
                            showError();
                            ToastUtils.showCenter(homeRecommendBean.msg + "");
                        }
                        // "onRefreshing" stops the pull-to-refresh spinner, and any other status
                        // stops the load-more footer. Leaving a spinner unstopped would keep that
                        // gesture blocked.
                        if (status.equals("onRefreshing"))
                            refreshLayout.finishRefresh();
                        else
                            refreshLayout.finishLoadMore();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network or parse failure the spinner is also stopped. A refresh
                        // shows the error state; a load-more keeps the rows and rolls page back.
                        if (status.equals("onRefreshing")) {
                            refreshLayout.finishRefresh();
                            showError();
                        } else {
                            refreshLayout.finishLoadMore();
                            page--;
                        }
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Opens the share screen with a preview image, a text and the ids of the row. A forwarded row
     * takes its media from the parent fields (pVideosArr, pPics). Any other row uses its own
     * (videosArr, pics).
     */
    private void sharePost(HomeRecommendBean.Data data) {
        //分享
        String pic = "";
        boolean isVideo = false;
        if (data.isForward == 1) {
            // A row counts as video when its video list is non-null and non-empty. The cover of
            // the first video is then used, or else the thumbnail of the first picture. With
            // neither, pic stays "".
            isVideo = data.pVideosArr != null && data.pVideosArr.size() > 0;
            if (!isVideo) {//图片
                if (data.pPics != null && data.pPics.size() > 0) {
                    pic = data.pPics.get(0).urlThumb;
                }
            } else {
                pic = data.pVideosArr.get(0).picUrl;
            }
        } else {
            isVideo = data.videosArr != null && data.videosArr.size() > 0;
            if (!isVideo) {//图片
                if (data.pics != null && data.pics.size() > 0) {
                    pic = data.pics.get(0).urlThumb;
                }
            } else {
                pic = data.videosArr.get(0).picUrl;
            }
        }
        // The text is the title, or the description when MyUtils.isEmpty says the title is empty,
        // taken from the parent on forwards. For example, a forward with an empty pTitle and pDesc
        // "abc" shares "abc". pid and pSourceId are always the row's own id and sourceId.
        startActivity(new Intent(this, SharePostAct.class)
                .putExtra("pid", data.id)
                .putExtra("type", data.type)
                .putExtra("aId", data.animalId)
                .putExtra("aTypeId", data.animalTypeId)
                .putExtra("name", data.username)
                .putExtra("content", data.isForward == 1 ? (MyUtils.isEmpty(data.pTitle) ? data.pDesc : data.pTitle) : (MyUtils.isEmpty(data.title) ? data.desc : data.title))
                .putExtra("pic", pic)
                .putExtra("video", isVideo)
                .putExtra("pSourceId", data.sourceId)
        );
    }

    /**
     * @param uuid
     * @param foucs    是否已经关注  true 关注   false 未关注
     * @param username
     */
    public void postFoucs(final int uuid, final boolean foucs, String username) {
        // The same postFocus request goes out to follow or to unfollow. The local result is chosen
        // from the foucs argument given by the caller, not from anything in the response body.
        RetrofitManager.getInstance("https://api.service.example").create(HttpApis.class).postFocus(Integer.parseInt(MyUtils.getUserId()),
                MyUtils.getUserName(), uuid, username, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean baseHttpBean) throws Exception {
                        if (baseHttpBean.code == 0) {
                            // Every row by this uid is updated, because one author can own several
                            // rows in the list.
                            if (foucs) {
                                for (HomepageMultipleItem data : adapter.getData()) {
                                    if (data.getItems().uid == uuid) {
                                        data.getItems().isFollow = 0;
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                ToastUtils.showCenterShort("取消关注");
                                // A sticky post keeps the latest "follow" event for subscribers
                                // that register later. The two numbers are the new follow state (0
                                // or 1) and 0.
                                EventBus.getDefault().postSticky(new RefreshEvent("follow", uuid + "", 0, 0));//刷新其他地方数据
                            } else {
                                ToastUtils.showCenterShort("关注成功");
                                for (HomepageMultipleItem data : adapter.getData()) {
                                    if (data.getItems().uid == uuid) {
                                        data.getItems().isFollow = 1;
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                EventBus.getDefault().postSticky(new RefreshEvent("follow", uuid + "", 1, 0));//刷新

                            }
                        } else {
                            // On a non-zero code the rows stay unchanged and only the server
                            // message is shown, or an empty toast when msg is null.
                            ToastUtils.show(baseHttpBean.msg != null ? baseHttpBean.msg : "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network or parse failure is only logged, so the follow button keeps
                        // its previous state.
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * 点赞
     *
     * @param type
     * @param tid
     * @param position
     */
    public void postZan(int type, int tid, int sourceId, int position) {
        // tid is the item id and type its content type. position picks the row whose item is
        // updated when the response arrives.
        final HomeRecommendBean.Data item = adapter.getData().get(position).getItems();
        // item was read before the request, so the reply updates that object directly and does not
        // look up position again after the request. The user id has to parse as an int here as
        // well.
        RetrofitManager.getInstance("https://api.service.example").create(HttpApis.class).postZan(Integer.parseInt(MyUtils.getUserId()),
                tid, type, sourceId, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZanHttpBean>() {
                    @Override
                    public void accept(ZanHttpBean zanHttpBeans) throws Exception {
                        if (zanHttpBeans.code == 0) {
                            // status 1 in the reply means the item is now liked, and any other
                            // value means the like was removed. The server's reply is trusted over
                            // the state that was shown before the tap.
                            if (zanHttpBeans.data.status == 1) {
                                item.isLike = 1;
                                ToastUtils.showCenterShort("被您点赞真开心");
                            } else {
                                //取消点赞
                                item.isLike = 0;
                                ToastUtils.showCenterShort("已取消");
                            }
                            // The sticky "zan" event carries the item id as a string, the new
                            // status and the new like count, so other screens holding the same
                            // item can update.
                            EventBus.getDefault().postSticky(new RefreshEvent("zan", tid + "", zanHttpBeans.data.status, zanHttpBeans.data.likeCount));
                            // recommendAdd takes the server's like count, not a local increment.
                            // For example, a reply with likeCount 12 shows 12 whatever the row
                            // held before.
                            item.recommendAdd = zanHttpBeans.data.likeCount;
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show(zanHttpBeans.msg != null ? zanHttpBeans.msg : "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed like request is only logged, and isLike and the count stay as
                        // they were.
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }


}
