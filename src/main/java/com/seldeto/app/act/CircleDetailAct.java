/*
 * Shows one animal circle: a header from getCircleInfo, up to three member avatars, a join/leave
 * button and three tab pages in a pager. onCreate makes the status bar transparent, binds the
 * views and calls initViews, which reads aid and aTypeId from the Intent, builds the pages and two
 * tab rows tied to the same pager, and starts the header and member requests. The header reply is
 * kept in circleInfo, which setFollow, postFollow and the share menu read, so actions that need it
 * do nothing until it has arrived. onClick routes taps by view id, sending guests to LoginAct for
 * joining and publishing.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldeto.app.R;
import com.seldeto.app.fragments.CircleDetailFragment;
import com.seldeto.app.fragments.CircleDetailQuestionFragment;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.CircleDetailHttpBean;
import com.seldeto.app.models.CircleFansListHttpBean;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.StatusBarUtil;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.BoldSelectTitleView;
import com.seldeto.app.views.GradationScrollView;
import com.seldeto.app.views.NoScrollViewPager;
import com.seldeto.app.views.popwindows.CircleBottomPopWindow;
import com.seldeto.app.views.popwindows.CircleMorePopWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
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

/**
 * 部落详情：header from getCircleInfo, join/leave, member avatars, tabs 最新 / 热门 / 问答.
 */
public class CircleDetailAct extends AppCompatActivity {
    @BindView(R.id.circle_detail_space)
    View space;
    @BindView(R.id.circle_detail_scrollview)
    GradationScrollView scrollView;
    @BindView(R.id.circle_detail_back)
    AppCompatImageView img_back;
    @BindView(R.id.circle_detail_fans_head1)
    AppCompatImageView img_fans1;
    @BindView(R.id.circle_detail_fans_head2)
    AppCompatImageView img_fans2;
    @BindView(R.id.circle_detail_fans_head3)
    AppCompatImageView img_fans3;
    @BindView(R.id.circle_detail_search)
    AppCompatImageView img_search;
    @BindView(R.id.circle_detail_more)
    AppCompatImageView img_more;
    @BindView(R.id.circle_detail_headimg)
    AppCompatImageView img_head;
    @BindView(R.id.circle_detail_name)
    AppCompatTextView tx_nickname;
    @BindView(R.id.circle_detail_fans_num)
    AppCompatTextView tx_fans;
    @BindView(R.id.circle_detail_title)
    AppCompatTextView tx_title;
    @BindView(R.id.circle_detail_add)
    AppCompatTextView tx_follow;
    @BindView(R.id.circle_detail_name_other)
    AppCompatTextView tx_other;
    @BindView(R.id.circle_detail_indicator)
    MagicIndicator indicator;
    @BindView(R.id.circle_detail_indicator_copy)
    MagicIndicator indicator_copy;
    @BindView(R.id.circle_detail_viewpager)
    NoScrollViewPager viewPager;
    @BindView(R.id.circle_detail_top_layout)
    LinearLayout lin_top;

