/*
 * Shows a post's videos in two swipeable pages, short and long, under a tab strip, with a comment
 * input bar and a slide-in reply panel laid over them. The page fragments talk to this screen
 * through EventBus events. Those events set the post (videoData) and the comment being acted on
 * (commentData), then open the input bar, the reply panel or an action menu. Actions call the
 * server through Retrofit observables that run on the io scheduler and deliver on the main thread:
 * posting a comment, forwarding, deleting, liking and loading replies. The four shared fields
 * (videoData, commentData, reCommentData and shareData) are read later by click handlers and
 * callbacks. An event that sets videoData must therefore arrive before any of those actions run.
 */
package com.seldeto.app.act;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.CommentRepliceListAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.emojiclasses.EmotionMainFragment;
import com.seldeto.app.emojiclasses.SoftKeyBoardListener;
import com.seldeto.app.events.DetailShareEvent;
import com.seldeto.app.events.VideoCommentRefresh;
import com.seldeto.app.events.VideoShortCommentEvent;
import com.seldeto.app.fragments.VideoLongListFragment;
import com.seldeto.app.fragments.VideoShortListFragment;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.AtFollowListBean;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.DetailCommentListHttpBean;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.models.PromissionModel;
import com.seldeto.app.models.UpLoadAlbumHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.app.utils.SpanStringUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.AtMeEditText;
import com.seldeto.app.views.dialogs.MyCustomListDialog;
import com.seldeto.app.views.dialogs.MyLoadingDialog;

import io.reactivex.Observable;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Screen set up by initViews with the layout from getLayoutId. It registers itself with EventBus
 * in initViews so the page fragments can drive the comment UI.
 */
public class VideoListAct extends BaseActivity {

    @BindView(R.id.short_video_comment_layout_emoji)
    AppCompatImageView img_emoji;
    @BindView(R.id.short_video_comment_layout_choseimg)
    AppCompatImageView img_share;
    @BindView(R.id.short_video_comment_layout_edit)
    AtMeEditText edit_comment;
    @BindView(R.id.video_list_viewpager)
    ViewPager viewPager;
    @BindView(R.id.short_video_recomment_headimg)
    AppCompatImageView img_recomment_img;
    @BindView(R.id.short_video_recomment_content)
    AppCompatTextView tx_recomment_content;
    @BindView(R.id.short_video_recomment_zan)
    AppCompatTextView tx_recomment_zan;
    @BindView(R.id.short_video_recomment_time)
    AppCompatTextView tx_recomment_time;
    @BindView(R.id.short_video_recomment_nickname)
    AppCompatTextView tx_recomment_name;
    @BindView(R.id.short_video_recomment_title)
    AppCompatTextView tx_recomment_title;
    @BindView(R.id.short_video_recomment_layout)
    ConstraintLayout lin_recomment;
    @BindView(R.id.short_video_comment_layout)
    ConstraintLayout lin_comment;
    @BindView(R.id.short_video_comment_bg)
    View view_recomment;
    @BindView(R.id.short_video_detail_bg)
    View view_comment;
    @BindView(R.id.short_video_recomment_recycler)
    RecyclerView recyclerView_recomment;
    @BindView(R.id.video_list_comment_layout)
    ConstraintLayout con_comment_layout;
    @BindView(R.id.short_video_comment_post)
    AppCompatTextView tx_post;
    @BindView(R.id.video_list_toolbar_indicator)
    MagicIndicator indicator;

    /**
     * commentData is the top comment shown in the reply panel, or the comment picked from a menu.
     * reCommentData is a reply inside the panel that is being answered. shareData is the comment
     * that sharePost forwards. Null means nothing is chosen, and closing the panel clears the
     * first two.
     */
    DetailCommentListHttpBean.Data commentData,reCommentData,shareData;
    private VideoShortListFragment shortListFragment;
    private VideoLongListFragment longListFragment;
    /**
     * Post passed in under the intent extra "data". The kind of its first video decides which page
     * starts with it.
     */
    private HomeRecommendBean.Data data;
    /**
     * Set to 1 when replying to the top comment and to 2 when replying to an item in the reply
     * list.
     */
    private int commentType = 0;
    /**
     * Starts from the "isLong" extra and is also forced true when the post's first video has
     * isLength 2. When true, page 1 is opened at the end of initViews.
     */
    private boolean isLongVideo = false;
    /**
     * Post named by the latest VideoShortCommentEvent. Every request and share reads its type, id,
     * sourceId and animal ids, so it must be set before any comment action.
     */
    HomeRecommendBean.Data videoData;
    /**
     * Created on the first showCommentList call and reused afterwards. getCommentList and the like
     * handler expect it to be non-null.
     */
    private CommentRepliceListAdapter adapter_replice;
    /**
     * Loading dialog shown before a comment is posted and dismissed in the post and forward
     * callbacks, success or error.
     */
    private MyLoadingDialog dialog;

