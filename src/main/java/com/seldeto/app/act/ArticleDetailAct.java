/*
 * Shows one post, either an article or a log, chosen by the pid, sourceId and type intent extras.
 * It loads the post from the server, fills the header, opens its H5 body in the WebView and builds
 * a five-tab pager of share, comment and like lists, with two indicators bound to the same pager.
 * A bottom input panel with an emoji fragment and @-mentions posts top-level comments, or replies
 * when commentData is set. EventBus events from the list fragments open the reply sheet, the
 * long-press menu or a share, and close the refresh or load-more indicator. dataBean is set only
 * by a successful getData response and is read by nearly every action, so those actions depend on
 * that response having arrived.
 */
package com.seldeto.app.act;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import com.seldeto.app.views.popwindows.ShareBottomPopWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
 * 文章详情页   和日志详情页
 */

public class ArticleDetailAct extends AppCompatActivity {

    @BindView(R.id.article_detail_toolbartitle)
    AppCompatTextView tx_toolbar_title;
    @BindView(R.id.article_detail_headimg)
    AppCompatImageView img_head;
    @BindView(R.id.article_detail_nickname)
    AppCompatTextView tx_name;
    @BindView(R.id.article_detail_level)
    AppCompatTextView tx_level;
    @BindView(R.id.article_detail_time)
    AppCompatTextView tx_time;
    @BindView(R.id.article_detail_zan_num)
    AppCompatTextView tx_zan;
    @BindView(R.id.article_detail_title)
    AppCompatTextView tx_title;
    @BindView(R.id.article_detail_pettype_name)
    AppCompatTextView tx_petName;
    @BindView(R.id.article_detail_follow)
    AppCompatTextView tx_follow;
    /**
     * Both indicators get identical navigators in setViewPager and are bound to the same
     * viewPager, so selecting a tab in either one moves both.
     */
    @BindView(R.id.article_detail_indicator)
    MagicIndicator indicator;
    @BindView(R.id.article_detail_indicator_copy)
    MagicIndicator indicator_copy;
    @BindView(R.id.article_detail_viewpager)
    NoScrollViewPager viewPager;
    /**
     * Dimmed backdrop shown and hidden together with lin_comment; the click on
     * article_detail_comment_layout is what closes the panel.
     */
    @BindView(R.id.article_detail_bg)
    View view_comment;
    @BindView(R.id.article_detail_comment_layout)
    ConstraintLayout lin_comment;
    /**
     * Bottom sheet listing the replies to one comment; while it is VISIBLE, posting a comment also
     * reloads its reply list.
     */
    @BindView(R.id.article_detail_recomment_layout)
    ConstraintLayout lin_recomment;
    @BindView(R.id.article_detail_recomment_recycler)
    RecyclerView recyclerView_recomment;
    @BindView(R.id.article_detail_comment_layout_edit)
    AtMeEditText edit_comment;
    @BindView(R.id.article_detail_comment_layout_emoji)
    AppCompatImageView img_emoji;
    @BindView(R.id.article_detail_comment_layout_choseimg)
    AppCompatImageView img_share;
    @BindView(R.id.article_detail_comment_post)
    AppCompatTextView tx_post;
    @BindView(R.id.article_detail_web)
    WebView webView;

    @BindView(R.id.article_detail_recomment_bg)
    View view_recomment;
    @BindView(R.id.article_detail_recomment_title)
    AppCompatTextView tx_recomment_title;
    @BindView(R.id.article_detail_recomment_headimg)
    AppCompatImageView img_recomment_img;
    @BindView(R.id.article_detail_recomment_nickname)
    AppCompatTextView tx_recomment_name;
    @BindView(R.id.article_detail_recomment_time)
    AppCompatTextView tx_recomment_time;
    @BindView(R.id.article_detail_recomment_content)
    AppCompatTextView tx_recomment_content;
    @BindView(R.id.article_detail_recomment_zan)
    AppCompatTextView tx_recomment_zan;
    /**
     * Its height is set to the status bar height in initViews, because onCreate lays content out
     * under a transparent status bar.
     */
    @BindView(R.id.article_detail_space)
    View space;
    /**
     * Shown once the scroll offset passes the indicator's top and hidden again below it; see the
     * scroll listener in initViews.
     */
    @BindView(R.id.article_detail_top_layout)
    LinearLayout lin_top;
    @BindView(R.id.article_detail_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.article_detail_scorllview)
    GradationScrollView scrollView;

    /**
     * Built again by every setViewPager call. commentFragment is cast to DetailCommentFragment for
     * loadMore and refresh, so calling those before the first successful load would hit a null
     * reference.
     */
    private Fragment shareFragment;
    private Fragment commentFragment;
    private Fragment zanFragment;


    /**
     * pid and sourceId come from the intent and are not changed afterwards. type starts from the
     * intent too, but each successful getData overwrites it with the server's value.
     */
    private int pid = 0;
    private int sourceId = 0;
    private int type = 0;
    /**
     * 100 is a marker meaning "indicator position not read yet"; the first scroll event replaces
     * it with indicator.getTop().
     */
    private int height = 100;
    /**
     * Detail of the post from the last successful getData; null until then.
     */
    private PostDetailHttpBean.Data dataBean;
    /**
     * Tab titles in tab order: share, comment, two empty placeholders, like. Cleared and refilled
     * by every getData call, so it always holds five entries once a load succeeds.
     */
    private List<String> list_type = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Long-press menu items, rebuilt on each load: reply, share, copy, then delete for the
     * viewer's own post or report otherwise. The dialog callback relies on this order, matching
     * positions 0 to 3.
     */
    private ArrayList<PromissionModel> list_choose = new ArrayList<>();
    private MyFragmentPagerAdapter adapter;
    private OnlyImageAdapter adapter_pic;
    private CommentRepliceListAdapter adapter_replice;
    WebSettings mWebSettings;

