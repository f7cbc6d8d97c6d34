/*
 * Builds a photo-album post: the user picks up to nine local images, gives each a description,
 * chooses or creates an album, and publishes. Publishing is a chain. The send button resets state
 * and calls upLoad for the first picture on a background thread, and each upload's outcome arrives
 * as an ImageEvent. onMessageEvent, on the main thread, records the returned id and url, advances
 * upLoadPicId and calls upLoad again until every picture is recorded, then postAlbum sends the
 * album. The loading dialog also serves as the busy flag, and isCancel lets a back press stop the
 * chain.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldeto.app.R;
import com.seldeto.app.adapters.UplaodAlbumAdapter;
import com.seldeto.app.adapters.UplaodAlbumListAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.events.ImageEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.AlbumListHttpBean;
import com.seldeto.app.models.CreateCateHttpBean;
import com.seldeto.app.models.UpLoadAlbumHttpBean;
import com.seldeto.app.models.UpLoadPicInfo;
import com.seldeto.app.models.UploadAlbumPicModel;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.GlideEngine;
import com.seldeto.app.utils.ImgFileUtils;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.dialogs.MyCustomerEditDialog;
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
 * 上传宠物相册（新版）：一段说明、最多9张图（每张可写描述）、选相册（最后一项新建相册）。
 * 图片逐张上传拿到id后发布，成功后打开发布详情页。
 */
public class UpLoadAlbumNewAct extends BaseActivity {
    @BindView(R.id.upload_album_new_content)
    AppCompatEditText edit_content;
    @BindView(R.id.upload_album_new_piclist)
    RecyclerView recyclerView;
    @BindView(R.id.upload_album_new_album_list)
    RecyclerView recyclerView_album;
    private UplaodAlbumAdapter adapter;
    private UplaodAlbumListAdapter adapter_album;
    private MyLoadingDialog dialog;
    /**
     * Selected album id. 0 means nothing is chosen yet, which lets getData fall back to the first
     * album. The -1 id belongs only to the trailing new-album entry and is never stored here.
     */
    private int albumId = 0;
    /**
     * Index into the adapter's data of the picture being uploaded, not a server id. It also picks
     * the description that goes with each returned image.
     */
    private int upLoadPicId = 0;//当前正在上传的图片
    /**
     * Server results in upload order. The chain ends when its size reaches the picture count.
     */
    private ArrayList<UpLoadPicInfo> pics = new ArrayList<>();
    /**
     * Set on back press so that ImageEvents arriving after leaving are ignored. Each new publish
     * resets it.
     */
    boolean isCancel = false;

