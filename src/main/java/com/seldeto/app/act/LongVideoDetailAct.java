/*
 * Shows one long-video post: it plays the video, loads the post's detail into a header, and hosts
 * five tab pages, two of which the tab strip can switch to. It also runs a comment and reply input
 * with an emoji panel, a reply sheet for one comment, likes, follow, reposting and WeChat sharing.
 * Post id, source id, type, video URL, cover and start position come from the launching intent.
 * getData fills dataBean and builds the pager once, and getDataNum later patches only the
 * counters. Events from the tab fragments set commentData, reCommentData and shareData, which the
 * posting and sharing methods then read; most click handlers need dataBean, so they work only
 * after a successful getData.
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
import com.seldeto.app.fragments.DetailThreeFragment;
import com.seldeto.app.fragments.DetailZanFragment;
import com.seldeto.app.httptools.GetVideoSignTools;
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
import com.seldeto.app.views.vidoeview.CompleteView;
import com.seldeto.app.views.vidoeview.ErrorView;
import com.seldeto.app.views.vidoeview.GestureView;
import com.seldeto.app.views.vidoeview.PrepareView;
import com.seldeto.app.views.vidoeview.StandardVideoController;
import com.seldeto.app.views.vidoeview.VodControlView;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.L;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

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
 * Activity that owns the player, the detail header, the tab pager and every comment and reply
 * dialog for one post; its views are bound by ButterKnife in onCreate, and it registers itself on
 * the default EventBus until onDestroy.
 */
public class LongVideoDetailAct extends AppCompatActivity {

    /**
     * Main tab strip under the header; its top offset also serves as the scroll threshold that
     * shows the pinned copy below.
     */
    @BindView(R.id.long_video_detail_indicator)
    MagicIndicator indicator;
    /**
     * Second tab strip bound to the same ViewPager and list_type, placed in lin_top so the tabs
     * stay reachable once the main strip has scrolled away.
     */
    @BindView(R.id.long_video_detail_indicator_copy)
    MagicIndicator indicator_copy;
    /**
     * Pinned bar holding indicator_copy; the scroll listener makes it VISIBLE past the main
     * strip's top and GONE above it.
     */
    @BindView(R.id.long_video_detail_top_layout)
    LinearLayout lin_top;
    /**
     * Spacer whose height initViews sets to the status bar height, because onCreate lets the
     * content draw behind a transparent status bar.
     */
    @BindView(R.id.long_video_detail_space)
    View space;
    @BindView(R.id.long_video_detail_scorllview)
    GradationScrollView scrollView;
    @BindView(R.id.long_video_detail_headimg)
    AppCompatImageView img_head;
    @BindView(R.id.long_video_detail_nickname)
    AppCompatTextView tx_name;
    @BindView(R.id.long_video_detail_time)
    AppCompatTextView tx_time;
    /**
     * Like button: getData and postZan set its text colour and left icon from isLike; the shown
     * code never sets its text.
     */
    @BindView(R.id.long_video_detail_zan_num)
    AppCompatTextView tx_zan;
    /**
     * Shows the numeric like count (recommendAdd), written by getData and again by getDataNum when
     * the counts change.
     */
    @BindView(R.id.long_video_detail_zan_tx)
    AppCompatTextView tx_zan_copy;
    @BindView(R.id.long_video_detail_follow)
    AppCompatTextView tx_follow;
    @BindView(R.id.long_video_detail_title)
    AppCompatTextView tx_title;
    @BindView(R.id.long_video_detail_level)
    AppCompatTextView tx_level;
    @BindView(R.id.long_video_detail_pettype_name)
    AppCompatTextView tx_petName;
    @BindView(R.id.long_video_detail_des)
    AppCompatTextView tx_content;
    /**
     * Pager for the five tab fragments; resetHeight is a method of this custom pager and is called
     * with the target index before each page switch.
     */
    @BindView(R.id.long_video_detail_viewpager)
    NoScrollViewPager viewPager;
    @BindView(R.id.long_video_detail_albumname)
    AppCompatTextView tx_video_des;
    /**
     * Player that setVideoController wires to the controller built in initViews; it is paused in
     * onPause and released in onDestroy.
     */
    @BindView(R.id.long_video_detail_player)
    VideoView mVideoView;

    /**
     * Pull-to-refresh wrapper: a refresh reruns getData, and load-more is toggled by the refresh
     * listener and by LoadMoreRefreshEvent.
     */
    @BindView(R.id.long_video_detail_refresh)
    SmartRefreshLayout refreshLayout;

    /**
     * Bottom input sheet for comments and replies; it is shown together with the backdrop
     * view_comment and hidden again after a post succeeds or when the sheet is tapped.
     */
    @BindView(R.id.long_video_detail_comment_layout)
    ConstraintLayout lin_comment;
    @BindView(R.id.long_video_detail_bg)
    View view_comment;
    @BindView(R.id.long_video_detail_comment_layout_edit)
    AtMeEditText edit_comment;
    @BindView(R.id.long_video_detail_comment_layout_emoji)
    AppCompatImageView img_emoji;
    /**
     * Toggle icon for isShare; when it is on, posting a comment also publishes a repost that
     * carries the same text.
     */
    @BindView(R.id.long_video_detail_comment_layout_choseimg)
    AppCompatImageView img_share;
    @BindView(R.id.long_video_detail_comment_post)
    AppCompatTextView tx_post;
    /**
     * Reply sheet for one comment, opened by showCommentList with a slide-in animation; while it
     * is VISIBLE, commentData is kept after the input closes or a reply is deleted.
     */
    @BindView(R.id.long_video_detail_recomment_layout)
    ConstraintLayout lin_recomment;
    @BindView(R.id.long_video_detail_recomment_bg)
    View view_recomment;
    @BindView(R.id.long_video_detail_recomment_headimg)
    AppCompatImageView img_recomment_img;
    @BindView(R.id.long_video_detail_recomment_nickname)
    AppCompatTextView tx_recomment_name;
    @BindView(R.id.long_video_detail_recomment_content)
    AppCompatTextView tx_recomment_content;
    @BindView(R.id.long_video_detail_recomment_time)
    AppCompatTextView tx_recomment_time;
    @BindView(R.id.long_video_detail_recomment_zan)
    AppCompatTextView tx_recomment_zan;
    @BindView(R.id.long_video_detail_recomment_title)
    AppCompatTextView tx_recomment_title;
    /**
     * List of the replies under commentData, filled by getCommentList through adapter_replice.
     */
    @BindView(R.id.long_video_detail_recomment_recycler)
    RecyclerView recyclerView_recomment;

