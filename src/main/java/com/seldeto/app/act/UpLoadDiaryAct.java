/*
 * Screen for writing a diary entry with a title, styled body text, emojis and a category.
 * initViews wires the header buttons, the bold, underline and image tool items, the category list
 * and the emoji panel. getCateList rebuilds the categories with a trailing entry of id -1; tapping
 * that entry opens a name dialog, and createCate then reloads the list with the new name selected.
 * A picked image is uploaded on a background thread, and its ImageEvent result in onMessageEvent
 * records the URL in pics and inserts it into the editor. postDiary sends the title, the body as
 * HTML, catalogId and pics; the loading dialog also serves as the busy flag that blocks a second
 * publish.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem;
import com.chinalwb.are.styles.toolitems.styles.ARE_Style_Image;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldeto.app.R;
import com.seldeto.app.adapters.UplaodAlbumListAdapter;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.emojiclasses.EmotionMainFragment;
import com.seldeto.app.events.ImageEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.AlbumListHttpBean;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.CreateCateHttpBean;
import com.seldeto.app.models.DiaryCateListHttpBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.ImgFileUtils;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.areitems.ARE_ToolItem_MyBold;
import com.seldeto.app.views.areitems.ARE_ToolItem_MyImage;
import com.seldeto.app.views.areitems.ARE_ToolItem_MyUnderLine;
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
 * 写日记：标题、富文本正文（加粗、下划线、插图，图片选中后立即上传，正文里放它的网络地址）、表情、日记分类。
 * 分类列表最后一项是"新建分类"。
 */
