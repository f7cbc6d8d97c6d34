/*
 * Shows the recommend tab of the home screen: a feed of mixed post rows beneath one header that
 * holds a banner carousel, two shortcut tiles, a paged navigation grid and a pager of pet-circle
 * cards. loadData fills the header from one request and getData appends one feed page.
 * Pull-to-refresh runs both, load-more runs only getData, and the shared status field tells each
 * response which spinner to close. Row taps are routed by child view id and type codes to detail,
 * login, share, report and profile screens. EventBus events refresh or patch the feed, and a
 * Handler rotates the circle pager every five seconds from onResume until onStop.
 */
package com.seldeto.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.seldeto.app.R;
import com.seldeto.app.act.CircleDetailAct;
import com.seldeto.app.act.DetailAlbumAct;
import com.seldeto.app.act.DetailArticleAct;
import com.seldeto.app.act.ImageShowAct;
import com.seldeto.app.act.LoginAct;
import com.seldeto.app.act.MyAlbumListAct;
import com.seldeto.app.act.MyDiaryListAct;
import com.seldeto.app.act.MyPetsListAct;
import com.seldeto.app.act.NewHandPetAct;
import com.seldeto.app.act.PetQuestionsListAct;
import com.seldeto.app.act.PostDetailAct;
import com.seldeto.app.act.PostShareDetailAct;
import com.seldeto.app.act.QuestionAnswerDetailAct;
import com.seldeto.app.act.QuestionDetailAct;
import com.seldeto.app.act.ReprotAct;
import com.seldeto.app.act.SharePostAct;
import com.seldeto.app.act.UserHomepageAct;
import com.seldeto.app.act.VideoListAct;
import com.seldeto.app.act.VoteDetailAct;
import com.seldeto.app.act.WebViewAct;
import com.seldeto.app.adapters.HomepageAdapter;
import com.seldeto.app.adapters.HomepageMultipleItem;
import com.seldeto.app.adapters.HomepageRecommendGridAdapter;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.events.HomeRefreshEvent;
import com.seldeto.app.events.LoginEvent;
import com.seldeto.app.events.LoginOutEvent;
import com.seldeto.app.events.MessageEvent;
import com.seldeto.app.events.PostEvent;
import com.seldeto.app.events.RefreshEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.HomeBannerBean;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.models.PicInfo;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.BannerIndicator;
import com.seldeto.app.views.popwindows.ReportPopWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps the views found in initViews, the feed rows and the paging counters. Both response
 * handlers use the header views and the refresh layout without null checks, so they rely on
 * initViews having run before any response arrives.
 */
public class HomepageRecommendFragment extends BaseFragment {
    private RecyclerView recyclerView;
    /**
     * Pull-to-refresh and load-more container. Both request handlers close it with finishRefresh
     * or finishLoadMore, chosen by status.
     */
    private SmartRefreshLayout twinklingRefreshLayout;
    /**
     * Header pager that holds the navigation grid pages. Inside the nav-building blocks of
     * loadData, a local RecyclerView with the same name hides this field.
     */
    private ViewPager recycler;
    private BannerIndicator indicator;
    private AppCompatImageView img_qiandao;
    private AppCompatTextView tx_qiandao;
    private AppCompatTextView tx_qiandao_des;
    private AppCompatImageView img_baike;
    private AppCompatTextView tx_baike;
    private AppCompatTextView tx_baike_des;
    private TextView tx_more;
    /**
     * Header pager of pet-circle cards, advanced by the handler below.
     */
    private ViewPager pager_circle;
    /**
     * Holds either "onRefreshing" or "onLoadMore". The refresh listener sets it before starting
     * requests so each response knows which indicator to stop. Because of its starting value, the
     * first responses close the refresh indicator.
     */
    private String status = "onRefreshing";
    /**
     * Feed page sent by getData. It is reset to 1 on refresh, raised before a load-more request
     * and lowered again when that request fails.
     */
    private int page = 1;
    private int totlePage = 1;
    /**
     * Set by a logout event and consumed by the next HomeRefreshEvent, so one logout leads to one
     * refresh when that event arrives.
     */
    private boolean isNeedRefresh = false;
    /**
     * Feed rows in display order. This list is handed to HomepageAdapter in initViews, appended to
     * by getData, and cleared on refresh and reload.
     */
    private List<HomepageMultipleItem> list = new ArrayList<>();
    private HomepageAdapter adapter;
    private Banner banner;
    /**
     * Shortcut-tile entries from the last successful header response. Both tile click listeners
     * read this field, so a tap acts on whatever loaded last.
     */
    private List<HomeBannerBean.BannerData> buttons;
    /**
     * Rotates the pet-circle pager by one page per message and wraps from the last page to the
     * first. With three pages, item 2 becomes 0 and item 0 becomes 1. The handler then removes any
     * pending what-1 message and posts a new one for five seconds later. However many messages
     * were sent, at most one rotation stays queued.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both checks matter: the pager is null until initViews runs, and adapter_circle is
            // null until the first header response.
            if (pager_circle != null) {
                if (adapter_circle != null && adapter_circle.getCount() > 0) {
                    pager_circle.setCurrentItem(pager_circle.getCurrentItem() < adapter_circle.getCount() - 1 ? (pager_circle.getCurrentItem() + 1) : 0);
                }
            }
            if (handler.hasMessages(1)) {
                handler.removeMessages(1);
            }
            handler.sendEmptyMessageDelayed(1, 5000L);
        }
    };
    /**
     * Pages of the navigation grid. The same list object is cleared and refilled on each header
     * load, and adapter_pager wraps it, so notifying that adapter is enough to show the new pages.
     */
    private ArrayList<View> list_pager = new ArrayList<>();
    /**
     * Created on the first header load that has navigation entries, then reused.
     */
    MyAdapter adapter_pager;
    /**
     * Replaced with a new adapter over freshly built cards on every successful header load.
     */
    MyAdapter adapter_circle;
    /**
     * Collects the header and feed subscriptions so onDestroyView can drop them when the views go
     * away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Starts the refresh layout's own refresh, which fires the onRefresh listener set in initViews
     * and so reloads both header and feed.
     */
    public void refresh() {
        twinklingRefreshLayout.autoRefresh();
    }