    /**
     * 作用类型 1主贴回复 2跟贴回复
     */
    private int commentType = 0;
    /**
     * Last post detail from the server; it stays null until getData succeeds, which is why
     * getDataNum and the DetailCommentEvent handler return early on null, and getDataNum swaps in
     * fresh data only when its counters change.
     */
    private PostDetailHttpBean.Data dataBean;
    /**
     * 对象 对帖子和评论的回复
     */
    DetailCommentListHttpBean.Data commentData;
    /**
     * 被回复对象
     */
    DetailCommentListHttpBean.Data reCommentData;
    /**
     * 转发时附带的评论
     */
    DetailCommentListHttpBean.Data shareData;
    /**
     * Fragment pager adapter, null until setViewPager first runs; the DetailShareEvent handler
     * applies its fast-click check only once this is set.
     */
    private MyFragmentPagerAdapter adapter;
    /**
     * One-shot flag so the start position from the "progress" extra is applied only on the first
     * time the play state reaches 3, not after pauses or replays.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tab fragments are built again with their values, as BaseActivity does.
        super.onCreate(null);
        // setStatusBarColor and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exist only from API 21, so older
        // devices keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();

            //clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            //lay the content out behind the status bar
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            //add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window and make the status bar transparent
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Order matters here: the layout must exist before ButterKnife binds fields, EventBus
        // handlers touch those bound views, and the loading dialog must exist before initViews can
        // trigger a post.
        setContentView(R.layout.act_long_video_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        dialog = new MyLoadingDialog(this);
        initViews();
    }

    private OnlyImageAdapter adapter_pic;
    private int height = 100;

    /**
     * Sets up every view once, then starts the video sign request and the detail request; neither
     * waits for the other, so playback and the header can fill in either order.
     */
    protected void initViews() {
        ViewGroup.LayoutParams params = space.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        space.setLayoutParams(params);

        // All three default to 0 when the extra is missing; they are sent as-is in the detail,
        // comment-list and delete requests.
        pid = getIntent().getIntExtra("id", 0);
        sourceId = getIntent().getIntExtra("sourceId", 0);
        type = getIntent().getIntExtra("type", 0);
        adapter_pic = new OnlyImageAdapter();

        // Load-more starts off and is turned on only after a pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);

        // The emoji fragment has to be attached before the listeners below, since the keyboard
        // listener reaches into its mEmotionKeyboard layout.
        initEmotionMainFragment(edit_comment);
        // Typing '@' in the input opens MyFocusListAct; a user picked there comes back through the
        // UserData event handler, which inserts the mention.
        edit_comment.setOnAtInputListener(new AtMeEditText.OnAtInputListener() {
            @Override
            public void OnAtCharacterInput() {
                startActivity(new Intent(LongVideoDetailAct.this, MyFocusListAct.class));
            }
        });

        edit_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The post button looks active only while the field holds at least one character;
                // the post case in onClick checks the same length before sending.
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

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // isRefresh makes the LoadMoreRefreshEvent handler call finishRefresh rather than
                // finishLoadMore; getData also finishes the refresh itself when its request
                // returns.
                isRefresh = true;
                getData();
                refreshlayout.setEnableLoadMore(true);
            }
        });

        adapter_pic.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int size = adapter.getData().size();
                images = new String[size];
                imageViews = new ImageView[images.length];
                for (int i = 0; i < images.length; i++) {
                    images[i] = adapter_pic.getData().get(i).url;

                    imageViews[i] = (ImageView) view;
                }
                ImageShowAct.startImageActivity(LongVideoDetailAct.this, imageViews, images, position);
            }
        });

        // Saves each keyboard height under "soft_input_height" for other code to read. Outside
        // emoji mode, it switches the emoji layout between GONE and INVISIBLE as the keyboard
        // shows and hides, since an INVISIBLE view still takes up layout space.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                SharePrefrenceUtils.putIntByInfo(LongVideoDetailAct.this, "soft_input_height", height);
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
            public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
                // 100 is the starting value; the first scroll event replaces it with the main
                // strip's top offset. For example, with a top of 420, scrolling to y=450 shows the
                // pinned bar, and going back to y=400 hides it; at exactly 420 neither branch
                // runs.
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
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The controller stacks its parts in the order they are added: cover/prepare, completion,
        // error, the on-demand control bar and gestures; orientation changes and dragging the
        // progress bar are both turned on.
        StandardVideoController controller = new StandardVideoController(this);
        controller.setEnableOrientation(true);
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
        // The cover is loaded from the "videoImg" extra, so a thumbnail shows while the signed URL
        // is still being fetched.
        Glide.with(this).load(getIntent().getStringExtra("videoImg")).into(thumb);
        controller.addControlComponent(prepareView);
        controller.addControlComponent(new CompleteView(this));//自动完成播放界面
        controller.addControlComponent(new ErrorView(this));//错误界面
        controller.addControlComponent(new VodControlView(this));//点播控制条
        GestureView gestureView = new GestureView(this);//滑动控制视图
        controller.addControlComponent(gestureView);
        controller.setCanChangePosition(true);//设置是否可以拖动进度条

        mVideoView.setVideoController(controller);

        // Two state listeners are attached: the field one only logs the video size, and the
        // anonymous one below applies the start position.
        mVideoView.addOnStateChangeListener(mOnStateChangeListener);

        mVideoView.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // 第一次开始播放时跳到传入的进度
                if (isFirst && playState == 3) {
                    isFirst = false;
                    // The "progress" extra (default 0) is passed straight to seekTo, so the caller
                    // must supply it in the unit seekTo expects.
                    long progress = getIntent().getLongExtra("progress", 0);
                    mVideoView.seekTo(progress);
                }
            }
        });
        String videoUrl = getIntent().getStringExtra("videoUrl");
        // Playback begins only once the sign arrives: the sign is appended as the query string
        // (videoUrl + "?" + sign) and start() is called in the callback. The picture-credential
        // callback is not used here.
        GetVideoSignTools.getVideoPlaySign(videoUrl, new GetVideoSignTools.GetSignCallBack() {
            @Override
            public void onVideoResult(String sign) {
                mVideoView.setUrl(videoUrl + "?" + sign);
                mVideoView.start();
            }

            @Override
            public void onPicResult(QCloudCredentialProvider provider) {

            }});
        // Starts the detail request; when it succeeds it fills the header and builds the tabs
        // through setViewPager.
        getData();
    }

    private EmotionMainFragment emotionMainFragment;
    /**
     * Creates the emoji fragment with an empty Bundle, binds it to the given text field and the
     * emoji button, and swaps it into the emoji container with a normal commit. It must run before
     * any code reads emotionMainFragment.
     */
    public void initEmotionMainFragment(EditText et_content) {
        //构建传递参数
        Bundle bundle = new Bundle();
        //替换fragment
        //创建修改实例
        emotionMainFragment = (EmotionMainFragment) EmotionMainFragment.newInstance(EmotionMainFragment.class, bundle);
        emotionMainFragment.bindToContentView(et_content, img_emoji);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.long_video_detail_comment_layout_emoji_layout, emotionMainFragment);
        //提交修改
        transaction.commit();
    }

    private MyLoadingDialog dialog;

    CommonNavigator commonNavigator;
    CommonNavigator commonNavigator_copy;


    /**
     * Post id from the "id" extra; it is used by the detail, like, comment-list, delete and repost
     * requests.
     */
    private int pid = 0;
    private int sourceId = 0;
    private int type = 0;


    /**
     * Fetches the full post detail and repaints the header. It clears the image adapter and tab
     * titles before the request, so a failed response leaves list_type empty. On success it
     * rebuilds the five titles and calls setViewPager, which builds the pager on the first call
     * and only refreshes the tab strips after that. The user id must parse as an int, and the
     * parse happens here on the calling thread before the request is sent.
     */
    private void getData() {
        adapter_pic.getData().clear();
        adapter_pic.notifyDataSetChanged();
        list_type.clear();
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .getPostDetail(pid, sourceId, type,
                        Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PostDetailHttpBean>() {
                    @Override
                    public void accept(PostDetailHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            // Saved before any view is updated, so the click handlers and
                            // getDataNum's comparison see the latest data.
                            dataBean = bean.data;

                            GlideUtils.loadCircl(LongVideoDetailAct.this, bean.data.userHead, img_head, R.mipmap.mine_defeault_head);
                            tx_name.setText(bean.data.username + "");
                            tx_level.setText("Lv " + bean.data.userLevel);
                            // The level label is hidden for level 0 or below, so an unranked
                            // author shows no "Lv 0".
                            tx_level.setVisibility(bean.data.userLevel > 0 ? View.VISIBLE : View.GONE);
                            tx_time.setText(bean.data.aTTime);
                            tx_zan_copy.setText(bean.data.recommendAdd + "");
                            // Play count followed by the publish date; dateline goes through
                            // Long.valueOf and is formatted as yyyy-MM-dd.
                            tx_video_des.setText(bean.data.views + "次播放 · " + MyUtils.transferLongToDate("yyyy-MM-dd", Long.valueOf(bean.data.dateline)) + "发布");
                            // For a forwarded post (isForward == 1), the body shows the original
                            // post's pDesc with type-1 mentions (original author first); otherwise
                            // it shows desc with the post's own mentions.
                            tx_content.setText(SpanStringUtils.getEmotionContent(1, LongVideoDetailAct.this, tx_content, dataBean.isForward == 1 ? dataBean.pDesc : dataBean.desc, getUserData(dataBean.isForward == 1 ? 1 : 0, bean.data)));

                            // The ids are compared as strings, and the follow button is hidden on
                            // the viewer's own post; otherwise its look follows isFollow.
                            if (MyUtils.getUserId().equals(bean.data.uid + "")) {
                                tx_follow.setVisibility(View.GONE);
                            } else {
                                if (bean.data.isFollow == 1) {
                                    tx_follow.setText("已关注");
                                    tx_follow.setTextColor(ContextCompat.getColor(LongVideoDetailAct.this, R.color.gray_bc));
                                    tx_follow.setBackgroundResource(R.drawable.bg_white_graybb_50);
                                } else {
                                    tx_follow.setText("+ 关注");
                                    tx_follow.setTextColor(ContextCompat.getColor(LongVideoDetailAct.this, R.color.appcolor));
                                    tx_follow.setBackgroundResource(R.drawable.bg_white_appcolor_50);
                                }
                            }

                            if (bean.data.isLike == 1) {
                                tx_zan.setTextColor(ContextCompat.getColor(LongVideoDetailAct.this, R.color.appcolor));
                                Drawable drawable = getResources().getDrawable(R.mipmap.zan_appcolor);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tx_zan.setCompoundDrawables(drawable, null, null, null);
                            } else {
                                tx_zan.setTextColor(ContextCompat.getColor(LongVideoDetailAct.this, R.color.gray_88));
                                Drawable drawable = getResources().getDrawable(R.mipmap.icon_zan_num);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tx_zan.setCompoundDrawables(drawable, null, null, null);
                            }
                            // The title always uses the type-1 mention list (original author plus
                            // pMentionsArr), even when the post is not a forward.
                            tx_title.setText(SpanStringUtils.getEmotionContent(1, LongVideoDetailAct.this, tx_title, bean.data.title + "", getUserData(1, bean.data)));

                            tx_petName.setText(bean.data.typeName);

                            // Five titles are built in page order: comment count, three blank
                            // titles, like count. For example, replies=12 and recommendAdd=0 gives
                            // "评论 12", "", "", "", "赞"; a zero count leaves just the word.
                            list_type.add(bean.data.replies > 0 ? "评论 " + bean.data.replies : "评论");

                            list_type.add("");
                            list_type.add("");
                            list_type.add("");

                            list_type.add(bean.data.recommendAdd > 0 ? ("赞 " + bean.data.recommendAdd) : "赞");

                            setViewPager(false, false, false);

                        } else {
                            ToastUtils.show(bean.msg);
                        }
                        // Both callbacks end a pull-to-refresh only if one is running, so the
                        // first load from initViews has no effect on the refresh layout.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 失败回调，进行error处理
                        LogUtils.showLog("result=error" + throwable.getMessage());
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Coming back from another activity, such as the repost or login screen, only the counters are
     * re-read, not the whole header.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getDataNum();
    }

    /**
     * Records whether onPause stopped a playing video, so that onResume does not start a video the
     * user had paused.
     */
    private boolean playOnResume = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Plays again only what onPause stopped.
        if (playOnResume) {
            playOnResume = false;
            mVideoView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isPlaying must be read before pause(), because it reports false afterwards.
        playOnResume = mVideoView.isPlaying();
        mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player first, then unregisters from EventBus so no more events reach views
        // this activity has torn down.
        mVideoView.release();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Re-reads the post and updates only the counters. It does nothing if dataBean is still null
     * or if forwards, likes and replies are all unchanged. Otherwise it rebuilds the titles and
     * refreshes only the fragments whose count moved; dataBean is replaced last, so the change
     * flags compare old and new values. For example, replies going from 3 to 4 with likes
     * unchanged calls setViewPager(false, true, false).
     */
    private void getDataNum() {
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .getPostDetail(pid, sourceId, type,
                        Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PostDetailHttpBean>() {
                    @Override
                    public void accept(PostDetailHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            if (dataBean == null) return;
                            if (dataBean.forwards == bean.data.forwards &&
                                    dataBean.recommendAdd == bean.data.recommendAdd &&
                                    dataBean.replies == bean.data.replies) {
                                return;
                            }
                            tx_zan_copy.setText(bean.data.recommendAdd + "");
                            list_type.clear();
                            list_type.add(bean.data.replies > 0 ? "评论 " + bean.data.replies : "评论");
                            list_type.add("");
                            list_type.add("");
                            list_type.add("");
                            list_type.add(bean.data.recommendAdd > 0 ? ("赞 " + bean.data.recommendAdd) : "赞");
                            setViewPager(false, dataBean.replies != bean.data.replies, dataBean.recommendAdd != bean.data.recommendAdd);

                            dataBean = bean.data;
                        } else {
                            ToastUtils.show(bean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 失败回调，进行error处理
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }


    /**
     * 关注取关
     *
     * @param result
     */
    public void postFoucs(int uid, boolean result, String name) {
        // Follows or unfollows the post's author. The request itself carries no direction: result,
        // which callers pass as isFollow != 1, decides which toast, button look and isFollow value
        // are applied after code 0. A sticky RefreshEvent tagged "follow" with the uid and 0 for
        // follow or 1 for unfollow is then posted, so subscribers that register later still
        // receive it.
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .postFocus(Integer.parseInt(MyUtils.getUserId()), MyUtils.getUserName(),
                        uid, name, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            if (result) {
                                ToastUtils.showCenterShort("关注成功");
                                dataBean.isFollow = 1;
                                tx_follow.setText("已关注");
                                tx_follow.setTextColor(ContextCompat.getColor(LongVideoDetailAct.this, R.color.gray_bc));
                                tx_follow.setBackgroundResource(R.drawable.bg_white_graybb_50);
                                EventBus.getDefault().postSticky(new RefreshEvent("follow", uid + "", 0, 0));
                            } else {
                                dataBean.isFollow = 0;
                                ToastUtils.showCenterShort("取消关注");
                                tx_follow.setText("+ 关注");
                                tx_follow.setTextColor(ContextCompat.getColor(LongVideoDetailAct.this, R.color.appcolor));
                                tx_follow.setBackgroundResource(R.drawable.bg_white_appcolor_50);
                                EventBus.getDefault().postSticky(new RefreshEvent("follow", uid + "", 1, 0));
                            }
                        } else {
                            ToastUtils.show(bean.msg != null ? bean.msg : "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 失败回调，进行error处理
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }


    /**
     * 点赞取消点赞
     *
     * @param sourceId
     * @param type
     */
    private void postZan(int type, int pid, int sourceId, boolean isreCommend) {
        // Toggles the like on the post itself; bean.data.status == 1 in the response means the
        // post is now liked, and any other value means the like was removed. This screen calls it
        // with isreCommend false, passing dataBean.id as pid.
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .postZan(Integer.parseInt(MyUtils.getUserId()), pid, type, sourceId, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZanHttpBean>() {
                    @Override
                    public void accept(ZanHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            if (!isreCommend) {
                                // Re-reads the counters so the like number and the like tab title
                                // change from the server's count rather than a local increment.
                                getDataNum();
                                if (bean.data.status == 1) {
                                    dataBean.isLike = 1;
                                    tx_zan.setTextColor(ContextCompat.getColor(LongVideoDetailAct.this, R.color.appcolor));
                                    Drawable drawable = getResources().getDrawable(R.mipmap.zan_appcolor);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    tx_zan.setCompoundDrawables(drawable, null, null, null);
                                    ToastUtils.showCenterShort("被您点赞真开心");
                                } else {
                                    tx_zan.setTextColor(ContextCompat.getColor(LongVideoDetailAct.this, R.color.gray_88));
                                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_zan_num);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    tx_zan.setCompoundDrawables(drawable, null, null, null);
                                    dataBean.isLike = 0;
                                    ToastUtils.showCenterShort("已取消");
                                }
                            } else {
                                if (tx_recomment_zan != null) {
                                    String num = "赞";
                                    int cnum = tx_recomment_zan.getText().toString().trim().equals(num) ? 0 : Integer.parseInt(tx_recomment_zan.getText().toString().trim());
                                    if (bean.data.status == 1) {
                                        cnum = cnum + 1;
                                        tx_recomment_zan.setTextColor(ContextCompat.getColor(LongVideoDetailAct.this, R.color.appcolor));
                                        Drawable drawable = getResources().getDrawable(R.mipmap.zan_appcolor);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        tx_recomment_zan.setCompoundDrawables(drawable, null, null, null);
                                    } else {
                                        cnum = cnum - 1;
                                        tx_recomment_zan.setTextColor(ContextCompat.getColor(LongVideoDetailAct.this, R.color.gray_88));
                                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zan_num);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        tx_recomment_zan.setCompoundDrawables(drawable, null, null, null);
                                    }
                                    tx_recomment_zan.setText(cnum > 0 ? (cnum + "") : num);
                                }
                            }
                        } else {
                            ToastUtils.show(bean.msg != null ? bean.msg : "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 失败回调，进行error处理
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }


    /**
     * 评论区 点赞取消点赞
     *
     * @param sourceId
     * @param type
     */
    private void postZan(int type, int pid, int sourceId, int id, int tag) {
        // Toggles a like on one reply in the reply sheet; tag is the reply's adapter position. The
        // new state comes from flipping the local isLike, not from the response, and the local
        // count moves by one to match.
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .postCommentZan(Integer.parseInt(MyUtils.getUserId()), type, sourceId, id, pid, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            if (adapter_replice.getData().get(tag).isLike == 1) {
                                adapter_replice.getData().get(tag).isLike = 0;
                                adapter_replice.getData().get(tag).recommendAdd = adapter_replice.getData().get(tag).recommendAdd - 1;
                                adapter_replice.notifyDataSetChanged();
                                ToastUtils.showCenterShort("已取消");
                            } else {
                                adapter_replice.getData().get(tag).isLike = 1;
                                adapter_replice.getData().get(tag).recommendAdd = adapter_replice.getData().get(tag).recommendAdd + 1;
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
                        // 失败回调，进行error处理
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }


    /**
     * Builds the tab pager the first time it runs; each later call only re-reads list_type into
     * both tab strips and, if asked, refreshes the comment or like fragment. The early return
     * relies on commonNavigator being set only here, and fragments is never cleared, so the build
     * must happen once. dataBean must be non-null before the first call. showCommont is not read.
     */
    private void setViewPager(boolean showCommont, boolean commentrefresh, boolean zanrefresh) {
        if (commonNavigator != null) {
            commonNavigator.notifyDataSetChanged();
            commonNavigator_copy.notifyDataSetChanged();
            if (zanrefresh) {
                zanFragment.refresh();
            }
            if (commentrefresh) {
                commentFragment.refresh();
            }
            return;
        }
        // Comment page (index 0) and like page (index 4) are kept in fields so later calls can
        // refresh them; the three pages between them use blank titles.
        commentFragment = new DetailCommentFragment(pid, dataBean.type, viewPager, dataBean.sourceId, 0);
        zanFragment = new DetailZanFragment(pid, dataBean.type, viewPager, dataBean.sourceId);

        fragments.add(commentFragment);
        fragments.add(new DetailThreeFragment(pid, dataBean.type, viewPager));
        fragments.add(new DetailFourFragment(pid, dataBean.type, viewPager));
        fragments.add(new DetailFourFragment(pid, dataBean.type, viewPager));
        fragments.add(zanFragment);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page, and an offscreen
        // limit of 5 keeps all five pages alive, so switching tabs does not recreate them.
        adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(5);


        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // getCount and getTitleView read list_type live, so a later notifyDataSetChanged picks up
        // new count titles without a new adapter.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list_type.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BoldSelectTitleView simplePagerTitleView = new BoldSelectTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(LongVideoDetailAct.this, R.color.gray_99));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(LongVideoDetailAct.this, R.color.gray_33));
                simplePagerTitleView.setText(list_type.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 第1~3页不可切换
                        if (index != 1 && index != 2 && index != 3) {
                            viewPager.resetHeight(index);
                            viewPager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(ContextCompat.getColor(LongVideoDetailAct.this, R.color.appcolor));
                linePagerIndicator.setLineHeight(MyUtils.dip2px(2));
                return linePagerIndicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Binding both strips to the same pager keeps their selection and indicator line in step
        // when pages change.
        ViewPagerHelper.bind(indicator, viewPager);


        commonNavigator_copy = new CommonNavigator(this);
        commonNavigator_copy.setAdjustMode(true);
        commonNavigator_copy.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list_type.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BoldSelectTitleView simplePagerTitleView = new BoldSelectTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(LongVideoDetailAct.this, R.color.gray_99));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(LongVideoDetailAct.this, R.color.gray_33));
                simplePagerTitleView.setText(list_type.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 第1~3页不可切换
                        if (index != 1 && index != 2 && index != 3) {
                            viewPager.resetHeight(index);
                            viewPager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(ContextCompat.getColor(LongVideoDetailAct.this, R.color.appcolor));
                linePagerIndicator.setLineHeight(MyUtils.dip2px(2));
                return linePagerIndicator;
            }
        });
        indicator_copy.setNavigator(commonNavigator_copy);
        ViewPagerHelper.bind(indicator_copy, viewPager);


        // The first build always opens the comment page.
        viewPager.resetHeight(0);
        viewPager.setCurrentItem(0);

    }

    private List<String> list_type = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private DetailCommentFragment commentFragment;
    private DetailZanFragment zanFragment;
    private boolean isEmoji = false;
    private boolean isShare = false;
    private boolean isRefresh = true;
    private String[] images = null;//显示图片
    private ImageView[] imageViews = null;

    /**
     * Turns the post's mention data into the list used to build the styled text. Type 1 reads the
     * original post's mentions and puts the original author (pUid, pUsername) first; any other
     * type reads mentionsArr. Returns null when the chosen mention list is null or empty, so the
     * author alone is never returned. For example, two entries in pMentionsArr give three users,
     * with the author first.
     */
    private List<AtFollowListBean.UserData> getUserData(int type, PostDetailHttpBean.Data bean) {
        if (type == 1) {
            if (bean.pMentionsArr == null || bean.pMentionsArr.size() <= 0) {
                return null;
            } else {
                List<AtFollowListBean.UserData> list_user = new ArrayList<>();
                list_user.add(new AtFollowListBean.UserData(bean.pUid, bean.pUsername, ""));
                for (HomeRecommendBean.UserData userData : bean.pMentionsArr) {
                    list_user.add(new AtFollowListBean.UserData(userData.uid, userData.username, ""));
                }
                return list_user;
            }
        } else {
            if (bean.mentionsArr == null || bean.mentionsArr.size() <= 0) {
                return null;
            } else {
                List<AtFollowListBean.UserData> list_user = new ArrayList<>();
                for (HomeRecommendBean.UserData userData : bean.mentionsArr) {
                    list_user.add(new AtFollowListBean.UserData(userData.uid, userData.username, ""));
                }
                return list_user;
            }
        }
    }

    /**
     * Single handler for every bound click. Each action that writes to the server, except plain
     * comment-input toggles, first sends logged-out users to LoginAct and returns. Most cases read
     * dataBean, so they need getData to have succeeded.
     */
    @OnClick({R.id.long_video_detail_comment_num, R.id.long_video_detail_zan_num, R.id.long_video_detail_follow,
            R.id.long_video_detail_comment_post, R.id.long_video_detail_views_num, R.id.long_video_detail_comment_layout,
            R.id.long_video_detail_comment_layout_ate, R.id.long_video_detail_comment_layout_edit,
            R.id.long_video_detail_comment_layout_choseimg, R.id.long_video_detail_comment_layout_chosetx,
            R.id.long_video_detail_recomment_layout, R.id.long_video_detail_back, R.id.long_video_detail_recomment_close,
            R.id.long_video_detail_recomment_comment, R.id.long_video_detail_recomment_bottom_comment,
            R.id.long_video_detail_recomment_zan, R.id.long_video_detail_bg, R.id.long_video_detail_sharefriend_layout,
            R.id.long_video_detail_sharewechat_layout, R.id.long_video_detail_zan_layout, R.id.long_video_detail_headimg})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.long_video_detail_sharefriend_layout:
                //分享朋友圈
                shareWechat(2);
                break;
            case R.id.long_video_detail_sharewechat_layout:
                //分享微信
                shareWechat(1);
                break;
            case R.id.long_video_detail_recomment_comment:
            case R.id.long_video_detail_recomment_bottom_comment:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(this, LoginAct.class));
                    return;
                }
                // Opens the input to reply to the comment shown in the reply sheet; commentData
                // was set by the DetailCommentEvent that opened the sheet, and it supplies the
                // @name hint.
                commentType = 1;
                view_comment.setVisibility(View.VISIBLE);
                lin_comment.setVisibility(View.VISIBLE);
                edit_comment.setHint("回复@" + commentData.username);
                MyUtils.showSoftInputFromWindow(this, edit_comment);
                break;
            case R.id.long_video_detail_recomment_close:
                // The sheet's views are hidden and the reply targets cleared only in
                // onAnimationEnd, so the slide-out plays in full before the state is reset.
                Animation animation = AnimationUtils.loadAnimation(LongVideoDetailAct.this, R.anim.translate_bottomout);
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
            case R.id.long_video_detail_recomment_zan:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(this, LoginAct.class));
                    return;
                }
                postRecommentZan();
                break;
            case R.id.long_video_detail_comment_layout_ate:
                startActivity(new Intent(LongVideoDetailAct.this, MyFocusListAct.class));
                break;
            // Tapping the input sheet closes it and resets the text and post button. commentData
            // is kept while the reply sheet is open, so the next reply from the sheet still
            // targets the same comment.
            case R.id.long_video_detail_comment_layout:
                lin_comment.setVisibility(View.GONE);
                view_comment.setVisibility(View.GONE);
                edit_comment.setText("");
                tx_post.setBackgroundResource(R.drawable.bg_weak_appcolor_50);
                if (lin_recomment.getVisibility() == View.GONE) {
                    commentData = null;
                }
                MyUtils.hideInput(LongVideoDetailAct.this);
                break;
            case R.id.long_video_detail_comment_layout_choseimg:
            case R.id.long_video_detail_comment_layout_chosetx:
                // Toggles the repost-with-comment option; only the icon changes here, and the post
                // case reads isShare.
                isShare = !isShare;
                img_share.setImageResource(isShare ? R.mipmap.album_post_chose : R.mipmap.album_post_unchose);
                break;
            case R.id.long_video_detail_comment_layout_emoji:
                isEmoji = !isEmoji;
                break;
            case R.id.long_video_detail_comment_post:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(this, LoginAct.class));
                    return;
                }
                // Both requests read edit_comment's text when they are built. postComment clears
                // the field only in its success callback, so sharePostByComment, called right
                // after, still sends the same text.
                if (edit_comment.getText().toString().length() >= 1) {
                    if (dialog != null) {
                        dialog.show();
                    }
                    postComment();
                    if (isShare) {
                        sharePostByComment();
                    }
                }
                break;
            case R.id.long_video_detail_headimg:
                startActivity(new Intent(LongVideoDetailAct.this, UserHomepageAct.class).putExtra("uid", dataBean.uid));
                break;
            case R.id.long_video_detail_comment_num:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(this, LoginAct.class));
                    return;
                }
                // Opens the input for a top-level comment on the post.
                commentType = 0;
                view_comment.setVisibility(View.VISIBLE);
                lin_comment.setVisibility(View.VISIBLE);
                edit_comment.setHint("请输入评论内容");
                MyUtils.showSoftInputFromWindow(this, edit_comment);
                break;
            case R.id.long_video_detail_zan_layout:
            case R.id.long_video_detail_zan_num:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(this, LoginAct.class));
                    return;
                }
                // Likes or unlikes the post itself, passing dataBean.id as pid; the UI changes
                // only once the response returns.
                postZan(dataBean.type, dataBean.id, dataBean.sourceId, false);

                break;
            case R.id.long_video_detail_views_num:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(this, LoginAct.class));
                    return;
                }
                // Clearing shareData makes sharePost start a plain repost of the post, with no
                // quoted comment.
                shareData = null;
                sharePost();
                break;
            case R.id.long_video_detail_follow:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(this, LoginAct.class));
                    return;
                }
                postFoucs(dataBean.uid, dataBean.isFollow != 1, dataBean.username);
                break;
            case R.id.long_video_detail_back:
                finish();
                break;
        }
    }


    /**
     * Shares the post's shareUrl to WeChat as a web page. The install check runs on the calling
     * thread, and the message is built on a new thread so fetching and scaling the preview image
     * do not block the UI thread. The preview is the first picture's thumbnail, or the author's
     * head image if there are no pictures, or the app logo if getBitmap returns null; it is scaled
     * to 120x120 and compressed into thumbData.
     */
    private void shareWechat(int type) {
        final IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装或更新微信客户端");
            return;
        }
        // This global flag is set before the request is sent.
        MengChongApplication.wxShare = true;
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = dataBean.shareUrl;
                WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
                mediaMessage.title = dataBean.username + "：" + dataBean.title;//标题
                mediaMessage.description = "我在宠物部落发布了一条动态，快来看啊！";//描述
                String pic = (dataBean.pics == null || dataBean.pics.size() == 0) ? dataBean.userHead : dataBean.pics.get(0).urlThumb;
                Bitmap bitmap = MyUtils.getBitmap(pic);
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo);
                }
                Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
                mediaMessage.thumbData = MyUtils.bmpToByteArray(thumb, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = mediaMessage;
                req.scene = type == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
            }

        }.start();
    }

    //为了区分请求类型的  不设置用默认值也可以
    private String buildTransaction(final String type) {
        // Returns the given prefix followed by the current time in milliseconds (for example "img"
        // plus the digit string), or just the milliseconds when the prefix is null.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    private void sharePostByComment() {
        try {
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("uid", Integer.parseInt(MyUtils.getUserId()));
            paramsMap.put("username", MyUtils.getUserName());
            paramsMap.put("animalId", dataBean.animalId);
            paramsMap.put("animalTypeId", dataBean.animalTypeId);
            paramsMap.put("type", 3);
            paramsMap.put("pType", dataBean.type);
            paramsMap.put("pPostId", pid);
            paramsMap.put("pSourceId", dataBean.sourceId);
            if (commentData == null || commentData.id == 0) {
                paramsMap.put("content", edit_comment.getText().toString());
            } else {
                if (reCommentData == null || reCommentData.id == 0) {
                    paramsMap.put("content", "回复@" + commentData.username + ":" + edit_comment.getText().toString() + "//@" + commentData.username + ":" + commentData.content);
                    edit_comment.addAtContent(commentData.uid, commentData.username);
                } else {
                    paramsMap.put("content", edit_comment.getText().toString() + "//@" + reCommentData.username + ":" + reCommentData.content + "//@" + commentData.username + ":" + commentData.content);
                    ArrayList<AtFollowListBean.UserData> list = new ArrayList<>();
                    list.add(new AtFollowListBean.UserData(commentData.uid, commentData.username));
                    list.add(new AtFollowListBean.UserData(reCommentData.uid, reCommentData.username));
                    if (reCommentData.mentionsArr != null) {
                        list.addAll(reCommentData.mentionsArr);
                    }
                    edit_comment.addAtList(list);
                }
            }
            RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                    .postPost(MyUtils.getParamsPost(paramsMap, edit_comment.getAtList(), null), MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UpLoadAlbumHttpBean>() {
                                   @Override
                                   public void accept(UpLoadAlbumHttpBean bean) throws Exception {
                                       // The loading dialog is dismissed here as well as in
                                       // postComment's callbacks, because either request may
                                       // finish last.
                                       if (dialog != null && dialog.isShowing()) {
                                           dialog.dismiss();
                                       }
                                       if (bean.code != 0) {
                                           ToastUtils.show(bean.msg == null ? "" : bean.msg);
                                       }
                                   }
                               }
                            , new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    // 失败回调，进行error处理
                                    LogUtils.showLog("result=error" + throwable.getMessage());
                                }
                            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens SharePostAct to repost the post. The preview image and the video flag come from the
     * original post's media when it is a forward, or from the post's own media otherwise, with the
     * first video's picUrl taking precedence over the first picture thumbnail. The content is the
     * title, or the description when the title is empty. When shareData holds a comment (uid !=
     * 0), that comment's fields, its mentions and any reCommentData are added as extras.
     */
    private void sharePost() {
        boolean video = false;
        String pic = "";
        if (dataBean.isForward == 1) {
            video = dataBean.pVideosArr != null && dataBean.pVideosArr.size() > 0;
            if (!video) {
                pic = dataBean.pPics == null || dataBean.pPics.size() <= 0 ? "" : dataBean.pPics.get(0).urlThumb;
            } else {
                pic = dataBean.pVideosArr.get(0).picUrl;
            }
        } else {
            video = dataBean.videosArr != null && dataBean.videosArr.size() > 0;
            if (!video) {
                pic = dataBean.pics == null || dataBean.pics.size() <= 0 ? "" : dataBean.pics.get(0).urlThumb;
            } else {
                pic = dataBean.videosArr.get(0).picUrl;
            }
        }
        if (shareData == null || shareData.uid == 0) {
            startActivity(new Intent(this, SharePostAct.class)
                    .putExtra("pid", pid)
                    .putExtra("type", type)
                    .putExtra("aId", dataBean.animalId)
                    .putExtra("aTypeId", dataBean.animalTypeId)
                    .putExtra("name", dataBean.username)
                    .putExtra("content", dataBean.isForward == 1 ? (MyUtils.isEmpty(dataBean.pTitle) ? dataBean.pDesc : dataBean.pTitle) : (MyUtils.isEmpty(dataBean.title) ? dataBean.desc : dataBean.title))
                    .putExtra("pic", pic)
                    .putExtra("video", video)
                    .putExtra("pSourceId", dataBean.sourceId));
        } else {
            Bundle bundle2 = new Bundle();
            // mentionsArr is cast to Serializable for the bundle, so the list type behind it must
            // be serializable for startActivity to succeed.
            bundle2.putSerializable("userData", (Serializable) shareData.mentionsArr);
            if (reCommentData != null && reCommentData.id != 0) {
                bundle2.putSerializable("recomment", reCommentData);
            }
            startActivity(new Intent(this, SharePostAct.class)
                    .putExtra("pid", pid)
                    .putExtra("type", type)
                    .putExtra("aId", dataBean.animalId)
                    .putExtra("aTypeId", dataBean.animalTypeId)
                    .putExtra("name", dataBean.username)
                    .putExtra("content", dataBean.isForward == 1 ? (MyUtils.isEmpty(dataBean.pTitle) ? dataBean.pDesc : dataBean.pTitle) : (MyUtils.isEmpty(dataBean.title) ? dataBean.desc : dataBean.title))
                    .putExtra("pic", pic)
                    .putExtra("video", video)
                    .putExtra("comment", shareData.content)
                    .putExtra("cUserName", shareData.username)
                    .putExtra("cUid", shareData.uid)
                    .putExtra("cUhead", shareData.userHead)
                    .putExtra("pSourceId", dataBean.sourceId)
                    .putExtra("parentId", shareData.id)
                    .putExtras(bundle2));
        }
    }

    private void collPost() {
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .getCollPost(Integer.parseInt(MyUtils.getUserId()), dataBean.type, dataBean.sourceId, pid, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseCommitHttpBean>() {
                    @Override
                    public void accept(BaseCommitHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            if (bean.data == 1) {
                                ToastUtils.show("收藏成功");
                            } else {
                                ToastUtils.show("取消收藏");
                            }
                        } else {
                            ToastUtils.show(bean.msg + "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 失败回调，进行error处理
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }


    /**
     * 评论数据提交
     */
    private void postComment() {
        // Sends a comment or reply. With no reply target, parentId is set only when commentData
        // has a non-zero id, so a top-level comment sends none. With a reply target, parentId is
        // the outer comment's id, the replied-to user is added as a mention, and the text gets a
        // "回复@name：" prefix. For example, replying to Bob under comment 7 sends parentId 7 and
        // content "回复@Bob：text". A JSONException while building the params is caught and shown as
        // an unknown-error toast.
        try {
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("uid", Integer.parseInt(MyUtils.getUserId()));
            paramsMap.put("type", dataBean.type);
            paramsMap.put("pid", dataBean.id);
            paramsMap.put("sourceId", dataBean.sourceId);
            paramsMap.put("animalId", dataBean.animalId);
            paramsMap.put("animalTypeId", dataBean.animalTypeId);
            paramsMap.put("username", MyUtils.getUserName());

            if (reCommentData == null || reCommentData.id == 0) {
                if (commentData != null && commentData.id != 0) {
                    paramsMap.put("parentId", commentData.id);
                }
                paramsMap.put("content", edit_comment.getText().toString());
            } else {
                paramsMap.put("parentId", commentData.id);
                ArrayList<AtFollowListBean.UserData> list = new ArrayList<>();
                list.add(new AtFollowListBean.UserData(reCommentData.uid, reCommentData.username));
                edit_comment.addAtList(list);
                paramsMap.put("content", "回复@" + reCommentData.username + "：" + edit_comment.getText().toString());
            }
            RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                    .postCommentPost(MyUtils.getParamsPost(paramsMap, edit_comment.getAtList(), null), MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseHttpBean>() {
                                   @Override
                                   public void accept(BaseHttpBean bean) throws Exception {
                                       if (dialog != null && dialog.isShowing()) {
                                           dialog.dismiss();
                                       }
                                       if (bean.code == 0) {
                                           // The reply list is reloaded only while the sheet is
                                           // open, so a new reply shows up there.
                                           if (commentData != null && lin_recomment.getVisibility() == View.VISIBLE) {
                                               getCommentList(commentData.id);
                                           }
                                           ToastUtils.show(commentType == 0 ? "评论成功" : "回复成功");
                                           edit_comment.setText("");
                                           tx_post.setBackgroundResource(R.drawable.bg_weak_appcolor_50);
                                           lin_comment.setVisibility(View.GONE);
                                           view_comment.setVisibility(View.GONE);
                                           MyUtils.hideInput(LongVideoDetailAct.this);
                                           // Re-reads the counters so the comment tab title and
                                           // the comment page refresh through getDataNum's change
                                           // check.
                                           getDataNum();
                                       } else {
                                           ToastUtils.show((commentType == 0 ? "评论失败：" : "回复失败：") + bean.msg);
                                       }

                                   }
                               }
                            , new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    ToastUtils.show("评论失败：服务器错误");
                                    // 失败回调，进行error处理
                                    LogUtils.showLog("result=error" + throwable.getMessage());
                                }
                            });
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.show("评论失败：未知错误");
        }
    }

    /**
     * Options for someone else's comment. The dialog callback switches on position, so the order
     * must stay reply, repost, copy, then report or delete at index 3; the handler for index 3
     * checks ownership again to choose between delete and report.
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
     * Same options for the viewer's own comment, with delete in place of report at index 3.
     */
    private ArrayList<PromissionModel> list_choose_mine = new ArrayList<PromissionModel>() {
        {
            add(new PromissionModel("回复", 1, false));
            add(new PromissionModel("转发", 2, false));
            add(new PromissionModel("复制", 3, false));
            add(new PromissionModel("删除", 4, false));
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AtFollowListBean.UserData ateBean) {
        edit_comment.addAtContent(ateBean.uid, ateBean.username);
    }

    /**
     * Ends whichever refresh state isRefresh selects; type 2 turns load-more off.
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
     * Receives comment actions from the tab fragments and ignores them until the post has loaded.
     * It always replaces commentData with the event's comment. Type 1 opens the reply sheet, type
     * 2 opens the input to reply, and any other type shows the options dialog, picking the option
     * list by whether the comment's uid equals the viewer's.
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

        if (event.type == 1) {//评论区
            showCommentList(event);
        } else if (event.type == 2) {//评论回复
            commentType = 1;
            view_comment.setVisibility(View.VISIBLE);
            lin_comment.setVisibility(View.VISIBLE);
            MyUtils.showSoftInputFromWindow(this, edit_comment);
        } else {
            new MyCustomListDialog(this, "promiss", commentData.uid == Integer.parseInt(MyUtils.getUserId()) ? list_choose_mine : list_choose, new MyCustomListDialog.CheckCallback() {
                @Override
                public void callback(int position) {
                    switch (position) {
                        case 0:
                            commentType = 1;
                            view_comment.setVisibility(View.VISIBLE);
                            lin_comment.setVisibility(View.VISIBLE);
                            edit_comment.setHint("回复@" + commentData.username);
                            MyUtils.showSoftInputFromWindow(LongVideoDetailAct.this, edit_comment);
                            break;
                        // Repost option: shareData copies the event's comment so sharePost sends
                        // it as the quoted comment.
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
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            cm.setPrimaryClip(ClipData.newPlainText("text", commentData.content));
                            ToastUtils.show("评论内容已复制，长按可粘贴");
                            break;
                        case 3:
                            // Own comments are deleted and others are reported, matching the
                            // fourth entry of the list shown.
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
     * Deletes one comment or reply by id. The request passes the activity's type from the intent,
     * together with dataBean.sourceId and the post id, and reloads the comment page when it
     * succeeds.
     */
    private void deleteComment(int id) {
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .getDeleteComment(type, Integer.parseInt(MyUtils.getUserId()), dataBean.sourceId, id, pid, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            ToastUtils.show("删除成功");
                            // Unless the reply sheet is open, the target is cleared so a later
                            // reply does not go to the deleted comment, and then the comment page
                            // reloads.
                            if (lin_recomment.getVisibility() == View.GONE) {
                                commentData = null;
                            }
                            commentFragment.refresh();
                        } else {
                            ToastUtils.show("删除失败：" + bean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show("删除失败：服务器错误");
                        // 失败回调，进行error处理
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * @param type 1帖子 2 评论
     */
    private void reportComment(int type) {
        // Opens the report screen with the post's id, type and source id; only post identifiers
        // are sent as extras.
        startActivity(new Intent(LongVideoDetailAct.this, ReprotAct.class)
                .putExtra("pid", pid)
                .putExtra("type", dataBean.type)
                .putExtra("sourceId", dataBean.sourceId));
    }

    /**
     * Created on the first showCommentList and reused afterwards; getCommentList and the
     * reply-like path both require it to be non-null.
     */
    private CommentRepliceListAdapter adapter_replice;
    /**
     * Like state of the comment at the top of the reply sheet; showCommentList seeds it from the
     * event and postRecommentZan flips it after each successful request.
     */
    private boolean recommentLiked = false;

    /**
     * 回复弹窗顶部评论 点赞取消点赞
     */
    private void postRecommentZan() {
        // Toggles the like on commentData, the comment heading the reply sheet. On success it
        // flips recommentLiked and rebuilds the label from its current text, where "赞" counts as
        // 0. For example, label "5" while not liked becomes "6" in the like colour, and label "1"
        // while liked drops to 0 and shows "赞" again.
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .postCommentZan(Integer.parseInt(MyUtils.getUserId()), dataBean.type, dataBean.sourceId, commentData.id, pid, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            String num = "赞";
                            int cnum = tx_recomment_zan.getText().toString().trim().equals(num) ? 0 : Integer.parseInt(tx_recomment_zan.getText().toString().trim());
                            recommentLiked = !recommentLiked;
                            cnum = recommentLiked ? cnum + 1 : cnum - 1;
                            tx_recomment_zan.setTextColor(ContextCompat.getColor(LongVideoDetailAct.this, recommentLiked ? R.color.appcolor : R.color.gray_88));
                            Drawable drawable = getResources().getDrawable(recommentLiked ? R.mipmap.zan_appcolor : R.mipmap.icon_zan_num);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tx_recomment_zan.setCompoundDrawables(drawable, null, null, null);
                            tx_recomment_zan.setText(cnum > 0 ? (cnum + "") : num);
                        } else {
                            ToastUtils.show(bean.msg == null ? "" : bean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 失败回调，进行error处理
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Opens the reply sheet for the event's comment. It fills the header from the event, seeds
     * recommentLiked, creates the reply adapter once (later openings only clear it), plays the
     * slide-in animation and requests the replies.
     */
    private void showCommentList(DetailCommentEvent event) {
        lin_recomment.setVisibility(View.VISIBLE);
        view_recomment.setVisibility(View.VISIBLE);

        GlideUtils.loadCircl(LongVideoDetailAct.this, event.userhead, img_recomment_img, R.mipmap.mine_defeault_head);
        tx_recomment_name.setText(event.username);
        tx_recomment_content.setText(SpanStringUtils.getEmotionContent(1, LongVideoDetailAct.this, tx_recomment_content, event.content, getUserData(event.userData)));
        tx_recomment_time.setText(MyUtils.transferLongToDate("MM-dd HH:mm", Long.valueOf(event.time)));
        tx_recomment_zan.setText(event.recommendAdd > 0 ? ("" + event.recommendAdd) : "赞");
        recommentLiked = event.isLike == 1;
        if (event.isLike == 1) {
            tx_recomment_zan.setTextColor(ContextCompat.getColor(LongVideoDetailAct.this, R.color.appcolor));
            Drawable drawable = getResources().getDrawable(R.mipmap.zan_appcolor);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tx_recomment_zan.setCompoundDrawables(drawable, null, null, null);
        } else {
            tx_recomment_zan.setTextColor(ContextCompat.getColor(LongVideoDetailAct.this, R.color.gray_88));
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
                    // Ignores clicks that come too close together. A tap on a reply's content
                    // opens the options dialog, and a tap on any other child view toggles that
                    // reply's like through postZan, with the position as tag.
                    if (MyUtils.isFasterClick()) return;
                    if (view.getId() == R.id.item_comment_replice_content) {
                        ArrayList<PromissionModel> list = adapter_replice.getData().get(position).uid == Integer.parseInt(MyUtils.getUserId()) ? list_choose_mine : list_choose;
                        new MyCustomListDialog(LongVideoDetailAct.this, "promiss", list, new MyCustomListDialog.CheckCallback() {
                            @Override
                            public void callback(int p) {
                                switch (p) {
                                    case 0:
                                        // Reply-to-reply: commentType 2 and reCommentData make
                                        // postComment send under the outer comment with the "回复@"
                                        // prefix.
                                        commentType = 2;
                                        reCommentData = adapter_replice.getData().get(position);
                                        view_comment.setVisibility(View.VISIBLE);
                                        lin_comment.setVisibility(View.VISIBLE);
                                        edit_comment.setHint("回复@" + reCommentData.username);
                                        MyUtils.showSoftInputFromWindow(LongVideoDetailAct.this, edit_comment);
                                        break;
                                    case 1:
                                        // Reposting a reply quotes the outer comment, with its
                                        // author as the only mention, and reCommentData makes
                                        // sharePost also pass the reply as "recomment".
                                        reCommentData = adapter_replice.getData().get(position);

                                        shareData = new DetailCommentListHttpBean.Data();
                                        shareData.id = commentData.id;
                                        shareData.uid = commentData.uid;
                                        shareData.username = commentData.username;
                                        shareData.content = commentData.content;
                                        HomeRecommendBean.UserData userData = new HomeRecommendBean.UserData();
                                        userData.uid = commentData.uid;
                                        userData.username = commentData.username;
                                        List<HomeRecommendBean.UserData> list = new ArrayList<>();
                                        list.add(userData);
                                        shareData.mentionsArr = list;
                                        sharePost();
                                        break;
                                    case 2:
                                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                        // 将文本内容放到系统剪贴板里。
                                        cm.setPrimaryClip(ClipData.newPlainText("text", adapter_replice.getData().get(position).content));
                                        ToastUtils.show("评论内容已复制，长按可粘贴");
                                        break;
                                    case 3:
                                        if (adapter_replice.getData().get(position).uid == Integer.parseInt(MyUtils.getUserId())) {
                                            deleteComment(adapter_replice.getData().get(position).id);
                                        } else {
                                            reportComment(2);
                                        }
                                        break;
                                }
                            }
                        }).show();
                    } else {
                        postZan(dataBean.type, pid, dataBean.sourceId, adapter_replice.getData().get(position).id, position);
                    }
                }
            });
        } else {
            adapter_replice.getData().clear();
            adapter_replice.notifyDataSetChanged();
        }
        Animation animation = AnimationUtils.loadAnimation(LongVideoDetailAct.this, R.anim.translate_bottomin);
        lin_recomment.startAnimation(animation);

        getCommentList(event.commentID);
    }

    /**
     * A single request for page 1 with size 1000, so replies past the first 1000 are not loaded.
     * The list changes only when at least one reply comes back; the title always shows the count.
     */
    private void getCommentList(int id) {
        // Clears the list first, so stale replies vanish while the request runs and a failed
        // request leaves the list empty.
        adapter_replice.getData().clear();
        adapter_replice.notifyDataSetChanged();
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .getCommentRepliceList(dataBean.type, Integer.parseInt(MyUtils.getUserId()), pid, id, 1, 1000, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DetailCommentListHttpBean>() {
                    @Override
                    public void accept(DetailCommentListHttpBean bean) throws Exception {
                        if (bean.code == 0 && bean.data != null && bean.data.size() > 0) {
                            adapter_replice.getData().addAll(bean.data);
                            adapter_replice.notifyDataSetChanged();
                        }
                        tx_recomment_title.setText("共" + adapter_replice.getData().size() + "条回复");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 失败回调，进行error处理
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Starts a repost that quotes the comment from the event. Once the pager exists, the
     * fast-click check drops repeat events. It clears both reply targets so no earlier reply
     * context goes into SharePostAct.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DetailShareEvent event) {
        if (adapter != null && MyUtils.isFastClick()) return;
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
     * Turns the comment's mentions into the list used for the styled reply-sheet content; returns
     * null for a null or empty list.
     */
    private List<AtFollowListBean.UserData> getUserData(List<HomeRecommendBean.UserData> list) {
        if (list == null || list.size() <= 0) {
            return null;
        } else {
            List<AtFollowListBean.UserData> list_user = new ArrayList<>();
            for (HomeRecommendBean.UserData ud : list) {
                list_user.add(new AtFollowListBean.UserData(ud.uid, ud.username, ""));
            }
            return list_user;
        }
    }

    /**
     * Only logs the video's width and height when the play state reaches 3; the seek on first play
     * is handled by the other listener.
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case 3:
                    int[] videoSize = mVideoView.getVideoSize();
                    L.d("视频宽：" + videoSize[0]);
                    L.d("视频高：" + videoSize[1]);
                    break;
            }
        }
    };

    /**
     * Pager adapter over the activity's fragments list (the same reference, not a copy); page
     * titles are read from list_type, so the two lists must stay the same length.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;

        public MyFragmentPagerAdapter(FragmentManager fm, int behavior, List<Fragment> mFragments) {
            super(fm, behavior);
            this.mFragments = mFragments;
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
