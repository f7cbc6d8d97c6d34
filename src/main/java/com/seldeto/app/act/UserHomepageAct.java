/*
 * Shows one user's profile page, picked by the "uid" intent extra. The header is filled from a
 * user-info request, a pet strip from a second request, and seven content tabs sit in a pager
 * driven by two tab strips. onCreate binds the views and calls initViews, which wires the scroll
 * listener, builds the fragments and indicators, and then fires both requests. The userInfo field
 * is set only by a successful header response. It gates the share, follow and chat clicks that
 * reach onClick through the view binding. Following is toggled by postFoucs, which flips
 * userInfo.isFollow locally on success, restyles the button and posts a sticky RefreshEvent.
 */
package com.seldeto.app.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldeto.app.R;
import com.seldeto.app.adapters.UserHomepagePetListAdapter;
import com.seldeto.app.events.RefreshEvent;
import com.seldeto.app.fragments.UserHomepageAlbumFragment;
import com.seldeto.app.fragments.UserHomepageDiaryFragment;
import com.seldeto.app.fragments.UserHomepagePostFragment;
import com.seldeto.app.fragments.UserHomepageQuestionFragment;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.PetsAndCircleHttpBean;
import com.seldeto.app.models.UserInfoHttpBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.StatusBarUtil;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.BoldSelectTitleView;
import com.seldeto.app.views.GradationScrollView;
import com.seldeto.app.views.NoScrollViewPager;
import com.seldeto.app.views.popwindows.ShareBottomUserPopWindow;
import com.seldeto.app.views.popwindows.UserHomepageSharePopWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人主页：header from getUserInfo, the user's pets, and the tabs of that user's content.
 * Tab positions follow the fragments: UserHomepagePostFragment takes 0 (all), 1 (说说), 2 (short
 * videos) and 3 (long videos) from its position.
 */
public class UserHomepageAct extends AppCompatActivity {
    /**
     * Spacer whose height initViews sets to the status bar height, so the content starts below the
     * transparent status bar.
     */
    @BindView(R.id.user_homepage_space)
    View space;
    @BindView(R.id.user_homepage_scrollview)
    GradationScrollView scrollView;
    /**
     * Top bar that the scroll listener shows once the page scrolls past the tab strip and hides
     * again when it scrolls back above it.
     */
    @BindView(R.id.userHomepage_top_layout)
    LinearLayout lin_top;
    @BindView(R.id.user_homepage_title)
    AppCompatTextView tx_title;
    @BindView(R.id.user_homepage_topbg)
    AppCompatImageView img_topbg;
    @BindView(R.id.user_homepage_headimg)
    AppCompatImageView img_head;
    @BindView(R.id.user_homepage_nickname)
    AppCompatTextView tx_name;
    @BindView(R.id.user_homepage_level)
    AppCompatTextView tx_level;
    @BindView(R.id.user_homepage_des)
    AppCompatTextView tx_des;
    @BindView(R.id.user_homepage_follow)
    AppCompatTextView tx_follow;
    @BindView(R.id.user_homepage_wechat)
    AppCompatTextView tx_chat;
    @BindView(R.id.user_homepage_edit_info)
    AppCompatTextView tx_edit;
    @BindView(R.id.user_homepage_post_postnum)
    AppCompatTextView tx_postnum;
    @BindView(R.id.user_homepage_post_fansnum)
    AppCompatTextView tx_fansnum;
    @BindView(R.id.user_homepage_post_follownum)
    AppCompatTextView tx_follownum;
    @BindView(R.id.user_homepage_post_zannum)
    AppCompatTextView tx_zannum;
    @BindView(R.id.user_homepage_pets_list)
    RecyclerView recyclerView_pets;
    @BindView(R.id.user_homepage_indicator)
    MagicIndicator indicator;
    /**
     * Second tab strip bound to the same pager as indicator; each strip has its own navigator, and
     * both follow the current page.
     */
    @BindView(R.id.user_homepage_indicator_copy)
    MagicIndicator indicator_copy;
    /**
     * Before every page change, resetHeight is called with the target index, both at start and on
     * tab clicks.
     */
    @BindView(R.id.user_homepage_viewpager)
    NoScrollViewPager viewPager;

