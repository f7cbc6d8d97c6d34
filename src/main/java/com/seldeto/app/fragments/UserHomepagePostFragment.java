/*
 * Shows one tab of a user's profile feed in a RecyclerView and turns taps on parts of each row
 * into screen launches or server calls. The constructor maps the tab position to a query. Tabs 0
 * and 1 load posts through getPostData with a post type, and later tabs load videos through
 * getVideoData. Both fetches append rows to the list the adapter was built from, then notify it.
 * initViews wires the adapter and a child-click listener whose branches call collPost, deletePost,
 * getPostTop, postZan, postFoucs and sharePost. Those calls edit row data in place and redraw,
 * except getPostTop, which empties the rows and reloads the tab.
 */
package com.seldeto.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.act.DetailAlbumAct;
import com.seldeto.app.act.DetailArticleAct;
import com.seldeto.app.act.ImageShowAct;
import com.seldeto.app.act.LoginAct;
import com.seldeto.app.act.PostDetailAct;
import com.seldeto.app.act.PostShareDetailAct;
import com.seldeto.app.act.QuestionAnswerDetailAct;
import com.seldeto.app.act.QuestionDetailAct;
import com.seldeto.app.act.ReprotAct;
import com.seldeto.app.act.SharePostAct;
import com.seldeto.app.act.UserHomepageAct;
import com.seldeto.app.act.VideoListAct;
import com.seldeto.app.act.VoteDetailAct;
import com.seldeto.app.adapters.HomepageAdapter;
import com.seldeto.app.adapters.HomepageMultipleItem;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.events.RefreshEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.BaseCommitHttpBean;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.models.PromissionModel;
import com.seldeto.app.models.ZanHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.NoScrollViewPager;
import com.seldeto.app.views.dialogs.MyCustomListDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance serves one tab of the profile pager. Its position field decides both the request it
 * sends and the meaning of the type field.
 */
public class UserHomepagePostFragment extends BaseFragment {

    @BindView(R.id.fm_post_detail_list)
    RecyclerView recyclerView;

    /**
     * Made visible when a fetch succeeds with no rows and hidden when rows arrive. Nothing else in
     * this class changes it.
     */
    @BindView(R.id.detail_comment_empty_layout)
    ConstraintLayout con_empty;

    /**
     * Built in initViews over list. Every click branch and every request callback reads rows back
     * through adapter.getData(), so none of them may run before initViews.
     */
    private HomepageAdapter adapter;

    /**
     * Menu entries for the row's more-actions dialog. The list is cleared and refilled on each
     * tap. The dialog callback reads it by the tapped index, so its contents must not change while
     * the dialog is open.
     */
    private ArrayList<PromissionModel> list_choose = new ArrayList<>();

    /**
     * Tab index in the pager, not an adapter row. Inside the click listener a parameter with the
     * same name shadows it. Only initViews, getPostTop and getVideoData read this field.
     */
    private int position = 0;
    /**
     * Sent as the page number with a page size of 1000. No code in this class changes it, so each
     * fetch asks for the first page.
     */
    private int page = 1;

    /**
     * Id of the profile being shown. initViews and the report menu compare it numerically with the
     * logged-in user's id to decide whether the viewer owns this profile.
     */
    private int uid = 0;
    /**
     * Post-type filter passed to getMyPostList. The constructor sets it, and only post tabs
     * (position below 2) use it.
     */
    private int type;

    /**
     * Rows shown by the adapter. The fetch callbacks only ever append to it; getPostTop empties it
     * through adapter.getData() before refetching.
     */
    private List<HomepageMultipleItem> list = new ArrayList<>();

