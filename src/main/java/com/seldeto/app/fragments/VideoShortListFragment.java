package com.seldeto.app.fragments;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.dueeeke.videoplayer.player.VideoView;
import com.seldeto.app.R;
import com.seldeto.app.act.VideoListAct;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.events.PlayVideo;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Short-video tab: one VideoShortItemFragment per video in a vertical pager. A single shared
 * VideoView moves into the current page's container once that page has its signed play URL.
 */
public class VideoShortListFragment extends BaseFragment {

    @BindView(R.id.video_short_viewpager)
    ViewPager2 viewPager;

    private List<HomeRecommendBean.Data> list = new ArrayList<>();
    /**
     * The page fragment last created for each position; its playUrl and mPlayerContainer are read
     * when that position plays.
     */
    private Map<Integer, VideoShortItemFragment> pages = new HashMap<>();
    private HomeRecommendBean.Data data;
    private VideoView mVideoView;
    private int page = 1;
    // 是否有列表请求在进行中
    private boolean loading;
    // 当前播放的位置，-1表示没有
    private int mCurPos = -1;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The video the screen was opened with becomes the first page.
     */
    public VideoShortListFragment(HomeRecommendBean.Data data) {
        this.data = data;
        list.add(data);
    }

    public VideoShortListFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_video_short;
    }

    @Override
    public void loadData() {
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
            }
        }, 0);
        showContent();
        // Each page posts PlayVideo once its play URL is signed.
        EventBus.getDefault().register(this);
        mVideoView = new VideoView(mActivity);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                VideoShortItemFragment fragment = new VideoShortItemFragment(list.get(position));
                pages.put(position, fragment);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                startPlay(position);
                // Reaching the last page loads the next one.
                if (position == list.size() - 1 && !loading) {
                    page++;
                    getData();
                }
            }
        });
        getData();
    }

    /**
     * Plays the page at position once it has a play URL. The video starts only while the host shows
     * the short tab (index 0); otherwise it is attached and waits for onResume.
     */
    private void startPlay(int position) {
        VideoShortItemFragment fragment = pages.get(position);
        if (mCurPos == position || fragment == null || fragment.playUrl == null) return;
        mVideoView.release();
        MyUtils.removeViewFormParent(mVideoView);
        mVideoView.setUrl(fragment.playUrl);
        fragment.mPlayerContainer.addView(mVideoView, 0);
        mCurPos = position;
        if (((VideoListAct) mActivity).index == 0)
            mVideoView.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayVideo event) {
        startPlay(viewPager.getCurrentItem());
    }

    /**
     * Pauses the video when the host switches to the long-video tab. The host can call this before
     * this tab's view exists.
     */
    public void shopPlay() {
        if (mVideoView != null)
            mVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (((VideoListAct) mActivity).index == 0 && mCurPos != -1)
            mVideoView.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mVideoView.pause();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        mVideoView.release();
    }

    private void getData() {
        loading = true;
        disposables.add(RetrofitManager.getInstance("https://test.api.server.example").create(HttpApis.class)
                .getVideoList(0, 0, 1, page, 10, 0, 0, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomeRecommendBean>() {
                    @Override
                    public void accept(HomeRecommendBean bean) throws Exception {
                        loading = false;
                        if (bean.code == 0 && bean.data != null) {
                            for (HomeRecommendBean.Data t : bean.data) {
                                // The video the screen was opened with is already the first page.
                                if (data == null || t.id != data.id) {
                                    list.add(t);
                                }
                            }
                            viewPager.getAdapter().notifyDataSetChanged();
                        }
                        if (list.size() == 0)
                            showEmpty();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                        loading = false;
                        if (page > 1)
                            page--;
                        if (list.size() == 0)
                            showEmpty();
                    }
                }));
    }
}
