/*
 * Shows the user's answers and questions as two swipeable tabs, with a MagicIndicator tab strip
 * kept in step with a ViewPager of two list fragments. The CommonNavigator and the pager adapter
 * both read their titles from the shared cate array. When a QuestionEvent arrives on the main
 * thread, one label in cate is rewritten with a count, and a Handler message then makes the
 * navigator rebuild its titles. initViews must run before any event is handled, because it
 * registers with EventBus and creates commonNavigator, which the Handler uses.
 */
package com.seldeto.app.act;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.seldeto.app.R;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.events.QuestionEvent;
import com.seldeto.app.fragments.MyQuestionAnswerListFragment;
import com.seldeto.app.fragments.MyQuestionListFragment;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyQuestionsListAct extends BaseActivity {
    @BindView(R.id.my_question_indicator)
    MagicIndicator indicator;
    @BindView(R.id.my_question_post_article)
    AppCompatImageView img_post;
    @BindView(R.id.my_question_viewpager)
    ViewPager viewPager;
    private int ainimalId = 0;
    private int lastPosition = -1;

    /**
     * Tab labels shared by the navigator and by getPageTitle. Index 0 matches the answer fragment
     * and index 1 the question fragment, in the order they are added to fragments.
     */
    private String[] cate = new String[]{"回答", "提问"};
    private List<Fragment> fragments = new ArrayList<>();
    private MyFragmentPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_qustion;
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        });
        // Registered here so that onMessageEvent receives posted QuestionEvents while the screen
        // exists.
        EventBus.getDefault().register(this);
        setBack();
        setTitle("我的问答");
        img_post.setImageResource(R.mipmap.icon_post_question);

        showContent();
        // 60dp of padding on each side narrows the strip, so the two evenly spread tabs sit
        // towards the centre.
        indicator.setPadding(MyUtils.dip2px(60),0,MyUtils.dip2px(60),0);
        commonNavigator = new CommonNavigator(this);
        // Adjust mode divides the indicator width evenly between the tabs instead of letting the
        // strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return cate.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                CustomSelectTitleView simplePagerTitleView = new CustomSelectTitleView(context);
                simplePagerTitleView.setSize(16,18);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(MyQuestionsListAct.this, R.color.gray_66));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(MyQuestionsListAct.this,R.color.appcolor));
                simplePagerTitleView.setText(cate[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to the page with the same index, because
                        // titles and fragments share one order.
                        viewPager.setCurrentItem(index);
                    }
                });


                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY uses the fixed line width below, so the underline is 20dp wide and
                // 3dp tall whatever the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(MyQuestionsListAct.this, R.color.appcolor));
                indicator.setLineHeight(MyUtils.dip2px(3));
                indicator.setLineWidth(MyUtils.dip2px(20));

                return indicator;
            }
        });

        indicator.setNavigator(commonNavigator);

        fragments.add(new MyQuestionAnswerListFragment());
        fragments.add(new MyQuestionListFragment());
        // With this behaviour only the visible fragment reaches the resumed state, and the other
        // page stays started.
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 covers the single neighbouring page, so neither fragment is destroyed while
        // swiping.
        viewPager.setOffscreenPageLimit(2);
        // Forwards the pager's scroll and selection callbacks so the indicator line follows
        // swipes.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * Assigned in initViews and read by handler, so it must be set before any message is handled.
     */
    CommonNavigator commonNavigator;

    // Redraws the tab titles after the counts change
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            commonNavigator.notifyDataSetChanged();
        }
    };

    /**
     * A type of 1 rewrites the answer label and any other type rewrites the question label.
     * Example: type 1 with num 5 sets cate[0] to "5", a space and the answer label. The suffix is
     * fixed, so repeated events replace the count rather than stacking it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuestionEvent questionEvent) {
            if (questionEvent.type == 1){
                cate[0] = questionEvent.num + " 回答";
            }else{
                cate[1] = questionEvent.num + " 提问";
            }
           // Posting a message defers the rebuild until after this callback returns, even though
           // the event is already delivered on the main thread.
           handler.sendEmptyMessage(0);
    }

    /**
     * Keeps a reference to the activity's fragments list rather than a copy and takes its titles
     * from cate, so changes to either are visible to it.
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