    /**
     * Requests the header data and fills the banner, tiles, navigation grid and pet-circle pager
     * from it. A stored user id of "-1" is sent as 0; any other id is parsed as an int.
     */
    @Override
    public void loadData() {
        // The request runs on an IO thread and both handlers run on the main thread, which they
        // need because they change views.
        disposables.add(RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .getHomeRecommend(MyUtils.getUserId().equals("-1") ? 0 : Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken(), MyUtils.getHeader())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                            // On a non-zero code only a toast with the server message is shown.
                            // The header keeps its earlier content, and the spinner is still
                            // closed further down.
                            if (items.code == 0) {
                                buttons = items.data.button;
                                if (buttons != null) {
                                    // With one entry, only the encyclopedia tile is filled from
                                    // index 0, and the sign-in tile goes back to its default image
                                    // and empty texts. With two entries, sign-in is filled from
                                    // index 0 and encyclopedia from index 1. Any other count
                                    // leaves both tiles as they were.
                                    switch (buttons.size()) {
                                        case 1:
                                            tx_qiandao.setText("");
                                            tx_qiandao_des.setText("");
                                            GlideUtils.loadNormal(mActivity, R.mipmap.item_sign_default, img_qiandao);
                                            //规则百科
                                            tx_baike.setText(buttons.get(0).title);
                                            tx_baike_des.setText(buttons.get(0).desc);
                                            GlideUtils.loadRidus(mActivity, buttons.get(0).imageValue, img_baike, 10, 0);
                                            break;
                                        case 2:
                                            tx_qiandao.setText(buttons.get(0).title);
                                            tx_qiandao_des.setText(buttons.get(0).desc);
                                            GlideUtils.loadRidus(mActivity, buttons.get(0).imageValue, img_qiandao, 10, 0);
                                            //规则百科
                                            tx_baike.setText(buttons.get(1).title);
                                            tx_baike_des.setText(buttons.get(1).desc);
                                            GlideUtils.loadRidus(mActivity, buttons.get(1).imageValue, img_baike, 10, 0);
                                            break;
                                    }
                                }
                                // The banner is rebuilt on each load with a new indicator, a
                                // five-second auto loop and a new adapter over this response's
                                // list.
                                if (items.data != null && items.data.banner != null && items.data.banner.size() > 0) {
                                    banner.setIndicator(new BaseIndicator(mActivity));
                                    banner.isAutoLoop(true);
                                    banner.setLoopTime(5000);
                                    banner.setIndicatorGravity(1);
                                    banner.setAdapter(new BannerImageAdapter<HomeBannerBean.BannerData>(items.data.banner) {
                                        @Override
                                        public void onBindView(BannerImageHolder holder, HomeBannerBean.BannerData data, int position, int size) {
                                            GlideUtils.loadRidus(mActivity, data.imageValue, holder.imageView, MyUtils.dip2px(6), 0);
                                        }
                                    });
                                    // Reads the captured response, so a click uses the banner list
                                    // of the load that set this listener. typeKey picks the
                                    // target. Most types pass jumpId as "id", circles pass it as
                                    // "aid", personal pages as "uid", and the h5 link passes href
                                    // and title instead. Unknown keys do nothing.
                                    banner.setOnBannerListener((OnBannerListener) (data, position) -> {
                                        if (items.data != null && items.data.banner.size() > 0) {
                                            switch (items.data.banner.get(position).typeKey) {
                                                case "BannerMicroblog":
                                                    startActivity(new Intent(mActivity, PostDetailAct.class)
                                                            .putExtra("id", items.data.banner.get(position).jumpId));
                                                    break;
                                                case "BannerProblem":
                                                    startActivity(new Intent(mActivity, QuestionDetailAct.class)
                                                            .putExtra("id", items.data.banner.get(position).jumpId));
                                                    break;
                                                case "BannerArticle":
                                                    startActivity(new Intent(mActivity, DetailArticleAct.class)
                                                            .putExtra("id", items.data.banner.get(position).jumpId));
                                                    break;
                                                // Video banners reuse the post detail screen with a
                                                // type extra of 3. Diary banners further down reuse
                                                // the article screen with type 7.
                                                case "BannerVideo":
                                                    startActivity(new Intent(mActivity, PostDetailAct.class)
                                                            .putExtra("id", items.data.banner.get(position).jumpId)
                                                            .putExtra("type", 3));
                                                    break;
                                                case "BannerVote":
                                                    startActivity(new Intent(mActivity, VoteDetailAct.class)
                                                            .putExtra("id", items.data.banner.get(position).jumpId));
                                                    break;
                                                case "BannerAlbum":
                                                    startActivity(new Intent(mActivity, DetailAlbumAct.class)
                                                            .putExtra("id", items.data.banner.get(position).jumpId));
                                                    break;
                                                case "BannerCircle":
                                                    startActivity(new Intent(mActivity, CircleDetailAct.class)
                                                            .putExtra("aid", items.data.banner.get(position).jumpId));
                                                    break;
                                                case "BannerPersonal":
                                                    startActivity(new Intent(mActivity, UserHomepageAct.class)
                                                            .putExtra("uid", items.data.banner.get(position).jumpId));
                                                    break;
                                                case "Bannerh5link":
                                                    startActivity(new Intent(mActivity, WebViewAct.class)
                                                            .putExtra("url", items.data.banner.get(position).href)
                                                            .putExtra("title", items.data.banner.get(position).title));
                                                    break;
                                                case "BannerDiary":
                                                    startActivity(new Intent(mActivity, DetailArticleAct.class)
                                                            .putExtra("id", items.data.banner.get(position).jumpId)
                                                            .putExtra("type", 7));
                                                    break;
                                                // Needs a signed-in user. Otherwise the login screen
                                                // opens and the listener returns early.
                                                case "ZhNovicepet":
                                                    if (!MyUtils.isLogin()) {
                                                        startActivity(new Intent(mActivity, LoginAct.class));
                                                        return;
                                                    }
                                                    startActivity(new Intent(mActivity, NewHandPetAct.class));
                                                    break;
                                            }
                                        }
                                    });
                                    // Hidden when the response has no banner entries, so an empty
                                    // carousel takes no space.
                                    banner.setVisibility(View.VISIBLE);
                                } else {
                                    banner.setVisibility(View.GONE);
                                }
                                //导航每页最多8个
                                if (items.data != null && items.data.nav.size() > 0) {
                                    // Emptied first so pages from the previous load are not kept.
                                    list_pager.clear();
                                    if (items.data.nav.size() <= 8) {
                                        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_home_zonghe, null);
                                        // This local RecyclerView hides the recycler ViewPager
                                        // field until the end of the block.
                                        RecyclerView recycler = view.findViewById(R.id.item_home_zonghe_recycler);
                                        HomepageRecommendGridAdapter adapter_home = new HomepageRecommendGridAdapter();
                                        adapter_home.getData().addAll(items.data.nav);
                                        // The default branch is written first but still runs only
                                        // when typeKey matches none of the case labels. It opens
                                        // the entry's href in the web view, titled with the
                                        // entry's title. Most keys log an analytics event with the
                                        // user id before acting; in the default branch only two
                                        // specific titles log one.
                                        adapter_home.setOnItemChildClickListener((adapter, view1, position) -> {
                                            switch (adapter_home.getData().get(position).typeKey) {
                                                default:
                                                    if (adapter_home.getData().get(position).title.equals("积分商城")) {
                                                        Map<String, Object> map = new HashMap<>();
                                                        map.put("uid", MyUtils.getUserId());
                                                        MobclickAgent.onEventObject(mActivity, "2.0homepage-Area-Mall", map);
                                                    } else if (adapter_home.getData().get(position).title.equals("口粮选购")) {
                                                        Map<String, Object> map = new HashMap<>();
                                                        map.put("uid", MyUtils.getUserId());
                                                        MobclickAgent.onEventObject(mActivity, "2.0homepage-Area-Ration", map);
                                                    }
                                                    startActivity(new Intent(mActivity, WebViewAct.class)
                                                            .putExtra("title", adapter_home.getData().get(position).title)
                                                            .putExtra("url", adapter_home.getData().get(position).href));
                                                    break;
                                                case "PetsDiary":
                                                    // Logged before the login check, so the event is
                                                    // counted even when the tap ends on the login
                                                    // screen.
                                                    Map<String, Object> map = new HashMap<>();
                                                    map.put("uid", MyUtils.getUserId());
                                                    MobclickAgent.onEventObject(mActivity, "2.0homepage-Area-Diary", map);
                                                    if (!MyUtils.isLogin()) {
                                                        startActivity(new Intent(mActivity, LoginAct.class));
                                                        return;
                                                    }
                                                    startActivity(new Intent(mActivity, MyDiaryListAct.class));
                                                    break;
                                                case "PetsRemind":
                                                    Map<String, Object> map2 = new HashMap<>();
                                                    map2.put("uid", MyUtils.getUserId());
                                                    MobclickAgent.onEventObject(mActivity, "2.0homepage-Area-Reminder", map2);
                                                    if (!MyUtils.isLogin()) {
                                                        startActivity(new Intent(mActivity, LoginAct.class));
                                                        return;
                                                    }
                                                    startActivity(new Intent(mActivity, MyPetsListAct.class));
                                                    break;
                                                case "PetsAlbum":
                                                    Map<String, Object> map3 = new HashMap<>();
                                                    map3.put("uid", MyUtils.getUserId());
                                                    MobclickAgent.onEventObject(mActivity, "2.0homepage-Area-Photo", map3);
                                                    if (!MyUtils.isLogin()) {
                                                        startActivity(new Intent(mActivity, LoginAct.class));
                                                        return;
                                                    }
                                                    startActivity(new Intent(mActivity, MyAlbumListAct.class)
                                                            .putExtra("isMine", true).putExtra("uid", Integer.parseInt(MyUtils.getUserId())));
                                                    break;
                                                case "PetsAnswers":
                                                    Map<String, Object> map4 = new HashMap<>();
                                                    map4.put("uid", MyUtils.getUserId());
                                                    MobclickAgent.onEventObject(mActivity, "2.0homepage-Area-Question", map4);
                                                    startActivity(new Intent(mActivity, PetQuestionsListAct.class));
                                                    break;
                                                case "MyPets":
                                                    Map<String, Object> map6 = new HashMap<>();
                                                    map6.put("uid", MyUtils.getUserId());
                                                    MobclickAgent.onEventObject(mActivity, "2.0homepage-Area-Mypet", map6);
                                                    if (!MyUtils.isLogin()) {
                                                        startActivity(new Intent(mActivity, LoginAct.class));
                                                        return;
                                                    }
                                                    startActivity(new Intent(mActivity, MyPetsListAct.class));
                                                    break;
                                                case "NovicePamper":
                                                    Map<String, Object> map5 = new HashMap<>();
                                                    map5.put("uid", MyUtils.getUserId());
                                                    MobclickAgent.onEventObject(mActivity, "2.0homepage-Area-Novice", map5);
                                                    if (!MyUtils.isLogin()) {
                                                        startActivity(new Intent(mActivity, LoginAct.class));
                                                        return;
                                                    }
                                                    startActivity(new Intent(mActivity, NewHandPetAct.class));
                                                    break;
                                                // Entries with this key open nothing and only show a
                                                // centered toast.
                                                case "Zhnolink":
                                                    ToastUtils.showCenter("正在建设中，敬请期待！");
                                                    break;
                                            }
                                        });
                                        recycler.setAdapter(adapter_home);
                                        list_pager.add(view);
                                    } else {
                                        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_home_zonghe, null);
                                        RecyclerView recycler = view.findViewById(R.id.item_home_zonghe_recycler);
                                        HomepageRecommendGridAdapter adapter_home = new HomepageRecommendGridAdapter();
                                        // The first page takes exactly the first eight entries.
                                        // This branch runs only when there are more than eight, so
                                        // all eight indexes exist.
                                        for (int i = 0; i < 8; i++) {
                                            adapter_home.getData().add(items.data.nav.get(i));
                                        }
                                        // Same routing as the single-page branch but without
                                        // analytics. PetsRemind and MyPets share one target here.
                                        adapter_home.setOnItemChildClickListener((adapter, view1, position) -> {
                                            switch (adapter_home.getData().get(position).typeKey) {
                                                default:
                                                    startActivity(new Intent(mActivity, WebViewAct.class)
                                                            .putExtra("title", adapter_home.getData().get(position).title)
                                                            .putExtra("url", adapter_home.getData().get(position).href));
                                                    break;
                                                case "PetsDiary":
                                                    if (!MyUtils.isLogin()) {
                                                        startActivity(new Intent(mActivity, LoginAct.class));
                                                        return;
                                                    }
                                                    startActivity(new Intent(mActivity, MyDiaryListAct.class));
                                                    break;
                                                case "PetsRemind":
                                                case "MyPets":
                                                    if (!MyUtils.isLogin()) {
                                                        startActivity(new Intent(mActivity, LoginAct.class));
                                                        return;
                                                    }
                                                    startActivity(new Intent(mActivity, MyPetsListAct.class));
                                                    break;
                                                case "PetsAlbum":
                                                    if (!MyUtils.isLogin()) {
                                                        startActivity(new Intent(mActivity, LoginAct.class));
                                                        return;
                                                    }
                                                    startActivity(new Intent(mActivity, MyAlbumListAct.class)
                                                            .putExtra("isMine", true).putExtra("uid", Integer.parseInt(MyUtils.getUserId())));
                                                    break;
                                                case "PetsAnswers":
                                                    startActivity(new Intent(mActivity, PetQuestionsListAct.class));
                                                    break;
                                                case "NovicePamper":
                                                    if (!MyUtils.isLogin()) {
                                                        startActivity(new Intent(mActivity, LoginAct.class));
                                                        return;
                                                    }
                                                    startActivity(new Intent(mActivity, NewHandPetAct.class));
                                                    break;
                                                case "Zhnolink":
                                                    ToastUtils.showCenter("正在建设中，敬请期待！");
                                                    break;
                                            }
                                        });
                                        recycler.setAdapter(adapter_home);
                                        list_pager.add(view);
                                        View view2 = LayoutInflater.from(mActivity).inflate(R.layout.item_home_zonghe, null);
                                        RecyclerView recycler2 = view2.findViewById(R.id.item_home_zonghe_recycler);
                                        HomepageRecommendGridAdapter adapter_home2 = new HomepageRecommendGridAdapter();
                                        //处理第二页数据
                                        for (int i = 8; i < items.data.nav.size(); i++) {
                                            adapter_home2.getData().add(items.data.nav.get(i));
                                        }
                                        adapter_home2.setOnItemChildClickListener((adapter, view3, position) -> {
                                            switch (adapter_home2.getData().get(position).typeKey) {
                                                default:
                                                    startActivity(new Intent(mActivity, WebViewAct.class)
                                                            .putExtra("title", adapter_home2.getData().get(position).title)
                                                            .putExtra("url", adapter_home2.getData().get(position).href));
                                                    break;
                                                case "PetsDiary":
                                                    if (!MyUtils.isLogin()) {
                                                        startActivity(new Intent(mActivity, LoginAct.class));
                                                        return;
                                                    }
                                                    startActivity(new Intent(mActivity, MyDiaryListAct.class));
                                                    break;
                                                case "PetsRemind":
                                                case "MyPets":
                                                    if (!MyUtils.isLogin()) {
                                                        startActivity(new Intent(mActivity, LoginAct.class));
                                                        return;
                                                    }
                                                    startActivity(new Intent(mActivity, MyPetsListAct.class));
                                                    break;
                                                case "PetsAlbum":
                                                    if (!MyUtils.isLogin()) {
                                                        startActivity(new Intent(mActivity, LoginAct.class));
                                                        return;
                                                    }
                                                    startActivity(new Intent(mActivity, MyAlbumListAct.class)
                                                            .putExtra("isMine", true).putExtra("uid", Integer.parseInt(MyUtils.getUserId())));
                                                    break;
                                                case "PetsAnswers":
                                                    startActivity(new Intent(mActivity, PetQuestionsListAct.class));
                                                    break;
                                                case "NovicePamper":
                                                    if (!MyUtils.isLogin()) {
                                                        startActivity(new Intent(mActivity, LoginAct.class));
                                                        return;
                                                    }
                                                    startActivity(new Intent(mActivity, NewHandPetAct.class));
                                                    break;
                                                case "Zhnolink":
                                                    ToastUtils.showCenter("正在建设中，敬请期待！");
                                                    break;
                                            }
                                        });
                                        recycler2.setAdapter(adapter_home2);
                                        list_pager.add(view2);
                                    }
                                    // adapter_pager wraps list_pager itself, so it is built once
                                    // and later loads only notify it.
                                    if (adapter_pager == null) {
                                        adapter_pager = new MyAdapter(list_pager);
                                    }
                                    adapter_pager.notifyDataSetChanged();
                                    // The page indicator appears only when there are two pages;
                                    // with one page it would have nothing to switch between.
                                    if (list_pager.size() < 2) {
                                        indicator.setVisibility(View.GONE);
                                    } else {
                                        indicator.setVisibility(View.VISIBLE);
                                    }
                                    // Outside the blocks above, recycler again means the header
                                    // ViewPager field. The adapter is set on every load, and the
                                    // indicator is tied to the pager again each time.
                                    recycler.setAdapter(adapter_pager);
                                    indicator.setUpWidthViewPager(recycler);
                                    recycler.setVisibility(View.VISIBLE);
                                } else {
                                    recycler.setVisibility(View.GONE);
                                }
                                //兼容宠物圈设计
                                ArrayList<View> list = new ArrayList<>();
                                // One card per circle is built only for a signed-in user whose
                                // response lists circles. Everyone else gets a single placeholder
                                // card.
                                if (MyUtils.isLogin() && items.data != null && items.data.animal != null && items.data.animal.size() > 0) {
                                    //有宠物圈
                                    if (items.data.animal.size() > 1) {
                                        // The "more" link is shown only when there is more than
                                        // one circle card.
                                        tx_more.setVisibility(View.VISIBLE);
                                    } else {
                                        tx_more.setVisibility(View.GONE);
                                    }
                                    for (HomeBannerBean.AnimalBean animalBean : items.data.animal) {
                                        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_homepage_circle_item, null);
                                        LinearLayout nocircle_layout = view.findViewById(R.id.fm_home_nocircle_layout);
                                        LinearLayout pettype_layout = view.findViewById(R.id.fm_home_pettype_layout);
                                        LinearLayout post_layout = view.findViewById(R.id.fm_home_circle_post_layout);
                                        AppCompatTextView pettype_name = view.findViewById(R.id.fm_home_pettype_name);
                                        AppCompatTextView pettype_post_content = view.findViewById(R.id.fm_home_circle_post_content);
                                        AppCompatImageView pettype_post_img = view.findViewById(R.id.fm_home_circle_post_img);
                                        nocircle_layout.setVisibility(View.GONE);
                                        pettype_layout.setVisibility(View.VISIBLE);
                                        post_layout.setVisibility(View.VISIBLE);
                                        pettype_name.setText(animalBean.aName + "");
                                        // The card shows only the first post: its title, or its
                                        // desc when the title is empty, plus the poster's round
                                        // head image with a default placeholder. A circle with no
                                        // posts keeps the layout's default text and image.
                                        if (animalBean.PostList != null && animalBean.PostList.size() > 0) {
                                            pettype_post_content.setText(MyUtils.isEmpty(animalBean.PostList.get(0).title) ? animalBean.PostList.get(0).desc : animalBean.PostList.get(0).title);
                                            GlideUtils.loadCircl(mActivity, animalBean.PostList.get(0).userHead, pettype_post_img, R.mipmap.mine_defeault_head);
                                        }
                                        view.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                startActivity(new Intent(mActivity, CircleDetailAct.class)
                                                        .putExtra("aid", animalBean.id));
                                            }
                                        });
                                        list.add(view);
                                    }
                                } else {
                                    //无宠物圈
                                    View view = LayoutInflater.from(mActivity).inflate(R.layout.item_homepage_circle_item, null);
                                    LinearLayout nocircle_layout = view.findViewById(R.id.fm_home_nocircle_layout);
                                    LinearLayout pettype_layout = view.findViewById(R.id.fm_home_pettype_layout);
                                    LinearLayout post_layout = view.findViewById(R.id.fm_home_circle_post_layout);
                                    nocircle_layout.setVisibility(View.VISIBLE);
                                    pettype_layout.setVisibility(View.GONE);
                                    post_layout.setVisibility(View.GONE);
                                    // A signed-in user posts a sticky MessageEvent carrying "1"
                                    // for another screen to handle. A signed-out user goes to
                                    // login.
                                    nocircle_layout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (MyUtils.isLogin()) {
                                                EventBus.getDefault().postSticky(new MessageEvent("部落", "1"));
                                            } else {
                                                startActivity(new Intent(mActivity, LoginAct.class));
                                            }
                                        }
                                    });
                                    list.add(view);
                                }
                                // Because each load makes a new adapter, the handler's rotation
                                // works against the new card count from its next tick.
                                adapter_circle = new MyAdapter(list);
                                pager_circle.setAdapter(adapter_circle);

                                // Notifies the feed adapter so the header view is redrawn with the
                                // new content.
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.show(items.msg);
                            }
                            // getData uses the same check. During a refresh, both responses close
                            // the refresh spinner.
                            if (status.equals("onRefreshing")) {
                                twinklingRefreshLayout.finishRefresh();
                            } else {
                                twinklingRefreshLayout.finishLoadMore();
                            }
                            // Replaces the loading or error state with the content once the header
                            // has answered, even when its code was non-zero.
                            showContent();
                        }
                        , throwable -> {
                            if (status.equals("onRefreshing")) {
                                twinklingRefreshLayout.finishRefresh();
                            } else {
                                twinklingRefreshLayout.finishLoadMore();
                            }
                            // On a failed header request, only the banner is hidden. The other
                            // header parts keep their last content. Before anything was shown,
                            // the error view offers the reload.
                            banner.setVisibility(View.GONE);
                            if (!isShowContent()) {
                                showError();
                            }
                            LogUtils.showLog("result=error" + throwable.getMessage());
                        }));
    }

    /**
     * Requests one page of feed rows and appends them to the list. Unlike loadData, it parses the
     * user id without a "-1" check.
     */
    private void getData() {
        disposables.add(RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .getHomeRecommendPostList(page, MengChongApplication.pageSize, Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                            //获取数据
                            if (items.code == 0) {
                                // An empty or null page adds nothing. The spinner still closes,
                                // and page keeps its raised value.
                                if (items.data != null && items.data.size() > 0) {
                                    for (HomeRecommendBean.Data datas : items.data) {
                                        // The row view type is a type code minus one. A forwarded
                                        // row uses pType, except a forwarded answer with type 8,
                                        // which keeps its own type. Examples: forwarded with type
                                        // 3 and pType 6 gives 5; forwarded with type 8 gives 7; a
                                        // plain row with type 4 gives 3.
                                        if (datas.isForward == 1) {
                                            if (datas.type == 8) {
                                                list.add(new HomepageMultipleItem(datas.type - 1, datas));
                                            } else {
                                                list.add(new HomepageMultipleItem(datas.pType - 1, datas));
                                            }
                                        } else {
                                            list.add(new HomepageMultipleItem(datas.type - 1, datas));
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            if (status.equals("onRefreshing")) {
                                twinklingRefreshLayout.finishRefresh();
                            } else {
                                twinklingRefreshLayout.finishLoadMore();
                            }
                        },
                        throwable -> {
                            if (status.equals("onRefreshing")) {
                                twinklingRefreshLayout.finishRefresh();
                            } else {
                                twinklingRefreshLayout.finishLoadMore();
                                // Steps back so the next load-more asks for the same page again. A
                                // failure on page 3 leaves page at 2, and the next load-more
                                // raises it to 3 once more.
                                page--;
                            }
                            LogUtils.showLog("result=error" + throwable.getMessage());
                        }));
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
                // The feed is asked from page 1 again, so what it already holds goes first.
                list.clear();
                adapter.notifyDataSetChanged();
                loadData();
                getData();
                showLoading();
            }
        }, 0);
        // The loading state stays until loadData's success calls showContent or its failure shows
        // the error view.
        showLoading();

        twinklingRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.fm_home_refresh);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.fm_home_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The header is a separate view attached as the adapter's header, so it scrolls with the
        // feed but is not part of list.
        View headView = View.inflate(mActivity, R.layout.view_header_fm_homepage, null);
        banner = headView.findViewById(R.id.fm_home_recommend_banner);
        recycler = headView.findViewById(R.id.fm_home_header_recycler);
        img_qiandao = headView.findViewById(R.id.fm_home_signin);
        img_baike = headView.findViewById(R.id.fm_home_baike);
        tx_baike = headView.findViewById(R.id.fm_home_baike_title);
        tx_baike_des = headView.findViewById(R.id.fm_home_baike_des);
        tx_qiandao = headView.findViewById(R.id.fm_home_signin_title);
        tx_qiandao_des = headView.findViewById(R.id.fm_home_signin_integral);
        pager_circle = headView.findViewById(R.id.fm_home_circle_viewpager);
        tx_more = headView.findViewById(R.id.fm_home_recommend_circle_more);
        indicator = headView.findViewById(R.id.fm_home_zonghe_indicator);
        // Built over list, the same list that getData and the event handlers add rows to.
        adapter = new HomepageAdapter(list);
        adapter.addHeaderView(headView);
        recyclerView.setAdapter(adapter);
        twinklingRefreshLayout.setEnableLoadMore(true);
        twinklingRefreshLayout.setEnableAutoLoadMore(true);
        //更多
        tx_more.setOnClickListener(v -> {
            EventBus.getDefault().postSticky(new MessageEvent("部落", "2"));
        });
        twinklingRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                status = "onLoadMore";
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                status = "onRefreshing";
                page = 1;
                list.clear();
                adapter.getData().clear();
                adapter.removeAllFooterView();
                adapter.notifyDataSetChanged();
                loadData();
                getData();
                twinklingRefreshLayout.setEnableLoadMore(true);
            }

        });
        // The lambda's adapter parameter hides the field, so this.adapter is used to reach the
        // fragment's HomepageAdapter. Taps are matched by the id of the tapped child view, with
        // one id per row layout in each group.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            LogUtils.showLog("id = " + view.getId());
            switch (view.getId()) {
                case R.id.item_home_diary_comment_bg://日记
                case R.id.item_home_post_comment_bg:
                case R.id.item_home_album_comment_bg://相册
                case R.id.item_home_article_comment_bg://文章
                case R.id.item_home_question_comment_bg://问答
                case R.id.item_home_vote_comment_bg://投票
                    // Comment-background taps open the referenced original by pId and pType. Types
                    // 1, 5 and 7 go to the article screen, 6 to album, 2 to question, 8 to the
                    // answer screen with the row id as cid, 4 to vote, and anything else to post
                    // detail.
                    if (this.adapter.getData().get(position).getItems().pType == 5 || this.adapter.getData().get(position).getItems().pType == 7 || this.adapter.getData().get(position).getItems().pType == 1) {
                        startActivity(new Intent(mActivity, DetailArticleAct.class).putExtra("id", this.adapter.getData().get(position).getItems().pId)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId).putExtra("type", this.adapter.getData().get(position).getItems().pType));
                    } else if (this.adapter.getData().get(position).getItems().pType == 6) {
                        startActivity(new Intent(mActivity, DetailAlbumAct.class).putExtra("id", this.adapter.getData().get(position).getItems().pId)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId).putExtra("type", this.adapter.getData().get(position).getItems().pType));
                    } else if (this.adapter.getData().get(position).getItems().pType == 2) {
                        startActivity(new Intent(mActivity, QuestionDetailAct.class).putExtra("id", this.adapter.getData().get(position).getItems().pId)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId).putExtra("type", this.adapter.getData().get(position).getItems().pType));
                    } else if (this.adapter.getData().get(position).getItems().pType == 8) {
                        startActivity(new Intent(mActivity, QuestionAnswerDetailAct.class).putExtra("id", this.adapter.getData().get(position).getItems().pId)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId).putExtra("type", this.adapter.getData().get(position).getItems().pType).putExtra("cid", this.adapter.getData().get(position).getItems().id));
                    } else if (this.adapter.getData().get(position).getItems().pType == 4) {
                        startActivity(new Intent(mActivity, VoteDetailAct.class).putExtra("id", this.adapter.getData().get(position).getItems().pId)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId).putExtra("type", this.adapter.getData().get(position).getItems().pType));
                    } else {
                        startActivity(new Intent(mActivity, PostDetailAct.class).putExtra("id", this.adapter.getData().get(position).getItems().pId)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId).putExtra("type", this.adapter.getData().get(position).getItems().pType));
                    }
                    break;
                case R.id.item_home_diary_comment_num:
                case R.id.item_home_album_comment_num:
                case R.id.item_home_article_comment_num:
                case R.id.item_home_post_comment_num:
                case R.id.item_home_question_comment_num:
                case R.id.item_home_vote_comment_num://评论
                    // Comment-count taps need login. A forwarded row opens the share detail by its
                    // own id. Other rows route by their own type and id, except type 8, which
                    // passes pId as id and its own id as cid.
                    if (!MyUtils.isLogin()) {
                        startActivity(new Intent(mActivity, LoginAct.class));
                        return;
                    }
                    if (this.adapter.getData().get(position).getItems().isForward == 1) {
                        startActivity(new Intent(mActivity, PostShareDetailAct.class).putExtra("id", this.adapter.getData().get(position).getItems().id)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId).putExtra("type", this.adapter.getData().get(position).getItems().type));
                    } else if (this.adapter.getData().get(position).getItems().type == 5 || this.adapter.getData().get(position).getItems().type == 7 || this.adapter.getData().get(position).getItems().type == 1) {
                        startActivity(new Intent(mActivity, DetailArticleAct.class).putExtra("id", this.adapter.getData().get(position).getItems().id)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId).putExtra("type", this.adapter.getData().get(position).getItems().type));
                    } else if (this.adapter.getData().get(position).getItems().type == 6) {
                        startActivity(new Intent(mActivity, DetailAlbumAct.class).putExtra("id", this.adapter.getData().get(position).getItems().id)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId).putExtra("type", this.adapter.getData().get(position).getItems().type));
                    } else if (this.adapter.getData().get(position).getItems().type == 2) {
                        startActivity(new Intent(mActivity, QuestionDetailAct.class).putExtra("id", this.adapter.getData().get(position).getItems().id)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId).putExtra("type", this.adapter.getData().get(position).getItems().type));
                    } else if (this.adapter.getData().get(position).getItems().type == 8) {
                        startActivity(new Intent(mActivity, QuestionAnswerDetailAct.class).putExtra("id", this.adapter.getData().get(position).getItems().pId)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId).putExtra("type", this.adapter.getData().get(position).getItems().type).putExtra("cid", this.adapter.getData().get(position).getItems().id));
                    } else if (this.adapter.getData().get(position).getItems().type == 4) {
                        startActivity(new Intent(mActivity, VoteDetailAct.class).putExtra("id", this.adapter.getData().get(position).getItems().id)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId).putExtra("type", this.adapter.getData().get(position).getItems().type));
                    } else {
                        startActivity(new Intent(mActivity, PostDetailAct.class).putExtra("id", this.adapter.getData().get(position).getItems().id)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId).putExtra("type", this.adapter.getData().get(position).getItems().type));
                    }
                    break;
                case R.id.item_home_diary_follow://日记
                case R.id.item_home_post_follow:
                case R.id.item_home_album_follow://相册
                case R.id.item_home_article_follow://文章
                case R.id.item_home_question_follow://问答
                case R.id.item_home_vote_follow://投票
                    // Passes the row's current follow state so postFoucs knows which way the
                    // toggle goes.
                    if (!MyUtils.isLogin()) {
                        startActivity(new Intent(mActivity, LoginAct.class));
                    } else {
                        postFoucs(this.adapter.getData().get(position).getItems().uid, this.adapter.getData().get(position).getItems().isFollow == 1, this.adapter.getData().get(position).getItems().username);
                    }
                    break;
                case R.id.item_home_diary_zan_num:
                case R.id.item_home_post_zan_num:
                case R.id.item_home_album_zan_num://相册
                case R.id.item_home_article_zan_num://文章
                case R.id.item_home_question_zan_num://问答
                case R.id.item_home_vote_zan_num://投票
                    if (!MyUtils.isLogin()) {
                        startActivity(new Intent(mActivity, LoginAct.class));
                    } else {
                        // Passes the position so postZan can update that row's like flag and
                        // count.
                        postZan(this.adapter.getData().get(position).getItems().type, this.adapter.getData().get(position).getItems().id, this.adapter.getData().get(position).getItems().sourceId, position);
                    }
                    break;
                case R.id.item_home_diary_views_num:
                case R.id.item_home_album_views_num:
                case R.id.item_home_post_views_num:
                case R.id.item_home_article_views_num://文章分享
                case R.id.item_home_question_views_num://问答分享
                case R.id.item_home_vote_views_num:
                    if (!MyUtils.isLogin()) {
                        startActivity(new Intent(mActivity, LoginAct.class));
                        return;
                    }
                    sharePost(this.adapter.getData().get(position).getItems());
                    break;
                // Opens the quoted question by pId and pType.
                case R.id.item_home_question_content_layout:
                    startActivity(new Intent(mActivity, QuestionDetailAct.class).putExtra("id", this.adapter.getData().get(position).getItems().pId)
                            .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId).putExtra("type", this.adapter.getData().get(position).getItems().pType));
                    break;
                case R.id.item_home_diary_report://日记
                case R.id.item_home_post_report:
                case R.id.item_home_album_report://相册
                case R.id.item_home_article_report://文章
                case R.id.item_home_question_report://问答
                case R.id.item_home_vote_report://投票
                    ReportPopWindow reportPopWindow = new ReportPopWindow(mActivity);
                    reportPopWindow.setCallBack(new ReportPopWindow.CallBack() {
                        @Override
                        public void choseType(int type) {
                            // Only choice 1 opens the report screen; other choices do nothing
                            // here. Inside this callback, this means the callback object, so
                            // HomepageRecommendFragment.this.adapter is needed.
                            if (type == 1) {
                                startActivity(new Intent(mActivity, ReprotAct.class)
                                        .putExtra("pid", HomepageRecommendFragment.this.adapter.getData().get(position).getItems().id)
                                        .putExtra("type", HomepageRecommendFragment.this.adapter.getData().get(position).getItems().type)
                                        .putExtra("sourceId", HomepageRecommendFragment.this.adapter.getData().get(position).getItems().sourceId));
                            }
                        }
                    });
                    reportPopWindow.showWindows(view);
                    break;
                case R.id.item_home_diary_headimg:
                case R.id.item_home_post_headimg:
                case R.id.item_home_album_headimg://相册
                case R.id.item_home_article_headimg://文章
                case R.id.item_home_question_headimg://问答
                case R.id.item_home_vote_headimg://投票
                    startActivity(new Intent(mActivity, UserHomepageAct.class)
                            .putExtra("uid", this.adapter.getData().get(position).getItems().uid));
                    break;
                case R.id.item_home_diary_layout:
                case R.id.item_home_post_layout:
                case R.id.item_home_album_layout:
                case R.id.item_home_article_layout:
                case R.id.item_home_question_layout:
                case R.id.item_home_vote_layout:
                    // Whole-row taps. A forwarded answer (type 8) opens the answer screen with
                    // pId, pType and its own id as cid; other forwarded rows open the share
                    // detail. Non-forwarded rows route by type: 1, 5 and 7 to article, 6 to album,
                    // 2 to question, 4 to vote, and anything else, including 8, to post detail. No
                    // login is needed.
                    if (this.adapter.getData().get(position).getItems().isForward == 1) {
                        if (this.adapter.getData().get(position).getItems().type == 8) {//回答分享
                            startActivity(new Intent(mActivity, QuestionAnswerDetailAct.class)
                                    .putExtra("id", HomepageRecommendFragment.this.adapter.getData().get(position).getItems().pId)
                                    .putExtra("sourceId", HomepageRecommendFragment.this.adapter.getData().get(position).getItems().sourceId)
                                    .putExtra("type", HomepageRecommendFragment.this.adapter.getData().get(position).getItems().pType)
                                    .putExtra("cid", HomepageRecommendFragment.this.adapter.getData().get(position).getItems().id));
                        } else {
                            startActivity(new Intent(mActivity, PostShareDetailAct.class).putExtra("id", this.adapter.getData().get(position).getItems().id)
                                    .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId).putExtra("type", this.adapter.getData().get(position).getItems().type));
                        }
                    } else if (this.adapter.getData().get(position).getItems().type == 5 || this.adapter.getData().get(position).getItems().type == 7 || this.adapter.getData().get(position).getItems().type == 1) {
                        startActivity(new Intent(mActivity, DetailArticleAct.class).putExtra("id", this.adapter.getData().get(position).getItems().id)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId).putExtra("type", this.adapter.getData().get(position).getItems().type));
                    } else if (this.adapter.getData().get(position).getItems().type == 6) {
                        startActivity(new Intent(mActivity, DetailAlbumAct.class).putExtra("id", this.adapter.getData().get(position).getItems().id)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId).putExtra("type", this.adapter.getData().get(position).getItems().type));
                    } else if (this.adapter.getData().get(position).getItems().type == 2) {
                        startActivity(new Intent(mActivity, QuestionDetailAct.class).putExtra("id", this.adapter.getData().get(position).getItems().id)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId).putExtra("type", this.adapter.getData().get(position).getItems().type));
                    } else if (this.adapter.getData().get(position).getItems().type == 4) {
                        startActivity(new Intent(mActivity, VoteDetailAct.class).putExtra("id", this.adapter.getData().get(position).getItems().id)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId).putExtra("type", this.adapter.getData().get(position).getItems().type));
                    } else {
                        startActivity(new Intent(mActivity, PostDetailAct.class).putExtra("id", this.adapter.getData().get(position).getItems().id)
                                .putExtra("sourceId", this.adapter.getData().get(position).getItems().sourceId).putExtra("type", this.adapter.getData().get(position).getItems().type));
                    }
                    break;
                case R.id.item_home_post_vidoe_full:
                case R.id.item_home_post_vidoe_sort:
                    Bundle bundle = new Bundle();
                    // Hands the whole row object to the video list screen as a serializable extra
                    // under "data".
                    bundle.putSerializable("data", this.adapter.getData().get(position).getItems());
                    startActivity(new Intent(mActivity, VideoListAct.class).putExtras(bundle));
                    break;
                case R.id.item_home_album_picture:
                case R.id.item_home_diary_picture:
                case R.id.item_home_post_picture:
                    // Returns without opening anything when the row has no picture list. Otherwise
                    // only the first picture is shown. A forwarded row shows the original's pictures.
                    HomeRecommendBean.Data item = this.adapter.getData().get(position).getItems();
                    List<PicInfo> pics = item.isForward == 1 ? item.pPics : item.pics;
                    if (pics == null) {
                        return;
                    }
                    // Casts the tapped view to ImageView and passes it with the first picture's
                    // url, starting the viewer at index 0.
                    ImageShowAct.startImageActivity(mActivity, new ImageView[]{(ImageView) view}, new String[]{pics.get(0).url}, 0);
                    break;
            }
        });
        // Logs analytics first, then requires login. It opens buttons[0] only when at least two
        // entries were loaded. With a single entry, index 0 belongs to the encyclopedia tile, so a
        // tap here opens nothing.
        img_qiandao.setOnClickListener(view -> {
            Map<String, Object> map = new HashMap<>();
            map.put("uid", MyUtils.getUserId());
            MobclickAgent.onEventObject(mActivity, "2.0homepage-Dailysignin", map);
            if (!MyUtils.isLogin()) {
                startActivity(new Intent(mActivity, LoginAct.class));
                return;
            }
            if (buttons != null && buttons.size() > 1) {
                startActivity(new Intent(mActivity, WebViewAct.class)
                        .putExtra("title", buttons.get(0).title).putExtra("url", buttons.get(0).href));
            }
        });
        // Uses index 1 when two or more entries exist and index 0 otherwise. This matches how
        // loadData placed them: one entry fills this tile from index 0, two fill it from index 1.
        img_baike.setOnClickListener(view -> {
            Map<String, Object> map = new HashMap<>();
            map.put("uid", MyUtils.getUserId());
            MobclickAgent.onEventObject(mActivity, "2.0homepage-Encyclopedia", map);
            if (buttons == null || buttons.isEmpty()) {
                return;
            }
            int index = 0;
            if (buttons.size() > 1) {
                index = 1;
            }
            startActivity(new Intent(mActivity, WebViewAct.class)
                    .putExtra("title", buttons.get(index).title).putExtra("url", buttons.get(index).href));

        });
        // Only the first feed page is requested here. The header is filled by loadData, which
        // overrides a BaseFragment method.
        getData();
    }

    /**
     * Gathers what the share screen shows. A forwarded row uses the p-prefixed fields of the
     * original. A video cover takes priority over pictures. With videos, pic is the first video's
     * picUrl and the video flag is true. Without videos, pic is the first picture's thumb, or ""
     * when there are no pictures. Content is the title, or desc when the title is empty.
     */
    private void sharePost(HomeRecommendBean.Data items) {
        String pic = "";
        boolean isV;
        if (items.isForward == 1) {
            isV = items.pVideosArr != null && items.pVideosArr.size() > 0;
            if (!isV) {
                if (items.pPics != null && items.pPics.size() > 0) {
                    pic = items.pPics.get(0).urlThumb;
                }
            } else {
                pic = items.pVideosArr.get(0).picUrl;
            }
        } else {
            isV = items.videosArr != null && items.videosArr.size() > 0;
            if (!isV) {
                if (items.pics != null && items.pics.size() > 0) {
                    pic = items.pics.get(0).urlThumb;
                }
            } else {
                pic = items.videosArr.get(0).picUrl;
            }
        }
        startActivity(new Intent(mActivity, SharePostAct.class).putExtra("pid", items.id)
                .putExtra("type", items.type).putExtra("aId", items.animalId)
                .putExtra("aTypeId", items.animalTypeId).putExtra("name", items.username).
                        putExtra("content", items.isForward == 1 ? (MyUtils.isEmpty(items.pTitle) ? items.pDesc : items.pTitle) : (MyUtils.isEmpty(items.title) ? items.desc : items.title)).
                        putExtra("pic", pic).putExtra("video", isV).putExtra("pSourceId", items.sourceId));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause for page timing.
        MobclickAgent.onPageStart("HomepageRecommendFragment");
        // Starts the pet-circle rotation. If a message is already pending, the handler's
        // remove-before-send step merges the two.
        handler.sendEmptyMessageDelayed(1, 5000L);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the rotation while the fragment is stopped; onResume starts it again.
        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HomepageRecommendFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Drops the pending header and feed subscriptions so their handlers do not run against
        // torn-down views. The EventBus unregister balances the register in initViews.
        disposables.clear();
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_homepage_recommend;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMessageEvent(LoginEvent event) {
        //处理登录动作
        String name = event.getName();
        // Only the "login" name triggers a refresh; autoRefresh then runs the onRefresh listener.
        if (name.equals("login")) {
            twinklingRefreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMessageEvent(PostEvent event) {
        // Events without data, or whose data has id 0, are ignored.
        if (event.data == null || event.data.id == 0) {
            return;
        }
        // The insert runs 100 ms later on a new main-thread Handler. The row goes straight into
        // the adapter's data at index 0, with view type equal to type minus one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.getData().add(0, new HomepageMultipleItem(event.data.type - 1, event.data));
                adapter.notifyDataSetChanged();
            }
        }, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMessageEvent(LoginOutEvent event) {
        // Logout only sets the flag; the refresh waits for the next HomeRefreshEvent.
        isNeedRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMessageEvent(HomeRefreshEvent event) {
        // Clears the flag before refreshing, so one logout causes at most one refresh.
        if (isNeedRefresh) {
            isNeedRefresh = false;
            refresh();
        }
    }

    //关注
    public void postFoucs(int uid, boolean isFocus, String username) {
        // Sends a follow toggle for the given author. isFocus is the state before the tap. On code
        // 0, every loaded row by that uid gets the new state, not only the tapped row. A sticky
        // RefreshEvent then tells other screens the new state: 0 for unfollowed, 1 for followed.
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .postFocus(Integer.parseInt(MyUtils.getUserId()), MyUtils.getUserName(), uid, username, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                            //获取数据
                            if (items.code == 0) {
                                if (isFocus) {
                                    for (HomepageMultipleItem item : adapter.getData()) {
                                        if (item.getItems().uid == uid) {
                                            item.getItems().isFollow = 0;
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                    ToastUtils.showCenterShort("取消关注");
                                    EventBus.getDefault().postSticky(new RefreshEvent("follow", uid + "", 0, 0));
                                } else {
                                    ToastUtils.showCenterShort("关注成功");
                                    for (HomepageMultipleItem item : adapter.getData()) {
                                        if (item.getItems().uid == uid) {
                                            item.getItems().isFollow = 1;
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                    EventBus.getDefault().postSticky(new RefreshEvent("follow", uid + "", 1, 0));
                                }
                            } else {
                                ToastUtils.show(items.msg == null ? "" : items.msg);
                            }
                        }
                        ,
                        throwable -> {
                            LogUtils.showLog("result=error" + throwable.getMessage());
                        });
    }

    //点赞
    public void postZan(int type, int id, int sourceId, int position) {
        // The row object is taken before the request, so the response updates that object even if
        // row positions change while the request is running.
        final HomepageMultipleItem item = adapter.getData().get(position);
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .postZan(Integer.parseInt(MyUtils.getUserId()), id, type, sourceId, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                            if (items.code == 0) {
                                // Status 1 means the row is now liked: the flag is set and
                                // recommendAdd goes up by one. Any other status means it is now
                                // unliked, and the count goes down by one.
                                if (items.data.status == 1) {
                                    item.getItems().isLike = 1;
                                    item.getItems().recommendAdd++;
                                    ToastUtils.showCenterShort("被您点赞真开心");
                                } else {

                                    item.getItems().isLike = 0;
                                    item.getItems().recommendAdd--;
                                    ToastUtils.showCenterShort("已取消");
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.show(items.msg == null ? "" : items.msg);
                            }
                        }
                        ,
                        throwable -> {
                            LogUtils.showLog("result=error" + throwable.getMessage());
                        });
    }

    /**
     * Pager adapter over views built in advance. instantiateItem adds the stored view for a
     * position to the container and returns that view as the page key. destroyItem removes it, and
     * isViewFromObject compares by identity. The list is held by reference, so changes to it
     * appear after notifyDataSetChanged.
     */
    class MyAdapter extends PagerAdapter {
        private List<View> pagers;

        public MyAdapter(List<View> pagers) {
            this.pagers = pagers;
        }

        /**
         * Replaces the page list and notifies the pager straight away.
         */
        public void setPagers(List<View> pagers) {
            this.pagers = pagers;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return pagers.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pagers.get(position));
            return pagers.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pagers.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