public class UpLoadDiaryAct extends BaseActivity {
    @BindView(R.id.upload_diary_title)
    AppCompatEditText edit_title;
    @BindView(R.id.upload_diary_content)
    AREditText edit_content;
    @BindView(R.id.upload_diary_comment_img)
    AppCompatImageView img_comment;
    @BindView(R.id.upload_diary_category_list)
    RecyclerView recyclerView;
    @BindView(R.id.upload_diary_emoji_layout)
    ShadowLayout con_emoji;
    @BindView(R.id.back)
    AppCompatImageView img_back;
    @BindView(R.id.back_tx)
    AppCompatTextView tx_back;
    @BindView(R.id.right_bg)
    AppCompatTextView tx_right;
    @BindView(R.id.title)
    AppCompatTextView tx_title;
    /**
     * Category list; after every successful load its last element is the id -1 "new category"
     * entry.
     */
    private UplaodAlbumListAdapter adapter;
    /**
     * Kept in a field because onMessageEvent inserts uploaded images through this item's style.
     */
    private ARE_ToolItem_MyImage imageItem;
    private EmotionMainFragment emotionMainFragment;
    /**
     * Shown while an image upload or a publish runs, and its isShowing state guards the publish
     * button.
     */
    private MyLoadingDialog dialog;
    private boolean isEmoji = false;
    /**
     * Selected category id, sent unchanged on publish; a reload with no name reselects by this id.
     */
    private int catalogId = 0;
    /**
     * URLs of each image uploaded in this session, in upload order, sent as "pics" with the diary.
     */
    private ArrayList<String> pics = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.act_upload_diary;
    }

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
            }
        });
        // Registration lets ImageEvent results reach onMessageEvent on the main thread.
        EventBus.getDefault().register(this);
        dialog = new MyLoadingDialog(this);
        img_back.setVisibility(View.GONE);
        tx_title.setText("写日记");
        setLeftText("取消");
        setRightBGText("发布");
        tx_right.setBackgroundResource(R.drawable.bg_appcolor_50);
        showContent();
        tx_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tx_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edit_title.getText().length() <= 0) {
                    ToastUtils.show("请输入标题");
                    return;
                }
                if (edit_content.getText().length() <= 0) {
                    ToastUtils.show("请输入内容");
                    return;
                }
                // While the dialog shows an upload or an earlier publish is still running, so the
                // tap is ignored instead of sending twice.
                if (!dialog.isShowing())
                    postDiary();
            }
        });

        // 工具栏：加粗、下划线、插图，放在表情按钮旁边
        ViewGroup toolbar = (ViewGroup) img_comment.getParent();
        // The array order is the button order; addView appends, so the three buttons follow the
        // toolbar's existing children.
        imageItem = new ARE_ToolItem_MyImage();
        IARE_ToolItem[] items = {new ARE_ToolItem_MyBold(), new ARE_ToolItem_MyUnderLine(), imageItem};
        for (IARE_ToolItem item : items) {
            edit_content.addToolItem(item);
            toolbar.addView(item.getView(this));
            item.getStyle();
        }

        adapter = new UplaodAlbumListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                AlbumListHttpBean.AlbumListBean item = adapter.getData().get(position);
                // The id -1 entry only opens the create dialog and leaves the current selection
                // untouched.
                if (item.id == -1) {
                    MyCustomerEditDialog editDialog = new MyCustomerEditDialog(UpLoadDiaryAct.this, "");
                    editDialog.initContent("新建分类", "请输入分类名称", "取消", "创建");
                    editDialog.setPriceCallback(new MyCustomerEditDialog.TitelCallback() {
                        @Override
                        public void callback(String text) {
                            // The entered name becomes selectName for the reload that follows a
                            // successful create.
                            createCate(text);
                        }
                    });
                    editDialog.show();
                    return;
                }
                // Single choice: every flag is cleared, including the sentinel's, then the tapped
                // item is marked. Tapping the selected item again keeps it selected.
                for (AlbumListHttpBean.AlbumListBean bean : adapter.getData()) {
                    bean.isSelect = false;
                }
                item.isSelect = true;
                catalogId = item.id;
                adapter.notifyDataSetChanged();
            }
        });
        // With null, selection goes by catalogId, which starts at 0, so the first load selects
        // only a category whose id is 0.
        getCateList(null);
        initEmotionMainFragment();
    }

    /**
     * Loads the categories; the one named selectName (a category just created) is selected.
     */
    private void getCateList(final String selectName) {
        // The request runs on the io scheduler and delivers on the main thread, so the adapter can
        // be changed in the callback.
        RetrofitManager.getInstance("https://api.sample-host.example").create(HttpApis.class).getDiaryCateList(MyUtils.getUserId(), MyUtils.getAccToken()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DiaryCateListHttpBean>() {
                    @Override
                    public void accept(DiaryCateListHttpBean result) throws Exception {
                        // On a non-zero code the previous list, sentinel included, stays as it is.
                        if (result.code != 0) {
                            ToastUtils.show(result.msg);
                            return;
                        }
                        // The old sentinel is cleared together with the rest, so each rebuild ends
                        // with exactly one.
                        adapter.getData().clear();
                        if (result.data.catalog != null) {
                            adapter.getData().addAll(result.data.catalog);
                        }
                        for (AlbumListHttpBean.AlbumListBean bean : adapter.getData()) {
                            // Example: after creating "Travel", only the bean named Travel is
                            // flagged and catalogId takes its id. If several share that name, each
                            // is flagged and catalogId ends as the last one's id. If none matches,
                            // all flags are false and catalogId keeps its old value.
                            bean.isSelect = selectName != null ? selectName.equals(bean.name) : bean.id == catalogId;
                            if (bean.isSelect)
                                catalogId = bean.id;
                        }
                        // The bean is an inner class, so it needs an outer AlbumListHttpBean
                        // instance; it is added last, so it always sits at the end.
                        AlbumListHttpBean.AlbumListBean add = new AlbumListHttpBean().new AlbumListBean();
                        add.id = -1;
                        add.name = "新建分类";
                        adapter.getData().add(add);
                        adapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged; the list is left as it was.
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    private void createCate(final String name) {
        try {
            Map<String, Object> param = new HashMap<>();
            // If the user id is not numeric, parseInt throws, the catch below prints it, and no
            // request is sent.
            param.put("userId", Integer.parseInt(MyUtils.getUserId()));
            param.put("name", name);
            RetrofitManager.getInstance("https://api.sample-host.example").create(HttpApis.class).postCreateDiaryCate(MyUtils.getParams(param), MyUtils.getAccToken()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CreateCateHttpBean>() {
                        @Override
                        public void accept(CreateCateHttpBean result) throws Exception {
                            if (result.code == 0) {
                                // The list is reloaded instead of updated locally, so the new
                                // category's id comes from the server's list.
                                getCateList(name);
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

    private void postDiary() {
        try {
            // The dialog is shown first so it guards against repeat taps at once; the catch
            // dismisses it if building the request throws.
            dialog.show();
            Map<String, Object> param = new HashMap<>();
            param.put("userId", Integer.parseInt(MyUtils.getUserId()));
            param.put("subject", edit_title.getText().toString());
            // Html.toHtml turns the editor's styled spans into an HTML string, so bold, underline
            // and images are kept in the sent content.
            param.put("content", Html.toHtml(edit_content.getText()));
            param.put("catalogId", catalogId);
            param.put("pics", pics);
            RetrofitManager.getInstance("https://api.sample-host.example").create(HttpApis.class).postDiaryPublish(MyUtils.getParams(param), MyUtils.getAccToken()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseHttpBean>() {
                        @Override
                        public void accept(BaseHttpBean result) throws Exception {
                            // Dismissed before the code check, so after a failure the user can
                            // edit and publish again.
                            dialog.dismiss();
                            if (result.code == 0) {
                                ToastUtils.showCenter("发布成功");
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
            dialog.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * ARE_ToolItem_MyImage opens the gallery with request code 10005; the picture goes up at once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or another request code is ignored.
        if (resultCode == RESULT_OK && requestCode == 10005 && data != null) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            if (images.size() > 0) {
                // Only the first picked image is used; from Android Q on, the picker's copied path
                // is read instead of the original path.
                final String path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? images.get(0).getAndroidQToPath() : images.get(0).getPath();
                // Dismissed by onMessageEvent when the upload's ImageEvent arrives; until then the
                // publish tap does nothing.
                dialog.show();
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            // The helper reports the outcome as an ImageEvent; an exception thrown
                            // here is only printed.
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
        dialog.dismiss();
        // On failure, getUrl carries the message that is shown.
        if (event.getName().equals("success")) {
            // The URL is recorded for the publish request before the image is inserted into the
            // editor.
            pics.add(event.getUrl());
            ((ARE_Style_Image) imageItem.getStyle()).insertImage(event.getUrl());
        } else {
            ToastUtils.showCenter(event.getUrl());
        }
    }

    public void initEmotionMainFragment() {
        emotionMainFragment = (EmotionMainFragment) EmotionMainFragment.newInstance(EmotionMainFragment.class, new Bundle());
        // Binds the emoji panel to the body editor and to the emoji button img_comment.
        emotionMainFragment.bindToContentView(edit_content, img_comment);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.upload_diary_keybord_emoji, emotionMainFragment);
        transaction.commit();
    }

    @OnClick(R.id.upload_diary_comment_img)
    public void onClick(View view) {
        isEmoji = !isEmoji;
    }
}
