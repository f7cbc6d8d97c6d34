/*
 * Shows a screen with two swipeable tabs, each backed by a fragment, under the layout's own
 * toolbar with a back button. initViews builds the fragment list and a CommonNavigator whose title
 * views and line indicator are driven by TYPES. It then gives the same list to a
 * FragmentPagerAdapter on the ViewPager and binds the indicator to it, so tab taps and swipes stay
 * in step. TYPES and the fragment list must keep the same order and length, because titles, pages
 * and page titles are all looked up by the same index.
 */
package com.seldeto.app.act;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.seldeto.app.R;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.fragments.MessageAnswerFragment;
import com.seldeto.app.fragments.MessageQuestionFragment;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.views.CustomSelectTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class MessageQuestionListAct extends BaseActivity {

    @BindView(R.id.myalbum_list_toolbar)
    LinearLayout lin_toolbar;
    @BindView(R.id.myalbum_list_toolbar_indicator)
    MagicIndicator indicator;
    @BindView(R.id.myalbum_list_viewpager)
    ViewPager viewPager;

    private boolean isMine=true;
    private int userId=0;
    /**
     * Tab labels. The navigator count and getPageTitle both index this array, so its length must
     * match the fragments list (two entries each).
     */
    private String[] TYPES={"邀请回答","问题回复"};
    private MessageAnswerFragment answerFragment;
    private MessageQuestionFragment questionFragment;
    private List<Fragment> fragments=new ArrayList<>();
    private MyFragmentPagerAdapter pagerAdapter;
    CommonNavigator commonNavigator;


    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
            }
        },1);
        // The base toolbar is hidden and the layout's own toolbar is shown instead, since that one
        // carries the back button and the indicator.
        setToolBarVisibility(View.GONE);
        lin_toolbar.setVisibility(View.VISIBLE);
        findViewById(R.id.myalbum_list_toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        answerFragment =new MessageAnswerFragment();
        questionFragment =new MessageQuestionFragment();
        // The order here sets the page order: index 0 is the answer fragment and index 1 is the
        // question fragment, matching TYPES[0] and TYPES[1].
        fragments.add(answerFragment);
        fragments.add(questionFragment);
        commonNavigator=new CommonNavigator(this);
        // Adjust mode spreads the titles over the full indicator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TYPES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // The badge wrapper holds the coloured title view as its inner view; no badge is
                // set here.
                BadgePagerTitleView badgeTitleView = new BadgePagerTitleView(context);
                CustomSelectTitleView titleView=new CustomSelectTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(MessageQuestionListAct.this,R.color.gray_66));
                titleView.setSelectedColor(ContextCompat.getColor(MessageQuestionListAct.this,R.color.appcolor));
                titleView.setText(TYPES[index]);
                titleView.setSize(16,18);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the page, and the indicator then follows
                        // through the binding made below.
                        viewPager.setCurrentItem(index);
                    }
                });
                badgeTitleView.setInnerPagerTitleView(titleView);
                return badgeTitleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator=new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below rather than at the
                // title's width; its height is 3dp.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(MessageQuestionListAct.this,R.color.appcolor));
                indicator.setLineHeight(MyUtils.dip2px(3));
                indicator.setLineWidth(MyUtils.dip2px(20));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // With this behaviour only the visible fragment is moved to the resumed state and the
        // other stays started, so fragment code in onResume runs only when its tab is shown.
        pagerAdapter=new MyFragmentPagerAdapter(getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count (2) keeps both fragments attached while swiping, so
        // neither is destroyed and recreated.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Links page scroll and selection events to the indicator, so its line and title colours
        // track the ViewPager.
        ViewPagerHelper.bind(indicator,viewPager);
        showContent();

    }

    /**
     * Serves pages from the list it is given, which is the activity's own fragments list, and
     * takes each title from the outer TYPES array at the same position.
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
            return TYPES[position];
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.act_myalbum_list;
    }
}
