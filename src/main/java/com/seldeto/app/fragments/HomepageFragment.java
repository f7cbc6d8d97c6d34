/*
 * Builds the home screen's two tabs, a follow page at index 0 and a recommend page at index 1,
 * inside a ViewPager driven by a MagicIndicator title bar. initViews creates the fragments, the
 * navigator and the tab-change analytics. loadData must come after it because it attaches that
 * navigator and fragment list to the pager, opens on index 1 and starts a handler loop. The loop
 * calls getData once a minute; when the server reports a follow timestamp newer than the one saved
 * in preferences, isReddot is set and the navigator is rebuilt so the follow title gets a red-dot
 * badge. onDestroyView stops the loop and cancels requests.
 */
package com.seldeto.app.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldeto.app.R;
import com.seldeto.app.act.SearchAct;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.HomeFollowReddotHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.app.utils.StatusBarUtil;
import com.seldeto.app.views.CustomSelectTitleView;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

//首页
public class HomepageFragment extends BaseFragment {

    @BindView(R.id.homepage_magic)
    MagicIndicator indicator;
    @BindView(R.id.homepage_viewpager)
    ViewPager viewPager;
    @BindView(R.id.homepage_space)
    View space;
    private Fragment recommendFragment;//推荐
    private Fragment followFragment;//关注
    /**
     * Read by getTitleView for index 0 each time the navigator rebuilds its titles; set only in
     * getData.
     */
    private boolean isReddot = false;//是否有关注红点
    /**
     * Title order must match the order fragments are added to the list, follow first, because the
     * navigator and the pager adapter both index into it by position.
     */
    private String[] Cates = {"关注", "推荐"};
    private List<Fragment> fragments = new ArrayList<>();
    private MyFragmentPagerAdapter pagerAdapter;
    CommonNavigator commonNavigator;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void loadData() {
        indicator.setNavigator(commonNavigator);
        // With this behavior only the visible page is moved to resumed; the other page stays
        // started.
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count, 2 here, keeps both pages attached while the user swipes
        // between them.
        viewPager.setOffscreenPageLimit(fragments.size());
        ViewPagerHelper.bind(indicator, viewPager);
        // Opens on the recommend page at index 1; bind runs first so the indicator follows this
        // jump.
        viewPager.setCurrentItem(1);
        // Starts the follow tab's red-dot poll.
        handler.sendEmptyMessage(1);
    }

