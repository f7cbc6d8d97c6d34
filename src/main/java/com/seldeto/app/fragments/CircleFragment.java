/*
 * Hosts the three circle tabs (square, all tribes, my tribes) in a ViewPager under a
 * MagicIndicator tab strip. initViews sizes the status-bar spacer, wires the login button, builds
 * the three child fragments and the navigator, and attaches a page listener that records an
 * analytics event for each selected tab. loadData must run after initViews because it consumes the
 * fragments list and commonNavigator to attach the adapter and indicator. It then selects either a
 * page queued earlier through setCurrentPage or the default tab.
 */
package com.seldeto.app.fragments;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.seldeto.app.R;
import com.seldeto.app.act.LoginAct;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.StatusBarUtil;
import com.seldeto.app.views.CustomSelectTitleView;
import com.umeng.analytics.MobclickAgent;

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

//社圈
public class CircleFragment extends BaseFragment {


    @BindView(R.id.fm_circle_indicator)
    MagicIndicator indicator;
    @BindView(R.id.fm_circle_viewpager)
    ViewPager viewPager;
    /**
     * A value of -1 means no page is waiting to be selected. Any other value is a tab index stored
     * by setCurrentPage for loadData to apply.
     */
    public int curruntPage = -1;
    /**
     * Tab titles by index; both the navigator and getPageTitle read them by position, so the order
     * and length must match the fragments list.
     */
    private String[] Cates = {"广场", "全部部落", "我的部落"};
    private List<Fragment> fragments = new ArrayList<>();
    private Fragment hotchPotchFragment;
    private Fragment allCircleFragment;
    private Fragment myCircleFragment;
    private MyFragmentPagerAdapter pagerAdapter;

    CommonNavigator commonNavigator;

    @Override
    public void loadData() {
        indicator.setNavigator(commonNavigator);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment reaches
        // RESUMED and the others stop at STARTED.
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so all three tab fragments stay alive while swiping
        // instead of being recreated.
        viewPager.setOffscreenPageLimit(fragments.size());
        ViewPagerHelper.bind(indicator, viewPager);
        // A queued page takes priority and is consumed once. For example, setCurrentPage(2) called
        // before the pager was ready stores 2, this selects tab 2 and resets the field to -1.
        // Without a queued page, the middle tab (index 1, all tribes) opens first.
        if (curruntPage != -1) {
            viewPager.setCurrentItem(curruntPage);
            curruntPage = -1;
        } else {
            viewPager.setCurrentItem(1);
        }

    }

    @Override
    protected void initViews() {

        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        }, 1);
        showContent();

        // The spacer view is given the status bar's height so the content starts below it.
        View statusBarView = rootView.findViewById(R.id.fm_circle_space);
        ViewGroup.LayoutParams layoutParams1 = statusBarView.getLayoutParams();
        layoutParams1.height = StatusBarUtil.getStatusBarHeight(mActivity);
        statusBarView.setLayoutParams(layoutParams1);

        rootView.findViewById(R.id.circle_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, LoginAct.class));
            }
        });

        hotchPotchFragment = new HotchPotchFragment();
        allCircleFragment = new CircleAllFragment();
        myCircleFragment = new MyCircleFragment();
        // Adding in this order gives indexes 0, 1 and 2, which Cates and onPageSelected rely on.
        fragments.add(hotchPotchFragment);
        fragments.add(allCircleFragment);
        fragments.add(myCircleFragment);


        commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return Cates.length;
            }

            @Override

            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title uses two sizes and two colors, one pair for the normal state and one
                // for the selected state. Tapping a title moves the pager to that title's index.
                CustomSelectTitleView simplePagerTitleView = new CustomSelectTitleView(context);
                simplePagerTitleView.setSize(16, 18);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.gray_66));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.appcolor));
                simplePagerTitleView.setText(Cates[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the width set below (20dp) and 4dp high, rather
                // than matching the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.appcolor));
                indicator.setLineHeight(MyUtils.dip2px(4));
                indicator.setLineWidth(MyUtils.dip2px(20));

                return indicator;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //添加统计事件
                if (position == 2) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("uid", MyUtils.getUserId());
                    MobclickAgent.onEventObject(mActivity, "2.0circles-Mycircle", map);
                } else if (position == 0) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("uid", MyUtils.getUserId());
                    MobclickAgent.onEventObject(mActivity, "2.0circles-Hodgepodge", map);
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("uid", MyUtils.getUserId());
                    MobclickAgent.onEventObject(mActivity, "2.0circles-Allcircles", map);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Switches right away when the pager exists and number is below the page count. Otherwise the
     * number is kept in curruntPage for the next loadData. For example, with 3 pages a call of 1
     * switches immediately, while a call made before the views exist is deferred.
     */
    public void setCurrentPage(int number) {
        if (viewPager != null && pagerAdapter.getCount() > number) {
            viewPager.setCurrentItem(number);
        } else {
            curruntPage = number;
        }
    }

    /**
     * Keeps a reference to the fragments list passed in, so getCount and getItem always reflect
     * that same list.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public MyFragmentPagerAdapter(FragmentManager fm, int behavior, List<Fragment> fragments) {
            super(fm, behavior);
            this.mFragments = fragments;
        }

        @Override
        public int getCount() { //必须复写，否则不会显示对应的页面
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {

            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            //必须复写，否则标题不会显示


            return Cates[position];
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_circle;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page timing under the name CircleFragment each time this fragment
        // pauses.
        MobclickAgent.onPageEnd("CircleFragment");
    }
}