    @Override
    protected int getLayoutId() {
        return R.layout.act_upload_album;
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
            }
        });
        EventBus.getDefault().register(this);
        setTitle("萌宠相册");
        setLeftText("取消");
        setRightBGText("发布");
        setRightBGDrawable(R.drawable.bg_appcolor_50);
        goneBack();
        showContent();
        dialog = new MyLoadingDialog(this);
        setLeftTextViewClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setRightBGTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A showing dialog means a publish is already running, so a second tap is dropped.
                if (dialog.isShowing())
                    return;
                if (adapter.getData().size() <= 0) {
                    ToastUtils.showCenter("请至少上传一张照片");
                    return;
                }
                // Reset so that a retry after a failed or cancelled attempt starts again from the
                // first picture with an empty result list.
                isCancel = false;
                upLoadPicId = 0;
                pics.clear();
                dialog.show();
                upLoad();
            }
        });

        adapter = new UplaodAlbumAdapter();
        recyclerView.setAdapter(adapter);
        ImageView add = new ImageView(this);
        add.setImageResource(R.mipmap.upload_album_jia);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Caps the grid at nine pictures, and the picker is asked only for the remaining
                // slots. For example, with 4 pictures already chosen, maxSelectNum is 9 - 4 = 5.
                if (adapter.getData().size() >= 9)
                    return;
                // The request code 10005 is the one onActivityResult checks before adding the
                // chosen images.
                PictureSelector.create(UpLoadAlbumNewAct.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .minSelectNum(1)
                        .maxSelectNum(9 - adapter.getData().size())
                        .imageSpanCount(4)
                        .selectionMode(2)
                        .isCamera(true)
                        .sizeMultiplier(0.5f)
                        .forResult(10005);
            }
        });
        adapter.addFooterView(add);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.item_upload_album_delete) {
                    // There is no header and the add button is a footer, so the clicked position
                    // equals the data index.
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.item_upload_album_pic) {
                    // Builds arrays of every picture's uri string for the viewer and opens it at
                    // the tapped position.
                    String[] images = new String[adapter.getData().size()];
                    ImageView[] imageViews = new ImageView[images.length];
                    for (int j = 0; j < images.length; j++) {
                        images[j] = adapter.getData().get(j).uri.toString();
                        imageViews[j] = (ImageView) view;
                    }
                    ImageShowAct.startImageActivity(UpLoadAlbumNewAct.this, imageViews, images, position);
                }
            }
        });

        adapter_album = new UplaodAlbumListAdapter();
        recyclerView_album.setAdapter(adapter_album);
        adapter_album.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                AlbumListHttpBean.AlbumListBean item = adapter_album.getData().get(position);
                // The -1 entry is the new-album item that getData appends last on each successful
                // load. Tapping it asks for a name instead of selecting it, and the created album
                // is then reloaded and selected by that name.
                if (item.id == -1) {
                    MyCustomerEditDialog editDialog = new MyCustomerEditDialog(UpLoadAlbumNewAct.this, "");
                    editDialog.initContent("新建相册", "请输入相册名称", "取消", "创建");
                    editDialog.setPriceCallback(new MyCustomerEditDialog.TitelCallback() {
                        @Override
                        public void callback(String text) {
                            createAlbum(text);
                        }
                    });
                    editDialog.show();
                    return;
                }
                // Single choice: clear every flag, then mark the tapped album and remember its id
                // for postAlbum.
                for (AlbumListHttpBean.AlbumListBean bean : adapter_album.getData()) {
                    bean.isSelect = false;
                }
                item.isSelect = true;
                albumId = item.id;
                adapter_album.notifyDataSetChanged();
            }
        });
        getData(null);
    }

    /**
     * Loads the albums; the first one, or the one named selectName (just created), is selected.
     */
    private void getData(final String selectName) {
        RetrofitManager.getInstance("https://api.sample-host.example").create(HttpApis.class).getAlbumList(MyUtils.getUserId(), MyUtils.getAccToken()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AlbumListHttpBean>() {
                    @Override
                    public void accept(AlbumListHttpBean result) throws Exception {
                        if (result.code != 0) {
                            ToastUtils.show(result.msg);
                            return;
                        }
                        // The list is rebuilt from scratch on each successful load, so the
                        // previous load's new-album entry is dropped rather than duplicated.
                        adapter_album.getData().clear();
                        if (result.data.album != null) {
                            adapter_album.getData().addAll(result.data.album);
                        }
                        // The loop has no break, so if several albums share selectName, the last
                        // one wins. An id chosen earlier stays selected unless a name matches.
                        for (AlbumListHttpBean.AlbumListBean bean : adapter_album.getData()) {
                            if (selectName != null && selectName.equals(bean.name))
                                albumId = bean.id;
                        }
                        // Falls back to the first album only when nothing was chosen. With an
                        // empty list, albumId stays 0.
                        if (albumId == 0 && adapter_album.getData().size() > 0)
                            albumId = adapter_album.getData().get(0).id;
                        for (AlbumListHttpBean.AlbumListBean bean : adapter_album.getData()) {
                            bean.isSelect = bean.id == albumId;
                        }
                        // The new-album entry is added after the selection passes, so it can never
                        // become the selected album.
                        AlbumListHttpBean.AlbumListBean add = new AlbumListHttpBean().new AlbumListBean();
                        add.id = -1;
                        add.name = "新建相册";
                        adapter_album.getData().add(add);
                        adapter_album.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    private void createAlbum(final String name) {
        try {
            Map<String, Object> param = new HashMap<>();
            // parseInt throws NumberFormatException on a non-numeric user id. The catch below then
            // takes it, and no request is sent.
            param.put("userId", Integer.parseInt(MyUtils.getUserId()));
            param.put("name", name);
            RetrofitManager.getInstance("https://api.sample-host.example").create(HttpApis.class).postCreateAlbum(MyUtils.getParams(param), MyUtils.getAccToken()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CreateCateHttpBean>() {
                        @Override
                        public void accept(CreateCateHttpBean result) throws Exception {
                            if (result.code == 0) {
                                // Reloads with the new name so that getData selects the album just
                                // created.
                                getData(name);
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the picture at upLoadPicId; onMessageEvent moves on to the next one.
     */
    private void upLoad() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    ImgFileUtils.upLoadImageByUserId(adapter.getData().get(upLoadPicId).uri.getPath(), "/app/user/album/upload_pic", "file");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImageEvent event) {
        // Events that arrive after a back press are dropped so that the closed activity does not
        // continue the chain.
        if (isCancel) {
            return;
        }
        if (event.getName().equals("success")) {
            UpLoadPicInfo info = new UpLoadPicInfo();
            info.id = event.id;
            info.url = event.getUrl();
            info.describe = adapter.getData().get(upLoadPicId).text;
            pics.add(info);
            // Trace with 3 pictures: after the first success pics has 1 entry, so upLoadPicId
            // becomes 1 and the second upload starts. After the third success pics has 3 entries,
            // which equals the picture count, so postAlbum runs.
            if (pics.size() == adapter.getData().size()) {
                postAlbum();
            } else {
                upLoadPicId = upLoadPicId + 1;
                upLoad();
            }
        } else {
            // On failure, the event's url carries the text shown to the user. Dismissing the
            // dialog stops the chain and lets the send button start over.
            ToastUtils.showCenter(event.getUrl());
            dialog.dismiss();
        }
    }

    private void postAlbum() {
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("userId", Integer.parseInt(MyUtils.getUserId()));
            param.put("albumId", albumId);
            param.put("friend", "0");
            param.put("content", edit_content.getText().toString());
            // pics is handed to getParamsArray under the key pics, together with the other fields.
            // Each entry holds the id, url and description gathered during upload.
            RetrofitManager.getInstance("https://api.sample-host.example").create(HttpApis.class).postAlbumPublish(MyUtils.getParamsArray(param, "pics", pics), MyUtils.getAccToken()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UpLoadAlbumHttpBean>() {
                        @Override
                        public void accept(UpLoadAlbumHttpBean result) throws Exception {
                            dialog.dismiss();
                            if (result.code == 0) {
                                ToastUtils.showCenter("发布成功");
                                // Opens the h5Url of the first returned item in a web page and
                                // closes this screen.
                                startActivity(new Intent(UpLoadAlbumNewAct.this, WebViewAct.class).putExtra("title", "发布详情").putExtra("url", result.data.get(0).h5Url));
                                finish();
                            } else {
                                ToastUtils.show(result.msg == null ? "" : result.msg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dialog.dismiss();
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
        if (resultCode == RESULT_OK && requestCode == 10005 && data != null) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia image : images) {
                String realPath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? image.getAndroidQToPath() : image.getPath();
                adapter.getData().add(new UploadAlbumPicModel(Uri.parse("file://" + realPath), ""));
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // The toast appears only while an upload is running, but isCancel is set in every case
        // before the activity closes.
        if (dialog.isShowing()) {
            ToastUtils.showCenter("取消上传");
        }
        isCancel = true;
        super.onBackPressed();
    }
}
