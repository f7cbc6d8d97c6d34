/*
 * Shows one post and lets the viewer act on it. getData fetches the post by the intent's id,
 * source id and type, fills the author header, the like and follow state and the title, loads the
 * body into the WebView and, on its first success only, builds a five-tab pager with two
 * indicators. Most clicks are dropped until that first load sets dataBean. The shared fields
 * commentData, reCommentData and shareData are set by events from the tabs and by the reply sheet,
 * and they decide whether postComment, sharePostByComment and sharePost target the post, a comment
 * or a reply.
 */
package com.seldeto.app.act;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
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

public class DetailArticleAct extends AppCompatActivity {

    @BindView(R.id.article_detail_space)
    View space;

    @BindView(R.id.article_detail_headimg)
    AppCompatImageView img_head;

    @BindView(R.id.article_detail_nickname)
    AppCompatTextView tx_name;

    @BindView(R.id.article_detail_time)
    AppCompatTextView tx_time;

    /**
     * Follow button. It is hidden for the post's own author; otherwise its text, colour and
     * background show whether dataBean.isFollow is 1, and postFoucs switches them only after the
     * server confirms.
     */
    @BindView(R.id.article_detail_follow)
    AppCompatTextView tx_follow;

    @BindView(R.id.article_detail_title)
    AppCompatTextView tx_title;

    @BindView(R.id.article_detail_pettype_name)
    AppCompatTextView tx_petName;

    /**
     * Like control for the post itself. Its colour and icon follow dataBean.isLike, and tapping it
     * sends a like toggle through postZan.
     */
    @BindView(R.id.article_detail_zan_num)
    AppCompatTextView tx_zan;

    /**
     * Both indicators show the same titles from list_type and are both bound to viewPager in
     * setViewPager, so whichever one is on screen follows page changes and switches pages on tap.
     */
    @BindView(R.id.article_detail_indicator)
    MagicIndicator indicator;

    @BindView(R.id.article_detail_indicator_copy)
    MagicIndicator indicator_copy;

    /**
     * Pager holding the five tab fragments. Each place here that changes the page calls
     * resetHeight with the same index first.
     */
    @BindView(R.id.article_detail_viewpager)
    NoScrollViewPager viewPager;

    /**
     * Comment box. Mentions picked through MyFocusListAct or added while building a reply are
     * stored in it through addAtContent and addAtList, and getAtList hands them to the request
     * parameters when a comment or forward is posted.
     */
    @BindView(R.id.article_detail_comment_layout_edit)
    AtMeEditText edit_comment;

    @BindView(R.id.article_detail_refresh)
    SmartRefreshLayout refreshLayout;

    /**
     * Its scroll listener in initViews shows lin_top once the page scrolls past the first
     * indicator and hides it again on the way back.
     */
    @BindView(R.id.article_detail_scorllview)
    GradationScrollView scrollView;

    @BindView(R.id.article_detail_top_layout)
    LinearLayout lin_top;

    /**
     * The composer panel and the backdrop view_comment are shown and hidden together by every path
     * that opens or closes the composer.
     */
    @BindView(R.id.article_detail_comment_layout)
    ConstraintLayout lin_comment;
    /**
     * Send button; its background marks whether the box holds text, and postComment resets it
     * after a successful post.
     */
    @BindView(R.id.article_detail_comment_post)
    AppCompatTextView tx_post;
    @BindView(R.id.article_detail_bg)
    View view_comment;

    @BindView(R.id.article_detail_comment_layout_emoji)
    AppCompatImageView img_emoji;

    /**
     * Checkbox icon for also forwarding the post when a comment is sent; its image mirrors
     * isShare.
     */
    @BindView(R.id.article_detail_comment_layout_choseimg)
    AppCompatImageView img_share;

    /**
     * Reply sheet for one comment. Its visibility doubles as state: postComment reloads the reply
     * list only while it is VISIBLE, and hiding the composer or deleting a comment clears
     * commentData only while it is GONE, so replies keep their target while the sheet is open.
     */
    @BindView(R.id.article_detail_recomment_layout)
    ConstraintLayout lin_recomment;
    @BindView(R.id.article_detail_recomment_headimg)
    AppCompatImageView img_recomment_img;
    @BindView(R.id.article_detail_recomment_nickname)
    AppCompatTextView tx_recomment_name;
    @BindView(R.id.article_detail_recomment_content)
    AppCompatTextView tx_recomment_content;
    @BindView(R.id.article_detail_recomment_time)
    AppCompatTextView tx_recomment_time;
    /**
     * Like label for the comment at the top of the reply sheet. Its text holds the count, with the
     * plain like label standing for zero, and its colour holds the like state; both postZan
     * overloads read these back instead of keeping separate fields.
     */
    @BindView(R.id.article_detail_recomment_zan)
    AppCompatTextView tx_recomment_zan;
    @BindView(R.id.article_detail_recomment_recycler)
    RecyclerView recyclerView_recomment;
    @BindView(R.id.article_detail_recomment_bg)
    View view_recomment;
    @BindView(R.id.article_detail_readnum)
    AppCompatTextView tx_readnum;

    /**
     * Holds the post body, an H5 page loaded from the URL in the detail response; initWebView
     * configures it before any load.
     */
    @BindView(R.id.article_detail_web)
    WebView webView;

    @BindView(R.id.article_detail_recomment_title)
    AppCompatTextView tx_recomment_title;

    @BindView(R.id.article_detail_toolbartitle)
    AppCompatTextView tx_toolbar_title;

    @BindView(R.id.article_detail_level)
    AppCompatTextView tx_level;

    /**
     * Kept so later count changes can call refresh on just the affected tab and load-more can
     * reach the comment list. All three stay null until setViewPager first builds the pager after
     * a successful load.
     */
    private DetailShareFragment shareFragment;
    private DetailZanFragment zanFragment;
    private DetailCommentFragment commentFragment;

    /**
     * Only chooses the wording of the success or failure toast in postComment; whether a post goes
     * to the post, a comment or a reply is decided by commentData and reCommentData.
     */
    private int commentType = 0;//0.评论 1.回复评论 2.回复回复

    /**
     * Post id from the intent extra "id", 0 when absent. It is sent with the detail request and
     * most others, while the post like and the comment request use dataBean.id from the response.
     */
    private int pid = 0;

    /**
     * Source id from the intent. Only the two post detail requests use this field; every later
     * request takes dataBean.sourceId from the response.
     */
    private int sourceId = 0;

    /**
     * Starts as the intent's "type" extra and is overwritten by the post's own type on each
     * successful getData. getDataNum, deleteComment and sharePost send this field, while the other
     * requests send dataBean.type.
     */
    private int type = 0;

    /**
     * 100 marks "not measured yet": the first scroll callback that finds it still 100 replaces it
     * with the first indicator's top. With a top of 640, scrolling to y 700 shows lin_top,
     * scrolling back to 600 hides it, and exactly 640 changes nothing.
     */
    private int height = 100;

    CommonNavigator commonNavigator;
    CommonNavigator commonNavigator_copy;
    /**
     * Five tab titles in page order: forwards, comments, two blank entries, likes. Both navigator
     * adapters and the pager adapter read this list directly, so it must be refilled before their
     * notifyDataSetChanged, and index i must stay matched to fragment i.
     */
    private List<String> list_type = new ArrayList<>();
    /**
     * Filled once by setViewPager in the same order as list_type and handed to the pager adapter
     * as the same list object.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private MyFragmentPagerAdapter adapter;

    /**
     * Null until the first successful getData; while it is null every click except back, and every
     * DetailCommentEvent, is ignored. getDataNum replaces it only when a count has changed, and
     * postZan and postFoucs update its like and follow flags in place.
     */
    private PostDetailHttpBean.Data dataBean;
    /**
     * Flipped by the emoji button; the keyboard listener swaps the emotion layout between GONE and
     * INVISIBLE only while this is false.
     */
    private boolean isEmoji = true;

    private EmotionMainFragment emotionMainFragment;

    private OnlyImageAdapter adapter_pic;

    /**
     * When true, sending a comment also posts a forward of the post through sharePostByComment.
     * Only the forward checkbox changes it, so the choice persists across sends until tapped
     * again.
     */
    private boolean isShare = false;

