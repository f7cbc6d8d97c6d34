/*
 * Shows the comments of one detail item, or the replies under one comment, in a RecyclerView
 * filled page by page from the server, and turns taps on a comment's parts into sticky EventBus
 * events, screen launches or a like request. initViews builds the adapter, registers the root view
 * with the optional pager at index, and starts the first getData. refresh and loadMore then share
 * the same page counter and adapter list, so neither may run before initViews has created the
 * adapter. Each list response appends to the adapter, sets the empty layout's visibility and posts
 * a LoadMoreRefreshEvent whose code says how the load ended.
 */
package com.seldeto.app.fragments;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.act.LoginAct;
import com.seldeto.app.act.UserHomepageAct;
import com.seldeto.app.adapters.DetailCommentAdapter;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.events.DetailCommentEvent;
import com.seldeto.app.events.DetailShareEvent;
import com.seldeto.app.events.LoadMoreRefreshEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.DetailCommentListHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.NoScrollViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the request parameters given at construction; parentId above zero switches every load from
 * the item's comment list to the reply list of that one comment.
 */
public class DetailCommentFragment extends BaseFragment {

    @BindView(R.id.fm_post_detail_list)
    RecyclerView recyclerView;
    @BindView(R.id.detail_comment_empty_layout)
    ConstraintLayout con_empty;
    private DetailCommentAdapter adapter;
    /**
     * pid and type are sent with every list and like request; sourceId is sent only with likes.
     */
    private int pid = 0;
    /**
     * 1-based page of the next list request; refresh resets it to 1, loadMore advances it, and a
     * failed load steps it back.
     */
    private int page = 1;
    private int type = 0;
    private int sourceId = 0;
    /**
     * Position under which rootView is registered with the pager; it stays 1 when a constructor
     * without index is used.
     */
    private int index = 1;
    /**
     * Zero, the default, loads the item's comments; a positive id loads the replies to that
     * comment.
     */
    private int parentId = 0;
    NoScrollViewPager pager;
    /**
     * Holds the list subscriptions so onDestroyView can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Leaves index at 1 and parentId at 0, so the fragment lists top-level comments and registers
     * at pager position 1.
     */
    public DetailCommentFragment(int pid, int type, NoScrollViewPager pager, int sourceId) {
        this.pid = pid;
        this.type = type;
        this.pager = pager;
        this.sourceId = sourceId;
    }

    /**
     * Same as the four-argument form but with an explicit pager position; parentId stays 0.
     */
    public DetailCommentFragment(int pid, int type, NoScrollViewPager pager, int sourceId, int index) {
        this.pid = pid;
        this.type = type;
        this.pager = pager;
        this.sourceId = sourceId;
        this.index = index;
    }

    /**
     * With parentId above 0 the fragment lists the replies to that comment instead of the item's
     * comments.
     */
    public DetailCommentFragment(int pid, int type, NoScrollViewPager pager, int sourceId, int parentId, int index) {
        this.pid = pid;
        this.type = type;
        this.pager = pager;
        this.sourceId = sourceId;
        this.parentId = parentId;
        this.index = index;
    }

    /**
     * This constructor leaves pager null, so initViews skips registering with it.
     */
    public DetailCommentFragment() {
    }

    /**
     * Starts over from page 1. The adapter list is emptied and redrawn first so that getData's
     * append does not put the new first page after the old rows. Needs initViews to have run,
     * since adapter is null until then.
     */
    public void refresh() {
        page = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        getData();
    }