    /**
     * Optional pager that gets this fragment's root view for its position in initViews. It is null
     * when the no-argument constructor was used.
     */
    NoScrollViewPager pager;
    /**
     * Holds the two list fetches so onDestroyView can dispose of them before the views go away.
     * CompositeDisposable.clear() disposes its members and leaves the container reusable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Stores the tab position, profile id and pager, then derives the post-type filter from the
     * position.
     */
    public UserHomepagePostFragment(int position,int uid,NoScrollViewPager pager) {
        this.position = position;
        this.pager = pager;

        this.uid = uid;

        // Tab 1 asks for type 3 and every other tab for 0. For example, position 1 sends type 3 to
        // getMyPostList, position 0 sends 0, and positions 2 and up never send it because they
        // load videos instead.
        if(position == 1)
        {
            type = 3;
        }else {
            type = 0;
        }
    }

    /**
     * Android re-creates fragments through a public no-argument constructor. When that path is
     * used, position, uid and type stay 0 and pager stays null, so the fragment behaves as tab 0
     * for profile 0.
     */
    public UserHomepagePostFragment() {

    }

    /**
     * Sets up the state layout, registers the root view with the pager, builds the adapter and its
     * click handling, and finally starts the first fetch for this tab. The fetch goes last so the
     * adapter exists when the response arrives.
     */
    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        }, 1);
        // Content is shown right away. An empty result is signalled through con_empty, not through
        // the state layout.
        showContent();

        // Skipped when the fragment was built without a pager.
        if(pager != null){
            pager.setObjectForPosition(rootView,position);
        }

        // setFollow(true) and setMyHomePage are applied before the adapter is attached, so the
        // first bind already sees them. setMyHomePage gets true only when the profile id equals
        // the logged-in user's id.
        adapter = new HomepageAdapter(list);
        adapter.setFollow(true);
        adapter.setMyHomePage(uid == Integer.parseInt(MyUtils.getUserId()) ? true : false);

        recyclerView.setAdapter(adapter);

        // One listener serves all row layouts. It switches on the tapped child's view id, and each
        // row type has its own id for the same action: body, avatar, follow, more, like, share,
        // comments, parent preview and picture.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Here position is the adapter row index, not the tab field. Each branch reads that
            // row's HomeRecommendBean.Data to pick the target screen or request.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.showLog("id = "+view.getId());
                switch (view.getId()) {
                    case R.id.item_home_post_layout:
                    case R.id.item_home_vote_layout:
                    case R.id.item_home_question_layout:
                    case R.id.item_home_album_layout:
                    case R.id.item_home_diary_layout:
                    // A tap on a row body opens a detail screen. Forwarded rows first branch on
                    // their own type. Other rows branch on type: 5, 7 and 1 go to the article
                    // screen, 6 to album, 2 to question, 8 to answer, 4 to vote, and anything else
                    // to the post screen.
                    case R.id.item_home_article_layout: {
                        if (UserHomepagePostFragment.this.adapter.getData().get(position).getItems().isForward == 1) {
                            // A forwarded answer (type 8) opens the answer screen for the
                            // original. The id is pId, the type is pType, and cid is the row's own
                            // id. Every other forwarded row opens the share-detail screen with the
                            // row's own id and type.
                            if(UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type==8){
                                startActivity(new Intent(mActivity, QuestionAnswerDetailAct.class)
                                        .putExtra("id", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pId)
                                        .putExtra("sourceId", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pType)
                                        .putExtra("cid",UserHomepagePostFragment.this.adapter.getData().get(position).getItems().id));
                            }else {
                                startActivity(new Intent(mActivity, PostShareDetailAct.class)
                                        .putExtra("id", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("sourceId", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type));
                            }
                        } else {
                            if (UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type == 5
                                    || UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type == 7
                                    || UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type == 1) {
                                startActivity(new Intent(mActivity, DetailArticleAct.class)
                                        .putExtra("id", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("sourceId", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type));
                            } else if (UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type == 6) {
                                startActivity(new Intent(mActivity, DetailAlbumAct.class)
                                        .putExtra("id", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("sourceId", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type));
                            } else if (UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type == 2) {
                                startActivity(new Intent(mActivity, QuestionDetailAct.class)
                                        .putExtra("id", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("sourceId", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type));
                            } else if (UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type == 8) {
                                // Answers pass the parent pId as id and their own id as cid. Every
                                // other branch passes the row's own id.
                                startActivity(new Intent(mActivity, QuestionAnswerDetailAct.class)
                                        .putExtra("id", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pId)
                                        .putExtra("sourceId", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type)
                                        .putExtra("cid",UserHomepagePostFragment.this.adapter.getData().get(position).getItems().id));
                            } else if (UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type == 4) {
                                startActivity(new Intent(mActivity, VoteDetailAct.class)
                                        .putExtra("id", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("sourceId", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type));
                            } else {
                                startActivity(new Intent(mActivity, PostDetailAct.class)
                                        .putExtra("id", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("sourceId", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type));
                            }
                        }
                    }
                    break;
                    case R.id.item_home_vote_headimg:
                    case R.id.item_home_question_headimg:
                    case R.id.item_home_album_headimg:
                    case R.id.item_home_diary_headimg:
                    case R.id.item_home_article_headimg:
                    case R.id.item_home_post_headimg: {
                        // A tap on an avatar opens the profile of that row's author, using the
                        // row's uid and not this fragment's uid.
                        startActivity(new Intent(mActivity, UserHomepageAct.class).putExtra("uid", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().uid));
                    }
                    break;
                    case R.id.item_home_vote_follow:
                    case R.id.item_home_diary_follow:
                    case R.id.item_home_album_follow:
                    case R.id.item_home_question_follow:
                    case R.id.item_home_article_follow:
                    // Follow needs a logged-in user and otherwise opens the login screen. The
                    // row's isFollow value of 1 is passed as isFoucs, telling postFoucs which way
                    // the change goes.
                    case R.id.item_home_post_follow: {
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(mActivity, LoginAct.class));
                            return;
                        }

                        postFoucs(UserHomepagePostFragment.this.adapter.getData().get(position).getItems().uid,
                                UserHomepagePostFragment.this.adapter.getData().get(position).getItems().isFollow == 1 ? true : false,
                                UserHomepagePostFragment.this.adapter.getData().get(position).getItems().username);
                    }
                    break;
                    case R.id.item_home_vote_report:
                    case R.id.item_home_question_report:
                    case R.id.item_home_album_report:
                    case R.id.item_home_diary_report:
                    case R.id.item_home_article_report:
                    case R.id.item_home_post_report: {
                        list_choose.clear();
                        // The profile owner gets index 1 (pin toggle, labelled from the row's
                        // isTop) and index -1 (delete). Other viewers get index 2 (collect) and
                        // index 3 (report). The dialog callback switches on these indexes, not on
                        // menu order.
                        if (uid == Integer.parseInt(MyUtils.getUserId())) {
                            list_choose.add(new PromissionModel(UserHomepagePostFragment.this.adapter.getData().get(position).getItems().isTop == 1 ? "取消置顶" : "置顶", 1, false));
                            list_choose.add(new PromissionModel("删除", -1, false));
                        } else {
                            list_choose.add(new PromissionModel("收藏", 2, false));
                            list_choose.add(new PromissionModel("举报", 3, false));
                        }
                        new MyCustomListDialog(mActivity, "promiss", list_choose, new MyCustomListDialog.CheckCallback() {
                            @Override
                            public void callback(int pos) {
                                // pos is the index in list_choose. Its index value picks the
                                // action, and the captured row position picks the item.
                                switch (list_choose.get(pos).index) {
                                    case 1: {
                                        // getPostTop and deletePost receive the row index and read
                                        // the item themselves when the request is built.
                                        getPostTop(position);
                                    }
                                    break;
                                    case 2: {
                                        UserHomepagePostFragment.this.collPost(UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type,UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId,UserHomepagePostFragment.this.adapter.getData().get(position).getItems().id);
                                    }
                                    break;
                                    case 3: {
                                        // The report screen gets the row's own id, type and
                                        // sourceId as pid, type and sourceId.
                                        startActivity(new Intent(mActivity, ReprotAct.class).putExtra("pid", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().id).putExtra("type", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type).putExtra("sourceId",UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId));
                                    }
                                    break;
                                    case -1: {
                                        deletePost(position);
                                    }
                                    break;
                                }
                            }
                        }).show();
                    }
                    break;


                    case R.id.item_home_vote_zan_num:
                    case R.id.item_home_diary_zan_num:
                    case R.id.item_home_question_zan_num:
                    case R.id.item_home_album_zan_num:
                    case R.id.item_home_article_zan_num:
                    // Liking needs a logged-in user. The row index is passed so postZan can hold
                    // on to that row's item.
                    case R.id.item_home_post_zan_num: {
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(mActivity, LoginAct.class));
                            return;
                        }
                        postZan(UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type, UserHomepagePostFragment.this.adapter.getData().get(position).getItems().id, UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId, position);
                    }
                    break;

                    case R.id.item_home_vote_views_num:
                    case R.id.item_home_diary_views_num:
                    case R.id.item_home_question_views_num:
                    case R.id.item_home_album_views_num:
                    case R.id.item_home_article_views_num:
                    // Despite the views_num ids, this branch opens the share screen through
                    // sharePost. It needs a logged-in user.
                    case R.id.item_home_post_views_num: {
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(mActivity, LoginAct.class));
                            return;
                        }
                        sharePost(UserHomepagePostFragment.this.adapter.getData().get(position).getItems());
                    }
                    break;
                    // This id appears only in question-style rows. It opens the question screen
                    // for the parent, using pId and pType.
                    case R.id.item_home_question_content_layout: {
                        startActivity(new Intent(mActivity, QuestionDetailAct.class)
                                .putExtra("id", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pId)
                                .putExtra("sourceId", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId)
                                .putExtra("type", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pType));
                    }
                    break;
                    case R.id.item_home_post_vidoe_sort:
                    // Both video buttons put the whole row object into a Bundle as a Serializable
                    // under "data" and open the video list screen with it.
                    case R.id.item_home_post_vidoe_full: {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data",UserHomepagePostFragment.this.adapter.getData().get(position).getItems());
                        startActivity(new Intent(mActivity, VideoListAct.class).putExtras(bundle));
                    }
                    break;
                    case R.id.item_home_vote_comment_num:
                    case R.id.item_home_question_comment_num:
                    case R.id.item_home_album_comment_num:
                    case R.id.item_home_diary_comment_num:
                    case R.id.item_home_article_comment_num:
                    // A tap on the comment count opens the same screens as a body tap, after a
                    // login check. The one difference is that every forwarded row goes to the
                    // share-detail screen here, including type 8.
                    case R.id.item_home_post_comment_num: {
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(mActivity, LoginAct.class));
                            return;
                        }
                        if (UserHomepagePostFragment.this.adapter.getData().get(position).getItems().isForward == 1) {
                            startActivity(new Intent(mActivity, PostShareDetailAct.class)
                                    .putExtra("id", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type));
                        } else {
                            if (UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type == 5
                                    || UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type == 7
                                    || UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type == 1) {
                                startActivity(new Intent(mActivity, DetailArticleAct.class)
                                        .putExtra("id", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("sourceId", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type));
                            } else if (UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type == 6) {
                                startActivity(new Intent(mActivity, DetailAlbumAct.class)
                                        .putExtra("id", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("sourceId", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type));
                            } else if (UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type == 2) {
                                startActivity(new Intent(mActivity, QuestionDetailAct.class)
                                        .putExtra("id", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("sourceId", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type));
                            } else if (UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type == 8) {
                                startActivity(new Intent(mActivity, QuestionAnswerDetailAct.class)
                                        .putExtra("id", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pId)
                                        .putExtra("sourceId", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type)
                                        .putExtra("cid",UserHomepagePostFragment.this.adapter.getData().get(position).getItems().id));
                            } else if (UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type == 4) {
                                startActivity(new Intent(mActivity, VoteDetailAct.class)
                                        .putExtra("id", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("sourceId", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type));
                            } else {
                                startActivity(new Intent(mActivity, PostDetailAct.class)
                                        .putExtra("id", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("sourceId", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId)
                                        .putExtra("type", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().type));
                            }
                        }
                    }
                    break;
                    case R.id.item_home_post_comment_bg:
                    case R.id.item_home_vote_comment_bg:
                    case R.id.item_home_question_comment_bg:
                    case R.id.item_home_album_comment_bg:
                    case R.id.item_home_diary_comment_bg:
                    // A tap on the embedded parent preview opens the parent item. The branch
                    // switches on pType and passes pId, so it follows the same type table as a
                    // body tap, applied to the parent. For example, pType 6 with pId 42 opens the
                    // album screen for 42. Answers (pType 8) also pass the row's own id as cid.
                    case R.id.item_home_article_comment_bg: {
                        if (UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pType == 5
                                || UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pType == 7
                                || UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pType == 1) {
                            startActivity(new Intent(mActivity, DetailArticleAct.class)
                                    .putExtra("id", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pType));
                        } else if (UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pType == 6) {
                            startActivity(new Intent(mActivity, DetailAlbumAct.class)
                                    .putExtra("id", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pType));
                        } else if (UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pType == 2) {
                            startActivity(new Intent(mActivity, QuestionDetailAct.class)
                                    .putExtra("id", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pType));
                        } else if (UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pType == 8) {
                            startActivity(new Intent(mActivity, QuestionAnswerDetailAct.class)
                                    .putExtra("id", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pType)
                                    .putExtra("cid",UserHomepagePostFragment.this.adapter.getData().get(position).getItems().id));
                        } else if (UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pType == 4) {
                            startActivity(new Intent(mActivity, VoteDetailAct.class)
                                    .putExtra("id", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pType));
                        } else {
                            startActivity(new Intent(mActivity, PostDetailAct.class)
                                    .putExtra("id", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", UserHomepagePostFragment.this.adapter.getData().get(position).getItems().pType));
                        }
                    }
                    break;
                    case R.id.item_home_post_picture:
                    case R.id.item_home_diary_picture:
                    case R.id.item_home_album_picture: {
                        // Only the first picture is shown, at index 0. A forwarded row shows the
                        // original's pictures.
                        HomeRecommendBean.Data item = UserHomepagePostFragment.this.adapter.getData().get(position).getItems();
                        // The tapped view and the one url sit in single-element arrays, and the
                        // last argument 0 selects that pair as the first image to show.
                        ImageShowAct.startImageActivity(mActivity, new ImageView[]{(ImageView) view}, new String[]{(item.isForward == 1 ? item.pPics : item.pics).get(0).url}, 0);
                    }
                    break;
                }
            }
        });

        // This reads the tab field, because the click listener's position parameter is out of
        // scope here. Positions 0 and 1 load posts, and 2 and up load videos.
        if(position<2){
            getPostData();
        }else {
            getVideoData();
        }
    }

    /**
     * Sends the collect request for one item. The same call is used in both directions. A data
     * value of 1 in the reply means the item is now collected, and any other value means it no
     * longer is. Row data is not changed. Failures are only logged.
     */
    private void collPost(int type,int sourceId,int id){
        RetrofitManager.getInstance("https://test.api.sample-app.example").create(HttpApis.class)
                .getCollPost(Integer.parseInt(MyUtils.getUserId()),type,sourceId,id,MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseCommitHttpBean>() {
                    @Override
                    public void accept(BaseCommitHttpBean bean) throws Exception {
                        // code 0 is success. Any other code shows the server's msg, which is
                        // concatenated with "" so a null msg shows as the text "null".
                        if (bean.code == 0) {
                            if(bean.data == 1){
                                ToastUtils.show("收藏成功");
                            }else {
                                ToastUtils.show("取消收藏");
                            }
                        } else {
                            ToastUtils.show(bean.msg + "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }



    /**
     * pos is the row index captured when the menu was opened. On success, that index is removed
     * from the adapter data and the whole list is redrawn. The request's type, sourceId and id are
     * read from the row when the call is made.
     */
    private void deletePost(int pos){
        RetrofitManager.getInstance("https://test.api.sample-app.example").create(HttpApis.class)
                .getDeletePost(Integer.parseInt(MyUtils.getUserId()),adapter.getData().get(pos).getItems().type,adapter.getData().get(pos).getItems().sourceId,adapter.getData().get(pos).getItems().id,MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            // Removal is by index at the time the reply arrives. If rows were
                            // added or removed at lower indexes in the meantime, a different row
                            // would be removed.
                            adapter.getData().remove(pos);
                            adapter.notifyDataSetChanged();
                            ToastUtils.showCenter("删除成功");
                        } else {
                            ToastUtils.show(bean.msg + "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Pins or unpins one item, then rebuilds the tab from the server, because pinning changes row
     * order and in-place edits would not reorder the list.
     */
    private void getPostTop(int pos){
        // The requested state is the opposite of the current isTop. For example, isTop 0 sends 1
        // (pin) and isTop 1 sends 0 (unpin).
        RetrofitManager.getInstance("https://test.api.sample-app.example").create(HttpApis.class)
                .getPostTop(Integer.parseInt(MyUtils.getUserId()),adapter.getData().get(pos).getItems().isTop==0?1:0,adapter.getData().get(pos).getItems().id,MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            // The row is read before the clear below. It still holds the old
                            // isTop, so 0 here means the request just pinned the item.
                            if(adapter.getData().get(pos).getItems().isTop==0){
                                ToastUtils.showCenter("置顶成功");
                            }else {
                                ToastUtils.showCenter("取消置顶");
                            }
                            // The fetch methods only append. Emptying first keeps the reloaded
                            // rows from duplicating the old ones.
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            // This is the tab field, because pos is this method's parameter. It
                            // repeats the choice made in initViews.
                            if(position<2){
                                getPostData();
                            }else {
                                getVideoData();
                            }
                        } else {
                            ToastUtils.show(bean.msg + "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Loads this profile's posts: viewer id, profile uid, the type filter, page and a page size of
     * 1000. A non-empty result hides con_empty and appends one row per item. An empty or null data
     * list shows con_empty. A nonzero code changes nothing, and errors are only logged.
     */
    private void getPostData(){
        disposables.add(RetrofitManager.getInstance("https://test.api.sample-app.example").create(HttpApis.class)
                .getMyPostList(Integer.parseInt(MyUtils.getUserId()),uid,type,page,1000,0,MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomeRecommendBean>() {
                    @Override
                    public void accept(HomeRecommendBean bean) throws Exception {
                        if (bean.code == 0) {
                            if(bean.data!=null && bean.data.size()>0){
                                con_empty.setVisibility(View.GONE);
                                for(HomeRecommendBean.Data data : bean.data){
                                    // The first argument is the adapter view type, derived as type
                                    // minus 1. For example, a plain item with type 4 becomes view
                                    // type 3. A forwarded item that is not an answer uses pType
                                    // minus 1, so it is laid out like the original. A forwarded
                                    // answer (type 8) keeps its own type.
                                    if(data.isForward==1){
                                        if(data.type==8){
                                            list.add(new HomepageMultipleItem(data.type - 1, data));
                                        }else {
                                            list.add(new HomepageMultipleItem(data.pType - 1, data));
                                        }
                                    }else {
                                        list.add(new HomepageMultipleItem(data.type - 1, data));
                                    }
                                }
                                // One full refresh after all rows are added, not one per item.
                                adapter.notifyDataSetChanged();
                            }else {
                                con_empty.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                }));
    }

    /**
     * Loads this profile's videos with the same paging, row building and empty handling as
     * getPostData. The third argument is derived from the tab: position 2 sends 1, and position 3
     * or higher sends 2.
     */
    private void getVideoData(){
        disposables.add(RetrofitManager.getInstance("https://test.api.sample-app.example").create(HttpApis.class)
                .getVideoList(Integer.parseInt(MyUtils.getUserId()),uid,position==2?1:2, page, 1000, 0,0,MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomeRecommendBean>() {
                    @Override
                    public void accept(HomeRecommendBean bean) throws Exception {
                        if (bean.code == 0) {
                            if(bean.data!=null && bean.data.size()>0){
                                con_empty.setVisibility(View.GONE);
                                for(HomeRecommendBean.Data data : bean.data){
                                    if(data.isForward==1){
                                        if(data.type==8){
                                            list.add(new HomepageMultipleItem(data.type - 1, data));
                                        }else {
                                            list.add(new HomepageMultipleItem(data.pType - 1, data));
                                        }
                                    }else {
                                        list.add(new HomepageMultipleItem(data.type - 1, data));
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }else {
                                con_empty.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike getPostData, a failed video fetch switches the state layout to
                        // its error view before logging.
                        showError();
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                }));
    }

    /**
     * position is an adapter row, not the tab index; its item is taken at tap time, so the answer
     * updates that item even if the list changed meanwhile. status 1 means the item is now liked: isLike
     * is set and recommendAdd goes up by one. Any other status reverses both. The count is
     * adjusted locally, with no refetch.
     */
    public void postZan(int type, int pid, int sourceId, int position) {
        final HomepageMultipleItem item = adapter.getData().get(position);
        RetrofitManager.getInstance("https://test.api.sample-app.example").create(HttpApis.class)
                .postZan(Integer.parseInt(MyUtils.getUserId()), pid, type, sourceId, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZanHttpBean>() {
                    @Override
                    public void accept(ZanHttpBean bean) throws Exception {
                        // Only the captured item changes. notifyDataSetChanged then redraws all
                        // rows so its like state and count show.
                        if (bean.code == 0) {
                            if (bean.data.status == 1) {
                                item.getItems().isLike = 1;

                                item.getItems().recommendAdd += 1;
                                ToastUtils.showCenterShort("被您点赞真开心");
                            } else {
                                item.getItems().isLike = 0;
                                item.getItems().recommendAdd -= 1;
                                ToastUtils.showCenterShort("已取消");
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // A null msg is shown as an empty toast rather than the text "null".
                            ToastUtils.show((bean.msg == null ? "" : bean.msg));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Toggles following for p_uid. isFoucs is the current state, so true means this request
     * unfollows. The same postFocus call is sent either way, and the reply updates every row by
     * that author and posts a sticky RefreshEvent.
     */
    public void postFoucs(int p_uid,boolean isFoucs,String uName) {
        RetrofitManager.getInstance("https://test.api.sample-app.example").create(HttpApis.class)
                .postFocus(Integer.parseInt(MyUtils.getUserId()), MyUtils.getUserName(), p_uid, uName, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            // Rows are matched by author uid, not by index, so every post by p_uid
                            // in this tab switches together. For example, three posts by one
                            // author all move to isFollow 0.
                            if(isFoucs){
                                for(HomepageMultipleItem items:adapter.getData()){
                                    if(items.getItems().uid==p_uid){
                                        items.getItems().isFollow = 0;
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                ToastUtils.showCenterShort("取消关注");
                                // Sticky, so subscribers registered later still receive the last
                                // follow change. The fields carry the author id as a string and 0
                                // for unfollowed, or 1 in the other branch.
                                EventBus.getDefault().postSticky(new RefreshEvent("follow",p_uid+"",0,0));
                            }else {
                                ToastUtils.showCenterShort("关注成功");
                                for(HomepageMultipleItem items:adapter.getData()){
                                    if(items.getItems().uid==p_uid){
                                        items.getItems().isFollow = 1;
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                EventBus.getDefault().postSticky(new RefreshEvent("follow",p_uid+"",1,0));
                            }
                        } else {
                            ToastUtils.show((bean.msg == null ? "" : bean.msg));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Builds the share screen's arguments from one row. A forwarded row takes its media from the
     * original's p-prefixed fields, and any other row takes them from its own fields.
     */
    private void sharePost(HomeRecommendBean.Data currentBean) {
        boolean isVideo;
        String picUrl = "";
        if(currentBean.isForward==1){
            // A video list with at least one entry marks the share as video and uses the first
            // video's picUrl. Otherwise the first picture's urlThumb is used. With neither, picUrl
            // stays "".
            if (currentBean.pVideosArr == null || currentBean.pVideosArr.size() <= 0) {
                isVideo = false;
            } else {
                isVideo = true;
            }
            if (!isVideo) {
                if (currentBean.pPics != null && currentBean.pPics.size() > 0) {
                    picUrl = currentBean.pPics.get(0).urlThumb;
                }
            } else {
                picUrl = currentBean.pVideosArr.get(0).picUrl;
            }
        }else {
            if (currentBean.videosArr == null || currentBean.videosArr.size() <= 0) {
                isVideo = false;
            } else {
                isVideo = true;
            }
            if (!isVideo) {
                if (currentBean.pics != null && currentBean.pics.size() > 0) {
                    picUrl = currentBean.pics.get(0).urlThumb;
                }
            } else {
                picUrl = currentBean.videosArr.get(0).picUrl;
            }
        }

        // Both branches send the row's own id, type, sourceId and author name. Only content
        // differs: a forwarded row sends the original's pTitle, falling back to pDesc when
        // MyUtils.isEmpty(pTitle). Any other row sends its own title, falling back to desc.
        if(currentBean.isForward==1){
            startActivity(new Intent(mActivity, SharePostAct.class)
                    .putExtra("pid", currentBean.id)
                    .putExtra("type", currentBean.type)
                    .putExtra("aId",currentBean.animalId)
                    .putExtra("aTypeId",currentBean.animalTypeId)
                    .putExtra("name", currentBean.username)
                    .putExtra("content", currentBean.isForward==1?(MyUtils.isEmpty(currentBean.pTitle)?currentBean.pDesc:currentBean.pTitle):(MyUtils.isEmpty(currentBean.title)?currentBean.desc:currentBean.title))
                    .putExtra("pic", picUrl)
                    .putExtra("video",isVideo)
                    .putExtra("pSourceId",currentBean.sourceId));
        }else {
            startActivity(new Intent(mActivity, SharePostAct.class)
                    .putExtra("pid", currentBean.id)
                    .putExtra("type", currentBean.type)
                    .putExtra("aId",currentBean.animalId)
                    .putExtra("aTypeId",currentBean.animalTypeId)
                    .putExtra("name", currentBean.username)
                    .putExtra("content", (MyUtils.isEmpty(currentBean.title)?currentBean.desc:currentBean.title))
                    .putExtra("pic", picUrl)
                    .putExtra("video",isVideo)
                    .putExtra("pSourceId",currentBean.sourceId));
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_post_detial_comment;
    }

    /**
     * Nothing is loaded here; the tab's first fetch is started at the end of initViews.
     */
    @Override
    public void loadData() {

    }

    /**
     * Disposes of pending list fetches before the base class tears down the view, so their
     * callbacks no longer touch recyclerView or con_empty.
     */
    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
