/*
 * Publishes a post made of text, @ mentions, emojis, pictures or one video. It becomes a forum
 * post when started with a "type" extra, and a feed post with an optional followed tribe
 * otherwise. Every upload goes through upLoadFile, and each result comes back on one shared
 * ImageEvent channel. onMessageEvent uses videoStep to tell video results from picture results.
 * Tapping publish uploads the pictures one at a time through upLoad and onMessageEvent, collects
 * them in pics, then calls postPost. isCancel, set on back, makes all later results be dropped.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldeto.app.R;
import com.seldeto.app.adapters.UplaodAlbumAdapter;
import com.seldeto.app.adapters.UplaodPostCircleListAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.emojiclasses.EmotionMainFragment;
import com.seldeto.app.events.ImageEvent;
import com.seldeto.app.events.PostEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.AtFollowListBean;
import com.seldeto.app.models.FollowCircleListBean;
import com.seldeto.app.models.UpLoadAlbumHttpBean;
import com.seldeto.app.models.UpLoadPicInfo;
import com.seldeto.app.models.UpLoadVideoInfo;
import com.seldeto.app.models.UploadAlbumPicModel;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.GlideEngine;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.ImgFileUtils;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.AtMeEditText;
import com.seldeto.app.views.dialogs.MyLoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * 发动态：文字、@、表情、图片或视频，选一个关注的部落。带 "type"(版块类型) 和 "fid" 打开时是往论坛版块发帖，
 * 这时显示标题、不选部落。RecordingVideoAct 传入的视频一打开就开始上传（先封面后视频），图片在点发布时逐张上传。
 */
public class UpLoadPostAct extends BaseActivity {
    @BindView(R.id.upload_post_category_des)
    AppCompatTextView tx_category_des;
    @BindView(R.id.upload_post_content)
    AtMeEditText edit_content;
    @BindView(R.id.upload_post_title)
    AppCompatEditText edit_title;
    @BindView(R.id.upload_post_title_des)
    AppCompatTextView tx_title;
    @BindView(R.id.upload_post_title_line)
    View line_title;
    @BindView(R.id.upload_post_emoji)
    AppCompatImageView img_emoji;
    @BindView(R.id.upload_post_emoji_layout)
    ShadowLayout shadowLayout;
    @BindView(R.id.upload_post_piclist)
    RecyclerView recyclerView;
    @BindView(R.id.upload_post_circle_list)
    RecyclerView recyclerView_circle;
    @BindView(R.id.upload_post_video_layout)
    ConstraintLayout con_video;
    @BindView(R.id.upload_post_video_img)
    AppCompatImageView img_video;
    @BindView(R.id.upload_post_video_progress)
    ContentLoadingProgressBar progressBar;
    @BindView(R.id.upload_post_video_des)
    AppCompatTextView tx_progress;
    /**
     * Picked pictures, at most nine; the add button is a footer, so it is not part of getData.
     */
    private UplaodAlbumAdapter adapter;
    private UplaodPostCircleListAdapter adapter_circle;
    private EmotionMainFragment emotionMainFragment;
    private MyLoadingDialog dialog;
    private boolean isEmoji = false;
    private String type;//版块类型 sub/forum，为空时是发动态
    /**
     * Forum section id; only sent when greater than 0.
     */
    private int fid = 0;
    /**
     * Chosen tribe, 0 for none; it can be preset from the "aid" extra or changed by tapping the
     * tribe list.
     */
    private int animalId = 0;
    private int animalTypeId = 0;
    /**
     * videoPath stays null when there is no video; deleting the video sets it back to null.
     */
    private String videoPath, coverPath;
    /**
     * Sent as video kind 2 when true and 1 otherwise.
     */
    private boolean isLong = false;
    private long duration = 0;
    /**
     * 0 no video upload running, 1 the cover is going up, 2 the video file, 3 both are done.
     */
    private int videoStep = 0;
    /**
     * Cover URL from the first upload step, used to build videoInfo after the video file finishes.
     */
    private String coverUrl = "";
    /**
     * Set only once both the cover and the video have uploaded; sent as "videos" when not null.
     */
    private UpLoadVideoInfo videoInfo;
    private int upLoadPicId = 0;//当前正在上传的图片
    /**
     * Uploaded picture results, index-aligned with adapter data; cleared on every publish tap.
     */
    private ArrayList<UpLoadPicInfo> pics = new ArrayList<>();
    /**
     * Set by the back press so onMessageEvent ignores results that arrive after leaving.
     */
    boolean isCancel = false;

