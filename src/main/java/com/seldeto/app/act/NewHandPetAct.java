/*
 * Shows a horizontal list of the user's pets above category tabs and a ViewPager of article list
 * fragments for the selected pet. getPetData loads the pets, selects the first one, stores its
 * animal id and calls getTypeData. Tapping another pet changes the selection and calls getTypeData
 * again. getTypeData replaces list, which feeds the tab titles, and resizes and retargets the
 * shared fragments list; the pager adapter is created on its first successful reply. All requests
 * go into disposables, which onDestroy disposes, and onRestart reloads the pets.
 */
package com.seldeto.app.act;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.NewHandPetListAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.fragments.NewHandArticleListFragment;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.NewHandPetTypeHttpBean;
import com.seldeto.app.models.PetsAndCircleHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.CustomSelectTitleView;
import com.seldeto.app.views.dialogs.NewPetNoPetDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

public class NewHandPetAct extends BaseActivity {
    @BindView(R.id.new_hand_pet_indicator)
    MagicIndicator indicator;
    @BindView(R.id.new_hand_pet_petlist)
    RecyclerView recyclerView;
    @BindView(R.id.new_hand_pet_viewpager)
    ViewPager viewPager;
    private NewHandPetListAdapter petListAdapter;
    /**
     * Animal id of the selected pet. The click handler and getPetData write it, and getTypeData
     * reads it and compares it against each reply to drop stale ones.
     */
    private int ainimalId = 0;
    /**
     * Index of the selected item in the pet adapter's data, or -1 before anything is selected. It
     * is used to clear the previous item's isSelect flag.
     */
    private int lastPostion = -1;
    CommonNavigator commonNavigator;
    private List<Fragment> fragments = new ArrayList<>();
    private MyFragmentPagerAdapter pagerAdapter;
    /**
     * Types of the selected animal. They give the tab count and titles and the pager's page
     * titles, in the same order as fragments.
     */
    private List<NewHandPetTypeHttpBean.Data> list = new ArrayList<>();
    /**
     * Holds every request subscription so all of them can be disposed together in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.act_new_hand_pet;
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        });
        setBack();
        setRightImage(R.mipmap.home_search);
        setTitle("新手养宠");

        showContent();

        petListAdapter = new NewHandPetListAdapter();
        recyclerView.setAdapter(petListAdapter);
        recyclerView.setVisibility(View.VISIBLE);
        petListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping the pet that is already selected returns early, so no new request is
                // sent.
                if (lastPostion == position) {
                    return;
                }

                // Clears the old flag only if there was a selection, because reading index -1 from
                // the list would throw.
                if (lastPostion != -1) {
                    petListAdapter.getData().get(lastPostion).isSelect = false;
                }
                petListAdapter.getData().get(position).isSelect = true;
                lastPostion = position;

                // A full refresh redraws both the newly selected and the deselected item.
                petListAdapter.notifyDataSetChanged();

                ainimalId = petListAdapter.getData().get(position).animalId;
                getTypeData();
            }
        });
        commonNavigator = new CommonNavigator(this);
        // Without adjust mode each tab keeps its natural width, and the strip scrolls when the
        // titles do not fit.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                // The title is wrapped in a badge view so that an icon can be attached next to it.
                BadgePagerTitleView titleView = new BadgePagerTitleView(context);

                CustomSelectTitleView simplePagerTitleView = new CustomSelectTitleView(context);
                simplePagerTitleView.setSize(16, 18);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(NewHandPetAct.this, R.color.gray_66));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(NewHandPetAct.this, R.color.appcolor));
                simplePagerTitleView.setText(list.get(index).typeTitle);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                titleView.setInnerPagerTitleView(simplePagerTitleView);

                // The first tab has no badge. Every other tab gets its type icon, loaded as a
                // circle, as the badge.
                if (index != 0) {
                    View customLayout = LayoutInflater.from(context).inflate(R.layout.simple_dot_img, null);
                    ImageView ic_new = customLayout.findViewById(R.id.simple_pic);
                    GlideUtils.loadCircl(NewHandPetAct.this, list.get(index).typeIcon, ic_new);
                    titleView.setBadgeView(customLayout);
                    titleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_LEFT, 0));
                    titleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CENTER_Y, 0));
                    titleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CENTER_X, -UIUtil.dip2px(context, 3)));
                    titleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_BOTTOM, UIUtil.dip2px(context, 2)));
                    // Keeps the icon badge after the tab is selected instead of letting selection
                    // remove it.
                    titleView.setAutoCancelBadge(false);
                }

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(NewHandPetAct.this, R.color.appcolor));
                indicator.setLineHeight(MyUtils.dip2px(3));
                indicator.setLineWidth(MyUtils.dip2px(20));

                return indicator;
            }
        });

        indicator.setNavigator(commonNavigator);

        // The pager is not set up here. It is created only once getTypeData has a successful
        // reply.
        getPetData();
    }

    private void getPetData() {
        // The user id must be a decimal integer string, because Integer.parseInt throws on
        // anything else before the request starts. The request runs on the io scheduler and its
        // result is handled on the main thread.
        disposables.add(RetrofitManager.getInstance("https://host.example").create(HttpApis.class)
                .getPetsAndCircle(Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PetsAndCircleHttpBean>() {
                    @Override
                    public void accept(PetsAndCircleHttpBean result) throws Exception {
                        // A code of 0 means success. An empty or null list opens the no-pet
                        // dialog, and any other code shows the server message as a toast.
                        if (result.code == 0) {
                            if (result.data != null && result.data.size() > 0) {
                                // Selecting item 0 and setting lastPostion to 0 keeps the flags
                                // consistent with the click handler. Clearing the adapter data
                                // before adding stops a reload from onRestart from duplicating
                                // pets.
                                result.data.get(0).isSelect = true;
                                ainimalId = result.data.get(0).animalId;
                                lastPostion = 0;
                                petListAdapter.getData().clear();
                                petListAdapter.getData().addAll(result.data);
                                petListAdapter.notifyDataSetChanged();

                                getTypeData();
                            } else {
                                new NewPetNoPetDialog(NewHandPetAct.this).show();
                            }
                        } else {
                            ToastUtils.show(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network or parsing failure switches the screen to its error state and
                        // logs the message.
                        showError();
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops pending replies from reaching the views after the activity
        // is destroyed.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen reloads the pets, which resets the selection to the first pet
        // and reloads its types.
        getPetData();
    }

    /**
     * Pages come from the shared fragments list and titles from list, so both must have the same
     * length when the pager reads them.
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
            return list.get(position).typeTitle;
        }
    }

    private void getTypeData() {
        // Captures the id this request is for. The reply compares it with ainimalId and is ignored
        // if the user has picked another pet since. Example: tap a pet with id 3, then one with id
        // 7 before the first reply; that reply sees 3 != 7 and returns.
        final int requestAnimalId = ainimalId;
        disposables.add(RetrofitManager.getInstance("https://host.example").create(HttpApis.class)
                .getAnimalType(ainimalId, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NewHandPetTypeHttpBean>() {
                    @Override
                    public void accept(NewHandPetTypeHttpBean result) throws Exception {
                        if (requestAnimalId != ainimalId) {
                            return;
                        }
                        if (result.code == 0) {
                            if (result.data != null && result.data.size() > 0) {
                                // The types are replaced only on a non-empty success, so an empty
                                // reply keeps the previous tabs and pages.
                                list.clear();
                                list.addAll(result.data);
                                commonNavigator.notifyDataSetChanged();

                                // Appends one new fragment per type, so from here fragments holds
                                // at least as many entries as there are types.
                                for (NewHandPetTypeHttpBean.Data data : result.data) {
                                    fragments.add(new NewHandArticleListFragment(ainimalId, data.typeId));
                                }
                                // Trims everything past the type count, working from the end so
                                // that earlier indices do not shift, then points each remaining
                                // fragment at the matching type. Example: 3 old fragments and 2
                                // types gives 5 entries after the append; indices 4, 3 and 2 are
                                // removed, and the first two old fragments are retargeted.
                                if (fragments.size() >= result.data.size()) {
                                    for(int i = fragments.size() - 1; i >= result.data.size();i--){
                                        fragments.remove(i);
                                    }
                                    for (int i = 0; i < result.data.size(); i++) {
                                       ((NewHandArticleListFragment)fragments.get(i)).setAinimalId(ainimalId,result.data.get(i).typeId);
                                    }
                                } else {
                                    for (int i = 0; i < result.data.size() - fragments.size(); i++) {
                                        fragments.add(new NewHandArticleListFragment(ainimalId, result.data.get(0).typeId));
                                    }
                                    for (int i = 0; i < fragments.size(); i++) {
                                        ((NewHandArticleListFragment)fragments.get(i)).setAinimalId(ainimalId,result.data.get(i).typeId);
                                    }
                                }
                                // The adapter and the indicator binding are set up once, on the
                                // first successful type reply. Later replies reuse them and only
                                // notify the adapter of the change.
                                if (pagerAdapter == null) {
                                    pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
                                    viewPager.setAdapter(pagerAdapter);
                                    ViewPagerHelper.bind(indicator, viewPager);
                                }
                                pagerAdapter.notifyDataSetChanged();
                                // Every type reload returns the pager to the first tab.
                                viewPager.setCurrentItem(0);
                            }
                        } else {
                            ToastUtils.show(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed type request shows the error state for the whole screen.
                        showError();
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                }));
    }


}