    /**
     * Id of the profile owner; 0 when the intent carries no "uid" extra.
     */
    private int uid = 0;
    private boolean isMine = false;
    /**
     * Null until getData succeeds; setFollow, postFoucs and the second switch in onClick read it.
     */
    private UserInfoHttpBean.UserInfo userInfo;
    private UserHomepagePetListAdapter adapter_pets;
    /**
     * Tab titles in fragment order. Both navigators and getPageTitle index into this array, so its
     * length must equal the number of fragments.
     */
    private String[] cate = new String[]{"动态", "说说", "小视频", "长视频", "问答", "相册", "日记"};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Scroll offset at which the top bar toggles. The starting 100 marks it as not yet measured,
     * and the first scroll event replaces it with the indicator's top.
     */
    private int height = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tab fragments are built again with their values, as BaseActivity does.
        super.onCreate(null);
        // From Lollipop on, the window draws the status bar background itself and lays the content
        // out behind a transparent bar; the space view then pushes the content down by the bar's
        // height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The content must be set before ButterKnife.bind, which finds views in the decor view,
        // and initViews needs the bound fields.
        setContentView(R.layout.act_user_homepage);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        space.setLayoutParams(layoutParams);

        uid = getIntent().getIntExtra("uid", 0);
        // The stored user id is parsed as an int, so a non-numeric id throws here. With a missing
        // extra, uid is 0, and the page counts as the viewer's own only if the stored id is also
        // 0.
        isMine = uid == Integer.parseInt(MyUtils.getUserId());
        // The title from the extra is shown until getData replaces it with the username.
        tx_title.setText(getIntent().getStringExtra("title"));
        // On one's own page the follow and chat buttons give way to the edit button.
        tx_follow.setVisibility(isMine ? View.GONE : View.VISIBLE);
        tx_chat.setVisibility(isMine ? View.GONE : View.VISIBLE);
        tx_edit.setVisibility(isMine ? View.VISIBLE : View.GONE);

        adapter_pets = new UserHomepagePetListAdapter();
        recyclerView_pets.setAdapter(adapter_pets);

