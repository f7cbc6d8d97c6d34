/*
 * Lets the user build a list of photos from the camera or gallery, pick a target album and a
 * visibility level, then publish them as an album post. Publishing uploads one image at a time on
 * a background thread, and the chain advances only when an ImageEvent reaches onMessageEvent over
 * EventBus. Each success stores the returned id in pics and moves upLoadPicId to the next adapter
 * item. Once pics holds one entry per adapter item, postAlbum sends the album id, visibility value
 * and pics list. The loading dialog, upLoadPicId, pics and isCancel are shared by these steps, and
 * a back press sets isCancel so later events are dropped.
 */
package com.seldeto.app.act;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeto.app.R;
import com.seldeto.app.adapters.UplaodAlbumAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.events.ImageEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.AlbumListHttpBean;
import com.seldeto.app.models.PromissionModel;
import com.seldeto.app.models.UpLoadAlbumHttpBean;
import com.seldeto.app.models.UpLoadPicInfo;
import com.seldeto.app.models.UploadAlbumPicModel;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.GlideEngine;
import com.seldeto.app.utils.ImgFileUtils;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.dialogs.MyCustomListDialog;
import com.seldeto.app.views.dialogs.MyLoadingDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 上传宠物相册
 */

public class UpLoadAlbumAct extends BaseActivity {
    @BindView(R.id.upload_album_category)
    AppCompatTextView tx_category;
    @BindView(R.id.upload_album_addpic)
    AppCompatTextView tx_add;
    @BindView(R.id.upload_album_privete)
    AppCompatTextView tx_private;
    @BindView(R.id.upload_album_piclist)
    RecyclerView recyclerView;
    /**
     * Its data list is the upload source: upLoadPicId indexes into it, and its size decides when
     * every image has been uploaded.
     */
    private UplaodAlbumAdapter adapter;
    /**
     * Whether this dialog is showing also serves as the "upload in progress" flag for the publish
     * button and the back press.
     */
    private MyLoadingDialog dialog;
    /**
     * Visibility choices; the int in each model (0, 1, 3) is what postAlbum sends as "friend", not
     * the list position, and the first entry starts checked.
     */
    private ArrayList<PromissionModel> list_private = new ArrayList<PromissionModel>() {{
        add(new PromissionModel("对所有人可见", 0, true));
        add(new PromissionModel("仅对好友可见", 1, false));
        add(new PromissionModel("仅对自己可见", 3, false));
    }};
    /**
     * Positions here match the cases in the add-picture dialog callback: 0 opens the camera, 1
     * opens the gallery.
     */
    private ArrayList<PromissionModel> list_choose = new ArrayList<PromissionModel>() {{
        add(new PromissionModel("拍照片", 0, false));
        add(new PromissionModel("从相册里选择", 1, false));
    }};
    /**
     * Filled by getData: position 0 is a placeholder with a null name and id 0, and each later
     * position holds one album's name and id.
     */
    private ArrayList<PromissionModel> list_album = new ArrayList<>();
    /**
     * A position in list_private, not the value sent to the server.
     */
    private int privateIndex = 0;//0-2
    /**
     * A position in list_album; it starts at 0, the placeholder, so an untouched choice sends
     * album id 0.
     */
    private int categoryIndex = 0;//相册index
    /**
     * Position in the adapter data of the image whose upload is in flight; reset to 0 on publish
     * and advanced after each success.
     */
    private int upLoadPicId = 0;//当前正在上传的图片
    /**
     * Upload results in upload order, one per finished image, each holding the server id and that
     * image's text.
     */
    private ArrayList<UpLoadPicInfo> pics = new ArrayList<>();
    private String[] images;
    private ImageView[] imageViews;

    @Override
    protected int getLayoutId() {
        return R.layout.act_upload_album_new;
    }

