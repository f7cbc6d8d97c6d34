/*
 * Shows one album post in detail: the author header with like and follow state, the post's
 * pictures or video cover (or a forwarded post's quoted text and media), and a five-tab pager of
 * forwards, comments, two untitled pages and likes. getData loads the post on create and on
 * pull-to-refresh. setViewPager builds the pager on the first load and afterwards only renames
 * tabs and refreshes the tabs whose counts changed, and getDataNum rechecks those counts on
 * restart and after a like or a comment. The tab fragments report comment actions as EventBus
 * events, which fill the shared fields commentData, reCommentData and shareData. postComment,
 * sharePostByComment and sharePost read those fields to choose between a top-level comment, a
 * reply and a forward. Every request runs on the io scheduler with its callbacks on the main
 * thread, and most handlers read dataBean, which only a successful getData sets.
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
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.CommentRepliceListAdapter;
import com.seldeto.app.adapters.OnlyImageAdapter;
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
import com.seldeto.app.views.MyImageSpan;
import com.seldeto.app.views.NoScrollViewPager;
import com.seldeto.app.views.dialogs.MyCustomListDialog;
import com.seldeto.app.views.dialogs.MyLoadingDialog;
import com.seldeto.app.views.popwindows.ShareBottomPopWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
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

import static com.seldeto.app.utils.MyUtils.getAccToken;
import static com.seldeto.app.utils.MyUtils.getParamsPost;
import static com.seldeto.app.utils.MyUtils.getUserId;
import static com.seldeto.app.utils.MyUtils.getUserName;
import static com.seldeto.app.utils.MyUtils.isEmpty;

/**
 * Expects int extras "id", "sourceId" and "type". Each one read by initViews defaults to 0 when
 * absent and is sent unchanged in the detail request.
 */
public class DetailAlbumAct extends AppCompatActivity {


    /**
     * Set to 0 for a top-level comment, 1 for a reply to commentData and 2 for a reply to a reply
     * in the reply sheet. postComment only checks zero against nonzero to choose its toast text.
     * The request body is shaped by reCommentData and commentData, not by this value.
     */
    private int commentType = 0;
    private int pid = 0;//帖子id
    private int sourceId = 0;//帖子sourceId
    /**
     * The intent's type goes into the detail request, the forward screen and deleteComment. Likes,
     * comments, collecting, deleting the post and reporting use dataBean.type from the server
     * instead.
     */
    private int type = 0;//帖子类型

    /**
     * Hidden and shown only by the scroll listener in initViews, once the page has scrolled past
     * the top of the tab strip.
     */
    @BindView(R.id.post_detail_top_layout)
    LinearLayout lin_top;
    /**
     * initViews sets this view's height to the status bar height, so the content starts below the
     * transparent status bar that onCreate sets up.
     */
    @BindView(R.id.post_detail_space)
    View space;
    @BindView(R.id.post_detail_toolbartitle)
    AppCompatTextView tx_toolbar_title;
    @BindView(R.id.post_detail_zan_num)
    AppCompatTextView tx_zan;
    @BindView(R.id.post_detail_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.post_detail_scorllview)
    GradationScrollView scrollView;
    @BindView(R.id.post_detail_picture)
    AppCompatImageView img_onepic;
    @BindView(R.id.post_detail_vidoe_full)
    AppCompatImageView img_video_full;
    @BindView(R.id.post_detail_video_play_full)
    AppCompatImageView img_video_full_play;
    @BindView(R.id.post_detail_vidoe_sort)
    AppCompatImageView img_video_sort;
    @BindView(R.id.post_detail_video_play_sort)
    AppCompatImageView img_video_sort_play;
    @BindView(R.id.post_detail_headimg)
    AppCompatImageView img_head;
    @BindView(R.id.post_detail_nickname)
    AppCompatTextView tx_name;
    @BindView(R.id.post_detail_level)
    AppCompatTextView tx_level;
    @BindView(R.id.post_detail_time)
    AppCompatTextView tx_time;
    @BindView(R.id.post_detail_follow)
    AppCompatTextView tx_follow;
    /**
     * The one input box used for comments, replies, replies to replies and the comment part of a
     * forward. Its @-list is sent through getParamsPost with every comment or forward it posts.
     */
    @BindView(R.id.post_detail_comment_layout_edit)
    AtMeEditText edit_comment;
    @BindView(R.id.post_detail_comment_post)
    AppCompatTextView tx_post;
    @BindView(R.id.post_detail_comment_layout_emoji)
    AppCompatImageView img_emoji;
    @BindView(R.id.post_detail_comment_layout_choseimg)
    AppCompatImageView img_share;
    @BindView(R.id.post_detail_title)
    AppCompatTextView tx_title;
    @BindView(R.id.post_detail_comment_content)
    AppCompatTextView tx_comment_title;
    @BindView(R.id.post_detail_recycler)
    RecyclerView recyclerView;
    /**
     * Shown and hidden together with view_comment as the comment input panel. The post button, a
     * successful postComment and a tap on this layout all hide them again.
     */
    @BindView(R.id.post_detail_comment_layout)
    ConstraintLayout lin_comment;
    @BindView(R.id.post_detail_bg)
    View view_comment;
    @BindView(R.id.post_detail_comment_bg)
    View view_comment_bg;
    @BindView(R.id.post_detail_comment_line1)
    View view_comment_line1;
    @BindView(R.id.post_detail_comment_line2)
    View view_line2;
    @BindView(R.id.post_detail_recomment_headimg)
    AppCompatImageView img_recomment_img;
    @BindView(R.id.post_detail_recomment_nickname)
    AppCompatTextView tx_recomment_name;
    @BindView(R.id.post_detail_recomment_title)
    AppCompatTextView tx_recomment_title;
    @BindView(R.id.post_detail_recomment_content)
    AppCompatTextView tx_recomment_content;
    @BindView(R.id.post_detail_recomment_bg)
    View view_recomment;
    /**
     * The reply sheet for one comment. postComment, deleteComment and the tap-outside handler use
     * its visibility as a flag for whether commentData must be kept.
     */
    @BindView(R.id.post_detail_recomment_layout)
    ConstraintLayout lin_recomment;
    @BindView(R.id.post_detail_recomment_time)
    AppCompatTextView tx_recomment_time;
    /**
     * Holds either a positive count or the placeholder label, and its text colour marks whether
     * the viewer has liked the sheet's top comment. Both postZan overloads parse this text back
     * into a number, so it must never hold anything else.
     */
    @BindView(R.id.post_detail_recomment_zan)
    AppCompatTextView tx_recomment_zan;
    @BindView(R.id.post_detail_recomment_recycler)
    RecyclerView recyclerView_recomment;
    @BindView(R.id.post_detail_indicator)
    MagicIndicator indicator;
    /**
     * A second indicator bound to the same pager with an identical navigator, so the tab strip and
     * its copy always show the same selection.
     */
    @BindView(R.id.post_detail_indicator_copy)
    MagicIndicator indicator_copy;
    @BindView(R.id.post_detail_viewpager)
    NoScrollViewPager viewPager;
    @BindView(R.id.post_detail_pettype_name)
    AppCompatTextView tx_petName;
    @BindView(R.id.post_detail_albumname_des)
    AppCompatTextView tx_album_dese;
    @BindView(R.id.post_detail_albumname)
    AppCompatTextView tx_album;

    private OnlyImageAdapter adapter_pic;
    private CommentRepliceListAdapter adapter_replice;
    /**
     * 100 acts as a "not yet measured" marker, and the first scroll event replaces it with
     * indicator.getTop(). Example: if the indicator's top is 640, scrolling to y = 641 shows
     * lin_top, y = 639 hides it, and y = 640 leaves it as it is.
     */
    private int height = 100;//指示器距顶部的高度

    private MyFragmentPagerAdapter adapter;

    /**
     * Filled once in setViewPager. The order fixes the tab indexes (0 forwards, 1 comments, 2 and
     * 3 untitled, 4 likes) and must match the order of list_type.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Stays null until the first successful getData. getDataNum replaces it only when one of the
     * three counts has changed.
     */
    private PostDetailHttpBean.Data dataBean;

    private DetailShareFragment shareFragment;
    private DetailCommentFragment commentFragment;
    private DetailZanFragment zanFragment;
    private EmotionMainFragment emotionMainFragment;
    CommonNavigator commonNavigator;
    CommonNavigator commonNavigator_copy;

    //选表情标识位
    private boolean isEmoji = true;
    //评论时是否同时转发
    private boolean isShare = false;
    //下拉刷新或上拉加载
    private boolean isRefresh = true;

    /**
     * Shown before a comment is posted. postComment and sharePostByComment each dismiss it when
     * their own request answers.
     */
    private MyLoadingDialog dialog;

    private String[] images = null;

    /**
     * Filled on each picture tap. Every slot holds the tapped view, paired with the URL at the
     * same index of images.
     */
    private ImageView[] imageViews = null;