    /**
     * Tab titles, indexed the same way as the fragments list: 0 is the short page and 1 is the
     * long page.
     */
    private String[] TYPES = new String[]{"小视频","长视频"};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Menu entries for someone else's comment. The dialog reports the picked position, so the
     * order here fixes what each callback index means.
     */
    private ArrayList<PromissionModel> list_choose = new ArrayList<PromissionModel>(){
        {
            add(new PromissionModel("回复", 1, false));
            add(new PromissionModel("转发", 2, false));
            add(new PromissionModel("复制", 3, false));
            add(new PromissionModel("举报", 4, false));
        }
    };
    /**
     * Same layout as list_choose, but the fourth entry is the delete label. A menu uses this list
     * when the comment's uid equals the logged-in user's id.
     */
    private ArrayList<PromissionModel> list_choose_mine = new ArrayList<PromissionModel>(){
        {
            add(new PromissionModel("回复", 1, false));
            add(new PromissionModel("转发", 2, false));
            add(new PromissionModel("复制", 3, false));
            add(new PromissionModel("删除", 4, false));
        }
    };

    CommonNavigator commonNavigator;
    private MyFragmentPagerAdapter pagerAdapter;
    /**
     * isEmoji flips with the emoji button and is read by the keyboard listener. isShare flips with
     * the forward checkbox and makes a posted comment also go out as a forward post.
     */
    private boolean isEmoji = false,isShare = false,isRefresh = true;
    private EmotionMainFragment emotionMainFragment;
    /**
     * Currently selected page. Set on every page change and set to 1 when the screen opens on the
     * long page.
     */
    public int index = 0;