    @Override
    protected void initViews() {

        //初始化状态管理布局
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
            }
        });
        // Registration is what lets onMessageEvent receive the ImageEvent that drives each next
        // upload step.
        EventBus.getDefault().register(this);
        setTitle("萌宠相册");
        setLeftText("取消");
        setRightText("发布");
        goneBack();
        showContent();
        dialog = new MyLoadingDialog(UpLoadAlbumAct.this);
        setLeftTextViewClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Publish resets the position, the result list and the cancel flag, so a retry after a
        // failed image starts again from the first image.
        setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps while an upload is running, which keeps two chains from sharing
                // upLoadPicId and pics.
                if (dialog.isShowing())
                    return;
                isCancel = false;
                upLoadPicId = 0;
                pics.clear();
                upLoad();
            }
        });
        initData();
    }

    /**
     * Starts the upload of only the image at upLoadPicId; onMessageEvent calls this again for the
     * next one, so uploads run strictly in sequence. With an empty list no dialog appears and a
     * toast asks for at least one photo.
     */
    private void upLoad() {
        if (adapter.getData().size() > 0) {
            isCancel = false;
            if (dialog != null) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
            // The network call runs off the main thread, and nothing is returned from here;
            // progress continues only through onMessageEvent.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        // Items are stored as file URIs by onActivityResult, so getPath() gives
                        // the filesystem path that is sent under the form field "file".
                        ImgFileUtils.upLoadImageByUserId(adapter.getData().get(upLoadPicId).uri.getPath(), "/app/user/album/upload_pic", "file");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } else {
            ToastUtils.showCenter("请至少上传一张照片");
        }
    }

    /**
     * The adapter must be set before getData and any click, because every other method reads
     * adapter.getData().
     */
    private void initData() {
        adapter = new UplaodAlbumAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_upload_album_delete:
                        // Removing by position keeps the adapter data, which is also the upload
                        // order, in step with what is shown.
                        UpLoadAlbumAct.this.adapter.getData().remove(position);
                        UpLoadAlbumAct.this.adapter.notifyDataSetChanged();
                        break;
                    case R.id.item_upload_album_pic:
                        // Both arrays are rebuilt from the whole list in adapter order, so the
                        // clicked position indexes the same image in the viewer; every slot uses
                        // the tapped view as its animation start.
                        images = new String[UpLoadAlbumAct.this.adapter.getData().size()];// 图片资源
                        imageViews = new ImageView[images.length];// 动画起始的ImageView

                        for (int j = 0; j < images.length; j++) {
                            images[j] = UpLoadAlbumAct.this.adapter.getData().get(j).uri.toString();
                            imageViews[j] = (ImageView) view;
                        }
                        ImageShowAct.startImageActivity(UpLoadAlbumAct.this, imageViews, images, position);
                        break;
                }
            }
        });
        getData();
    }

    /**
     * Only called once, from initData; a second call would append a second placeholder and
     * duplicate albums. If the request fails or returns a nonzero code, list_album stays empty.
     */
    private void getData() {
        RetrofitManager.getInstance("https://api.sample-host.example").create(HttpApis.class).getAlbumList(MyUtils.getUserId(), MyUtils.getAccToken()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AlbumListHttpBean>() {
                    @Override
                    public void accept(AlbumListHttpBean result) throws Exception {
                        if (result.code == 0) {
                            // The placeholder goes first, so with two albums returned list_album
                            // holds three entries and positions 1 and 2 map to those albums.
                            list_album.add(new PromissionModel(null, 0, false));
                            if (result.data.album != null) {
                                for (AlbumListHttpBean.AlbumListBean albumListBean : result.data.album) {
                                    list_album.add(new PromissionModel(albumListBean.Name, albumListBean.Id, false));
                                }
                            }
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
     * Camera and gallery both use request code 10005, so both results are handled by this one
     * branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10005:
                    if (data != null) {
                        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                        if (images.size() > 0) {
                            String realPath;
                            for (LocalMedia image : images) {
                                // From Android Q on, the path comes from getAndroidQToPath instead
                                // of getPath.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    realPath = image.getAndroidQToPath();
                                } else {
                                    realPath = image.getPath();
                                }
                                // Only all-lowercase or all-uppercase HEIF/HEIC endings match; a
                                // path ending in ".Heic" takes the plain branch below.
                                if (realPath.endsWith(".heif") || realPath.endsWith(".heic") || realPath.endsWith(".HEIF") || realPath.endsWith(".HEIC")) {
                                    try {
                                        // HEIF/HEIC images are decoded, rotated by 90 degrees and
                                        // saved as a JPEG named "Upload" plus the current millis
                                        // in the app's external files folder, and that copy is
                                        // what gets listed and uploaded.
                                        Bitmap bitmap = ImgFileUtils.decodeFile(new File(realPath), 5000);
                                        String path = getExternalFilesDir("").getAbsolutePath() + File.separator + "Upload" + System.currentTimeMillis() + ".jpeg";
                                        ImgFileUtils.saveBitmapFile(ImgFileUtils.rotateBitmapByDegree(bitmap, 90), path);
                                        Uri uri = Uri.fromFile(new File(path));
                                        adapter.getData().add(new UploadAlbumPicModel(uri, ""));
                                        adapter.notifyDataSetChanged();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // Other formats are listed as a file URI of their own path,
                                    // with empty text as the description.
                                    adapter.getData().add(new UploadAlbumPicModel(Uri.parse("file://" + realPath), ""));
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Inserts a MediaStore image row, writes the bitmap into it as a JPEG and broadcasts a media
     * scan for the returned URI. From Q on, the row is placed by RELATIVE_PATH; below Q, by a DATA
     * path built from the app's external files folder and imgName.
     */
    public Uri savePicture(Bitmap bitmap, String imgName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, imgName);
        values.put(MediaStore.Images.ImageColumns.DESCRIPTION, imgName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, "DCIM/XuanBei");//android Q以上版本，使用RELATIVE_PATH替代了DATA
        } else {
            values.put(MediaStore.Images.ImageColumns.DATA, getExternalFilesDir("").getAbsolutePath() + imgName + ".JPEG");
        }
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        //执行insert操作，向系统文件夹中添加文件
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);//EXTERNAL_CONTENT_URI代表外部存储器
        //使用流将内容写入该uri中
        try {
            OutputStream outputStream = getContentResolver().openOutputStream(uri);
            // Quality 100 is the highest JPEG setting, so the saved image keeps as much detail as
            // the format allows.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        sendBroadcast(intent);
        return uri;
    }

    /**
     * All three text views route here, and each opens a list dialog whose callback receives the
     * chosen position.
     */
    @OnClick({R.id.upload_album_addpic, R.id.upload_album_category, R.id.upload_album_privete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.upload_album_addpic:
                new MyCustomListDialog(UpLoadAlbumAct.this, "promiss", list_choose, new MyCustomListDialog.CheckCallback() {
                    @Override
                    public void callback(int index) {
                        switch (index) {
                            case 0:
                                PictureSelector.create(UpLoadAlbumAct.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .loadImageEngine(GlideEngine.createGlideEngine())
                                        .forResult(10005);
                                break;
                            case 1:
                                PictureSelector.create(UpLoadAlbumAct.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .loadImageEngine(GlideEngine.createGlideEngine())
                                        .minSelectNum(1)
                                        .maxSelectNum(9 - adapter.getData().size())
                                        .imageSpanCount(4)
                                        .selectionMode(2)
                                        .isCamera(true)
                                        .sizeMultiplier(0.5f)
                                        .forResult(10005);
                                break;
                        }
                    }
                }).show();
                break;
            case R.id.upload_album_category:
                new MyCustomListDialog(UpLoadAlbumAct.this, "album",  list_album, new MyCustomListDialog.CheckCallback() {
                    @Override
                    public void callback(int index) {
                        // Choosing the placeholder opens UpLoadAlbumNewAct and closes this screen,
                        // so the album selection is not changed.
                        if (index == 0) {
                            startActivity(new Intent(UpLoadAlbumAct.this, UpLoadAlbumNewAct.class));
                            finish();
                        } else {
                            // The old check is cleared before the new one is set, so only one
                            // album in list_album stays checked.
                            if (UpLoadAlbumAct.this.categoryIndex != -1)
                                list_album.get(categoryIndex).checked = false;
                            list_album.get(index).checked = true;
                            categoryIndex = index;
                            tx_category.setText("" + list_album.get(index).name);
                            tx_category.setTextColor(ContextCompat.getColor(UpLoadAlbumAct.this, R.color.appcolor));
                        }
                    }
                }).show();
                break;
            case R.id.upload_album_privete:
                new MyCustomListDialog(UpLoadAlbumAct.this, "promiss",  list_private, new MyCustomListDialog.CheckCallback() {
                    @Override
                    public void callback(int index) {
                        // As with the album, only one visibility entry is left checked, and
                        // privateIndex follows the choice.
                        if (privateIndex != -1)
                            list_private.get(privateIndex).checked = false;
                        list_private.get(index).checked = true;
                        privateIndex = index;
                        tx_private.setText("" + list_private.get(index).name);
                        tx_private.setTextColor(ContextCompat.getColor(UpLoadAlbumAct.this, R.color.appcolor));
                    }
                }).show();
                break;
        }
    }

    /**
     * Runs on the main thread, so pics, upLoadPicId and the dialog are changed there. With three
     * images, the successes bring pics to 1 and then 2 and each moves to the next image; the third
     * brings it to 3, which equals the list size, so postAlbum runs. A "fail" shows the event's
     * URL text and hides the dialog, leaving pics and upLoadPicId for the next publish tap to
     * reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImageEvent event) {
        if (isCancel) {
            return;
        }
        if (event.getName().equals("success")) {
            UpLoadPicInfo info = new UpLoadPicInfo();
            info.id = event.id;
            // Read before upLoadPicId is increased, so the description belongs to the image that
            // just finished.
            info.describe = adapter.getData().get(upLoadPicId).text;
            pics.add(info);
            if (pics.size() == adapter.getData().size()) {
                postAlbum();
            } else {
                upLoadPicId = upLoadPicId + 1;
                upLoad();
            }
        } else if (event.getName().equals("fail")) {
            ToastUtils.showCenter(event.getUrl());
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * The request carries the user id parsed to an int, the album id, the visibility value as a
     * string and the pics list, which MyUtils.getParamsArray adds under the key "pics".
     */
    private void postAlbum() {
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("userId", Integer.parseInt(MyUtils.getUserId()));
            // Without an album list (its request failed) 0 is sent, as for the entry at position 0.
            param.put("albumId", list_album.isEmpty() ? 0 : list_album.get(categoryIndex).index);
            // Sends the model's value, not the position: choosing the third entry (privateIndex 2)
            // sends "3".
            param.put("friend", list_private.get(privateIndex).index + "");
            RetrofitManager.getInstance("https://api.sample-host.example").create(HttpApis.class).postAlbumPublish(MyUtils.getParamsArray(param, "pics", pics),  MyUtils.getAccToken()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UpLoadAlbumHttpBean>() {
                        @Override
                        public void accept(UpLoadAlbumHttpBean result) throws Exception {
                            // The dialog is closed on both the success and the error branch, so
                            // the publish button works again.
                            if (dialog != null) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                            if (result.code == 0) {
                                ToastUtils.showCenter("发布成功");
                                // On success, the first entry of result.data supplies the h5Url
                                // shown in WebViewAct, and this screen is closed.
                                startActivity(new Intent(UpLoadAlbumAct.this, WebViewAct.class).putExtra("title", "发布详情").putExtra("url", result.data.get(0).h5Url));
                                finish();
                            } else {
                                ToastUtils.show(result.msg == null ? "" : result.msg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (dialog != null) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                            LogUtils.showLog("result=error" + throwable.getMessage());
                            ToastUtils.show("发布失败，请检查网络");
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by onBackPressed and cleared by the publish button; while it is set, onMessageEvent
     * ignores incoming results.
     */
    boolean isCancel = false;

    /**
     * The background upload thread keeps running; only its later events are ignored through
     * isCancel, and the toast appears only when an upload was in progress.
     */
    @Override
    public void onBackPressed() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                ToastUtils.showCenter("取消上传");
            }
        }
        isCancel = true;
        super.onBackPressed();
    }
}