    /**
     * Comment action menu. The callbacks switch on the menu position, where 0 is reply, 1 share, 2
     * copy and 3 report, not on the id field. getData clears this list and rebuilds it. It serves
     * only other users' comments, so its last label is always report, as the case 3 handlers
     * decide between delete and report from the comment's uid.
     */
    private ArrayList<PromissionModel> list_choose = new ArrayList<PromissionModel>() {{
        add(new PromissionModel("回复", 1, false));
        add(new PromissionModel("转发", 2, false));
        add(new PromissionModel("复制", 3, false));
        add(new PromissionModel("举报", 4, false));
    }};
    /**
     * Used for comments the viewer wrote. It stays fixed and ends with the delete label, and its
     * four positions map to the same callback cases as list_choose.
     */
    private ArrayList<PromissionModel> list_choose_mine = new ArrayList<PromissionModel>() {{
        add(new PromissionModel("回复", 1, false));
        add(new PromissionModel("转发", 2, false));
        add(new PromissionModel("复制", 3, false));
        add(new PromissionModel("删除", 4, false));
    }};
    /**
     * The comment being acted on, rebuilt from each DetailCommentEvent. The reply sheet's header,
     * postComment's parentId and sharePostByComment's quote chain all read it.
     */
    DetailCommentListHttpBean.Data commentData;
    /**
     * A reply picked inside the reply sheet. When set together with commentData, postComment sends
     * a reply to a reply and sharePost attaches it to the forward screen.
     */
    DetailCommentListHttpBean.Data reCommentData;
    /**
     * What sharePost forwards. Null or a uid of 0 means the post itself. Otherwise the comment's
     * text, author and mentions go to the forward screen.
     */
    DetailCommentListHttpBean.Data shareData;