    private CommentRepliceListAdapter adapter_replice;

    WebSettings mWebSettings;

    /**
     * Records whether the last pull was a refresh or a load-more, so the LoadMoreRefreshEvent
     * handler finishes the matching animation.
     */
    private boolean isRefresh = true;

    /**
     * Rebuilt on every picture tap and handed to ImageShowAct.
     */
    private String[] images = null;
    private ImageView[] imageViews = null;

    /**
     * Shown just before a comment is sent and dismissed in both callbacks of postComment and of
     * sharePostByComment, whichever finishes; each checks isShowing first.
     */
    private MyLoadingDialog dialog;

    //评论操作菜单
    private ArrayList<PromissionModel> list_choose = new ArrayList<PromissionModel>() {
        {
            // The menu callbacks switch on the tapped row's position, 0 to 3, not on the ids given
            // here, so the row order must match those switch cases. getData clears this list and
            // refills it on each load, putting delete or report fourth depending on whether the
            // viewer wrote the post.
            add(new PromissionModel("回复", 1, false));
            add(new PromissionModel("转发", 2, false));
            add(new PromissionModel("复制", 3, false));
            add(new PromissionModel("举报", 4, false));
        }
    };

    //自己评论的操作菜单
    private ArrayList<PromissionModel> list_choose_mine = new ArrayList<PromissionModel>() {
        {
            // Shown instead of list_choose when the comment's author is the viewer; same order,
            // with delete as the fourth row.
            add(new PromissionModel("回复", 1, false));
            add(new PromissionModel("转发", 2, false));
            add(new PromissionModel("复制", 3, false));
            add(new PromissionModel("删除", 4, false));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tab fragments are built again with their values, as BaseActivity does.
        super.onCreate(null);
        // On API 21 and up the window draws content under a transparent status bar; the spacer
        // sized in initViews keeps the header below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //内容延伸至整个屏幕，并且状态栏与内容背景相融合
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 状态栏透明
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // These TBS settings reach QbSdk before setContentView inflates the layout that contains
        // the WebView, so this step has to stay ahead of that call.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        setContentView(R.layout.act_article_detail);
        // Views must be bound before initViews or any callback touches them.
        ButterKnife.bind(this);
        dialog = new MyLoadingDialog(this);
        // Pairs with the unregister in onDestroy; the @Subscribe methods below need it to receive
        // mention, refresh, comment and share events.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected void initViews() {
        //改变状态栏的高度
        ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        space.setLayoutParams(layoutParams);

        // All three extras default to 0 when missing, and they must be read before getData at the
        // end of this method sends them.
        type = getIntent().getIntExtra("type", 0);
        pid = getIntent().getIntExtra("id", 0);
        sourceId = getIntent().getIntExtra("sourceId", 0);

        // The picture adapter is created and cleared in this activity; its click listener below
        // opens ImageShowAct for its pictures.
        adapter_pic = new OnlyImageAdapter();

        initWebView();

        // Binds the emoji panel to the comment box and the emoji button, so it must run after
        // Butter Knife has filled both.
        initEmotionMainFragment(edit_comment);

        // Typing @ opens MyFocusListAct; a picked user that arrives as an
        // AtFollowListBean.UserData event is inserted into the box by onMessageEvent.
        edit_comment.setOnAtInputListener(new AtMeEditText.OnAtInputListener() {
            @Override
            public void OnAtCharacterInput() {
                startActivity(new Intent(DetailArticleAct.this, MyFocusListAct.class));
            }
        });

        edit_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the send button's look follows the text; the send click checks for empty
                // text on its own.
                if (s.length() > 0)
                    tx_post.setBackgroundResource(R.drawable.bg_appcolor_50);
                else
                    tx_post.setBackgroundResource(R.drawable.bg_weak_appcolor_50);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //刷新加载
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load-more pages the comment tab through commentFragment, while refresh re-reads the
            // whole post; the load-more animation ends through LoadMoreRefreshEvent and the
            // refresh one in the getData callbacks.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isRefresh = false;
                commentFragment.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh = true;
                getData();
                // Re-enabled on every refresh because a LoadMoreRefreshEvent of type 2 turns it
                // off.
                refreshlayout.setEnableLoadMore(true);
            }
        });

        adapter_pic.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap rebuilds both arrays from the adapter's data, and every slot of
                // imageViews holds the tapped view. With three pictures and the second tapped,
                // images has the three URLs, imageViews holds that one view three times, and
                // position is 1.
                images = new String[adapter.getData().size()];
                imageViews = new ImageView[images.length];
                for (int i = 0; i < images.length; i++) {
                    images[i] = adapter_pic.getData().get(i).url;
                    imageViews[i] = (ImageView) view;
                }
                ImageShowAct.startImageActivity(DetailArticleAct.this, imageViews, images, position);
            }
        });

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Saves the keyboard height under "soft_input_height" on every show. Outside emoji
                // mode the emotion layout moves from GONE to INVISIBLE while the keyboard is up
                // and back to GONE when it hides.
                SharePrefrenceUtils.putIntByInfo(DetailArticleAct.this, "soft_input_height", height);
                if (emotionMainFragment != null && !isEmoji) {
                    if (emotionMainFragment.mEmotionKeyboard.mEmotionLayout.getVisibility() == View.GONE) {
                        emotionMainFragment.mEmotionKeyboard.mEmotionLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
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
                if (height == 100)
                    height = indicator.getTop();
                // Strict comparisons, so at y equal to the measured top nothing changes; the
                // visibility checks keep the same state from being set again on every scroll
                // event.
                if (y > height && lin_top.getVisibility() == View.GONE)
                    lin_top.setVisibility(View.VISIBLE);
                else if (y < height && lin_top.getVisibility() == View.VISIBLE)
                    lin_top.setVisibility(View.GONE);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Load-more stays enabled only while page 1 is selected; every other page turns it
            // off.
            @Override
            public void onPageSelected(int position) {
                if (position != 1)
                    refreshLayout.setEnableLoadMore(false);
                else
                    refreshLayout.setEnableLoadMore(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // First load. setViewPager runs from its success callback, so the tabs exist only after a
        // response with code 0.
        getData();
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    private void initWebView() {
        mWebSettings = webView.getSettings();
        // Appends an app marker and the version name to the default user agent before any page
        // loads.
        mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() + " seldeto-android-v" + MyUtils.getVersionName());
        LogUtils.showLog(mWebSettings.getUserAgentString());
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        // With caching off, the body page is fetched from the network on every load, including
        // each pull-to-refresh through getData.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setDomStorageEnabled(true);  //开启 DOM storage API 功能
        mWebSettings.setDatabaseEnabled(true); //开启 database storage API 功能
        // Each override here only calls super, so page loading and errors behave as in the default
        // client.
        webView.setWebViewClient(new WebViewClient() {
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);

            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                return true;
            }
        });
    }

    /**
     * A fresh panel replaces whatever fragment is in the emoji container, and the transaction is
     * added to the back stack; the empty bundle carries no arguments.
     */
    public void initEmotionMainFragment(EditText edit) {
        //构建传递参数
        Bundle bundle = new Bundle();
        //创建表情面板实例并绑定编辑框
        emotionMainFragment = (EmotionMainFragment) EmotionMainFragment.newInstance(EmotionMainFragment.class, bundle);
        emotionMainFragment.bindToContentView(edit, img_emoji);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.article_detail_comment_layout_emoji_layout, emotionMainFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void getData() {
        // Clears the picture adapter, the menu rows and the tab titles first so the response
        // refills them from scratch rather than appending to the previous load.
        adapter_pic.getData().clear();
        adapter_pic.notifyDataSetChanged();
        list_choose.clear();
        list_type.clear();

        // Needs the stored user id to be a decimal number, since Integer.parseInt throws before
        // the request is built otherwise.
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .getPostDetail(pid, sourceId, type, Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PostDetailHttpBean>() {
                    @Override
                    public void accept(PostDetailHttpBean result) throws Exception {
                        // Code 0 is success; any other code only shows the server message and
                        // leaves the screen as the previous load left it.
                        if (result.code == 0) {//获取成功
                            dataBean = result.data;
                            // Overwrites the field so later getDataNum and deleteComment calls
                            // send the post's own type rather than the intent's.
                            type = result.data.type;
                            // Types 1 and 5 get one toolbar heading, every other type the second
                            // heading.
                            if (result.data.type == 1 || result.data.type == 5) {
                                tx_toolbar_title.setText("文章详情");
                            } else {
                                tx_toolbar_title.setText("日志详情");
                            }
                            GlideUtils.loadCircl(DetailArticleAct.this, result.data.userHead, img_head, R.mipmap.mine_defeault_head);
                            tx_name.setText("" + result.data.username);
                            tx_level.setText("Lv "+result.data.userLevel);
                            // The level badge is hidden for level 0 or below.
                            tx_level.setVisibility(result.data.userLevel > 0?View.VISIBLE:View.GONE);
                            tx_time.setText(result.data.aTTime);
                            tx_readnum.setText("阅读量 "+result.data.views);
                            list_choose.add(new PromissionModel("回复", 1, false));
                            list_choose.add(new PromissionModel("转发", 2, false));
                            list_choose.add(new PromissionModel("复制", 3, false));
                            // Author check compares the stored user id string with the post's uid
                            // turned into text, so "42" matches "" + 42.
                            if (MyUtils.getUserId().equals("" + result.data.uid)) {//作者本人
                                tx_follow.setVisibility(View.GONE);
                                list_choose.add(new PromissionModel("删除", 4, false));
                            } else {
                                list_choose.add(new PromissionModel("举报", 4, false));
                                if (result.data.isFollow == 1) {
                                    tx_follow.setText("已关注");
                                    tx_follow.setTextColor(ContextCompat.getColor(DetailArticleAct.this, R.color.gray_bc));
                                    tx_follow.setBackgroundResource(R.drawable.bg_white_graybb_50);
                                } else {
                                    tx_follow.setText("+ 关注");
                                    tx_follow.setTextColor(ContextCompat.getColor(DetailArticleAct.this, R.color.appcolor));
                                    tx_follow.setBackgroundResource(R.drawable.bg_white_appcolor_50);
                                }
                            }
                            // isLike 1 shows the app-colour text and icon, anything else the grey
                            // ones. setBounds must come before setCompoundDrawables, which draws
                            // each drawable at its own bounds.
                            if (result.data.isLike == 1) {
                                tx_zan.setTextColor(ContextCompat.getColor(DetailArticleAct.this, R.color.appcolor));
                                Drawable drawable = DetailArticleAct.this.getResources().getDrawable(R.mipmap.zan_appcolor);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tx_zan.setCompoundDrawables(drawable, null, null, null);
                            } else {
                                tx_zan.setTextColor(ContextCompat.getColor(DetailArticleAct.this, R.color.gray_88));
                                Drawable drawable = DetailArticleAct.this.getResources().getDrawable(R.mipmap.icon_zan_num);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tx_zan.setCompoundDrawables(drawable, null, null, null);
                            }
                            // Builds emoji spans and mention links for the title; with type 1,
                            // getUserData lists the parent author first and then the parent's
                            // mentions.
                            tx_title.setText(SpanStringUtils.getEmotionContent(1, DetailArticleAct.this, tx_title, "" + result.data.title, getUserData(1, result.data)));
                            //宠物标签
                            tx_petName.setText(result.data.typeName);
                            webView.loadUrl(result.data.h5Url);
                            // Each title carries its count only when above 0. With 0 forwards, 12
                            // replies and 3 likes the list becomes the plain forward label, "评论
                            // 12", two blanks, then "赞 3".
                            list_type.add(result.data.sharetimes > 0 ? "转发 " + result.data.sharetimes : "转发");
                            list_type.add(result.data.replies > 0 ? "评论 " + result.data.replies : "评论");
                            list_type.add("");
                            list_type.add("");
                            if (result.data.recommendAdd > 0) {
                                list_type.add("赞 " + result.data.recommendAdd);
                            } else
                                list_type.add("赞");
                            // All flags false: the first call builds the pager, and later reloads
                            // only re-render the titles without reloading any tab.
                            setViewPager(false, false, false);
                        } else
                            ToastUtils.show(result.msg);
                        // Ends the pull-to-refresh animation for success and server errors alike;
                        // the error callback ends it too.
                        refreshLayout.finishRefresh();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        refreshLayout.finishRefresh();
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Counts may have changed on another screen, so they are re-read on return once the post has
     * loaded.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (dataBean != null)
            getDataNum();
    }

    /**
     * Repeats the detail request after a like, a comment or a return to the screen, updating only
     * the read count, the tab titles and the tabs whose counts moved.
     */
    private void getDataNum() {
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .getPostDetail(pid, sourceId, type, Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PostDetailHttpBean>() {
                    @Override
                    public void accept(PostDetailHttpBean result) throws Exception {
                        if (result.code == 0) {
                            tx_readnum.setText("阅读量 "+result.data.views);
                            // When forwards, likes and replies all match the stored post, the
                            // titles, tabs and dataBean are left as they are.
                            if (dataBean.forwards == result.data.forwards && dataBean.recommendAdd == result.data.recommendAdd && dataBean.replies == result.data.replies)
                                return;
                            list_type.clear();
                            list_type.add(result.data.forwards > 0 ? "转发 " + result.data.forwards : "转发");
                            list_type.add(result.data.replies > 0 ? "评论 " + result.data.replies : "评论");
                            list_type.add("");
                            list_type.add("");
                            if (result.data.recommendAdd > 0) {
                                list_type.add("赞 " + result.data.recommendAdd);
                            } else
                                list_type.add("赞");
                            // Each flag refreshes one tab. Going from 2 forwards, 5 replies and 1
                            // like to 2, 6 and 1 refreshes only the comment tab.
                            setViewPager(dataBean.forwards != result.data.forwards, dataBean.replies != result.data.replies, (dataBean.recommendAdd != result.data.recommendAdd));
                            // Stored only after the comparison so the flags above are computed
                            // against the old counts.
                            dataBean = result.data;
                        } else
                            ToastUtils.show(result.msg);
                        refreshLayout.finishRefresh();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * foucs true follows and false unfollows; the click handler passes the inverse of the current
     * isFollow. Nothing on screen changes until the server returns code 0.
     */
    public void postFoucs(int uuid, boolean foucs, String username) {
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .postFocus(Integer.parseInt(MyUtils.getUserId()), MyUtils.getUserName(), uuid, username, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean result) throws Exception {
                        if (result.code == 0) {
                            if (foucs) {
                                ToastUtils.showCenterShort("关注成功");
                                dataBean.isFollow = 1;
                                tx_follow.setText("已关注");
                                tx_follow.setTextColor(ContextCompat.getColor(DetailArticleAct.this, R.color.gray_bc));
                                tx_follow.setBackgroundResource(R.drawable.bg_white_graybb_50);
                                // Sticky, so a subscriber that registers later still gets the
                                // latest follow change; the event carries the user id as text and
                                // 0 after following, 1 after unfollowing.
                                EventBus.getDefault().postSticky(new RefreshEvent("follow", "" + uuid, 0, 0));
                            } else {
                                dataBean.isFollow = 0;
                                ToastUtils.showCenterShort("取消关注");
                                tx_follow.setText("+ 关注");
                                tx_follow.setTextColor(ContextCompat.getColor(DetailArticleAct.this, R.color.appcolor));
                                tx_follow.setBackgroundResource(R.drawable.bg_white_appcolor_50);
                                EventBus.getDefault().postSticky(new RefreshEvent("follow", "" + uuid, 1, 0));
                            }
                        } else
                            ToastUtils.show(result.msg == null ? "" : result.msg);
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
        // finish() runs first, so back always ends the activity even though
        // initEmotionMainFragment added a back stack entry.
        finish();
        super.onBackPressed();
    }

    /**
     * Toggles a like on the post; result.data.status 1 means liked after the call, any other value
     * unliked. With isReComment false it also calls getDataNum so the likes tab title and list
     * catch up.
     */
    private void postZan(int type, int id, int sourceId, boolean isReComment) {
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .postZan(Integer.parseInt(MyUtils.getUserId()), id, type, sourceId, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZanHttpBean>() {
                    @Override
                    public void accept(ZanHttpBean result) throws Exception {
                        if (result.code == 0) {
                            if (isReComment) {
                                if (tx_recomment_zan != null) {
                                    int zanNum = 0;
                                    // The label's text is parsed back into a number, the plain
                                    // like label counting as 0. From "4", status 1 gives 5; from
                                    // "1", status 0 gives 0, which shows the plain label again.
                                    if (!tx_recomment_zan.getText().toString().trim().equals("赞")) {
                                        zanNum = Integer.parseInt(tx_recomment_zan.getText().toString().trim());
                                    }
                                    if (result.data.status == 1) {
                                        zanNum++;
                                        tx_recomment_zan.setTextColor(ContextCompat.getColor(DetailArticleAct.this, R.color.appcolor));
                                        Drawable drawable = DetailArticleAct.this.getResources().getDrawable(R.mipmap.zan_appcolor);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        tx_recomment_zan.setCompoundDrawables(drawable, null, null, null);
                                    } else {
                                        zanNum--;
                                        tx_recomment_zan.setTextColor(ContextCompat.getColor(DetailArticleAct.this, R.color.gray_88));
                                        Drawable drawable = DetailArticleAct.this.getResources().getDrawable(R.mipmap.icon_zan_num);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        tx_recomment_zan.setCompoundDrawables(drawable, null, null, null);
                                    }
                                    tx_recomment_zan.setText(zanNum > 0 ? "" + zanNum : "赞");
                                }
                            } else {
                                getDataNum();
                                if (result.data.status == 1) {
                                    dataBean.isLike = 1;
                                    tx_zan.setTextColor(ContextCompat.getColor(DetailArticleAct.this, R.color.appcolor));
                                    Drawable drawable = DetailArticleAct.this.getResources().getDrawable(R.mipmap.zan_appcolor);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    tx_zan.setCompoundDrawables(drawable, null, null, null);
                                    ToastUtils.showCenterShort("被您点赞真开心");
                                } else {
                                    tx_zan.setTextColor(ContextCompat.getColor(DetailArticleAct.this, R.color.gray_88));
                                    Drawable drawable = DetailArticleAct.this.getResources().getDrawable(R.mipmap.icon_zan_num);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    tx_zan.setCompoundDrawables(drawable, null, null, null);
                                    dataBean.isLike = 0;
                                    ToastUtils.showCenterShort("已取消");
                                }
                            }
                        } else
                            ToastUtils.show(result.msg == null ? "" : result.msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Toggles a like on a comment or reply. Position -1 targets the top comment of the reply sheet
     * and 0 or more indexes adapter_replice. The new state is inferred from the state before the
     * tap, not read from the response.
     */
    private void postZan(int type, int pid, int sourceId, int commentId, int position) {
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .postCommentZan(Integer.parseInt(MyUtils.getUserId()), type, sourceId, commentId, pid, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean result) throws Exception {
                        if (result.code == 0) {
                            if (position < 0) {
                                // -1 is the reply sheet's top comment. Its like state is read from the header's colour.
                                boolean like = tx_recomment_zan.getCurrentTextColor() != ContextCompat.getColor(DetailArticleAct.this, R.color.appcolor);
                                String text = tx_recomment_zan.getText().toString().trim();
                                int num = (text.equals("赞") ? 0 : Integer.parseInt(text)) + (like ? 1 : -1);
                                tx_recomment_zan.setTextColor(ContextCompat.getColor(DetailArticleAct.this, like ? R.color.appcolor : R.color.gray_88));
                                Drawable drawable = getResources().getDrawable(like ? R.mipmap.zan_appcolor : R.mipmap.icon_zan_num);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tx_recomment_zan.setCompoundDrawables(drawable, null, null, null);
                                tx_recomment_zan.setText(num > 0 ? num + "" : "赞");
                                ToastUtils.showCenterShort(like ? "被您点赞真开心" : "已取消");
                            } else if (adapter_replice.getData().get(position).isLike == 1){
                                adapter_replice.getData().get(position).isLike = 0;
                                adapter_replice.getData().get(position).recommendAdd--;
                                adapter_replice.notifyDataSetChanged();
                                ToastUtils.showCenterShort("已取消");
                            }else{
                                adapter_replice.getData().get(position).isLike = 1;
                                adapter_replice.getData().get(position).recommendAdd++;
                                adapter_replice.notifyDataSetChanged();
                                ToastUtils.showCenterShort("被您点赞真开心");
                            }
                        } else
                            ToastUtils.show(result.msg == null ? "" : result.msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Two modes keyed on commonNavigator. The first call builds the fragments, the adapter and
     * both navigators; each later call only makes the navigators re-read list_type and refreshes
     * the tabs whose flag is true. dataBean must be set before the first call.
     */
    private void setViewPager(boolean share, boolean comment, boolean zan) {
        if (commonNavigator != null) {
            commonNavigator.notifyDataSetChanged();
            commonNavigator_copy.notifyDataSetChanged();
            if (share) {
                shareFragment.refresh();
            }
            if (zan)
                zanFragment.refresh();
            if (comment)
                commentFragment.refresh();
            return;
        }
        // This order fixes the page indices: 0 forwards, 1 comments, 2 and 3 the extra fragments,
        // 4 likes, matching list_type, the load-more check on page 1 and the tap check on 2 and 3.
        shareFragment = new DetailShareFragment(pid, dataBean.type, viewPager);
        commentFragment = new DetailCommentFragment(pid, dataBean.type, viewPager, dataBean.sourceId);
        zanFragment = new DetailZanFragment(pid, dataBean.type, viewPager, dataBean.sourceId);
        fragments.add(shareFragment);
        fragments.add(commentFragment);
        fragments.add(new DetailThreeFragment(pid, dataBean.type, viewPager));
        fragments.add(new DetailFourFragment(pid, dataBean.type, viewPager));
        fragments.add(zanFragment);
        // Only the current page's fragment reaches RESUMED, while the offscreen limit of 5 keeps
        // all five pages attached, so refresh and loadMore can reach tabs that are not on screen.
        adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(5);
        //顶部指示器
        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the five titles evenly across the width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list_type.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                BoldSelectTitleView simplePagerTitleView = new BoldSelectTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(DetailArticleAct.this, R.color.gray_99));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(DetailArticleAct.this, R.color.gray_33));
                simplePagerTitleView.setText(list_type.get(i));
                simplePagerTitleView.setTextSize(16f);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tabs 2 and 3 have blank titles and ignore taps, so a tap on a title can
                        // only land on page 0, 1 or 4.
                        if (i != 2 && i != 3) {
                            viewPager.resetHeight(i);
                            viewPager.setCurrentItem(i);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(DetailArticleAct.this, R.color.appcolor));
                indicator.setLineHeight(MyUtils.dip2px(2));
                return indicator;
            }
        });

        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);

        // The copy navigator repeats the same title, tap and indicator setup for indicator_copy;
        // both read list_type, so the refresh path notifies each one.
        commonNavigator_copy = new CommonNavigator(this);
        commonNavigator_copy.setAdjustMode(true);
        commonNavigator_copy.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list_type.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                BoldSelectTitleView simplePagerTitleView = new BoldSelectTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(DetailArticleAct.this, R.color.gray_99));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(DetailArticleAct.this, R.color.gray_33));
                simplePagerTitleView.setText(list_type.get(i));
                simplePagerTitleView.setTextSize(16f);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (i != 2 && i != 3) {
                            viewPager.resetHeight(i);
                            viewPager.setCurrentItem(i);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(DetailArticleAct.this, R.color.appcolor));
                indicator.setLineHeight(MyUtils.dip2px(2));
                return indicator;
            }
        });

        indicator_copy.setNavigator(commonNavigator_copy);
        ViewPagerHelper.bind(indicator_copy, viewPager);

        //默认显示第二个页面的高度
        viewPager.resetHeight(1);
        // Opens on the comment tab; the resulting page selection of 1 leaves load-more enabled.
        viewPager.setCurrentItem(1);
    }

    /**
     * Type 1 builds mentions for the title: the parent author first, then each entry of
     * pMentionsArr, but only when pMentionsArr has entries; otherwise null, so a title without
     * parent mentions gets no parent author link either. Any other type uses mentionsArr alone.
     */
    private List<AtFollowListBean.UserData> getUserData(int type, PostDetailHttpBean.Data data) {
        if (type == 1) {//文章标题
            if (data.pMentionsArr != null && data.pMentionsArr.size() > 0) {
                List<AtFollowListBean.UserData> users = new ArrayList<>();
                users.add(new AtFollowListBean.UserData(data.pUid, data.pUsername, ""));
                for (HomeRecommendBean.UserData userData : data.pMentionsArr) {
                    users.add(new AtFollowListBean.UserData(userData.uid, userData.username, ""));
                }
                return users;
            }
        } else {
            if (data.mentionsArr != null && data.mentionsArr.size() > 0) {
                List<AtFollowListBean.UserData> users = new ArrayList<>();
                for (HomeRecommendBean.UserData userData : data.mentionsArr) {
                    users.add(new AtFollowListBean.UserData(userData.uid, userData.username, ""));
                }
                return users;
            }
        }
        return null;
    }

    /**
     * Serves pre-built fragments from the list passed in, which is the activity's own fragments
     * list, and takes page titles from list_type.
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

    @OnClick({R.id.article_detail_follow, R.id.article_detail_views_num, R.id.article_detail_back, R.id.article_detail_share_wechat, R.id.article_detail_share_friend, R.id.article_detail_headimg,
            R.id.article_detail_comment_layout_choseimg, R.id.article_detail_recomment_comment, R.id.article_detail_comment_post, R.id.article_detail_right_image, R.id.article_detail_zan_num,
            R.id.article_detail_recomment_bottom_comment, R.id.article_detail_recomment_close, R.id.article_detail_recomment_zan, R.id.article_detail_comment_layout_emoji,
            R.id.article_detail_comment_layout, R.id.article_detail_comment_num, R.id.article_detail_comment_layout_ate, R.id.article_detail_share_qq, R.id.article_detail_share_qzone, R.id.article_detail_comment_layout_chosetx})
    public void onClick(View view) {
        // Back is handled before the dataBean check so it works while the post is still loading;
        // every other click is ignored until the first load succeeds.
        if (view.getId() == R.id.article_detail_back) {
            finish();
            return;
        }
        if (dataBean == null)
            return;
        switch (view.getId()) {
            case R.id.article_detail_back://返回
                finish();
                break;
            case R.id.article_detail_comment_layout_chosetx://选择转发
            case R.id.article_detail_comment_layout_choseimg:
                isShare = !isShare;
                img_share.setImageResource(isShare ? R.mipmap.album_post_chose : R.mipmap.album_post_unchose);
                break;
            case R.id.article_detail_right_image://分享
                // The owner flag and isMine below are computed the same way; isMine picks delete
                // or report for choice 2. The share card uses a prefix for type 7 titles, the
                // description, the first picture's thumbnail or the author head when there are
                // none, and the share URL.
                ShareBottomPopWindow popWindow = new ShareBottomPopWindow(DetailArticleAct.this, (dataBean.uid == Integer.parseInt(MyUtils.getUserId()) ? true : false));
                popWindow.setShareInfo((dataBean.type == 7 ? "[萌宠日记]" : "") + dataBean.title, dataBean.desc,
                        (dataBean.pics == null || dataBean.pics.size() == 0) ? dataBean.userHead : dataBean.pics.get(0).urlThumb, dataBean.shareUrl);
                boolean isMine = (dataBean.uid == Integer.parseInt(MyUtils.getUserId()) ? true : false);
                popWindow.setCallBack(new ShareBottomPopWindow.ShareBottomPopCallBack() {
                    @Override
                    public void chooseType(int type) {
                        // Each choice checks login first and opens LoginAct instead when the
                        // viewer is logged out.
                        switch (type) {
                            case 1://转发
                                if (!MyUtils.isLogin()) {
                                    startActivity(new Intent(DetailArticleAct.this, LoginAct.class));
                                    return;
                                }
                                sharePost();
                                break;
                            case 2://举报或删除
                                if (!MyUtils.isLogin()) {
                                    startActivity(new Intent(DetailArticleAct.this, LoginAct.class));
                                    return;
                                }
                                if (isMine)
                                    deletePost();
                                else
                                    reportComment(1);
                                break;
                            case 3://收藏
                                if (!MyUtils.isLogin()) {
                                    startActivity(new Intent(DetailArticleAct.this, LoginAct.class));
                                    return;
                                }
                                collPost();
                                break;
                        }
                    }
                });
                popWindow.showWindows(refreshLayout);
                break;
            case R.id.article_detail_zan_num://点赞
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(DetailArticleAct.this, LoginAct.class));
                    return;
                }
                postZan(dataBean.type, dataBean.id, dataBean.sourceId, false);
                break;
            case R.id.article_detail_comment_num://评论
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(DetailArticleAct.this, LoginAct.class));
                    return;
                }
                // commentType 0 only sets the toast wording; where the text goes is still decided
                // by commentData and reCommentData.
                commentType = 0;
                view_comment.setVisibility(View.VISIBLE);
                lin_comment.setVisibility(View.VISIBLE);
                edit_comment.setHint("请输入评论内容");
                MyUtils.showSoftInputFromWindow(DetailArticleAct.this, edit_comment);
                break;
            case R.id.article_detail_headimg:
                startActivity(new Intent(this, UserHomepageAct.class).putExtra("uid", dataBean.uid));
                break;
            case R.id.article_detail_views_num://转发
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(DetailArticleAct.this, LoginAct.class));
                    return;
                }
                // Clearing shareData makes sharePost take the plain-post branch instead of
                // forwarding a comment kept from an earlier menu action.
                shareData = null;
                sharePost();
                break;
            case R.id.article_detail_recomment_close:
                // The listener is attached right after the start; when the slide-out ends, the
                // sheet and its backdrop hide and both comment targets are cleared, so the next
                // text goes to the post itself.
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
            case R.id.article_detail_recomment_zan://评论点赞
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(DetailArticleAct.this, LoginAct.class));
                    return;
                }
                // commentData is the sheet's top comment here, and -1 selects the header branch in
                // postZan.
                postZan(dataBean.type, pid, dataBean.sourceId, commentData.id, -1);
                break;
            case R.id.article_detail_recomment_bottom_comment://回复评论
            case R.id.article_detail_recomment_comment:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(DetailArticleAct.this, LoginAct.class));
                    return;
                }
                // commentType 1 with commentData set makes postComment send a reply to that
                // comment.
                commentType = 1;
                view_comment.setVisibility(View.VISIBLE);
                lin_comment.setVisibility(View.VISIBLE);
                edit_comment.setHint("回复@" + commentData.username);
                MyUtils.showSoftInputFromWindow(DetailArticleAct.this, edit_comment);
                break;
            case R.id.article_detail_comment_post://发布评论
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(DetailArticleAct.this, LoginAct.class));
                    return;
                }
                // Empty text is rejected before the loading dialog appears or any request starts.
                if (edit_comment.getText().toString().length() < 1)
                    return;
                if (dialog != null)
                    dialog.show();
                // sharePostByComment is called right after, on the same thread, so it still reads
                // the typed text before postComment's success callback clears the box.
                postComment();
                if (isShare) {
                    sharePostByComment();
                }
                break;
            case R.id.article_detail_comment_layout://隐藏评论
                // Closing the composer clears the text and resets the send button; commentData
                // survives while the reply sheet is open so further replies keep their target.
                lin_comment.setVisibility(View.GONE);
                view_comment.setVisibility(View.GONE);
                edit_comment.setText("");
                tx_post.setBackgroundResource(R.drawable.bg_weak_appcolor_50);
                if (lin_recomment.getVisibility() == View.GONE)
                    commentData = null;
                MyUtils.hideInput(DetailArticleAct.this);//收起输入法
                break;
            case R.id.article_detail_follow://关注
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(DetailArticleAct.this, LoginAct.class));
                    return;
                }
                // Follows when not yet following and unfollows when isFollow is 1.
                postFoucs(dataBean.uid, dataBean.isFollow != 1, dataBean.username);
                break;
            case R.id.article_detail_comment_layout_emoji:
                isEmoji = !isEmoji;
                break;
            case R.id.article_detail_comment_layout_ate:
                startActivity(new Intent(DetailArticleAct.this, MyFocusListAct.class));
                break;
            case R.id.article_detail_share_wechat://微信分享好友
                // 1 sends to a chat and 2 to the timeline.
                shareWechat(1);
                break;
            case R.id.article_detail_share_friend://微信分享朋友圈
                shareWechat(2);
                break;
            case R.id.article_detail_share_qq:
                shareQQ();
                break;
            case R.id.article_detail_share_qzone:
                shareToQzeno();
                break;
        }
    }

    /**
     * Deletes the post using the intent's id and the post's type and source id, and closes the
     * screen on success.
     */
    private void deletePost() {
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .getDeletePost(Integer.parseInt(MyUtils.getUserId()), dataBean.type, dataBean.sourceId, pid, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean result) throws Exception {
                        if (result.code == 0) {
                            ToastUtils.showCenter("删除成功");
                            finish();
                        } else
                            ToastUtils.show("" + result.msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Posts a forward of this post, type 3 with the parent type, id and source id, using the
     * comment text. Without a comment target the text goes as typed; replying to a comment or a
     * reply adds a chain of quoted parents and mentions their authors.
     */
    private void sharePostByComment() {
        try {
            Map<String, Object> json = new HashMap<>();
            json.put("uid", Integer.parseInt(MyUtils.getUserId()));
            json.put("username", MyUtils.getUserName());
            json.put("animalId", dataBean.animalId);
            json.put("animalTypeId", dataBean.animalTypeId);
            json.put("type", 3);
            json.put("pType", dataBean.type);
            json.put("pPostId", pid);
            json.put("pSourceId", dataBean.sourceId);
            if (commentData == null || commentData.id == 0) {
                json.put("content", edit_comment.getText().toString());
            } else if (reCommentData != null && reCommentData.id != 0) {//评论回复
                // Reply to a reply: the typed text, then the reply, then the top comment. Text
                // "ok" on reply "yes" by b under comment "hi" by a gives "ok//@b:yes//@a:hi", and
                // a, b and b's mentions join the mention list.
                json.put("content", edit_comment.getText().toString() + "//@" + reCommentData.username + ":" + reCommentData.content + "//@" + commentData.username + ":" + commentData.content);
                ArrayList<AtFollowListBean.UserData> users = new ArrayList<>();
                users.add(new AtFollowListBean.UserData(commentData.uid, commentData.username));
                users.add(new AtFollowListBean.UserData(reCommentData.uid, reCommentData.username));
                if (reCommentData.mentionsArr != null)
                    users.addAll(reCommentData.mentionsArr);
                edit_comment.addAtList(users);
            } else {//评论
                // Reply to a comment: "ok" on "hi" by a becomes the reply prefix naming a, then
                // ":ok//@a:hi", and a is mentioned.
                json.put("content", "回复@" + commentData.username + ":" + edit_comment.getText().toString() + "//@" + commentData.username + ":" + commentData.content);
                edit_comment.addAtContent(commentData.uid, commentData.username);
            }
            RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                    .postPost(MyUtils.getParamsPost(json, edit_comment.getAtList(), null), MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UpLoadAlbumHttpBean>() {
                        @Override
                        public void accept(UpLoadAlbumHttpBean result) throws Exception {
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            if (result.code == 0) {//上传成功
                                // On success only the forwards tab reloads.
                                shareFragment.refresh();
                            } else {//失败
                                ToastUtils.show(result.msg == null ? "" : result.msg);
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
     * The comment being forwarded, set from the comment menu, the reply sheet menu and
     * DetailShareEvent. When it is non-null with a non-zero uid, sharePost forwards it instead of
     * the bare post.
     */
    DetailCommentListHttpBean.Data shareData;
    /**
     * The reply inside the reply sheet chosen to answer or forward; non-null with a non-zero id,
     * it turns postComment and sharePostByComment into replies to that reply.
     */
    DetailCommentListHttpBean.Data reCommentData;

    /**
     * Opens SharePostAct to forward this post, or a comment on it. For a forwarded post the
     * parent's media is used. A video sets the video extra and uses the first video's cover.
     * Otherwise the first picture's thumbnail is taken when there is one, so no picture leaves
     * pic empty.
     */
    private void sharePost() {
        boolean isVideo = false;
        String pic = "";
        if (dataBean.isForward == 1) {
            isVideo = (dataBean.pVideosArr != null && dataBean.pVideosArr.size() > 0 ? true : false);
            if (!isVideo)
                pic = (dataBean.pPics != null && dataBean.pPics.size() > 0) ? dataBean.pPics.get(0).urlThumb : "";
            else
                pic = dataBean.pVideosArr.get(0).picUrl;
        } else {
            isVideo = (dataBean.videosArr != null && dataBean.videosArr.size() > 0 ? true : false);
            if (!isVideo)
                pic = (dataBean.pics != null && dataBean.pics.size() > 0) ? dataBean.pics.get(0).urlThumb : "";
            else
                pic = dataBean.videosArr.get(0).picUrl;
        }
        // Comment branch: passes the comment's mentions, text and author, parentId as the comment
        // id, and the reply as "recomment" when one is set. Content in both branches is the
        // parent's title for a forwarded post or the post's own title, falling back to the
        // description when the title is empty.
        if (shareData != null && shareData.uid != 0) {//评论回复
            Bundle bundle = new Bundle();
            bundle.putSerializable("userData", (Serializable) shareData.mentionsArr);
            if (reCommentData != null && reCommentData.id != 0)//评论下的回复
                bundle.putSerializable("recomment",reCommentData);
            startActivity(new Intent(DetailArticleAct.this, SharePostAct.class)
                    .putExtra("pid", pid).putExtra("type", type).putExtra("aId", dataBean.animalId)
                    .putExtra("aTypeId", dataBean.animalTypeId).putExtra("name", dataBean.username)
                    .putExtra("content", (dataBean.isForward == 1 ? (MyUtils.isEmpty(dataBean.pTitle) ? dataBean.pDesc : dataBean.pTitle) : (MyUtils.isEmpty(dataBean.title) ? dataBean.desc : dataBean.title)))
                    .putExtra("pic", pic).putExtra("video", isVideo).putExtra("comment", shareData.content)
                    .putExtra("cUserName", shareData.username).putExtra("cUid", shareData.uid).putExtra("cUhead", shareData.userHead)
                    .putExtra("pSourceId", dataBean.sourceId).putExtra("parentId", shareData.id).putExtras(bundle));
        } else
            startActivity(new Intent(DetailArticleAct.this, SharePostAct.class)
                    .putExtra("pid", pid).putExtra("type", type).putExtra("aId", dataBean.animalId)
                    .putExtra("aTypeId", dataBean.animalTypeId).putExtra("name", dataBean.username)
                    .putExtra("content", (dataBean.isForward == 1 ? (MyUtils.isEmpty(dataBean.pTitle) ? dataBean.pDesc : dataBean.pTitle) : (MyUtils.isEmpty(dataBean.title) ? dataBean.desc : dataBean.title)))
                    .putExtra("pic", pic).putExtra("video", isVideo).putExtra("pSourceId", dataBean.sourceId));
    }

    /**
     * Toggles the collection state; data 1 means collected after the call, anything else removed.
     */
    private void collPost() {
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .getCollPost(Integer.parseInt(MyUtils.getUserId()), dataBean.type, dataBean.sourceId, pid, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseCommitHttpBean>() {
                    @Override
                    public void accept(BaseCommitHttpBean result) throws Exception {
                        if (result.code == 0) {
                            if (result.data == 1)
                                ToastUtils.show("收藏成功");
                            else
                                ToastUtils.show("取消收藏");
                        } else
                            ToastUtils.show("" + result.msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Builds the comment request from the post and the typed text. Without reCommentData it is a
     * top-level comment, or a reply with parentId when commentData has an id. With reCommentData,
     * parentId is still the top comment's id, the reply's author joins the mentions, and the
     * content gets a reply prefix naming them.
     */
    private void postComment() {
        try {
            HashMap<String, Object> json = new HashMap<>();
            json.put("uid", Integer.parseInt(MyUtils.getUserId()));
            json.put("type", dataBean.type);
            json.put("pid", dataBean.id);
            json.put("sourceId", dataBean.sourceId);
            json.put("animalId", dataBean.animalId);
            json.put("animalTypeId", dataBean.animalTypeId);
            json.put("username", MyUtils.getUserName());
            if (reCommentData == null || reCommentData.id == 0) {
                if (commentData != null && commentData.id != 0)
                    json.put("parentId", commentData.id);
                json.put("content", edit_comment.getText().toString());
            } else {
                json.put("parentId", commentData.id);
                ArrayList<AtFollowListBean.UserData> users = new ArrayList<>();
                users.add(new AtFollowListBean.UserData(reCommentData.uid, reCommentData.username));
                edit_comment.addAtList(users);
                json.put("content", "回复@" + reCommentData.username + "：" + edit_comment.getText().toString());
            }
            RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                    .postCommentPost(MyUtils.getParamsPost(json, edit_comment.getAtList(), null), MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseHttpBean>() {
                        @Override
                        public void accept(BaseHttpBean result) throws Exception {
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            if (result.code == 0) {
                                // The reply list reloads only while the sheet is open; getDataNum
                                // then refreshes the comment tab when the reply count moved.
                                if (commentData != null && lin_recomment.getVisibility() == View.VISIBLE) {
                                    getCommentList(commentData.id);
                                }
                                ToastUtils.show(commentType == 0 ? "评论成功" : "回复成功");
                                edit_comment.setText("");
                                tx_post.setBackgroundResource(R.drawable.bg_weak_appcolor_50);
                                lin_comment.setVisibility(View.GONE);
                                view_comment.setVisibility(View.GONE);
                                MyUtils.hideInput(DetailArticleAct.this);//收起输入法
                                getDataNum();
                            } else {
                                ToastUtils.show((commentType == 0 ? "评论失败：" : "回复失败：") + result.msg);
                            }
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
            ToastUtils.show("评论失败：未知错误");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AtFollowListBean.UserData event) {//@用户
        edit_comment.addAtContent(event.uid, event.username);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoadMoreRefreshEvent event) {//上下拉刷新
        // Finishes whichever animation isRefresh recorded; event type 2 also disables load-more
        // until a refresh or a return to page 1 re-enables it.
        if (isRefresh)
            refreshLayout.finishRefresh();
        else
            refreshLayout.finishLoadMore();
        if (event.type == 2)
            refreshLayout.setEnableLoadMore(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DetailCommentEvent event) {//评论用户
        // Events that arrive before the first load are dropped.
        if (dataBean == null)
            return;
        // The event's comment becomes the target for replies, copying and the menu actions below.
        commentData = new DetailCommentListHttpBean.Data();
        commentData.id = event.commentID;
        commentData.uid = event.uid;
        commentData.username = event.username;
        commentData.content = event.content;
        commentData.mentionsArr = event.userData;
        // Type 1 opens the reply sheet, type 2 opens the composer to reply, and any other value
        // opens the action menu, using list_choose_mine for the viewer's own comment.
        if (event.type == 1) {
            showCommentList(event);
        } else if (event.type == 2) {
            commentType = 1;
            view_comment.setVisibility(View.VISIBLE);
            lin_comment.setVisibility(View.VISIBLE);
            MyUtils.showSoftInputFromWindow(DetailArticleAct.this, edit_comment);
        } else {
            new MyCustomListDialog(DetailArticleAct.this, "promiss", ((commentData.uid == Integer.parseInt(MyUtils.getUserId())) ? list_choose_mine : list_choose), new MyCustomListDialog.CheckCallback() {
                        @Override
                        public void callback(int position) {
                            switch (position) {
                                case 0://回复评论
                                    commentType = 1;
                                    view_comment.setVisibility(View.VISIBLE);
                                    lin_comment.setVisibility(View.VISIBLE);
                                    edit_comment.setHint("回复@" + commentData.username);
                                    MyUtils.showSoftInputFromWindow(DetailArticleAct.this, edit_comment);
                                    break;
                                case 1://转发
                                    // Forwarding the comment itself: shareData gets its id,
                                    // author, text and mentions, so sharePost takes its comment
                                    // branch.
                                    shareData = new DetailCommentListHttpBean.Data();
                                    shareData.id = event.commentID;
                                    shareData.uid = event.uid;
                                    shareData.username = event.username;
                                    shareData.content = event.content;
                                    shareData.mentionsArr = event.userData;
                                    sharePost();
                                    break;
                                case 2://复制
                                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                    // 创建普通字符型ClipData
                                    ClipData mClipData = ClipData.newPlainText("text", commentData.content);
                                    // 将ClipData内容放到系统剪贴板里。
                                    cm.setPrimaryClip(mClipData);
                                    ToastUtils.show("评论内容已复制，长按可粘贴");
                                    break;
                                case 3://举报or删除
                                    // Deletes when the viewer wrote the comment or owns the post,
                                    // and reports otherwise.
                                    if (commentData.uid == Integer.parseInt(MyUtils.getUserId()) || dataBean.uid == Integer.parseInt(MyUtils.getUserId()))
                                        deleteComment(commentData.id);
                                    else
                                        reportComment(2);
                                    break;
                            }
                        }
                    }
            ).show();
        }
    }

    /**
     * The parameter named uid is the id of the comment or reply to delete, as both callers pass.
     * On success commentData is cleared unless the reply panel is open, and the comment tab reloads.
     */
    private void deleteComment(int uid) {
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .getDeleteComment(type, Integer.parseInt(MyUtils.getUserId()), dataBean.sourceId, uid, pid, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean result) throws Exception {
                        if (result.code == 0) {
                            ToastUtils.show("删除成功");
                            if (lin_recomment.getVisibility() == View.GONE)
                                commentData = null;
                            commentFragment.refresh();
                        } else
                            ToastUtils.show("删除失败：" + result.msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show("删除失败：服务器错误");
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Opens ReprotAct for the post with its id, type and source id.
     */
    private void reportComment(int status) {
        startActivity(new Intent(DetailArticleAct.this, ReprotAct.class).putExtra("pid", pid).putExtra("type", dataBean.type).putExtra("sourceId", dataBean.sourceId));
    }

    /**
     * The top-level comment currently targeted. DetailCommentEvent sets it; closing the reply
     * sheet and DetailShareEvent clear it, and so do hiding the composer or deleting a comment
     * while the sheet is hidden.
     */
    DetailCommentListHttpBean.Data commentData;

    /**
     * Opens the reply sheet for the event's comment: the header comes from the event, the like
     * label from isLike and the count, then the sheet slides in and its replies load.
     */
    private void showCommentList(DetailCommentEvent event) {
        lin_recomment.setVisibility(View.VISIBLE);
        view_recomment.setVisibility(View.VISIBLE);
        GlideUtils.loadCircl(DetailArticleAct.this, event.userhead, img_recomment_img, R.mipmap.mine_defeault_head);
        tx_recomment_name.setText(event.username);
        tx_recomment_content.setText(SpanStringUtils.getEmotionContent(1, DetailArticleAct.this, tx_recomment_content, event.content, getUserData(event.userData)));
        // event.time is parsed as a long and shown as month-day hour:minute.
        tx_recomment_time.setText(MyUtils.transferLongToDate("MM-dd HH:mm", Long.valueOf(event.time)));
        tx_recomment_zan.setText(event.recommendAdd > 0 ? "" + event.recommendAdd : "赞");
        if (event.isLike == 1) {
            tx_recomment_zan.setTextColor(ContextCompat.getColor(DetailArticleAct.this, R.color.appcolor));
            Drawable drawable = DetailArticleAct.this.getResources().getDrawable(R.mipmap.zan_appcolor);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tx_recomment_zan.setCompoundDrawables(drawable, null, null, null);
        } else {
            tx_recomment_zan.setTextColor(ContextCompat.getColor(DetailArticleAct.this, R.color.gray_88));
            Drawable drawable = DetailArticleAct.this.getResources().getDrawable(R.mipmap.icon_zan_num);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tx_recomment_zan.setCompoundDrawables(drawable, null, null, null);
        }
        // The adapter and its click listener are made once, on the first open; later opens reuse
        // it and clear its rows before the new list arrives.
        if (adapter_replice == null) {
            adapter_replice = new CommentRepliceListAdapter();
            adapter_replice.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Taps that come too soon after the previous one, as MyUtils.isFasterClick
                    // decides, are ignored.
                    if (MyUtils.isFasterClick())
                        return;
                    // Tapping the content opens the menu for that reply; any other child click is
                    // handled as a like.
                    if (view.getId() == R.id.item_comment_replice_content) {
                        ArrayList<PromissionModel> data = (adapter_replice.getData().get(position).uid == Integer.parseInt(MyUtils.getUserId()) ? list_choose_mine : list_choose);
                        MyCustomListDialog.CheckCallback checkCallback = new MyCustomListDialog.CheckCallback() {
                            @Override
                            public void callback(int position1) {
                                switch (position1) {
                                    case 0://回复
                                        commentType = 2;
                                        // Setting reCommentData makes the next send a reply to
                                        // this reply, still filed under commentData.
                                        reCommentData = adapter_replice.getData().get(position);
                                        view_comment.setVisibility(View.VISIBLE);
                                        lin_comment.setVisibility(View.VISIBLE);
                                        edit_comment.setHint("回复@" + reCommentData.username);
                                        MyUtils.showSoftInputFromWindow(DetailArticleAct.this, edit_comment);
                                        break;
                                    case 1://转发
                                        // Forwarding a reply: shareData is the top comment, with
                                        // its author as the only mention, and reCommentData is the
                                        // reply, which sharePost passes along as "recomment".
                                        reCommentData = adapter_replice.getData().get(position);
                                        shareData = new DetailCommentListHttpBean.Data();
                                        shareData.id = commentData.id;
                                        shareData.uid = commentData.uid;
                                        shareData.username = commentData.username;
                                        shareData.content = commentData.content;
                                        HomeRecommendBean.UserData userData = new HomeRecommendBean.UserData();
                                        userData.uid = commentData.uid;
                                        userData.username = commentData.username;
                                        List<HomeRecommendBean.UserData> mentions = new ArrayList<>();
                                        mentions.add(userData);
                                        shareData.mentionsArr = mentions;
                                        sharePost();
                                        break;
                                    case 2://复制
                                        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                        // 创建普通字符型ClipData
                                        ClipData mClipData = ClipData.newPlainText("text", adapter_replice.getData().get(position).content);
                                        // 将ClipData内容放到系统剪贴板里。
                                        cm.setPrimaryClip(mClipData);
                                        ToastUtils.show("评论内容已复制，长按可粘贴");
                                        break;
                                    case 3://举报或删除
                                        if (adapter_replice.getData().get(position).uid == Integer.parseInt(MyUtils.getUserId()) || dataBean.uid == Integer.parseInt(MyUtils.getUserId()))
                                            deleteComment(adapter_replice.getData().get(position).id);
                                        else
                                            reportComment(2);
                                        break;
                                }
                            }
                        };
                        new MyCustomListDialog(DetailArticleAct.this, "promiss", data, checkCallback).show();
                    } else//点赞
                        postZan(dataBean.type, pid, dataBean.sourceId, adapter_replice.getData().get(position).id, position);
                }
            });
            recyclerView_recomment.setAdapter(adapter_replice);
        } else {
            adapter_replice.getData().clear();
            adapter_replice.notifyDataSetChanged();
        }
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.translate_bottomin);
        lin_recomment.startAnimation(animation);
        getCommentList(event.commentID);
    }

    /**
     * Requests page 1 with a page size of 1000, so up to 1000 replies arrive in one call. Rows are
     * cleared first, and the header count is set from the adapter size even when the list comes
     * back empty.
     */
    private void getCommentList(int commentId) {
        adapter_replice.getData().clear();
        adapter_replice.notifyDataSetChanged();
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .getCommentRepliceList(dataBean.type, Integer.parseInt(MyUtils.getUserId()), pid, commentId, 1, 1000, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DetailCommentListHttpBean>() {
                    @Override
                    public void accept(DetailCommentListHttpBean result) throws Exception {
                        if (result.code == 0) {
                            if (result.data != null && result.data.size() > 0) {
                                adapter_replice.getData().addAll(result.data);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DetailShareEvent event) {//评论回复转发回复
        // The fast-click guard applies only once the pager exists; both comment targets are
        // cleared so sharePost sends only this comment.
        if (adapter != null && MyUtils.isFastClick())
            return;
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
     * Converts mention entries for the span builder, returning null for a null or empty list.
     */
    private List<AtFollowListBean.UserData> getUserData(List<HomeRecommendBean.UserData> data) {
        if (data != null && data.size() > 0) {
            List<AtFollowListBean.UserData> users = new ArrayList<>();
            for (HomeRecommendBean.UserData userData : data) {
                users.add(new AtFollowListBean.UserData(userData.uid, userData.username, ""));
            }
            return users;
        }
        return null;
    }

    /**
     * Shared by both QQ share calls. Its callbacks do nothing, so a finished, failed or cancelled
     * share leaves the screen unchanged.
     */
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {

        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Does nothing before the post loads or when WeChat is not installed. The message is built and
     * sent on a new thread, with a thumbnail from the first picture or the author head that falls
     * back to the app logo when no bitmap comes back, scaled to 120 by 120.
     */
    private void shareWechat(int type) {
        if (dataBean == null)
            return;
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装或更新微信客户端");
            return;
        }
        MengChongApplication.wxShare = true;
        new Thread() {
            @Override
            public void run() {
                // Prepares a Looper for this worker thread before the share code runs on it.
                Looper.prepare();
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = dataBean.shareUrl;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = (dataBean.type == 7 ? "[萌宠日记]" : "") + dataBean.title;
                msg.description = dataBean.desc;
                Bitmap bmp = MyUtils.getBitmap((dataBean.pics == null || dataBean.pics.size() == 0) ? dataBean.userHead : dataBean.pics.get(0).urlThumb);
                if (bmp == null) {
                    bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo);
                }
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
                msg.thumbData = MyUtils.bmpToByteArray(thumbBmp, true);  // 设置缩略图
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                // Type 2 picks the timeline scene, and every other value a chat session.
                req.scene = (type == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession);
                api.sendReq(req);
            }
        }.start();

    }

    /**
     * Builds the request tag from "img" followed by the current time in milliseconds, or the bare
     * time when type is null.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Shares the post link to QQ with the title, prefixed for type 7 posts as in the other shares,
     * the description, the link, and the first picture or the author head as image.
     */
    public void shareQQ() {
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.seldeto.app.fileprovider");
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", (dataBean.type == 7 ? "[萌宠日记]" : "") + dataBean.title);
        params.putString("summary", dataBean.desc);
        params.putString("targetUrl", dataBean.shareUrl);
        String imageUrl = ((dataBean.pics == null || dataBean.pics.size() == 0) ? dataBean.userHead : dataBean.pics.get(0).urlThumb);
        params.putString("imageUrl", imageUrl);
        params.putString("appName", "宠物部落");
        params.putInt("cflag", 2);
        mTencent.shareToQQ(DetailArticleAct.this, params, qqShareListener);
    }

    /**
     * Qzone takes the image as a one-element URL list rather than a single string; the other
     * fields match shareQQ.
     */
    private void shareToQzeno() {
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.seldeto.app.fileprovider");
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", (dataBean.type == 7 ? "[萌宠日记]" : "") + dataBean.title);
        params.putString("summary", dataBean.desc);
        params.putString("targetUrl", dataBean.shareUrl);
        ArrayList<String> imageUrls = new ArrayList<String>();
        String pic = ((dataBean.pics == null || dataBean.pics.size() == 0) ? dataBean.userHead : dataBean.pics.get(0).urlThumb);
        imageUrls.add(pic);
        params.putStringArrayList("imageUrl", imageUrls);
        mTencent.shareToQzone(DetailArticleAct.this, params, qqShareListener);
    }
}
