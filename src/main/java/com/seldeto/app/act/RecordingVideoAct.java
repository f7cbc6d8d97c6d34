/*
 * Runs a camera screen that records a short or long video with background-music and beauty panels,
 * or lets the user pick a local video instead, then passes the result on. initViews reads intent
 * extras, asks for storage, camera and audio permissions, builds the three-tab mode switcher and
 * calls setConfig, which creates the recorder, wires the panels and starts the back-camera
 * preview. The record button moves recordingType through idle, recording, paused and confirmed
 * states. The recorder's progress and completion callbacks update time and call post, which either
 * opens the upload screen or returns a result to the caller. onActivityResult handles the gallery
 * pick and the chosen music, and onDestroy tears the recorder down.
 */
package com.seldeto.app.act;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldeto.app.R;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.GlideEngine;
import com.seldeto.app.utils.ImgFileUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.CircularProgressView;
import com.seldeto.app.views.dialogs.MyCustomerDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.liteav.demo.beauty.Beauty;
import com.tencent.liteav.demo.beauty.model.ItemInfo;
import com.tencent.liteav.demo.beauty.model.TabInfo;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.qcloud.ugckit.UGCKit;
import com.tencent.qcloud.ugckit.module.effect.bgm.TCMusicActivity;
import com.tencent.qcloud.ugckit.module.mixrecord.CountDownTimerView;
import com.tencent.qcloud.ugckit.module.mixrecord.ICountDownTimerView;
import com.tencent.qcloud.ugckit.module.record.AudioFocusManager;
import com.tencent.qcloud.ugckit.module.record.MusicInfo;
import com.tencent.qcloud.ugckit.module.record.RecordMusicManager;
import com.tencent.qcloud.ugckit.module.record.RecordMusicPannel;
import com.tencent.qcloud.ugckit.module.record.interfaces.IRecordMusicPannel;
import com.tencent.qcloud.ugckit.module.record.interfaces.IVideoRecordKit;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import java.io.File;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * The activity is its own recorder listener, so setConfig registers this instance and onDestroy
 * detaches it again.
 */
public class RecordingVideoAct extends BaseActivity implements TXRecordCommon.ITXVideoRecordListener {

    @BindView(R.id.record_meun_layout)
    LinearLayout lin_meun;
    @BindView(R.id.record_progress_value)
    CircularProgressView progressView;
    @BindView(R.id.record_indicator)
    MagicIndicator indicator;
    @BindView(R.id.record_timer_view)
    CountDownTimerView timerView;
    @BindView(R.id.record_time_des)
    AppCompatTextView tx_time;
    @BindView(R.id.record_progress)
    RelativeLayout re_record;
    @BindView(R.id.record_delete)
    AppCompatTextView tx_delete;
    @BindView(R.id.record_sure)
    AppCompatTextView tx_sure;
    @BindView(R.id.record_music_pannel)
    RecordMusicPannel mRecordMusicPannel;
    @BindView(R.id.record_beauty_pannel)
    BeautyPanel beautyPanel;
    ///配置
    private int sortTime = 5 * 1000;
    /**
     * Maximum recording length in ms and the denominator of the progress ring; tab 0 sets it to
     * 300000 and tab 1 back to 30000. sortTime (5000 ms) is both the recorder's minimum duration
     * and the shortest time the confirm button accepts.
     */
    private int longTime = 30 * 1000;
    ///录制控制
    private int recordingType = 0;
    /**
     * True only between a start or resume and the next pause, so onRecordProgress ignores ticks
     * while paused. recordingType above is 0 idle, 1 recording, 2 paused and 3 confirmed; post
     * forwards a result only in states 1 or 3.
     */
    private boolean isRecording = false;
    /**
     * post reads this to choose between opening the upload screen and returning a result to the
     * caller.
     */
    private boolean isHomepage = false;//是否是个人主页进去的
    private boolean isFront = false;
    /**
     * Sent as the isLong extra. It is set by the tab choice or by a gallery video's duration, and
     * cleared when a long-mode take under 30 s is accepted as a short video.
     */
    private boolean isLongVideo = false;//是否是长视频
    /**
     * Only the gallery branch fills these two fields; recordings pass the recorder's own result
     * paths instead.
     */
    private String videoPath = "";
    private String coverPath = "";
    /**
     * Obtained in setConfig and set to null in onDestroy; the click handlers assume setConfig has
     * already run.
     */
    TXUGCRecord mTXCameraRecord;
    TXVideoEditer mTxVideoEditor;
    @BindView(R.id.record_videoview)
    TXCloudVideoView mVideoView;
    private IVideoRecordKit.OnMusicChooseListener mOnMusicListener;
    /**
     * The tab click handler acts on position: 0 is long mode, 1 is 30-second mode and 2 is the
     * gallery pick, so reordering this array changes behaviour.
     */
    private String[] CATES = {"拍长视频", "拍30秒", "本地上传"};
    /**
     * Forwarded as the type extra; only when it is 2 are aid and aTypeId read from the intent and
     * forwarded, otherwise both stay 0.
     */
    private int type = 0;
    private int animalId = 0;
    private int animalTypeId = 0;

