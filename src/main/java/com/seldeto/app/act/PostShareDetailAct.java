/*
 * Shows one post's detail screen. The screen holds a single-item list with the post, a five-page
 * tab pager (forwards, comments, two blank slots, likes) under two synced indicators, a bottom
 * comment composer with an emoji panel, and a sliding sheet listing one comment's replies.
 * onCreate binds views and registers with EventBus, then initViews reads the post ids from the
 * Intent and getData fetches the post into dataBean; the tab pages are built and most buttons
 * respond only once dataBean is set. Child fragments report taps through EventBus events that fill
 * commentData, reCommentData and shareData, which postComment, sharePostByComment and sharePost
 * read to choose between a top-level comment, a reply or a forward. getDataNum later re-fetches
 * only the counts and refreshes just the tabs whose numbers changed.
 */
package com.seldeto.app.act;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.CommentRepliceListAdapter;
import com.seldeto.app.adapters.HomepageAdapter;
import com.seldeto.app.adapters.HomepageMultipleItem;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.emojiclasses.EmotionMainFragment;
import com.seldeto.app.emojiclasses.SoftKeyBoardListener;
import com.seldeto.app.events.DetailCommentEvent;
import com.seldeto.app.events.DetailShareEvent;
import com.seldeto.app.events.LoadMoreRefreshEvent;
import com.seldeto.app.events.RefreshEvent;
import com.seldeto.app.fragments.DetailCommentFragment;
import com.seldeto.app.fragments.DetailFourFragment;
import com.seldeto.app.fragments.DetailShareFragment;
import com.seldeto.app.fragments.DetailThreeFragment;
import com.seldeto.app.fragments.DetailZanFragment;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.AtFollowListBean;
import com.seldeto.app.models.BaseCommitHttpBean;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.DetailCommentListHttpBean;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.models.PostDetailHttpBean;
import com.seldeto.app.models.PromissionModel;
import com.seldeto.app.models.UpLoadAlbumHttpBean;
import com.seldeto.app.models.ZanHttpBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.app.utils.SpanStringUtils;
import com.seldeto.app.utils.StatusBarUtil;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.AtMeEditText;
import com.seldeto.app.views.BoldSelectTitleView;
import com.seldeto.app.views.GradationScrollView;
import com.seldeto.app.views.NoScrollViewPager;
import com.seldeto.app.views.dialogs.MyCustomListDialog;
import com.seldeto.app.views.dialogs.MyLoadingDialog;
import com.seldeto.app.views.popwindows.ReportPopWindow;
import com.seldeto.app.views.popwindows.ShareBottomPopWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Activity for the detail of a forwarded or plain post, opened with "id", "sourceId" and "type"
 * extras; it also reopens itself when a forwarded item inside it is tapped.
 */
public class PostShareDetailAct extends AppCompatActivity {
    @BindView(R.id.post_share_detail_scorllview)
    GradationScrollView scrollView;
    @BindView(R.id.post_share_detail_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.post_share_detail_indicator)
    MagicIndicator indicator;
    @BindView(R.id.post_share_detail_indicator_copy)
    MagicIndicator indicator_copy;
    @BindView(R.id.post_share_detail_space)
    View space;
    @BindView(R.id.post_share_detail_toolbartitle)
    AppCompatTextView tx_toolbar_title;
    @BindView(R.id.post_share_detail_top_layout)
    LinearLayout lin_top;
    @BindView(R.id.post_share_detail_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.post_share_detail_zan_num)
    AppCompatTextView tx_zan;
    @BindView(R.id.post_share_detail_viewpager)
    NoScrollViewPager viewPager;
    @BindView(R.id.post_share_detail_comment_layout)
    ConstraintLayout lin_comment;
    @BindView(R.id.post_share_detail_bg)
    View view_comment;
    @BindView(R.id.post_share_detail_comment_layout_edit)
    AtMeEditText edit_comment;
    @BindView(R.id.post_share_detail_comment_layout_choseimg)
    AppCompatImageView img_share;
    @BindView(R.id.post_share_detail_comment_layout_emoji)
    AppCompatImageView img_emoji;
    @BindView(R.id.post_share_detail_comment_post)
    AppCompatTextView tx_post;
    @BindView(R.id.post_share_detail_recomment_layout)
    ConstraintLayout lin_recomment;
    @BindView(R.id.post_share_detail_recomment_bg)
    View view_recomment;
    @BindView(R.id.post_share_detail_recomment_headimg)
    AppCompatImageView img_recomment_img;
    @BindView(R.id.post_share_detail_recomment_nickname)
    AppCompatTextView tx_recomment_name;
    @BindView(R.id.post_share_detail_recomment_content)
    AppCompatTextView tx_recomment_content;
    @BindView(R.id.post_share_detail_recomment_title)
    AppCompatTextView tx_recomment_title;
    @BindView(R.id.post_share_detail_recomment_time)
    AppCompatTextView tx_recomment_time;
    @BindView(R.id.post_share_detail_recomment_zan)
    AppCompatTextView tx_recomment_zan;
    @BindView(R.id.post_share_detail_recomment_recycler)
    RecyclerView recyclerView_recomment;
    private MyLoadingDialog dialog;
    /**
     * Backing rows for adapter_home; getData adds exactly one HomepageMultipleItem for the loaded
     * post, which is why follow updates address row 0 directly.
     */
    private List<HomepageMultipleItem> list = new ArrayList<>();
    private HomepageAdapter adapter_home;
    /**
     * Null until the first successful getData. onClick, DetailCommentEvent and onRestart check it,
     * because nearly every request and share payload reads its type, sourceId and user fields.
     */
    private PostDetailHttpBean.Data dataBean;
    /**
     * commentType is 0 for a top-level comment, 1 for a reply to a comment and 2 for a reply to a
     * reply; here it only picks the success and failure toast text. pid, sourceId and type come
     * from the Intent and default to 0 when absent.
     */
    private int commentType, pid, sourceId, type = 0;
    /**
     * 100 acts as a "not measured yet" marker: the first scroll event replaces it with the
     * indicator's top offset, which then serves as the threshold for showing the pinned top bar.
     */
    private int height = 100;

    // tab数据
    private List<String> list_type = new ArrayList<>();
    /**
     * Pager pages in order: share, comment, two placeholders, like; indexes must line up with
     * list_type, which the pager adapter uses for titles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MyFragmentPagerAdapter adapter;
    private DetailShareFragment shareFragment;
    private DetailCommentFragment commentFragment;
    private DetailZanFragment zanFragment;
    /**
     * Two navigators fed by the same list_type: one inside the scrolling content and one in the
     * pinned top bar, both bound to the same viewPager so their selection stays in step.
     */
    CommonNavigator commonNavigator;
    CommonNavigator commonNavigator_copy;