        // Example: with the indicator's top at 640 px, scrolling to y = 700 shows lin_top and
        // scrolling back to 600 hides it. At exactly 640 neither branch runs, so the bar keeps its
        // state. The visibility checks stop the same state from being set on every event.
        scrollView.setScrollViewListener(new GradationScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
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

        // Positions 0 to 3 are post fragments. Positions 4, 5 and 6 are the question, album and
        // diary fragments, matching cate entries 4 to 6. Each fragment gets its index, the owner's
        // uid and the pager.
        for (int i = 0; i < 4; i++) {
            fragments.add(new UserHomepagePostFragment(i, uid, viewPager));
        }
        fragments.add(new UserHomepageQuestionFragment(4, uid, viewPager));
        fragments.add(new UserHomepageAlbumFragment(5, uid, viewPager));
        fragments.add(new UserHomepageDiaryFragment(6, uid, viewPager));
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page is resumed. An offscreen
        // limit equal to the page count creates all seven pages from page 0 and keeps them when
        // tabs change.
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments));
        viewPager.setOffscreenPageLimit(fragments.size());
        // Each strip gets a fresh navigator, because a navigator is a view and a view can have
        // only one parent.
        indicator.setNavigator(getNavigator());
        ViewPagerHelper.bind(indicator, viewPager);
        indicator_copy.setNavigator(getNavigator());
        ViewPagerHelper.bind(indicator_copy, viewPager);
        // Page 0 is sized before it is selected, the same order used by the tab click handler.
        viewPager.resetHeight(0);
        viewPager.setCurrentItem(0);

        // The two requests run concurrently and may finish in either order; they update different
        // views.
        getData();
        getPets();
    }

    /**
     * Builds a new navigator with one bold-on-select title per cate entry and a fixed-width line
     * indicator in the app colour, 2 dp high.
     */
    private CommonNavigator getNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return cate.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BoldSelectTitleView simplePagerTitleView = new BoldSelectTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(UserHomepageAct.this, R.color.gray_99));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(UserHomepageAct.this, R.color.gray_33));
                simplePagerTitleView.setText(cate[index]);
                simplePagerTitleView.setTextSize(16);
                // index is final, so each title's listener captures its own position.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.resetHeight(index);
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(UserHomepageAct.this, R.color.appcolor));
                indicator.setLineHeight(MyUtils.dip2px(2));
                return indicator;
            }
        });
        return commonNavigator;
    }

    //用户信息
    private void getData() {
        // Sends the viewer's id, the owner's uid and the access token. The request runs on an io
        // thread, and the result is handled on the main thread, where views may be touched.
        RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class)
                .getUserInfo(Integer.parseInt(MyUtils.getUserId()), uid, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfoHttpBean>() {
                    @Override
                    public void accept(UserInfoHttpBean bean) throws Exception {
                        // Only code 0 with a non-null userInfo fills the header. Any other answer
                        // toasts the server message, or an empty string when msg is null, and
                        // leaves userInfo as it was.
                        if (bean.code == 0 && bean.data != null && bean.data.userInfo != null) {
                            userInfo = bean.data.userInfo;
                            GlideUtils.loadCircl(UserHomepageAct.this, userInfo.userHead, img_head, R.mipmap.mine_defeault_head);
                            // Without a background url, the top image keeps whatever the layout
                            // gives it.
                            if (!MyUtils.isEmpty(userInfo.userBackground)) {
                                GlideUtils.loadNormal(UserHomepageAct.this, userInfo.userBackground, img_topbg);
                            }
                            tx_name.setText(userInfo.username);
                            tx_title.setText(userInfo.username);
                            // For example, a userLevel of 3 is shown as "Lv 3".
                            tx_level.setText("Lv " + userInfo.userLevel);
                            tx_des.setText(MyUtils.isEmpty(userInfo.describe) ? "这个人很懒，什么都没有留下" : userInfo.describe);
                            // The counts are turned into strings because TextView.setText with an
                            // int would treat the number as a string resource id.
                            tx_postnum.setText(userInfo.postNumber + "");
                            tx_fansnum.setText(userInfo.fansNumber + "");
                            tx_follownum.setText(userInfo.followNumber + "");
                            tx_zannum.setText(userInfo.likeNumber + "");
                            // setFollow must run after userInfo is assigned, since it reads
                            // isFollow from it.
                            setFollow();
                        } else {
                            ToastUtils.show(bean.msg == null ? "" : bean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                        ToastUtils.show("网络异常，请稍后重试");
                    }
                });
    }

    //宠物列表
    private void getPets() {
        // Needs only the owner's uid and the token; the viewer's id is not sent.
        RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class)
                .getPetsAndCircle(uid, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PetsAndCircleHttpBean>() {
                    @Override
                    public void accept(PetsAndCircleHttpBean bean) throws Exception {
                        // A non-empty list replaces the adapter's contents inside its own list
                        // object and shows the strip. A failed code, a null list or an empty list
                        // hides the strip.
                        if (bean.code == 0 && bean.data != null && bean.data.size() > 0) {
                            adapter_pets.getData().clear();
                            adapter_pets.getData().addAll(bean.data);
                            adapter_pets.notifyDataSetChanged();
                            recyclerView_pets.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView_pets.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged: no toast is shown, and the strip keeps its
                        // current visibility.
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    private void setFollow() {
        // An isFollow of 1 means following; any other value is styled as not following.
        boolean isFollow = userInfo.isFollow == 1;
        tx_follow.setText(isFollow ? "已关注" : "+ 关注");
        tx_follow.setTextColor(ContextCompat.getColor(this, isFollow ? R.color.gray_bc : R.color.appcolor));
        tx_follow.setBackgroundResource(isFollow ? R.drawable.bg_white_graybb_50 : R.drawable.bg_white_appcolor_50);
    }

    //关注或取消关注
    private void postFoucs() {
        // The state is captured before the request, and on success the captured value is flipped:
        // 1 becomes 0, anything else becomes 1. The request itself carries no direction.
        final boolean isFollow = userInfo.isFollow == 1;
        RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class)
                .postFocus(Integer.parseInt(MyUtils.getUserId()), MyUtils.getUserName(), uid, userInfo.username, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean cBean) throws Exception {
                        if (cBean.code == 0) {
                            userInfo.isFollow = isFollow ? 0 : 1;
                            ToastUtils.showCenterShort(isFollow ? "取消关注" : "关注成功");
                            setFollow();
                            // The sticky event carries the owner's uid as text and the new state,
                            // so subscribers that register later still receive the latest one.
                            EventBus.getDefault().postSticky(new RefreshEvent("follow", uid + "", isFollow ? 0 : 1, 0));
                        } else {
                            ToastUtils.show(cBean.msg == null ? "" : cBean.msg);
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
     * The first switch handles clicks that need no profile data and returns. The rest need
     * userInfo, and while it is null any of them only re-runs getData. A tap on follow before the
     * header loads therefore just reloads it.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_homepage_back:
                finish();
                return;
            case R.id.user_homepage_search:
                startActivity(new Intent(this, SearchAct.class));
                return;
            case R.id.user_homepage_post_fansnum:
                // The same list screen serves both counts: isFans true opens this user's fans,
                // false opens the users they follow.
                startActivity(new Intent(this, MessageFansListAct.class).putExtra("uid", uid).putExtra("isFans", true));
                return;
            case R.id.user_homepage_post_follownum:
                startActivity(new Intent(this, MessageFansListAct.class).putExtra("uid", uid).putExtra("isFans", false));
                return;
            case R.id.user_homepage_edit_info:
                startActivity(new Intent(this, EditUserInfoAct.class));
                return;
        }
        if (userInfo == null) {
            getData();
            return;
        }
        switch (view.getId()) {
            case R.id.user_homepage_more:
                ShareBottomUserPopWindow window = new ShareBottomUserPopWindow(this);
                window.setShareInfo(userInfo.username + "的个人主页", userInfo.describe, userInfo.userHead, userInfo.shareUrl);
                window.setCallBack(new ShareBottomUserPopWindow.ShareBottomPopCallBack() {
                    @Override
                    public void chooseType(int type) {
                        // 分享 opens the user's card, which shares as a picture.
                        if (type == 1) {
                            UserHomepageSharePopWindow cardWindow = new UserHomepageSharePopWindow(UserHomepageAct.this, userInfo);
                            cardWindow.setCard(true);
                            cardWindow.showWindows(viewPager);
                        }
                    }
                });
                // The share sheet is anchored to the pager view; the card window opens only when
                // the sheet reports type 1.
                window.showWindows(viewPager);
                break;
            case R.id.user_homepage_follow:
                // A logged-out viewer is sent to login, and the follow state stays untouched.
                if (MyUtils.isLogin()) {
                    postFoucs();
                } else {
                    startActivity(new Intent(this, LoginAct.class));
                }
                break;
            case R.id.user_homepage_wechat:
                if (MyUtils.isLogin()) {
                    // Passes the owner's uid and username to the chat screen.
                    startActivity(new Intent(this, MessageChatList.class).putExtra("userId", uid).putExtra("username", userInfo.username).putExtra("chartId", 0));
                } else {
                    startActivity(new Intent(this, LoginAct.class));
                }
                break;
        }
    }

    /**
     * Serves pages from the fragments list it holds by reference, and titles from cate at the same
     * position, so the two must stay the same length.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public MyFragmentPagerAdapter(FragmentManager fm, int behavior, List<Fragment> fragments) {
            super(fm, behavior);
            mFragments = fragments;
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
            return cate[position];
        }
    }
}