    /**
     * Tab titles, read live by both navigator adapters and by getPageTitle. There are always five
     * entries after a load, and entries 2 and 3 are empty strings.
     */
    private List<String> list_type = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tab fragments are built again with their values, as BaseActivity does.
        super.onCreate(null);
        //透明状体栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //取消设置透明状态栏,使 ContentView 内容不再覆盖状体栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);

        }
        // setContentView must come before ButterKnife.bind, and bind must come before initViews,
        // because every @BindView field is null until bind fills it.
        setContentView(R.layout.act_post_detail);
        ButterKnife.bind(this);
        dialog = new MyLoadingDialog(this);
        // Registered here and unregistered in onDestroy. The @Subscribe handlers below receive
        // events only between those two calls.
        EventBus.getDefault().register(this);
        initViews();
    }

    /**
     * Reads the intent, starts the post request and then attaches the listeners. The request's
     * answer is delivered on the main thread, so it cannot arrive before this method returns and
     * all listeners are in place.
     */
    protected void initViews() {
        ViewGroup.LayoutParams params = space.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        space.setLayoutParams(params);
        tx_toolbar_title.setText("详情");
        // The post's id, source id and type are read before getData, which sends all three in the
        // detail request.
        pid = getIntent().getIntExtra("id", 0);
        sourceId = getIntent().getIntExtra("sourceId", 0);
        type = getIntent().getIntExtra("type", 0);

        adapter_pic = new OnlyImageAdapter();
        // The album name row is always shown on this screen. getData later fills in the pet type,
        // the album label and the album name.
        findViewById(R.id.post_detail_albumname_layout).setVisibility(View.VISIBLE);

        getData();

        // Attaches the emoji panel to the comment box and the emoji button before any keyboard
        // listener runs, because the keyboard callbacks below read emotionMainFragment.
        initEmotionMainFragment(edit_comment);
        // Typing @ opens the follow list. onMessageEvent(AtFollowListBean.UserData) inserts
        // whatever user is then posted on the bus into this box.
        edit_comment.setOnAtInputListener(new AtMeEditText.OnAtInputListener() {
            @Override
            public void OnAtCharacterInput() {
                startActivity(new Intent(DetailAlbumAct.this, MyFocusListAct.class));
            }
        });
        edit_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The background only reflects whether the box is empty. The post button's click
                // handler checks the length again on its own before sending.
                if (s.length() > 0) {
                    tx_post.setBackgroundResource(R.drawable.bg_appcolor_50);
                } else {
                    tx_post.setBackgroundResource(R.drawable.bg_weak_appcolor_50);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Load-more only pages the comments tab through commentFragment. The spinners are stopped
        // by LoadMoreRefreshEvent and, for a refresh, also by getData's own callbacks.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                commentFragment.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // isRefresh tells the LoadMoreRefreshEvent handler which spinner to stop.
                // Load-more is switched back on because an event of type 2 may have turned it off.
                isRefresh = true;
                getData();
                refreshLayout.setEnableLoadMore(true);
            }
        });
        adapter_pic.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies every grid URL in order, so the viewer can page through all pictures
                // starting at the tapped one. Example: with four pictures, tapping the third opens
                // at position 2 of a four-entry array.
                images = new String[adapter.getData().size()];
                imageViews = new ImageView[images.length];
                for (int i = 0; i < images.length; i++) {
                    images[i] = adapter_pic.getData().get(i).url;
                    imageViews[i] = (ImageView) view;
                }
                ImageShowAct.startImageActivity(DetailAlbumAct.this, imageViews, images, position);
            }
        });
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Saves the latest keyboard height under "soft_input_height" each time the
                // keyboard opens.
                SharePrefrenceUtils.putIntByInfo(DetailAlbumAct.this, "soft_input_height", height);
                // Only acts while isEmoji is false. Showing the keyboard turns a GONE emoji layout
                // into INVISIBLE, and hiding it turns INVISIBLE back into GONE. A VISIBLE emoji
                // layout is never touched here.
                if (emotionMainFragment != null && !isEmoji) {
                    if (emotionMainFragment.mEmotionKeyboard.mEmotionLayout.getVisibility() == View.GONE) {
                        emotionMainFragment.mEmotionKeyboard.mEmotionLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }

            /**
             * 键盘隐藏
             */
            @Override
            public void keyBoardHide(int height) {
                if (emotionMainFragment != null && !isEmoji) {
                    if (emotionMainFragment.mEmotionKeyboard.mEmotionLayout.getVisibility() == View.INVISIBLE) {
                        emotionMainFragment.mEmotionKeyboard.mEmotionLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        scrollView.setScrollViewListener(new GradationScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Measured on the first scroll rather than in initViews, because the indicator's
                // top is only known after layout.
                if (height == 100) {
                    height = indicator.getTop();
                }
                if (y > height) {
                    if (lin_top.getVisibility() == View.GONE) {
                        lin_top.setVisibility(View.VISIBLE);
                    }
                } else if (y < height) {
                    if (lin_top.getVisibility() == View.VISIBLE) {
                        lin_top.setVisibility(View.GONE);
                    }
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Load-more stays enabled only while the comment page at index 1 is selected. Every
            // other page turns it off.
            @Override
            public void onPageSelected(final int i) {
                if (i != 1) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Replaces the fragment in the emoji container and adds the transaction to the back stack. It
     * binds the panel to the given EditText and to the emoji button before committing.
     */
    public void initEmotionMainFragment(EditText editText) {
        emotionMainFragment = (EmotionMainFragment) EmotionMainFragment.newInstance(EmotionMainFragment.class, new Bundle());
        emotionMainFragment.bindToContentView(editText, img_emoji);
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        trx.replace(R.id.post_detail_comment_layout_emoji_layout, emotionMainFragment);
        trx.addToBackStack(null);
        trx.commit();

    }

    /**
     * Loads the post and builds the whole header. The picture grid, the comment menu and the tab
     * titles are cleared first so that a pull-to-refresh rebuilds them instead of appending. A
     * non-zero code shows the message, and a thrown error is only logged. In both cases these
     * lists are left empty. Every answer stops the refresh spinner.
     */
    private void getData() {
        // Clearing these before the request means a refresh whose answer fails or has a nonzero
        // code leaves an empty grid, an empty comment menu and no tab titles.
        adapter_pic.getData().clear();
        adapter_pic.notifyDataSetChanged();
        list_choose.clear();
        list_type.clear();
        // Integer.parseInt on the user id runs on this thread while the request arguments are
        // built, so a non-numeric id throws here rather than reaching the error consumer.
        RetrofitManager.getInstance("https://test.api.example")
                .create(HttpApis.class).getPostDetail(pid, sourceId, type, Integer.parseInt(MyUtils.getUserId()), getAccToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<PostDetailHttpBean>() {
                              @Override
                              public void accept(final PostDetailHttpBean bean) throws Exception {
                                  if (bean.code == 0) {
                                      dataBean = bean.data;
                                      GlideUtils.loadCircl(DetailAlbumAct.this, bean.data.userHead, img_head, R.mipmap.mine_defeault_head);
                                      tx_name.setText(bean.data.username + "");
                                      tx_level.setText("Lv " + bean.data.userLevel);
                                      tx_time.setText(bean.data.aTTime);
                                      // The first three menu entries are the same for every
                                      // viewer. Only the fourth depends on who wrote the post.
                                      list_choose.add(new PromissionModel("回复", 1, false));
                                      list_choose.add(new PromissionModel("转发", 2, false));
                                      list_choose.add(new PromissionModel("复制", 3, false));
                                      // A viewer who is not logged in or is not the author gets
                                      // the report entry and a follow button that shows the
                                      // current follow state. The author gets no follow button and
                                      // a delete entry, so list_choose then ends with delete for
                                      // the rest of the screen's life.
                                      if (isEmpty(MyUtils.getUserId()) || !MyUtils.getUserId().equals(bean.data.uid + "")) {
                                          list_choose.add(new PromissionModel("举报", 4, false));
                                          if (bean.data.isFollow == 1) {
                                              tx_follow.setText("已关注");
                                              tx_follow.setTextColor(ContextCompat.getColor(DetailAlbumAct.this, R.color.gray_bc));
                                              tx_follow.setBackgroundResource(R.drawable.bg_white_graybb_50);
                                          } else {
                                              tx_follow.setText("+ 关注");
                                              tx_follow.setTextColor(ContextCompat.getColor(DetailAlbumAct.this, R.color.appcolor));
                                              tx_follow.setBackgroundResource(R.drawable.bg_white_appcolor_50);
                                          }
                                      } else {
                                          tx_follow.setVisibility(View.GONE);
                                          list_choose.add(new PromissionModel("删除", 4, false));
                                      }
                                      // isLike == 1 shows the coloured like icon and text. Any
                                      // other value shows the grey ones.
                                      if (bean.data.isLike == 1) {
                                          tx_zan.setTextColor(ContextCompat.getColor(DetailAlbumAct.this, R.color.appcolor));
                                          Drawable drawable = getResources().getDrawable(R.mipmap.zan_appcolor);
                                          drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                          tx_zan.setCompoundDrawables(drawable, null, null, null);
                                      } else {
                                          tx_zan.setTextColor(ContextCompat.getColor(DetailAlbumAct.this, R.color.gray_88));
                                          Drawable drawable = getResources().getDrawable(R.mipmap.icon_zan_num);
                                          drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                          tx_zan.setCompoundDrawables(drawable, null, null, null);
                                      }
                                      // Index 0 is a placeholder character that the image span
                                      // covers with the album icon. Indexes 1 to 6 are the
                                      // six-character bracketed tag that gets the app colour.
                                      // Example: a title of "Spring" makes a 13-character string
                                      // whose title part starts at index 7 and stays uncoloured.
                                      String zhuan = "p[萌宠相册]" + bean.data.title;
                                      SpannableString spannableString = new SpannableString(zhuan);
                                      MyImageSpan mcSpan = new MyImageSpan(DetailAlbumAct.this, R.mipmap.item_homepage_album);
                                      spannableString.setSpan(mcSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                      int color = ContextCompat.getColor(DetailAlbumAct.this, R.color.appcolor);
                                      ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                                      spannableString.setSpan(foregroundColorSpan, 1, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                      tx_title.setText(spannableString);
                                      tx_petName.setText(bean.data.typeName);
                                      // isCreate == 1 picks the new-album wording. Any other value
                                      // picks the upload-to-album wording.
                                      tx_album_dese.setText(bean.data.isCreate == 1 ? "新建相册" : "上传至相册");
                                      tx_album.setText("《" + bean.data.aName + "》");
                                      tx_album_dese.setVisibility(View.VISIBLE);
                                      tx_album.setVisibility(View.VISIBLE);
                                      // A forward shows the original post's author and text in the
                                      // quoted area, and all media below come from the p-prefixed
                                      // fields instead of the post's own.
                                      if (bean.data.isForward == 1) {
                                          view_comment_bg.setVisibility(View.VISIBLE);
                                          view_comment_line1.setVisibility(View.VISIBLE);
                                          view_line2.setVisibility(View.VISIBLE);
                                          // getUserData(1, ...) puts the original author first in
                                          // the mention list, so the leading "@" and name in the
                                          // quoted text are styled as a mention together with the
                                          // original post's own mentions.
                                          tx_comment_title.setText(SpanStringUtils.getEmotionContent(10, DetailAlbumAct.this, tx_title, "@" + bean.data.pUsername + bean.data.pDesc, getUserData(1, bean.data)));
                                          // A video wins over pictures. isLength == 1 fills the
                                          // "sort" cover and play icon, and any other value fills
                                          // the "full" pair.
                                          if (bean.data.pVideosArr != null && bean.data.pVideosArr.size() > 0) {
                                              if (bean.data.pVideosArr.get(0).isLength == 1) {
                                                  img_video_sort.setVisibility(View.VISIBLE);
                                                  img_video_sort_play.setVisibility(View.VISIBLE);
                                                  GlideUtils.loadNormal(DetailAlbumAct.this, bean.data.pVideosArr.get(0).picUrl, img_video_sort);
                                              } else {
                                                  img_video_full.setVisibility(View.VISIBLE);
                                                  img_video_full_play.setVisibility(View.VISIBLE);
                                                  GlideUtils.loadNormal(DetailAlbumAct.this, bean.data.pVideosArr.get(0).picUrl, img_video_full);
                                              }
                                          } else if (bean.data.pPics != null && bean.data.pPics.size() > 0) {
                                              // Two or more pictures go into the grid adapter. A
                                              // single picture is loaded straight into img_onepic
                                              // at its default size.
                                              if (bean.data.pPics.size() > 1) {
                                                  adapter_pic.getData().addAll(bean.data.pPics);
                                              } else {
                                                  GlideUtils.loadNormal(DetailAlbumAct.this, bean.data.pPics.get(0).urlThumb, img_onepic);
                                              }
                                          }
                                      } else {
                                          if (bean.data.videosArr != null && bean.data.videosArr.size() > 0) {
                                              if (bean.data.videosArr.get(0).isLength == 1) {
                                                  img_video_sort.setVisibility(View.VISIBLE);
                                                  img_video_sort_play.setVisibility(View.VISIBLE);
                                                  GlideUtils.loadNormal(DetailAlbumAct.this, bean.data.videosArr.get(0).picUrl, img_video_sort);
                                              } else {
                                                  img_video_full.setVisibility(View.VISIBLE);
                                                  img_video_full_play.setVisibility(View.VISIBLE);
                                                  GlideUtils.loadNormal(DetailAlbumAct.this, bean.data.videosArr.get(0).picUrl, img_video_full);
                                              }
                                          } else if (bean.data.pics != null && bean.data.pics.size() > 0) {
                                              if (bean.data.pics.size() > 1) {
                                                  adapter_pic.getData().addAll(bean.data.pics);
                                              } else {
                                                  // Everything from the first "/size=" onward is
                                                  // dropped before loading. Example:
                                                  // ".../a.jpg/size=200" becomes ".../a.jpg".
                                                  String url = bean.data.pics.get(0).urlThumb;
                                                  if (!isEmpty(url) && url.contains("/size=")) {
                                                      url = url.substring(0, url.indexOf("/size="));
                                                  }
                                                  Glide.with(DetailAlbumAct.this).asBitmap().load(url).error(R.mipmap.icon_loadfail_square).into(new SimpleTarget<Bitmap>() {
                                                      @Override
                                                      public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                          // Scales the longer side to 208dp and keeps the
                                                          // aspect ratio, using integer division. Example: a
                                                          // 1200x800 bitmap gets width dip2px(208) and height
                                                          // width*800/1200. A 600x900 or square bitmap takes
                                                          // the else branch, so its height is 208dp.
                                                          int threadHold = 208;
                                                          int width = resource.getWidth();
                                                          int heigth = resource.getHeight();
                                                          int heigth_dp;
                                                          int scaleWidth;
                                                          if (width > heigth) {
                                                              scaleWidth = MyUtils.dip2px(threadHold);
                                                              heigth_dp = scaleWidth * heigth / width;
                                                          } else {
                                                              heigth_dp = MyUtils.dip2px(threadHold);
                                                              scaleWidth = heigth_dp * width / heigth;
                                                          }
                                                          ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(scaleWidth, heigth_dp);
                                                          // 0 is ConstraintLayout.LayoutParams.PARENT_ID, so
                                                          // the image is pinned to the parent's top and start,
                                                          // offset by 12dp and 14dp.
                                                          params.startToStart = 0;
                                                          params.topToTop = 0;
                                                          params.setMargins(MyUtils.dip2px(12), MyUtils.dip2px(14), 0, 0);
                                                          img_onepic.setLayoutParams(params);
                                                          img_onepic.setImageBitmap(resource);
                                                      }

                                                      @Override
                                                      public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                          super.onLoadFailed(errorDrawable);
                                                          // On failure the view drops the computed size, wraps
                                                          // its content and shows the fail image with the same
                                                          // margins.
                                                          ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                                                          params.startToStart = 0;
                                                          params.topToTop = 0;
                                                          params.setMargins(MyUtils.dip2px(12), MyUtils.dip2px(14), 0, 0);
                                                          img_onepic.setLayoutParams(params);
                                                          img_onepic.setImageResource(R.mipmap.icon_loadfail_middle);
                                                      }
                                                  });
                                                  // Made visible at once. Its final size is only set
                                                  // when the bitmap arrives or the load fails.
                                                  img_onepic.setVisibility(View.VISIBLE);
                                              }
                                          }
                                      }
                                      // The adapter is set again on every load. The grid is shown
                                      // only when more than one picture was added above.
                                      if (adapter_pic.getData().size() > 0) {
                                          recyclerView.setAdapter(adapter_pic);
                                          recyclerView.setVisibility(View.VISIBLE);
                                      } else {
                                          recyclerView.setVisibility(View.GONE);
                                      }

                                      // A positive count is appended after a space, and a zero
                                      // count leaves the label bare. Example: sharetimes 3 and
                                      // replies 0 give a forwards title with " 3" on the end and a
                                      // plain comments title.
                                      list_type.add(bean.data.sharetimes > 0 ? "转发 " + bean.data.sharetimes : "转发");
                                      list_type.add(bean.data.replies > 0 ? "评论 " + bean.data.replies : "评论");
                                      list_type.add("");
                                      list_type.add("");
                                      list_type.add(bean.data.recommendAdd > 0 ? "赞 " + bean.data.recommendAdd : "赞");
                                      // On the first load this builds the fragments and
                                      // navigators. On a refresh it only re-reads the titles, and
                                      // no tab reloads its list.
                                      setViewPager(false, false, false);

                                  } else {
                                      ToastUtils.show(bean.msg);
                                  }
                                  refreshLayout.finishRefresh();
                              }
                          }

                        , new

                                Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        refreshLayout.finishRefresh();
                                        LogUtils.showLog("result=error" + throwable.getMessage());
                                    }
                                }

                );
    }

    /**
     * Only rechecks the counts, and only after a post has been loaded. The header is not rebuilt.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (dataBean != null)
            getDataNum();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Fetches the post again but only compares forwards, recommendAdd and replies with the held
     * dataBean. If all three match, nothing changes. Otherwise it rebuilds the titles, refreshes
     * just the tabs whose count changed and keeps the new data. Example: replies 4 becomes 5 and
     * only commentFragment refreshes. Errors and nonzero codes leave dataBean unchanged.
     */
    private void getDataNum() {
        RetrofitManager.getInstance("https://test.api.example")
                .create(HttpApis.class).getPostDetail(pid, sourceId, type, Integer.parseInt(MyUtils.getUserId()), getAccToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<PostDetailHttpBean>() {
                              @Override
                              public void accept(final PostDetailHttpBean bean) throws Exception {
                                  if (bean.code == 0) {
                                      if (dataBean.forwards == bean.data.forwards && dataBean.recommendAdd == bean.data.recommendAdd && dataBean.replies == bean.data.replies) {
                                          return;
                                      }
                                      list_type.clear();
                                      list_type.add(bean.data.forwards > 0 ? "转发 " + bean.data.forwards : "转发");
                                      list_type.add(bean.data.replies > 0 ? "评论 " + bean.data.replies : "评论");
                                      list_type.add("");
                                      list_type.add("");
                                      list_type.add(bean.data.recommendAdd > 0 ? "赞 " + bean.data.recommendAdd : "赞");
                                      setViewPager(dataBean.forwards != bean.data.forwards, dataBean.replies != bean.data.replies,
                                              dataBean.recommendAdd != bean.data.recommendAdd);
                                      dataBean = bean.data;
                                  } else {
                                      ToastUtils.show(bean.msg);
                                  }
                              }
                          }

                        , new

                                Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        LogUtils.showLog("result=error" + throwable.getMessage());
                                    }
                                }

                );
    }

    //提交取消关注
    public void postFoucs(final int uuid, final boolean foucs, String name) {
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class).
                postFocus(Integer.parseInt(MyUtils.getUserId()), MyUtils.getUserName(), uuid, name, getAccToken()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            // On success it updates dataBean.isFollow and the button, then posts a
                            // sticky RefreshEvent carrying the uid and 0 after a follow or 1 after
                            // an unfollow. Being sticky, the event also reaches subscribers that
                            // register later.
                            if (foucs) {
                                ToastUtils.showCenterShort("关注成功");
                                dataBean.isFollow = 1;
                                tx_follow.setText("已关注");
                                tx_follow.setTextColor(ContextCompat.getColor(DetailAlbumAct.this, R.color.gray_bc));
                                tx_follow.setBackgroundResource(R.drawable.bg_white_graybb_50);
                                EventBus.getDefault().postSticky(new RefreshEvent("follow", uuid + "", 0, 0));

                            } else {
                                dataBean.isFollow = 0;
                                ToastUtils.showCenterShort("取消关注");
                                tx_follow.setText("+ 关注");
                                tx_follow.setTextColor(ContextCompat.getColor(DetailAlbumAct.this, R.color.appcolor));
                                tx_follow.setBackgroundResource(R.drawable.bg_white_appcolor_50);
                                EventBus.getDefault().postSticky(new RefreshEvent("follow", uuid + "", 1, 0));
                            }
                        } else {
                            ToastUtils.show(bean.msg != null ? bean.msg : "");
                        }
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
        // finish is called before the default handling, so back closes the screen even while the
        // emoji fragment's back-stack entry exists.
        finish();
        super.onBackPressed();
    }


    //点赞
    private void postZan(int type, int pid, int sourcePid, final boolean isreCommend) {
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class).
                postZan(Integer.parseInt(MyUtils.getUserId()), pid, type, sourcePid, getAccToken()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ZanHttpBean>() {
                    @Override
                    public void accept(ZanHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            if (!isreCommend) {
                                // The tab counts are refetched so the likes tab can refresh. The
                                // header icon and colour are set from bean.data.status, where 1
                                // means now liked.
                                getDataNum();
                                if (bean.data.status == 1) {
                                    dataBean.isLike = 1;
                                    tx_zan.setTextColor(ContextCompat.getColor(DetailAlbumAct.this, R.color.appcolor));
                                    Drawable drawable = getResources().getDrawable(R.mipmap.zan_appcolor);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    tx_zan.setCompoundDrawables(drawable, null, null, null);
                                    ToastUtils.showCenterShort("被您点赞真开心");
                                } else {
                                    tx_zan.setTextColor(ContextCompat.getColor(DetailAlbumAct.this, R.color.gray_88));
                                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_zan_num);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    tx_zan.setCompoundDrawables(drawable, null, null, null);
                                    dataBean.isLike = 0;
                                    ToastUtils.showCenterShort("已取消");
                                }
                            } else {
                                if (tx_recomment_zan != null) {
                                    // The placeholder label counts as 0. Example: the label with
                                    // status 1 becomes 1 and shows "1", and "1" with status 0
                                    // becomes 0 and shows the label again.
                                    int num = 0;
                                    if (!tx_recomment_zan.getText().toString().trim().equals("赞")) {
                                        num = Integer.parseInt(tx_recomment_zan.getText().toString().trim());
                                    }
                                    if (bean.data.status == 1) {
                                        num++;
                                        tx_recomment_zan.setTextColor(ContextCompat.getColor(DetailAlbumAct.this, R.color.appcolor));
                                        Drawable drawable = getResources().getDrawable(R.mipmap.zan_appcolor);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        tx_recomment_zan.setCompoundDrawables(drawable, null, null, null);
                                    } else {
                                        num--;
                                        tx_recomment_zan.setTextColor(ContextCompat.getColor(DetailAlbumAct.this, R.color.gray_88));
                                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zan_num);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        tx_recomment_zan.setCompoundDrawables(drawable, null, null, null);
                                    }
                                    tx_recomment_zan.setText(num > 0 ? num + "" : "赞");
                                }
                            }

                        } else {
                            ToastUtils.show(bean.msg != null ? bean.msg : "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });

    }

    //对回复点赞，position 为 -1 时给回复面板顶部的评论点赞
    private void postZan(final int type, int pid, int sourcePid, int id, final int position) {
        RetrofitManager.getInstance("https://test.api.example")
                .create(HttpApis.class).
                postCommentZan(Integer.parseInt(MyUtils.getUserId()), type, sourcePid, id, pid, MyUtils.getAccToken()).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseHttpBean>() {
            @Override
            public void accept(BaseHttpBean bean) throws Exception {
                if (bean.code == 0) {
                    if (position < 0) {
                        // -1 is the reply sheet's top comment. Its like state is read from
                        // the header's colour, as showCommentList set it.
                        boolean like = tx_recomment_zan.getCurrentTextColor() != ContextCompat.getColor(DetailAlbumAct.this, R.color.appcolor);
                        String text = tx_recomment_zan.getText().toString().trim();
                        int num = (text.equals("赞") ? 0 : Integer.parseInt(text)) + (like ? 1 : -1);
                        tx_recomment_zan.setTextColor(ContextCompat.getColor(DetailAlbumAct.this, like ? R.color.appcolor : R.color.gray_88));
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

                } else {
                    ToastUtils.show(bean.msg == null ? "" : bean.msg);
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
     * commonNavigator is null only before the first call. Later calls re-read the titles and
     * refresh only the tabs flagged true, in the order forwards, likes, comments.
     */
    private void setViewPager(boolean isforward, boolean isrepley, boolean iszan) {
        if (commonNavigator != null) {
            commonNavigator.notifyDataSetChanged();
            commonNavigator_copy.notifyDataSetChanged();
            if (isforward) {
                shareFragment.refresh();
            }
            if (iszan) {
                zanFragment.refresh();
            }
            if (isrepley) {
                commentFragment.refresh();
            }
            return;
        } else {
            // Each page gets the post id, the server type and the pager. The comment and like
            // pages also get the source id.
            shareFragment = new DetailShareFragment(pid, dataBean.type, viewPager);
            commentFragment = new DetailCommentFragment(pid, dataBean.type, viewPager, dataBean.sourceId);
            zanFragment = new DetailZanFragment(pid, dataBean.type, viewPager, dataBean.sourceId);
            fragments.add(shareFragment);
            fragments.add(commentFragment);
            fragments.add(new DetailThreeFragment(pid, dataBean.type, viewPager));
            fragments.add(new DetailFourFragment(pid, dataBean.type, viewPager));
            fragments.add(zanFragment);

            // Only the selected page is resumed. An offscreen limit of 5 keeps all five fragments
            // attached while off screen, so later refresh calls reach fragments that still exist.
            adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
            viewPager.setAdapter(adapter);
            viewPager.setOffscreenPageLimit(5);

            // Adjust mode spreads the titles evenly. The title count comes from list_type, so it
            // is 0 until getData has filled the list.
            commonNavigator = new CommonNavigator(this);
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return list_type.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    BoldSelectTitleView boldSelectTitleView = new BoldSelectTitleView(context);
                    boldSelectTitleView.setNormalColor(ContextCompat.getColor(DetailAlbumAct.this, R.color.gray_99));
                    boldSelectTitleView.setSelectedColor(ContextCompat.getColor(DetailAlbumAct.this, R.color.gray_33));
                    boldSelectTitleView.setText(list_type.get(index));
                    boldSelectTitleView.setTextSize(16);
                    boldSelectTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Taps on the two untitled tabs, 2 and 3, are ignored. For the others,
                            // the pager's height is reset for the target page before switching to
                            // it.
                            if (index != 2 && index != 3) {
                                viewPager.resetHeight(index);
                                viewPager.setCurrentItem(index);
                            }
                        }
                    });
                    return boldSelectTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    // MODE_EXACTLY with a 2dp line draws a fixed underline in the app colour under
                    // the selected title.
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setColors(ContextCompat.getColor(DetailAlbumAct.this, R.color.appcolor));
                    indicator.setLineHeight(MyUtils.dip2px(2));
                    return indicator;
                }
            });
            indicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(indicator, viewPager);

            // The copy repeats the first navigator's setup exactly. Both navigators are notified
            // together in setViewPager, so any change to one adapter must be made to the other.
            commonNavigator_copy = new CommonNavigator(this);
            commonNavigator_copy.setAdjustMode(true);
            commonNavigator_copy.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return list_type.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    BoldSelectTitleView boldSelectTitleView = new BoldSelectTitleView(context);
                    boldSelectTitleView.setNormalColor(ContextCompat.getColor(DetailAlbumAct.this, R.color.gray_99));
                    boldSelectTitleView.setSelectedColor(ContextCompat.getColor(DetailAlbumAct.this, R.color.gray_33));
                    boldSelectTitleView.setText(list_type.get(index));
                    boldSelectTitleView.setTextSize(16);
                    boldSelectTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (index != 2 && index != 3) {
                                viewPager.resetHeight(index);
                                viewPager.setCurrentItem(index);
                            }
                        }
                    });
                    return boldSelectTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setColors(ContextCompat.getColor(DetailAlbumAct.this, R.color.appcolor));
                    indicator.setLineHeight(MyUtils.dip2px(2));
                    return indicator;
                }
            });
            indicator_copy.setNavigator(commonNavigator_copy);
            ViewPagerHelper.bind(indicator_copy, viewPager);
            // Opens on the comments tab, index 1, which is also the only page for which the pager
            // listener enables load-more.
            viewPager.resetHeight(1);
            viewPager.setCurrentItem(1);
        }

    }

    /**
     * type 1 builds the list for a forwarded post with the original author first, then the
     * original post's mentions. Any other type uses the post's own mentions. Both return null when
     * there are no mentions, even though the author alone would be known.
     */
    private List<AtFollowListBean.UserData> getUserData(int type, PostDetailHttpBean.Data data) {
        if (type == 1) {
            List<AtFollowListBean.UserData> list = null;
            if (data.pMentionsArr != null && data.pMentionsArr.size() > 0) {
                list = new ArrayList<>();
                list.add(new AtFollowListBean.UserData(data.pUid, data.pUsername, ""));
                for (HomeRecommendBean.UserData userData : data.pMentionsArr) {
                    list.add(new AtFollowListBean.UserData(userData.uid, userData.username, ""));
                }
            }
            return list;
        } else {
            List<AtFollowListBean.UserData> list = null;
            if (data.mentionsArr != null && data.mentionsArr.size() > 0) {
                list = new ArrayList<>();
                for (HomeRecommendBean.UserData userData : data.mentionsArr) {
                    list.add(new AtFollowListBean.UserData(userData.uid, userData.username, ""));
                }
            }
            return list;
        }
    }

    /**
     * Each action that changes data or opens an input first sends a logged-out viewer to LoginAct
     * and stops there.
     */
    @OnClick({R.id.post_detail_back, R.id.post_detail_zan_num, R.id.post_detail_views_num, R.id.post_detail_comment_num,
            R.id.post_detail_headimg, R.id.post_detail_right_image, R.id.post_detail_follow,
            R.id.post_detail_comment_post, R.id.post_detail_comment_layout_choseimg, R.id.post_detail_comment_layout_chosetx,
            R.id.post_detail_comment_layout_emoji,
            R.id.post_detail_comment_layout, R.id.post_detail_comment_layout_ate, R.id.post_detail_recomment_bottom_comment,
            R.id.post_detail_recomment_close, R.id.post_detail_recomment_zan, R.id.post_detail_recomment_comment,
            R.id.post_detail_recomment_layout, R.id.post_detail_share_wechat,
            R.id.post_detail_share_friend, R.id.post_detail_share_qq, R.id.post_detail_share_qzone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.post_detail_share_friend:
                shareWechat(2);
                break;
            case R.id.post_detail_share_qq:
                shareQQ();
                break;
            case R.id.post_detail_share_qzone:
                shareToQzeno();
                break;
            case R.id.post_detail_share_wechat:
                shareWechat(1);
                break;
            case R.id.post_detail_back:
                finish();
                break;
            // Does nothing until the post has loaded. ismine decides whether the popup offers
            // delete or report as its second action.
            case R.id.post_detail_right_image:
                if (dataBean == null) {
                    return;
                }
                boolean ismine = Integer.parseInt(MyUtils.getUserId()) == dataBean.uid;
                ShareBottomPopWindow window = new ShareBottomPopWindow(this, ismine);
                // The preview image is the first picture's thumbnail, or the author's avatar when
                // the post has no pictures. Callback 1 forwards, 2 deletes or reports and 3
                // toggles the collection.
                window.setShareInfo(dataBean.username + "：" + dataBean.desc,
                        "我在宠物部落上传了新照片，快来看啊！",
                        (dataBean.pics == null || dataBean.pics.size() == 0)
                                ? dataBean.userHead : dataBean.pics.get(0).urlThumb,
                        dataBean.shareUrl);
                window.setCallBack(new ShareBottomPopWindow.ShareBottomPopCallBack() {
                    @Override
                    public void chooseType(int i) {
                        switch (i) {
                            case 1:
                                //分享给好友
                                if (!MyUtils.isLogin()) {
                                    startActivity(new Intent(DetailAlbumAct.this, LoginAct.class));
                                    return;
                                }
                                sharePost();
                                break;
                            case 2:
                                //删除或举报
                                if (!MyUtils.isLogin()) {
                                    startActivity(new Intent(DetailAlbumAct.this, LoginAct.class));
                                    return;
                                }
                                if (ismine) {//删除
                                    deletePost();
                                } else {//举报
                                    reportComment(1);
                                }
                                break;
                            case 3:
                                //收藏
                                if (!MyUtils.isLogin()) {
                                    startActivity(new Intent(DetailAlbumAct.this, LoginAct.class));
                                    return;
                                }
                                collPost();
                                break;
                        }
                    }
                });
                window.showWindows(recyclerView);
                break;
            case R.id.post_detail_zan_num:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(this, LoginAct.class));
                    return;
                }
                // The three-argument form with false toggles the post's own like.
                postZan(dataBean.type, dataBean.id, dataBean.sourceId, false);
                break;
            // Replies to the comment whose sheet is open. commentData was set by the
            // DetailCommentEvent that opened it.
            case R.id.post_detail_recomment_bottom_comment:
            case R.id.post_detail_recomment_comment:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(this, LoginAct.class));
                    return;
                }
                commentType = 1;
                view_comment.setVisibility(View.VISIBLE);
                lin_comment.setVisibility(View.VISIBLE);
                edit_comment.setHint("回复@" + commentData.username);
                MyUtils.showSoftInputFromWindow(this, edit_comment);
                break;
            case R.id.post_detail_views_num:
                //转发
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(this, LoginAct.class));
                    return;
                }
                // A null shareData makes sharePost forward the post itself rather than a comment.
                shareData = null;
                sharePost();
                break;
            case R.id.post_detail_comment_num:
                //评论
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(this, LoginAct.class));
                    return;
                }
                // A top-level comment. commentData is not cleared here, so postComment still sends
                // it as parentId if a comment is still held.
                commentType = 0;
                view_comment.setVisibility(View.VISIBLE);
                lin_comment.setVisibility(View.VISIBLE);
                edit_comment.setHint("请输入评论内容");
                MyUtils.showSoftInputFromWindow(this, edit_comment);
                break;
            case R.id.post_detail_recomment_close:
                // The sheet is hidden and both comment targets are cleared only when the slide-out
                // animation ends, not at the tap.
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.translate_bottomout);
                lin_recomment.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        view_recomment.setVisibility(View.GONE);
                        lin_recomment.setVisibility(View.GONE);
                        commentData = null;
                        reCommentData = null;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
            case R.id.post_detail_recomment_zan:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(this, LoginAct.class));
                    return;
                }
                // Position -1 selects the sheet's top comment in the five-argument postZan.
                postZan(dataBean.type, pid, dataBean.sourceId, commentData.id, -1);
                break;
            case R.id.post_detail_headimg:
                startActivity(new Intent(this, UserHomepageAct.class).putExtra("uid", dataBean.uid));
                break;
            case R.id.post_detail_follow:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(this, LoginAct.class));
                    return;
                }
                // Sends a follow when the author is not followed (isFollow other than 1) and an
                // unfollow otherwise.
                postFoucs(dataBean.uid, dataBean.isFollow != 1, dataBean.username);
                break;
            case R.id.post_detail_comment_post:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(this, LoginAct.class));
                    return;
                }
                // An empty box returns here, before the loading dialog appears.
                if (edit_comment.getText().toString().length() < 1) {
                    return;
                }
                if (dialog != null) {
                    dialog.show();
                }
                // Both requests are built in this same click, so sharePostByComment still sees the
                // typed text and at-list. postComment clears the box only in its later callback.
                // The dialog is dismissed by whichever of the two answers first.
                postComment();
                if (isShare) {
                    sharePostByComment();
                }
                break;
            case R.id.post_detail_comment_layout_choseimg:
            case R.id.post_detail_comment_layout_chosetx:
                // Toggles whether the next posted comment is also sent as a forward, and swaps the
                // checkbox image to match.
                isShare = !isShare;
                img_share.setImageResource(isShare ? R.mipmap.album_post_chose : R.mipmap.album_post_unchose);
                break;
            case R.id.post_detail_comment_layout_emoji:
                // Only flips the flag the keyboard listener reads. The emoji panel itself is
                // toggled by the fragment bound to this button.
                isEmoji = !isEmoji;
                break;
            case R.id.post_detail_comment_layout_ate:
                startActivity(new Intent(DetailAlbumAct.this, MyFocusListAct.class));
                break;
            case R.id.post_detail_comment_layout:
                // Closes the input panel and drops the typed text. commentData is kept while the
                // reply sheet is open, so the next reply there still targets the sheet's comment.
                lin_comment.setVisibility(View.GONE);
                view_comment.setVisibility(View.GONE);
                edit_comment.setText("");
                tx_post.setBackgroundResource(R.drawable.bg_weak_appcolor_50);
                if (lin_recomment.getVisibility() == View.GONE) {
                    commentData = null;
                }
                MyUtils.hideInput(this);
                break;
        }
    }

    //删除帖子
    private void deletePost() {
        RetrofitManager.getInstance("https://test.api.example")
                .create(HttpApis.class).getDeletePost(Integer.parseInt(MyUtils.getUserId()), dataBean.type, dataBean.sourceId, pid, getAccToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseHttpBean>() {
            @Override
            public void accept(BaseHttpBean baseBean) throws Exception {
                if (baseBean.code == 0) {
                    ToastUtils.showCenter("删除成功");
                    finish();
                } else {
                    ToastUtils.show(baseBean.msg + "");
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
     * Posts a new forward (type 3) whose p-fields point at this post, built from what was typed
     * and, for a reply, the quote chain. Example: a reply to reply R under comment C sends the
     * text, then "//@" R's author ":" R's text, then "//@" C's author ":" C's text.
     */
    private void sharePostByComment() {
        try {
            Map map = new HashMap();
            map.put("uid", Integer.parseInt(MyUtils.getUserId()));
            map.put("username", getUserName());
            map.put("animalId", dataBean.animalId);
            map.put("animalTypeId", dataBean.animalTypeId);
            map.put("type", 3);
            map.put("pType", dataBean.type);
            //转赠时使用
            map.put("pPostId", pid);
            map.put("pSourceId", dataBean.sourceId);
            // With only commentData set, the content starts with a reply prefix naming the
            // comment's author and ends with the quoted comment. With no comment target, the typed
            // text is sent alone.
            if (commentData != null && commentData.id != 0) {
                if (reCommentData != null && reCommentData.id != 0) {
                    map.put("content", edit_comment.getText().toString() + "//@" + reCommentData.username + ":" + reCommentData.content +
                            "//@" + commentData.username + ":" + commentData.content);
                    ArrayList<AtFollowListBean.UserData> userData = new ArrayList<>();
                    userData.add(new AtFollowListBean.UserData(commentData.uid, commentData.username));
                    userData.add(new AtFollowListBean.UserData(reCommentData.uid, reCommentData.username));
                    if (reCommentData.mentionsArr != null) {
                        userData.addAll(reCommentData.mentionsArr);
                    }
                    // Adds the authors of both quoted comments and the reply's mentions to the
                    // box's at-list, so getParamsPost below sends them as mentions.
                    edit_comment.addAtList(userData);
                } else {
                    map.put("content", "回复@" + commentData.username + ":" + edit_comment.getText().toString() + "//@" + commentData.username + ":" + commentData.content);
                    edit_comment.addAtContent(commentData.uid, commentData.username);
                }
            } else {
                map.put("content", edit_comment.getText().toString());
            }
            RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class).
                    postPost(getParamsPost(map, edit_comment.getAtList(), null), getAccToken()).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UpLoadAlbumHttpBean>() {
                @Override
                public void accept(UpLoadAlbumHttpBean bean) throws Exception {
                    if (null != dialog && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (bean.code == 0) {
                        // A successful forward reloads the forwards tab. The tab title count is
                        // not updated here.
                        shareFragment.refresh();
                    } else {
                        ToastUtils.show(bean.msg == null ? "" : bean.msg);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (null != dialog && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    LogUtils.showLog("result=error" + throwable.getMessage());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Chooses a preview image for the share screen. A video cover is used if any video exists. A
     * picture thumbnail is used whenever there is a picture, so only a post without one sends an
     * empty string. A forwarded post reads the p-prefixed fields.
     */
    private void sharePost() {
        String picUrl = "";
        boolean isLength = false;
        if (dataBean.isForward == 1) {
            if (dataBean.pVideosArr != null && dataBean.pVideosArr.size() > 0) {
                isLength = true;
            }
            if (!isLength) {
                if (dataBean.pPics != null && dataBean.pPics.size() > 0) {
                    picUrl = dataBean.pPics.get(0).urlThumb;
                }
            } else {
                picUrl = dataBean.pVideosArr.get(0).picUrl;
            }

        } else {
            if (dataBean.videosArr != null && dataBean.videosArr.size() > 0) {
                isLength = true;
            }
            if (!isLength) {
                if (dataBean.pics != null && dataBean.pics.size() > 0) {
                    picUrl = dataBean.pics.get(0).urlThumb;
                }
            } else {
                picUrl = dataBean.videosArr.get(0).picUrl;
            }
        }

        // With no comment chosen, only post data goes to the forward screen. Otherwise the
        // comment's text, author and id also go as "comment", "cUserName", "cUid", "cUhead" and
        // "parentId".
        if (shareData == null || shareData.uid == 0) {
            startActivity(new Intent(this, SharePostAct.class)
                    .putExtra("pid", pid)
                    .putExtra("type", type)
                    .putExtra("aId", dataBean.animalId)
                    .putExtra("aTypeId", dataBean.animalTypeId)
                    .putExtra("name", dataBean.username)
                    .putExtra("content", dataBean.isForward == 1 ? (isEmpty(dataBean.pTitle) ? dataBean.pDesc : dataBean.pTitle) : (isEmpty(dataBean.title) ? dataBean.desc : dataBean.title))
                    .putExtra("pic", picUrl)
                    .putExtra("video", isLength)
                    .putExtra("pSourceId", dataBean.sourceId)
            );
        } else {
            Bundle bundle = new Bundle();
            // The mention list travels in a Bundle as a Serializable, together with the picked
            // reply when one is set.
            bundle.putSerializable("userData", (Serializable) shareData.mentionsArr);
            if (reCommentData != null && reCommentData.id != 0) {
                bundle.putSerializable("recomment", reCommentData);
            }
            startActivity(new Intent(this, SharePostAct.class)
                    .putExtra("pid", pid)
                    .putExtra("type", type)
                    .putExtra("aId", dataBean.animalId)
                    .putExtra("aTypeId", dataBean.animalTypeId)
                    .putExtra("name", dataBean.username)
                    .putExtra("content", dataBean.isForward == 1 ? (isEmpty(dataBean.pTitle) ? dataBean.pDesc : dataBean.pTitle) : (isEmpty(dataBean.title) ? dataBean.desc : dataBean.title))
                    .putExtra("pic", picUrl)
                    .putExtra("video", isLength)
                    .putExtra("comment", shareData.content)
                    .putExtra("cUserName", shareData.username)
                    .putExtra("cUid", shareData.uid)
                    .putExtra("cUhead", shareData.userHead)
                    .putExtra("pSourceId", dataBean.sourceId)
                    .putExtra("parentId", shareData.id)
                    .putExtras(bundle)
            );
        }


    }

    //收藏
    private void collPost() {
        RetrofitManager.getInstance("https://test.api.example")
                .create(HttpApis.class).getCollPost(Integer.parseInt(MyUtils.getUserId()), dataBean.type, dataBean.sourceId, pid, getAccToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseCommitHttpBean>() {
            @Override
            public void accept(BaseCommitHttpBean baseBean) throws Exception {
                if (baseBean.code == 0) {
                    if (baseBean.data == 1) {
                        ToastUtils.show("收藏成功");
                    } else {
                        ToastUtils.show("取消收藏");
                    }
                } else {
                    ToastUtils.show(baseBean.msg + "");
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
     * Sends the typed text as a comment. commentData.id becomes parentId when set, and a reply to
     * a reply also gets a reply prefix and the reply author's mention.
     */
    private void postComment() {
        try {
            Map map = new HashMap();
            map.put("uid", Integer.parseInt(MyUtils.getUserId()));
            map.put("type", dataBean.type);
            map.put("pid", dataBean.id);
            map.put("sourceId", dataBean.sourceId);
            map.put("animalId", dataBean.animalId);
            map.put("animalTypeId", dataBean.animalTypeId);
            map.put("username", getUserName());
            // A set reCommentData takes this branch even when commentType is 0, because the
            // request shape depends only on these fields.
            if (reCommentData != null && reCommentData.id != 0) {
                // This branch reads commentData.id, so reCommentData is only expected to be set
                // while the reply sheet's commentData is set too. reCommentData stays set after a
                // successful post until the reply sheet closes or the share-event handler clears it.
                map.put("parentId", commentData.id);
                ArrayList<AtFollowListBean.UserData> user = new ArrayList<>();
                user.add(new AtFollowListBean.UserData(reCommentData.uid, reCommentData.username));
                edit_comment.addAtList(user);
                map.put("content", "回复@" + reCommentData.username + "：" + edit_comment.getText().toString());
            } else {
                if (commentData != null && commentData.id != 0) {
                    map.put("parentId", commentData.id);
                }
                map.put("content", edit_comment.getText().toString());
            }

            RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class).postCommentPost(getParamsPost(map, edit_comment.getAtList(), null), getAccToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseHttpBean>() {
                        @Override
                        public void accept(BaseHttpBean bean) throws Exception {
                            if (null != dialog && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (bean.code == 0) {
                                // The reply list is refetched only while the sheet is open.
                                // getDataNum then updates the tab counts and refreshes the
                                // comments tab if the reply count changed.
                                if (commentData != null && lin_recomment.getVisibility() == View.VISIBLE) {
                                    getCommentList(commentData.id);
                                }
                                ToastUtils.show(commentType != 0 ? "回复成功" : "评论成功");
                                // The box, the post button background and the panel are reset only
                                // on success. A failure keeps the typed text for another try.
                                edit_comment.setText("");
                                tx_post.setBackgroundResource(R.drawable.bg_weak_appcolor_50);
                                lin_comment.setVisibility(View.GONE);
                                view_comment.setVisibility(View.GONE);
                                MyUtils.hideInput(DetailAlbumAct.this);
                                getDataNum();
                            } else {
                                ToastUtils.show((commentType != 0 ? "回复失败：" : "评论失败：") + bean.msg);
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (null != dialog && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            ToastUtils.show("评论失败：服务器错误");
                            LogUtils.showLog("result=error" + throwable.getMessage());
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.show("评论失败：未知错误");
        }

    }


    //被@用户事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AtFollowListBean.UserData userData) {
        edit_comment.addAtContent(userData.uid, userData.username);
    }


    //    刷新加载事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoadMoreRefreshEvent event) {
        // isRefresh was set by the gesture that started the load, so the event stops the matching
        // spinner.
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        // Type 2 also turns load-more off until the next pull-to-refresh, which turns it back on.
        if (event.type == 2) {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    //    评论操作事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final DetailCommentEvent event) {
        // Ignored until the post has loaded, because the menus and requests below read dataBean.
        if (null == dataBean) {
            return;
        }
        // Each event replaces commentData with a fresh object, so an older target is dropped even
        // when the reply sheet is open.
        commentData = new DetailCommentListHttpBean.Data();
        commentData.id = event.commentID;
        commentData.uid = event.uid;
        commentData.username = event.username;
        commentData.content = event.content;
        commentData.mentionsArr = event.userData;
        // Type 1 opens the reply sheet, type 2 opens the input for a direct reply, and any other
        // type shows the action menu.
        if (event.type == 1) {
            showCommentList(event);
        } else if (event.type == 2) {
            commentType = 1;
            view_comment.setVisibility(View.VISIBLE);
            lin_comment.setVisibility(View.VISIBLE);
            MyUtils.showSoftInputFromWindow(this, edit_comment);
        } else {
            // The menu list depends on who wrote the comment. The callbacks switch on the chosen
            // position, 0 to 3.
            MyCustomListDialog customListDialog = new MyCustomListDialog(this, "promiss",
                    commentData.uid == Integer.parseInt(MyUtils.getUserId()) ?
                            list_choose_mine : list_choose, new MyCustomListDialog.CheckCallback() {
                @Override
                public void callback(int ret) {
                    switch (ret) {
                        case 0:
                            commentType = 1;
                            view_comment.setVisibility(View.VISIBLE);
                            lin_comment.setVisibility(View.VISIBLE);
                            edit_comment.setHint("回复@" + commentData.username);
                            MyUtils.showSoftInputFromWindow(DetailAlbumAct.this, edit_comment);
                            break;
                        case 1:
                            // Builds the forward target from the event rather than from
                            // commentData, so the two are independent objects.
                            shareData = new DetailCommentListHttpBean.Data();
                            shareData.id = event.commentID;
                            shareData.uid = event.uid;
                            shareData.username = event.username;
                            shareData.content = event.content;
                            shareData.mentionsArr = event.userData;
                            sharePost();
                            break;
                        case 2:
                            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("text", commentData.content);
                            clipboardManager.setPrimaryClip(clipData);
                            ToastUtils.show("评论内容已复制，长按可粘贴");
                            break;
                        case 3:
                            // The comment is deleted when the viewer wrote it or wrote the post.
                            // Otherwise the report screen opens.
                            if (commentData.uid == Integer.parseInt(MyUtils.getUserId()) || dataBean.uid == Integer.parseInt(MyUtils.getUserId())) {//删除
                                deleteComment(commentData.id);
                            } else {//举报
                                reportComment(2);
                            }
                            break;
                    }
                }
            });
            customListDialog.show();
        }

    }

    //删除评论
    private void deleteComment(int id) {
        RetrofitManager.getInstance("https://test.api.example")
                .create(HttpApis.class).getDeleteComment(type, Integer.parseInt(MyUtils.getUserId()), dataBean.sourceId, id, pid, getAccToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseHttpBean>() {
            @Override
            public void accept(BaseHttpBean baseBean) throws Exception {
                if (baseBean.code == 0) {
                    ToastUtils.show("删除成功");
                    if (lin_recomment.getVisibility() == View.GONE) {
                        commentData = null;
                    }
                    commentFragment.refresh();
                } else {
                    ToastUtils.show("删除失败：" + baseBean.msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.show("删除失败：服务器错误");
                LogUtils.showLog("result=error" + throwable.getMessage());
            }
        });
    }

    //举报
    private void reportComment(int type) {
        startActivity(new Intent(this, ReprotAct.class)
                .putExtra("pid", pid)
                .putExtra("type", dataBean.type)
                .putExtra("sourceId", dataBean.sourceId));
    }

    /**
     * Fills the sheet's header from the event rather than from a request, then fetches the
     * replies. The reply adapter and its click listener are created on the first call, and later
     * calls only empty the old list.
     */
    private void showCommentList(DetailCommentEvent event) {
        lin_recomment.setVisibility(View.VISIBLE);
        view_recomment.setVisibility(View.VISIBLE);
        GlideUtils.loadCircl(this, event.userhead, img_recomment_img, R.mipmap.mine_defeault_head);
        tx_recomment_name.setText(event.username);
        tx_recomment_content.setText(SpanStringUtils.getEmotionContent(1, this, tx_recomment_content, event.content, getUserData(event.userData)));
        tx_recomment_time.setText(MyUtils.transferLongToDate("MM-dd HH:mm", event.time));
        tx_recomment_zan.setText(event.recommendAdd > 0 ? event.recommendAdd + "" : "赞");
        if (event.isLike == 1) {
            tx_recomment_zan.setTextColor(ContextCompat.getColor(this, R.color.appcolor));
            Drawable drawable = getResources().getDrawable(R.mipmap.zan_appcolor);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tx_recomment_zan.setCompoundDrawables(drawable, null, null, null);
        } else {
            tx_recomment_zan.setTextColor(ContextCompat.getColor(this, R.color.gray_88));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_zan_num);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tx_recomment_zan.setCompoundDrawables(drawable, null, null, null);
        }

        if (adapter_replice == null) {
            adapter_replice = new CommentRepliceListAdapter();
            recyclerView_recomment.setAdapter(adapter_replice);
            adapter_replice.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                    // Rapid repeated taps are dropped before any menu or like request is made.
                    if (MyUtils.isFasterClick()) {
                        return;
                    }
                    // A tap on the reply's content opens the action menu. A tap on any other child
                    // view likes or unlikes that reply at its position.
                    if (view.getId() == R.id.item_comment_replice_content) {
                        ArrayList<PromissionModel> list = adapter_replice.getData().get(position).uid
                                == Integer.parseInt(MyUtils.getUserId()) ? list_choose_mine :
                                list_choose;
                        MyCustomListDialog customListDialog = new MyCustomListDialog(DetailAlbumAct.this, "promiss", list, new MyCustomListDialog.CheckCallback() {
                            @Override
                            public void callback(int ret) {
                                switch (ret) {
                                    case 0:
                                        // Reply to a reply: postComment will send commentData.id
                                        // as parent, add the reply author's mention and prefix the
                                        // text.
                                        commentType = 2;
                                        reCommentData = adapter_replice.getData().get(position);
                                        view_comment.setVisibility(View.VISIBLE);
                                        lin_comment.setVisibility(View.VISIBLE);
                                        edit_comment.setHint("回复@" + reCommentData.username);
                                        MyUtils.showSoftInputFromWindow(DetailAlbumAct.this, edit_comment);
                                        break;
                                    case 1:
                                        reCommentData = adapter_replice.getData().get(position);
                                        // Forwards the sheet's top comment with the picked reply
                                        // attached through reCommentData. The mention list holds
                                        // only the top comment's author.
                                        shareData = new DetailCommentListHttpBean.Data();
                                        shareData.id = commentData.id;
                                        shareData.uid = commentData.uid;
                                        shareData.username = commentData.username;
                                        shareData.content = commentData.content;
                                        HomeRecommendBean.UserData data = new HomeRecommendBean.UserData();
                                        data.uid = commentData.uid;
                                        data.username =commentData.username;
                                        List<HomeRecommendBean.UserData> list = new ArrayList<>();
                                        list.add(data);
                                        shareData.mentionsArr = list;
                                        sharePost();
                                        break;
                                    case 2:
                                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                        ClipData clipData = ClipData.newPlainText("text", adapter_replice.getData().get(position).content);
                                        clipboardManager.setPrimaryClip(clipData);
                                        ToastUtils.show("评论内容已复制，长按可粘贴");
                                        break;
                                    case 3:
                                        // Same rule as for top comments: delete when the viewer
                                        // wrote the reply or the post, otherwise report.
                                        if (adapter_replice.getData().get(position).uid == Integer.parseInt(MyUtils.getUserId()) || dataBean.uid == Integer.parseInt(MyUtils.getUserId())) {//删除
                                            deleteComment(adapter_replice.getData().get(position).id);
                                        } else {//举报
                                            reportComment(2);
                                        }
                                        break;
                                }
                            }
                        });
                        customListDialog.show();
                    } else {
                        postZan(dataBean.type, pid, dataBean.sourceId, adapter_replice.getData().get(position).id, position);
                    }
                }
            });
        } else {
            adapter_replice.getData().clear();
            adapter_replice.notifyDataSetChanged();
        }
        // The sheet slides in while getCommentList loads its replies.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.translate_bottomin);
        lin_recomment.startAnimation(animation);
        getCommentList(event.commentID);
    }


    /**
     * Asks for page 1 with a page size of 1000, so every reply the server returns comes in one
     * request. The list is emptied first so that results are never appended twice.
     */
    private void getCommentList(int id) {
        adapter_replice.getData().clear();
        adapter_replice.notifyDataSetChanged();
        RetrofitManager.getInstance("https://test.api.example")
                .create(HttpApis.class)
                .getCommentRepliceList(dataBean.type, Integer.parseInt(MyUtils.getUserId()), pid, id, 1, 1000, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DetailCommentListHttpBean>() {
            @Override
            public void accept(DetailCommentListHttpBean detailCommentListHttpBean) throws Exception {
                if (detailCommentListHttpBean.code == 0) {
                    if (detailCommentListHttpBean.data != null && detailCommentListHttpBean.data.size() > 0) {
                        adapter_replice.getData().addAll(detailCommentListHttpBean.data);
                        adapter_replice.notifyDataSetChanged();
                    }
                    // The total is the number of rows actually held after this load. A nonzero
                    // code leaves the list empty and the old title in place.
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

    //    分享事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final DetailShareEvent event) {
        // The quick-tap guard applies only once the pager adapter exists, so the first share after
        // loading is never dropped.
        if (null != adapter && MyUtils.isFastClick()) {//避免重复加点
            return;
        }
        // Clears both comment targets so sharePost does not attach a stale reply and a later
        // comment is not sent as a reply.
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
     * Converts mention entries into the form the emoji and mention text builder takes. Returns
     * null for a null or empty list.
     */
    private List<AtFollowListBean.UserData> getUserData(List<HomeRecommendBean.UserData> userDatas) {
        List<AtFollowListBean.UserData> list = null;
        if (userDatas != null && userDatas.size() > 0) {
            list = new ArrayList<>();
            for (HomeRecommendBean.UserData userData : userDatas) {
                list.add(new AtFollowListBean.UserData(userData.uid, userData.username, ""));
            }
        }
        return list;
    }

    /**
     * type 2 shares to the timeline and any other value shares to a chat. Without the client
     * installed, it only shows a toast.
     */
    private void shareWechat(int type) {
        String APP_ID = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装或更新微信客户端");
            return;
        }
        MengChongApplication.wxShare = true;
        // The thumbnail is fetched and compressed on a new thread. Looper.prepare lets
        // Looper-dependent calls run there, and loop is never called.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = dataBean.shareUrl;
                WXMediaMessage msg = new WXMediaMessage(webpageObject);
                msg.title = dataBean.username + "：" + dataBean.desc;
                msg.description = "我在宠物部落上传了新照片，快来看啊！";
                String url = (dataBean.pics == null || dataBean.pics.size() == 0)
                        ? dataBean.userHead : dataBean.pics.get(0).urlThumb;
                Bitmap bitmap = MyUtils.getBitmap(url);
                // Falls back to the app logo when no bitmap is returned, then scales it to 120x120
                // for the message thumbnail.
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo);
                }
                Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
                msg.thumbData = MyUtils.bmpToByteArray(thumb, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                req.scene = type == 2 ?
                        SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
            }
        }.start();

    }

    /**
     * Makes a transaction tag from the given prefix and the current time in milliseconds, or from
     * the time alone when the prefix is null.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * All three callbacks are empty, so the results of QQ and Qzone shares are ignored.
     */
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {

        }

        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError e) {
        }
    };

    /**
     * Uses the same title, summary, link and image choice as the WeChat share. The image is the
     * first picture's thumbnail, or the author's avatar when there are no pictures.
     */
    public void shareQQ() {
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.seldeto.app.fileprovider");
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", dataBean.username + "：" + dataBean.desc);
        params.putString("summary", "我在宠物部落上传了新照片，快来看啊！");
        params.putString("targetUrl", dataBean.shareUrl);
        params.putString("imageUrl", (dataBean.pics == null || dataBean.pics.size() == 0)
                ? dataBean.userHead : dataBean.pics.get(0).urlThumb);
        params.putString("appName", "宠物部落");
        params.putInt("cflag", 2);
        mTencent.shareToQQ(this, params, qqShareListener);
    }

    /**
     * Qzone takes the image as a list, which here holds the single image chosen the same way as
     * for the other shares.
     */
    private void shareToQzeno() {
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.seldeto.app.fileprovider");
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", dataBean.username + "：" + dataBean.desc);//必填
        params.putString("summary", "我在宠物部落上传了新照片，快来看啊！");//选填
        params.putString("targetUrl", dataBean.shareUrl);
        ArrayList<String> imgs = new ArrayList<>();
        imgs.add((dataBean.pics == null || dataBean.pics.size() == 0)
                ? dataBean.userHead : dataBean.pics.get(0).urlThumb);
        params.putStringArrayList("imageUrl", imgs);
        mTencent.shareToQzone(this, params, qqShareListener);
    }

    /**
     * Holds the activity's own fragments list rather than a copy. Titles are read live from
     * list_type, so renaming the tabs needs no new adapter.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public MyFragmentPagerAdapter(FragmentManager fm, int behavior, List<Fragment> fragments) {
            super(fm, behavior);
            this.mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list_type.get(position);
        }
    }

}