    /**
     * Sets up in order: read extras, request permissions, build the tab bar, then start the
     * recorder through setConfig.
     */
    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
            }
        });
        // UGCKit is initialised with the application context before setConfig touches any recorder
        // or panel from it.
        UGCKit.init(MengChongApplication.getMyApplicationContext());
        setTopBgColor(R.color.black);
        toolbar.setVisibility(View.GONE);
        isHomepage = getIntent().getBooleanExtra("isHome", false);
        showContent();
        type = getIntent().getIntExtra("type", 0);
        if (type == 2) {
            animalId = getIntent().getIntExtra("aid", 0);
            animalTypeId = getIntent().getIntExtra("aTypeId", 0);
        }
        // The permission request is asynchronous, so setup carries on and setConfig starts the
        // preview without waiting; the answer arrives in onRequestPermissionsResult under the same
        // request code 10002.
        if (ContextCompat.checkSelfPermission(RecordingVideoAct.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(RecordingVideoAct.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(RecordingVideoAct.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(RecordingVideoAct.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // 申请授权
            ActivityCompat.requestPermissions(RecordingVideoAct.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 10002);
        }
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CATES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.white));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.appcolor));
                simplePagerTitleView.setText(CATES[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ///本地视频上传
                        if (index == 2) {
                            // Opens the gallery in single-select video mode; the pick comes back
                            // in onActivityResult under 10005, and the highlighted tab is left as
                            // it was.
                            PictureSelector.create(RecordingVideoAct.this).openGallery(PictureMimeType.ofVideo()).isCamera(false).loadImageEngine(GlideEngine.createGlideEngine()).selectionMode(PictureConfig.SINGLE).forResult(10005);
                            return;
                        }
                        // Tabs 0 and 1 differ only in maximum length, 300 * 1000 = 300000 ms
                        // versus 30000 ms, and the preview is restarted below so the new
                        // maxDuration takes effect.
                        if (index == 0) {
                            isLongVideo = true;
                            longTime = 300 * 1000;
                        } else if (index == 1) {
                            isLongVideo = false;
                            longTime = 30 * 1000;
                        }
                        indicator.onPageSelected(index);
                        indicator.onPageScrolled(index, 0.0f, 0);
                        // The restarted preview always uses the back camera, so isFront is reset
                        // to keep record_change toggling from the right side.
                        mTXCameraRecord.stopCameraPreview();
                        isFront = false;
                        TXRecordCommon.TXUGCSimpleConfig simpleConfig = new TXRecordCommon.TXUGCSimpleConfig();
                        simpleConfig.videoQuality = 0;
                        simpleConfig.isFront = false;
                        simpleConfig.minDuration = sortTime;
                        simpleConfig.maxDuration = longTime;
                        simpleConfig.touchFocus = false;
                        mTXCameraRecord.setVideoBitrate(500);
                        mTXCameraRecord.startCameraSimplePreview(simpleConfig, mVideoView);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(RecordingVideoAct.this, R.color.appcolor));
                indicator.setLineHeight(MyUtils.dip2px(4));
                indicator.setLineWidth(MyUtils.dip2px(28));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Tab 1 is highlighted at start to match the initial longTime of 30000 ms and isLongVideo
        // false.
        indicator.getNavigator().onPageSelected(1);
        // Runs last, after the views are bound, because it starts the preview inside mVideoView.
        setConfig();
    }


    /**
     * 配置
     */
    private void setConfig() {
        // The editor is created once; any existing recorder is stopped and dropped before a new
        // instance is taken and this activity registered as its listener.
        if (mTxVideoEditor == null)
            mTxVideoEditor = new TXVideoEditer(RecordingVideoAct.this);
        if (null != mTXCameraRecord) {
            mTXCameraRecord.release();
            mTXCameraRecord.stopCameraPreview();
            mTXCameraRecord = null;
        }
        mTXCameraRecord = TXUGCRecord.getInstance(getApplicationContext());
        mTXCameraRecord.setVideoRecordListener(this);
        // When the record_time countdown ends, a simulated click on the record button runs the
        // same start, pause or resume branch as a tap.
        timerView.setOnCountDownListener(new ICountDownTimerView.ICountDownListener() {
            @Override
            public void onCountDownComplete() {
                re_record.performClick();
            }
        });
        // The panel drives the recorder's own beauty manager, so this must follow getInstance
        // above.
        beautyPanel.setBeautyManager(mTXCameraRecord.getBeautyManager());
        beautyPanel.setOnBeautyListener(new BeautyPanel.OnBeautyListener() {
            @Override
            public void onTabChange(TabInfo tab, int tabIndex) {
                super.onTabChange(tab, tabIndex);
            }

            @Override
            public boolean onClose() {
                // Closing only hides the panel; record_beaultful shows it again.
                beautyPanel.setVisibility(View.GONE);
                return super.onClose();
            }

            @Override
            public boolean onClick(TabInfo tabInfo, int tabIndex, ItemInfo info, int itemIndex) {
                return super.onClick(tabInfo, tabIndex, info, itemIndex);
            }

            @Override
            public boolean onLevelChanged(TabInfo tabInfo, int tabIndex, ItemInfo info, int itemIndex, int level) {
                return super.onLevelChanged(tabInfo, tabIndex, info, itemIndex, level);
            }

        });
        beautyPanel.setOnFilterChangeListener(new Beauty.OnFilterChangeListener() {
            @Override
            public void onChanged(Bitmap filterBitmap, int position) {

            }
        });
        mRecordMusicPannel.setOnMusicChangeListener(new IRecordMusicPannel.MusicChangeListener() {
            /**
             *  用户改变音量
             */
            @Override
            public void onMusicVolumChanged(float volumePercent) {
                mTXCameraRecord.setBGMVolume(volumePercent);
            }

            /**
             *  用户选择了music的开始的和结束时间
             *
             * @param startPositionMs 音乐开始的毫秒值
             * @param endPositionMs 音乐结束的毫秒值
             */
            @Override
            public void onMusicTimeChanged(long startPositionMs, long endPositionMs) {
                // The new range is written into the shared MusicInfo held by RecordMusicManager,
                // then the preview restarts so the user hears the chosen segment.
                MusicInfo musicInfo = RecordMusicManager.getInstance().getMusicInfo();
                musicInfo.startTime = startPositionMs;
                musicInfo.endTime = endPositionMs;
                RecordMusicManager.getInstance().startPreviewMusic();
            }

            /**
             *  用户点击更换音乐按钮
             */
            @Override
            public void onMusicReplace() {
                Intent intent = new Intent(RecordingVideoAct.this, TCMusicActivity.class);
                // Request code 1 routes the chosen track to the music branch of onActivityResult.
                startActivityForResult(intent, 1);
            }

            /**
             * 用户点击删除当前音乐。
             */
            @Override
            public void onMusicDelete() {
                MyCustomerDialog customerDialog = new MyCustomerDialog(RecordingVideoAct.this);
                customerDialog.initDate("提示", "确定清除已添加的背景音乐？");
                customerDialog.initListener("确定清除", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        customerDialog.dismiss();
                        // The music is cleared and the panel hidden only on confirm; cancel just
                        // closes the dialog.
                        RecordMusicManager.getInstance().deleteMusic();
                        mRecordMusicPannel.setVisibility(View.GONE);
                    }
                }, "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        customerDialog.dismiss();
                    }
                });
                customerDialog.show();
            }

            /**
             *  用户点击确认按钮
             */
            @Override
            public void onMusicSelect() {
                // Confirming brings back the tab bar and menu that the panel covered and stops
                // preview playback.
                indicator.setVisibility(View.VISIBLE);
                lin_meun.setVisibility(View.VISIBLE);
                mRecordMusicPannel.setVisibility(View.GONE);
                RecordMusicManager.getInstance().stopPreviewMusic();
            }
        });
        ///开启摄像头
        TXRecordCommon.TXUGCSimpleConfig simpleConfig = new TXRecordCommon.TXUGCSimpleConfig();
        // Same settings as the tab click handler: quality 0, back camera, minimum sortTime,
        // maximum longTime, bitrate 500; keep both places in step when changing either.
        simpleConfig.videoQuality = 0;
        simpleConfig.isFront = false;
        simpleConfig.minDuration = sortTime;
        simpleConfig.maxDuration = longTime;
        simpleConfig.touchFocus = false;
        mTXCameraRecord.setVideoBitrate(500);
        mTXCameraRecord.startCameraSimplePreview(simpleConfig, mVideoView);
    }

    /**
     * One Butter Knife handler for every button; the record_progress branch is the recording state
     * machine.
     */
    @OnClick({R.id.record_back,
            R.id.record_progress,
            R.id.record_change,
            R.id.record_delete,
            R.id.record_music,
            R.id.record_sure,
            R.id.record_beaultful,
            R.id.record_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.record_time:
                // Starts a 3-step countdown whose completion is handled by the listener set in
                // setConfig.
                timerView.countDownAnimation(3);
                break;
            case R.id.record_back:
                finish();
                break;
            case R.id.record_beaultful:
                beautyPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.record_music:
                // If a track is already chosen, the panel opens to edit it; otherwise the music
                // picker opens first.
                if (RecordMusicManager.getInstance().isChooseMusic()) {
                    mRecordMusicPannel.setVisibility(View.VISIBLE);
                } else {
                    Intent intent = new Intent(RecordingVideoAct.this, TCMusicActivity.class);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.record_change:
                // Flips and applies the camera side; a tab change resets it to the back camera.
                isFront = !isFront;
                mTXCameraRecord.switchCamera(isFront);
                break;
            case R.id.record_delete:
                // State goes to 0 before stopRecord, so when completion is reported post finds
                // state 0 and does nothing; all recorded parts are then deleted and the ring
                // cleared.
                recordingType = 0;
                progressView.setProgress(0);
                mTXCameraRecord.stopRecord();
                mTXCameraRecord.getPartsManager().deleteAllParts();
                indicator.setVisibility(View.VISIBLE);
                lin_meun.setVisibility(View.VISIBLE);
                tx_delete.setVisibility(View.GONE);
                tx_sure.setVisibility(View.GONE);
                tx_time.setVisibility(View.GONE);
                break;
            case R.id.record_sure:
                // Rejects a confirm when the last reported time is under sortTime; for example
                // 4000 ms < 5000 ms shows a toast and leaves the recording paused.
                if (time < sortTime) {
                    ToastUtils.showCenter("拍摄时间过短");
                    return;
                }
                // State 3 marks a deliberate finish, so when the recorder reports completion,
                // onRecordComplete goes on to post.
                recordingType = 3;
                mTXCameraRecord.stopRecord();
                indicator.setVisibility(View.VISIBLE);
                lin_meun.setVisibility(View.VISIBLE);
                tx_delete.setVisibility(View.GONE);
                tx_sure.setVisibility(View.GONE);
                break;
            case R.id.record_progress:
                // From idle the watermark is set and recording starts; if startRecord does not
                // return START_RECORD_OK, state and views stay unchanged.
                if (recordingType == 0) {
                    TXVideoEditConstants.TXRect txRect = new TXVideoEditConstants.TXRect();
                    txRect.x = 0.7f;
                    txRect.y = 0.05f;
                    txRect.width = 0.25f;
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_recording);
                    mTXCameraRecord.setWatermark(bmp, txRect);

                    int result = mTXCameraRecord.startRecord();
                    if (result != TXRecordCommon.START_RECORD_OK) {
                        return;
                    }
                    tx_time.setVisibility(View.VISIBLE);
                    recordingType = 1;
                    isRecording = true;
                    indicator.setVisibility(View.GONE);
                    lin_meun.setVisibility(View.GONE);
                } else if (recordingType == 2) {
                    recordingType = 1;
                    isRecording = true;
                    mTXCameraRecord.resumeRecord();
                    lin_meun.setVisibility(View.GONE);
                    tx_delete.setVisibility(View.GONE);
                    tx_sure.setVisibility(View.GONE);
                } else {
                    recordingType = 2;
                    isRecording = false;
                    mTXCameraRecord.pauseRecord();
                    lin_meun.setVisibility(View.VISIBLE);
                    tx_delete.setVisibility(View.VISIBLE);
                    tx_sure.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    /**
     * 发布
     *
     * @param txRecordResult 结果
     */
    private void post(TXRecordCommon.TXRecordResult txRecordResult) {
        // Acts only in states 1 and 3, where 1 covers completion reported while still recording,
        // without a confirm tap. Entry from the homepage opens the upload screen with the animal
        // extras; otherwise the paths, length flag and time go back to the caller under result
        // code 10008.
        if (recordingType == 3 || recordingType == 1) {
            if (isHomepage)
                startActivity(new Intent(RecordingVideoAct.this, UpLoadPostAct.class).putExtra("videoPath", txRecordResult.videoPath).putExtra("coverPath", txRecordResult.coverPath).putExtra("isLong", isLongVideo).putExtra("type", type).putExtra("aid", animalId).putExtra("aTypeId", animalTypeId).putExtra("duration", time));
            else
                setResult(10008, new Intent().putExtra("videoPath", txRecordResult.videoPath).putExtra("coverPath", txRecordResult.coverPath).putExtra("isLong", isLongVideo).putExtra("duration", time));
            // Finishes in both branches, after which onDestroy releases the recorder.
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown runs only if setConfig created a recorder. The listener is cleared before
        // release so this activity stops receiving recorder callbacks, and recorded parts, chosen
        // music and audio focus are all dropped.
        if (null != mTXCameraRecord) {
            mTXCameraRecord.stopBGM();
            mTXCameraRecord.stopCameraPreview();
            mTXCameraRecord.setVideoRecordListener(null);
            mTXCameraRecord.getPartsManager().deleteAllParts();
            mTXCameraRecord.release();
            mTXCameraRecord = null;
            RecordMusicManager.getInstance().deleteMusic();
            AudioFocusManager.getInstance().abandonAudioFocus();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_record_video;
    }

    /**
     * Last progress value in ms while recording; read by the confirm check, the long-video prompt
     * and the duration extra.
     */
    private long time = 0;

    @Override
    public void onRecordProgress(long milliSecond) {
        if (isRecording) {
            time = milliSecond;
            tx_time.setText(MyUtils.longToTime(time / 1000));
            // Percent of longTime: 15000 ms of 30000 gives 50, while the same 15000 ms in long
            // mode (300000) gives 5. The text shows whole seconds from time / 1000.
            progressView.setProgress((int) (milliSecond * 100 / longTime));
        }
    }

    @Override
    public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
        // A negative retCode counts as failure and is shown with the recorder's message.
        if (result.retCode >= 0) {
            ///需要提示时长
            if ((recordingType == 3 || recordingType == 1) && isLongVideo && time < 30 * 1000) {
                MyCustomerDialog dialog = new MyCustomerDialog(RecordingVideoAct.this);
                dialog.initDate("提示", "拍摄时长未超过30秒，将以小视频发布，确定继续发布？");
                dialog.initListener("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        isLongVideo = false;
                        post(result);
                        dialog.dismiss();
                    }
                }, "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else
                post(result);
        } else {
            ToastUtils.show("录制失败：" + result.descMsg);
        }
    }

    @Override
    public void onRecordEvent(int i, Bundle bundle) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 10002:
                // Shows one toast per denied permission, so two denials give two toasts; nothing
                // else is retried.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                        ToastUtils.show("权限不足将无法正常录制");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ///选择完本地视频后
        if (resultCode == RESULT_OK && requestCode == 10005 && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            if (selectList.size() > 0) {
                for (LocalMedia localMedia : selectList) {
                    String path;
                    // A different path accessor of the picker's result is used on API 29 and
                    // above.
                    if (Build.VERSION.SDK_INT >= 29) {
                        path = localMedia.getAndroidQToPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    // Only .mp4, .mpeg4 and .3gp files are taken; the first match is used and the
                    // loop stops, and if none match nothing happens and the screen stays open.
                    if (path.endsWith(".mp4") || path.endsWith(".mpeg4") || path.toString().endsWith(".3gp")) {
                        TXVideoEditConstants.TXVideoInfo videoInfo = TXVideoInfoReader.getInstance(RecordingVideoAct.this).getVideoFileInfo(path);
                        // The cover file name carries the current time in ms, so repeated picks
                        // write separate files.
                        String savePath = getExternalFilesDir("").getAbsolutePath() + File.separator + "Upload" + System.currentTimeMillis() + ".jpeg";
                        videoPath = path;
                        // A file longer than 30000 ms counts as long, e.g. 45000 ms; exactly 30000
                        // ms stays short.
                        if (videoInfo.duration > 30 * 1000)
                            isLongVideo = true;
                        else
                            isLongVideo = false;
                        // The cover frame read from the file is saved as a JPEG for the upload
                        // screen. Unlike post(), no duration extra is sent.
                        // saveBitmapFile returns null when the save fails; the path is passed on as before.
                        ImgFileUtils.saveBitmapFile(videoInfo.coverImage, savePath);
                        coverPath = savePath;
                        // Always opens the upload screen, whatever isHomepage says, unlike post.
                        startActivity(new Intent(RecordingVideoAct.this, UpLoadPostAct.class).putExtra("videoPath", videoPath).putExtra("coverPath", coverPath).putExtra("isLong", isLongVideo).putExtra("type", type).putExtra("aid", animalId).putExtra("aTypeId", animalTypeId));
                        finish();
                        break;
                    }
                }
            }
        } else if (requestCode == 1 && data != null) {
            // bgm_position falls back to -1 when absent. The track is set on the recorder and
            // stored in RecordMusicManager, which the record_music button checks later, then the
            // panel opens and preview playback starts.
            MusicInfo musicInfo = new MusicInfo();
            musicInfo.path = data.getStringExtra("bgm_path");
            musicInfo.name = data.getStringExtra("bgm_name");
            musicInfo.position = data.getIntExtra("bgm_position", -1);
            mTXCameraRecord.setBGM(musicInfo.path);
            RecordMusicManager.getInstance().setRecordMusicInfo(musicInfo);
            mRecordMusicPannel.setMusicInfo(musicInfo);
            mRecordMusicPannel.setVisibility(View.VISIBLE);
            RecordMusicManager.getInstance().startPreviewMusic();
        }
    }
}