    /**
     * Taken from the "aid" and "aTypeId" extras; 0 when missing, and passed on unchanged to
     * requests and launched screens.
     */
    private int animalId = 0;
    private int animalTypeId = 0;
    /**
     * Null until the first successful getCircleInfo reply; every caller of postFollow checks it
     * first, and a reply with a non-zero code leaves it unchanged.
     */
    private CircleDetailHttpBean circleInfo;
    /**
     * Titles by tab position; must stay the same length and order as fragments, since getPageTitle
     * and the navigator index this array by page position.
     */
    private String[] cate = new String[]{"最新", "热门", "问答"};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * 100 is a "not measured yet" marker: the first scroll event replaces it with the tab row's
     * top. If that top is 640, scrolling to y = 641 shows the pinned row and y = 639 hides it
     * again.
     */
    private int height = 100;
    /**
     * Holds the getData and getFans subscriptions so onDestroy can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tab fragments are built again with their values, as BaseActivity does.
        super.onCreate(null);
        // On Lollipop and later the layout is drawn under a transparent status bar; initViews then
        // sizes the space view so the content starts below the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The layout must be set before ButterKnife.bind, which looks the fields up in it, and
        // initViews needs those fields bound.
        setContentView(R.layout.act_circle_detail);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Disposing first keeps pending header and member replies from updating views of a
        // destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }

    private void initViews() {
        // The spacer gets exactly the status bar height, making up for the full-screen layout set
        // in onCreate.
        ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        space.setLayoutParams(layoutParams);

        animalId = getIntent().getIntExtra("aid", 0);
        animalTypeId = getIntent().getIntExtra("aTypeId", 0);

        // The pinned tab row shows once the scroll passes the tab row.
        scrollView.setScrollViewListener(new GradationScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (height == 100) {
                    height = indicator.getTop();
                }
                // Both tests are strict, so at y equal to height neither branch runs; the
                // visibility checks skip redundant setVisibility calls on every scroll step.
                if (y > height && lin_top.getVisibility() == View.GONE) {
                    lin_top.setVisibility(View.VISIBLE);
                } else if (y < height && lin_top.getVisibility() == View.VISIBLE) {
                    lin_top.setVisibility(View.GONE);
                }
            }
        });

        // The first two pages differ only in their fourth argument, 0 and 1, in the same order as
        // the 最新 and 热门 titles.
        fragments.add(new CircleDetailFragment(0, animalId, 0, 0, viewPager));
        fragments.add(new CircleDetailFragment(1, animalId, 0, 1, viewPager));
        fragments.add(new CircleDetailQuestionFragment(2, animalId, viewPager));
        // With this behaviour only the page on screen reaches the resumed state; the others are
        // only started.
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments));
        // A limit of 3 on each side is more than the three pages need, so all of them stay
        // attached while switching tabs.
        viewPager.setOffscreenPageLimit(3);
        // Each indicator gets its own navigator, since one navigator view cannot sit in two
        // parents; both follow the same pager, so the pinned copy always marks the same tab.
        indicator.setNavigator(getNavigator());
        ViewPagerHelper.bind(indicator, viewPager);
        indicator_copy.setNavigator(getNavigator());
        ViewPagerHelper.bind(indicator_copy, viewPager);
        viewPager.resetHeight(0);
        viewPager.setCurrentItem(0);

        getData();
        getFans();
    }

    private CommonNavigator getNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the full width instead of scrolling
        // them.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return cate.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BoldSelectTitleView simplePagerTitleView = new BoldSelectTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(CircleDetailAct.this, R.color.gray_99));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(CircleDetailAct.this, R.color.gray_33));
                simplePagerTitleView.setText(cate[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // resetHeight is called with the target index before the switch, the same
                        // order initViews uses for page 0.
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
                indicator.setColors(ContextCompat.getColor(CircleDetailAct.this, R.color.appcolor));
                // The underline height is 2 dp converted to pixels.
                indicator.setLineHeight(MyUtils.dip2px(2));
                return indicator;
            }
        });
        return commonNavigator;
    }

    //部落信息
    private void getData() {
        // The stored user id is parsed from text and passed as both the first and third argument.
        disposables.add(RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .getCircleInfo(Integer.parseInt(MyUtils.getUserId()), animalId, Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CircleDetailHttpBean>() {
                    @Override
                    public void accept(CircleDetailHttpBean bean) throws Exception {
                        // Only a zero code stores the bean and enables the share menu and join
                        // button; setFollow then reads the fresh isFollow.
                        if (bean.code == 0) {
                            circleInfo = bean;
                            GlideUtils.loadRidus(CircleDetailAct.this, bean.data.picture, img_head, 10, 0, R.mipmap.icon_loadfail_square);
                            tx_nickname.setText(bean.data.name);
                            tx_title.setText(bean.data.name);
                            tx_other.setText(bean.data.anotherName);
                            // With ucount 12 and pcount 5 this reads "宠友·12  动态·5".
                            tx_fans.setText("宠友·" + bean.data.ucount + "  动态·" + bean.data.pcount);
                            setFollow();
                        } else {
                            // On a non-zero code the server message is shown and earlier header
                            // values stay.
                            ToastUtils.show(bean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged; the header keeps its layout defaults or the
                        // last values shown.
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                }));
    }

    //前三位宠友头像
    private void getFans() {
        disposables.add(RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .getCircleFansList(Integer.parseInt(MyUtils.getUserId()), animalId, 1, 3, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CircleFansListHttpBean>() {
                    @Override
                    public void accept(CircleFansListHttpBean bean) throws Exception {
                        // A failed reply or null data leaves the avatars as they were.
                        if (bean.code == 0 && bean.data != null) {
                            AppCompatImageView[] heads = new AppCompatImageView[]{img_fans1, img_fans2, img_fans3};
                            for (int i = 0; i < heads.length; i++) {
                                // With two members returned, heads 1 and 2 show avatars and head 3
                                // is hidden; with none, all three are hidden.
                                if (i < bean.data.size()) {
                                    heads[i].setVisibility(View.VISIBLE);
                                    GlideUtils.loadCircl(CircleDetailAct.this, bean.data.get(i).userHead, heads[i], R.mipmap.mine_defeault_head);
                                } else {
                                    heads[i].setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                }));
    }

    private void setFollow() {
        // Only 1 counts as joined; any other value shows the join style.
        boolean isFollow = circleInfo.data.isFollow == 1;
        tx_follow.setText(isFollow ? "已加入" : "+ 加入");
        tx_follow.setTextColor(ContextCompat.getColor(this, isFollow ? R.color.gray_66 : R.color.white));
        tx_follow.setBackgroundResource(isFollow ? R.drawable.bg_grayf5_25 : R.drawable.bg_appcolor_50);
    }

    //加入或退出部落
    private void postFollow() {
        // The state is captured at tap time, so the success handler flips exactly that value: 1
        // becomes 0 and anything else becomes 1.
        final boolean isFollow = circleInfo.data.isFollow == 1;
        HttpApis apis = RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class);
        (isFollow ? apis.postDelFocusCircle(Integer.parseInt(MyUtils.getUserId()), animalTypeId, animalId, MyUtils.getAccToken())
                : apis.postFocusCircle(Integer.parseInt(MyUtils.getUserId()), animalTypeId, animalId, MyUtils.getAccToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean model) throws Exception {
                        if (model.code == 0) {
                            // The local flag is flipped so setFollow updates the button at once,
                            // before getData replaces circleInfo with server data.
                            circleInfo.data.isFollow = isFollow ? 0 : 1;
                            ToastUtils.showCenterShort(isFollow ? "已取消" : "关注成功");
                            setFollow();
                            // Member count and avatars change with the join.
                            getData();
                            getFans();
                        } else {
                            // A null message is shown as an empty string.
                            ToastUtils.show(model.msg == null ? "" : model.msg);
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
     * Back, search, member list and the bottom menu work for guests; share and 百科 are checked
     * next, and every other id needs a login.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.circle_detail_back:
                finish();
                return;
            case R.id.circle_detail_search:
                startActivity(new Intent(this, SearchAct.class));
                return;
            case R.id.circle_detail_fans_layout:
                startActivity(new Intent(this, CircleFansListAct.class).putExtra("aid", animalId));
                return;
            case R.id.circle_detail_bottom_more:
                new CircleMorePopWindow(this, animalId, animalTypeId).showWindows(viewPager);
                return;
        }
        // Sharing and joining need the circle info; joining and publishing need a login.
        if (view.getId() == R.id.circle_detail_more) {
            // The share menu needs the header data, so taps before it arrives are ignored.
            if (circleInfo == null) {
                return;
            }
            CircleBottomPopWindow window = new CircleBottomPopWindow(this, circleInfo);
            window.setCallBack(new CircleBottomPopWindow.ShareBottomPopCallBack() {
                @Override
                public void chooseType(int type) {
                }

                @Override
                public void addCircle() {
                    // Joining from the share menu has the same login check as the join button.
                    if (MyUtils.isLogin()) {
                        postFollow();
                    } else {
                        startActivity(new Intent(CircleDetailAct.this, LoginAct.class));
                    }
                }
            });
            window.showWindows(viewPager);
            return;
        }
        if (view.getId() == R.id.circle_detail_baike) {
            startActivity(new Intent(this, NewHandPetAct.class));
            return;
        }
        // Ids not matched above and not listed below do nothing after this check.
        if (!MyUtils.isLogin()) {
            startActivity(new Intent(this, LoginAct.class));
            return;
        }
        switch (view.getId()) {
            case R.id.circle_detail_add:
                // The join button is ignored until the header data has arrived, since postFollow
                // reads circleInfo.
                if (circleInfo != null) {
                    postFollow();
                }
                break;
            case R.id.circle_detail_post:
                // Publishing screens get the same circle ids this screen was opened with.
                startActivity(new Intent(this, UpLoadPostAct.class).putExtra("aid", animalId).putExtra("aTypeId", animalTypeId));
                break;
            case R.id.circle_detail_video:
                startActivity(new Intent(this, RecordingVideoAct.class).putExtra("isHome", true).putExtra("type", 2).putExtra("aid", animalId).putExtra("aTypeId", animalTypeId));
                break;
        }
    }

    /**
     * Pages come from the shared fragments list and titles from cate by the same position.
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
