/*
 * Drives the signed-in user's profile tab, switching between a logged-in and a logged-out layout
 * each time the fragment resumes. When logged in, onResume starts two independent RxJava requests,
 * one for profile counters and one for the pet list; their callbacks run on the main thread and
 * are held in a shared CompositeDisposable that is cleared when the view is destroyed. The pet
 * request rebuilds the shared list of card views, which the inner PagerAdapter reads directly, so
 * the list must change before notifyDataSetChanged is called. Clicks route to other screens, and
 * most of them first send a logged-out user to the login screen. A logout event posted through
 * EventBus re-runs onResume so the layout resets.
 */
package com.seldeto.app.fragments;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldeto.app.R;
import com.seldeto.app.act.ChoosePetKindAct;
import com.seldeto.app.act.ContactUsAct;
import com.seldeto.app.act.LoginAct;
import com.seldeto.app.act.MessageFansListAct;
import com.seldeto.app.act.MeunAct;
import com.seldeto.app.act.MyAlbumListAct;
import com.seldeto.app.act.MyCollListAct;
import com.seldeto.app.act.MyDiaryListAct;
import com.seldeto.app.act.MyHistoryListAct;
import com.seldeto.app.act.MyPetsListAct;
import com.seldeto.app.act.MyQuestionsListAct;
import com.seldeto.app.act.MyZanListAct;
import com.seldeto.app.act.PetRemindAct;
import com.seldeto.app.act.UserHomepageAct;
import com.seldeto.app.act.WebViewAct;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.events.LoginEvent;
import com.seldeto.app.events.LoginOutEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.MyPetsListBean;
import com.seldeto.app.models.UserInfoHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.app.utils.StatusBarUtil;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.BannerIndicator;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are bound from R.layout.fm_mine, the id returned by getLayoutId, so each field is null
 * until the base class binds the view.
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.mine_headimg)
    AppCompatImageView img_head;
    @BindView(R.id.mine_level)
    AppCompatTextView tx_level;
    @BindView(R.id.mine_nickname)
    AppCompatTextView tx_name;
    @BindView(R.id.mine_post_num)
    AppCompatTextView tx_post;
    @BindView(R.id.mine_fans_num)
    AppCompatTextView tx_fans;
    @BindView(R.id.mine_follow_num)
    AppCompatTextView tx_follow;
    @BindView(R.id.mine_zan_num)
    AppCompatTextView tx_zan;
    @BindView(R.id.mine_pet_more)
    AppCompatTextView tx_more;
    @BindView(R.id.mine_pet_viewpager)
    ViewPager viewPager;
    @BindView(R.id.mine_pet_indicator)
    BannerIndicator indicator;
    @BindView(R.id.mine_signin)
    AppCompatTextView tx_signin;
    @BindView(R.id.mine_unlogin_layout)
    LinearLayout lin_unlogin;
    @BindView(R.id.mine_login_layout)
    RelativeLayout lin_login;
    @BindView(R.id.mine_nopet_layout)
    LinearLayout lin_nopet;
    /**
     * Starts empty and is replaced only by a successful user-info response; the sign-in click
     * passes whatever value it holds at that moment.
     */
    private String signUrl = "";
    private View loading;
    private boolean loadSuccess = false;
    private boolean loginStateChange = false;
    /**
     * Created in initViews; it is null before then, which is why the logged-out reset checks it
     * before notifying.
     */
    MyAdapter adapter;
    /**
     * Card views shared between getMyPetList, which clears and refills it, and MyAdapter, which
     * reads it on every count and page request; page order follows the server's list order.
     */
    private ArrayList<View> list = new ArrayList<>();
    /**
     * Final and only cleared, never disposed, so the same container can collect requests again
     * after the view is recreated.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * EventBus registration here is paired with the unregister in onDestroyView, so the
     * subscription lasts exactly as long as the view.
     */
    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
            }
        }, 0);
        showContent();
        EventBus.getDefault().register(this);
        // The spacer is stretched to the status bar height, so the header content starts below the
        // status bar.
        View fakeView = rootView.findViewById(R.id.fm_shequ_space);
        ViewGroup.LayoutParams params = fakeView.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(mActivity);
        fakeView.setLayoutParams(params);
        adapter = new MyAdapter();
        // The adapter starts over an empty list; pages appear only after getMyPetList fills it and
        // notifies.
        viewPager.setAdapter(adapter);

    }


    /**
     * Runs on every return to the tab and also when the logout handler calls it, so returning from
     * screens such as pet creation or login refreshes the data.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ShequFragment");
        // In the logged-in branch the two requests are independent and may finish in either order;
        // each updates only its own views.
        if (MyUtils.isLogin()){
            lin_unlogin.setVisibility(View.GONE);
            lin_login.setVisibility(View.VISIBLE);
            tx_name.setText(MyUtils.getUserName());
            getMyPetList();
            getData();
        }else {
            // A null counter view means the views are not bound, and then the whole reset is
            // skipped.
            if (tx_post!=null){
                tx_post.setText("0");
                tx_fans.setText("0");
                tx_follow.setText("0");
                tx_zan.setText("0");
                lin_unlogin.setVisibility(View.VISIBLE);
                lin_login.setVisibility(View.GONE);
                lin_nopet.setVisibility(View.VISIBLE);
                // Clearing the list and then notifying makes the pager drop every pet card,
                // because getItemPosition reports POSITION_NONE.
                if (list!=null&&adapter!=null){
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                // Resets the avatar to the grey default image used for the logged-out state.
                GlideUtils.loadNormal(mActivity, R.mipmap.mine_defeault_head_gray,img_head);
            }
        }
    }

    @Override
    public void loadData() {
    }

    /**
     * Sends the current user id as both id arguments, plus the access token. getUserId must return
     * a decimal integer string; otherwise parseInt throws before the request is built.
     */
    private void getData() {
        disposables.add(RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class)
                .getUserInfo(Integer.parseInt(MyUtils.getUserId()), Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfoHttpBean>() {
                    @Override
                    public void accept(UserInfoHttpBean bean) throws Exception {
                        // Only code 0 updates the screen; any other code leaves the previously
                        // shown values in place.
                        if (bean.code == 0) {
                            GlideUtils.loadCircl(mActivity, bean.data.userInfo.userHead, img_head,R.mipmap.mine_defeault_head);
                            // The avatar and name are also persisted in preferences under the keys
                            // face and name.
                            SharePrefrenceUtils.put(mActivity, "face", bean.data.userInfo.userHead);
                            SharePrefrenceUtils.put(mActivity, "name", bean.data.userInfo.username);
                            tx_name.setText(bean.data.userInfo.username);
                            // For example, userLevel 3 shows as "Lv 3" and stays visible, while 0
                            // or any negative level hides the label.
                            tx_level.setText("Lv " + bean.data.userInfo.userLevel);
                            tx_level.setVisibility(bean.data.userInfo.userLevel > 0 ? View.VISIBLE : View.GONE);
                            // Appending "" makes a String; passing the raw int to setText would be
                            // read as a string resource id.
                            tx_post.setText(bean.data.userInfo.postNumber + "");
                            tx_fans.setText(bean.data.userInfo.fansNumber + "");
                            tx_follow.setText(bean.data.userInfo.followNumber + "");
                            tx_zan.setText(bean.data.userInfo.likeNumber + "");
                            signUrl=bean.data.userInfo.signUrl;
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
     * Requests the pet list with the fixed arguments 1 and 100 and the access token.
     */
    private void getMyPetList() {
        disposables.add(RetrofitManager.getInstance("https://test.api.petapp.example").create(HttpApis.class)
                .getMyPetsList(Integer.parseInt(MyUtils.getUserId()), 1, 100, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyPetsListBean>() {
                    @Override
                    public void accept(MyPetsListBean items) throws Exception {
                        // A non-zero code, a null data list and an empty list all fall through to
                        // the no-pet branch.
                        if (items.code == 0 && items.data != null && items.data.size() > 0) {
                            lin_nopet.setVisibility(View.GONE);
                            tx_more.setVisibility(View.VISIBLE);
                            // The list is cleared before the rebuild so that repeated resumes do
                            // not append duplicate cards.
                            list.clear();
                            for (int i = 0; i < items.data.size(); i++) {
                                // The card is inflated without a parent; instantiateItem attaches
                                // it to the pager later.
                                View view = LayoutInflater.from(mActivity).inflate(R.layout.item_mine_petcard, null);
                                AppCompatImageView headImg =  view.findViewById(R.id.item_mine_pet_card_headimg);
                                AppCompatImageView gender = view.findViewById(R.id.item_mine_pet_card_gender);
                                AppCompatImageView clickImg =  view.findViewById(R.id.item_mine_pet_card_click_img);
                                AppCompatTextView nickname =  view.findViewById(R.id.item_mine_pet_card_nickname);
                                AppCompatTextView type =  view.findViewById(R.id.item_mine_pet_card_type);
                                AppCompatTextView age =  view.findViewById(R.id.item_mine_pet_card_age);
                                AppCompatTextView jueyu =  view.findViewById(R.id.item_mine_pet_card_jueyu);
                                AppCompatTextView clickTx = view.findViewById(R.id.item_mine_pet_card_click_tx);
                                AppCompatTextView clickTime = view.findViewById(R.id.item_mine_pet_card_click_time);
                                nickname.setText(items.data.get(i).name);
                                age.setText(MyUtils.getAge(items.data.get(i).birthday));
                                // The reminder marks on the card and on the avatar are shown only
                                // when isRemind equals 1.
                                view.findViewById(R.id.item_mine_pet_card_remind).setVisibility(items.data.get(i).isRemind==1?View.VISIBLE:View.GONE);
                                view.findViewById(R.id.item_mine_pet_card_headimg_remind).setVisibility(items.data.get(i).isRemind==1?View.VISIBLE:View.GONE);
                                // a pet without a reminder may have no title; it gets the custom icon
                                String remindTitle = items.data.get(i).remindTitle == null ? "" : items.data.get(i).remindTitle;
                                // A String switch throws on null, so the title is normalized
                                // first. Each of the four listed titles picks its own icon, and
                                // any other title gets the custom icon.
                                switch (remindTitle){
                                    case "体外驱虫":
                                        clickImg.setImageResource(R.mipmap.remind_outside);break;
                                    case "体内驱虫":
                                        clickImg.setImageResource(R.mipmap.remind_out);break;
                                    case "洗澡":
                                        clickImg.setImageResource(R.mipmap.pet_click_xizao);break;
                                    case "打疫苗":
                                        clickImg.setImageResource(R.mipmap.remind_yimiao);break;
                                    default:
                                        clickImg.setImageResource(R.mipmap.remind_zidingyi);break;
                                }
                                // Uses the raw title. An empty or missing title shows the
                                // add-reminder prompt with a blank time; otherwise the card shows
                                // the title and remindTime formatted as yyyy-MM-dd.
                                if (MyUtils.isEmpty(items.data.get(i).remindTitle)){
                                    clickTx.setText("添加提醒");
                                    clickTime.setText("");
                                }else {
                                    clickTx.setText(items.data.get(i).remindTitle);
                                    clickTime.setText(MyUtils.transferLongToDate("yyyy-MM-dd",Long.valueOf(items.data.get(i).remindTime)));
                                }
                                if (items.data.get(i).isSterilization ==1){
                                    jueyu.setVisibility(View.VISIBLE);
                                }else {
                                    jueyu.setVisibility(View.GONE);
                                }
                                type.setText(items.data.get(i).aName);
                                // A sex value of 1 selects the first icon, and every other value
                                // selects the second.
                                gender.setImageResource(items.data.get(i).sex == 1 ? R.mipmap.mine_pet_mate : R.mipmap.mine_pet_female);
                                // pet_demo is the placeholder image handed to the circular image
                                // loader for this card.
                                GlideUtils.loadCircl(mActivity, items.data.get(i).headPic, headImg,R.mipmap.pet_demo);
                                // The anonymous listener needs an effectively final copy of the
                                // loop index. It also captures this response, so a tap reads the
                                // pet data that built the card.
                                final int finalI = i;
                                view.findViewById(R.id.item_mine_pet_card_click_layout).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Passes the pet's id, animalId and animalTypeId under the
                                        // keys id, animalId and typeID.
                                        startActivity(new Intent(mActivity, PetRemindAct.class)
                                                .putExtra("id",items.data.get(finalI).id)
                                                .putExtra("animalId",items.data.get(finalI).animalId)
                                                .putExtra("typeID",items.data.get(finalI).animalTypeId)
                                        );
                                    }
                                });
                                list.add(view);
                            }
                            // The adapter is notified once, after every card is built, and all
                            // pages are recreated.
                            adapter.notifyDataSetChanged();
                            // The indicator is bound after the adapter change, so it sees the new
                            // page count.
                            indicator.setUpWidthViewPager(viewPager);
                            // With zero or one card the indicator is INVISIBLE rather than GONE,
                            // so it keeps its space in the layout.
                            if(list.size()<2){
                                indicator.setVisibility(View.INVISIBLE);
                            }else {
                                indicator.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // Shows the empty-state layout, hides the more link and removes any
                            // cards left from an earlier response.
                            lin_nopet.setVisibility(View.VISIBLE);
                            tx_more.setVisibility(View.GONE);
                            list.clear();
                            adapter.notifyDataSetChanged();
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
     * 友盟统计
     */
    @Override
    public void onPause() {
        // The page end uses the same page name as onPageStart in onResume, so the analytics page
        // duration is paired.
        super.onPause();
        MobclickAgent.onPageEnd("ShequFragment");
    }

    /**
     * 退出登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginOutEvent event) {
        // The handler runs on the main thread, so the Handler binds to the main looper and
        // onResume runs on a later loop pass, after this event dispatch finishes; by then isLogin
        // reports logged out and the reset branch runs.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                onResume();
            }
        });
    }

    /**
     * 登录成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (loadSuccess) {
                }
            }
        });

    }


    /**
     * Each counter's label and number ids share a case, so tapping either one opens the same
     * screen.
     */
    @OnClick({R.id.mine_history,
            R.id.mine_album,
            R.id.mine_shop,
            R.id.mine_diary,
            R.id.mine_question,
            R.id.mine_pet_add,
            R.id.mine_coll,
            R.id.mine_meun,
            R.id.mine_aboutus,
            R.id.mine_pet_more,
            R.id.mine_zan_des,
            R.id.mine_zan_num,
            R.id.mine_follow_des,
            R.id.mine_follow_num,
            R.id.mine_fans_des,
            R.id.mine_fans_num,
            R.id.mine_headimg,
            R.id.mine_post_des,
            R.id.mine_post_num,
            R.id.mine_signin,
            R.id.mine_unlogin_layout,
            R.id.mine_login_layout,
    })
    public void onClick(View view) {
        // Gated cases open LoginAct and return when no user is logged in. Cases that log an
        // analytics event do so before that check, so the event fires even for a logged-out tap.
        switch (view.getId()) {
            case R.id.mine_aboutus:
                startActivity(new Intent(mActivity, ContactUsAct.class));
                break;
            // The follow list reuses MessageFansListAct with isFans set to false; the fans case
            // below sends no isFans extra.
            case R.id.mine_follow_des:
            case R.id.mine_follow_num:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(mActivity, LoginAct.class));
                    return;
                }
                startActivity(new Intent(mActivity, MessageFansListAct.class).putExtra("isFans", false).putExtra("uid", Integer.parseInt(MyUtils.getUserId())));
                break;
            case R.id.mine_zan_des:
            case R.id.mine_zan_num:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(mActivity, LoginAct.class));
                    return;
                }
                startActivity(new Intent(mActivity, MyZanListAct.class));
                break;
            // The post counter, avatar and logged-in header all open the user's own homepage. A
            // logged-out tap instead logs the sign-up event and opens login.
            case R.id.mine_post_des:
            case R.id.mine_post_num:
            case R.id.mine_headimg:
            case R.id.mine_login_layout:
                if (!MyUtils.isLogin()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("uid", MyUtils.getUserId());
                    MobclickAgent.onEventObject(mActivity, "2.0my-Signup", map);
                    startActivity(new Intent(mActivity, LoginAct.class));
                    return;
                }
                startActivity(new Intent(mActivity, UserHomepageAct.class).putExtra("uid", Integer.parseInt(MyUtils.getUserId())));
                break;
            case R.id.mine_fans_des:
            case R.id.mine_fans_num:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(mActivity, LoginAct.class));
                    return;
                }
                startActivity(new Intent(mActivity, MessageFansListAct.class).putExtra("uid", Integer.parseInt(MyUtils.getUserId())));
                break;
            case R.id.mine_history:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(mActivity, LoginAct.class));
                    return;
                }
                startActivity(new Intent(mActivity, MyHistoryListAct.class));
                break;
            // The shop entry only logs its event and shows a toast; it opens no screen and does
            // not check login.
            case R.id.mine_shop:
                Map<String, Object> map2 = new HashMap<>();
                map2.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(mActivity, "2.0my-Mall", map2);
                ToastUtils.showCenter("正在建设中，敬请期待");
                break;
            case R.id.mine_diary:
                Map<String, Object> map3 = new HashMap<>();
                map3.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(mActivity, "2.0my-Mydiary", map3);
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(mActivity, LoginAct.class));
                    return;
                }
                startActivity(new Intent(mActivity, MyDiaryListAct.class));
                break;
            case R.id.mine_question:
                Map<String, Object> qsmap = new HashMap<>();
                qsmap.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(mActivity, "2.0my-Myquestions", qsmap);
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(mActivity, LoginAct.class));
                    return;
                }
                startActivity(new Intent(mActivity, MyQuestionsListAct.class));
                break;
            case R.id.mine_pet_add:
                Map<String, Object> map4 = new HashMap<>();
                map4.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(mActivity, "2.0my-Addpets", map4);
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(mActivity, LoginAct.class));
                    return;
                }
                startActivity(new Intent(mActivity, ChoosePetKindAct.class));
                break;
            case R.id.mine_pet_more:
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(mActivity, LoginAct.class));
                    return;
                }
                startActivity(new Intent(mActivity, MyPetsListAct.class));
                break;
            case R.id.mine_album:
                Map<String, Object> mappp = new HashMap<>();
                mappp.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(mActivity, "2.0my-Myphoto", mappp);
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(mActivity, LoginAct.class));
                    return;
                }
                startActivity(new Intent(mActivity, MyAlbumListAct.class).putExtra("isMine", true).putExtra("uid", Integer.parseInt(MyUtils.getUserId())));
                break;
            case R.id.mine_coll:
                Map<String, Object> collmap = new HashMap<>();
                collmap.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(mActivity, "2.0my-Mycollection", collmap);
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(mActivity, LoginAct.class));
                    return;
                }
                startActivity(new Intent(mActivity, MyCollListAct.class));
                break;
            // Settings opens without a login check.
            case R.id.mine_meun:
                Map<String, Object> settingsmap = new HashMap<>();
                settingsmap.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(mActivity, "2.0my-Settings", settingsmap);
                startActivity(new Intent(mActivity, MeunAct.class));
                break;
            case R.id.mine_unlogin_layout:
                startActivity(new Intent(mActivity, LoginAct.class));
                break;
            // If getData has not yet succeeded, the web page opens with the empty initial signUrl.
            case R.id.mine_signin:
                Map<String, Object> signmap = new HashMap<>();
                signmap.put("uid", MyUtils.getUserId());
                MobclickAgent.onEventObject(mActivity, "2.0my-Checkin", signmap);
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(mActivity, LoginAct.class));
                    return;
                }
                startActivity(new Intent(mActivity, WebViewAct.class).putExtra("title","每日签到").putExtra("url", signUrl));
                break;
            default:
                break;
        }
    }

    /**
     * Clearing first disposes in-flight requests, so their callbacks cannot touch views that are
     * being unbound.
     */
    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_mine;
    }

    /**
     * A non-static inner class, so it reads the fragment's list directly instead of holding its
     * own copy.
     */
    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Tracks the shared list, which is why every change to that list must be followed by
            // notifyDataSetChanged.
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(list.get(position));
            return list.get(position);
        }

        @Override
        public void destroyItem(final ViewGroup container, int position, Object object) {
            // By the time ViewPager destroys old pages, list may already have been cleared or
            // shortened. The page object itself is removed, so the old card view always leaves.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