    /**
     * Requests the next page, which getData appends to the current rows. If the request fails, the
     * error handler steps page back, so the next call asks for the same page again: for example,
     * going from 2 to 3 and failing returns page to 2, and the next loadMore requests 3 once more.
     */
    public void loadMore() {
        page++;
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_post_detial_comment;
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        }, 1);
        showContent();
        if (pager != null) {
            pager.setObjectForPosition(rootView, index);
        }
        // Created before getData because the response handlers append to adapter.getData().
        adapter = new DetailCommentAdapter();
        recyclerView.setAdapter(adapter);
        getData();
        // Dispatches on the id of the tapped child view; position indexes adapter.getData(), and
        // each branch reads that row's fields at the moment of the tap.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    // Comment, reply, share and like taps need a login; without one, LoginAct
                    // opens and nothing else happens. The three DetailCommentEvent kinds differ
                    // only in the leading code: 1 for the reply view, 2 for the comment view and 3
                    // for the content view, each carrying the whole row.
                    case R.id.fm_detail_comment_comment:
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(mActivity, LoginAct.class));
                            return;
                        }
                        // Posted sticky, so a subscriber that registers after this tap still
                        // receives the latest event of this type.
                        EventBus.getDefault().postSticky(new DetailCommentEvent(2, adapter.getData().get(position).id, adapter.getData().get(position).uid,
                                adapter.getData().get(position).username, adapter.getData().get(position).userHead, adapter.getData().get(position).content,
                                adapter.getData().get(position).mentionsArr, adapter.getData().get(position).dateline,
                                adapter.getData().get(position).isLike, adapter.getData().get(position).recommendAdd));
                        break;
                    // Opening the content needs no login and posts code 3.
                    case R.id.fm_detail_comment_content:
                        EventBus.getDefault().postSticky(new DetailCommentEvent(3, adapter.getData().get(position).id, adapter.getData().get(position).uid,
                                adapter.getData().get(position).username, adapter.getData().get(position).userHead, adapter.getData().get(position).content,
                                adapter.getData().get(position).mentionsArr, adapter.getData().get(position).dateline,
                                adapter.getData().get(position).isLike, adapter.getData().get(position).recommendAdd));
                        break;
                    // Avatar taps open the author's homepage with the row's uid as the "uid"
                    // extra, with no login check.
                    case R.id.fm_detail_comment_headimg:
                        startActivity(new Intent(mActivity, UserHomepageAct.class).putExtra("uid", adapter.getData().get(position).uid));

                        break;
                    case R.id.fm_detail_comment_replice:
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(mActivity, LoginAct.class));
                            return;
                        }
                        EventBus.getDefault().postSticky(new DetailCommentEvent(1, adapter.getData().get(position).id, adapter.getData().get(position).uid,
                                adapter.getData().get(position).username, adapter.getData().get(position).userHead, adapter.getData().get(position).content,
                                adapter.getData().get(position).mentionsArr, adapter.getData().get(position).dateline,
                                adapter.getData().get(position).isLike, adapter.getData().get(position).recommendAdd));
                        break;
                    case R.id.fm_detail_comment_share:
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(mActivity, LoginAct.class));
                            return;
                        }
                        // Shares carry fewer fields than the comment events: no avatar, date or
                        // like data.
                        EventBus.getDefault().postSticky(new DetailShareEvent(adapter.getData().get(position).id, adapter.getData().get(position).uid,
                                adapter.getData().get(position).username, adapter.getData().get(position).content,
                                adapter.getData().get(position).mentionsArr));
                        break;
                    case R.id.fm_detail_comment_zan:
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(mActivity, LoginAct.class));
                            return;
                        }
                        // The comment id is passed along with position so that the response
                        // handler can tell whether the row at position changed in the meantime.
                        postZan(type, pid, sourceId, adapter.getData().get(position).id, position);
                        break;
                }
            }
        });
    }

    @Override
    public void loadData() {

    }

    /**
     * Cancels pending list requests before the view goes, so their callbacks never touch the
     * adapter or con_empty afterwards; clear leaves the composite usable if the view is built
     * again.
     */
    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Fetches page into the adapter. On code 0 with rows it appends them, hides the empty layout
     * and posts LoadMoreRefreshEvent(1). On code 0 without rows, or on any other code, it posts 2,
     * and shows the empty layout only for a code-0 empty result while no rows are loaded. On a
     * failure it posts 3.
     */
    private void getData() {
        // The two branches differ only in the endpoint, the extra parentId argument and the page
        // size; their handlers are identical.
        if (parentId > 0) {
            // replies to a single comment, fetched in one large page
            disposables.add(RetrofitManager.getInstance("https://test.api.app.example")
                    .create(HttpApis.class)
                    .getCommentRepliceList(type, Integer.parseInt(MyUtils.getUserId()), pid, parentId, page, 1000, MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<DetailCommentListHttpBean>() {
                                @Override
                                public void accept(DetailCommentListHttpBean listHttpBean) throws Exception {
                                    if (listHttpBean.code == 0) {
                                        if (listHttpBean.data != null && listHttpBean.data.size() > 0) {
                                            con_empty.setVisibility(View.GONE);
                                            adapter.getData().addAll(listHttpBean.data);
                                            adapter.notifyDataSetChanged();
                                            EventBus.getDefault().postSticky(new LoadMoreRefreshEvent(1));
                                            return;
                                        } else {
                                            // Rows from earlier pages stay on screen, so an empty
                                            // later page leaves the empty layout hidden.
                                            if (adapter.getData().size() == 0) {
                                                con_empty.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                    EventBus.getDefault().postSticky(new LoadMoreRefreshEvent(2));
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Undoes loadMore's increment so the failed page is asked for
                                    // again next time; page 1 is never decremented, which keeps
                                    // the counter at 1 or above.
                                    if (page > 1) {
                                        page--;
                                    }
                                    EventBus.getDefault().postSticky(new LoadMoreRefreshEvent(3));
                                    LogUtils.showLog("result=error" + throwable.getMessage());
                                }
                            }));
        } else {
            // Top-level comments use MengChongApplication.pageSize per page. Integer.parseInt
            // throws NumberFormatException if the stored user id is not a number, before any
            // request is made.
            disposables.add(RetrofitManager.getInstance("https://test.api.app.example")
                    .create(HttpApis.class)
                    .getDetailCommentList(type, Integer.parseInt(MyUtils.getUserId()), pid, page, MengChongApplication.pageSize, MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<DetailCommentListHttpBean>() {
                                @Override
                                public void accept(DetailCommentListHttpBean listHttpBean) throws Exception {
                                    if (listHttpBean.code == 0) {
                                        if (listHttpBean.data != null && listHttpBean.data.size() > 0) {
                                            con_empty.setVisibility(View.GONE);
                                            adapter.getData().addAll(listHttpBean.data);
                                            adapter.notifyDataSetChanged();
                                            EventBus.getDefault().postSticky(new LoadMoreRefreshEvent(1));
                                            return;
                                        } else {
                                            if (adapter.getData().size() == 0) {
                                                con_empty.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                    EventBus.getDefault().postSticky(new LoadMoreRefreshEvent(2));
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (page > 1) {
                                        page--;
                                    }
                                    // Code 3 is posted for network or parsing failures, after page
                                    // has been rolled back.
                                    EventBus.getDefault().postSticky(new LoadMoreRefreshEvent(3));
                                    LogUtils.showLog("result=error" + throwable.getMessage());
                                }
                            }));
        }

    }


    /**
     * Sends a like toggle for one comment and, on success, mirrors it in the row; commentId and
     * position let the handler find the same row after the round trip.
     */
    private void postZan(int type, int pid, int sourceId, int commentId, int position) {
        RetrofitManager.getInstance("https://test.api.app.example")
                .create(HttpApis.class)
                .postCommentZan(Integer.parseInt(MyUtils.getUserId()), type, sourceId, commentId, pid, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<BaseHttpBean>() {
                            @Override
                            public void accept(BaseHttpBean baseHttpBean) throws Exception {
                                if (baseHttpBean.code == 0) {
                                    // The list may have been refreshed or extended while the
                                    // request ran. If position is out of range or now holds
                                    // another comment, the local row is left as it is; after a
                                    // refresh, for example, the old position can point at a
                                    // different comment id, and flipping that row would mark the
                                    // wrong comment.
                                    if (position >= adapter.getData().size() || adapter.getData().get(position).id != commentId) {
                                        return;
                                    }
                                    // the server toggles the like, so flip the local state to match
                                    if (adapter.getData().get(position).isLike == 1) {
                                        // A liked row becomes unliked and its count drops by one,
                                        // so isLike 1 with recommendAdd 5 becomes 0 and 4. Any
                                        // other isLike value counts as not liked and goes to 1
                                        // with the count raised.
                                        adapter.getData().get(position).isLike = 0;
                                        adapter.getData().get(position).recommendAdd--;
                                        adapter.notifyDataSetChanged();
                                        ToastUtils.showCenterShort("已取消");
                                    } else {
                                        adapter.getData().get(position).isLike = 1;
                                        adapter.getData().get(position).recommendAdd++;
                                        adapter.notifyDataSetChanged();
                                        ToastUtils.showCenterShort("被您点赞真开心");

                                    }
                                } else {
                                    // A non-zero code shows the server's message, or an empty text
                                    // when msg is null.
                                    ToastUtils.show(baseHttpBean.msg == null ? "" : baseHttpBean.msg);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Failures are only logged; the row keeps its previous like state.
                                LogUtils.showLog("result=error" + throwable.getMessage());
                            }
                        });
    }
}