    /**
     * Order matters: EventBus registration and the intent extras come first, then the fragments,
     * adapters and listeners, and switching to the long page comes last, once the pager has its
     * adapter.
     */
    @Override
    protected void initViews() {
        // Status layout of kind 1, with a reload callback that does nothing.
        initStateLayout( new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        },1);
        // Registered before the fragments are created so that events posted from them reach the
        // onMessageEvent handlers.
        EventBus.getDefault().register(this);
        setToolBarVisibility(View.GONE);
        setToolbarColor(R.color.black);
        dialog = new MyLoadingDialog(this);
        goneLine();
        // These extras are read before anything that uses them. The code below expects data to be
        // present and to hold at least one entry in videosArr, or in pVideosArr when videosArr is
        // null.
        isLongVideo = getIntent().getBooleanExtra("isLong", false);
        data = (HomeRecommendBean.Data) getIntent().getSerializableExtra("data");
        showContent();
        findViewById(R.id.video_list_toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The first video's isLength picks the page that receives the post. For example, with
        // videosArr null and pVideosArr[0].isLength 2, the short fragment is built empty, the long
        // fragment gets data and isLongVideo becomes true.
        if ((data.videosArr != null ? data.videosArr.get(0).isLength : data.pVideosArr.get(0).isLength) == 1) {
            shortListFragment = new VideoShortListFragment(data);
        }else {
            shortListFragment = new VideoShortListFragment();
        }
        // A value of 2 also forces isLongVideo true, even when the "isLong" extra was false, so
        // the screen opens on the page holding the post.
        if ((data.videosArr != null ? data.videosArr.get(0).isLength : data.pVideosArr.get(0).isLength) == 2) {
            isLongVideo = true;
            longListFragment = new VideoLongListFragment(data);
        }else {
            longListFragment = new VideoLongListFragment();
        }
        // The order of adding sets the page index and must match TYPES.
        fragments.add(shortListFragment);
        fragments.add(longListFragment);
        commonNavigator =new CommonNavigator(this);
        // Adjust mode is off, so tabs take their own text width instead of sharing the strip width
        // equally.
        commonNavigator.setAdjustMode(false);
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TYPES.length;
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                // Each tab is a color-changing title, white when normal and appcolor when
                // selected, wrapped in a badge container. Tapping it moves the pager to that tab.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(VideoListAct.this,R.color.white));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(VideoListAct.this,R.color.appcolor));
                colorTransitionPagerTitleView.setText(TYPES[i]);
                colorTransitionPagerTitleView.setTextSize(18f);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(i);
                    }
                });

                badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);
                return badgePagerTitleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY makes the underline use the fixed width set here, 20dp long and 3dp
                // high, instead of the title's width.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(VideoListAct.this,R.color.appcolor));
                indicator.setLineHeight(MyUtils.dip2px(3));
                indicator.setLineWidth(MyUtils.dip2px(20));
                return indicator;
            }
        };
        commonNavigator.setAdapter(adapter);
        indicator.setNavigator(commonNavigator);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state. The other page stays started.
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 1 with only two pages keeps both fragments alive while swiping.
        viewPager.setOffscreenPageLimit(1);

        // Ties the indicator to the pager so that scrolling and selection stay in step both ways.
        ViewPagerHelper.bind(indicator, viewPager);
        initEmotionMainFragment(edit_comment);
        // Typing the at sign opens the follow list. The picked user returns as an
        // AtFollowListBean.UserData event, which inserts the mention into this field.
        edit_comment.setOnAtInputListener(new AtMeEditText.OnAtInputListener() {
            @Override
            public void OnAtCharacterInput() {
                startActivity(new Intent(VideoListAct.this,MyFocusListAct.class));
            }
        });
        edit_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The post button looks active only while there is text. The post click checks the
                // length again, so an empty field never sends.
                if (charSequence.length() > 0){
                    tx_post.setBackgroundResource(R.drawable.bg_appcolor_50);
                }else {
                    tx_post.setBackgroundResource(R.drawable.bg_weak_appcolor_50);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Selecting a page stops playback on the other one: page 0 calls onStop on the
                // long fragment, and page 1 calls shopPlay on the short fragment.
                index = i;
                if (i == 0) {
                    longListFragment.onStop();
                }else {
                    shortListFragment.shopPlay();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // 软键盘高度变化监听
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Each keyboard height reported is stored in shared preferences under
                // "soft_input_height".
                SharePrefrenceUtils.putIntByInfo(VideoListAct.this, "soft_input_height", height);

                if (emotionMainFragment != null) {
                    // When the emoji button has not been toggled, the emoji layout moves from GONE
                    // to INVISIBLE while the keyboard shows and back to GONE when it hides. A
                    // VISIBLE layout is left alone in both cases.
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

        // Runs last so the adapter is already set when the pager switches to page 1, and index
        // stays in step with it.
        if (isLongVideo) {
            index = 1;
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Creates the emoji fragment with an empty bundle, ties it to the given field and the emoji
     * button, and places it in the emoji container. The commit is asynchronous, so the fragment's
     * views exist only after the transaction runs.
     */
    public void initEmotionMainFragment(EditText editText) {
        //构建传递参数
        Bundle bundle = new Bundle();
        //创建实例
        emotionMainFragment = (EmotionMainFragment) EmotionMainFragment.newInstance(EmotionMainFragment.class, bundle);
        emotionMainFragment.bindToContentView(editText,img_emoji);
        //替换fragment
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.short_video_comment_layout_emoji_layout, emotionMainFragment);
        ft.commit();
    }

    /**
     * One handler serves every listed id. The content and reply-panel cases do nothing, but having
     * a listener makes those views clickable, so their taps end here.
     */
    @OnClick({R.id.video_list_toolbar_search, R.id.short_video_comment_layout_emoji, R.id.short_video_comment_layout_chosetx,R.id.short_video_recomment_zan,
            R.id.short_video_comment_layout_choseimg, R.id.short_video_detail_bg, R.id.short_video_comment_post, R.id.short_video_comment_layout_content, R.id.short_video_comment_layout_ate,
            R.id.short_video_recomment_layout, R.id.short_video_comment_layout, R.id.short_video_recomment_close,R.id.short_video_recomment_comment,R.id.short_video_recomment_bottom_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.short_video_comment_layout_chosetx:
            case R.id.short_video_comment_layout_choseimg:
                // The text and the image both toggle forwarding, and the icon shows the current
                // state.
                isShare = !isShare;
                img_share.setImageResource(isShare ? R.mipmap.album_post_chose : R.mipmap.album_post_unchose);
                break;
            case R.id.short_video_comment_layout_emoji:
                // Only flips the flag that the keyboard listener reads.
                isEmoji = !isEmoji;
                break;
            case R.id.video_list_toolbar_search:
                startActivity(new Intent(this, SearchAct.class));
                break;
            case R.id.short_video_detail_bg:
            case R.id.short_video_comment_layout:
                // Tapping the dim background or the bar closes the input, clears the text and
                // resets the button. commentData is kept while the reply panel is open, so the
                // next reply still targets the top comment. Otherwise it is dropped.
                lin_comment.setVisibility(View.GONE);
                view_comment.setVisibility(View.GONE);
                edit_comment.setText("");
                tx_post.setBackgroundResource(R.drawable.bg_weak_appcolor_50);
                if (lin_recomment.getVisibility() == View.GONE) {
                    commentData = null;
                }
                MyUtils.hideInput(this);
                break;
            case R.id.short_video_comment_layout_content:
                break;
            case R.id.short_video_recomment_layout:
                break;
            case R.id.short_video_recomment_close:
                // Views are hidden and both comment references cleared only when the slide-out
                // ends, so the panel stays visible while it animates.
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.translate_bottomout);
                lin_recomment.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        con_comment_layout.setVisibility(View.GONE);
                        lin_recomment.setVisibility(View.GONE);
                        commentData = null;
                        reCommentData = null;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                break;
            case R.id.short_video_comment_post:
                // Posting needs a login. When forwarding is on, postComment and sharePostByComment
                // both start at once, and whichever callback finishes first dismisses the shared
                // dialog.
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(this, LoginAct.class));
                    return;
                }
                // Returns before the dialog is shown, so an empty field leaves no dialog open.
                if (edit_comment.getText().toString().length() < 1) return;
                if (dialog != null){
                    dialog.show();
                }
                postComment();
                if (isShare) {
                    sharePostByComment();
                }
                break;
            case R.id.short_video_comment_layout_ate:
                startActivity(new Intent(this, MyFocusListAct.class));
                break;
            case R.id.short_video_recomment_bottom_comment:
            case R.id.short_video_recomment_comment:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(this, LoginAct.class));
                    return;
                }
                // Replies to the panel's top comment. The hint names commentData's author, so this
                // path expects a type 1 event to have filled commentData.
                commentType = 1;
                view_comment.setVisibility(View.VISIBLE);
                lin_comment.setVisibility(View.VISIBLE);
                edit_comment.setHint("回复@" + commentData.username);
                MyUtils.showSoftInputFromWindow(this, edit_comment);
                break;
            case R.id.short_video_recomment_zan:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(this, LoginAct.class));
                    return;
                }
                // Passing -1 tells postZan to update the header of the reply panel instead of a
                // row in the list.
                postZan(videoData.type,videoData.id,videoData.sourceId,commentData.id,-1);
                break;
        }
    }

    private void sharePostByComment() {
        try {
            Map<String,Object> map = new HashMap();
            map.put("uid",Integer.parseInt(MyUtils.getUserId()));
            map.put("username",MyUtils.getUserName());
            map.put("animalId",videoData.animalId);
            map.put("animalTypeId",videoData.animalTypeId);
            map.put("type",3);
            map.put("pType",videoData.type);
            map.put("pPostId",videoData.id);
            map.put("pSourceId",videoData.sourceId);
            // A comment counts as chosen only when the object exists and its id is non-zero.
            // Otherwise only the typed text is forwarded.
            if (commentData != null && commentData.id != 0) {
                if (reCommentData != null && reCommentData.id != 0) {
                    map.put("content", edit_comment.getText().toString()+"//@" + reCommentData.username + ":" + reCommentData.content+"//@" + commentData.username + ":" + commentData.content);
                    // Mentions the top commenter, the reply author and anyone the reply mentioned,
                    // so each is tagged in the forward.
                    ArrayList<AtFollowListBean.UserData> userData = new ArrayList<>();
                    userData.add(new AtFollowListBean.UserData(commentData.uid,commentData.username));
                    userData.add(new AtFollowListBean.UserData(reCommentData.uid,reCommentData.username));
                    if (reCommentData.mentionsArr != null) {
                        userData.addAll(reCommentData.mentionsArr);
                    }
                    edit_comment.addAtList(userData);
                }else {
                    map.put("content","回复@"+commentData.username+":"+edit_comment.getText().toString() +"//@" + commentData.username + ":" + commentData.content);
                    edit_comment.addAtContent(commentData.uid,commentData.username);
                }
            }else {
                map.put("content",edit_comment.getText().toString());
            }
            // getParamsPost combines the map with the field's mention list and may throw
            // JSONException, which the catch below handles.
            Observable<UpLoadAlbumHttpBean> observable = RetrofitManager.getInstance("https://service.example").create(HttpApis.class).postPost(MyUtils.getParamsPost(map,edit_comment.getAtList(),null),MyUtils.getAccToken());
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UpLoadAlbumHttpBean>() {
                        @Override
                        public void accept(UpLoadAlbumHttpBean httpBean) throws Exception {
                            if (dialog != null && dialog.isShowing()){
                                dialog.dismiss();
                            }
                            // A non-zero code shows the server message, or an empty toast when the
                            // message is null. Success is silent here because postComment shows
                            // its own result.
                            if (httpBean.code != 0) {
                                ToastUtils.show(httpBean.msg == null ? "" : httpBean.msg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (dialog != null && dialog.isShowing()){
                                dialog.dismiss();
                            }
                            LogUtils.showLog("result="+"error"+throwable.getMessage());
                        }
                    });
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AtFollowListBean.UserData data) {
        edit_comment.addAtContent(data.uid,data.username);
    }

    /**
     * videoData is replaced first on every event. Type 1 opens the reply panel for the comment.
     * Type 3 opens the input bar for a comment on the post and leaves commentData unchanged. Any
     * other type opens the action menu for the comment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoShortCommentEvent event) {
        videoData = event.data;
        if (event.type == 1) {
            // Like state and count are copied too, because postZan toggles them locally for the
            // panel header.
            commentData = new DetailCommentListHttpBean.Data();
            commentData.id = event.commentID;
            commentData.uid = event.uid;
            commentData.username = event.username;
            commentData.content = event.content;
            commentData.mentionsArr = event.userData;
            commentData.isLike = event.isLike;
            commentData.recommendAdd = event.recommendAdd;
            showCommentList(event);
        }else if (event.type == 3) {
            // Shows the overlay, the dim background and the bar together, then raises the keyboard
            // for a new comment.
            con_comment_layout.setVisibility(View.VISIBLE);
            view_comment.setVisibility(View.VISIBLE);
            lin_comment.setVisibility(View.VISIBLE);
            MyUtils.showSoftInputFromWindow(this,edit_comment);
        }else {
            commentData = new DetailCommentListHttpBean.Data();
            commentData.id = event.commentID;
            commentData.uid = event.uid;
            commentData.username = event.username;
            commentData.content = event.content;
            commentData.mentionsArr = event.userData;
            // The comment is treated as the user's own only when logged in and the ids match. The
            // short-circuit skips parsing the user id when logged out.
            ArrayList<PromissionModel> choose = MyUtils.isLogin() && event.uid == Integer.parseInt(MyUtils.getUserId()) ? list_choose_mine : list_choose;
            new MyCustomListDialog(this, "promiss", choose, new MyCustomListDialog.CheckCallback() {
                @Override
                public void callback(int i) {
                    // The callback index is the position in choose: 0 reply, 1 forward, 2
                    // copy, 3 the fourth entry. For the fourth entry, its label decides between
                    // delete and report.
                    switch (i) {
                        case 0:
                            // Reply only opens the bar. commentData is already set, so postComment
                            // sends it with this comment as parentId.
                            con_comment_layout.setVisibility(View.VISIBLE);
                            view_comment.setVisibility(View.VISIBLE);
                            lin_comment.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            // Forwarding builds shareData from the event so that sharePost
                            // attaches the comment and its mentions to the share screen.
                            shareData = new DetailCommentListHttpBean.Data();
                            shareData.id = event.commentID;
                            shareData.uid = event.uid;
                            shareData.username = event.username;
                            shareData.content = event.content;
                            shareData.mentionsArr = event.userData;
                            sharePost();
                            break;
                        case 2:
                            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            // Copies the comment text to the clipboard as plain text labelled
                            // "text".
                            ClipData clipData = ClipData.newPlainText("text", commentData.content);
                            clipboardManager.setPrimaryClip(clipData);
                            ToastUtils.show("评论内容已复制，长按可粘贴");
                            break;
                        case 3:
                            if (choose.get(i).name.equals("删除")) {
                                deleteComment(commentData.id);
                            }else {
                                reportComment(2);
                            }
                            break;
                    }
                }
            }).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DetailShareEvent event) {
        if (adapter_replice != null && MyUtils.isFastClick()) {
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

    /**
     * Forwarded posts (isForward 1) take pid, cover and text from their p-prefixed fields. The
     * video cover is used when a video exists. Otherwise the first picture is used; no picture
     * gives an empty "pic".
     */
    private void sharePost() {
        // Example: isForward 0, empty videosArr, pics holding p0 gives video false and pic
        // p0.urlThumb. With a video, pic is the first video's picUrl.
        boolean isVideo;
        String url;
        if (videoData.isForward == 1) {
            isVideo = videoData.pVideosArr != null && videoData.pVideosArr.size() > 0;
            if (!isVideo) {
                url = videoData.pPics != null && videoData.pPics.size() > 0 ? videoData.pPics.get(0).urlThumb : "";
            }else {
                url = videoData.pVideosArr.get(0).picUrl;
            }
        }else {
            isVideo = videoData.videosArr != null && videoData.videosArr.size() > 0;
            if (!isVideo) {
                url = videoData.pics != null && videoData.pics.size() > 0 ? videoData.pics.get(0).urlThumb : "";
            }else {
                url = videoData.videosArr.get(0).picUrl;
            }
        }
        // A chosen comment (non-zero uid) adds the comment text, its author's name, uid and head,
        // and its mentions in a bundle. Otherwise only the post fields are sent. In both cases,
        // content is the title, or the description when the title is empty.
        if (shareData != null && shareData.uid != 0) {
            Bundle bundle = new Bundle();
            // The cast needs the mention list to be Serializable at runtime. The lists built in
            // this class are ArrayList.
            bundle.putSerializable("userData", (Serializable) shareData.mentionsArr);
            startActivity(new Intent(VideoListAct.this, SharePostAct.class)
                    .putExtra("pid", videoData.isForward == 1 ? videoData.pId : videoData.id)
                    .putExtra("type", videoData.type)
                    .putExtra("aId", videoData.animalId)
                    .putExtra("aTypeId", videoData.animalTypeId)
                    .putExtra("name", videoData.username)
                    .putExtra("content", videoData.isForward == 1 ? MyUtils.isEmpty(videoData.pTitle) ? videoData.pDesc : videoData.pTitle : MyUtils.isEmpty(videoData.title) ? videoData.desc : videoData.title)
                    .putExtra("pic", url)
                    .putExtra("video", isVideo)
                    .putExtra("comment", shareData.content)
                    .putExtra("cUserName", shareData.username)
                    .putExtra("cUid", shareData.uid)
                    .putExtra("cUhead", shareData.userHead)
                    .putExtra("pSourceId", videoData.sourceId)
                    .putExtras(bundle));
        }else {
            startActivity(new Intent(VideoListAct.this, SharePostAct.class)
                    .putExtra("pid", videoData.isForward == 1 ? videoData.pId : videoData.id)
                    .putExtra("type", videoData.type)
                    .putExtra("aId", videoData.animalId)
                    .putExtra("aTypeId", videoData.animalTypeId)
                    .putExtra("name", videoData.username)
                    .putExtra("content", videoData.isForward == 1 ? MyUtils.isEmpty(videoData.pTitle) ? videoData.pDesc : videoData.pTitle : MyUtils.isEmpty(videoData.title) ? videoData.desc : videoData.title)
                    .putExtra("pic", url)
                    .putExtra("video", isVideo)
                    .putExtra("pSourceId", videoData.sourceId));
        }
    }

    /**
     * There are three cases. A reply to a reply sends the top comment as parentId and prefixes the
     * text with the reply author. A reply to the top comment sends just the parentId. Otherwise
     * the comment goes on the post with no parentId.
     */
    private void postComment() {
        try {
            Map<String, Object> map = new HashMap();
            map.put("uid", Integer.parseInt(MyUtils.getUserId()));
            map.put("type", videoData.type);
            map.put("pid", videoData.id);
            map.put("sourceId", videoData.sourceId);
            map.put("animalId", videoData.animalId);
            map.put("animalTypeId", videoData.animalTypeId);
            map.put("username", MyUtils.getUserName());
            if (reCommentData != null && reCommentData.id != 0) {
                // parentId is always the top comment, even when answering a reply, so replies stay
                // one level deep. This branch expects commentData to be set, which holds because
                // reCommentData is only picked from rows of an open panel.
                map.put("parentId", commentData.id);
                ArrayList<AtFollowListBean.UserData> userData = new ArrayList<>();
                userData.add(new AtFollowListBean.UserData(reCommentData.uid,reCommentData.username));
                edit_comment.addAtList(userData);
                // Example: replying to B with text "ok" sends "回复@B：ok" (with a full-width colon)
                // and adds B to the mentions.
                map.put("content", "回复@" + reCommentData.username + "：" + edit_comment.getText().toString());
            } else {
                if (commentData != null && commentData.id != 0) {
                    map.put("parentId", commentData.id);
                }
                map.put("content", edit_comment.getText().toString());
            }
            Observable<BaseHttpBean> observable = RetrofitManager.getInstance("https://service.example").create(HttpApis.class).postCommentPost(MyUtils.getParamsPost(map, edit_comment.getAtList(), null), MyUtils.getAccToken());
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseHttpBean>() {
                        @Override
                        public void accept(BaseHttpBean httpBean) throws Exception {
                            if (dialog != null && dialog.isShowing()){
                                dialog.dismiss();
                            }
                            // On success, the reply list reloads if the panel is open, the input
                            // resets and closes, and a sticky VideoCommentRefresh event is posted.
                            // Being sticky, it also reaches subscribers that register afterwards.
                            if (httpBean.code == 0) {
                                if (commentData != null && lin_recomment.getVisibility() == View.VISIBLE) {
                                    getCommentList(commentData.id);
                                }
                                ToastUtils.show("评论成功");
                                edit_comment.setText("");
                                tx_post.setBackgroundResource(R.drawable.bg_weak_appcolor_50);
                                lin_comment.setVisibility(View.GONE);
                                view_comment.setVisibility(View.GONE);
                                EventBus.getDefault().postSticky(new VideoCommentRefresh());
                            } else {
                                ToastUtils.show("评论失败：" + httpBean.msg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (dialog != null && dialog.isShowing()){
                                dialog.dismiss();
                            }
                            ToastUtils.show("评论失败：服务器错误");
                            LogUtils.showLog("result=" + "error" + throwable.getMessage());
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
            // Failing to build the parameters shows an unknown-error toast.
            ToastUtils.show("评论失败：未知错误");
        }
    }

    private void deleteComment(int commentID) {
        // The id passed in may belong to the top comment or to a reply. The request also carries
        // the post's type, id and sourceId, plus the user id.
        Observable<BaseHttpBean> observable = RetrofitManager.getInstance("https://service.example").create(HttpApis.class).getDeleteComment(videoData.type, Integer.parseInt(MyUtils.getUserId()), videoData.sourceId, commentID, videoData.id, MyUtils.getAccToken());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean httpBean) throws Exception {
                        if (httpBean.code == 0) {
                            ToastUtils.show("删除成功");
                            // A successful delete clears commentData only when the deleted
                            // comment is the top comment itself.
                            if (commentData != null && commentData.id == commentID) {
                                commentData = null;
                            }
                        }else {
                            ToastUtils.show("删除失败：" + httpBean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show("删除失败：服务器错误");
                        LogUtils.showLog("result=" + "error" + throwable.getMessage());
                    }
                });
    }

    private void reportComment(int type) {
        // Opens the report screen with the post id, type and sourceId.
        startActivity(new Intent(this,ReprotAct.class)
                .putExtra("pid",videoData.id)
                .putExtra("type",videoData.type)
                .putExtra("sourceId",videoData.sourceId));
    }

    /**
     * Fills the panel header from the event, styles the like button, creates the reply adapter on
     * first use, slides the panel in and then loads the replies.
     */
    private void showCommentList(VideoShortCommentEvent event) {
        lin_recomment.setVisibility(View.VISIBLE);
        view_recomment.setVisibility(View.VISIBLE);
        con_comment_layout.setVisibility(View.VISIBLE);
        GlideUtils.loadCircl(this, event.userhead, img_recomment_img, R.mipmap.mine_defeault_head);
        tx_recomment_name.setText(event.username);
        tx_recomment_content.setText(SpanStringUtils.getEmotionContent(1, this, tx_recomment_content, event.content,getUserData(event.userData)));
        // The event time goes through MyUtils.transferLongToDate with the pattern month-day
        // hour:minute.
        tx_recomment_time.setText(MyUtils.transferLongToDate("MM-dd HH:mm", Long.valueOf(event.time)));
        // Example: a count of 5 shows "5", and a count of 0 shows the like label instead of a
        // number.
        tx_recomment_zan.setText(event.recommendAdd > 0?event.recommendAdd+"":"赞");
        // isLike 1 gives appcolor text with the filled icon, and anything else gives gray text
        // with the count icon. Bounds are set because setCompoundDrawables draws nothing without
        // them.
        if (event.isLike == 1) {
            tx_recomment_zan.setTextColor(ContextCompat.getColor(this,R.color.appcolor));
            Drawable drawable= getResources().getDrawable(R.mipmap.zan_appcolor);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tx_recomment_zan.setCompoundDrawables(drawable, null, null, null);
        }else {
            tx_recomment_zan.setTextColor(ContextCompat.getColor(this,R.color.gray_88));
            Drawable drawable= getResources().getDrawable(R.mipmap.icon_zan_num);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tx_recomment_zan.setCompoundDrawables(drawable, null, null, null);
        }
        // The adapter and its listener are created only once. Later calls reuse them, and
        // getCommentList replaces their data.
        if (adapter_replice == null) {
            adapter_replice = new CommentRepliceListAdapter();
            recyclerView_recomment.setAdapter(adapter_replice);
            adapter_replice.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Repeated taps within MyUtils.isFasterClick's window are ignored.
                    if (MyUtils.isFasterClick()) return;
                    if (view.getId() == R.id.item_comment_replice_content) {
                        // The row's author uid is compared with the logged-in user's id to choose
                        // the menu with delete or the one with report.
                        ArrayList<PromissionModel> choose = adapter_replice.getData().get(position).uid == Integer.parseInt(MyUtils.getUserId())  ? list_choose_mine : list_choose;
                        new MyCustomListDialog(VideoListAct.this, "promiss", choose, new MyCustomListDialog.CheckCallback() {
                            @Override
                            public void callback(int i) {
                                switch (i) {
                                    case 0:
                                        // Replying to a row sets reCommentData, which makes
                                        // postComment prefix the text with that row's author while
                                        // keeping the top comment as parentId.
                                        commentType = 2;
                                        reCommentData = adapter_replice.getData().get(position);
                                        view_comment.setVisibility(View.VISIBLE);
                                        lin_comment.setVisibility(View.VISIBLE);
                                        edit_comment.setHint("回复@" + reCommentData.username);
                                        MyUtils.showSoftInputFromWindow(VideoListAct.this,edit_comment);
                                        break;
                                    case 1:
                                        // Forwarding from a row shares the top comment, with its
                                        // author as the only mention, and records the row in
                                        // reCommentData.
                                        reCommentData = adapter_replice.getData().get(position);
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
                                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                        ClipData clipData = ClipData.newPlainText("text", adapter_replice.getData().get(position).content);
                                        clipboardManager.setPrimaryClip(clipData);
                                        ToastUtils.show("评论内容已复制，长按可粘贴");
                                        break;
                                    case 3:
                                        // For a row, ownership is checked again by uid rather than
                                        // by the label.
                                        if (adapter_replice.getData().get(position).uid == Integer.parseInt(MyUtils.getUserId())) {
                                            deleteComment(adapter_replice.getData().get(position).id);
                                        } else {
                                            reportComment(2);
                                        }
                                        break;
                                }
                            }
                        }).show();
                    }else {
                        // Any other child view in a row is treated as the like button. The row's
                        // position lets postZan update that item.
                        postZan(videoData.type,videoData.id,videoData.sourceId,adapter_replice.getData().get(position).id,position);
                    }
                }
            });
        }
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.translate_bottomin);
        lin_recomment.startAnimation(animation);
        getCommentList(event.commentID);
    }

    private void getCommentList(int commentID) {
        // Old replies are cleared before the request so a different comment's replies never show
        // meanwhile. One page of up to 1000 replies is requested. An empty or failed result leaves
        // the list empty, and the title shows the count either way.
        adapter_replice.getData().clear();
        adapter_replice.notifyDataSetChanged();
        Observable<DetailCommentListHttpBean> observable = RetrofitManager.getInstance("https://service.example").create(HttpApis.class).getCommentRepliceList(videoData.type,Integer.parseInt(MyUtils.getUserId()),videoData.id,commentID,1,1000,MyUtils.getAccToken());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DetailCommentListHttpBean>() {
                    @Override
                    public void accept(DetailCommentListHttpBean httpBean) throws Exception {
                        if (httpBean.code == 0 && httpBean.data != null && httpBean.data.size() > 0) {
                            adapter_replice.getData().addAll(httpBean.data);
                            adapter_replice.notifyDataSetChanged();
                        }
                        // Example: three replies set the title to "共3条回复", and an empty result
                        // gives "共0条回复".
                        tx_recomment_title.setText("共" + adapter_replice.getData().size() + "条回复");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=" + "error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Turns the post's mention list into the type used for span rendering, with an empty third
     * field. A null or empty list gives null.
     */
    private List<AtFollowListBean.UserData> getUserData(List<HomeRecommendBean.UserData> uids) {
        if (uids != null && uids.size() > 0) {
            List<AtFollowListBean.UserData> userData = new ArrayList<>();
            for (HomeRecommendBean.UserData uid : uids) {
                userData.add(new AtFollowListBean.UserData(uid.uid,uid.username,""));
            }
            return userData;
        }
        return null;
    }

    // position为-1时表示给顶部的主评论点赞，否则为回复列表中的条目
    private void postZan(int type, int pid, int sourceId, int commentID, int position) {
        // Sends the user id, post type, sourceId, comment id and post id. The like state is only
        // changed locally after the server answers with code 0.
        Observable<BaseHttpBean> observable = RetrofitManager.getInstance("https://service.example").create(HttpApis.class).postCommentZan(Integer.parseInt(MyUtils.getUserId()), type, sourceId, commentID, pid, MyUtils.getAccToken());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean httpBean) throws Exception {
                        // Success posts a sticky refresh event and toggles the like locally
                        // instead of reloading. Example: isLike 0 with count 4 becomes isLike 1
                        // with count 5 and shows "5". Going back gives 0 and 4.
                        if (httpBean.code == 0) {
                            EventBus.getDefault().postSticky(new VideoCommentRefresh());
                            if (position == -1) {
                                if (commentData.isLike == 1) {
                                    commentData.isLike = 0;
                                    commentData.recommendAdd--;
                                }else {
                                    commentData.isLike = 1;
                                    commentData.recommendAdd++;
                                }
                                tx_recomment_zan.setText(commentData.recommendAdd > 0?commentData.recommendAdd+"":"赞");
                                if (commentData.isLike == 1) {
                                    tx_recomment_zan.setTextColor(ContextCompat.getColor(VideoListAct.this,R.color.appcolor));
                                    Drawable drawable= getResources().getDrawable(R.mipmap.zan_appcolor);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    tx_recomment_zan.setCompoundDrawables(drawable, null, null, null);
                                }else {
                                    tx_recomment_zan.setTextColor(ContextCompat.getColor(VideoListAct.this,R.color.gray_88));
                                    Drawable drawable= getResources().getDrawable(R.mipmap.icon_zan_num);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    tx_recomment_zan.setCompoundDrawables(drawable, null, null, null);
                                }
                            }else if (adapter_replice.getData().get(position).isLike == 1) {
                                adapter_replice.getData().get(position).isLike = 0;
                                adapter_replice.getData().get(position).recommendAdd--;
                                adapter_replice.notifyDataSetChanged();
                                ToastUtils.showCenterShort("已取消");
                            }else {
                                adapter_replice.getData().get(position).isLike = 1;
                                adapter_replice.getData().get(position).recommendAdd++;
                                adapter_replice.notifyDataSetChanged();
                                ToastUtils.showCenterShort("被您点赞真开心");
                            }
                        }else {
                            // A non-zero code shows the server message, or an empty toast when the
                            // message is null.
                            ToastUtils.show(httpBean.msg != null ? httpBean.msg : "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=" + "error" + throwable.getMessage());
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_play_video;
    }

    /**
     * Pager adapter over the fragments list built in initViews, holding that same list instance.
     * Titles come from TYPES by position, so the list and TYPES must keep the same length and
     * order.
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
            return TYPES[position];
        }
    }
}
