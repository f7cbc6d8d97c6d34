/*
 * Posts a question made of a title, a description, up to nine picked images and an optional circle
 * chosen from a single-select list of followed circles. Tapping publish checks the title, shows
 * the loading dialog, and resets the upload cursor and the collected picture list. upLoad then
 * sends the image at upLoadPicId on a background thread. Each ImageEvent that comes back on the
 * main thread records that image's id and url, moves the cursor on and calls upLoad again, so the
 * images go up strictly one after another. Once the cursor passes the last image, postPost sends
 * the form together with the collected pictures. The dialog's showing state and isCancel together
 * decide whether a late upload result is still acted on.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldeto.app.R;
import com.seldeto.app.adapters.UplaodAlbumAdapter;
import com.seldeto.app.adapters.UplaodPostCircleListAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.events.ImageEvent;
import com.seldeto.app.events.PostEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.FollowCircleListBean;
import com.seldeto.app.models.UpLoadAlbumHttpBean;
import com.seldeto.app.models.UpLoadPicInfo;
import com.seldeto.app.models.UploadAlbumPicModel;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.GlideEngine;
import com.seldeto.app.utils.ImgFileUtils;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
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

/**
 * 提问：标题、描述、图片、部落（从部落进来时带 aid/aType，默认选中它）。图片在点发布时逐张上传。
 */
public class UpLoadQuestionAct extends BaseActivity {
    @BindView(R.id.upload_question_title)
    AppCompatEditText edit_title;
    @BindView(R.id.upload_question_content)
    AppCompatEditText edit_content;
    @BindView(R.id.upload_question_piclist)
    RecyclerView recyclerView;
    @BindView(R.id.upload_question_category_des)
    AppCompatTextView tx_category_des;
    @BindView(R.id.upload_question_circle_list)
    RecyclerView recyclerView_circle;
    /**
     * Holds the picked images as UploadAlbumPicModel items in display order; the add button is its
     * footer, so the data list holds only real images.
     */
    private UplaodAlbumAdapter adapter;
    private UplaodPostCircleListAdapter adapter_circle;
    private MyLoadingDialog dialog;
    /**
     * 0 means no circle. The value starts from the "aid" extra and changes whenever a circle in
     * the list is tapped.
     */
    private int animalId = 0;
    private int animalTypeId = 0;
    /**
     * Index into the adapter's data of the image being uploaded. During a publish run it also
     * equals the number of entries already in pics.
     */
    private int upLoadPicId = 0;//当前正在上传的图片
    /**
     * Successful upload results, kept in the same order as the adapter's images, and sent with the
     * post.
     */
    private ArrayList<UpLoadPicInfo> pics = new ArrayList<>();
    /**
     * Set on back press so that upload results arriving after leaving the screen are dropped.
     */
    boolean isCancel = false;

