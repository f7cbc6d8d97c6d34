/*
 * Shows a list of long videos with pull-to-refresh and load-more, playing one video at a time in a
 * row whose player area is fully on screen. One VideoView with its controller is built once and
 * moved between rows' player containers; mCurPos names the playing row, and -1 means none. The
 * data constructor either seeds the list with its item or, for a forwarded item, fetches the post
 * detail first and requests the list afterwards. getData merges each page so that the seeded item
 * stays first. Row clicks share, like, play or open a detail screen. List and detail requests are
 * held in disposables and cleared in onDestroyView.
 */
package com.seldeto.app.fragments;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.act.LongVideoDetailAct;
import com.seldeto.app.act.SharePostAct;
import com.seldeto.app.act.VideoListAct;
import com.seldeto.app.adapters.VideoLongAdapter;
import com.seldeto.app.base.BaseFragment;
import com.seldeto.app.events.RefreshEvent;
import com.seldeto.app.httptools.GetVideoSignTools;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.HomeRecommendBean;
import com.seldeto.app.models.PostDetailHttpBean;
import com.seldeto.app.models.ZanHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.vidoeview.CompleteView;
import com.seldeto.app.views.vidoeview.ErrorView;
import com.seldeto.app.views.vidoeview.GestureView;
import com.seldeto.app.views.vidoeview.StandardVideoController;
import com.seldeto.app.views.vidoeview.VodControlView;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.dueeeke.videoplayer.util.L;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class VideoLongListFragment extends BaseFragment {

    @BindView(R.id.video_long_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.video_long_recycler)
    RecyclerView recyclerView;

    private VideoLongAdapter adapter;
    /**
     * 1-based page for getVideoList. onRefresh resets it to 1, onLoadMore adds one, and a failed
     * load-more steps it back.
     */
    private int page = 1;

    private VideoView mVideoView;
    protected StandardVideoController mController;
    protected ErrorView mErrorView;
    protected CompleteView mCompleteView;

    private int lastPosition = -1;
    /**
     * Adapter position of the row that holds the playing VideoView, or -1. startPlay sets it only
     * once the sign arrives; releaseVideoView and the IDLE listener reset it.
     */
    protected int mCurPos = -1;
    /**
     * Starts at -1 because field initializers run in order, and takes mCurPos's value whenever the
     * player goes idle.
     */
    protected int mLastPos = mCurPos;

    /**
     * True when the constructor started getPostData; initViews then skips its own getData, because
     * getPostData calls getData itself.
     */
    private boolean isGetDetail = false;
    /**
     * The item this fragment was opened for. It is replaced by the fetched detail for forwarded
     * items and stays null with the no-arg constructor. getData uses its id to keep that item
     * first.
     */
    HomeRecommendBean.Data data;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public VideoLongListFragment(HomeRecommendBean.Data data) {
        this.data = data;
        // The adapter is built in the constructor so the list can be seeded before any view
        // exists.
        adapter = new VideoLongAdapter();
        if (data.isForward != 1) {
            adapter.getData().add(data);
        } else {
            isGetDetail = true;
            getPostData();
        }
    }

    public VideoLongListFragment() {
        // With data null, getData appends every page with no special first item.
        adapter = new VideoLongAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_video_long;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Stops the shared player, leaves full screen, forces portrait and marks no row as playing.
     * startPlay detaches the view from its old parent before adding it to a new row.
     */
    private void releaseVideoView() {
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }

    /**
     * Builds the single player shared by all rows, with error, completion, playback-control and
     * gesture components added once, and turns off the controller's orientation handling.
     */
    protected void initVideoView() {
        mVideoView = new VideoView(mActivity);
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // On returning to idle, the player is detached from its row and mCurPos becomes
                // -1, so a later startPlay for any row, the same one included, goes ahead.
                if (playState == VideoView.STATE_IDLE) {
                    MyUtils.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        mController = new StandardVideoController(mActivity);
        mErrorView = new ErrorView(mActivity);
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(mActivity);
        mController.addControlComponent(mCompleteView);
        mController.addControlComponent(new VodControlView(mActivity));
        mController.addControlComponent(new GestureView(mActivity));
        mController.setEnableOrientation(false);
        mVideoView.setVideoController(mController);
    }

    protected void startPlay(int position) {
        // Asking for the row that is already playing does nothing; any other request first
        // releases the current row.
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }

        // The item at this position needs at least one videosArr entry (pVideosArr when forwarded),
        // or get(0) throws. The play URL is usable only after its sign arrives asynchronously.
        HomeRecommendBean.Data item = adapter.getData().get(position);
        String videoUrl = (item.isForward == 1 ? item.pVideosArr : item.videosArr).get(0).url;
        // The callback runs later, and mCurPos changes only inside it.
        GetVideoSignTools.getVideoPlaySign(videoUrl, new GetVideoSignTools.GetSignCallBack() {
            @Override
            public void onVideoResult(String sign) {
                // The sign becomes the whole query string after a "?".
                mVideoView.setUrl(videoUrl + "?" + sign);

                View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
                // If the row has scrolled out of the layout before the sign arrives,
                // findViewByPosition gives null and nothing plays; mCurPos keeps its earlier
                // value.
                if (itemView == null) return;
                mController.addControlComponent((IControlComponent) itemView.findViewById(R.id.prepare_view), true);
                MyUtils.removeViewFormParent(mVideoView);
                FrameLayout playerContainer = itemView.findViewById(R.id.player_container);
                // Index 0 puts the player beneath the container's other children.
                playerContainer.addView(mVideoView, 0);
                VideoViewManager.instance().add(mVideoView, "list");

                // The host must be a VideoListAct, or the cast throws ClassCastException. Playback
                // starts only while its index is 1, but mCurPos is set either way.
                if (((VideoListAct) mActivity).index == 1)
                    mVideoView.start();
                mCurPos = position;
            }

            @Override
            public void onPicResult(QCloudCredentialProvider cloudCredentialProvider) {

            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
        // Paused here; onResume starts it again.
        mVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        loadData();

        // After 100 ms, play resumes only if a row is current and the host's index is 1. The
        // loadData call just before does nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (((VideoListAct) mActivity).index == 1)
                    if (mVideoView != null && mCurPos != -1)
                        mVideoView.start();
            }
        }, 100);
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
            }
        }, 0);
        showContent();

        recyclerView.setAdapter(adapter);

        initVideoView();

        // When scrolling stops, the first child whose player container is fully visible starts
        // playing.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView);
                }
            }

            private void autoPlayVideo(RecyclerView recyclerView) {

                if (recyclerView == null) return;
                //遍历子view
                int count = recyclerView.getChildCount();
                L.d("ChildCount:" + count);
                for (int i = 0; i < count; i++) {
                    View childAt = recyclerView.getChildAt(i);
                    if (childAt != null) {
                        Rect rect = new Rect();
                        childAt.findViewById(R.id.player_container).getLocalVisibleRect(rect);
                        int videoItemHeight = childAt.findViewById(R.id.player_container).getHeight();

                        // Full visibility means the visible rect spans the container's whole
                        // height. For example, a 300 px container with its top 40 px clipped gives
                        // rect 40..300 and is skipped, while an unclipped one gives 0..300 and
                        // plays.
                        if (rect.top == 0 && rect.bottom == videoItemHeight) {
                            // 启动视频播放
                            startPlay((int) childAt.getTag());
                            return;
                        }
                    }
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_video_long_share_num:
                        sharePost(VideoLongListFragment.this.adapter.getItem(position));
                        break;
                    case R.id.item_video_long_zan_num:
                        // The like request uses the clicked row's type, id and sourceId.
                        postZan(VideoLongListFragment.this.adapter.getData().get(position).type, VideoLongListFragment.this.adapter.getData().get(position).id, VideoLongListFragment.this.adapter.getData().get(position).sourceId, position);
                        break;
                    case R.id.player_container:
                        startPlay(position);
                        break;
                    case R.id.item_video_long_layout:
                        // progress is the shared player's current position, even when the playing
                        // row is not the clicked one.
                        startActivity(new Intent(mActivity, LongVideoDetailAct.class)
                                .putExtra("id", VideoLongListFragment.this.adapter.getData().get(position).id)
                                .putExtra("sourceId", VideoLongListFragment.this.adapter.getData().get(position).sourceId)
                                .putExtra("type", VideoLongListFragment.this.adapter.getData().get(position).type)
                                .putExtra("videoUrl", ((VideoLongListFragment.this.adapter.getData().get(position).isForward == 1) ?
                                        VideoLongListFragment.this.adapter.getData().get(position).pVideosArr : VideoLongListFragment.this.adapter.getData().get(position).videosArr).get(0).url)
                                .putExtra("videoImg", ((VideoLongListFragment.this.adapter.getData().get(position).isForward == 1) ?
                                        VideoLongListFragment.this.adapter.getData().get(position).pVideosArr : VideoLongListFragment.this.adapter.getData().get(position).videosArr).get(0).picUrl)
                                .putExtra("progress", mVideoView.getCurrentPosition())
                        );
                        break;
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // The list is emptied before the request, so for a fragment with data, the merge
                // in getData finds the matching item on page 1 and puts it back at the top.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });

        // In the forwarded case, getPostData calls getData once the detail request ends.
        if (!isGetDetail)
            getData();

    }

    private void getData() {
        // Requests 10 items per page.
        disposables.add(RetrofitManager.getInstance("https://test.api.server.example").create(HttpApis.class)
                .getVideoList(0, 0, 2, page, 10, 0, 0, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomeRecommendBean>() {
                    @Override
                    public void accept(HomeRecommendBean bean) throws Exception {
                        if (bean.code == 0) {
                            if (bean.data != null && bean.data.size() > 0) {
                                // 转发地址添加到第一个位置，并删除原先列表中的对应数据
                                if (data != null && data.videosArr != null) {
                                    // The item matching data.id is appended ahead of the rest of
                                    // this page when the list is empty, and otherwise only dropped
                                    // from the page. Breaking right after remove keeps the for-each
                                    // from throwing ConcurrentModificationException.
                                    for (HomeRecommendBean.Data t : bean.data) {
                                        if (t.id == data.id) {
                                            if (adapter.getData().isEmpty())
                                                adapter.getData().add(t);
                                            bean.data.remove(t);
                                            break;
                                        }
                                    }
                                }
                                // For example, if the list holds seeded item 7 and page 1 returns
                                // 5, 7, 9, item 7 is dropped and the list becomes 7, 5, 9. After a
                                // refresh has emptied the list, 7 is added first and the order
                                // comes out the same.
                                adapter.getData().addAll(bean.data);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // refreshLayout is null once the binding has been cleared, so it is
                        // checked before finishing whichever spinner is running.
                        if (refreshLayout != null) {
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }

                        // Runs after first-page responses only, so load-more keeps the current
                        // row. If row 0 is already playing, startPlay returns at once; otherwise
                        // playback switches back to row 0.
                        if (page == 1 && adapter.getData().size() > 0){
                            startPlay(0);
                        }

                        // The content state is shown after the first response that comes back.
                        if (!isShowContent())
                            showContent();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showError();
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        } else {
                            // A failed load-more undoes its page++. For example, if page 3 fails,
                            // page drops back to 2, and the next load-more asks for page 3 again.
                            if (page > 1) page--;
                            refreshLayout.finishLoadMore();
                        }
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                }));
    }

    /**
     * Fetches the forwarded item's detail using its pId, sourceId and pType. On success, the
     * detail becomes data and the first row before getData runs. On a thrown error, getData still
     * runs, without that row.
     */
    private void getPostData() {
        disposables.add(RetrofitManager.getInstance("https://test.api.server.example").create(HttpApis.class)
                .getPostDetail(data.pId, data.sourceId, data.pType, Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PostDetailHttpBean>() {
                    @Override
                    public void accept(PostDetailHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            // From here on, getData's merge matches on the detail's id rather than
                            // on the forwarded wrapper's id.
                            data = bean.data;
                            adapter.getData().add(bean.data);
                            getData();
                        } else {
                            ToastUtils.show(bean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                        getData();
                    }
                }));
    }


    /**
     * Takes the cover and video flag from the p-prefixed fields for forwarded items, and from the
     * item's own fields otherwise. The cover is the first video's picUrl, or failing that the
     * first picture's thumbnail, or "". The content is the title, or the description when the
     * title is empty.
     */
    private void sharePost(HomeRecommendBean.Data data) {
        boolean isVideo = false;
        String pic = "";

        if (data.isForward == 1) {
            isVideo = data.pVideosArr != null && data.pVideosArr.size() > 0;
            if (!isVideo)
                pic = (data.pPics != null && data.pPics.size() > 0) ? data.pPics.get(0).urlThumb : "";
            else pic = data.pVideosArr.get(0).picUrl;
        } else {
            isVideo = data.videosArr != null && data.videosArr.size() > 0;
            if (!isVideo)
                pic = (data.pics != null && data.pics.size() > 0) ? data.pics.get(0).urlThumb : "";
            else pic = data.videosArr.get(0).picUrl;
        }

        startActivity(new Intent(mActivity, SharePostAct.class)
                .putExtra("pid", data.id)
                .putExtra("type", data.type)
                .putExtra("aId", data.animalId)
                .putExtra("aTypeId", data.animalTypeId)
                .putExtra("name", data.username)
                .putExtra("content", data.isForward == 1 ? MyUtils.isEmpty(data.pTitle) ? data.pDesc : data.pTitle : MyUtils.isEmpty(data.title) ? data.desc : data.title)
                .putExtra("pic", pic)
                .putExtra("video", isVideo)
                .putExtra("pSourceId", data.sourceId)
        );
    }

    public void postZan(int type, int tid, int sourceId, int position) {
        // The item is captured before the request, so the reply updates that object even if the
        // list changes in the meantime.
        final HomeRecommendBean.Data item = adapter.getData().get(position);
        RetrofitManager.getInstance("https://test.api.server.example").create(HttpApis.class)
                .postZan(Integer.parseInt(MyUtils.getUserId()), tid, type, sourceId, MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZanHttpBean>() {
                    @Override
                    public void accept(ZanHttpBean zanHttpBean) throws Exception {
                        if (zanHttpBean.code == 0) {
                            // Status 1 means the item is now liked. For example, a recommendAdd of
                            // 12 becomes 13 with isLike 1, and any other status lowers it by one
                            // and sets isLike 0. A short toast is shown in both cases.
                            if (zanHttpBean.data.status == 1) {
                                item.isLike = 1;
                                item.recommendAdd++;
                                ToastUtils.showCenterShort("被您点赞真开心");
                            } else {
                                item.isLike = 0;
                                item.recommendAdd--;
                                ToastUtils.showCenterShort("已取消");
                            }
                            // Posts a sticky RefreshEvent with the item id, the new status and the
                            // updated count.
                            EventBus.getDefault().postSticky(new RefreshEvent("zan", "" + tid, zanHttpBean.data.status, item.recommendAdd));
                            VideoLongListFragment.this.adapter.notifyDataSetChanged();
                        } else {
                            // A null msg is shown as an empty toast.
                            ToastUtils.show(zanHttpBean.msg == null ? "" : zanHttpBean.msg);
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
