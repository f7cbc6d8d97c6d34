/*
 * Shows one post in full and lets the user act on it. getData fetches the post, fills the author
 * header, like and follow state, text and media, then calls setViewPager, which builds a five-tab
 * pager (forwards, comments, two blank tabs, likes) whose titles carry the counts. Follow, like,
 * comment, reply, forward, collect, delete and report each send a Retrofit request on the io
 * scheduler and handle the answer on the main thread, where they update views and the shared
 * fields dataBean, commentData, reCommentData and shareData. The pager fragments report back
 * through EventBus events. The subscriber is registered in onCreate and unregistered in onDestroy.
 * Most handlers read dataBean, which is null until the first successful load.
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
import com.seldeto.app.views.NoScrollViewPager;
import com.seldeto.app.views.dialogs.MyCustomListDialog;
import com.seldeto.app.views.dialogs.MyLoadingDialog;
import com.seldeto.app.views.popwindows.ShareBottomPopWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.connect.share.QQShare;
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
 * 说说详情页
 */

public class PostDetailAct extends AppCompatActivity {

    @BindView(R.id.post_detail_toolbartitle)
    AppCompatTextView tx_toolbar_title;

    @BindView(R.id.post_detail_refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.post_detail_scorllview)
    GradationScrollView scrollView;

    /**
     * Sticky top bar. The scroll listener in initViews shows it once the scroll offset passes the
     * top of the in-page tab indicator and hides it again when the offset goes back above that
     * point.
     */
    @BindView(R.id.post_detail_top_layout)
    LinearLayout lin_top;

    /**
     * Dim backdrop shown and hidden together with lin_comment whenever the comment input opens or
     * closes.
     */
    @BindView(R.id.post_detail_bg)
    View view_comment;

    /**
     * The comment input panel. A tap on the panel itself goes to the post_detail_comment_layout
     * case in onClick, which closes it and clears the typed text.
     */
    @BindView(R.id.post_detail_comment_layout)
    ConstraintLayout lin_comment;

    /**
     * Send button. The TextWatcher on edit_comment gives it the strong background while there is
     * text and the weak one when the field is empty; success and close paths reset it to weak by
     * hand, because they clear the text themselves.
     */
    @BindView(R.id.post_detail_comment_post)
    AppCompatTextView tx_post;

    /**
     * Slide-in panel listing the replies to one comment. showCommentList opens it, and the close
     * button animates it out. Its visibility is also checked to decide whether commentData
     * survives the input closing and whether the list reloads after a post.
     */
    @BindView(R.id.post_detail_recomment_layout)
    ConstraintLayout lin_recomment;
    @BindView(R.id.post_detail_recomment_bg)
    View view_recomment;
    @BindView(R.id.post_detail_recomment_headimg)
    AppCompatImageView img_recomment_img;
    @BindView(R.id.post_detail_recomment_recycler)
    RecyclerView recyclerView_recomment;
    @BindView(R.id.post_detail_recomment_content)
    AppCompatTextView tx_recomment_content;
    @BindView(R.id.post_detail_recomment_nickname)
    AppCompatTextView tx_recomment_name;
    @BindView(R.id.post_detail_recomment_time)
    AppCompatTextView tx_recomment_time;
    @BindView(R.id.post_detail_recomment_title)
    AppCompatTextView tx_recomment_title;
    /**
     * Holds the open comment's like count as plain text, or the word "赞" when the count is zero.
     * Both like handlers parse this text back into a number, so it must only ever hold digits or
     * that word.
     */
    @BindView(R.id.post_detail_recomment_zan)
    AppCompatTextView tx_recomment_zan;

    /**
     * Shows the quoted text of the original post when this post is a forward: "@" plus the
     * original author's name plus the original description.
     */
    @BindView(R.id.post_detail_comment_content)
    AppCompatTextView tx_comment_title;
    /**
     * Grid of pictures, used only when the post (or the forwarded original) has more than one
     * picture; getData hides it otherwise.
     */
    @BindView(R.id.post_detail_recycler)
    RecyclerView recyclerView;

    /**
     * Cover for a landscape video; img_video_sort below is the portrait variant. Each has a
     * matching play button.
     */
    @BindView(R.id.post_detail_vidoe_full)
    AppCompatImageView img_video_full;

    @BindView(R.id.post_detail_vidoe_sort)
    AppCompatImageView img_video_sort;
    @BindView(R.id.post_detail_video_play_full)
    AppCompatImageView img_video_full_play;
    @BindView(R.id.post_detail_video_play_sort)
    AppCompatImageView img_video_sort_play;
    /**
     * Single-picture view. For a post's own single picture its size is set in code from the loaded
     * bitmap, so the layout size is not final until the load returns.
     */
    @BindView(R.id.post_detail_picture)
    AppCompatImageView img_onepic;
    /**
     * NoScrollViewPager exposes resetHeight, which the tab clicks and setViewPager call before
     * switching pages.
     */
    @BindView(R.id.post_detail_viewpager)
    NoScrollViewPager viewPager;
    @BindView(R.id.post_detail_indicator)
    MagicIndicator indicator;
    /**
     * Second tab bar bound to the same pager, so both bars track the selected page.
     */
    @BindView(R.id.post_detail_indicator_copy)
    MagicIndicator indicator_copy;
    /**
     * Spacer sized in initViews to the status bar height, so content starts below the transparent
     * status bar.
     */
    @BindView(R.id.post_detail_space)
    View space;
    @BindView(R.id.post_detail_comment_layout_edit)
    AtMeEditText edit_comment;
    /**
     * Checkbox icon for isShare; when it is set, sending a comment also posts it as a forward.
     */
    @BindView(R.id.post_detail_comment_layout_choseimg)
    AppCompatImageView img_share;//是否同时分享
    @BindView(R.id.post_detail_comment_layout_emoji)
    AppCompatImageView img_emoji;

    @BindView(R.id.post_detail_headimg)
    AppCompatImageView img_head;//个人头像

    @BindView(R.id.post_detail_nickname)
    AppCompatTextView tx_name;
    @BindView(R.id.post_detail_follow)
    AppCompatTextView tx_follow;//关注
    @BindView(R.id.post_detail_level)
    AppCompatTextView tx_level;//等级
    @BindView(R.id.post_detail_time)
    AppCompatTextView tx_time;//发布时间
    @BindView(R.id.post_detail_title)
    AppCompatTextView tx_title;
    @BindView(R.id.post_detail_pettype_name)
    AppCompatTextView tx_petName;
    @BindView(R.id.post_detail_zan_num)
    AppCompatTextView tx_zan;
    @BindView(R.id.post_detail_comment_line1)
    View view_comment_line1;
    @BindView(R.id.post_detail_comment_line2)
    View view_line2;
    @BindView(R.id.post_detail_comment_bg)
    View view_comment_bg;

    /**
     * Picture grid adapter. getData empties it before each load and refills it only for posts with
     * more than one picture.
     */
    private OnlyImageAdapter adapter_pic;

    /**
     * Created lazily the first time showCommentList runs; getCommentList and the five-argument
     * postZan use it without a null check, so they assume a reply panel has been opened before.
     */
    private CommentRepliceListAdapter adapter_replice;
    /**
     * Assigned only in setViewPager after the first successful load; load-more, deleteComment and
     * count refreshes call into it.
     */
    private DetailCommentFragment commentFragment;
    private EmotionMainFragment emotionMainFragment;

    /**
     * Only picks the wording of the success and failure toasts in postComment ("回复" for non-zero,
     * "评论" for zero); the actual reply target comes from commentData and reCommentData.
     */
    private int commentType = 0;//评论：0，回复评论：1，回复回复：2
    /**
     * Post id from the "id" extra, 0 if absent; sent as the post id in nearly every request here.
     */
    private int pid = 0;
    private int sourceId = 0;

    /**
     * The "type" extra. getPostDetail, deleteComment and the SharePostAct extras use this value,
     * while most other requests use dataBean.type from the server.
     */
    private int type = 0;

    /**
     * Five tab titles in pager order; index 0 forwards, 1 comments, 2 and 3 empty, 4 likes. Both
     * tab bars read their count and text from this list.
     */
    private List<String> list_type = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Flipped by the emoji button. While it is false, the keyboard listener switches the emoji
     * layout between INVISIBLE when the keyboard shows and GONE when it hides.
     */
    private boolean isEmoji = true;//是否是表情键盘呼出状态
    /**
     * When true, post_detail_comment_post also calls sharePostByComment after postComment.
     */
    private boolean isShare = false;//是否同时分享到帖子下面的评论
    /**
     * Set by the refresh layout callbacks so the LoadMoreRefreshEvent handler knows whether to
     * finish a refresh or a load-more.
     */
    private boolean isRefresh = true;//是刷新还是加载更多