    @Override
    protected int getLayoutId() {
        return R.layout.act_upload_post;
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
            }
        });
        EventBus.getDefault().register(this);
        dialog = new MyLoadingDialog(this);
        setTitle("发动态");
        setLeftText("取消");
        setRightBGText("发布");
        setRightBGDrawable(R.drawable.bg_appcolor_50);
        goneBack();
        showContent();
        setLeftTextViewClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setRightBGTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A publish or picture upload is already running.
                if (dialog.isShowing())
                    return;
                // A post needs text, a picture or a video; the title is not checked, even for a
                // forum post.
                if (edit_content.getText().length() <= 0 && adapter.getData().size() <= 0 && videoPath == null) {
                    ToastUtils.show("请输入内容");
                    return;
                }
                // Step 0 after a failed video upload lets publishing go ahead without a video,
                // since videoInfo is still null.
                if (videoStep == 1 || videoStep == 2) {
                    ToastUtils.show("视频上传中，请稍后发布");
                    return;
                }
                isCancel = false;
                dialog.show();
                upLoadPicId = 0;
                // Each tap uploads every picture again from the first, so a failed round can
                // simply be retried.
                pics.clear();
                upLoad();
            }
        });
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // Missing extras default to 0, null or false.
        fid = intent.getIntExtra("fid", 0);
        animalId = intent.getIntExtra("aid", 0);
        animalTypeId = intent.getIntExtra("aTypeId", 0);
        videoPath = intent.getStringExtra("videoPath");
        coverPath = intent.getStringExtra("coverPath");
        isLong = intent.getBooleanExtra("isLong", false);
        duration = intent.getLongExtra("duration", 0);
        // 版块发帖有标题，不选部落；动态反之
        int forum = type == null ? View.GONE : View.VISIBLE;
        edit_title.setVisibility(forum);
        tx_title.setVisibility(forum);
        line_title.setVisibility(forum);
        tx_category_des.setVisibility(type == null ? View.VISIBLE : View.GONE);
        recyclerView_circle.setVisibility(type == null ? View.VISIBLE : View.GONE);

        adapter = new UplaodAlbumAdapter();
        recyclerView.setAdapter(adapter);
        ImageView add = new ImageView(this);
        add.setImageResource(R.mipmap.upload_album_jia);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pictures are blocked while a video is attached. Example: with 4 pictures already
                // picked, the picker allows 5 more.
                if (videoPath != null || adapter.getData().size() >= 9)
                    return;
                PictureSelector.create(UpLoadPostAct.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(9 - adapter.getData().size())
                        .imageSpanCount(4)
                        .selectionMode(2)
                        .isCamera(true)
                        .forResult(10005);
            }
        });
        // As a footer, the add button stays out of getData, so positions and counts refer only to
        // pictures.
        adapter.addFooterView(add);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.item_upload_album_delete) {
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.item_upload_album_pic) {
                    // Every entry in imageViews is the tapped view; the viewer gets all picture
                    // URIs and the tapped position.
                    String[] images = new String[adapter.getData().size()];
                    ImageView[] imageViews = new ImageView[images.length];
                    for (int j = 0; j < images.length; j++) {
                        images[j] = adapter.getData().get(j).uri.toString();
                        imageViews[j] = (ImageView) view;
                    }
                    ImageShowAct.startImageActivity(UpLoadPostAct.this, imageViews, images, position);
                }
            }
        });

        adapter_circle = new UplaodPostCircleListAdapter();
        recyclerView_circle.setAdapter(adapter_circle);
        adapter_circle.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // 单选，再点一次取消
                FollowCircleListBean.Data item = adapter_circle.getData().get(position);
                boolean select = !item.isSelect;
                for (FollowCircleListBean.Data data : adapter_circle.getData()) {
                    data.isSelect = false;
                }
                item.isSelect = select;
                // Deselecting resets both ids to 0, so the post carries no tribe.
                animalId = select ? item.id : 0;
                animalTypeId = select ? item.animalTypeId : 0;
                adapter_circle.notifyDataSetChanged();
            }
        });
        // Only feed posts show the tribe list, so only they fetch it.
        if (type == null)
            getCircleList();

        edit_content.setOnAtInputListener(new AtMeEditText.OnAtInputListener() {
            @Override
            public void OnAtCharacterInput() {
                // The chosen user comes back as an AtFollowListBean.UserData event, which the
                // second onMessageEvent handles.
                startActivity(new Intent(UpLoadPostAct.this, MyFocusListAct.class));
            }
        });
        initEmotionMainFragment(edit_content);

        if (videoPath != null) {
            con_video.setVisibility(View.VISIBLE);
            GlideUtils.loadNormal(this, coverPath, img_video);
            progressBar.setMax(100);
            // The step is set before the upload starts, so the first ImageEvent is read as the
            // cover's result.
            videoStep = 1;
            upLoadFile(coverPath);
        }
    }

    private void getCircleList() {
        RetrofitManager.getInstance("https://api.sample-host.example").create(HttpApis.class).getFollowCircleList(Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FollowCircleListBean>() {
                    @Override
                    public void accept(FollowCircleListBean result) throws Exception {
                        if (result.code == 0) {
                            // 从部落进来时默认选中该部落
                            for (FollowCircleListBean.Data data : result.data) {
                                data.isSelect = animalId != 0 && data.id == animalId;
                            }
                            // Appended rather than replacing; it is fetched once, from initViews.
                            adapter_circle.getData().addAll(result.data);
                            adapter_circle.notifyDataSetChanged();
                        } else {
                            ToastUtils.show(result.msg);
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
     * Uploads one file off the main thread; the result comes back as an ImageEvent.
     */
    private void upLoadFile(final String path) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // The helper reports the outcome as an ImageEvent; an exception thrown here is
                    // only printed.
                    ImgFileUtils.upLoadImageByUserId(path, "/app/user/album/upload_pic", "file");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Uploads the picture at upLoadPicId; onMessageEvent moves on to the next one and publishes
     * once every picture has an id.
     */
    private void upLoad() {
        if (upLoadPicId < adapter.getData().size()) {
            upLoadFile(adapter.getData().get(upLoadPicId).uri.getPath());
        } else {
            // With no pictures, as with text or a video only, it goes straight to publishing.
            postPost();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImageEvent event) {
        if (isCancel) {
            return;
        }
        boolean success = event.getName().equals("success");
        // Any event during step 1 or 2 belongs to the video, because the publish tap is blocked in
        // those steps, so no picture uploads are running.
        if (videoStep == 1 || videoStep == 2) {
            // 视频已删掉，这是它晚到的结果
            if (videoPath == null) {
                // When the video is deleted mid-upload, the first late result ends the chain, so
                // the video file is not uploaded after its cover.
                videoStep = 0;
                return;
            }
            if (!success) {
                // Resetting to 0 unblocks publishing without a video.
                videoStep = 0;
                tx_progress.setText("视频上传失败");
                ToastUtils.showCenter(event.getUrl());
            } else if (videoStep == 1) {
                coverUrl = event.getUrl();
                // Example: the cover succeeds, progress shows 50, then the video file goes up; its
                // success moves the step to 3 and progress to 100.
                videoStep = 2;
                progressBar.setProgress(50);
                tx_progress.setText("视频上传中 50%");
                upLoadFile(videoPath);
            } else {
                videoStep = 3;
                videoInfo = new UpLoadVideoInfo(event.id + "", event.getUrl(), coverUrl, isLong ? 2 : 1, "", duration);
                progressBar.setProgress(100);
                tx_progress.setText("上传完成");
            }
            return;
        }
        // 只有发布中的图片结果往下走
        if (!dialog.isShowing()) {
            return;
        }
        if (success) {
            UpLoadPicInfo info = new UpLoadPicInfo();
            info.id = event.id;
            info.url = event.getUrl();
            // The description comes from the picture's text, which onActivityResult sets to an
            // empty string.
            info.describe = adapter.getData().get(upLoadPicId).text;
            pics.add(info);
            // Advancing the index and calling upLoad again uploads the next picture or publishes
            // after the last one.
            upLoadPicId = upLoadPicId + 1;
            upLoad();
        } else {
            ToastUtils.showCenter(event.getUrl());
            // The round stops at the first failure; pics is refilled from the start on the next
            // tap.
            dialog.dismiss();
        }
    }

    private void postPost() {
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("uid", Integer.parseInt(MyUtils.getUserId()));
            param.put("username", MyUtils.getUserName());
            param.put("type", 3);
            // Sent even for feed posts, where the hidden title field is empty.
            param.put("title", edit_title.getText().toString());
            param.put("content", edit_content.getText().toString());
            param.put("animalId", animalId);
            param.put("animalTypeId", animalTypeId);
            if (fid > 0)
                param.put("fid", fid);
            if (videoInfo != null) {
                List<UpLoadVideoInfo> videos = new ArrayList<>();
                videos.add(videoInfo);
                // The single video is wrapped in a list and turned into a JSONArray through Gson.
                param.put("videos", new JSONArray(new Gson().toJson(videos)));
            }
            // The mention list and the uploaded pictures are passed alongside the other
            // parameters.
            RetrofitManager.getInstance("https://api.sample-host.example").create(HttpApis.class).postPost(MyUtils.getParamsPost(param, edit_content.getAtList(), pics), MyUtils.getAccToken()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UpLoadAlbumHttpBean>() {
                        @Override
                        public void accept(UpLoadAlbumHttpBean result) throws Exception {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (result.code == 0) {
                                ToastUtils.showCenter("发布成功");
                                // 新内容插到首页列表顶部
                                if (result.data != null && result.data.size() > 0) {
                                    // Posted as sticky, so a subscriber that registers later still
                                    // receives the new post.
                                    EventBus.getDefault().postSticky(new PostEvent(result.data.get(0)));
                                }
                                finish();
                            } else {
                                ToastUtils.show(result.msg == null ? "" : result.msg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            LogUtils.showLog("result=error" + throwable.getMessage());
                            ToastUtils.show("发布失败，请检查网络");
                        }
                    });
        } catch (Exception e) {
            // For example, a non-numeric user id makes parseInt throw here; the exception is
            // printed and no request is sent.
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 10005 && data != null) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia image : images) {
                String realPath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? image.getAndroidQToPath() : image.getPath();
                adapter.getData().add(new UploadAlbumPicModel(Uri.parse("file://" + realPath), ""));
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void initEmotionMainFragment(EditText editText) {
        emotionMainFragment = (EmotionMainFragment) EmotionMainFragment.newInstance(EmotionMainFragment.class, new Bundle());
        // Binds the emoji panel to the content editor and to the emoji button img_emoji.
        emotionMainFragment.bindToContentView(editText, img_emoji);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.upload_post_keybord_emoji, emotionMainFragment);
        transaction.commit();
    }

    @OnClick({R.id.upload_post_emoji, R.id.upload_post_aite, R.id.upload_post_video_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.upload_post_emoji:
                isEmoji = !isEmoji;
                break;
            case R.id.upload_post_aite:
                startActivity(new Intent(this, MyFocusListAct.class));
                break;
            case R.id.upload_post_video_delete:
                // 删掉视频后可以改发图片；上传中的视频等它的结果回来再归零
                if (videoStep == 3) {
                    videoStep = 0;
                }
                videoPath = null;
                // With videoInfo cleared, postPost sends no "videos" entry.
                videoInfo = null;
                con_video.setVisibility(View.GONE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AtFollowListBean.UserData userData) {
        // The mention is added to the editor's at list, which postPost reads through getAtList.
        edit_content.addAtContent(userData.uid, userData.username);
    }

    @Override
    public void onBackPressed() {
        // The flag is set before finishing, so results still arriving are dropped.
        isCancel = true;
        super.onBackPressed();
    }
}