    @Override
    protected void initViews() {

        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                getData();
            }
        }, 0);
        showContent();

        // Sets this spacer's height to the status bar height, pushing the tabs down below the
        // status bar.
        space = rootView.findViewById(R.id.homepage_space);
        ViewGroup.LayoutParams params = space.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(mActivity);
        space.setLayoutParams(params);

        recommendFragment = new HomepageRecommendFragment();
        followFragment = new HomepageFollowFragment();

        ViewGroup btnTextEdit = new FrameLayout(mActivity);
        btnTextEdit.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
        ViewGroup ll_activity = ((ViewGroup) mActivity.getWindow().getDecorView());
        ll_activity.addView(btnTextEdit);

        fragments.add(followFragment);
        fragments.add(recommendFragment);

        commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return Cates.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Every title is wrapped in a badge view so a red dot can be attached later
                // without changing the title layout.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                CustomSelectTitleView titleView = new CustomSelectTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.gray_66));
                titleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.appcolor));
                titleView.setText(Cates[index]);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });

                badgePagerTitleView.setInnerPagerTitleView(titleView);

                // Only the follow title gets the dot, and only while isReddot holds; auto-cancel
                // removes the badge once that tab is selected.
                if (isReddot && index == 0) {
                    View badgeView = LayoutInflater.from(context).inflate(R.layout.simple_red_dot_badge_layout, null);
                    ImageView redDot = badgeView.findViewById(R.id.red_dot);
                    badgePagerTitleView.setBadgeView(badgeView);
                    // Pins the dot to the right and top edges of the title's content with zero
                    // offset.
                    badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, 0));
                    badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                    badgePagerTitleView.setAutoCancelBadge(true);
                }


                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator pagerIndicator = new LinePagerIndicator(context);
                // Exact mode draws the line at the fixed 20 dp width set below rather than
                // stretching it to the title.
                pagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                pagerIndicator.setColors(ContextCompat.getColor(mActivity, R.color.appcolor));
                pagerIndicator.setLineHeight(MyUtils.dip2px(4));
                pagerIndicator.setLineWidth(MyUtils.dip2px(20));
                return pagerIndicator;
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Logs a separate analytics event for each tab, carrying the current user id;
                // index 0 is the follow page and any other index counts as recommend.
                if (i == 0) {//关注
                    Map<String, Object> map = new HashMap<>();
                    map.put("uid", MyUtils.getUserId());
                    MobclickAgent.onEventObject(mActivity, "2.0homepage-Focus", map);
                } else {//推荐
                    Map<String, Object> map = new HashMap<>();
                    map.put("uid", MyUtils.getUserId());
                    MobclickAgent.onEventObject(mActivity, "2.0homepage-Recommended", map);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    /**
     * Lets callers switch tabs directly: 0 shows the follow page, 1 the recommend page.
     */
    public void setCurrentPage(int page) {
        viewPager.setCurrentItem(page);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        // Removing pending message 1 ends the one-minute poll, which otherwise reschedules itself
        // each time it runs.
        handler.removeMessages(1);
        super.onDestroyView();
    }

    /**
     * Created with no looper argument, so it runs on the looper of the thread that constructs the
     * fragment. Message 1 runs getData and posts itself again 60,000 ms later; once mActivity is
     * null it returns without rescheduling, which also ends the loop.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mActivity == null) {
                return;
            }
            if (msg.what == 1) {
                getData();
                handler.sendEmptyMessageDelayed(1, 60 * 1000);
            }
        }
    };

    /**
     * Logged-out users skip the request, but the handler keeps scheduling further polls. The
     * stored timestamp defaults to 0, and the user id must parse as an int for the request to be
     * built.
     */
    public void getData() {
        if (!MyUtils.isLogin()) {
            return;
        }
        final long time = SharePrefrenceUtils.getLong(mActivity, "reddot", 0);
        disposables.add(RetrofitManager.getInstance("https://test.api.backend.example").create(HttpApis.class)
                .getFollowReddot(time, Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomeFollowReddotHttpBean>() {
                    @Override
                    public void accept(HomeFollowReddotHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            // The server timestamp must be positive and newer than the saved one.
                            // Example: saved 100 and server 150 shows the dot and saves 150; the
                            // next poll answering 150 is not newer, so nothing changes.
                            if (bean.data.timestamp > 0 && bean.data.timestamp > time) {
                                isReddot = true;
                                // Rebuilds every title view through getTitleView, which now adds
                                // the badge to index 0.
                                commonNavigator.notifyDataSetChanged();
                                SharePrefrenceUtils.putLong(mActivity, "reddot", bean.data.timestamp);
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.showLog("result=error" + e.getMessage());
                    }
                }));

    }

    /**
     * Logs a search analytics event with the user id, then opens the search screen.
     */
    @OnClick({R.id.homepage_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.homepage_search:
                Map<String, Object> map = new HashMap<>();
                map.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(mActivity, "2.0homepage-Search", map);
                startActivity(new Intent(mActivity, SearchAct.class));
                break;


        }
    }

    /**
     * Serves pages from the same list the fragment filled in initViews, and titles from Cates by
     * position, so both must keep the same length and order.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public MyFragmentPagerAdapter(FragmentManager fm, int behavior, List<Fragment> mFragments) {
            super(fm, behavior);
            this.mFragments = mFragments;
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
            return Cates[position];
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fm_homepage;
    }
}