    /**
     * Toggled by the emoji button; the keyboard listeners leave the emoji layout's visibility
     * alone while it is true.
     */
    private boolean isEmoji = false;
    /**
     * When true, sending a comment also fires sharePostByComment so the post is forwarded with the
     * comment text.
     */
    private boolean isShare = false;
    private EmotionMainFragment emotionMainFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tab fragments are built again with their values, as BaseActivity does.
        super.onCreate(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // 取消设置透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 内容延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // 允许绘制状态栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置系统状态栏背景透明
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Views are bound before EventBus registration, because the @Subscribe handlers touch
        // bound views. The registration is released in onDestroy.
        setContentView(R.layout.act_post_share_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initViews();
    }


    /**
     * Reads the Intent extras before getData because the request uses pid, sourceId and type; the
     * remaining steps only attach listeners, so their order relative to the asynchronous load does
     * not matter.
     */
    protected void initViews() {
        // Sizes the spacer to the status bar height so the toolbar title sits below the
        // transparent, drawn-under status bar set up in onCreate.
        ViewGroup.LayoutParams params = space.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        space.setLayoutParams(params);
        tx_toolbar_title.setText("说说详情");
        pid = getIntent().getIntExtra("id", 0);
        sourceId = getIntent().getIntExtra("sourceId", 0);
        type = getIntent().getIntExtra("type", 0);
        adapter_home = new HomepageAdapter(list);
        adapter_home.setType(false);
        recyclerView.setAdapter(adapter_home);
        getData();
        initEmotionMainFragment(edit_comment);
        // Each case lists the same control from the different item layouts (diary, article, post,
        // question, album, vote), so every layout maps one control to one action.
        adapter_home.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.showLog("id = " + view.getId());
                switch (view.getId()) {
                    case R.id.item_home_diary_headimg:
                    case R.id.item_home_article_headimg:
                    case R.id.item_home_post_headimg:
                    case R.id.item_home_question_headimg:
                    case R.id.item_home_album_headimg:
                    case R.id.item_home_vote_headimg:
                        startActivity(new Intent(PostShareDetailAct.this, UserHomepageAct.class).putExtra("uid",
                                adapter_home.getData().get(position).getItems().uid));
                        break;
                    case R.id.item_home_diary_layout:
                    case R.id.item_home_article_layout:
                    case R.id.item_home_post_layout:
                    case R.id.item_home_question_layout:
                    case R.id.item_home_vote_layout:
                    case R.id.item_home_album_layout:
                        // Forwarded items (isForward == 1) of type 8 open the answer screen with
                        // the original's pId and pType plus the item id as "cid"; other forwarded
                        // items reopen this activity on the item itself.
                        if (adapter_home.getData().get(position).getItems().isForward == 1) {
                            if (adapter_home.getData().get(position).getItems().type == 8) {
                                startActivity(new Intent(PostShareDetailAct.this,
                                        QuestionAnswerDetailAct.class).putExtra("id", adapter_home.getData().get(position).getItems().pId)
                                        .putExtra("sourceId", adapter_home.getData().get(position).getItems().sourceId)
                                        .putExtra("type", adapter_home.getData().get(position).getItems().pType)
                                        .putExtra("cid", adapter_home.getData().get(position).getItems().id));
                            } else
                                startActivity(new Intent(PostShareDetailAct.this,
                                        PostShareDetailAct.class).putExtra("id", adapter_home.getData().get(position).getItems().id)
                                        .putExtra("sourceId", adapter_home.getData().get(position).getItems().sourceId)
                                        .putExtra("type", adapter_home.getData().get(position).getItems().type));

                        } else if (adapter_home.getData().get(position).getItems().type == 5 ||
                                adapter_home.getData().get(position).getItems().type == 7 ||
                                adapter_home.getData().get(position).getItems().type == 1) {
                            // Non-forwarded routing by type: 5, 7 and 1 open the article screen, 6
                            // the album, 2 the question, 4 the vote, and anything else the plain
                            // post screen.
                            startActivity(new Intent(PostShareDetailAct.this, DetailArticleAct.class)
                                    .putExtra("id", adapter_home.getData().get(position).getItems().id)
                                    .putExtra("sourceId", adapter_home.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter_home.getData().get(position).getItems().type));
                        } else if (adapter_home.getData().get(position).getItems().type == 6) {
                            startActivity(new Intent(PostShareDetailAct.this, DetailAlbumAct.class)
                                    .putExtra("id", adapter_home.getData().get(position).getItems().id)
                                    .putExtra("sourceId", adapter_home.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter_home.getData().get(position).getItems().type));
                        } else if (adapter_home.getData().get(position).getItems().type == 2) {
                            startActivity(new Intent(PostShareDetailAct.this, QuestionDetailAct.class)
                                    .putExtra("id", adapter_home.getData().get(position).getItems().id)
                                    .putExtra("sourceId", adapter_home.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter_home.getData().get(position).getItems().type));
                        } else if (adapter_home.getData().get(position).getItems().type == 4) {
                            startActivity(new Intent(PostShareDetailAct.this, VoteDetailAct.class)
                                    .putExtra("id", adapter_home.getData().get(position).getItems().id)
                                    .putExtra("sourceId", adapter_home.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter_home.getData().get(position).getItems().type));
                        } else
                            startActivity(new Intent(PostShareDetailAct.this, PostDetailAct.class)
                                    .putExtra("id", adapter_home.getData().get(position).getItems().id)
                                    .putExtra("sourceId", adapter_home.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter_home.getData().get(position).getItems().type));
                        break;
                    case R.id.item_home_diary_follow:
                    case R.id.item_home_article_follow:
                    case R.id.item_home_post_follow:
                    case R.id.item_home_album_follow:
                    case R.id.item_home_question_follow:
                    case R.id.item_home_vote_follow:
                        // Logged-out users are sent to login and the handler returns at once, so
                        // no request is made with an empty user id.
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(PostShareDetailAct.this, LoginAct.class));
                            return;
                        }
                        // The item's current isFollow decides the direction: 1 means the call
                        // unfollows, anything else follows.
                        postFoucs(adapter_home.getData().get(position).getItems().uid, adapter_home.getData().get(position).getItems().isFollow == 1,
                                adapter_home.getData().get(position).getItems().username);
                        break;
                    case R.id.item_home_diary_report:
                    case R.id.item_home_article_report:
                    case R.id.item_home_post_report:
                    case R.id.item_home_album_report:
                    case R.id.item_home_question_report:
                    case R.id.item_home_vote_report:
                        // The popup reports back a choice code; only code 1 leads anywhere,
                        // opening the report screen for this item.
                        ReportPopWindow window = new ReportPopWindow(PostShareDetailAct.this);
                        window.setCallBack(new ReportPopWindow.CallBack() {
                            @Override
                            public void choseType(int fag) {
                                // 举报
                                if (fag == 1) {
                                    startActivity(new Intent(PostShareDetailAct.this, ReprotAct.class)
                                            .putExtra("pid", adapter_home.getData().get(position).getItems().id)
                                            .putExtra("type", adapter_home.getData().get(position).getItems().type)
                                            .putExtra("sourceId", adapter_home.getData().get(position).getItems().sourceId));
                                }
                            }
                        });
                        window.showWindows(view);
                        break;
                    case R.id.item_home_diary_zan_num:
                    case R.id.item_home_album_zan_num:
                    case R.id.item_home_post_zan_num:
                    case R.id.item_home_question_zan_num:
                    case R.id.item_home_article_zan_num:
                    case R.id.item_home_vote_zan_num:
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(PostShareDetailAct.this, LoginAct.class));
                            return;
                        }
                        postZan(adapter_home.getData().get(position).getItems().type, adapter_home.getData().get(position).getItems().id,
                                adapter_home.getData().get(position).getItems().sourceId,
                                adapter_home.getData().get(position).getItems().isLike == 1);
                        break;
                    case R.id.item_home_diary_views_num:
                    case R.id.item_home_album_views_num:
                    case R.id.item_home_post_views_num:
                    case R.id.item_home_question_views_num:
                    case R.id.item_home_article_views_num:
                    case R.id.item_home_vote_views_num:
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(PostShareDetailAct.this, LoginAct.class));
                            return;
                        }
                        // The views counter forwards the detail post through sharePost, which also
                        // looks at shareData to decide whether a comment is attached.
                        sharePost();
                        break;
                    case R.id.item_home_diary_comment_num:
                    case R.id.item_home_post_comment_num:
                    case R.id.item_home_question_comment_num:
                    case R.id.item_home_article_comment_num:
                    case R.id.item_home_album_comment_num:
                    case R.id.item_home_vote_comment_num:
                        if (!MyUtils.isLogin()) {
                            startActivity(new Intent(PostShareDetailAct.this, LoginAct.class));
                            return;
                        }
                        // 评论
                        if (adapter_home.getData().get(position).getItems().isForward == 1) {
                            startActivity(new Intent(PostShareDetailAct.this, PostShareDetailAct.class)
                                    .putExtra("id", adapter_home.getData().get(position).getItems().id)
                                    .putExtra("sourceId", adapter_home.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter_home.getData().get(position).getItems().type));
                            return;
                        }
                        // Same type-to-screen routing as the item tap, except that type 8 is
                        // handled here with the item's own id as both "id" and "cid".
                        if (adapter_home.getData().get(position).getItems().type == 5 ||
                                adapter_home.getData().get(position).getItems().type == 7 ||
                                adapter_home.getData().get(position).getItems().type == 1) {
                            startActivity(new Intent(PostShareDetailAct.this, DetailArticleAct.class)
                                    .putExtra("id", adapter_home.getData().get(position).getItems().id)
                                    .putExtra("sourceId", adapter_home.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter_home.getData().get(position).getItems().type));
                        } else if (adapter_home.getData().get(position).getItems().type == 6) {
                            startActivity(new Intent(PostShareDetailAct.this, DetailAlbumAct.class)
                                    .putExtra("id", adapter_home.getData().get(position).getItems().id)
                                    .putExtra("sourceId", adapter_home.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter_home.getData().get(position).getItems().type));
                        } else if (adapter_home.getData().get(position).getItems().type == 2) {
                            startActivity(new Intent(PostShareDetailAct.this, QuestionDetailAct.class)
                                    .putExtra("id", adapter_home.getData().get(position).getItems().id)
                                    .putExtra("sourceId", adapter_home.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter_home.getData().get(position).getItems().type));
                        } else if (adapter_home.getData().get(position).getItems().type == 8) {
                            startActivity(new Intent(PostShareDetailAct.this, QuestionAnswerDetailAct.class)
                                    .putExtra("id", adapter_home.getData().get(position).getItems().id)
                                    .putExtra("sourceId", adapter_home.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter_home.getData().get(position).getItems().type)
                                    .putExtra("cid", adapter_home.getData().get(position).getItems().id));
                        } else if (adapter_home.getData().get(position).getItems().type == 4) {
                            startActivity(new Intent(PostShareDetailAct.this, VoteDetailAct.class)
                                    .putExtra("id", adapter_home.getData().get(position).getItems().id)
                                    .putExtra("sourceId", adapter_home.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter_home.getData().get(position).getItems().type));
                        } else
                            startActivity(new Intent(PostShareDetailAct.this, PostDetailAct.class)
                                    .putExtra("id", adapter_home.getData().get(position).getItems().id)
                                    .putExtra("sourceId", adapter_home.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter_home.getData().get(position).getItems().type));
                        break;
                    case R.id.item_home_diary_picture:
                    case R.id.item_home_post_picture:
                    case R.id.item_home_album_picture:
                        // Opens the image viewer with only the first picture and starting index 0,
                        // so a multi-picture item shows one image here.
                        ImageView[] images = new ImageView[1];
                        images[0] = (ImageView) view;
                        String[] urls = new String[1];
                        urls[0] = adapter_home.getData().get(position).getItems().pics.get(0).url;
                        ImageShowAct.startImageActivity(PostShareDetailAct.this, images, urls, 0);
                        break;
                    case R.id.item_home_diary_comment_bg:
                    case R.id.item_home_question_comment_bg:
                    case R.id.item_home_post_comment_bg:
                    case R.id.item_home_article_comment_bg:
                    case R.id.item_home_album_comment_bg:
                    case R.id.item_home_vote_comment_bg:
                        // The comment background routes by the original's pType and pId rather
                        // than the item's own, so it opens the content that was commented on; the
                        // type-to-screen mapping matches the item tap.
                        if (adapter_home.getData().get(position).getItems().pType == 5 ||
                                adapter_home.getData().get(position).getItems().pType == 7
                                || adapter_home.getData().get(position).getItems().pType == 1) {
                            startActivity(new Intent(PostShareDetailAct.this, DetailArticleAct.class)
                                    .putExtra("id", adapter_home.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", adapter_home.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter_home.getData().get(position).getItems().pType));
                        } else if (adapter_home.getData().get(position).getItems().pType == 6) {
                            startActivity(new Intent(PostShareDetailAct.this, DetailAlbumAct.class)
                                    .putExtra("id", adapter_home.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", adapter_home.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter_home.getData().get(position).getItems().pType));
                        } else if (adapter_home.getData().get(position).getItems().pType == 2) {
                            startActivity(new Intent(PostShareDetailAct.this, QuestionDetailAct.class)
                                    .putExtra("id", adapter_home.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", adapter_home.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter_home.getData().get(position).getItems().pType));
                        } else if (adapter_home.getData().get(position).getItems().pType == 8) {
                            startActivity(new Intent(PostShareDetailAct.this, QuestionAnswerDetailAct.class)
                                    .putExtra("id", adapter_home.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", adapter_home.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter_home.getData().get(position).getItems().pType)
                                    .putExtra("cid", adapter_home.getData().get(position).getItems().id));
                        } else if (adapter_home.getData().get(position).getItems().pType == 4) {
                            startActivity(new Intent(PostShareDetailAct.this, VoteDetailAct.class)
                                    .putExtra("id", adapter_home.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", adapter_home.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter_home.getData().get(position).getItems().pType));
                        } else
                            startActivity(new Intent(PostShareDetailAct.this, PostDetailAct.class)
                                    .putExtra("id", adapter_home.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", adapter_home.getData().get(position).getItems().sourceId)
                                    .putExtra("type", adapter_home.getData().get(position).getItems().pType));
                        break;
                    // Question content opens the parent question identified by pId and pType.
                    case R.id.item_home_question_content_layout:
                        startActivity(new Intent(PostShareDetailAct.this, QuestionDetailAct.class)
                                .putExtra("id", adapter_home.getData().get(position).getItems().pId)
                                .putExtra("sourceId", adapter_home.getData().get(position).getItems().sourceId)
                                .putExtra("type", adapter_home.getData().get(position).getItems().pType));
                        break;
                    case R.id.item_home_post_vidoe_full:
                    case R.id.item_home_post_vidoe_sort:
                        // The whole item is passed as a Serializable under "data" so the video
                        // list can start from it without another fetch.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", adapter_home.getData().get(position).getItems());
                        startActivity(new Intent(PostShareDetailAct.this, VideoListAct.class).putExtras(bundle));
                        break;
                }
            }
        });
        // Typing "@" opens the follow list; the user picked there comes back as an
        // AtFollowListBean.UserData event and is inserted by the matching handler below.
        edit_comment.setOnAtInputListener(new AtMeEditText.OnAtInputListener() {
            @Override
            public void OnAtCharacterInput() {
                // 进入 @ 人的界面
                startActivity(new Intent(PostShareDetailAct.this, MyFocusListAct.class));
            }
        });
        edit_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button looks active for any non-empty text, spaces included; the send
                // handler uses the same length check.
                if (s.length() > 0) {
                    tx_post.setBackgroundResource(R.drawable.bg_appcolor_50);
                } else
                    tx_post.setBackgroundResource(R.drawable.bg_weak_appcolor_50);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // isRefresh remembers which gesture started, so the LoadMoreRefreshEvent handler knows
        // whether to finish the refresh or the load-more animation. Load-more is handed to the
        // comment fragment, the only tab that pages here.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isRefresh = false;
                commentFragment.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh = true;
                getData();
                // Re-enables load-more after a refresh, since a LoadMoreRefreshEvent of type 2 or
                // a tab change may have turned it off.
                refreshlayout.setEnableLoadMore(true);
            }
        });

        // Stores each measured keyboard height under "soft_input_height". While emoji mode is off,
        // the emoji layout is switched between GONE and INVISIBLE as the keyboard shows and hides;
        // INVISIBLE keeps its space in the layout, GONE drops it.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                SharePrefrenceUtils.putIntByInfo(PostShareDetailAct.this, "soft_input_height", height);
                if (emotionMainFragment != null) {
                    if (!isEmoji && emotionMainFragment.mEmotionKeyboard.mEmotionLayout.getVisibility() == View.GONE) {
                        emotionMainFragment.mEmotionKeyboard.mEmotionLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (emotionMainFragment != null) {
                    if (!isEmoji && emotionMainFragment.mEmotionKeyboard.mEmotionLayout.getVisibility() == View.INVISIBLE) {
                        emotionMainFragment.mEmotionKeyboard.mEmotionLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        scrollView.setScrollViewListener(new GradationScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(GradationScrollView scrollLayout, int l, int t, int oldl, int oldt) {
                // The indicator's top is read lazily here because it is only known after layout;
                // reading it in initViews would give 0.
                if (height == 100) {
                    // 首次记录指示器位置
                    height = indicator.getTop();
                }
                // A scroll offset exactly equal to the threshold changes nothing; for example,
                // with the indicator at 640 px, the bar appears past 640 and hides below it.
                if (t > height && lin_top.getVisibility() == View.GONE) {
                    lin_top.setVisibility(View.VISIBLE);
                } else if (t < height && lin_top.getVisibility() == View.VISIBLE) {
                    lin_top.setVisibility(View.GONE);
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Load-more stays enabled only while page index 1 is selected. Every other page
                // turns it off.
                if (i != 1)
                    refreshLayout.setEnableLoadMore(false);
                else refreshLayout.setEnableLoadMore(true);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Creates the emoji panel fragment bound to the given edit box and the emoji button, and
     * places it in the composer's emoji container. Called once from initViews, after the views are
     * bound.
     */
    public void initEmotionMainFragment(EditText et) {
        //构建传递参数
        Bundle bundle = new Bundle();
        //绑定主内容编辑框
        emotionMainFragment = (EmotionMainFragment) EmotionMainFragment.newInstance(EmotionMainFragment.class, bundle);
        emotionMainFragment.bindToContentView(et, img_emoji);
        //替换fragment
        //创建修改实例
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.post_share_detail_comment_layout_emoji_layout, emotionMainFragment);
        //提交修改
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    /**
     * 获取说说详情
     */
    private void getData() {
        // Clears the post row and the tab titles before the request so a pull-to-refresh rebuilds
        // both from scratch rather than appending to the old entries.
        adapter_home.getData().clear();
        adapter_home.notifyDataSetChanged();
        list_type.clear();
        // The user id is parsed to int from MyUtils.getUserId(); the result is delivered on the
        // main thread, so the callbacks may touch views.
        RetrofitManager.getInstance("https://test.api.sample.example").create(HttpApis.class)
                .getPostDetail(pid, sourceId, type, Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PostDetailHttpBean>() {
                    @Override
                    public void accept(PostDetailHttpBean postDetailHttpBean) throws Exception {
                        refreshLayout.finishRefresh();
                        if (postDetailHttpBean.code == 0) {
                            dataBean = postDetailHttpBean.data;
                            // isLike == 1 shows the app-colour text and filled icon; any other
                            // value shows grey. setBounds is needed because setCompoundDrawables,
                            // unlike the intrinsic-bounds variant, draws nothing without explicit
                            // bounds.
                            if (postDetailHttpBean.data.isLike == 1) {
                                tx_zan.setTextColor(ContextCompat.getColor(PostShareDetailAct.this, R.color.appcolor));
                                Drawable drawable = getResources().getDrawable(R.mipmap.zan_appcolor);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tx_zan.setCompoundDrawables(drawable, null, null, null);
                            } else {
                                tx_zan.setTextColor(ContextCompat.getColor(PostShareDetailAct.this, R.color.gray_88));
                                Drawable drawable = getResources().getDrawable(R.mipmap.icon_zan_num);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tx_zan.setCompoundDrawables(drawable, null, null, null);
                            }
                            // The row's view type is pType minus one; for example, pType 3 gives
                            // view type 2.
                            list.add(new HomepageMultipleItem(postDetailHttpBean.data.pType - 1, postDetailHttpBean.data));
                            adapter_home.notifyDataSetChanged();
                            // Five titles are built to match the five pages. Counts are appended
                            // only when positive: sharetimes 12 gives the label followed by " 12",
                            // while 0 gives the bare label. Slots 2 and 3 stay empty to sit over
                            // the placeholder pages.
                            list_type.add(postDetailHttpBean.data.sharetimes > 0 ? "转发 " +
                                    postDetailHttpBean.data.sharetimes : "转发");
                            list_type.add(postDetailHttpBean.data.replies > 0 ? "评论 " +
                                    postDetailHttpBean.data.replies : "评论");
                            list_type.add("");
                            list_type.add("");
                            list_type.add(postDetailHttpBean.data.recommendAdd > 0 ? "赞 " + postDetailHttpBean.data.recommendAdd : "赞");
                            // The first call builds the pager. On a later pull-to-refresh the
                            // navigator already exists, so all-false flags only redraw the titles
                            // without reloading any fragment.
                            setViewPager(false, false,false);
                        } else
                            ToastUtils.show(postDetailHttpBean.msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the error is logged and the refresh spinner stopped. The screen
                        // keeps whatever it showed before, and after a first-load failure it keeps
                        // the cleared list.
                        LogUtils.showLog("result=error" + throwable.getMessage());
                        refreshLayout.finishRefresh();
                    }
                });
    }


    /**
     * When the user returns from another screen (forwarding, login, report), only the counts are
     * re-fetched, and only once the first load has succeeded.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (dataBean != null)
            getDataNum();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, pairing the registration in onCreate so EventBus
        // stops delivering to this finished activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 获取说说数量
     */
    private void getDataNum() {
        // Sends the same detail request as getData but leaves the post row alone. Tabs are rebuilt
        // only if forwards, recommendAdd or replies differ from dataBean, and the flags passed to
        // setViewPager reload just the changed fragments. dataBean is replaced after the
        // comparison, so the next call compares against these numbers.
        RetrofitManager.getInstance("https://test.api.sample.example").create(HttpApis.class)
                .getPostDetail(pid, sourceId, type, Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PostDetailHttpBean>() {
                    @Override
                    public void accept(PostDetailHttpBean postDetailHttpBean) throws Exception {
                        if (postDetailHttpBean.code == 0) {
                            if (dataBean.forwards != postDetailHttpBean.data.forwards
                                    || dataBean.recommendAdd != postDetailHttpBean.data.recommendAdd
                                    || dataBean.replies != postDetailHttpBean.data.replies
                            ) {
                                list_type.clear();
                                // Here the forward tab label is built from forwards, the same
                                // field used in the comparison above.
                                list_type.add(postDetailHttpBean.data.forwards > 0 ? "转发 " +
                                        postDetailHttpBean.data.forwards : "转发");
                                list_type.add(postDetailHttpBean.data.replies > 0 ? "评论 " +
                                        postDetailHttpBean.data.replies : "评论");
                                list_type.add("");
                                list_type.add("");
                                list_type.add(postDetailHttpBean.data.recommendAdd > 0 ? "赞 " + postDetailHttpBean.data.recommendAdd : "赞");
                                setViewPager(dataBean.forwards != postDetailHttpBean.data.forwards, dataBean.replies != postDetailHttpBean.data.replies,
                                        dataBean.recommendAdd != postDetailHttpBean.data.recommendAdd);
                                dataBean = postDetailHttpBean.data;
                            }
                        } else
                            ToastUtils.show(postDetailHttpBean.msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }


    /**
     * 关注/取消关注
     *
     * @param uid
     * @param isFocus
     * @param beFoucsUsername
     */
    public void postFoucs(int uid, boolean isFocus, String beFoucsUsername) {
        // Follows or unfollows depending on isFocus. On success both dataBean and the single list
        // row get the new isFollow, and a sticky RefreshEvent("follow", uid, newState, 0) is
        // posted so other subscribers can catch up even if they register later.
        RetrofitManager.getInstance("https://test.api.sample.example").create(HttpApis.class)
                .postFocus(Integer.parseInt(MyUtils.getUserId()), MyUtils.getUserName(), uid
                        , beFoucsUsername, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean baseHttpBean) throws Exception {
                        if (baseHttpBean.code == 0) {
                            if (isFocus) {
                                ToastUtils.showCenterShort("取消关注");
                                dataBean.isFollow = 0;
                                adapter_home.getData().get(0).getItems().isFollow = 0;
                                adapter_home.notifyDataSetChanged();
                                EventBus.getDefault().postSticky(new RefreshEvent("follow", "" + uid, 0, 0));
                            } else {
                                dataBean.isFollow = 1;
                                ToastUtils.showCenterShort("关注成功");
                                adapter_home.getData().get(0).getItems().isFollow = 1;
                                adapter_home.notifyDataSetChanged();
                                EventBus.getDefault().postSticky(new RefreshEvent("follow", "" + uid, 1, 0));
                            }
                        } else
                            ToastUtils.show(baseHttpBean.msg != null ? baseHttpBean.msg : "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Explicitly finishes before letting the default back handling run, so the emoji
        // fragment's back-stack entry is not popped first.
        finish();
        super.onBackPressed();
    }

    /**
     * 点赞动态（isByComment 为 true 时更新回复列表头部评论的点赞显示）
     *
     * @param isByComment
     */
    private void postZan(int type, int id, int sourceId, boolean isByComment) {
        // Likes or unlikes a post. With isByComment false it updates the bottom like button from
        // the returned status (1 = now liked) and re-fetches counts; with true it adjusts the
        // reply sheet header instead.
        RetrofitManager.getInstance("https://test.api.sample.example").create(HttpApis.class)
                .postZan(Integer.parseInt(MyUtils.getUserId()), id, type, sourceId,
                        MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZanHttpBean>() {
                    @Override
                    public void accept(ZanHttpBean zanHttpBean) throws Exception {
                        if (zanHttpBean.code == 0) {
                            // getDataNum is started before the local update, so the like tab and
                            // its count refresh from the server while the icon changes at once.
                            if (!isByComment) {
                                getDataNum();
                                if (zanHttpBean.data.status == 1) {
                                    dataBean.isLike = 1;
                                    tx_zan.setTextColor(ContextCompat.getColor(PostShareDetailAct.this, R.color.appcolor));
                                    Drawable drawable = getResources().getDrawable(R.mipmap.zan_appcolor);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    tx_zan.setCompoundDrawables(drawable, null, null, null);
                                    ToastUtils.showCenterShort("被您点赞真开心");
                                } else {
                                    tx_zan.setTextColor(ContextCompat.getColor(PostShareDetailAct.this, R.color.gray_88));
                                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_zan_num);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    tx_zan.setCompoundDrawables(drawable, null, null, null);
                                    dataBean.isLike = 0;
                                    ToastUtils.showCenterShort("已取消");
                                }
                            } else {
                                // The header count is parsed from its text, with the placeholder
                                // label meaning 0. For example, text "3" with status 1 becomes
                                // "4"; text "1" with status 0 becomes 0 and shows the label again.
                                if (tx_recomment_zan != null) {
                                    String content = tx_recomment_zan.getText().toString().trim();
                                    int num = 0;
                                    if (!content.equals("赞")) {
                                        num = Integer.parseInt(tx_recomment_zan.getText()
                                                .toString().trim());
                                    }
                                    if (zanHttpBean.data.status == 1) {
                                        num = num + 1;
                                        tx_recomment_zan.setTextColor(ContextCompat.getColor(PostShareDetailAct.this, R.color.appcolor));
                                        Drawable drawable = getResources().getDrawable(R.mipmap.zan_appcolor);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        tx_recomment_zan.setCompoundDrawables(drawable, null, null, null);

                                    } else {
                                        num = num - 1;
                                        tx_recomment_zan.setTextColor(ContextCompat.getColor(PostShareDetailAct.this, R.color.gray_88));
                                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zan_num);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        tx_recomment_zan.setCompoundDrawables(drawable, null, null, null);
                                    }
                                    tx_recomment_zan.setText(num > 0 ? "" + num : "赞");

                                }
                            }
                        } else
                            ToastUtils.show(zanHttpBean.msg != null ? zanHttpBean.msg : "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * 点赞评论/回复
     *
     * @param postId
     * @param sourceId
     * @param id
     * @param position
     */
    private void postZan(int type, int postId, int sourceId, int id, int position) {
        // Likes or unlikes a comment or reply. The server response carries no state, so the new
        // state is worked out locally: position -1 is the sheet's header comment and any other
        // position is a row of adapter_replice.
        RetrofitManager.getInstance("https://test.api.sample.example").create(HttpApis.class)
                .postCommentZan(Integer.parseInt(MyUtils.getUserId()), type, sourceId, id, postId
                        , MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean baseHttpBean) throws Exception {
                        if (baseHttpBean.code == 0) {
                            if (position < 0) {
                                // -1 is the reply sheet's top comment. Its like state is read from the header's colour.
                                boolean like = tx_recomment_zan.getCurrentTextColor() != ContextCompat.getColor(PostShareDetailAct.this, R.color.appcolor);
                                String text = tx_recomment_zan.getText().toString().trim();
                                int num = (text.equals("赞") ? 0 : Integer.parseInt(text)) + (like ? 1 : -1);
                                tx_recomment_zan.setTextColor(ContextCompat.getColor(PostShareDetailAct.this, like ? R.color.appcolor : R.color.gray_88));
                                Drawable drawable = getResources().getDrawable(like ? R.mipmap.zan_appcolor : R.mipmap.icon_zan_num);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tx_recomment_zan.setCompoundDrawables(drawable, null, null, null);
                                tx_recomment_zan.setText(num > 0 ? num + "" : "赞");
                                ToastUtils.showCenterShort(like ? "被您点赞真开心" : "已取消");
                            } else if (adapter_replice.getData().get(position).isLike == 1) {
                                adapter_replice.getData().get(position).isLike = 0;
                                adapter_replice.getData().get(position).recommendAdd--;
                                adapter_replice.notifyDataSetChanged();
                                ToastUtils.showCenterShort("已取消");
                            } else {
                                adapter_replice.getData().get(position).isLike = 1;
                                adapter_replice.getData().get(position).recommendAdd++;
                                adapter_replice.notifyDataSetChanged();
                                ToastUtils.showCenterShort("被您点赞真开心");
                            }
                        } else
                            ToastUtils.show(baseHttpBean.msg != null ? baseHttpBean.msg : "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * 设置tab，已创建时按参数刷新对应列表
     *
     * @param isShare
     * @param isComment
     * @param isLike
     */
    private void setViewPager(boolean isShare, boolean isComment, boolean isLike) {
        // A null navigator means the pager has not been built; afterwards only the titles are
        // redrawn and the fragments named by the flags reload.
        if (commonNavigator != null) {
            commonNavigator.notifyDataSetChanged();
            commonNavigator_copy.notifyDataSetChanged();
            if (isShare)
                shareFragment.refresh();
            if (isLike)
                zanFragment.refresh();
            if (isComment)
                commentFragment.refresh();
        } else {
            // fragment
            shareFragment = new DetailShareFragment(pid, dataBean.type, viewPager);
            commentFragment = new DetailCommentFragment(pid, dataBean.type, viewPager, dataBean.sourceId);
            zanFragment = new DetailZanFragment(pid, dataBean.type, viewPager, dataBean.sourceId);
            fragments.add(shareFragment);
            fragments.add(commentFragment);
            fragments.add(new DetailThreeFragment(pid, dataBean.type, viewPager));
            fragments.add(new DetailFourFragment(pid, dataBean.type, viewPager));
            fragments.add(zanFragment);
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; an
            // offscreen limit of 5 exceeds the other four pages, so none of the five is destroyed
            // when switching tabs.
            adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),
                    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
            viewPager.setAdapter(adapter);
            viewPager.setOffscreenPageLimit(5);
            // 设置滑动tab
            commonNavigator = new CommonNavigator(this);
            // Adjust mode spreads the five titles evenly across the width instead of making them
            // scroll.
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return list_type.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    BoldSelectTitleView simplePagerTitleView = new BoldSelectTitleView(context);
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(PostShareDetailAct.this, R.color.gray_99));
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(PostShareDetailAct.this, R.color.gray_33));
                    simplePagerTitleView.setText(list_type.get(index));
                    simplePagerTitleView.setTextSize(16);
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Taps on the two empty placeholder titles (indexes 2 and 3) are
                            // ignored; for the others resetHeight runs before the page switch.
                            if (index != 2 && index != 3) {
                                viewPager.resetHeight(index);
                                viewPager.setCurrentItem(index);
                            }
                        }
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setColors(ContextCompat.getColor(PostShareDetailAct.this, R.color.appcolor));
                    indicator.setLineHeight(MyUtils.dip2px(2));
                    return indicator;
                }
            });
            // Binding both indicators to the same viewPager keeps the in-content and pinned tab
            // rows highlighting the same page.
            indicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(indicator, viewPager);
            commonNavigator_copy = new CommonNavigator(this);
            commonNavigator_copy.setAdjustMode(true);
            commonNavigator_copy.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return list_type.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    BoldSelectTitleView simplePagerTitleView = new BoldSelectTitleView(context);
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(PostShareDetailAct.this, R.color.gray_99));
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(PostShareDetailAct.this, R.color.gray_33));
                    simplePagerTitleView.setText(list_type.get(index));
                    simplePagerTitleView.setTextSize(16);
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (index != 2 && index != 3) {
                                viewPager.resetHeight(index);
                                viewPager.setCurrentItem(index);
                            }
                        }
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setColors(ContextCompat.getColor(PostShareDetailAct.this, R.color.appcolor));
                    indicator.setLineHeight(MyUtils.dip2px(2));
                    return indicator;
                }
            });
            // The copy is attached to the pinned indicator in lin_top, which the scroll listener
            // shows once the real indicator scrolls out of view.
            indicator_copy.setNavigator(commonNavigator_copy);
            ViewPagerHelper.bind(indicator_copy, viewPager);
            // The screen opens on the comment page.
            viewPager.resetHeight(1);
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Serves pages from the shared fragments list and titles from list_type by the same index, so
     * the two lists must keep the same length.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;


        public MyFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> mFragments) {
            super(fm, behavior);
            this.mFragments = mFragments;
        }


        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return list_type.get(position);
        }
    }


    @OnClick({R.id.post_share_detail_share_wechat, R.id.post_share_detail_share_friend,
            R.id.post_share_detail_share_qq, R.id.post_share_detail_share_qzone,
            R.id.post_share_detail_back, R.id.post_share_detail_right_image,
            R.id.post_share_detail_views_num, R.id.post_share_detail_comment_layout_choseimg,
            R.id.post_share_detail_comment_layout_emoji, R.id.post_share_detail_recomment_close,
            R.id.post_share_detail_comment_layout_chosetx, R.id.post_share_detail_comment_post,
            R.id.post_share_detail_comment_layout, R.id.post_share_detail_comment_num,
            R.id.post_share_detail_comment_layout_ate, R.id.post_share_detail_recomment_bottom_comment, R.id.post_share_detail_zan_num
            , R.id.post_share_detail_recomment_zan, R.id.post_share_detail_recomment_comment})
    public void onClick(View view) {
        // Back is handled before the dataBean check so the screen can be left while the post is
        // still loading or failed to load.
        if (view.getId() == R.id.post_share_detail_back) {
            finish();
            return;
        }
        // Every other button reads dataBean, so they do nothing until the first load succeeds.
        if (dataBean == null) return;
        switch (view.getId()) {
            case R.id.post_share_detail_right_image:
                // Ownership decides the popup's second action: for the author it deletes the post,
                // for anyone else it opens the report screen.
                boolean isMine = dataBean.uid == Integer.parseInt(MyUtils.getUserId());
                ShareBottomPopWindow popWindow = new ShareBottomPopWindow(PostShareDetailAct.this, isMine);
                popWindow.setShareInfo(dataBean.username + "：" + dataBean.pTitle,
                        "我在宠物部落发布了一条动态，快来看啊！", dataBean.userHead, dataBean.shareUrl);
                popWindow.setCallBack(new ShareBottomPopWindow.ShareBottomPopCallBack() {
                    @Override
                    public void chooseType(int fag) {
                        // Popup codes: 1 forwards, 2 deletes or reports, 3 toggles the collection.
                        // Each needs a login first.
                        switch (fag) {
                            case 1:
                                if (!MyUtils.isLogin()) {
                                    startActivity(new Intent(PostShareDetailAct.this, LoginAct.class));
                                    return;
                                }
                                sharePost();
                                break;
                            case 2:
                                if (!MyUtils.isLogin()) {
                                    startActivity(new Intent(PostShareDetailAct.this, LoginAct.class));
                                    return;
                                }
                                if (isMine) {// 删除
                                    deletePost();
                                } else {
                                    reportComment(1);
                                }
                                break;
                            case 3:
                                if (!MyUtils.isLogin()) {
                                    startActivity(new Intent(PostShareDetailAct.this, LoginAct.class));
                                    return;
                                }
                                collPost();
                                break;
                        }
                    }
                });
                popWindow.showWindows(recyclerView);
                break;
            case R.id.post_share_detail_share_wechat:
                // 分享微信朋友
                shareWechat(1);
                break;
            case R.id.post_share_detail_share_friend:
                // 分享微信朋友圈
                shareWechat(2);
                break;
            case R.id.post_share_detail_share_qq:
                // 分享qq好友
                shareQQ();
                break;
            case R.id.post_share_detail_share_qzone:
                // 分享qq空间
                shareToQzeno();
                break;
            case R.id.post_share_detail_comment_layout_choseimg:
            case R.id.post_share_detail_comment_layout_chosetx:
                // The checkbox icon and its text label both toggle the same forward-with-comment
                // flag.
                isShare = !isShare;
                img_share.setImageResource(isShare ? R.mipmap.album_post_chose
                        : R.mipmap.album_post_unchose);
                break;
            case R.id.post_share_detail_comment_layout_emoji:
                isEmoji = !isEmoji;
                break;
            case R.id.post_share_detail_comment_post:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(PostShareDetailAct.this, LoginAct.class));
                    return;
                }
                // Nothing is sent for an empty box. The comment and the optional forward are
                // separate requests launched together; either callback dismisses the dialog.
                if (edit_comment.getText().toString().length() >= 1) {
                    if (dialog != null)
                        dialog.show();
                    postComment();
                    if (isShare) {
                        sharePostByComment();
                    }
                }
                break;
            case R.id.post_share_detail_comment_layout:
                // Closes the composer and resets its text and button. The reply target is kept
                // while the reply sheet is open, because the sheet still refers to that comment.
                lin_comment.setVisibility(View.GONE);
                view_comment.setVisibility(View.GONE);
                edit_comment.setText("");
                tx_post.setBackgroundResource(R.drawable.bg_weak_appcolor_50);
                if (lin_recomment.getVisibility() == View.GONE)
                    commentData = null;
                MyUtils.hideInput(this);
                break;
            case R.id.post_share_detail_comment_num:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(PostShareDetailAct.this, LoginAct.class));
                    return;
                }
                // Opens the composer for a top-level comment; the hint resets from any earlier
                // reply prompt.
                commentType = 0;
                view_comment.setVisibility(View.VISIBLE);
                lin_comment.setVisibility(View.VISIBLE);
                edit_comment.setHint("请输入评论内容");
                MyUtils.showSoftInputFromWindow(this, edit_comment);
                break;
            case R.id.post_share_detail_comment_layout_ate:
                startActivity(new Intent(this, MyFocusListAct.class));
                break;
            case R.id.post_share_detail_views_num:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(PostShareDetailAct.this, LoginAct.class));
                    return;
                }
                // Clearing shareData makes sharePost forward the post itself rather than a comment
                // picked earlier.
                shareData = null;
                sharePost();
                break;
            case R.id.post_share_detail_zan_num:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(PostShareDetailAct.this, LoginAct.class));
                    return;
                }
                postZan(dataBean.type, dataBean.id, dataBean.sourceId, false);
                break;
            case R.id.post_share_detail_recomment_close:
                // Views are hidden and the reply target cleared in onAnimationEnd, so the sheet
                // stays visible for the slide-out.
                Animation anim = AnimationUtils.loadAnimation(PostShareDetailAct.this, R.anim.translate_bottomout);
                lin_recomment.startAnimation(anim);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        view_recomment.setVisibility(View.GONE);
                        lin_recomment.setVisibility(View.GONE);
                        commentData = null;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                break;
            case R.id.post_share_detail_recomment_bottom_comment:
            case R.id.post_share_detail_recomment_comment:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(PostShareDetailAct.this, LoginAct.class));
                    return;
                }
                commentType = 1;
                view_comment.setVisibility(View.VISIBLE);
                lin_comment.setVisibility(View.VISIBLE);
                // Replies from the sheet target the comment shown in its header; commentData is
                // set when the sheet opens.
                edit_comment.setHint("回复@" + commentData.username);
                MyUtils.showSoftInputFromWindow(this, edit_comment);
                break;
            case R.id.post_share_detail_recomment_zan:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(PostShareDetailAct.this, LoginAct.class));
                    return;
                }
                // Position -1 tells the comment-like callback to update the sheet header instead
                // of a list row.
                postZan(dataBean.type, pid, dataBean.sourceId, commentData.id, -1);
                break;

        }
    }

    /**
     * 删除说说
     */
    private void deletePost() {
        // Deletes the post and closes the screen on success; a failure shows the server message
        // and leaves the screen open.
        RetrofitManager.getInstance("https://test.api.sample.example").create(HttpApis.class)
                .getDeletePost(Integer.parseInt(MyUtils.getUserId()), dataBean.type,
                        dataBean.sourceId, pid
                        , MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean baseHttpBean) throws Exception {
                        if (baseHttpBean.code == 0) {
                            ToastUtils.showCenter("删除成功");
                            finish();
                        } else
                            ToastUtils.show("" + baseHttpBean.msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * 评论的同时转发说说
     */
    private void sharePostByComment() {
        // Builds a forward (type 3) of this post whose text also carries the comment being sent.
        // The content depends on the reply depth: no target gives the plain text; a comment target
        // gives "reply@A:text//@A:commentText"; a reply target gives
        // "text//@B:replyText//@A:commentText".
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("uid", Integer.parseInt(MyUtils.getUserId()));
            params.put("username", MyUtils.getUserName());
            params.put("animalId", dataBean.animalId);
            params.put("animalTypeId", dataBean.animalTypeId);
            params.put("type", 3);
            params.put("pType", dataBean.type);
            params.put("pPostId", pid);
            params.put("pSourceId", dataBean.sourceId);
            if (commentData != null && commentData.id != 0) {
                if (reCommentData != null && reCommentData.id != 0) {
                    params.put("content", edit_comment.getText().toString() + "//@" + reCommentData.username + ":"
                            + reCommentData.content + "//@" + commentData.username + ":" + commentData.content);
                    // Both authors and the reply's own mentions are added to the edit box's @
                    // list, which getParamsPost sends along with the content.
                    ArrayList<AtFollowListBean.UserData> userData = new ArrayList<>();
                    userData.add(new AtFollowListBean.UserData(commentData.uid, commentData.username));
                    userData.add(new AtFollowListBean.UserData(reCommentData.uid, reCommentData.username));
                    // 转发处理comment
                    if (reCommentData.mentionsArr != null)
                        userData.addAll(reCommentData.mentionsArr);
                    edit_comment.addAtList(userData);
                } else {
                    params.put("content", "回复@" + commentData.username + ":" + edit_comment.getText().toString() + "//@" + commentData.username + ":" + commentData.content);
                    edit_comment.addAtContent(commentData.uid, commentData.username);
                }
            } else {
                params.put("content", edit_comment.getText().toString());
            }
            // getParamsPost can throw JSONException, caught below. On success only the share tab
            // reloads, since the forward count is picked up by getDataNum after the comment
            // succeeds.
            RetrofitManager.getInstance("https://test.api.sample.example").create(HttpApis.class)
                    .postPost(MyUtils.getParamsPost(params, edit_comment.getAtList(), null),
                            MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UpLoadAlbumHttpBean>() {
                        @Override
                        public void accept(UpLoadAlbumHttpBean upLoadAlbumHttpBean) throws Exception {
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();

                            if (upLoadAlbumHttpBean.code == 0) {
                                shareFragment.refresh();
                            } else {
                                ToastUtils.show(upLoadAlbumHttpBean.msg == null ? "" : upLoadAlbumHttpBean.msg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            LogUtils.showLog("result=error" + throwable.getMessage());
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 转发动态
     */
    private void sharePost() {
        // Picks a thumbnail and summary for the forward screen. Pictures win over nothing; when
        // videos exist, the first video's cover is used instead.
        boolean isVideo;
        String pic = "";
        if (dataBean.isForward == 1) {
            isVideo = dataBean.pVideosArr != null && dataBean.pVideosArr.size() > 0;
            if (!isVideo) {
                // A thumbnail is taken from the first picture whenever there is one. A video uses
                // its first cover.
                // For a forwarded post, the original's fields (the p-prefixed ones) are used.
                if (dataBean.pPics != null && dataBean.pPics.size() > 0)
                    pic = dataBean.pPics.get(0).urlThumb;
            } else
                pic = dataBean.pVideosArr.get(0).picUrl;
        } else {
            isVideo = dataBean.videosArr != null && dataBean.videosArr.size() > 0;
            if (!isVideo) {
                if (dataBean.pics != null && dataBean.pics.size() > 0)
                    pic = dataBean.pics.get(0).urlThumb;
            } else
                pic = dataBean.videosArr.get(0).picUrl;
        }
        // A shareData with a non-zero uid means a comment is being forwarded: its text, author and
        // mentions go along, plus the reply in reCommentData when one was picked. Otherwise only
        // the post fields are sent.
        if (shareData != null && shareData.uid != 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("userData", (Serializable) shareData.mentionsArr);
            if (reCommentData != null && reCommentData.id != 0)
                bundle.putSerializable("recomment", reCommentData);
            startActivity(new Intent(PostShareDetailAct.this, SharePostAct.class)
                    .putExtra("pid", pid).putExtra("type", type)
                    .putExtra("aId", dataBean.animalId).putExtra("aTypeId", dataBean.animalTypeId)
                    .putExtra("name", dataBean.username)
                    .putExtra("content", dataBean.isForward == 1 ? MyUtils.isEmpty(dataBean.pTitle)
                            ? dataBean.pDesc : dataBean.pTitle : MyUtils.isEmpty(dataBean.title)
                            ? dataBean.desc : dataBean.title)
                    .putExtra("pic", pic)
                    .putExtra("video", isVideo)
                    .putExtra("comment", shareData.content)
                    .putExtra("cUserName", shareData.username)
                    .putExtra("cUid", shareData.uid)
                    .putExtra("cUhead", shareData.userHead)
                    .putExtra("pSourceId", dataBean.sourceId)
                    .putExtra("parentId", shareData.id)
                    .putExtras(bundle));
        } else {
            startActivity(new Intent(PostShareDetailAct.this, SharePostAct.class)
                    .putExtra("pid", pid).putExtra("type", type)
                    .putExtra("aId", dataBean.animalId).putExtra("aTypeId", dataBean.animalTypeId)
                    .putExtra("name", dataBean.username)
                    .putExtra("content", dataBean.isForward == 1 ? MyUtils.isEmpty(dataBean.pTitle)
                            ? dataBean.pDesc : dataBean.pTitle : MyUtils.isEmpty(dataBean.title)
                            ? dataBean.desc : dataBean.title)
                    .putExtra("pic", pic)
                    .putExtra("video", isVideo)
                    .putExtra("pSourceId", dataBean.sourceId));
        }
    }

    /**
     * 收藏说说
     */
    private void collPost() {
        // Toggles the collection state; a data value of 1 means the post is now collected and any
        // other value means it was removed.
        RetrofitManager.getInstance("https://test.api.sample.example").create(HttpApis.class)
                .getCollPost(Integer.parseInt(MyUtils.getUserId()), dataBean.type,
                        dataBean.sourceId, pid
                        , MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseCommitHttpBean>() {
                    @Override
                    public void accept(BaseCommitHttpBean baseCommitHttpBean) throws Exception {
                        if (baseCommitHttpBean.code == 0) {
                            if (baseCommitHttpBean.data == 1)
                                ToastUtils.show("收藏成功");
                            else ToastUtils.show("取消收藏");
                        } else
                            ToastUtils.show("" + baseCommitHttpBean.msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * 评论、回复
     */
    private void postComment() {
        // Sends the composer text as a comment on this post, or as a reply when a target comment
        // is set.
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", Integer.parseInt(MyUtils.getUserId()));
            map.put("type", dataBean.type);
            map.put("pid", dataBean.id);
            map.put("sourceId", dataBean.sourceId);
            map.put("animalId", dataBean.animalId);
            map.put("animalTypeId", dataBean.animalTypeId);
            map.put("username", MyUtils.getUserName());
            // Replying to a reply still posts under the top-level comment. parentId is
            // commentData.id and the reply's author is prefixed to the text, so this path is taken
            // only while commentData is set.
            if (reCommentData != null && reCommentData.id != 0 && commentData != null) {
                map.put("parentId", commentData.id);
                ArrayList<AtFollowListBean.UserData> userData = new ArrayList<>();
                userData.add(new AtFollowListBean.UserData(reCommentData.uid, reCommentData.username));
                edit_comment.addAtList(userData);
                map.put("content", "回复@" + reCommentData.username + "：" + edit_comment.getText().toString());
            } else {
                // Without a target comment (or with id 0) no parentId is sent, which posts a
                // top-level comment.
                if (commentData != null && commentData.id != 0)
                    map.put("parentId", commentData.id);
                map.put("content", edit_comment.getText().toString());
            }
            RetrofitManager.getInstance("https://test.api.sample.example").create(HttpApis.class)
                    .postCommentPost(MyUtils.getParamsPost(map, edit_comment.getAtList(), null),
                            MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseHttpBean>() {
                        @Override
                        public void accept(BaseHttpBean baseHttpBean) throws Exception {
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            if (baseHttpBean.code == 0) {
                                // When the reply sheet is open the reply list reloads to show the
                                // new entry; getDataNum then refreshes the counts and, through
                                // them, the comment tab.
                                if (commentData != null && lin_recomment.getVisibility() == View.VISIBLE)
                                    getCommentList(commentData.id);
                                ToastUtils.show(commentType != 0 ? "回复成功" : "评论成功");
                                edit_comment.setText("");
                                tx_post.setBackgroundResource(R.drawable.bg_weak_appcolor_50);
                                lin_comment.setVisibility(View.GONE);
                                view_comment.setVisibility(View.GONE);
                                MyUtils.hideInput(PostShareDetailAct.this);
                                getDataNum();
                            } else
                                ToastUtils.show((commentType != 0 ? "回复失败：" : "评论失败：") + baseHttpBean.msg);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            ToastUtils.show("评论失败：服务器错误");
                            LogUtils.showLog("result=error" + throwable.getMessage());
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
            // Reached when getParamsPost fails to build the body; no request is sent in that case.
            ToastUtils.show("评论失败：未知错误");
        }
    }

    //@好友
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AtFollowListBean.UserData data) {
        edit_comment.addAtContent(data.uid, data.username);
    }

    /**
     * True for pull-to-refresh, false for load-more; set by the refresh listener and read when the
     * comment fragment reports it has finished.
     */
    private boolean isRefresh = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoadMoreRefreshEvent data) {
        // Closes whichever animation is running. A type of 2 also turns load-more off until the
        // next refresh or selecting the comment tab turns it back on.
        if (isRefresh)
            refreshLayout.finishRefresh();
        else refreshLayout.finishLoadMore();
        if (data.type == 2)
            refreshLayout.setEnableLoadMore(false);
    }

    /**
     * commentData is the comment being replied to or shown in the sheet, reCommentData the reply
     * picked inside the sheet, and shareData the comment being forwarded; sharePost, postComment
     * and sharePostByComment read them.
     */
    DetailCommentListHttpBean.Data commentData, reCommentData, shareData;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DetailCommentEvent event) {
        // Events that arrive before the post has loaded are dropped, since every branch needs
        // dataBean.
        if (dataBean == null) return;
        commentData = new DetailCommentListHttpBean.Data();
        commentData.id = event.commentID;
        commentData.uid = event.uid;
        commentData.username = event.username;
        commentData.content = event.content;
        commentData.mentionsArr = event.userData;
        // Event type 1 opens the reply sheet, type 2 opens the composer as a reply, and any other
        // type shows the options dialog.
        if (event.type == 1) {// 展示回复列表
            showCommentList(event);
        } else if (event.type == 2) { // 回复评论
            commentType = 1;
            view_comment.setVisibility(View.VISIBLE);
            lin_comment.setVisibility(View.VISIBLE);
            MyUtils.showSoftInputFromWindow(this, edit_comment);
        } else {
            new MyCustomListDialog(PostShareDetailAct.this, "promiss",
                    commentData.uid == Integer.parseInt(MyUtils.getUserId()) ? list_choose_mine : list_choose, new MyCustomListDialog.CheckCallback() {
                @Override
                public void callback(int flag) {
                    // flag is the chosen row's index: 0 replies, 1 forwards the comment, 2 copies
                    // its text, 3 deletes it when it is the user's own or reports otherwise.
                    switch (flag) {
                        case 0:
                            commentType = 1;
                            view_comment.setVisibility(View.VISIBLE);
                            lin_comment.setVisibility(View.VISIBLE);
                            edit_comment.setHint("回复@" + commentData.username);
                            MyUtils.showSoftInputFromWindow(PostShareDetailAct.this, edit_comment);
                            break;
                        case 1:
                            shareData = new DetailCommentListHttpBean.Data();
                            shareData.id = event.commentID;
                            shareData.uid = event.uid;
                            shareData.username = event.username;
                            shareData.content = event.content;
                            shareData.mentionsArr = event.userData;
                            sharePost();
                            break;
                        case 2:
                            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setPrimaryClip(ClipData.newPlainText("text", commentData.content));
                            ToastUtils.show("评论内容已复制，长按可粘贴");
                            break;
                        case 3:
                            if (commentData.uid == Integer.parseInt(MyUtils.getUserId()))
                                deleteComment(commentData.id);
                            else
                                reportComment(2);
                            break;
                    }
                }
            }).show();
        }
    }


    /**
     * 删除评论/回复
     *
     * @param commentID
     */
    private void deleteComment(int commentID) {
        // Deletes a comment or reply by id under this post; type here is the Intent's type rather
        // than dataBean's.
        RetrofitManager.getInstance("https://test.api.sample.example").create(HttpApis.class)
                .getDeleteComment(type, Integer.parseInt(MyUtils.getUserId())
                        , dataBean.sourceId, commentID, pid, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean baseHttpBean) throws Exception {
                        if (baseHttpBean.code == 0) {
                            // The reply target is cleared, unless the reply sheet still shows it,
                            // and the comment tab reloaded.
                            ToastUtils.show("删除成功");
                            // The reply target is cleared, unless the reply sheet still shows it,
                            // and the comment tab reloaded.
                            if (lin_recomment.getVisibility() == View.GONE)
                                commentData = null;
                            commentFragment.refresh();
                        } else
                            ToastUtils.show("删除失败：" + baseHttpBean.msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show("删除失败：服务器错误");
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });


    }

    private void reportComment(int type) {
        // 举报
        startActivity(new Intent(this, ReprotAct.class)
                .putExtra("pid", pid).putExtra("type", dataBean.type)
                .putExtra("sourceId", dataBean.sourceId));
    }

    /**
     * 他人评论的操作选项
     */
    private ArrayList<PromissionModel> list_choose = new ArrayList<PromissionModel>() {
        {
            add(new PromissionModel("回复", 1, false));
            add(new PromissionModel("转发", 2, false));
            add(new PromissionModel("复制", 3, false));
            add(new PromissionModel("举报", 4, false));
        }
    };

    /**
     * 自己评论的操作选项
     */
    private ArrayList<PromissionModel> list_choose_mine = new ArrayList<PromissionModel>() {
        {
            add(new PromissionModel("回复", 1, false));
            add(new PromissionModel("转发", 2, false));
            add(new PromissionModel("复制", 3, false));
            add(new PromissionModel("删除", 4, false));
        }
    };

    /**
     * Fills the sheet header from the event, slides the sheet in and loads the replies. The
     * adapter and its click handling are created once; on later openings the old rows are cleared
     * first so a previous comment's replies do not flash.
     */
    private void showCommentList(DetailCommentEvent event) {
        lin_recomment.setVisibility(View.VISIBLE);
        view_recomment.setVisibility(View.VISIBLE);
        GlideUtils.loadCircl(this, event.userhead, img_recomment_img, R.mipmap.mine_defeault_head);
        tx_recomment_name.setText(event.username);
        tx_recomment_content.setText(SpanStringUtils.getEmotionContent(1, this, tx_recomment_content, event.content, getUserData(event.userData)));
        tx_recomment_time.setText(MyUtils.transferLongToDate("MM-dd HH:mm", Long.valueOf(event.time)));
        // A count of 0 shows the placeholder label, which the like handlers parse back as 0.
        tx_recomment_zan.setText(event.recommendAdd > 0 ? "" + event.recommendAdd : "赞");
        if (event.isLike == 1) {
            tx_recomment_zan.setTextColor(ContextCompat.getColor(PostShareDetailAct.this, R.color.appcolor));
            Drawable drawable = getResources().getDrawable(R.mipmap.zan_appcolor);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tx_recomment_zan.setCompoundDrawables(drawable, null, null, null);
        } else {
            tx_recomment_zan.setTextColor(ContextCompat.getColor(PostShareDetailAct.this, R.color.gray_88));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_zan_num);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tx_recomment_zan.setCompoundDrawables(drawable, null, null, null);
        }
        if (adapter_replice == null) {
            adapter_replice = new CommentRepliceListAdapter();
            recyclerView_recomment.setAdapter(adapter_replice);
            adapter_replice.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Taps arriving too fast after the previous one are ignored so one tap cannot
                    // open two dialogs or send two likes.
                    if (MyUtils.isFasterClick()) {
                        return;
                    }
                    if (view.getId() == R.id.item_comment_replice_content) {
                        ArrayList<PromissionModel> list = adapter_replice.getData().get(position).uid == Integer.parseInt(MyUtils.getUserId()) ? list_choose_mine : list_choose;
                        MyCustomListDialog.CheckCallback callback = new MyCustomListDialog.CheckCallback() {
                            @Override
                            public void callback(int flag) {
                                switch (flag) {
                                    case 0:
                                        // Replying to a reply keeps commentData as the parent;
                                        // postComment sends it as parentId and prefixes the reply
                                        // author's name.
                                        commentType = 2;
                                        reCommentData = adapter_replice.getData().get(position);
                                        view_comment.setVisibility(View.VISIBLE);
                                        lin_comment.setVisibility(View.VISIBLE);
                                        edit_comment.setHint("回复@" + reCommentData.username);
                                        MyUtils.showSoftInputFromWindow(PostShareDetailAct.this, edit_comment);
                                        break;
                                    case 1:
                                        reCommentData = adapter_replice.getData().get(position);
                                        // Forwarding a reply sends the parent comment as
                                        // shareData, with its author as the only mention, and the
                                        // picked reply in reCommentData so sharePost attaches
                                        // both.
                                        shareData = new DetailCommentListHttpBean.Data();
                                        shareData.id = commentData.id;
                                        shareData.uid = commentData.uid;
                                        shareData.username = commentData.username;
                                        shareData.content = commentData.content;
                                        HomeRecommendBean.UserData userData = new HomeRecommendBean.UserData();
                                        userData.uid = commentData.uid;
                                        userData.username = commentData.username;
                                        List<HomeRecommendBean.UserData> userDataList = new ArrayList<>();
                                        userDataList.add(userData);
                                        shareData.mentionsArr = userDataList;
                                        sharePost();
                                        break;
                                    case 2:
                                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                        cmb.setPrimaryClip(ClipData.newPlainText("text", adapter_replice.getData().get(position).content));
                                        ToastUtils.show("评论内容已复制，长按可粘贴");
                                        break;
                                    case 3:
                                        if (adapter_replice.getData().get(position).uid == Integer.parseInt(MyUtils.getUserId()))
                                            deleteComment(adapter_replice.getData().get(position).id);
                                        else
                                            reportComment(2);
                                        break;
                                }
                            }
                        };
                        new MyCustomListDialog(PostShareDetailAct.this, "promiss", list, callback).show();
                    } else {// 点赞
                        // Any child view other than the content triggers a like on that row.
                        postZan(dataBean.type, pid, dataBean.sourceId, adapter_replice.getData().get(position).id, position);
                    }
                }
            });
        } else {
            adapter_replice.getData().clear();
            adapter_replice.notifyDataSetChanged();
        }
        Animation anim = AnimationUtils.loadAnimation(PostShareDetailAct.this, R.anim.translate_bottomin);
        lin_recomment.startAnimation(anim);
        getCommentList(event.commentID);
    }

    /**
     * Clears the list, then fetches page 1 with size 1000 so all replies arrive in one request.
     * The title counts what is in the adapter afterwards, so a failed request leaves an empty list
     * and the previous title.
     */
    private void getCommentList(int commentID) {
        adapter_replice.getData().clear();
        adapter_replice.notifyDataSetChanged();
        RetrofitManager.getInstance("https://test.api.sample.example").create(HttpApis.class)
                .getCommentRepliceList(dataBean.type, Integer.parseInt(MyUtils.getUserId()), pid, commentID,
                        1, 1000, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DetailCommentListHttpBean>() {
                    @Override
                    public void accept(DetailCommentListHttpBean detailCommentListHttpBean) throws Exception {
                        if (detailCommentListHttpBean.code == 0) {
                            if (detailCommentListHttpBean.data != null && detailCommentListHttpBean.data.size() > 0) {
                                adapter_replice.getData().addAll(detailCommentListHttpBean.data);
                                adapter_replice.notifyDataSetChanged();
                            }
                            tx_recomment_title.setText("共" + adapter_replice.getData().size() + "条回复");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    private CommentRepliceListAdapter adapter_replice;

    /**
     * 转发评论
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DetailShareEvent event) {
        // The fast-click check applies only once the pager exists, so the first event after
        // loading is never swallowed.
        if (adapter != null) {// 防双击
            if (MyUtils.isFastClick()) {
                return;
            }
        }
        // Reply context is cleared so sharePost forwards only the comment carried by this event.
        reCommentData = null;
        commentData = null;
        shareData = new DetailCommentListHttpBean.Data();
        shareData.id = event.commentID;
        shareData.uid = event.uid;
        shareData.username = event.username;
        shareData.content = event.content;
        shareData.mentionsArr = event.userData;
        sharePost();
    }

    /**
     * 说说中 @ 的用户
     *
     * @param type 1 时取被转发内容的作者及其 @ 的用户
     * @return
     */
    private List<AtFollowListBean.UserData> getUserData(int type, PostDetailHttpBean.Data data) {
        // Type 1 collects the original's author followed by everyone the original mentions; any
        // other type collects the post's own mentions. Either way null comes back when there are
        // no mentions, so the author is not returned alone.
        if (type == 1) {
            if (data.pMentionsArr != null && data.pMentionsArr.size() > 0) {
                List<AtFollowListBean.UserData> userData = new ArrayList<>();
                userData.add(new AtFollowListBean.UserData(data.pUid, data.pUsername, ""));
                for (HomeRecommendBean.UserData userData1 : data.pMentionsArr) {
                    userData.add(new AtFollowListBean.UserData(userData1.uid, userData1.username, ""));
                }
                return userData;
            }
            return null;
        }
        if (data.mentionsArr != null && data.mentionsArr.size() > 0) {
            List<AtFollowListBean.UserData> userData = new ArrayList<>();
            for (HomeRecommendBean.UserData userData1 : data.mentionsArr) {
                userData.add(new AtFollowListBean.UserData(userData1.uid, userData1.username, ""));
            }
            return userData;
        }
        return null;
    }

    /**
     * 评论中 @ 的用户
     *
     * @return
     */
    private List<AtFollowListBean.UserData> getUserData(List<HomeRecommendBean.UserData> list) {
        // Converts comment mentions to the type the span builder expects; null or empty input
        // gives null.
        if (list != null && list.size() > 0) {
            List<AtFollowListBean.UserData> userData = new ArrayList<>();
            for (HomeRecommendBean.UserData userData1 : list) {
                userData.add(new AtFollowListBean.UserData(userData1.uid, userData1.username, ""));
            }
            return userData;
        }
        return null;
    }

    /*******************************************------分享------***********************************************/

    /**
     * 分享微信、朋友圈
     *
     * @param platform
     */
    private void shareWechat(int platform) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        boolean installed = api.isWXAppInstalled();
        if (!installed) {
            ToastUtils.showShort("请先安装或更新微信客户端");
            return;
        }
        // The application-wide flag is set before sending so code watching for the share result
        // can tell a share from other WeChat callbacks.
        MengChongApplication.wxShare = true;

        // Fetching the avatar bitmap and building the request run off the main thread;
        // Looper.prepare gives this thread a looper for any code in it that needs one.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = dataBean.shareUrl;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = dataBean.username + "：" + dataBean.pTitle;
                msg.description = "我在宠物部落发布了一条动态，快来看啊！";
                Bitmap thumb = MyUtils.getBitmap(dataBean.userHead);
                // The app logo stands in when the avatar cannot be fetched, so a thumbnail is
                // still attached.
                if (thumb == null) {
                    thumb = BitmapFactory.decodeResource(getResources(),
                            R.mipmap.app_logo);
                }
                // The thumbnail is scaled to 120×120 pixels before being turned into bytes for the
                // message.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 120, 120, true);
                msg.thumbData = MyUtils.bmpToByteArray(thumbBmp, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                // platform 2 posts to the timeline; any other value sends to a chat.
                req.scene = platform == 2 ? SendMessageToWX.Req.WXSceneTimeline
                        : SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
            }
        }.start();

    }

    /**
     * Prefixes the current time in milliseconds with the given type, e.g. "img" followed by the
     * millis; a null type yields the millis alone.
     */
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }

    /**
     * 分享qq好友
     */
    public void shareQQ() {
        // Shares a link card to a QQ chat with the author and title, fixed summary, share URL and
        // the author's avatar. The extra flag hides the Qzone option in the QQ share sheet.
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.seldeto.app.fileprovider");
        final Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE,
                QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, dataBean.username + "：" + dataBean.pTitle);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, "我在宠物部落发布了一条动态，快来看啊！");
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, dataBean.shareUrl);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, dataBean.userHead);// 用户头像链接
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "宠物部落");
        params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE);
        tencent.shareToQQ(this, params, qqShareListener);
    }

    /**
     * All three callbacks are empty, so the outcome of a QQ or Qzone share does not change this
     * screen.
     */
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
        }

        @Override
        public void onComplete(Object o) {
        }

        @Override
        public void onError(UiError uiError) {
        }
    };


    /**
     * 分享QQ空间
     */
    private void shareToQzeno() {
        // Qzone image-and-text share with the same title, summary and link as the QQ share, using
        // the avatar as the only image.
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.seldeto.app.fileprovider");
        Bundle params = new Bundle();
        //分享类型
        params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
        params.putString(QzoneShare.SHARE_TO_QQ_TITLE, dataBean.username + "：" + dataBean.pTitle);//必填
        params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, "我在宠物部落发布了一条动态，快来看啊！");//选填
        params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, dataBean.shareUrl);//必填
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(dataBean.userHead);
        params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, imageUrls);
        tencent.shareToQzone(this, params, qqShareListener);
    }

}