    /**
     * Shown before a comment is sent; the postComment and sharePostByComment callbacks both
     * dismiss it if still showing.
     */
    private MyLoadingDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tab fragments are built again with their values, as BaseActivity does.
        super.onCreate(null);
        // From Lollipop on, the translucent flag is dropped and the window draws its own system
        // bar background in transparent, with layout extended beneath it; the space view sized in
        // initViews pushes the content back down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//内容延伸到状态栏下
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.act_post_detail);
        // Must come after setContentView, because the bindings look views up in the inflated
        // layout.
        ButterKnife.bind(this);
        dialog = new MyLoadingDialog(this);
        // Paired with the unregister in onDestroy; this class has several @Subscribe methods, so
        // registering is valid.
        EventBus.getDefault().register(this);
        initViews();
    }

    /**
     * Rebuilt on each picture tap and handed to ImageShowAct; they hold nothing between taps.
     */
    private String[] images = null;
    private ImageView[] imageViews = null;
    /**
     * Sets up the spacer, reads the intent extras, starts the first load and then wires listeners.
     * The extras must be read before getData, which sends pid, sourceId and type.
     */
    protected void initViews() {
        //手机状态栏高度
        ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
        // Sized in code because the status bar height differs between devices.
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        space.setLayoutParams(layoutParams);

        tx_toolbar_title.setText("说说详情");
        // All three extras default to 0 when the caller did not put them.
        pid = getIntent().getIntExtra("id", 0);
        sourceId = getIntent().getIntExtra("sourceId", 0);
        type = getIntent().getIntExtra("type",0);

        // Created before getData, which clears and fills it.
        adapter_pic = new OnlyImageAdapter();

        //一进来调用一次接口，获取说说详情
        getData();

        //获取自定义表情键盘
        initEmotionMainFragment(edit_comment);

        //输入@内容时触发回调
        edit_comment.setOnAtInputListener(new AtMeEditText.OnAtInputListener() {
            @Override
            public void OnAtCharacterInput() {
                // Typing "@" opens the followed-users list; a picked user comes back as an
                // AtFollowListBean.UserData event, which the matching subscriber inserts into this
                // field.
                startActivity(new Intent(PostDetailAct.this, MyFocusListAct.class));
            }
        });

        edit_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the look changes here; the send case in onClick checks the length again
                // before sending.
                if (s.length()>0){
                    tx_post.setBackgroundResource(R.drawable.bg_appcolor_50);
                }else {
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
                isRefresh = false;
                // Paging comments is delegated to the comment fragment; it signals completion with
                // a LoadMoreRefreshEvent, which finishes the load-more.
                commentFragment.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // Reloads the whole post; getData's callbacks call finishRefresh on success, error
                // code and failure alike.
                getData();
                // Turns load-more back on, since a LoadMoreRefreshEvent of type 2 may have
                // switched it off.
                refreshLayout.setEnableLoadMore(true);
            }
        });

        adapter_pic.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Collects the url of every picture in the grid and opens the viewer at the tapped
                // index; with three pictures and the second tapped, images has three urls and
                // position is 1. Each imageViews slot is set to the tapped view.
                images = new String[adapter.getData().size()];
                imageViews = new ImageView[images.length];
                for (int i = 0; i < images.length; i++) {
                    images[i] = adapter_pic.getData().get(i).url;
                    imageViews[i] = (ImageView) view;
                }
                ImageShowAct.startImageActivity(PostDetailAct.this, imageViews, images, position);
            }
        });

        //为了判断键盘是否在显示中，所以手动监听键盘改变
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

                // Stores the latest keyboard height in preferences under "soft_input_height" each
                // time the keyboard appears.
                SharePrefrenceUtils.putIntByInfo(PostDetailAct.this,"soft_input_height",height);
                if (emotionMainFragment != null) {
                    // Outside emoji mode a GONE emoji layout is made INVISIBLE while the keyboard
                    // is up, so it keeps taking no visible space; keyBoardHide below restores
                    // GONE.
                    if (!isEmoji){
                        if (emotionMainFragment.mEmotionKeyboard.mEmotionLayout.getVisibility()==View.GONE){
                            emotionMainFragment.mEmotionKeyboard.mEmotionLayout.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

            @Override
            public void keyBoardHide(int height) {

                if (emotionMainFragment != null) {

                    if (!isEmoji){
                        if (emotionMainFragment.mEmotionKeyboard.mEmotionLayout.getVisibility()==View.INVISIBLE){
                            emotionMainFragment.mEmotionKeyboard.mEmotionLayout.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });
        scrollView.setScrollViewListener(new GradationScrollView.ScrollViewListener() {

            @Override
            public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {

                // height starts at 100 and is read from the indicator's top on the first scroll
                // event, once layout has run. With the indicator at 900 px, scrolling to 950 shows
                // lin_top and going back to 850 hides it; exactly 900 changes nothing.
                if (height == 100) {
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
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Load more is enabled only while page 1 is selected. The first setViewPager call
                // moves from page 0 to page 1, which arrives here and turns load more on.
                if (i != 1) {
                    // The same enable call happens in onRefresh and in the LoadMoreRefreshEvent
                    // handler, so a later page change can undo or redo either.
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
     * Creates the emoji keyboard fragment, binds it to the given input and the emoji button, and
     * puts it into the container under the input panel.
     */
    public void initEmotionMainFragment(EditText et_bar_edit_text) {

        emotionMainFragment = (EmotionMainFragment) EmotionMainFragment.newInstance(EmotionMainFragment.class, new Bundle());
        emotionMainFragment.bindToContentView(et_bar_edit_text, img_emoji);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.post_detail_comment_layout_emoji_layout, emotionMainFragment);
        // The transaction is added to the fragment back stack; onBackPressed calls finish before
        // super.
        transaction.addToBackStack(null);
        transaction.commit();
    }


    /**
     * Clears the picture grid and the tab titles first, so a pull refresh replaces them instead of
     * appending.
     */
    private void getData() {
        adapter_pic.getData().clear();
        adapter_pic.notifyDataSetChanged();
        list_type.clear();

        // MyUtils.getUserId() must be a numeric string here, since Integer.parseInt throws
        // NumberFormatException for anything else, and this runs on the main thread before the
        // request is built.
        RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class)
                .getPostDetail(pid, sourceId, type, Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<PostDetailHttpBean>() {
                            @Override
                            public void accept(PostDetailHttpBean items) throws Exception {
                                // Code 0 means success; any other code only shows the server
                                // message. Both paths end with finishRefresh.
                                if (items.code == 0) {

                                    // Kept as the reference for getDataNum's count comparison and
                                    // for every later action on this post.
                                    dataBean = items.data;

                                    //加载名字、头像、时间等等
                                    GlideUtils.loadCircl(PostDetailAct.this, items.data.userHead, img_head, R.mipmap.mine_defeault_head);
                                    tx_name.setText(items.data.username + "");
                                    tx_level.setText("Lv " + items.data.userLevel);
                                    // Level is written first, then shown only for levels above 0.
                                    if (items.data.userLevel > 0) {
                                        tx_level.setVisibility(View.VISIBLE);
                                    } else {
                                        tx_level.setVisibility(View.GONE);
                                    }
                                    tx_time.setText(items.data.aTTime);
                                    // Ids are compared as strings, so the server uid is turned
                                    // into text with + ""; on your own post the follow button is
                                    // hidden.
                                    if (MyUtils.getUserId().equals(items.data.uid + "")) {//不是自己才显示关注，是自己就不显示关注栏
                                        tx_follow.setVisibility(View.GONE);
                                    } else {
                                        if (items.data.isFollow == 1) {//关注
                                            tx_follow.setText("已关注");
                                            tx_follow.setTextColor(ContextCompat.getColor(PostDetailAct.this,R.color.gray_bc));
                                            tx_follow.setBackgroundResource(R.drawable.bg_white_graybb_50);
                                        } else {//未关注
                                            tx_follow.setText("+ 关注");
                                            tx_follow.setTextColor(ContextCompat.getColor(PostDetailAct.this,R.color.appcolor));
                                            tx_follow.setBackgroundResource(R.drawable.bg_white_appcolor_50);
                                        }
                                    }

                                    // isLike 1 gives the app-color icon and text, anything else
                                    // the gray one. setBounds is needed because
                                    // setCompoundDrawables draws nothing without bounds.
                                    if (items.data.isLike == 1) {//点赞
                                        tx_zan.setTextColor(ContextCompat.getColor(PostDetailAct.this,R.color.appcolor));
                                        Drawable drawableOn = getResources().getDrawable(R.mipmap.zan_appcolor);
                                        drawableOn.setBounds(0, 0, drawableOn.getMinimumWidth(), drawableOn.getMinimumHeight());
                                        tx_zan.setCompoundDrawables(drawableOn, null, null, null);
                                    } else {
                                        tx_zan.setTextColor(ContextCompat.getColor(PostDetailAct.this,R.color.gray_88));
                                        Drawable drawableOn = getResources().getDrawable(R.mipmap.icon_zan_num);
                                        drawableOn.setBounds(0, 0, drawableOn.getMinimumWidth(), drawableOn.getMinimumHeight());
                                        tx_zan.setCompoundDrawables(drawableOn, null, null, null);
                                    }
                                    //设置说说的文本内容
                                    tx_title.setText(SpanStringUtils.getEmotionContent(1, PostDetailAct.this, tx_title, items.data.desc + "", getUserData(0, items.data)));

                                    //设置宠物类型
                                    tx_petName.setText(items.data.typeName);

                                    // For a forward, the media come from the original post's
                                    // fields (pVideosArr, pPics) and the quoted text gets the
                                    // mentions from getUserData with type 1.
                                    if (items.data.isForward == 1) {//转发的


                                        view_comment_bg.setVisibility(View.VISIBLE);
                                        view_comment_line1.setVisibility(View.VISIBLE);
                                        view_line2.setVisibility(View.VISIBLE);
                                        tx_comment_title.setText(SpanStringUtils.getEmotionContent(1, PostDetailAct.this, tx_title,
                                                "@" + items.data.pUsername + items.data.pDesc, getUserData(1, items.data)));
                                        if (items.data.pVideosArr != null && items.data.pVideosArr.size() > 0) {//视频

                                            // isLength 1 picks the portrait cover and play button;
                                            // any other value picks the landscape pair. Only the
                                            // first video is shown.
                                            if (items.data.pVideosArr.get(0).isLength == 1) {//如果是1，是竖屏,所以显示竖屏布局

                                                img_video_sort.setVisibility(View.VISIBLE);
                                                img_video_sort_play.setVisibility(View.VISIBLE);
                                                GlideUtils.loadNormal(PostDetailAct.this, items.data.pVideosArr.get(0).picUrl, img_video_sort);
                                            } else {//横屏

                                                img_video_full.setVisibility(View.VISIBLE);
                                                img_video_full_play.setVisibility(View.VISIBLE);
                                                GlideUtils.loadNormal(PostDetailAct.this, items.data.pVideosArr.get(0).picUrl, img_video_full);
                                            }
                                        } else if (items.data.pPics != null && items.data.pPics.size() > 0) {//图集

                                            // Several pictures go to the grid adapter; a single
                                            // one is loaded straight into img_onepic from its
                                            // thumbnail url.
                                            if (items.data.pPics.size() > 1) {//多张

                                                adapter_pic.getData().addAll(items.data.pPics);
                                            } else {//一张
                                                GlideUtils.loadNormal(PostDetailAct.this, items.data.pPics.get(0).urlThumb, img_onepic);
                                            }
                                        }
                                    } else {//未转发

                                        // The post's own videos. Unlike the forwarded case, the
                                        // play buttons here open VideoListAct with the whole post
                                        // data as a Serializable extra under "data".
                                        if (items.data.videosArr != null && items.data.videosArr.size() > 0) {//视频

                                            if (items.data.videosArr.get(0).isLength == 1) {//如果是1，是竖屏,所以显示竖屏布局
                                                img_video_sort.setVisibility(View.VISIBLE);
                                                img_video_sort_play.setVisibility(View.VISIBLE);
                                                img_video_sort_play.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putSerializable("data", items.data);
                                                        startActivity(new Intent(PostDetailAct.this, VideoListAct.class)
                                                                .putExtras(bundle));
                                                    }
                                                });
                                                GlideUtils.loadNormal(PostDetailAct.this, items.data.videosArr.get(0).picUrl, img_video_sort);
                                            } else {//横屏
                                                img_video_full.setVisibility(View.VISIBLE);
                                                img_video_full_play.setVisibility(View.VISIBLE);
                                                img_video_full_play.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putSerializable("data", items.data);
                                                        startActivity(new Intent(PostDetailAct.this, VideoListAct.class)
                                                                .putExtras(bundle));
                                                    }
                                                });
                                                GlideUtils.loadNormal(PostDetailAct.this, items.data.videosArr.get(0).picUrl, img_video_full);
                                            }
                                        } else if (items.data.pics != null && items.data.pics.size() > 0) {//图集

                                            if (items.data.pics.size() > 1) {//多张
                                                adapter_pic.getData().addAll(items.data.pics);
                                            } else {//一张
                                                // Cuts a "/size=" suffix so the full-size image
                                                // loads; for example "a.jpg/size=200" becomes
                                                // "a.jpg". Paths without it are left unchanged.
                                                String imagePath = items.data.pics.get(0).urlThumb;
                                                if (!MyUtils.isEmpty(imagePath) && imagePath.contains("/size=")) {
                                                    imagePath = imagePath.substring(0, imagePath.indexOf("/size="));
                                                }
                                                Glide.with(PostDetailAct.this)
                                                        .asBitmap()
                                                        .load(imagePath)
                                                        .error(R.mipmap.icon_loadfail_square)
                                                        .into(new SimpleTarget<Bitmap>() {
                                                            @Override
                                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                                                                // The longer side is set to 208 dp and the other
                                                                // side is scaled to match. For a 1200×800 bitmap
                                                                // with 208 dp being 624 px, targetW is 624 and
                                                                // targetH is 624×800/1200 = 416; integer division
                                                                // truncates. A square image takes the else branch.
                                                                int originW = resource.getWidth();
                                                                int originh = resource.getHeight();
                                                                int targetW = 0;
                                                                int targetH = 0;
                                                                if (originW > originh) {
                                                                    targetW = MyUtils.dip2px(208);
                                                                    targetH = targetW * originh / originW;
                                                                } else {
                                                                    targetH = MyUtils.dip2px(208);
                                                                    targetW = targetH * originW / originh;
                                                                }
                                                                // 0 is ConstraintLayout's parent id, so the view is
                                                                // pinned to the parent's start and top with 12 dp
                                                                // and 14 dp margins.
                                                                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(targetW, targetH);
                                                                params.startToStart = 0;
                                                                params.topToTop = 0;
                                                                params.setMargins(MyUtils.dip2px(12), MyUtils.dip2px(14), 0, 0);
                                                                img_onepic.setLayoutParams(params);
                                                                img_onepic.setImageBitmap(resource);
                                                            }

                                                            @Override
                                                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                                super.onLoadFailed(errorDrawable);
                                                                // On a failed load the view wraps the fallback icon,
                                                                // with the same anchors and margins as the success
                                                                // path.
                                                                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                                params.startToStart = 0;
                                                                params.topToTop = 0;
                                                                params.setMargins(MyUtils.dip2px(12), MyUtils.dip2px(14), 0, 0);
                                                                img_onepic.setLayoutParams(params);
                                                                img_onepic.setImageResource(R.mipmap.icon_loadfail_middle);
                                                            }
                                                        });

                                                // Made visible at once; the size and bitmap arrive
                                                // later in the Glide callback.
                                                img_onepic.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }

                                    // Decided after both media branches, since either may have
                                    // filled the adapter.
                                    if (adapter_pic.getData().size() > 0) {//图集
                                        recyclerView.setAdapter(adapter_pic);
                                        recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        recyclerView.setVisibility(View.GONE);
                                    }

                                    // A count of 0 shows just the label, otherwise the label plus
                                    // the number: 3 forwards gives "转发 3". The two empty strings
                                    // keep tabs 2 and 3 blank so indexes match the five fragments.
                                    list_type.add(items.data.forwards > 0 ? "转发 " + items.data.forwards : "转发");
                                    list_type.add(items.data.replies > 0 ? "评论 " + items.data.replies : "评论");

                                    list_type.add("");
                                    list_type.add("");
                                    list_type.add(items.data.recommendAdd > 0 ? "赞 " + items.data.recommendAdd : "赞");

                                    // The first call builds the pager. On a pull refresh the
                                    // navigators already exist, so with these false flags it only
                                    // redraws the tab titles and no fragment is refreshed.
                                    setViewPager(false, false, false);
                                } else {
                                    ToastUtils.show(items.msg);
                                }
                                // Reached on both success and error codes; the throwable consumer
                                // below finishes the refresh on its own.
                                refreshLayout.finishRefresh();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                refreshLayout.finishRefresh();
                                LogUtils.showLog("result=error" + throwable.getMessage());
                            }
                        });

    }

    /**
     * Null until the first successful getData; getDataNum replaces it when counts change, and
     * postFoucs and postZan update its isFollow and isLike in place.
     */
    private PostDetailHttpBean.Data dataBean;

    /**
     * Returning from any screen opened here re-reads the counts, so the tab titles pick up
     * forwards, comments or likes made there.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        //子页面跳转过来刷新列表最新数量
        getDataNum();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Fetches the same post again but only updates the tab counts. It returns early while dataBean
     * is null or when forwards, replies and likes are all unchanged; otherwise it rebuilds
     * list_type and refreshes only the tabs whose count moved. For example, replies 5 to 6 with
     * the other counts unchanged refreshes only the comment fragment.
     */
    private void getDataNum() {
        RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class)
                .getPostDetail(pid, sourceId, type, Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<PostDetailHttpBean>() {
                            @Override
                            public void accept(PostDetailHttpBean cBean) throws Exception {
                                if (cBean.code == 0) {
                                    if (dataBean == null) return;
                                    if (dataBean.forwards == cBean.data.forwards
                                            && dataBean.recommendAdd == cBean.data.recommendAdd
                                            && dataBean.replies == cBean.data.replies) {
                                        return;
                                    }
                                    list_type.clear();
                                    list_type.add(cBean.data.forwards > 0 ? "转发 " + cBean.data.forwards : "转发");
                                    list_type.add(cBean.data.replies > 0 ? "评论 " + cBean.data.replies : "评论");
                                    list_type.add("");
                                    list_type.add("");
                                    list_type.add(cBean.data.recommendAdd > 0 ? "赞 " + cBean.data.recommendAdd : "赞");
                                    setViewPager(dataBean.forwards != cBean.data.forwards,
                                            dataBean.replies != cBean.data.replies,
                                            dataBean.recommendAdd != cBean.data.recommendAdd);
                                    // Replaced after the comparison, so the next call compares
                                    // against these latest counts.
                                    dataBean = cBean.data;
                                } else {
                                    ToastUtils.show(cBean.msg);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtils.showLog("result=error" + throwable.getMessage());
                            }
                        });
    }

    /**
     * The caller passes isfollow as true when dataBean.isFollow is not 1. On success
     * dataBean.isFollow and the button are updated to match, and a sticky RefreshEvent carries the
     * user id with 0 for a follow or 1 for an unfollow.
     */
    public void postFoucs(int uid, boolean isfollow, String name) {//true,关注，false,取消关注
        RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class)
                .postFocus(Integer.parseInt(MyUtils.getUserId()), MyUtils.getUserName(), uid, name, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<BaseHttpBean>() {
                            @Override
                            public void accept(BaseHttpBean cBean) throws Exception {
                                if (cBean.code == 0) {
                                    if (isfollow) {//true,关注
                                        ToastUtils.showCenterShort("关注成功");
                                        dataBean.isFollow = 1;
                                        tx_follow.setText("已关注");
                                        tx_follow.setTextColor(ContextCompat.getColor(PostDetailAct.this,R.color.gray_bc));
                                        tx_follow.setBackgroundResource(R.drawable.bg_white_graybb_50);
                                        EventBus.getDefault().postSticky(new RefreshEvent("follow",uid+"",0,0));
                                    } else {//false,取消关注
                                        dataBean.isFollow = 0;
                                        ToastUtils.showCenterShort("取消关注");
                                        tx_follow.setText("+ 关注");
                                        tx_follow.setTextColor(ContextCompat.getColor(PostDetailAct.this,R.color.appcolor));
                                        tx_follow.setBackgroundResource(R.drawable.bg_white_appcolor_50);
                                        EventBus.getDefault().postSticky(new RefreshEvent("follow",uid+"",1,0));
                                    }
                                } else {
                                    ToastUtils.show(cBean.msg == null ? "" : cBean.msg);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtils.showLog("result=error" + throwable.getMessage());
                            }
                        });
    }

    /**
     * finish is called before super.onBackPressed, so a back press ends the screen.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * With isreCommend false it likes or unlikes the post and also calls getDataNum to update the
     * like tab. With true it changes tx_recomment_zan from the current text: "3" with status 1
     * gives "4", and "赞" with status 0 gives -1, shown as "赞".
     */
    private void postZan(int type, int id, int sourceId, boolean isreCommend) {//isreCommend 是不是回复评论
        RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class)
                .postZan(Integer.parseInt(MyUtils.getUserId()), id, type, sourceId, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<ZanHttpBean>() {
                            @Override
                            public void accept(ZanHttpBean cBean) throws Exception {
                                if (cBean.code == 0) {
                                    if (!isreCommend) {
                                        // Starts the count refresh as its own request; the view
                                        // changes below do not wait for it.
                                        getDataNum();
                                        if (cBean.data.status == 1) {//点赞
                                            dataBean.isLike = 1;
                                            tx_zan.setTextColor(ContextCompat.getColor(PostDetailAct.this,R.color.appcolor));
                                            Drawable drawableOn = getResources().getDrawable(R.mipmap.zan_appcolor);
                                            drawableOn.setBounds(0, 0, drawableOn.getMinimumWidth(), drawableOn.getMinimumHeight());
                                            tx_zan.setCompoundDrawables(drawableOn, null, null, null);

                                            ToastUtils.showCenterShort("被您点赞真开心");
                                        } else {//取消点赞
                                            tx_zan.setTextColor(ContextCompat.getColor(PostDetailAct.this,R.color.gray_88));
                                            Drawable drawableOn = getResources().getDrawable(R.mipmap.icon_zan_num);
                                            drawableOn.setBounds(0, 0, drawableOn.getMinimumWidth(), drawableOn.getMinimumHeight());
                                            tx_zan.setCompoundDrawables(drawableOn, null, null, null);
                                            dataBean.isLike = 0;
                                            ToastUtils.showCenterShort("已取消");
                                        }
                                    } else {//回复评论点赞
                                        // Guards a view that could be unbound before this
                                        // asynchronous result comes back.
                                        if (tx_recomment_zan == null) {
                                            return;
                                        }
                                        int num = 0;
                                        if (!tx_recomment_zan.getText().toString().trim().equals("赞")) {
                                            num = Integer.parseInt(tx_recomment_zan.getText().toString().trim());
                                        }
                                        if (cBean.data.status == 1) {
                                            num++;
                                            tx_recomment_zan.setTextColor(ContextCompat.getColor(PostDetailAct.this,R.color.appcolor));
                                            Drawable drawableOn = getResources().getDrawable(R.mipmap.zan_appcolor);
                                            drawableOn.setBounds(0, 0, drawableOn.getMinimumWidth(), drawableOn.getMinimumHeight());
                                            tx_recomment_zan.setCompoundDrawables(drawableOn, null, null, null);
                                        } else {
                                            num--;
                                            tx_recomment_zan.setTextColor(ContextCompat.getColor(PostDetailAct.this,R.color.gray_88));
                                            Drawable drawableOn = getResources().getDrawable(R.mipmap.icon_zan_num);
                                            drawableOn.setBounds(0, 0, drawableOn.getMinimumWidth(), drawableOn.getMinimumHeight());
                                            tx_recomment_zan.setCompoundDrawables(drawableOn, null, null, null);
                                        }
                                        tx_recomment_zan.setText(num > 0 ? num + "" : "赞");
                                    }
                                } else {
                                    ToastUtils.show(cBean.msg != null ? cBean.msg : "");
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtils.showLog("result=error" + throwable.getMessage());
                            }
                        });

    }

    //给打开的评论点赞或取消
    private void postRecommentZan() {
        RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class)
                .postCommentZan(Integer.parseInt(MyUtils.getUserId()), dataBean.type, dataBean.sourceId, commentData.id, pid, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<BaseHttpBean>() {
                            @Override
                            public void accept(BaseHttpBean cBean) throws Exception {
                                if (cBean.code != 0) {
                                    ToastUtils.show(cBean.msg == null ? "" : cBean.msg);
                                    return;
                                }
                                boolean isLike = tx_recomment_zan.getCurrentTextColor() != ContextCompat.getColor(PostDetailAct.this, R.color.appcolor);
                                String text = tx_recomment_zan.getText().toString().trim();
                                int num = (text.equals("赞") ? 0 : Integer.parseInt(text)) + (isLike ? 1 : -1);
                                tx_recomment_zan.setTextColor(ContextCompat.getColor(PostDetailAct.this, isLike ? R.color.appcolor : R.color.gray_88));
                                Drawable drawableOn = getResources().getDrawable(isLike ? R.mipmap.zan_appcolor : R.mipmap.icon_zan_num);
                                drawableOn.setBounds(0, 0, drawableOn.getMinimumWidth(), drawableOn.getMinimumHeight());
                                tx_recomment_zan.setCompoundDrawables(drawableOn, null, null, null);
                                tx_recomment_zan.setText(num > 0 ? num + "" : "赞");
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtils.showLog("result=error" + throwable.getMessage());
                            }
                        });
    }

    //给回复列表中的回复点赞或取消
    private void postZan(int type, int pid, int sourceId, int commentID, int position) {
        RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class)
                .postCommentZan(Integer.parseInt(MyUtils.getUserId()), type, sourceId, commentID, pid, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<BaseHttpBean>() {
                            @Override
                            public void accept(BaseHttpBean cBean) throws Exception {
                                if (cBean.code == 0) {
                                    if (adapter_replice.getData().get(position).isLike == 1) {//取消点赞
                                        adapter_replice.getData().get(position).isLike = 0;
                                        adapter_replice.getData().get(position).recommendAdd -= 1;
                                        adapter_replice.notifyDataSetChanged();
                                        ToastUtils.showCenterShort("已取消");
                                    } else {//点赞
                                        adapter_replice.getData().get(position).isLike = 1;
                                        adapter_replice.getData().get(position).recommendAdd += 1;
                                        adapter_replice.notifyDataSetChanged();
                                        ToastUtils.showCenterShort("被您点赞真开心");
                                    }
                                } else {
                                    ToastUtils.show(cBean.msg == null ? "" : cBean.msg);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtils.showLog("result=error" + throwable.getMessage());
                            }
                        });

    }

    /**
     * ButterKnife routes all of these view ids to this one handler.
     */
    @OnClick({R.id.post_detail_back, R.id.post_detail_follow, R.id.post_detail_share_wechat, R.id.post_detail_zan_num,
            R.id.post_detail_views_num, R.id.post_detail_comment_num, R.id.post_detail_headimg, R.id.post_detail_comment_post,
            R.id.post_detail_comment_layout, R.id.post_detail_recomment_layout, R.id.post_detail_recomment_close, R.id.post_detail_recomment_zan,
            R.id.post_detail_recomment_comment, R.id.post_detail_recomment_bottom_comment, R.id.post_detail_comment_layout_ate,
            R.id.post_detail_comment_layout_choseimg, R.id.post_detail_comment_layout_chosetx, R.id.post_detail_comment_layout_emoji,
            R.id.post_detail_right_image,R.id.post_detail_share_qq,R.id.post_detail_share_qzone,R.id.post_detail_share_friend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.post_detail_back:
                finish();
                break;
            // Needs login and at least one character. The loading dialog is shown, then the
            // comment and, if isShare is set, the forward are sent as two separate requests;
            // whichever finishes first dismisses the dialog.
            case R.id.post_detail_comment_post://发布评论或回复
                if (MyUtils.isLogin()) {
                    if (edit_comment.getText().toString().length() >= 1) {
                        if (dialog != null){
                            dialog.show();
                        }
                        postComment();
                        if (isShare) {
                            sharePostByComment();
                        }
                    }
                } else {
                    startActivity(new Intent(PostDetailAct.this, LoginAct.class));
                }
                break;
            // Opens the bottom menu for the post. isMine decides whether entry 2 deletes the post
            // or reports it. For a video the share title uses the post title, falling back to
            // desc; otherwise it uses desc, with the first picture or the author's avatar as
            // image.
            case R.id.post_detail_right_image:
                if (dataBean == null) {
                    break;
                }
                boolean isMine = dataBean.uid == Integer.parseInt(MyUtils.getUserId()) ? true : false;
                ShareBottomPopWindow shareBottomPopWindow = new ShareBottomPopWindow(this,isMine);
                if (dataBean.videosArr != null && dataBean.videosArr.size() != 0){
                    String title  = dataBean.username + "：" + (MyUtils.isEmpty(dataBean.title)?dataBean.desc:dataBean.title);
                    shareBottomPopWindow.setShareInfo(title,"我在宠物部落发布了视频，快来看啊！",dataBean.videosArr.get(0).picUrl,dataBean.shareUrl);
                }else {
                    shareBottomPopWindow.setShareInfo(dataBean.username + "：" + dataBean.desc,"我在宠物部落发布了一条动态，快来看啊！",
                            (dataBean.pics==null || dataBean.pics.size()==0)?dataBean.userHead:dataBean.pics.get(0).urlThumb,
                            dataBean.shareUrl);
                }
                shareBottomPopWindow.setCallBack(new ShareBottomPopWindow.ShareBottomPopCallBack() {
                    @Override
                    public void chooseType(int type) {

                        switch (type){
                            case 1://分享
                                if (MyUtils.isLogin()){
                                    sharePost();
                                }else {
                                    startActivity(new Intent(PostDetailAct.this, LoginAct.class));
                                }
                                break;
                            case 2://删除、举报
                                if (MyUtils.isLogin()){
                                    if (isMine){
                                        deletePost();
                                    }else {
                                        reportComment(1);
                                    }
                                }else {
                                    startActivity(new Intent(PostDetailAct.this, LoginAct.class));
                                }
                                break;
                            case 3://收藏

                                if (MyUtils.isLogin()) {
                                    collPost();
                                } else {
                                    startActivity(new Intent(PostDetailAct.this, LoginAct.class));
                                }
                                break;
                        }
                    }
                });
                // The menu window is shown with recyclerView passed as its anchor.
                shareBottomPopWindow.showWindows(recyclerView);
                break;
            case R.id.post_detail_follow://关注
                if (MyUtils.isLogin()) {
                    // Sends follow when not following and unfollow when following, decided from
                    // dataBean.isFollow.
                    postFoucs(dataBean.uid, dataBean.isFollow != 1, dataBean.username);
                } else {
                    startActivity(new Intent(PostDetailAct.this, LoginAct.class));
                }

                break;
            case R.id.post_detail_share_qq:
                shareQQ();
                break;
            case R.id.post_detail_share_qzone:
                shareToQzeno();
                break;
            // shareWechat takes 1 for a chat session and 2 for the timeline.
            case R.id.post_detail_share_wechat://分享到微信
                shareWechat(1);
                break;
            case R.id.post_detail_share_friend://分享到朋友圈
                shareWechat(2);
                break;
            case R.id.post_detail_zan_num://点赞说说
                if (MyUtils.isLogin()) {
                    postZan(dataBean.type, dataBean.id, dataBean.sourceId, false);
                } else {
                    startActivity(new Intent(PostDetailAct.this, LoginAct.class));
                }
                break;
            // shareData is cleared so sharePost forwards the post itself rather than an earlier
            // selected comment.
            case R.id.post_detail_views_num://转发说说
                if (MyUtils.isLogin()) {
                    shareData = null;
                    sharePost();
                } else {
                    startActivity(new Intent(PostDetailAct.this, LoginAct.class));
                }
                break;
            case R.id.post_detail_headimg://个人主页
                startActivity(new Intent(this, UserHomepageAct.class)
                        .putExtra("uid", dataBean.uid));
                break;
            // Opens the input for a top-level comment; commentType 0 only changes the toast
            // wording, and postComment picks the target from commentData and reCommentData.
            case R.id.post_detail_comment_num://评论说说
                if (MyUtils.isLogin()) {
                    commentType = 0;
                    view_comment.setVisibility(View.VISIBLE);
                    lin_comment.setVisibility(View.VISIBLE);
                    edit_comment.setHint("请输入评论内容");
                    MyUtils.showSoftInputFromWindow(PostDetailAct.this, edit_comment);
                } else {
                    startActivity(new Intent(PostDetailAct.this, LoginAct.class));
                }
                break;
            case R.id.post_detail_comment_layout_ate:
                startActivity(new Intent(this, MyFocusListAct.class));
                break;
            // The checkbox icon and its label both flip the same isShare flag.
            case R.id.post_detail_comment_layout_choseimg:
            case R.id.post_detail_comment_layout_chosetx:
                isShare = !isShare;
                img_share.setImageResource(isShare ? R.mipmap.album_post_chose : R.mipmap.album_post_unchose);
                break;
            // Only flips the flag read by the keyboard listener; the emoji fragment was bound to
            // this same button in initEmotionMainFragment.
            case R.id.post_detail_comment_layout_emoji:
                isEmoji = !isEmoji;
                break;
            // Closes the input and clears the text. commentData is kept while the reply panel is
            // open, so later replies from that panel still target the same comment.
            case R.id.post_detail_comment_layout://评论空白处关闭键盘
                lin_comment.setVisibility(View.GONE);
                view_comment.setVisibility(View.GONE);
                edit_comment.setText("");
                tx_post.setBackgroundResource(R.drawable.bg_weak_appcolor_50);
                if (lin_recomment.getVisibility() == View.GONE) {//回复列表未打开时
                    commentData = null;
                }
                MyUtils.hideInput(this);
                break;
            case R.id.post_detail_recomment_zan://回复回复点赞
                if (MyUtils.isLogin()) {
                    postRecommentZan();
                } else {
                    startActivity(new Intent(PostDetailAct.this, LoginAct.class));
                }
                break;
            // Replies to the comment whose panel is open, naming its author in the hint;
            // commentData must be set, which holds while the panel is shown.
            case R.id.post_detail_recomment_bottom_comment://回复评论
            case R.id.post_detail_recomment_comment://回复评论
                if (MyUtils.isLogin()) {
                    commentType = 1;
                    view_comment.setVisibility(View.VISIBLE);
                    lin_comment.setVisibility(View.VISIBLE);
                    edit_comment.setHint("回复@" + commentData.username);
                    MyUtils.showSoftInputFromWindow(PostDetailAct.this, edit_comment);
                } else {
                    startActivity(new Intent(PostDetailAct.this, LoginAct.class));
                }
                break;
            // Plays the slide-out first; the panel is hidden and commentData and reCommentData are
            // cleared only when the animation ends.
            case R.id.post_detail_recomment_close://评论回复关闭
                Animation animation = AnimationUtils.loadAnimation(PostDetailAct.this, R.anim.translate_bottomout);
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
        }
    }

    /**
     * Deletes the post with the current user, the server type, source id and pid; on success the
     * screen closes, otherwise the server message is shown.
     */
    private void deletePost() {

        RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class)
                .getDeletePost(Integer.parseInt(MyUtils.getUserId()),
                        dataBean.type,
                        dataBean.sourceId,
                        pid,
                        MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<BaseHttpBean>() {
                            @Override
                            public void accept(BaseHttpBean cBean) throws Exception {

                                if (cBean.code == 0) {//删除成功
                                    ToastUtils.showCenter("删除成功");
                                    finish();
                                } else {
                                    ToastUtils.show("" + cBean.msg);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtils.showLog("result=error" + throwable.getMessage());
                            }
                        });
    }

    //分享评论
    private void sharePostByComment() {

        try {
            Map<String, Object> values = new HashMap<>();
            values.put("uid", Integer.parseInt(MyUtils.getUserId()));
            values.put("username", MyUtils.getUserName());
            values.put("animalId", dataBean.animalId);
            values.put("animalTypeId", dataBean.animalTypeId);
            values.put("type", 3);
            values.put("pType", dataBean.type);
            values.put("pPostId", pid);
            values.put("pSourceId", dataBean.sourceId);
            if (commentData != null && commentData.id != 0) {//要回复评论

                if (reCommentData != null && reCommentData.id != 0) {//回复回复
                    values.put("content", edit_comment.getText().toString()
                            + "//@" + reCommentData.username + ":" + reCommentData.content
                            + "//@" + commentData.username + ":" + commentData.content);
                    ArrayList<AtFollowListBean.UserData> list = new ArrayList<>();
                    list.add(new AtFollowListBean.UserData(commentData.uid,commentData.username));
                    list.add(new AtFollowListBean.UserData(reCommentData.uid,reCommentData.username));
                    if (reCommentData.mentionsArr!=null){
                        list.addAll(reCommentData.mentionsArr);
                    }

                    edit_comment.addAtList(list);

                } else {//回复评论
                    values.put("content", "回复@" + commentData.username + ":" + edit_comment.getText().toString()
                            + "//@" + commentData.username + ":" + commentData.content);
                    edit_comment.addAtContent(commentData.uid, commentData.username);

                }
            } else {//评论
                values.put("content", edit_comment.getText().toString());
            }

            // MyUtils.getParamsPost can throw JSONException, caught below; on success the forwards
            // tab refreshes so the new forward shows.
            RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class)
                    .postPost(MyUtils.getParamsPost(values,edit_comment.getAtList(),null), MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<UpLoadAlbumHttpBean>() {
                                @Override
                                public void accept(UpLoadAlbumHttpBean cBean) throws Exception {

                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    if (cBean.code == 0) {
                                        shareFragment.refresh();
                                    } else {
                                        ToastUtils.show(cBean.msg == null ? "" : cBean.msg);
                                    }
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    LogUtils.showLog("result=error" + throwable.getMessage());
                                }
                            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //分享动态
    private void sharePost() {


        boolean isVedio = false;
        String imgUrl = "";
        if (dataBean.isForward == 1) {//转发了动态
            isVedio = (dataBean.pVideosArr != null && dataBean.pVideosArr.size() > 0);
            if (!isVedio) {//如果不是视频
                // The first picture is passed; no picture gives an empty pic. A video always
                // passes its cover.
                imgUrl = (dataBean.pPics == null || dataBean.pPics.size() == 0 ? "" : dataBean.pPics.get(0).urlThumb);
            } else {
                imgUrl = dataBean.pVideosArr.get(0).picUrl;
            }
        } else {
            isVedio = (dataBean.videosArr != null && dataBean.videosArr.size() > 0);
            if (!isVedio) {//不是视频
                imgUrl = (dataBean.pics == null || dataBean.pics.size() == 0 ? "" : dataBean.pics.get(0).urlThumb);
            } else {
                imgUrl = dataBean.videosArr.get(0).picUrl;
            }
        }

        // A shareData with a non-zero uid means a comment is being forwarded; its text, author and
        // id go along, plus the reply in reCommentData when one is set.
        if (shareData != null && shareData.uid != 0) {//要转发的评论

            Bundle bundle = new Bundle();
            bundle.putSerializable("userData", (Serializable) shareData.mentionsArr);

            if (reCommentData != null && reCommentData.id != 0) {//要转发的回复
                bundle.putSerializable("recomment", reCommentData);
            }

            startActivity(new Intent(PostDetailAct.this, SharePostAct.class)
                    .putExtra("pid", pid)
                    .putExtra("type", type)
                    .putExtra("aId", dataBean.animalId)
                    .putExtra("aTypeId", dataBean.animalTypeId)
                    .putExtra("name", dataBean.username)
                    .putExtra("content", dataBean.isForward == 1 ? MyUtils.isEmpty(dataBean.pTitle) ? dataBean.pDesc : dataBean.pTitle
                            : MyUtils.isEmpty(dataBean.title) ? dataBean.desc : dataBean.title)
                    .putExtra("pic", imgUrl)
                    .putExtra("video", isVedio)
                    .putExtra("comment", shareData.content)
                    .putExtra("cUserName", shareData.username)
                    .putExtra("cUid", shareData.uid)
                    .putExtra("cUhead", shareData.userHead)
                    .putExtra("pSourceId", dataBean.sourceId)
                    .putExtra("parentId", shareData.id)
                    .putExtras(bundle)
            );
        } else {
            startActivity(new Intent(PostDetailAct.this, SharePostAct.class)
                    .putExtra("pid", pid)
                    .putExtra("type", type)
                    .putExtra("aId", dataBean.animalId)
                    .putExtra("aTypeId", dataBean.animalTypeId)
                    .putExtra("name", dataBean.username)
                    .putExtra("content", dataBean.isForward == 1 ? MyUtils.isEmpty(dataBean.pTitle) ? dataBean.pDesc : dataBean.pTitle
                            : MyUtils.isEmpty(dataBean.title) ? dataBean.desc : dataBean.title)
                    .putExtra("pic", imgUrl)
                    .putExtra("video", isVedio)
                    .putExtra("pSourceId", dataBean.sourceId)
            );
        }
    }

    /**
     * Toggles the collected state; a data value of 1 in the answer means now collected, anything
     * else means it was removed.
     */
    private void collPost() {
        RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class)
                .getCollPost(Integer.parseInt(MyUtils.getUserId()),
                        dataBean.type,
                        dataBean.sourceId,
                        pid,
                        MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<BaseCommitHttpBean>() {
                            @Override
                            public void accept(BaseCommitHttpBean cBean) throws Exception {
                                if (cBean.code == 0) {
                                    if (cBean.data == 1) {//收藏成功
                                        ToastUtils.show("收藏成功");
                                    } else {
                                        ToastUtils.show("取消收藏");
                                    }
                                } else {
                                    ToastUtils.show("" + cBean.msg);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtils.showLog("result=error" + throwable.getMessage());
                            }
                        });
    }

    /**
     * Builds the comment request from the post fields and the current user. parentId links a reply
     * to its top-level comment; without commentData the text is posted as a new comment.
     */
    private void postComment() {

        try {
            Map<String, Object> values = new HashMap<>();
            values.put("uid", Integer.parseInt(MyUtils.getUserId()));
            values.put("type", dataBean.type);
            values.put("pid", dataBean.id);
            values.put("sourceId", dataBean.sourceId);
            values.put("animalId", dataBean.animalId);
            values.put("animalTypeId", dataBean.animalTypeId);
            values.put("username", MyUtils.getUserName());
            // A set reCommentData takes precedence over commentData, but only while commentData
            // is non-null. parentId is still the top-level comment's id, so a reply to a reply
            // is filed under that comment and names its target in the text.
            if (commentData != null && reCommentData != null && reCommentData.id != 0) {//回复回复
                values.put("parentId", commentData.id);
                ArrayList<AtFollowListBean.UserData> list = new ArrayList<>();
                list.add(new AtFollowListBean.UserData(reCommentData.uid,reCommentData.username));
                edit_comment.addAtList(list);
                values.put("content", "回复@" + reCommentData.username + "：" + edit_comment.getText().toString());
            } else {//回复评论、评论
                if (commentData != null && commentData.id != 0) {//回复评论
                    values.put("parentId", commentData.id);
                }
                values.put("content", edit_comment.getText().toString());
            }

            RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class)
                    .postCommentPost(MyUtils.getParamsPost(values,edit_comment.getAtList(),null), MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<BaseHttpBean>() {
                                @Override
                                public void accept(BaseHttpBean cBean) throws Exception {
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    if (cBean.code == 0) {
                                        // If the reply panel is still open for commentData, its
                                        // list reloads so the new reply appears.
                                        if (commentData != null && lin_recomment.getVisibility() == View.VISIBLE) {
                                            getCommentList(commentData.id);
                                        }
                                        ToastUtils.show(commentType != 0 ? "回复成功" : "评论成功");
                                        edit_comment.setText("");
                                        tx_post.setBackgroundResource(R.drawable.bg_weak_appcolor_50);
                                        lin_comment.setVisibility(View.GONE);
                                        view_comment.setVisibility(View.GONE);
                                        MyUtils.hideInput(PostDetailAct.this);
                                        // Refreshes the counts; a changed reply count also reloads
                                        // the comment tab.
                                        getDataNum();
                                    } else {
                                        ToastUtils.show((commentType != 0 ? "回复失败：" : "评论失败：") + cBean.msg);
                                    }
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    ToastUtils.show("评论失败：服务器错误");
                                    LogUtils.showLog("result=error" + throwable.getMessage());
                                }
                            });
        } catch (JSONException e) {
            e.printStackTrace();
            // getParamsPost threw while building the body; no request was sent.
            ToastUtils.show("评论失败：未知错误");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AtFollowListBean.UserData data) {
        edit_comment.addAtContent(data.uid, data.username);
    }

    /**
     * isRefresh picks which spinner to stop. Type 2 also turns load-more off until a pull refresh
     * or a switch back to the comment tab turns it on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoadMoreRefreshEvent event) {
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (event.type == 2) {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Action list for someone else's comment. The dialog callbacks treat 0 to 3 as these entries
     * in order: reply, forward, copy, report.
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
     * Same actions for the user's own comment, with delete in the last slot instead of report.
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
     * Shared reply state: commentData is the top-level comment being replied to or shown in the
     * panel, reCommentData a reply inside that panel, and shareData the comment to be forwarded.
     * The close paths and DetailShareEvent reset them.
     */
    DetailCommentListHttpBean.Data commentData, reCommentData, shareData;

    /**
     * Ignored until the post has loaded. Each event replaces commentData. Type 1 opens the reply
     * panel, type 2 opens the input to reply, and any other type shows the action list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DetailCommentEvent event) {
        if (dataBean == null) {
            return;
        }
        commentData = new DetailCommentListHttpBean.Data();
        commentData.id = event.commentID;
        commentData.uid = event.uid;
        commentData.username = event.username;
        commentData.content = event.content;
        commentData.mentionsArr = event.userData;
        if (event.type == 1) {//打开评论
            showCommentList(event);
        } else if (event.type == 2) {//回复
            commentType = 1;
            view_comment.setVisibility(View.VISIBLE);
            lin_comment.setVisibility(View.VISIBLE);
            MyUtils.showSoftInputFromWindow(PostDetailAct.this, edit_comment);
        } else {//操作
            // The user's own comment gets the delete list, others the report list.
            new MyCustomListDialog(PostDetailAct.this, "promiss",
                    (commentData.uid == Integer.parseInt(MyUtils.getUserId()) ? list_choose_mine : list_choose),
                    new MyCustomListDialog.CheckCallback() {
                        @Override
                        public void callback(int types) {
                            switch (types) {
                                case 0://回复
                                    commentType = 1;
                                    view_comment.setVisibility(View.VISIBLE);
                                    lin_comment.setVisibility(View.VISIBLE);
                                    edit_comment.setHint("回复@" + commentData.username);
                                    MyUtils.showSoftInputFromWindow(PostDetailAct.this, edit_comment);
                                    break;
                                case 1://转发
                                    shareData = new DetailCommentListHttpBean.Data();
                                    shareData.id = event.commentID;
                                    shareData.uid = event.uid;
                                    shareData.username = event.username;
                                    shareData.content = event.content;
                                    shareData.mentionsArr = event.userData;

                                    sharePost();
                                    break;
                                case 2://复制
                                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData mClipData = ClipData.newPlainText("text", commentData.content);
                                    cmb.setPrimaryClip(mClipData);
                                    ToastUtils.show("评论内容已复制，长按可粘贴");
                                    break;
                                case 3://删除、举报
                                    if (commentData.uid == Integer.parseInt(MyUtils.getUserId())) {
                                        deleteComment(commentData.id);
                                    } else {
                                        reportComment(2);
                                    }
                                    break;
                            }
                        }
                    }).show();
        }
    }

    /**
     * Deletes a comment or reply by id. commentData is dropped only if it is the deleted comment,
     * then the comment tab reloads.
     */
    private void deleteComment(int commentId) {
        RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class)
                .getDeleteComment(type, Integer.parseInt(MyUtils.getUserId()), dataBean.sourceId, commentId, pid, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<BaseHttpBean>() {
                            @Override
                            public void accept(BaseHttpBean cBean) throws Exception {
                                if (cBean.code == 0) {
                                    ToastUtils.show("删除成功");
                                    if (commentData != null && commentData.id == commentId) {
                                        commentData = null;
                                    }
                                    // Only the comment tab reloads. commentData is dropped only
                                    // when that comment is the one deleted.
                                    commentFragment.refresh();
                                } else {
                                    ToastUtils.show("删除失败：" + cBean.msg);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.show("删除失败：服务器错误");
                                LogUtils.showLog("result=error" + throwable.getMessage());
                            }
                        });
    }

    /**
     * Opens the report screen with pid and the post's server type and source id.
     */
    private void reportComment(int type) {
        startActivity(new Intent(this, ReprotAct.class)
                .putExtra("pid", pid)
                .putExtra("type", dataBean.type)
                .putExtra("sourceId", dataBean.sourceId));
    }

    /**
     * Fills the panel header from the event, sets the like text and icon, sets up the reply
     * adapter on first use or empties it later, then slides the panel in and loads the replies.
     */
    private void showCommentList(DetailCommentEvent event) {
        lin_recomment.setVisibility(View.VISIBLE);
        view_recomment.setVisibility(View.VISIBLE);
        //加载评论详情详情
        GlideUtils.loadCircl(this, event.userhead, img_recomment_img, R.mipmap.mine_defeault_head);
        tx_recomment_name.setText(event.username);
        tx_recomment_content.setText(SpanStringUtils.getEmotionContent(1, PostDetailAct.this, tx_recomment_content,
                event.content, getUserData(event.userData)));
        tx_recomment_time.setText(MyUtils.transferLongToDate("MM-dd HH:mm", Long.valueOf(event.time)));
        tx_recomment_zan.setText(event.recommendAdd > 0 ? event.recommendAdd + "" : "赞");
        if (event.isLike == 1) {
            tx_recomment_zan.setTextColor(ContextCompat.getColor(PostDetailAct.this,R.color.appcolor));
            Drawable drawableOn = getResources().getDrawable(R.mipmap.zan_appcolor);
            drawableOn.setBounds(0, 0, drawableOn.getMinimumWidth(), drawableOn.getMinimumHeight());
            tx_recomment_zan.setCompoundDrawables(drawableOn, null, null, null);
        } else {
            tx_recomment_zan.setTextColor(ContextCompat.getColor(PostDetailAct.this,R.color.gray_88));
            Drawable drawableOn = getResources().getDrawable(R.mipmap.icon_zan_num);
            drawableOn.setBounds(0, 0, drawableOn.getMinimumWidth(), drawableOn.getMinimumHeight());
            tx_recomment_zan.setCompoundDrawables(drawableOn, null, null, null);
        }

        if (adapter_replice == null) {
            adapter_replice = new CommentRepliceListAdapter();
            recyclerView_recomment.setAdapter(adapter_replice);

            adapter_replice.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Taps that come too fast after the last one are dropped.
                    if (MyUtils.isFasterClick()) {//快速点击多次
                        return;
                    }
                    if (view.getId() == R.id.item_comment_replice_content) {
                        ArrayList<PromissionModel> list_choose_re = adapter_replice.getData().get(position).uid == Integer.parseInt(MyUtils.getUserId())
                                ? list_choose_mine : list_choose;
                        MyCustomListDialog.CheckCallback checkCallback = new MyCustomListDialog.CheckCallback() {
                            @Override
                            public void callback(int types) {
                                switch (types) {
                                    case 0://回复
                                        commentType = 2;
                                        reCommentData = adapter_replice.getData().get(position);
                                        view_comment.setVisibility(View.VISIBLE);
                                        lin_comment.setVisibility(View.VISIBLE);
                                        edit_comment.setHint("回复@" + reCommentData.username);
                                        MyUtils.showSoftInputFromWindow(PostDetailAct.this, edit_comment);
                                        break;
                                    case 1://转发
                                        // Forwarding a reply sends the parent comment as
                                        // shareData, with its author as the only mention, and the
                                        // reply as reCommentData, so sharePost adds both to the
                                        // extras.
                                        reCommentData = adapter_replice.getData().get(position);

                                        shareData = new DetailCommentListHttpBean.Data();
                                        shareData.id = commentData.id;
                                        shareData.uid = commentData.uid;
                                        shareData.username = commentData.username;
                                        shareData.content = commentData.content;
                                        //为了配合上面处理@用户接口做的处理方案
                                        HomeRecommendBean.UserData data = new HomeRecommendBean.UserData();
                                        data.uid = commentData.uid;
                                        data.username = commentData.username;
                                        List<HomeRecommendBean.UserData> list = new ArrayList<>();
                                        list.add(data);
                                        shareData.mentionsArr = list;

                                        sharePost();
                                        break;
                                    case 2://复制
                                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                        ClipData mClipData = ClipData.newPlainText("text", adapter_replice.getData().get(position).content);
                                        cmb.setPrimaryClip(mClipData);
                                        ToastUtils.show("评论内容已复制，长按可粘贴");
                                        break;
                                    case 3://删除、举报
                                        if (adapter_replice.getData().get(position).uid == Integer.parseInt(MyUtils.getUserId())) {
                                            deleteComment(adapter_replice.getData().get(position).id);
                                        } else {
                                            reportComment(2);
                                        }
                                        break;
                                }
                            }
                        };
                        new MyCustomListDialog(PostDetailAct.this, "promiss", list_choose_re, checkCallback).show();

                    } else {
                        // Any other child view of a reply row sends a like toggle for that reply.
                        postZan(dataBean.type, pid, dataBean.sourceId, adapter_replice.getData().get(position).id, position);
                    }
                }
            });
        } else {
            adapter_replice.getData().clear();
            adapter_replice.notifyDataSetChanged();
        }
        Animation animation = AnimationUtils.loadAnimation(PostDetailAct.this, R.anim.translate_bottomin);
        lin_recomment.startAnimation(animation);
        getCommentList(event.commentID);
    }

    /**
     * Empties the list and asks for page 1 with size 1000 in a single request.
     */
    private void getCommentList(int commentID) {
        adapter_replice.getData().clear();
        adapter_replice.notifyDataSetChanged();
        RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class)
                .getCommentRepliceList(dataBean.type, Integer.parseInt(MyUtils.getUserId()), pid, commentID, 1, 1000, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<DetailCommentListHttpBean>() {
                            @Override
                            public void accept(DetailCommentListHttpBean cBean) throws Exception {
                                if (cBean.code == 0) {
                                    // A null or empty result leaves the list empty and the title
                                    // shows 0.
                                    if (cBean.data != null && cBean.data.size() > 0) {
                                        adapter_replice.getData().addAll(cBean.data);
                                        adapter_replice.notifyDataSetChanged();
                                    }
                                    tx_recomment_title.setText("共" + adapter_replice.getData().size() + "条回复");
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtils.showLog("result=error" + throwable.getMessage());
                            }
                        });
    }

    /**
     * Skipped when the pager exists and the tap comes too fast. Clears both comment fields so the
     * forward is not tied to a reply, then forwards the comment in the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DetailShareEvent event) {
        if (adapter != null && MyUtils.isFastClick()) {
            return;
        }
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

    //type为1时：原说说作者加上原说说中@的用户；否则为本说说中@的用户
    private List<AtFollowListBean.UserData> getUserData(int type, PostDetailHttpBean.Data data) {
        if (type == 1) {
            if (data.pMentionsArr != null && data.pMentionsArr.size() > 0) {
                List<AtFollowListBean.UserData> lis_Data = new ArrayList<>();
                lis_Data.add(new AtFollowListBean.UserData(data.pUid, data.pUsername, ""));
                for (HomeRecommendBean.UserData bean : data.pMentionsArr) {
                    lis_Data.add(new AtFollowListBean.UserData(bean.uid, bean.username, ""));
                }
                return lis_Data;
            }
            return null;
        }
        if (data.mentionsArr != null && data.mentionsArr.size() > 0) {
            List<AtFollowListBean.UserData> lis_Data = new ArrayList<>();
            for (HomeRecommendBean.UserData bean : data.mentionsArr) {
                lis_Data.add(new AtFollowListBean.UserData(bean.uid, bean.username, ""));
            }
            return lis_Data;
        }
        return null;
    }

    /**
     * Converts a mention list to the @ format, with an empty third field; null or empty input
     * gives null.
     */
    private List<AtFollowListBean.UserData> getUserData(List<HomeRecommendBean.UserData> mentionsArr) {
        if (mentionsArr != null && mentionsArr.size() > 0) {
            List<AtFollowListBean.UserData> lis_Data = new ArrayList<>();
            for (HomeRecommendBean.UserData bean : mentionsArr) {
                lis_Data.add(new AtFollowListBean.UserData(bean.uid, bean.username, ""));
            }
            return lis_Data;
        } else {
            return null;
        }
    }


    /**
     * The pager adapter, set in setViewPager; DetailShareEvent checks it to tell whether the pager
     * has been built.
     */
    private MyFragmentPagerAdapter adapter;
    private DetailShareFragment shareFragment;
    private DetailZanFragment zanFragment;


    /**
     * 100 is a start value that the scroll listener replaces with the indicator's top on its first
     * event.
     */
    private int height = 100;
    CommonNavigator commonNavigator, commonNavigator_copy;

    /**
     * The first call builds the five fragments, the pager and the two tab bars; later calls redraw
     * both bars and refresh only the tabs whose flag is true. Fragments are created once, so pid
     * and type stay as they were on the first load.
     */
    private void setViewPager(boolean isFlush_share, boolean isFlush_review, boolean isFlush_zan) {
        if (commonNavigator == null) {

            shareFragment = new DetailShareFragment(pid, dataBean.type, viewPager);
            commentFragment = new DetailCommentFragment(pid, dataBean.type, viewPager, dataBean.sourceId);
            zanFragment = new DetailZanFragment(pid, dataBean.type, viewPager, dataBean.sourceId);

            fragments.add(shareFragment);
            fragments.add(commentFragment);
            fragments.add(new DetailThreeFragment(pid, dataBean.type, viewPager));
            fragments.add(new DetailFourFragment(pid, dataBean.type, viewPager));
            fragments.add(zanFragment);

            adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
            viewPager.setAdapter(adapter);
            // A limit of 5 keeps all five pages alive, so switching tabs does not recreate them.
            viewPager.setOffscreenPageLimit(5);

            commonNavigator = new CommonNavigator(this);
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return list_type.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    BoldSelectTitleView simplePagerTitleView = new BoldSelectTitleView(context);
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(PostDetailAct.this,R.color.gray_99));
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(PostDetailAct.this,R.color.gray_33));
                    simplePagerTitleView.setText(list_type.get(index));
                    simplePagerTitleView.setTextSize(16);
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The two blank tabs ignore taps; any other tap sets the pager height
                            // for the new page before switching to it.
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
                    indicator.setColors(ContextCompat.getColor(PostDetailAct.this,R.color.appcolor));
                    indicator.setLineHeight(MyUtils.dip2px(2));
                    return indicator;
                }
            });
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
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(PostDetailAct.this,R.color.gray_99));
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(PostDetailAct.this,R.color.gray_33));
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
                    indicator.setColors(ContextCompat.getColor(PostDetailAct.this,R.color.appcolor));
                    indicator.setLineHeight(MyUtils.dip2px(2));
                    return indicator;
                }
            });
            indicator_copy.setNavigator(commonNavigator_copy);
            ViewPagerHelper.bind(indicator_copy, viewPager);
            // Starts on the comments tab; the page change listener in initViews then turns
            // load-more on.
            viewPager.resetHeight(1);
            viewPager.setCurrentItem(1);
        } else {
            // Redraws the tab titles from list_type, which the caller has just rebuilt.
            commonNavigator.notifyDataSetChanged();
            commonNavigator_copy.notifyDataSetChanged();
            if (isFlush_share){
                shareFragment.refresh();
            }
            if (isFlush_zan){
                zanFragment.refresh();
            }
            if (isFlush_review){
                commentFragment.refresh();
            }
        }
    }

    /**
     * Returns the fragment instances from the given list as they are; titles come from list_type,
     * so both lists must stay the same length.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public MyFragmentPagerAdapter(FragmentManager fm, int behavior, List<Fragment> fragments) {
            super(fm, behavior);
            mFragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);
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

    //QQ分享结果回调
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
     * Shares the post link to a QQ chat. The title is author plus text, and the image is the first
     * picture's thumbnail or the author's avatar when there is none.
     */
    public void shareQQ() {

        if (dataBean == null){
            return;
        }

        Tencent iWXAPI = Tencent.createInstance("YOUR_QQ_APP_ID", this,"com.seldeto.app.fileprovider");
        final Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE,
                QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, dataBean.username + "：" +dataBean.desc);


        //这条分享消息被好友点击后的跳转URL。
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, dataBean.shareUrl);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY,  "我在宠物部落发布了一条动态，快来看啊！");

        //手Q客户端顶部，替换“返回”按钮文字，如果为空，用返回代替
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "宠物部落");
        //分享时隐藏分享到QZone按钮
        params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE);

        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL,(dataBean.pics==null || dataBean.pics.size()==0)?dataBean.userHead:dataBean.pics.get(0).urlThumb);

        iWXAPI.shareToQQ(PostDetailAct.this, params, qqShareListener);
    }

    /**
     * Same content sent to QQ zone, which takes its image as a list of urls.
     */
    private void shareToQzeno(){

        if (dataBean == null){
            return;
        }

        Tencent iWXAPI = Tencent.createInstance("YOUR_QQ_APP_ID", this,"com.seldeto.app.fileprovider");

        final Bundle params = new Bundle();

        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE,
                QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, dataBean.username + "：" +dataBean.desc);


        //这条分享消息被好友点击后的跳转URL。
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, dataBean.shareUrl);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY,  "我在宠物部落发布了一条动态，快来看啊！");

        //QQ空间的图片以ArrayList<String>传入
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add((dataBean.pics==null || dataBean.pics.size()==0)?dataBean.userHead:dataBean.pics.get(0).urlThumb);
        params.putStringArrayList(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrls);
        iWXAPI.shareToQzone(PostDetailAct.this, params, qqShareListener);
    }

    /**
     * Stops early when the post is not loaded or the client is missing.
     * MengChongApplication.wxShare is set to true, then the message is built and sent on a new
     * thread, including fetching the thumbnail bitmap.
     */
    private void shareWechat(int mode) {

        if (dataBean == null) {
            return;
        }

        //通过WXAPIFactory工厂，获取IWXAPI的实例
        final IWXAPI wxapi = WXAPIFactory.createWXAPI(this, null);
        //将应用的appId注册到微信
        wxapi.registerApp("YOUR_WX_APP_ID");
        //查看用户手机是否安装有微信客户端
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装或更新微信客户端");
            return;
        }
        MengChongApplication.wxShare = true;
        new Thread() {
            public void run() {

                // Gives this worker thread a Looper; loop is never called, so the thread ends when
                // run returns.
                Looper.prepare();

                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = dataBean.shareUrl;
                WXMediaMessage msg = new WXMediaMessage(webpage);

                msg.title = dataBean.username + "：" + dataBean.desc;
                msg.description = "我在宠物部落发布了一条动态，快来看啊！";
                Bitmap thumb = MyUtils.getBitmap((dataBean.pics == null || dataBean.pics.size() == 0) ? dataBean.userHead : dataBean.pics.get(0).urlThumb);

                if (thumb == null) {
                    thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo);
                }

                //设置缩略图
                Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 120, 120, true);
                msg.thumbData = MyUtils.bmpToByteArray(thumbBmp, true);

                //构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img"); //transaction字段用于唯一标识一个请求
                req.message = msg;
                // Mode 2 sends to the timeline, any other value to a chat session.
                req.scene = mode == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                //调用api接口发送数据到微信
                wxapi.sendReq(req);

            }
        }.start();
    }

    /**
     * Makes a request id from the prefix and the current millisecond clock; a null prefix gives
     * the clock value alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


}