    @Override
    protected int getLayoutId() {
        return R.layout.act_upload_question;
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
            }
        });
        // Registering is what lets onMessageEvent receive the ImageEvent results of each upload.
        EventBus.getDefault().register(this);
        dialog = new MyLoadingDialog(this);
        setTitle("提问");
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
                // A visible dialog means a publish run is already going; a second tap returns here
                // instead of starting a parallel upload chain.
                if (dialog.isShowing())
                    return;
                // Only the title is required. With no images, upLoad goes straight to postPost.
                if (edit_title.getText().length() <= 0) {
                    ToastUtils.show("请输入标题");
                    return;
                }
                isCancel = false;
                dialog.show();
                // Reset on every run so a retry after a failed upload starts again from the first
                // image, and pics carries no ids from the earlier attempt.
                upLoadPicId = 0;
                pics.clear();
                upLoad();
            }
        });
        // Both extras default to 0 when absent, which means no circle is preselected.
        animalId = getIntent().getIntExtra("aid", 0);
        animalTypeId = getIntent().getIntExtra("aType", 0);
        adapter = new UplaodAlbumAdapter();
        recyclerView.setAdapter(adapter);
        ImageView add = new ImageView(this);
        add.setImageResource(R.mipmap.upload_album_jia);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Caps the total at nine. maxSelectNum asks only for the remaining slots: with 6
                // images already picked, the gallery allows 3 more.
                if (adapter.getData().size() >= 9)
                    return;
                // The request code 10005 given to forResult is the one onActivityResult checks.
                PictureSelector.create(UpLoadQuestionAct.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(9 - adapter.getData().size())
                        .imageSpanCount(4)
                        .selectionMode(2)
                        .isCamera(true)
                        .forResult(10005);
            }
        });
        // As a footer, the add button always sits after the last image.
        adapter.addFooterView(add);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.item_upload_album_delete) {
                    // Removes by adapter position, then rebinds everything so the positions of
                    // later items match their new indexes.
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.item_upload_album_pic) {
                    // Builds one uri string per image, paired with the tapped view for every slot,
                    // and passes the tapped position so the viewer opens on that image.
                    String[] images = new String[adapter.getData().size()];
                    ImageView[] imageViews = new ImageView[images.length];
                    for (int j = 0; j < images.length; j++) {
                        images[j] = adapter.getData().get(j).uri.toString();
                        imageViews[j] = (ImageView) view;
                    }
                    ImageShowAct.startImageActivity(UpLoadQuestionAct.this, imageViews, images, position);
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
                // The toggle is computed before all flags are cleared, which keeps at most one
                // circle selected. Tapping selected A: select becomes false, everything is cleared
                // and both ids return to 0. Tapping B instead: only B is marked, and its ids are
                // used.
                boolean select = !item.isSelect;
                for (FollowCircleListBean.Data data : adapter_circle.getData()) {
                    data.isSelect = false;
                }
                item.isSelect = select;
                animalId = select ? item.id : 0;
                animalTypeId = select ? item.animalTypeId : 0;
                adapter_circle.notifyDataSetChanged();
            }
        });
        getCircleList();
    }

    private void getCircleList() {
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // where the adapter can be touched.
        RetrofitManager.getInstance("https://api.sample-host.example").create(HttpApis.class).getFollowCircleList(Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FollowCircleListBean>() {
                    @Override
                    public void accept(FollowCircleListBean result) throws Exception {
                        if (result.code == 0) {
                            // 从部落进来时默认选中该部落
                            for (FollowCircleListBean.Data data : result.data) {
                                // Preselects the circle passed in. The animalId check first keeps
                                // 0 from ever matching.
                                data.isSelect = animalId != 0 && data.id == animalId;
                            }
                            // Appends to the adapter's existing data rather than replacing it.
                            adapter_circle.getData().addAll(result.data);
                            adapter_circle.notifyDataSetChanged();
                        } else {
                            ToastUtils.show(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure is only logged. The list stays empty and publishing still
                        // works without a circle.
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
                    ImgFileUtils.upLoadImageByUserId(path, "/app/user/album/upload_pic", "file");
                } catch (Exception e) {
                    // A thrown exception is only printed here; this method itself posts no event.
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
        // With two images the chain runs upLoad at 0, then an event, upLoad at 1, another event,
        // upLoad at 2, and then postPost. With no images, postPost runs at once.
        if (upLoadPicId < adapter.getData().size()) {
            upLoadFile(adapter.getData().get(upLoadPicId).uri.getPath());
        } else {
            postPost();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImageEvent event) {
        // Ignores results once the user has backed out, and any ImageEvent that arrives while no
        // publish run is showing the dialog.
        if (isCancel || !dialog.isShowing()) {
            return;
        }
        // On failure the event's url field carries the message to show, and the run stops with the
        // images not yet uploaded left unsent.
        if (event.getName().equals("success")) {
            UpLoadPicInfo info = new UpLoadPicInfo();
            info.id = event.id;
            info.url = event.getUrl();
            // The description comes from the image at the current index and must be read before
            // the cursor advances. Picked images start with empty text.
            info.describe = adapter.getData().get(upLoadPicId).text;
            pics.add(info);
            upLoadPicId = upLoadPicId + 1;
            upLoad();
        } else {
            ToastUtils.showCenter(event.getUrl());
            dialog.dismiss();
        }
    }

    private void postPost() {
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("uid", Integer.parseInt(MyUtils.getUserId()));
            param.put("username", MyUtils.getUserName());
            // The post type is fixed for this screen and sent with the title, content and circle
            // ids.
            param.put("type", 2);
            param.put("title", edit_title.getText().toString());
            param.put("content", edit_content.getText().toString());
            param.put("animalId", animalId);
            param.put("animalTypeId", animalTypeId);
            // Both callbacks dismiss the dialog only if it is still showing, and the picture list
            // built by the upload chain is passed next to the form fields.
            RetrofitManager.getInstance("https://api.sample-host.example").create(HttpApis.class).postPost(MyUtils.getParamsPost(param, null, pics), MyUtils.getAccToken()).subscribeOn(Schedulers.io())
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
                                    // Sticky, so a subscriber that registers later still gets it.
                                    // Only the first returned item is sent.
                                    EventBus.getDefault().postSticky(new PostEvent(result.data.get(0)));
                                }
                                finish();
                            } else {
                                // A null server message becomes an empty toast rather than a null
                                // string.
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
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a confirmed gallery result for the request code set in the add button's
        // handler.
        if (resultCode == RESULT_OK && requestCode == 10005 && data != null) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia image : images) {
                String realPath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? image.getAndroidQToPath() : image.getPath();
                // Appended after the existing images with an empty description.
                adapter.getData().add(new UploadAlbumPicModel(Uri.parse("file://" + realPath), ""));
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // Set before the activity finishes, so an upload result that lands afterwards is ignored
        // by onMessageEvent.
        isCancel = true;
        super.onBackPressed();
    }
}