    private EmotionMainFragment emotionMainFragment;
    private boolean isEmoji = false;//是否切换表情
    private boolean isShare = false;//是否转发到动态
    /**
     * Tells the LoadMoreRefreshEvent handler whether to close the refresh header or the load-more
     * footer.
     */
    private boolean isRefresh = true;//是否刷新  上拉加载更多

    /**
     * Filled on each picture tap and handed to ImageShowAct, one entry per item in adapter_pic.
     */
    private String[] images = null;
    private ImageView[] imageViews = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tab fragments are built again with their values, as BaseActivity does.
        super.onCreate(null);
        // On API 21 and later the window draws edge to edge with a transparent status bar; the
        // space view makes up the height it covers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置透明状态栏,这样才能让 ContentView 向上
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        //优化，在初始化前设置
        HashMap<String, Object> map = new HashMap<>();
        // Passed to QbSdk before setContentView, which inflates the layout that contains the
        // WebView, so the settings are in place before the web engine is set up.
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        setContentView(R.layout.act_article_detail);
        // Binding has to come before initViews, which reads the bound views straight away.
        ButterKnife.bind(this);
        // Registered before any request is sent, so fragment events posted during the first load
        // reach this activity; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initViews();
    }

    /**
     * Wires every listener after binding. adapter_pic is created before getData, because getData
     * clears its data, and initWebView runs before getData, because the response loads its URL
     * into the WebView.
     */
    protected void initViews() {
        ViewGroup.LayoutParams lp = space.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(ArticleDetailAct.this);
        space.setLayoutParams(lp);

        // Missing extras default to 0 and are sent to the server unchanged.
        type = getIntent().getIntExtra("type", 0);
        pid = getIntent().getIntExtra("id", 0);
        sourceId = getIntent().getIntExtra("sourceId", 0);

        adapter_pic = new OnlyImageAdapter();
        initWebView();
        getData();
        initEmotionMainFragment(edit_comment);
        // Typing @ opens the follow list; a UserData event that later arrives on the bus is
        // inserted as a mention by onMessageEvent.
        edit_comment.setOnAtInputListener(new AtMeEditText.OnAtInputListener() {
            @Override
            public void OnAtCharacterInput() {
                startActivity(new Intent(ArticleDetailAct.this, MyFocusListAct.class));
            }
        });
        edit_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The post button only looks active while there is text; onClick separately
                // refuses to post an empty field.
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

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Set before loadMore so the LoadMoreRefreshEvent reply closes the footer rather
                // than the header.
                isRefresh = false;
                ((DetailCommentFragment) commentFragment).loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // A pull-to-refresh reloads the whole detail, which rebuilds the tab titles and
                // fragments in setViewPager.
                getData();
                // Turns load-more back on after a type-2 LoadMoreRefreshEvent switched it off,
                // whichever tab is showing.
                refreshLayout.setEnableLoadMore(true);
            }
        });

        adapter_pic.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // One URL per adapter item, in adapter order; every slot of imageViews holds the
                // tapped view, and position picks the image to open first.
                images = new String[adapter.getData().size()];
                imageViews = new ImageView[images.length];
                for (int i = 0; i < images.length; i++) {
                    images[i] = adapter_pic.getData().get(i).url;
                    imageViews[i] = (ImageView) view;
                }
                ImageShowAct.startImageActivity(ArticleDetailAct.this, imageViews, images, position);
            }
        });

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //显示软键盘时，保存键盘高度
                SharePrefrenceUtils.putIntByInfo(ArticleDetailAct.this, "soft_input_height", height);
                // Outside emoji mode the emoji layout goes from GONE to INVISIBLE while the
                // keyboard is up, so it keeps its space in the layout without showing;
                // keyBoardHide reverses this. Nothing changes while isEmoji is true.
                if (emotionMainFragment != null && !isEmoji && emotionMainFragment.mEmotionKeyboard.mEmotionLayout.getVisibility() == View.GONE) {
                    emotionMainFragment.mEmotionKeyboard.mEmotionLayout.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                //隐藏键盘时，收起表情布局
                if (emotionMainFragment != null && !isEmoji && emotionMainFragment.mEmotionKeyboard.mEmotionLayout.getVisibility() == View.INVISIBLE) {
                    emotionMainFragment.mEmotionKeyboard.mEmotionLayout.setVisibility(View.GONE);
                }
            }
        });

        scrollView.setScrollViewListener(new GradationScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Example: if the indicator's top is 640, the first scroll sets height to 640; y =
                // 700 then shows lin_top, y = 600 hides it, and y = 640 changes nothing.
                if (height == 100) {//首次滚动时记录指示器位置
                    height = indicator.getTop();
                }
                if (y > height && lin_top.getVisibility() == View.GONE) {
                    lin_top.setVisibility(View.VISIBLE);
                } else if (y < height && lin_top.getVisibility() == View.VISIBLE) {
                    lin_top.setVisibility(View.GONE);
                }

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Load-more is enabled only while page index 1 is selected. Every other page turns
                // it off, and onRefresh turns it back on regardless of the page.
                if (position != 1) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * The user agent gets a fixed tag and MyUtils.getVersionName() appended and is written to the
     * log. JavaScript and plugins are on, page caching is off, and app cache, DOM storage and
     * database storage are on. The client callbacks only delegate to their defaults.
     */
    private void initWebView() {
        mWebSettings = webView.getSettings();
        mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() + " seldeto-android-v" + MyUtils.getVersionName());
        LogUtils.showLog(mWebSettings.getUserAgentString());
        mWebSettings.setJavaScriptEnabled(true);// 设置支持Javascript
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public void onPageStarted(WebView webview, String url, Bitmap favicon) {
                super.onPageStarted(webview, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webview, String url) {
                super.onPageFinished(webview, url);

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

            // Returning true claims every file-chooser request; the callback is never invoked
            // here, so no chooser opens.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                return true;
            }

        });
    }

    /**
     * Creates the emoji fragment and binds it to the given edit text and the emoji button, then
     * puts it in the emoji container.
     */
    public void initEmotionMainFragment(EditText editText) {
        //创建表情fragment实例
        emotionMainFragment = (EmotionMainFragment) EmotionMainFragment.newInstance(EmotionMainFragment.class, new Bundle());
        //bindToContentView方法绑定到主内容编辑框
        emotionMainFragment.bindToContentView(editText, img_emoji);
        //替换fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.article_detail_comment_layout_emoji_layout, emotionMainFragment);
        // onBackPressed is overridden to call finish directly, so the back key does not pop this
        // back-stack entry.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Clears the picture list, the menu items and the tab titles before the request, so a refresh
     * rebuilds each of them from empty rather than appending.
     */
    private void getData() {
        adapter_pic.getData().clear();
        adapter_pic.notifyDataSetChanged();
        list_choose.clear();
        list_type.clear();
        // Integer.parseInt throws on a non-numeric stored user id, before any request is made.
        Observable<PostDetailHttpBean> observable = RetrofitManager.getInstance("https://server.example").create(HttpApis.class).getPostDetail(pid, sourceId, type, Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PostDetailHttpBean>() {
                    @Override
                    public void accept(PostDetailHttpBean data) throws Exception {
                        // A code of 0 means success; any other code only shows the server message,
                        // and the refresh header is left open.
                        if (data.code == 0) {
                            dataBean = data.data;
                            // Later requests, such as deleteComment and the SharePostAct extras,
                            // use this server-supplied type.
                            type = data.data.type;
                            // Types 5 and 1 get the article title; every other type gets the log
                            // title.
                            if (data.data.type == 5 || data.data.type == 1) {
                                tx_toolbar_title.setText("文章详情");
                            } else {
                                tx_toolbar_title.setText("日志详情");
                            }
                            GlideUtils.loadCircl(ArticleDetailAct.this, data.data.userHead, img_head, R.mipmap.mine_defeault_head);
                            tx_name.setText(data.data.username + "");
                            tx_level.setText("Lv " + data.data.userLevel);
                            tx_time.setText(data.data.aTTime);
                            list_choose.add(new PromissionModel("回复", 1, false));
                            list_choose.add(new PromissionModel("转发", 2, false));
                            list_choose.add(new PromissionModel("复制", 3, false));
                            // Ownership is decided by comparing the stored user id string with the
                            // post's uid. Owners get no follow button and a delete item; other
                            // viewers get a report item and a follow button showing the current
                            // isFollow state.
                            if (MyUtils.getUserId().equals(data.data.uid + "")) {
                                tx_follow.setVisibility(View.GONE);
                                list_choose.add(new PromissionModel("删除", 4, false));
                            } else {
                                list_choose.add(new PromissionModel("举报", 4, false));
                                if (data.data.isFollow == 1) {
                                    tx_follow.setText("已关注");
                                    tx_follow.setTextColor(ContextCompat.getColor(ArticleDetailAct.this, R.color.gray_bc));
                                    tx_follow.setBackgroundResource(R.drawable.bg_white_graybb_50);
                                } else {
                                    tx_follow.setText("+ 关注");
                                    tx_follow.setTextColor(ContextCompat.getColor(ArticleDetailAct.this, R.color.appcolor));
                                    tx_follow.setBackgroundResource(R.drawable.bg_white_appcolor_50);
                                }
                            }
                            if (data.data.isLike == 1) {
                                tx_zan.setTextColor(ContextCompat.getColor(ArticleDetailAct.this, R.color.appcolor));
                                Drawable drawable = getResources().getDrawable(R.mipmap.zan_appcolor);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tx_zan.setCompoundDrawables(drawable, null, null, null);
                            } else {
                                tx_zan.setTextColor(ContextCompat.getColor(ArticleDetailAct.this, R.color.gray_88));
                                Drawable drawable = getResources().getDrawable(R.mipmap.icon_zan_num);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tx_zan.setCompoundDrawables(drawable, null, null, null);
                            }
                            // Mode 1 of getUserData supplies the original poster followed by the
                            // post's mention list, so those names can be rendered as mentions in
                            // the title.
                            tx_title.setText(SpanStringUtils.getEmotionContent(1, ArticleDetailAct.this, tx_title, data.data.title + "", getUserData(1, data.data)));
                            tx_petName.setText(data.data.typeName);
                            webView.loadUrl(data.data.h5Url);
                            // A count is shown only when it is positive: sharetimes 3 gives "转发
                            // 3", and 0 gives the bare label. The two empty entries are titles for
                            // the placeholder tabs at index 2 and 3.
                            list_type.add(data.data.sharetimes > 0 ? "转发 " + data.data.sharetimes : "转发");
                            list_type.add(data.data.replies > 0 ? "评论 " + data.data.replies : "评论");
                            list_type.add("");
                            list_type.add("");
                            list_type.add(data.data.recommendAdd > 0 ? "赞 " + data.data.recommendAdd : "赞");
                            // Runs only after list_type holds five titles, because both navigators
                            // size themselves from list_type.
                            setViewPager();
                        } else {
                            ToastUtils.show(data.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A network failure is logged and the refresh spinner is closed.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Apart from this error path, only the LoadMoreRefreshEvent handler calls
                        // finishRefresh.
                        LogUtils.showLog("result=error" + throwable.getMessage());
                        refreshLayout.finishRefresh();
                    }
                });
    }

    @OnClick({R.id.article_detail_back, R.id.article_detail_comment_num, R.id.article_detail_zan_num, R.id.article_detail_views_num, R.id.article_detail_follow, R.id.article_detail_right_image, R.id.article_detail_comment_layout_ate, R.id.article_detail_comment_layout_chosetx, R.id.article_detail_comment_layout_choseimg, R.id.article_detail_comment_layout_emoji, R.id.article_detail_comment_layout, R.id.article_detail_comment_post, R.id.article_detail_recomment_comment, R.id.article_detail_recomment_close, R.id.article_detail_recomment_zan})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both like buttons, including the one in the reply sheet header, toggle the like on
            // the post itself through the three-argument postZan.
            case R.id.article_detail_recomment_zan:
            case R.id.article_detail_zan_num:
                //赞  点点赞  文章/日志详情的赞
                postZan(dataBean.type, dataBean.id, dataBean.sourceId);
                break;
            // The sheet is hidden and commentData cleared only when the slide-out animation ends,
            // so the next comment posted is top-level again.
            case R.id.article_detail_recomment_close:
                //关闭二级评论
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
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
            case R.id.article_detail_back:
                //返回
                finish();
                break;
            case R.id.article_detail_comment_post:
                //发表评论
                if (edit_comment.getText().toString().length() >= 1) {
                    postComment();
                }
                break;
            // The comment count and the reply-sheet comment button fall through to open the input
            // panel. Clicking the panel layout closes it, clears the text and resets the post
            // button. It keeps commentData while the reply sheet is open, so a new reply still
            // targets that comment.
            case R.id.article_detail_comment_num:
                //评论数量  评论 弹起评论框
            case R.id.article_detail_recomment_comment:
                //评论评论
            case R.id.article_detail_comment_layout:
                //评论弹窗
                if (view.getId() == R.id.article_detail_comment_layout) {
                    view_comment.setVisibility(View.GONE);
                    lin_comment.setVisibility(View.GONE);
                    edit_comment.setText("");
                    tx_post.setBackgroundResource(R.drawable.bg_weak_appcolor_50);
                    if (lin_recomment.getVisibility() == View.GONE) {
                        commentData = null;
                    }
                } else {
                    view_comment.setVisibility(View.VISIBLE);
                    lin_comment.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.article_detail_right_image:
                //更多
                ShareBottomPopWindow shareBottomPopWindow = new ShareBottomPopWindow(this, dataBean.uid == Integer.parseInt(MyUtils.getUserId()));
                shareBottomPopWindow.setShareInfo(dataBean.username + "的说说", dataBean.desc, dataBean.userHead, dataBean.userHead);
                boolean isMine = dataBean.uid == Integer.parseInt(MyUtils.getUserId());
                shareBottomPopWindow.setCallBack(new ShareBottomPopWindow.ShareBottomPopCallBack() {
                    @Override
                    public void chooseType(int type) {
                        switch (type) {
                            case 1:
                                sharePost();
                                break;
                            case 2:
                                //删除或举报
                                if (isMine) {
                                    deletePost();
                                } else {
                                    reportComment(1);
                                }
                                break;
                            case 3:
                                //收藏
                                collPost();
                                break;
                        }
                    }
                });
                shareBottomPopWindow.showWindows(viewPager);
                break;
            case R.id.article_detail_views_num:
                //分享
                shareData = null;
                sharePost();
                break;
            case R.id.article_detail_comment_layout_emoji:
                //表情

                if (!isEmoji) {
                    // Only flips the flag; the keyboard listener reads it to decide whether to
                    // touch the emoji layout.
                    isEmoji = true;


                } else {
                    isEmoji = false;

                }
                break;
            case R.id.article_detail_comment_layout_choseimg:
            case R.id.article_detail_comment_layout_chosetx:
                //同时转发到我的动态
                if (isShare) {
                    isShare = false;

                } else {
                    isShare = true;
                }
                // The icon is the only visible sign of isShare; both the checkbox image and its
                // label toggle it.
                img_share.setImageResource(isShare ? R.mipmap.album_post_chose : R.mipmap.album_post_unchose);
                break;
            case R.id.article_detail_comment_layout_ate:
                //提醒
                startActivity(new Intent(ArticleDetailAct.this, MyFocusListAct.class));
                break;
            case R.id.article_detail_follow:
                //关注
                postFoucs(dataBean.uid, dataBean.isFollow == 1, dataBean.username);
                break;
        }
    }


    /**
     * One endpoint serves both directions; the isFollow argument, which is the state before the
     * request, picks the message and the new state. The result goes into dataBean and the button,
     * and is also posted as a sticky RefreshEvent (third argument 1 = followed, 0 = not) so other
     * screens can catch it even if they subscribe later.
     */
    public void postFoucs(int uid, boolean isFollow, String username) {
        Observable<BaseHttpBean> observable = RetrofitManager.getInstance("https://server.example").create(HttpApis.class).
                postFocus(Integer.parseInt(MyUtils.getUserId()), MyUtils.getUserName(), uid, username, MyUtils.getAccToken());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean data) throws Exception {
                        if (data.code == 0) {
                            if (isFollow) {
                                ToastUtils.showCenterShort("取消关注");
                                dataBean.isFollow = 0;
                                tx_follow.setText("+ 关注");
                                tx_follow.setTextColor(ContextCompat.getColor(ArticleDetailAct.this, R.color.appcolor));
                                tx_follow.setBackgroundResource(R.drawable.bg_white_appcolor_50);
                                EventBus.getDefault().postSticky(new RefreshEvent("follow", uid + "", 0, 0));
                            } else {
                                dataBean.isFollow = 1;
                                ToastUtils.showCenterShort("关注成功");
                                tx_follow.setText("已关注");
                                tx_follow.setTextColor(ContextCompat.getColor(ArticleDetailAct.this, R.color.gray_bc));
                                tx_follow.setBackgroundResource(R.drawable.bg_white_graybb_50);
                                EventBus.getDefault().postSticky(new RefreshEvent("follow", uid + "", 1, 0));
                            }
                        } else {
                            ToastUtils.show(data.msg != null ? data.msg : "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    //点赞成功
    private void postZan(int type, int idLike, int idSource) {
        Observable<ZanHttpBean> observable = RetrofitManager.getInstance("https://server.example").create(HttpApis.class).
                postZan(Integer.parseInt(MyUtils.getUserId()), idLike, type, idSource, MyUtils.getAccToken());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZanHttpBean>() {
                    @Override
                    public void accept(ZanHttpBean data) throws Exception {
                        if (data.code == 0) {
                            if (data.data.status == 1) {
                                dataBean.isLike = 1;
                                tx_zan.setTextColor(ContextCompat.getColor(ArticleDetailAct.this, R.color.appcolor));
                                Drawable drawable = getResources().getDrawable(R.mipmap.zan_appcolor);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tx_zan.setCompoundDrawables(drawable, null, null, null);
                                ToastUtils.showCenterShort("被您点赞真开心");
                            } else {
                                tx_zan.setTextColor(ContextCompat.getColor(ArticleDetailAct.this, R.color.gray_88));
                                Drawable drawable = getResources().getDrawable(R.mipmap.icon_zan_num);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tx_zan.setCompoundDrawables(drawable, null, null, null);
                                dataBean.isLike = 0;
                                ToastUtils.showCenterShort("已取消");
                            }
                        } else {
                            ToastUtils.show(data.msg == null ? "" : data.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    //二级评论点赞
    private void postZan(int type, int idSource, int idLike, int ideParent, int position) {
        Observable<BaseHttpBean> observable = RetrofitManager.getInstance("https://server.example").create(HttpApis.class).
                postCommentZan(Integer.parseInt(MyUtils.getUserId()), type, idSource, idLike, ideParent, MyUtils.getAccToken());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean data) throws Exception {
                        if (data.code == 0) {
                            if (adapter_replice.getData().get(position).isLike == 1) {
                                adapter_replice.getData().get(position).isLike = 0;
                                adapter_replice.notifyDataSetChanged();
                                ToastUtils.showCenterShort("已取消");
                            } else {
                                adapter_replice.getData().get(position).isLike = 1;
                                adapter_replice.notifyDataSetChanged();
                                ToastUtils.showCenterShort("被您点赞真开心");
                            }
                        } else {
                            ToastUtils.show(data.msg == null ? "" : data.msg);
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
     * Creates five fresh fragments on each load: share, comment, two placeholder pages and likes.
     * fragments is cleared and refilled rather than replaced, and a new adapter is set each time.
     * An offscreen limit of 5 covers all four neighbours of any page, so every page stays alive.
     */
    private void setViewPager() {
        shareFragment = new DetailShareFragment(pid, dataBean.type, viewPager);
        commentFragment = new DetailCommentFragment(pid, dataBean.type, viewPager, dataBean.sourceId);
        zanFragment = new DetailZanFragment(pid, dataBean.type, viewPager, dataBean.sourceId);
        fragments.clear();
        fragments.add(shareFragment);
        fragments.add(commentFragment);
        fragments.add(new DetailThreeFragment(pid, dataBean.type, viewPager));
        fragments.add(new DetailFourFragment(pid, dataBean.type, viewPager));
        fragments.add(zanFragment);
        adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(5);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list_type.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BoldSelectTitleView boldSelectTitleView = new BoldSelectTitleView(context);
                boldSelectTitleView.setNormalColor(ContextCompat.getColor(ArticleDetailAct.this, R.color.gray_99));
                boldSelectTitleView.setSelectedColor(ContextCompat.getColor(ArticleDetailAct.this, R.color.gray_33));
                boldSelectTitleView.setText(list_type.get(index));
                boldSelectTitleView.setTextSize(16);
                boldSelectTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tabs 2 and 3 ignore taps, so the placeholder pages can't be reached from
                        // the indicator. Other tabs first resize the pager to that page, then
                        // switch to it.
                        if (index == 2 || index == 3) {

                        } else {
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
                indicator.setColors(ContextCompat.getColor(ArticleDetailAct.this, R.color.appcolor));
                indicator.setLineHeight(MyUtils.dip2px(2));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
        // A second navigator built the same way as the first, with the same titles, tab taps and
        // line indicator, for indicator_copy.
        CommonNavigator commonNavigator_copy = new CommonNavigator(this);
        commonNavigator_copy.setAdjustMode(true);
        commonNavigator_copy.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list_type.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BoldSelectTitleView boldSelectTitleView = new BoldSelectTitleView(context);
                boldSelectTitleView.setNormalColor(ContextCompat.getColor(ArticleDetailAct.this, R.color.gray_99));
                boldSelectTitleView.setSelectedColor(ContextCompat.getColor(ArticleDetailAct.this, R.color.gray_33));
                boldSelectTitleView.setText(list_type.get(index));
                boldSelectTitleView.setTextSize(16);
                boldSelectTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (index == 2 || index == 3) {

                        } else {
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
                indicator.setColors(ContextCompat.getColor(ArticleDetailAct.this, R.color.appcolor));
                indicator.setLineHeight(MyUtils.dip2px(2));
                return indicator;
            }
        });
        indicator_copy.setNavigator(commonNavigator_copy);
        ViewPagerHelper.bind(indicator_copy, viewPager);
    }

    /**
     * Mode 1 returns the original poster followed by pMentionsArr. For example, pUid 7 with two
     * mentions gives three entries, starting with 7. Any other mode converts mentionsArr alone.
     * Null is returned when the chosen list is null or empty, even if pUid is set.
     */
    private List<AtFollowListBean.UserData> getUserData(int type, PostDetailHttpBean.Data dataBean) {
        if (type == 1) {
            if (dataBean.pMentionsArr != null && dataBean.pMentionsArr.size() > 0) {
                List<AtFollowListBean.UserData> userDataList = new ArrayList<>();
                userDataList.add(new AtFollowListBean.UserData(dataBean.pUid, dataBean.pUsername, ""));
                for (HomeRecommendBean.UserData userData : dataBean.pMentionsArr) {
                    userDataList.add(new AtFollowListBean.UserData(userData.uid, userData.username, ""));
                }
                return userDataList;
            }
        } else {
            if (dataBean.mentionsArr != null && dataBean.mentionsArr.size() > 0) {
                List<AtFollowListBean.UserData> userDataList = new ArrayList<>();
                for (HomeRecommendBean.UserData userData : dataBean.mentionsArr) {
                    userDataList.add(new AtFollowListBean.UserData(userData.uid, userData.username, ""));
                }
                return userDataList;
            }
        }
        return null;
    }

    /**
     * Serves pages straight from the list given to it, which is the activity's fragments list; the
     * titles come from list_type by the same index.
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

    private void reportComment(int type) {


    }

    /**
     * Closes the screen directly instead of popping fragment back-stack entries.
     */
    @Override
    public void onBackPressed() {

        finish();
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in onCreate, so a finished screen no longer receives bus
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Picks the preview from the original post when isForward is 1, otherwise from this post. A
     * video's picUrl wins over the first picture's urlThumb, and url stays "" when there is
     * neither. The text is the title, or the description when the title is empty.
     */
    private void sharePost() {
        boolean isVideo = false;
        String url = "";
        if (dataBean.isForward == 1) {
            isVideo = dataBean.pVideosArr != null && dataBean.pVideosArr.size() > 0;
            if (!isVideo) {
                if (dataBean.pPics != null && dataBean.pPics.size() > 0) {
                    url = dataBean.pPics.get(0).urlThumb;
                }
            } else {
                url = dataBean.pVideosArr.get(0).picUrl;
            }
        } else {
            isVideo = dataBean.videosArr != null && dataBean.videosArr.size() > 0;
            if (!isVideo) {
                if (dataBean.pics != null && dataBean.pics.size() > 0) {
                    url = dataBean.pics.get(0).urlThumb;
                }
            } else {
                url = dataBean.videosArr.get(0).picUrl;
            }
        }
        // A shareData with a non-zero uid means a comment is being shared, so its text, author and
        // mentions are added; the mentions go in as a Serializable list under userData.
        if (shareData != null && shareData.uid != 0) {
            Bundle userData = new Bundle();
            userData.putSerializable("userData", (Serializable) shareData.mentionsArr);
            startActivity(new Intent(this, SharePostAct.class).putExtra("pid", pid).putExtra("type", type).putExtra("aId", dataBean.animalId)
                    .putExtra("aTypeId", dataBean.animalTypeId).putExtra("name", dataBean.username)
                    .putExtra("content", dataBean.isForward == 1 ? MyUtils.isEmpty(dataBean.pTitle) ? dataBean.pDesc : dataBean.pTitle : MyUtils.isEmpty(dataBean.title) ? dataBean.desc : dataBean.title)
                    .putExtra("pic", url).putExtra("video", isVideo).putExtra("comment", shareData.content)
                    .putExtra("cUserName", shareData.username).putExtra("cUid", shareData.uid).putExtra("cUhead", shareData.userHead)
                    .putExtra("pSourceId", dataBean.sourceId)
                    .putExtras(userData));
        } else {
            startActivity(new Intent(this, SharePostAct.class).putExtra("pid", pid).putExtra("type", type).putExtra("aId", dataBean.animalId)
                    .putExtra("aTypeId", dataBean.animalTypeId).putExtra("name", dataBean.username)
                    .putExtra("content", dataBean.isForward == 1 ? MyUtils.isEmpty(dataBean.pTitle) ? dataBean.pDesc : dataBean.pTitle : MyUtils.isEmpty(dataBean.title) ? dataBean.desc : dataBean.title)
                    .putExtra("pic", url).putExtra("video", isVideo)
                    .putExtra("pSourceId", dataBean.sourceId));
        }

    }

    /**
     * One request toggles the bookmark; data == 1 means it is now bookmarked, and anything else
     * means it was removed.
     */
    private void collPost() {
        Observable<BaseCommitHttpBean> observable = RetrofitManager.getInstance("https://server.example").create(HttpApis.class).
                getCollPost(Integer.parseInt(MyUtils.getUserId()), dataBean.type, dataBean.sourceId, pid, MyUtils.getAccToken());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseCommitHttpBean>() {
                    @Override
                    public void accept(BaseCommitHttpBean data) throws Exception {
                        if (data.code == 0) {
                            if (data.data == 1) {
                                ToastUtils.show("收藏成功");
                            } else {
                                ToastUtils.show("取消收藏");
                            }
                        } else {
                            ToastUtils.show(data.msg + "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    private void deletePost() {
        Observable<BaseHttpBean> observable = RetrofitManager.getInstance("https://server.example").create(HttpApis.class).
                getDeletePost(Integer.parseInt(MyUtils.getUserId()), dataBean.type, dataBean.sourceId, pid, MyUtils.getAccToken());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean data) throws Exception {
                        // On success the screen closes, since the post it shows no longer exists.
                        if (data.code == 0) {
                            ToastUtils.showCenter("删除成功");
                            finish();
                        } else {
                            ToastUtils.show(data.msg + "");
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
     * Sends a top-level comment, or a reply when commentData holds a non-zero id, which is then
     * sent as parentId. getParamsPost also receives the @-mentions from the edit text; the
     * JSONException it can throw is caught here and shown as an unknown error.
     */
    private void postComment() {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", Integer.parseInt(MyUtils.getUserId()));
            params.put("type", dataBean.type);
            params.put("pid", dataBean.id);
            params.put("sourceId", dataBean.sourceId);
            params.put("animalId", dataBean.animalId);
            params.put("animalTypeId", dataBean.animalTypeId);
            params.put("username", MyUtils.getUserName());
            params.put("content", edit_comment.getText().toString());
            if (commentData != null && commentData.id != 0) {//二级评论
                params.put("parentId", commentData.id);
            }
            Observable<BaseHttpBean> observable = RetrofitManager.getInstance("https://server.example").create(HttpApis.class).
                    postCommentPost(MyUtils.getParamsPost(params, edit_comment.getAtList(), null), MyUtils.getAccToken());
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseHttpBean>() {
                        @Override
                        public void accept(BaseHttpBean data) throws Exception {
                            if (data.code == 0) {
                                // With the reply sheet open, its list is reloaded so the new reply
                                // shows. commentData is kept, so further posts keep replying to
                                // the same comment until the sheet closes.
                                if (commentData != null && lin_recomment.getVisibility() == View.VISIBLE) {
                                    getCommentList(commentData.id);
                                }
                                ToastUtils.show("评论成功");
                                edit_comment.setText("");
                                tx_post.setBackgroundResource(R.drawable.bg_weak_appcolor_50);
                                lin_comment.setVisibility(View.GONE);
                                view_comment.setVisibility(View.GONE);
                                ((DetailCommentFragment) commentFragment).refresh();
                            } else {
                                ToastUtils.show("评论失败：" + data.msg);
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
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
    public void onMessageEvent(AtFollowListBean.UserData userData) {
        // Receives a user picked from the follow list and inserts the mention into the comment
        // field.
        edit_comment.addAtContent(userData.uid, userData.username);
    }

    //刷新  上拉加载更多
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoadMoreRefreshEvent refresh) {
        // isRefresh was set by whichever gesture started the request, so the matching header or
        // footer is closed.
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        // Type 2 means there is nothing more to load; load-more stays off until the next
        // pull-to-refresh or until tab 1 is selected again.
        if (refresh.type == 2) {//没有数据
            refreshLayout.setEnableLoadMore(false);
        }
    }


    /**
     * The comment being replied to, copied or deleted. Set by each DetailCommentEvent; cleared
     * when the reply sheet closes, when the input panel closes with the sheet hidden, and after a
     * successful deleteComment.
     */
    DetailCommentListHttpBean.Data commentData;

    //点击评论弹出回复框
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DetailCommentEvent detailComment) {
        commentData = new DetailCommentListHttpBean.Data();
        commentData.id = detailComment.commentID;
        commentData.uid = detailComment.uid;
        commentData.username = detailComment.username;
        commentData.content = detailComment.content;
        commentData.mentionsArr = detailComment.userData;
        // Event type 1 opens the reply sheet; any other type opens the long-press menu built from
        // list_choose.
        if (detailComment.type == 1) {//评论回复
            showCommentList(detailComment);
        } else {//长按弹框
            new MyCustomListDialog(this, "promiss", list_choose, new MyCustomListDialog.CheckCallback() {
                @Override
                public void callback(int position) {
                    switch (position) {
                        case 0:
                            //回复
                            view_comment.setVisibility(View.VISIBLE);
                            lin_comment.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            //转发
                            shareData = new DetailCommentListHttpBean.Data();
                            shareData.id = detailComment.commentID;
                            shareData.uid = detailComment.uid;
                            shareData.username = detailComment.username;
                            shareData.content = detailComment.content;
                            shareData.mentionsArr = detailComment.userData;
                            sharePost();
                            break;
                        case 2:
                            //复制
                            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("text", commentData.content);
                            cmb.setPrimaryClip(clipData);
                            ToastUtils.show("评论内容已复制，长按可粘贴");
                            break;
                        case 3:
                            // Position 3 is shared by delete and report, so the item's name
                            // decides between them.
                            if (list_choose.get(position).name.equals("删除")) {
                                //删除自己的评论
                                deleteComment();
                            } else {//举报
                                reportComment(2);
                            }
                            break;
                    }
                }
            }).show();
        }

    }

    /**
     * Uses the activity's type field and the comment id in commentData; on success the comment tab
     * is refreshed and commentData cleared.
     */
    private void deleteComment() {
        Observable<BaseHttpBean> observable = RetrofitManager.getInstance("https://server.example").create(HttpApis.class).
                getDeleteComment(type, Integer.parseInt(MyUtils.getUserId()), dataBean.sourceId, commentData.id, pid, MyUtils.getAccToken());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean data) throws Exception {
                        if (data.code == 0) {
                            ToastUtils.show("删除成功");
                            commentData = null;
                            ((DetailCommentFragment) commentFragment).refresh();
                        } else {
                            ToastUtils.show("删除失败：" + data.msg);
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

    /**
     * Shows the sheet and fills its header from the event: time formatted as MM-dd HH:mm, and the
     * like count shown only when positive. The reply adapter and its like listener are created
     * once; later calls clear it, and getCommentList then reloads it.
     */
    private void showCommentList(DetailCommentEvent detailComment) {
        lin_recomment.setVisibility(View.VISIBLE);
        view_recomment.setVisibility(View.VISIBLE);
        GlideUtils.loadCircl(this, detailComment.userhead, img_recomment_img, R.mipmap.mine_defeault_head);
        tx_recomment_name.setText(detailComment.username);
        tx_recomment_content.setText(SpanStringUtils.getEmotionContent(0, ArticleDetailAct.this, tx_recomment_content, detailComment.content, getUserData(detailComment.userData)));
        tx_recomment_time.setText(MyUtils.transferLongToDate("MM-dd HH:mm", Long.valueOf(detailComment.time)));
        tx_recomment_zan.setText(detailComment.recommendAdd > 0 ? detailComment.recommendAdd + "" : "赞");
        if (detailComment.isLike == 1) {
            tx_recomment_zan.setTextColor(ContextCompat.getColor(ArticleDetailAct.this, R.color.appcolor));
            Drawable drawable = getResources().getDrawable(R.mipmap.zan_appcolor);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tx_recomment_zan.setCompoundDrawables(drawable, null, null, null);
        } else {
            tx_recomment_zan.setTextColor(ContextCompat.getColor(ArticleDetailAct.this, R.color.gray_88));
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
                    // Repeated taps inside the isFasterClick window are dropped, which keeps one
                    // reply from getting overlapping like requests.
                    if (MyUtils.isFasterClick()) {
                        return;
                    }
                    postZan(dataBean.type, dataBean.sourceId, adapter_replice.getData().get(position).id, pid, position);
                }
            });
        } else {
            adapter_replice.getData().clear();
            adapter_replice.notifyDataSetChanged();
        }
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.translate_bottomin);
        lin_recomment.startAnimation(animation);
        getCommentList(detailComment.commentID);
    }

    /**
     * Asks for page 1 with a page size of 1000, so one request returns every reply the server
     * allows. The count title changes only when replies come back: 3 replies give "共3条回复", while
     * an empty result leaves the previous title in place.
     */
    private void getCommentList(int commentID) {
        adapter_replice.getData().clear();
        adapter_replice.notifyDataSetChanged();
        Observable<DetailCommentListHttpBean> observable = RetrofitManager.getInstance("https://server.example").create(HttpApis.class).
                getCommentRepliceList(dataBean.type, Integer.parseInt(MyUtils.getUserId()), pid, commentID, 1, 1000, MyUtils.getAccToken());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DetailCommentListHttpBean>() {
                    @Override
                    public void accept(DetailCommentListHttpBean data) throws Exception {
                        if (data.code == 0) {
                            if (data.data != null && data.data.size() > 0) {
                                adapter_replice.getData().addAll(data.data);
                                adapter_replice.notifyDataSetChanged();
                                tx_recomment_title.setText("共" + adapter_replice.getData().size() + "条回复");
                            }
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
     * The comment being shared; null or a zero uid makes sharePost share the post itself.
     */
    DetailCommentListHttpBean.Data shareData;

    //点击转发
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DetailShareEvent detailComment) {
        // The fast-click check applies only once a load has built the pager adapter; before that
        // every event goes through.
        if (adapter != null) {
            if (MyUtils.isFastClick()) {
                return;
            }
        }
        shareData = new DetailCommentListHttpBean.Data();
        shareData.id = detailComment.commentID;
        shareData.uid = detailComment.uid;
        shareData.username = detailComment.username;
        shareData.content = detailComment.content;
        shareData.mentionsArr = detailComment.userData;

        sharePost();
    }


    /**
     * Converts a mention list to the form SpanStringUtils uses, keeping uid and username; null or
     * empty input gives null.
     */
    private List<AtFollowListBean.UserData> getUserData(List<HomeRecommendBean.UserData> mentionsArr) {
        if (mentionsArr != null && mentionsArr.size() > 0) {
            List<AtFollowListBean.UserData> userDataList = new ArrayList<>();
            for (HomeRecommendBean.UserData userData : mentionsArr) {
                userDataList.add(new AtFollowListBean.UserData(userData.uid, userData.username, ""));
            }
            return userDataList;
        }
        return null;
    }

}
