/*
 * Composes an article post with a title, a rich-text body edited through an AREditText with bold,
 * underline and image tools, and an optional circle. Inserting an image is asynchronous: the
 * gallery result comes back to onActivityResult and the first picked file is uploaded on a
 * background thread. onMessageEvent then receives the outcome, records the url in pics and inserts
 * it into the body. postPost sends the body as HTML together with pics and the chosen circle ids.
 * On success it shares the new post through a sticky PostEvent before closing.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem;
import com.chinalwb.are.styles.toolitems.styles.ARE_Style_Image;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldeto.app.R;
import com.seldeto.app.adapters.UplaodPostCircleListAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.events.ImageEvent;
import com.seldeto.app.events.PostEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.FollowCircleListBean;
import com.seldeto.app.models.UpLoadAlbumHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.ImgFileUtils;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.areitems.ARE_ToolItem_MyBold;
import com.seldeto.app.views.areitems.ARE_ToolItem_MyImage;
import com.seldeto.app.views.areitems.ARE_ToolItem_MyUnderLine;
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
 * 写文章：标题、富文本正文（加粗、下划线、插图，图片选中后立即上传，正文里放它的网络地址）、部落
 * （从部落进来时带 aid/aType，默认选中它）。
 */
public class UpLoadArticleAct extends BaseActivity {
    @BindView(R.id.upload_article_title)
    AppCompatEditText edit_title;
    @BindView(R.id.upload_article_content)
    AREditText edit_content;
    @BindView(R.id.upload_article_emoji_toolbar)
    LinearLayout lin_toolbar;
    @BindView(R.id.upload_article_category_des)
    AppCompatTextView tx_category_des;
    @BindView(R.id.upload_article_category_list)
    RecyclerView recyclerView_circle;
    private UplaodPostCircleListAdapter adapter_circle;
    private ARE_ToolItem_MyImage imageItem;
    private MyLoadingDialog dialog;
    /**
     * The chosen circle id and its type id; both 0 mean no circle, and 0 is then sent as-is. They
     * start from the aid and aType intent extras and change with each tap in the circle list.
     */
    private int animalId = 0;
    private int animalTypeId = 0;
    /**
     * Urls of every image uploaded successfully on this screen, in upload order. postPost sends
     * them alongside the HTML body.
     */
    private ArrayList<String> pics = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.act_upload_article;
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
        setTitle("写文章");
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
                // Both checks read the editable length, so text made only of spaces passes.
                if (edit_title.getText().length() <= 0) {
                    ToastUtils.show("请输入标题");
                    return;
                }
                if (edit_content.getText().length() <= 0) {
                    ToastUtils.show("请输入内容");
                    return;
                }
                // The dialog also shows during an image upload, so publishing waits until any
                // pending image has been inserted.
                if (!dialog.isShowing())
                    postPost();
            }
        });
        // A missing extra gives 0, which means no circle is preselected.
        animalId = getIntent().getIntExtra("aid", 0);
        animalTypeId = getIntent().getIntExtra("aType", 0);

        // Kept in a field because onMessageEvent needs its style to insert uploaded images.
        imageItem = new ARE_ToolItem_MyImage();
        IARE_ToolItem[] items = {new ARE_ToolItem_MyBold(), new ARE_ToolItem_MyUnderLine(), imageItem};
        // Each tool is registered with the editor and its view is appended to the toolbar in array
        // order, so the buttons appear as bold, underline, image.
        for (IARE_ToolItem item : items) {
            edit_content.addToolItem(item);
            lin_toolbar.addView(item.getView(this));
            item.getStyle();
        }

        adapter_circle = new UplaodPostCircleListAdapter();
        recyclerView_circle.setAdapter(adapter_circle);
        adapter_circle.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // 单选，再点一次取消
                FollowCircleListBean.Data item = adapter_circle.getData().get(position);
                // Computed before the loop clears every flag. Tapping the selected circle gives
                // false and resets both ids to 0; tapping another gives true and takes that item's
                // id and animalTypeId.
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

    /**
     * Loads the circle list for the user, and the list appears only once this request succeeds.
     */
    private void getCircleList() {
        RetrofitManager.getInstance("https://api.sample-host.example").create(HttpApis.class).getFollowCircleList(Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FollowCircleListBean>() {
                    @Override
                    public void accept(FollowCircleListBean result) throws Exception {
                        if (result.code == 0) {
                            // 从部落进来时默认选中该部落
                            for (FollowCircleListBean.Data data : result.data) {
                                // With animalId 0 nothing matches, so no circle starts selected.
                                data.isSelect = animalId != 0 && data.id == animalId;
                            }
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

    private void postPost() {
        try {
            // Shown first so that a second tap on publish is ignored while the request runs.
            dialog.show();
            Map<String, Object> param = new HashMap<>();
            param.put("uid", Integer.parseInt(MyUtils.getUserId()));
            param.put("username", MyUtils.getUserName());
            param.put("type", 5);
            param.put("title", edit_title.getText().toString());
            // Html.toHtml turns the bold, underline and image spans into HTML, so the server
            // receives markup rather than plain text.
            param.put("content", Html.toHtml(edit_content.getText()));
            param.put("animalId", animalId);
            param.put("animalTypeId", animalTypeId);
            RetrofitManager.getInstance("https://api.sample-host.example").create(HttpApis.class).postPost(MyUtils.getParamsPost(param, null, pics), MyUtils.getAccToken()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UpLoadAlbumHttpBean>() {
                        @Override
                        public void accept(UpLoadAlbumHttpBean result) throws Exception {
                            // The dialog is dismissed on success and failure alike so that the
                            // publish button works again.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (result.code == 0) {
                                ToastUtils.showCenter("发布成功");
                                // 新内容插到首页列表顶部
                                if (result.data != null && result.data.size() > 0) {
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
                            // The failure path also dismisses the dialog and shows a network
                            // message, leaving the form filled for another try.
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

    /**
     * ARE_ToolItem_MyImage opens the gallery with request code 10005; the picture goes up at once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 10005 && data != null) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // Only the first picked image is used, so each pick inserts at most one image.
            if (images.size() > 0) {
                final String path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? images.get(0).getAndroidQToPath() : images.get(0).getPath();
                // The dialog blocks publishing until the upload result arrives and onMessageEvent
                // dismisses it.
                dialog.show();
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            // Uses the same upload endpoint as album pictures. The result comes
                            // back as an ImageEvent, not as a return value.
                            ImgFileUtils.upLoadImageByUserId(path, "/app/user/album/upload_pic", "file");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImageEvent event) {
        // Dismissed first for both outcomes, which ends the block set in onActivityResult.
        dialog.dismiss();
        if (event.getName().equals("success")) {
            // The url is recorded in pics and also embedded as an image span, so it appears both
            // in the HTML body and in the list that postPost sends.
            pics.add(event.getUrl());
            ((ARE_Style_Image) imageItem.getStyle()).insertImage(event.getUrl());
        } else {
            // On failure, the event's url holds the message to show, and nothing is inserted.
            ToastUtils.showCenter(event.getUrl());
        }
    }
}
