/*
 * Shows one user's albums in a ViewPager, in one of two modes chosen from the launching Intent.
 * When the "isMine" extra is true, which is its default, a custom toolbar holds a back button and
 * a two-tab MagicIndicator. Its tabs, titled from TYPES, switch between the user's own album list
 * and the community album list, and the indicator is bound to the pager so taps and swipes stay in
 * step. When the extra is false, the base toolbar is used and the pager holds a single album-list
 * fragment for the "uid" user. Both modes fill the shared fragments list before handing it to
 * MyFragmentPagerAdapter, then switch the state layout to content.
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
import com.seldeto.app.fragments.CommunityAlbumListFragment;
import com.seldeto.app.fragments.MyAlbumListFragment;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class MyAlbumListAct extends BaseActivity {
    /**
     * Created only in the own-albums branch, so it stays null when another user's albums are
     * shown.
     */
    CommonNavigator commonNavigator;
    private MyAlbumListFragment myAlbumListFragment;
    private CommunityAlbumListFragment communityAlbumListFragment;
    /**
     * Reads the same fragments list instance it is given, so the list must be filled before
     * setAdapter is called.
     */
    private MyFragmentPagerAdapter pagerAdapter;
    @BindView(R.id.myalbum_list_toolbar)
    LinearLayout lin_toolbar;
    @BindView(R.id.myalbum_list_toolbar_indicator)
    MagicIndicator indicator;
    @BindView(R.id.myalbum_list_viewpager)
    ViewPager viewPager;

    //是否是我的相册，true：我的相册，false：别人的相册
    private boolean isMine = true;
    /**
     * User whose albums are listed, taken from the "uid" extra; it is 0 when the extra is absent.
     */
    private int userId = 0;

    /**
     * Tab titles. Index i labels the fragment at pager position i, so this order must match the
     * order in which fragments are added.
     */
    private String[] TYPES = {"我的相册", "社区相册"};
    /**
     * Pager pages in display order: two in the own-albums mode, one otherwise.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initViews() {
        // Installs the state layout for loading, empty and error views. The reload callback is
        // empty, so tapping reload sends no request.
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        }, 1);
        isMine = getIntent().getBooleanExtra("isMine", true);
        userId=getIntent().getIntExtra("uid",0);
        if (isMine) {//自己的相册
            // Hides the base toolbar and shows the layout's own toolbar, which carries the tab
            // indicator and the back button.
            setToolBarVisibility(View.GONE);
            lin_toolbar.setVisibility(View.VISIBLE);
            //初始化头部tab
            findViewById(R.id.myalbum_list_toolbar_back)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });

            // Position 0, matching TYPES[0]. The fragment receives true as its mode flag along
            // with the uid.
            myAlbumListFragment =new MyAlbumListFragment(true,userId);
            communityAlbumListFragment = new CommunityAlbumListFragment();
            fragments.add(myAlbumListFragment);
            fragments.add(communityAlbumListFragment);
            commonNavigator=new CommonNavigator(this);
            // Adjust mode spreads the two titles across the navigator's full width instead of
            // letting them scroll.
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return TYPES.length;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    BadgePagerTitleView tv = new BadgePagerTitleView(context);
                    ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                    colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(MyAlbumListAct.this,R.color.gray_66));
                    colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(MyAlbumListAct.this,R.color.appcolor));
                    colorTransitionPagerTitleView.setText(TYPES[index]);
                    colorTransitionPagerTitleView.setTextSize(18);
                    colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewPager.setCurrentItem(index);
                        }
                    });
                    tv.setInnerPagerTitleView(colorTransitionPagerTitleView);
                    return tv;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    // MODE_EXACTLY makes the underline use the fixed 20dp width set below, 3dp
                    // high, rather than the title's width.
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setColors(ContextCompat.getColor(MyAlbumListAct.this,R.color.appcolor));
                    indicator.setLineHeight(MyUtils.dip2px(3));
                    indicator.setLineWidth(MyUtils.dip2px(20));
                    return indicator;
                }
            });
            indicator.setNavigator(commonNavigator);

            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
            // state, while the other page stops at started.
            pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),
                    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
            viewPager.setAdapter(pagerAdapter);
            // A limit equal to the page count, 2 here, keeps both fragments attached while
            // swiping, so the off-screen list is not torn down and rebuilt.
            viewPager.setOffscreenPageLimit(fragments.size());
            // Feeds the pager's scroll and selection events to the indicator, so the underline
            // follows swipes as well as taps.
            ViewPagerHelper.bind(indicator, viewPager);

        } else {//别人的相册
            // Another user's albums: the base toolbar with a back arrow and a fixed title, no
            // tabs, and one fragment given false as its mode flag.
            setBack();
            setTitle("Ta的相册");
            lin_toolbar.setVisibility(View.GONE);
            userId=getIntent().getIntExtra("uid",0);
            myAlbumListFragment=new MyAlbumListFragment(isMine,userId);
            fragments.add(myAlbumListFragment);
            pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
            viewPager.setAdapter(pagerAdapter);
        }
        showContent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_myalbum_list;
    }

    /**
     * Returns the pre-built fragment instances from the list it holds rather than creating new
     * ones, and getCount follows the list size.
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
            // Titles come from TYPES by position, so in the single-page mode position 0 returns
            // the first title.
            return TYPES[position];
        }
    }
}
