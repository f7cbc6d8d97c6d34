/*
 * Shows a paged, pull-to-refresh list of posts returned by getMyPostList for one user id, and
 * renders each row through HomepageAdapter. Taps on row children either open detail, profile,
 * image, video, report and share screens or send follow and like requests. The fields list, page
 * and status are shared: the refresh and load-more listener sets page and status, getData fetches
 * that page and appends rows, and its callbacks read status to finish the matching spinner.
 * postFoucs and postZan change matching rows in place after a successful response and post sticky
 * RefreshEvents over EventBus.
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

/**
 * @描述 点赞我的
 */
public class MyZanListAct extends BaseActivity {
    /**
     * Bound by ButterKnife from the layout returned by getLayoutId; its adapter is attached in
     * initViews.
     */
    @BindView(R.id.my_coll_list_recycler)
    RecyclerView recyclerView;
    /**
     * Drives both pull-to-refresh and load-more; getData finishes whichever of the two is pending,
     * according to status.
     */
    @BindView(R.id.my_coll_list_refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initViews over list. Every click handler and both request callbacks reach rows
     * through its getData().
     */
    HomepageAdapter adapter;
    /**
     * getData appends rows here in server order, and they are cleared when a refresh starts; the
     * adapter was constructed with this list.
     */
    List<HomepageMultipleItem> list = new ArrayList<>();
    /**
     * Holds either "onRefreshing" or "onLoadMore". It starts as "onRefreshing", so the first load
     * from initViews is finished, and handled on failure, as a refresh.
     */
    private String status = "onRefreshing";
    /**
     * page is 1-based: refresh resets it to 1, load-more advances it before fetching, and a failed
     * load-more steps it back.
     */
    private int page = 1, totlePage = 1;
    /**
     * Whose list is fetched: the "uid" intent extra, or the signed-in user's id when the extra is
     * missing.
     */
    private int uid = 0;

    /**
     * The returned layout must contain the recycler and refresh ids bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.act_mycoll_list;
    }

    /**
     * The adapter is attached and the listeners are set before the first getData call, so the
     * first response has an adapter to notify.
     */
    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        });
        setBack();
        setTitle("获赞");
        // The default is evaluated before the lookup, so MyUtils.getUserId() must parse as a
        // decimal int even when the caller supplies "uid"; otherwise Integer.parseInt throws.
        uid = getIntent().getIntExtra("uid", Integer.parseInt(MyUtils.getUserId()));
        // The loading state stays until a response arrives; getData then switches it to content,
        // empty or error.
        showLoading();
        adapter = new HomepageAdapter(list);
        recyclerView.setAdapter(adapter);
        // Both callbacks set status and page before calling getData, because its callbacks read
        // them when the response arrives.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                status = "onLoadMore";
                // Advancing first makes the request ask for the next page. For example, page 2
                // becomes 3, and if that request fails the error handler returns it to 2.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh empties the rows before fetching page 1, so the response replaces the
                // old content instead of extending it.
                status = "onRefreshing";
                page = 1;
                list.clear();
                // Both list and the adapter's data are cleared, so no old rows remain in either.
                adapter.getData().clear();
                // Footer views are removed and the view is notified at once, so the list shows
                // empty while page 1 loads.
                adapter.removeAllFooterView();
                adapter.notifyDataSetChanged();
                getData();
                // Load-more is switched back on for the new list; nothing in this class turns it
                // off.
                refreshLayout.setEnableLoadMore(true);
            }
        });
        // position is the adapter position of the tapped row. Each branch reads that row's Data
        // through getItems(), and each case groups the same child across the six item layouts.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, final int position) {
                // Logs the id of every tapped child, including ids that no case handles.
                LogUtils.showLog("id = "+view.getId());
                switch (view.getId()) {
                    // An avatar tap opens the author's profile with the row's uid.
                    case R.id.item_home_article_headimg:
                    case R.id.item_home_diary_headimg:
                    case R.id.item_home_question_headimg:
                    case R.id.item_home_post_headimg:
                    case R.id.item_home_vote_headimg:
                    case R.id.item_home_album_headimg:
                        //跳转用户主页
                        startActivity(new Intent(MyZanListAct.this, UserHomepageAct.class).putExtra("uid",
                                MyZanListAct.this.adapter.getData().get(position).getItems().uid));
                        break;
                    // A report tap opens a popup anchored at the tapped view. position is final so
                    // the popup callback can read the same row later.
                    case R.id.item_home_article_report:
                    case R.id.item_home_diary_report:
                    case R.id.item_home_question_report:
                    case R.id.item_home_post_report:
                    case R.id.item_home_vote_report:
                    case R.id.item_home_album_report:
                        //举报
                        final ReportPopWindow window = new ReportPopWindow(MyZanListAct.this);
                        window.setCallBack(new ReportPopWindow.CallBack() {
                            @Override
                            public void choseType(int type) {
                                // Only choice 1 opens the report screen, passing the row's id as
                                // "pid" together with its type and sourceId; other choices do
                                // nothing here.
                                if (type == 1)
                                    startActivity(new Intent(MyZanListAct.this, ReprotAct.class)
                                            .putExtra("pid", adapter.getData().get(position).getItems().id)
                                            .putExtra("type", adapter.getData().get(position).getItems().type)
                                            .putExtra("sourceId", adapter.getData().get(position).getItems().sourceId));
                            }
                        });
                        window.showWindows(view);
                        break;
                    // Follow needs a signed-in user; otherwise the login screen opens and no
                    // request is sent. isFollow == 1 is passed as isCancel, so a tap on an author
                    // already followed is handled locally as an unfollow.
                    case R.id.item_home_diary_follow:
                    case R.id.item_home_article_follow:
                    case R.id.item_home_question_follow:
                    case R.id.item_home_post_follow:
                    case R.id.item_home_vote_follow:
                    case R.id.item_home_album_follow:
                        //关注
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(MyZanListAct.this, LoginAct.class));
                            return;
                        }
                        // The same postFocus request is sent whether following or unfollowing;
                        // isCancel only decides how rows and the event are updated on success.
                        postFoucs(adapter.getData().get(position).getItems().uid,
                                adapter.getData().get(position).getItems().isFollow == 1,
                                adapter.getData().get(position).getItems().username);
                        break;
                    // A tap on the body opens the detail for the row itself. Forwarded rows are
                    // checked first. Other rows go through the type checks in order, and any
                    // unmatched type, such as 3 or 0, falls through to PostDetailAct.
                    case R.id.item_home_album_layout:
                    case R.id.item_home_article_layout:
                    case R.id.item_home_question_layout:
                    case R.id.item_home_diary_layout:
                    case R.id.item_home_post_layout:
                    case R.id.item_home_vote_layout:
                        if (adapter.getData().get(position).getItems().isForward == 1) {
                            //跳转转发帖详情
                            if (adapter.getData().get(position).getItems().type == 8) {
                                // For a forwarded row of type 8, the parent id pId goes as "id",
                                // the row's own id as "cid", and pType as "type".
                                startActivity(new Intent(MyZanListAct.this, QuestionAnswerDetailAct.class)
                                        .putExtra("id", adapter.getData().get(position).getItems().pId)
                                        .putExtra("sourceId", adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", adapter.getData().get(position).getItems().pType)
                                        .putExtra("cid", adapter.getData().get(position).getItems().id));
                                return;
                            }
                            // Every other forwarded row opens the share detail with its own id and
                            // type, whatever its pType.
                            startActivity(new Intent(MyZanListAct.this, PostShareDetailAct.class)
                                    .putExtra("id", adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter.getData().get(position).getItems().type));
                            return;
                        }
                        // Each matched branch returns, so later checks never see that row.
                        if (adapter.getData().get(position).getItems().type == 5 ||
                                adapter.getData().get(position).getItems().type == 7 ||
                                adapter.getData().get(position).getItems().type == 1) {
                            //文章,日记 跳转文章详情
                            startActivity(new Intent(MyZanListAct.this, DetailArticleAct.class)
                                    .putExtra("id", adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter.getData().get(position).getItems().type));
                            return;
                        }
                        if (adapter.getData().get(position).getItems().type == 6) {//图集
                            startActivity(new Intent(MyZanListAct.this, DetailAlbumAct.class)
                                    .putExtra("id", adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter.getData().get(position).getItems().type));
                            return;
                        }
                        if (adapter.getData().get(position).getItems().type == 2) {
                            //问答
                            startActivity(new Intent(MyZanListAct.this, QuestionDetailAct.class)
                                    .putExtra("id", adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter.getData().get(position).getItems().type));
                            return;
                        }
                        if (adapter.getData().get(position).getItems().type == 4) {
                            //投票
                            startActivity(new Intent(MyZanListAct.this, VoteDetailAct.class)
                                    .putExtra("id", adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter.getData().get(position).getItems().type));
                            return;
                        }
                        // Unlike the forwarded case above, this passes the row's own type rather
                        // than pType; pId still goes as "id" and id as "cid".
                        if (adapter.getData().get(position).getItems().type == 8) {
                            //问答回答
                            startActivity(new Intent(MyZanListAct.this, QuestionAnswerDetailAct.class)
                                    .putExtra("id", adapter.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter.getData().get(position).getItems().type)
                                    .putExtra("cid", adapter.getData().get(position).getItems().id));
                            return;
                        }
                        // Fallback for any type not matched above.
                        startActivity(new Intent(MyZanListAct.this, PostDetailAct.class)
                                .putExtra("id", adapter.getData().get(position).getItems().id)
                                .putExtra("sourceId", adapter.getData().get(position).getItems().sourceId)
                                .putExtra("type", adapter.getData().get(position).getItems().type));
                        break;
                    // A forwarded row uses the parent's pictures pPics, any other row uses pics.
                    // Only the first URL is shown, at index 0, with the tapped view as the single
                    // source view. The chosen list must hold at least one entry, since element 0
                    // is read without a check.
                    case R.id.item_home_post_picture:
                    case R.id.item_home_diary_picture:
                    case R.id.item_home_album_picture:
                        //图片查看
                        ImageShowAct.startImageActivity(MyZanListAct.this, new ImageView[]{(ImageView) view}, new String[]{(adapter.getData().get(position).getItems().isForward == 1 ? adapter.getData().get(position).getItems().pPics : adapter.getData().get(position).getItems().pics).get(0).url}, 0);
                        break;
                    // Liking needs a signed-in user; otherwise the login screen opens and nothing
                    // is sent.
                    case R.id.item_home_post_zan_num:
                    case R.id.item_home_diary_zan_num:
                    case R.id.item_home_question_zan_num:
                    case R.id.item_home_article_zan_num:
                    case R.id.item_home_vote_zan_num:
                    case R.id.item_home_album_zan_num:
                        //点赞
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(MyZanListAct.this, LoginAct.class));
                            return;
                        }
                        // position is passed so postZan can update this row when the response
                        // arrives.
                        postZan(adapter.getData().get(position).getItems().type,
                                adapter.getData().get(position).getItems().id,
                                adapter.getData().get(position).getItems().sourceId, position);
                        break;
                    // Both video controls open the video list with the whole row; since it goes
                    // through putSerializable, Data is Serializable.
                    case R.id.item_home_post_vidoe_sort:
                    case R.id.item_home_post_vidoe_full:
                        //视频
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", adapter.getData().get(position).getItems());
                        startActivity(new Intent(MyZanListAct.this, VideoListAct.class).putExtras(bundle));
                        break;
                    // The comment background opens the parent content. Every branch here passes
                    // pId and pType instead of id and type, while sourceId stays the row's own.
                    // For example, pType 6 with pId 40 opens the album detail for 40. pType 8 also
                    // adds the row's id as "cid", and any unmatched pType ends at PostDetailAct.
                    case R.id.item_home_post_comment_bg:
                    case R.id.item_home_diary_comment_bg:
                    case R.id.item_home_question_comment_bg:
                    case R.id.item_home_article_comment_bg:
                    case R.id.item_home_vote_comment_bg:
                    case R.id.item_home_album_comment_bg:
                        if (adapter.getData().get(position).getItems().pType == 5 ||
                                adapter.getData().get(position).getItems().pType == 7 ||
                                adapter.getData().get(position).getItems().pType == 1) {
                            //文章,日记 跳转文章详情
                            startActivity(new Intent(MyZanListAct.this, DetailArticleAct.class)
                                    .putExtra("id", adapter.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter.getData().get(position).getItems().pType));
                            return;
                        }
                        if (adapter.getData().get(position).getItems().pType == 6) {//图集
                            startActivity(new Intent(MyZanListAct.this, DetailAlbumAct.class)
                                    .putExtra("id", adapter.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter.getData().get(position).getItems().pType));
                            return;
                        }
                        if (adapter.getData().get(position).getItems().pType == 2) {
                            //问答
                            startActivity(new Intent(MyZanListAct.this, QuestionDetailAct.class)
                                    .putExtra("id", adapter.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter.getData().get(position).getItems().pType));
                            return;
                        }
                        if (adapter.getData().get(position).getItems().pType == 4) {
                            //投票
                            startActivity(new Intent(MyZanListAct.this, VoteDetailAct.class)
                                    .putExtra("id", adapter.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter.getData().get(position).getItems().pType));
                            return;
                        }
                        if (adapter.getData().get(position).getItems().pType == 8) {
                            //问答回答
                            startActivity(new Intent(MyZanListAct.this, QuestionAnswerDetailAct.class)
                                    .putExtra("id", adapter.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter.getData().get(position).getItems().pType)
                                    .putExtra("cid", adapter.getData().get(position).getItems().id));
                            return;
                        }
                        startActivity(new Intent(MyZanListAct.this, PostDetailAct.class)
                                .putExtra("id", adapter.getData().get(position).getItems().pId)
                                .putExtra("sourceId", adapter.getData().get(position).getItems().sourceId)
                                .putExtra("type", adapter.getData().get(position).getItems().pType));
                        break;
                    // Routes like a body tap, except that a signed-in user is required first and a
                    // forwarded row always opens the share detail, even when its type is 8.
                    case R.id.item_home_post_comment_num:
                    case R.id.item_home_diary_comment_num:
                    case R.id.item_home_question_comment_num:
                    case R.id.item_home_article_comment_num:
                    case R.id.item_home_vote_comment_num:
                    case R.id.item_home_album_comment_num:
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(MyZanListAct.this, LoginAct.class));
                            return;
                        }
                        // Forwarded rows get no type check here, unlike the body tap, which sends
                        // type 8 to the answer detail.
                        if (adapter.getData().get(position).getItems().isForward == 1) {
                            startActivity(new Intent(MyZanListAct.this, PostShareDetailAct.class)
                                    .putExtra("id", adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter.getData().get(position).getItems().type));
                            return;
                        }
                        if (adapter.getData().get(position).getItems().type == 5 ||
                                adapter.getData().get(position).getItems().type == 7 ||
                                adapter.getData().get(position).getItems().type == 1) {
                            //文章,日记 跳转文章详情
                            startActivity(new Intent(MyZanListAct.this, DetailArticleAct.class)
                                    .putExtra("id", adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter.getData().get(position).getItems().type));
                            return;
                        }
                        if (adapter.getData().get(position).getItems().type == 6) {//图集
                            startActivity(new Intent(MyZanListAct.this, DetailAlbumAct.class)
                                    .putExtra("id", adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter.getData().get(position).getItems().type));
                            return;
                        }
                        if (adapter.getData().get(position).getItems().type == 2) {
                            //问答
                            startActivity(new Intent(MyZanListAct.this, QuestionDetailAct.class)
                                    .putExtra("id", adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter.getData().get(position).getItems().type));
                            return;
                        }
                        if (adapter.getData().get(position).getItems().type == 4) {
                            //投票
                            startActivity(new Intent(MyZanListAct.this, VoteDetailAct.class)
                                    .putExtra("id", adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter.getData().get(position).getItems().type));
                            return;
                        }
                        if (adapter.getData().get(position).getItems().type == 8) {
                            //问答回答
                            startActivity(new Intent(MyZanListAct.this, QuestionAnswerDetailAct.class)
                                    .putExtra("id", adapter.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter.getData().get(position).getItems().type)
                                    .putExtra("cid", adapter.getData().get(position).getItems().id));
                            return;
                        }
                        // Fallback for any type not matched above.
                        startActivity(new Intent(MyZanListAct.this, PostDetailAct.class)
                                .putExtra("id", adapter.getData().get(position).getItems().id)
                                .putExtra("sourceId", adapter.getData().get(position).getItems().sourceId)
                                .putExtra("type", adapter.getData().get(position).getItems().type));
                        break;
                    // The views counter starts sharing: a signed-in user is required, then
                    // sharePost builds the share screen from the row.
                    case R.id.item_home_post_views_num:
                    case R.id.item_home_diary_views_num:
                    case R.id.item_home_question_views_num:
                    case R.id.item_home_article_views_num:
                    case R.id.item_home_vote_views_num:
                    case R.id.item_home_album_views_num:
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(MyZanListAct.this, LoginAct.class));
                            return;
                        }
                        sharePost(adapter.getData().get(position).getItems());
                        break;
                    // Opens the question detail of the parent content, using pId and pType.
                    case R.id.item_home_question_content_layout:
                        startActivity(new Intent(MyZanListAct.this, QuestionDetailAct.class)
                                .putExtra("id", adapter.getData().get(position).getItems().pId)
                                .putExtra("sourceId", adapter.getData().get(position).getItems().sourceId)
                                .putExtra("type", adapter.getData().get(position).getItems().pType));

                        break;
                }
            }
        });

        // First fetch of page 1; status still holds its initial "onRefreshing".
        getData();
    }

    /**
     * Requests the current page for uid, with MengChongApplication.pageSize rows per page, the
     * signed-in user's id and the access token. Work runs on the io scheduler and callbacks run on
     * the main thread, so list and the adapter only change on the UI thread.
     */
    private void getData() {
        RetrofitManager.getInstance("https://test.api.sample-app.example").create(HttpApis.class)
                .getMyPostList(Integer.parseInt(MyUtils.getUserId()), uid, 0, page, MengChongApplication.pageSize, 1, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomeRecommendBean>() {
                    @Override
                    public void accept(HomeRecommendBean bean) throws Exception {
                        // Only a zero code counts as success. Any other code shows the error state
                        // and the server message, even when earlier pages are on screen.
                        if (bean.code == 0) {
                            // A null or empty data list counts as an empty page.
                            if (bean.data != null && bean.data.size() > 0) {
                                for (HomeRecommendBean.Data data : bean.data) {
                                    // The view type is a type number minus one. A forwarded row
                                    // takes its parent's pType, but a forwarded type 8 keeps its
                                    // own type. For example, a plain row of type 2 gets view type
                                    // 1, a forwarded row of type 3 with pType 5 gets 4, and a
                                    // forwarded type 8 gets 7.
                                    if (data.isForward == 1) {
                                        if (data.type == 8) {
                                            list.add(new HomepageMultipleItem(data.type - 1, data));
                                        } else {
                                            list.add(new HomepageMultipleItem(data.pType - 1, data));
                                        }
                                    } else {
                                        list.add(new HomepageMultipleItem(data.type - 1, data));
                                    }
                                }
                                // The whole list is redrawn after each page, not only the appended
                                // range.
                                adapter.notifyDataSetChanged();
                                // Only the first successful page with rows moves the screen from
                                // its loading state to content.
                                if (!isShowContent()) {
                                    showContent();
                                }
                            } else {
                                // An empty page shows the empty state when there are no rows yet.
                                // Otherwise the rows stay and a no-more-data toast is shown.
                                if (adapter.getData().size() == 0) {
                                    showEmpty();
                                } else {
                                    ToastUtils.showCenter("没有更多数据了");
                                }
                            }
                        } else {
                            showError();
                            ToastUtils.showCenter("" + bean.msg);
                        }
                        // Runs after every successful response, whatever the code, so the spinner
                        // that status names always stops.
                        if (status.equals("onRefreshing")) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A network failure stops the pending spinner. A refresh shows the error
                        // state; a load-more keeps the rows and rolls page back.
                        if (status.equals("onRefreshing")) {
                            refreshLayout.finishRefresh();
                            showError();
                        } else {
                            // Stepping back makes the next load-more ask for the same page again:
                            // a failed page 3 leaves page at 2, and the next pull asks for 3.
                            page--;
                            refreshLayout.finishLoadMore();
                        }
                        // Apart from the state change, a failure is only logged; no toast is
                        // shown.
                        LogUtils.showLog("result=error" + e.getMessage());
                    }
                });
    }

    /**
     * Builds the extras for the share screen. A forwarded row describes its parent through the
     * p-prefixed fields, and any other row uses its own fields. A video wins over pictures: with
     * at least one video, the first video's picUrl is the image. Otherwise it is the first
     * picture's urlThumb, or an empty string when there are no pictures.
     */
    private void sharePost(HomeRecommendBean.Data data) {
        boolean hasVideo = false;
        String picUrl = "";
        if (data.isForward == 1) {
            hasVideo = data.pVideosArr != null && data.pVideosArr.size() > 0;
            if (!hasVideo)
                picUrl = (data.pPics != null && data.pPics.size() > 0) ? data.pPics.get(0).urlThumb : "";
            else
                picUrl = data.pVideosArr.get(0).picUrl;

        } else {
            hasVideo = data.videosArr != null && data.videosArr.size() > 0;
            if (!hasVideo)
                picUrl = (data.pics != null && data.pics.size() > 0) ? data.pics.get(0).urlThumb : "";
            else
                picUrl = data.videosArr.get(0).picUrl;
        }
        // The text is the title, or the description when MyUtils.isEmpty reports the title empty.
        // "pid", "type" and "pSourceId" always come from the row itself, even for a forwarded row.
        startActivity(new Intent(MyZanListAct.this, SharePostAct.class)
                .putExtra("pid", data.id).putExtra("type", data.type)
                .putExtra("aId", data.animalId).putExtra("aTypeId", data.animalTypeId)
                .putExtra("name", data.username)
                .putExtra("content", data.isForward == 1 ? (MyUtils.isEmpty(data.pTitle) ? data.pDesc : data.pTitle) : (MyUtils.isEmpty(data.title) ? data.desc : data.title))
                .putExtra("pic", picUrl)
                .putExtra("video", hasVideo).putExtra("pSourceId", data.sourceId));
    }


    /**
     * @param userId   用户ID
     * @param isCancel 是否是取消
     * @描述 关注用户
     */
    public void postFoucs(final int userId, final boolean isCancel, String username) {
        // Sends the follow request with the signed-in user's id and name and the target's id and
        // name. On code 0, every row by userId is marked, since one author can own several rows. A
        // sticky "follow" RefreshEvent then carries 0 after an unfollow or 1 after a follow;
        // sticky events also reach subscribers that register later. Other codes toast the message,
        // or an empty string when it is null. A network error is only logged and leaves rows
        // unchanged.
        RetrofitManager.getInstance("https://test.api.sample-app.example").create(HttpApis.class)
                .postFocus(Integer.parseInt(MyUtils.getUserId()), MyUtils.getUserName(), userId, username, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            // isCancel comes from the row's isFollow at tap time, not from the
                            // response.
                            if (isCancel) {
                                for (HomepageMultipleItem item : adapter.getData()) {
                                    if (item.getItems().uid == userId) {
                                        item.getItems().isFollow = 0;
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                ToastUtils.showCenterShort("取消关注");
                                EventBus.getDefault().postSticky(new RefreshEvent("follow", userId + "", 0, 0));
                            } else {
                                ToastUtils.showCenterShort("关注成功");
                                for (HomepageMultipleItem item : adapter.getData()) {
                                    if (item.getItems().uid == userId) {
                                        item.getItems().isFollow = 1;
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                EventBus.getDefault().postSticky(new RefreshEvent("follow", userId + "", 1, 0));
                            }
                        } else {
                            ToastUtils.show(bean.msg != null ? bean.msg : "");
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.showLog("result=error" + e.getMessage());
                    }
                });
    }

    /**
     * 点赞
     *
     * @param type     内容类型
     * @param tid      内容ID
     * @param sourceId 来源ID
     * @param position 列表位置
     */
    public void postZan(int type, int tid, int sourceId, final int position) {
        // The row is read now, on the main thread, so position must still be in range when the tap
        // is handled.
        final HomeRecommendBean.Data item = adapter.getData().get(position).getItems();
        // Sends tid, type and sourceId with the signed-in user's id and token.
        RetrofitManager.getInstance("https://test.api.sample-app.example").create(HttpApis.class)
                .postZan(Integer.parseInt(MyUtils.getUserId()), tid, type, sourceId, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZanHttpBean>() {
                    @Override
                    public void accept(ZanHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            // The server's status decides the new state, so the same call both
                            // likes and unlikes: status 1 sets isLike to 1, and any other value
                            // sets it to 0.
                            if (bean.data.status == 1) {
                                // The row captured at click time is updated here, even if the
                                // list has changed before the response arrives.
                                item.isLike = 1;
                                ToastUtils.showCenterShort("被您点赞真开心");
                            } else {
                                item.isLike = 0;
                                ToastUtils.showCenterShort("已取消");
                            }
                            // The sticky "zan" event carries the content id as a string, with the
                            // new status and count, for screens that show the same content.
                            EventBus.getDefault().postSticky(new RefreshEvent("zan", tid + "", bean.data.status, bean.data.likeCount));
                            // The server's likeCount replaces the row's displayed count in
                            // recommendAdd, rather than the count being adjusted locally.
                            item.recommendAdd = bean.data.likeCount;
                            adapter.notifyDataSetChanged();
                        } else {
                            // A non-zero code leaves the row as it was and toasts the server
                            // message, or an empty string when it is null.
                            ToastUtils.show(bean.msg != null ? bean.msg : "");
                        }
                    }

                }, new Consumer<Throwable>() {
                    // A network failure is only logged; the row keeps its previous like state.
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.showLog("result=error" + e.getMessage());
                    }
                });
    }
}
