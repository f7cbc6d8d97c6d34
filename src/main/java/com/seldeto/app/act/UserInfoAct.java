/*
 * Collects a nickname and an optional avatar, then moves on to the pet-kind step. Picking an image
 * opens the PictureSelector gallery. onActivityResult previews the pick, shows a loading dialog
 * and uploads the file on a background thread. onMessageEvent closes the dialog and keeps the
 * returned address in headUrl, the state it shares with postUserInfo. Saving needs a non-blank
 * nickname, sends uid, name and headUrl, and on success stores the name, plus the avatar if one
 * was uploaded, in preferences before leaving.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldeto.app.R;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.events.ImageEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.LoginBean;
import com.seldeto.app.utils.GlideEngine;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.ImgFileUtils;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.dialogs.MyLoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * First profile after registration: a nickname and, optionally, an avatar. The avatar is uploaded
 * as soon as it is picked; saving sends both and continues to the pet-kind step.
 */
public class UserInfoAct extends BaseActivity {
    @BindView(R.id.user_info_headimg)
    AppCompatImageView img_head;
    @BindView(R.id.user_info_edit_username)
    AppCompatEditText edit_name;

    /**
     * Created in initViews; shown when an upload starts and dismissed by onMessageEvent.
     */
    private MyLoadingDialog dialog;
    // 上传成功后的头像地址
    private String headUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.act_user_info;
    }

    @Override
    protected void initViews() {
        // Registration is needed for ImageEvent to reach onMessageEvent.
        EventBus.getDefault().register(this);
        setBack();
        setTitle("完善资料");
        dialog = new MyLoadingDialog(this);
    }

    @OnClick({R.id.user_info_headimg, R.id.user_info_photo_logo, R.id.user_info_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_info_headimg:
            case R.id.user_info_photo_logo:
                // Single image from the gallery, with the camera allowed; the result comes back
                // through onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.user_info_register:
                // The text is trimmed before the length check, so a name of only spaces counts as
                // empty.
                if (edit_name.getText().toString().trim().length() < 1) {
                    ToastUtils.show("请输入昵称");
                    return;
                }
                postUserInfo();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            if (images.size() > 0) {
                // On Android Q and later, the path from getAndroidQToPath is used instead of
                // getPath.
                final String path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? images.get(0).getAndroidQToPath() : images.get(0).getPath();
                GlideUtils.loadCircl(this, path, img_head, R.mipmap.mine_defeault_head);
                // The dialog is shown before the thread starts and stays up until an ImageEvent
                // arrives.
                dialog.show();
                // The upload runs off the main thread; its result arrives as an ImageEvent.
                new Thread() {
                    @Override
                    public void run() {
                        // JSON and IO failures are only printed here, and nothing in this catch
                        // posts an ImageEvent.
                        try {
                            ImgFileUtils.upLoadImageByUserId(path, "/app/user/album/upload_pic", "file");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        }
    }

    /**
     * A failed upload shows the message the event's url carries and keeps the previous avatar
     * address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImageEvent event) {
        dialog.dismiss();
        // Any name other than "success" counts as a failure.
        if (event.getName().equals("success")) {
            headUrl = event.getUrl();
        } else {
            ToastUtils.showCenter(event.getUrl());
        }
    }

    /**
     * Runs only after the nickname check in onClick. MyUtils.getParams can throw JSONException,
     * which the outer catch handles, and then nothing is sent.
     */
    private void postUserInfo() {
        try {
            final Map<String, Object> map = new HashMap<>();
            map.put("uid", Integer.parseInt(MyUtils.getUserId()));
            map.put("username", edit_name.getText().toString().trim());
            // An empty avatar address leaves the current avatar as it is.
            map.put("userHead", headUrl);
            // Handled on the main thread, so the result can start the next activity and write
            // preferences.
            RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                    .postUplaodNickName(MyUtils.getParams(map), MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<LoginBean>() {
                        @Override
                        public void accept(LoginBean response) throws Exception {
                            if (response.code == 0) {
                                // The stored name is the trimmed value taken from the map, not the
                                // field's current text.
                                SharePrefrenceUtils.put(UserInfoAct.this, "name", (String) map.get("username"));
                                // "face" is written only when an avatar was uploaded; otherwise
                                // any stored value is kept.
                                if (!MyUtils.isEmpty(headUrl)) {
                                    SharePrefrenceUtils.put(UserInfoAct.this, "face", headUrl);
                                }
                                // Registration goes on with the pet-kind step, as after binding a
                                // phone.
                                startActivity(new Intent(UserInfoAct.this, ChoosePetKindAct.class).putExtra("isRegist", true));
                                // Finishing here takes this screen off the back stack, so back
                                // from the pet-kind step does not return to it.
                                finish();
                            } else {
                                ToastUtils.show(response.msg == null ? "" : response.msg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors are only logged: the user stays on this screen and can tap
                            // save again.
                            LogUtils.showLog("result=error" + throwable.getMessage());
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
