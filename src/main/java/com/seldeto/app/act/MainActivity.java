/*
 * Hosts four content fragments in one container and switches among them from tab clicks and from
 * EventBus events, keeping the bottom bar's icons and labels matched to the shown fragment.
 * initViews creates the fragments, shows home, registers for events and reports the device id and
 * push tokens to the server. The unread badge is refreshed on every onResume and whenever a sticky
 * MessageNumsEvent arrives. showTab is the only place that changes the shown fragment, and it
 * records that fragment in current.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.seldeto.app.R;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.events.MessageEvent;
import com.seldeto.app.events.MessageNumsEvent;
import com.seldeto.app.events.MiPushEvent;
import com.seldeto.app.fragments.CircleFragment;
import com.seldeto.app.fragments.HomepageFragment;
import com.seldeto.app.fragments.MessageFragment;
import com.seldeto.app.fragments.MineFragment;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.HomePageMessageHttpBean;
import com.seldeto.app.utils.DeviceIdUtil;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.app.views.dialogs.UploadPostDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Main tab host: home, circle, release, message and mine. The release tab opens the publishing
 * chooser instead of a page; the other four show their fragment in main_container.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.main_homepage_img)
    AppCompatImageView img_homepage;
    @BindView(R.id.main_mine_img)
    AppCompatImageView img_mine;
    @BindView(R.id.main_release_img)
    AppCompatImageView img_release;
    @BindView(R.id.main_circle_img)
    AppCompatImageView img_circle;
    @BindView(R.id.main_message_img)
    AppCompatImageView img_message;
    @BindView(R.id.main_homepage_tx)
    AppCompatTextView tx_homepage;
    @BindView(R.id.main_mine_tx)
    AppCompatTextView tx_mine;
    @BindView(R.id.main_circle_tx)
    AppCompatTextView tx_circle;
    @BindView(R.id.main_message_tx)
    AppCompatTextView tx_message;
    @BindView(R.id.main_message_num)
    AppCompatTextView tx_messageNum;

    private HomepageFragment homepageFragment;
    private CircleFragment circleFragment;
    private MessageFragment messageFragment;
    private MineFragment mineFragment;
    /**
     * The fragment now on screen; it is null only until the first showTab.
     */
    private Fragment current;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        setToolBarVisibility(View.GONE);
        homepageFragment = new HomepageFragment();
        circleFragment = new CircleFragment();
        messageFragment = new MessageFragment();
        mineFragment = new MineFragment();
        // Home is shown before register, so current is already set when a sticky tab event is
        // delivered during register, and that event can switch away from home.
        showTab(homepageFragment);
        // Sticky events posted before this screen opened (push, registration) pick the tab.
        EventBus.getDefault().register(this);
        postPhoneInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, so the badge is fetched again after
        // any other screen closes.
        getMessageNum();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_homepage_layout:
                showTab(homepageFragment);
                break;
            case R.id.main_circle_layout:
                showTab(circleFragment);
                break;
            case R.id.main_release_layout:
                // The release tab changes no fragment, so the highlighted tab stays as it was. A
                // guest is sent to log in instead of seeing the chooser.
                if (!MyUtils.isLogin()) {
                    startActivity(new Intent(this, LoginAct.class));
                    return;
                }
                new UploadPostDialog(this).show();
                break;
            case R.id.main_message_layout:
                showTab(messageFragment);
                break;
            case R.id.main_mine_layout:
                showTab(mineFragment);
                break;
        }
    }

    /**
     * Adds the fragment on first use and hides the one shown before, so each tab keeps its state.
     */
    private void showTab(Fragment fragment) {
        // Selecting the tab already shown does nothing: no transaction is committed and the tab
        // bar is not redrawn.
        if (fragment == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_container, fragment);
        }
        // A synchronous commit makes isAdded true before the next showTab call, so the same
        // fragment is not added twice. The state-loss variant also lets an event that arrives
        // after state was saved still switch tabs.
        transaction.commitNowAllowingStateLoss();
        current = fragment;
        // Exactly one of the four tab images and labels ends up selected. The release image is not
        // touched here.
        selectTab(img_homepage, tx_homepage, fragment == homepageFragment);
        selectTab(img_circle, tx_circle, fragment == circleFragment);
        selectTab(img_message, tx_message, fragment == messageFragment);
        selectTab(img_mine, tx_mine, fragment == mineFragment);
    }

    private void selectTab(AppCompatImageView img, AppCompatTextView tx, boolean selected) {
        img.setSelected(selected);
        // Unselected icons are drawn at 40% opacity.
        img.setAlpha(selected ? 1f : 0.4f);
        tx.setTextColor(ContextCompat.getColor(this, selected ? R.color.appcolor : R.color.gray_99));
    }

    /**
     * Tab names as posted: "home", "部落", "消息", "我的"; the second value picks the page inside
     * the home ("1" recommend) or circle tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent event) {
        // Removing the sticky event stops it from being delivered again on a later registration,
        // which would switch the tab a second time.
        EventBus.getDefault().removeStickyEvent(event);
        // A tab name that matches no case changes nothing.
        switch (event.getTab()) {
            case "home":
                showTab(homepageFragment);
                // sub goes through Integer.parseInt, so it must hold a decimal integer. On home
                // the page is set only once the fragment has a view; circle gets it at once.
                if (!MyUtils.isEmpty(event.getSub()) && homepageFragment.getView() != null) {
                    homepageFragment.setCurrentPage(Integer.parseInt(event.getSub()));
                }
                break;
            case "部落":
                showTab(circleFragment);
                if (!MyUtils.isEmpty(event.getSub())) {
                    circleFragment.setCurrentPage(Integer.parseInt(event.getSub()));
                }
                break;
            case "消息":
                showTab(messageFragment);
                break;
            case "我的":
                showTab(mineFragment);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageNumsEvent(MessageNumsEvent event) {
        // This sticky event is not removed, so the last posted count is delivered again whenever
        // this screen registers.
        showMessageNum(event.getNum());
    }

    /**
     * A MiPush token registered while this screen is open sends the device record again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMiPushEvent(MiPushEvent event) {
        postPhoneInfo();
    }

    /**
     * 上传设备信息：设备id和友盟、小米推送token
     */
    private void postPhoneInfo() {
        try {
            // Missing tokens are sent as empty strings, the default passed to
            // SharePrefrenceUtils.get.
            Map<String, Object> map = new HashMap<>();
            map.put("equipment", DeviceIdUtil.getDeviceId(this));
            map.put("youmeng_token", SharePrefrenceUtils.get(this, "youmeng_token", ""));
            map.put("mipush_token", SharePrefrenceUtils.get(this, "mipush_token", ""));
            RetrofitManager.getInstance("https://test.api.service.example").create(HttpApis.class)
                    .postPhoneInfo(MyUtils.getParams(map), MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseHttpBean>() {
                        @Override
                        public void accept(BaseHttpBean bean) throws Exception {
                            // Success and failure are only logged; nothing on screen depends on
                            // this request.
                            LogUtils.showLog("equipment=" + bean.code);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LogUtils.showLog("result=error" + throwable.getMessage());
                        }
                    });
        } catch (JSONException e) {
            // MyUtils.getParams can throw JSONException while building the body; in that case the
            // upload is skipped.
            e.printStackTrace();
        }
    }

    private void showMessageNum(int num) {
        // 0 hides the badge, 7 shows "7" and 150 shows "99+". The text is set even when the badge
        // is hidden.
        tx_messageNum.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        tx_messageNum.setText(num > 99 ? "99+" : String.valueOf(num));
    }

    /**
     * 未读消息数
     */
    private void getMessageNum() {
        // Logged-out users get a hidden badge and no request.
        if (!MyUtils.isLogin()) {
            showMessageNum(0);
            return;
        }
        RetrofitManager.getInstance("https://test.api.service.example").create(HttpApis.class)
                .getMessageNum(Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomePageMessageHttpBean>() {
                    @Override
                    public void accept(HomePageMessageHttpBean bean) throws Exception {
                        // A non-zero code leaves the badge as it was.
                        if (bean.code == 0) {
                            showMessageNum(bean.data.count);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }
}
