/*
 * Lets the signed-in user change nickname, avatar and bio. initViews registers for ImageEvent,
 * shows the cached name and avatar, then getUserInfo overwrites them and fills the bio from the
 * server. Tapping the avatar opens a single-image picker; the picked image is previewed, uploaded
 * on a background thread, and onMessageEvent stores the returned address in headUrl. Saving sends
 * name, headUrl and bio; after the server accepts, the new name and avatar are written to shared
 * preferences and the screen closes.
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
import com.seldeto.app.models.UserInfoHttpBean;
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
 * Edits the signed-in user's nickname, avatar and bio. The current values are loaded first; a
 * picked avatar is uploaded at once and its address is sent when the profile is saved.
 */
public class EditUserInfoAct extends BaseActivity {
    @BindView(R.id.edit_user_info_headimg)
    AppCompatImageView img_head;
    @BindView(R.id.edit_user_info_nickname)
    AppCompatEditText edit_name;
    @BindView(R.id.edit_user_info_des)
    AppCompatEditText edit_des;

    private MyLoadingDialog dialog;
    // 头像地址，上传成功后替换
    private String headUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.act_edit_user_info;
    }

    @Override
    protected void initViews() {
        // Registration is needed for ImageEvent to reach onMessageEvent.
        EventBus.getDefault().register(this);
        setBack();
        setTitle("编辑资料");
        setRightText("保存");
        setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the trimmed nickname must be non-empty; the bio may be blank.
                if (edit_name.getText().toString().trim().length() < 1) {
                    ToastUtils.show("请输入昵称");
                    return;
                }
                postUserInfo();
            }
        });
        // Created before any upload can start, since onActivityResult shows it and onMessageEvent
        // dismisses it.
        dialog = new MyLoadingDialog(this);
        // Cached values appear at once while getUserInfo runs; until then headUrl is the cached
        // address.
        headUrl = MyUtils.getHeadImg();
        GlideUtils.loadCircl(this, headUrl, img_head, R.mipmap.mine_defeault_head);
        edit_name.setText(MyUtils.getUserName());
        getUserInfo();
    }

    private void getUserInfo() {
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .getUserInfo(Integer.parseInt(MyUtils.getUserId()), Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfoHttpBean>() {
                    @Override
                    public void accept(UserInfoHttpBean bean) throws Exception {
                        // All three levels must be present; otherwise the cached values stay. A
                        // reply replaces whatever the user has typed meanwhile.
                        if (bean.code == 0 && bean.data != null && bean.data.userInfo != null) {
                            headUrl = bean.data.userInfo.userHead;
                            GlideUtils.loadCircl(EditUserInfoAct.this, headUrl, img_head, R.mipmap.mine_defeault_head);
                            edit_name.setText(bean.data.userInfo.username);
                            edit_des.setText(bean.data.userInfo.describe);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    @OnClick(R.id.edit_user_info_headimg)
    public void onClick(View view) {
        // One image, optionally from the camera; the pick comes back in onActivityResult under
        // CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other requests are ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // Only the first picked image is used.
            if (images.size() > 0) {
                final String path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? images.get(0).getAndroidQToPath() : images.get(0).getPath();
                // The local preview shows at once, but headUrl keeps the old address until a
                // success event arrives.
                GlideUtils.loadCircl(this, path, img_head, R.mipmap.mine_defeault_head);
                // The loading dialog stays up until onMessageEvent dismisses it.
                dialog.show();
                // The upload runs off the main thread; its result arrives as an ImageEvent.
                new Thread() {
                    @Override
                    public void run() {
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
        // Only the name "success" counts as uploaded; the event's url is then the address
        // postUserInfo sends.
        if (event.getName().equals("success")) {
            headUrl = event.getUrl();
        } else {
            ToastUtils.showCenter(event.getUrl());
        }
    }

    private void postUserInfo() {
        try {
            // Declared final so the success callback can read the username back from it.
            final Map<String, Object> map = new HashMap<>();
            map.put("uid", Integer.parseInt(MyUtils.getUserId()));
            // The nickname is sent trimmed; the bio is sent as typed.
            map.put("username", edit_name.getText().toString().trim());
            map.put("userHead", headUrl);
            map.put("describe", edit_des.getText().toString());
            RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                    .postUplaodNickName(MyUtils.getParams(map), MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<LoginBean>() {
                        @Override
                        public void accept(LoginBean response) throws Exception {
                            // Only after the server accepts are the trimmed name and current
                            // headUrl saved under "name" and "face".
                            if (response.code == 0) {
                                ToastUtils.show("修改成功");
                                SharePrefrenceUtils.put(EditUserInfoAct.this, "name", (String) map.get("username"));
                                SharePrefrenceUtils.put(EditUserInfoAct.this, "face", headUrl);
                                finish();
                            } else {
                                ToastUtils.show("修改失败：" + response.msg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Network and parsing failures keep the screen open with the edits in
                            // place.
                            ToastUtils.show("修改失败：服务器错误");
                            LogUtils.showLog("result=error" + throwable.getMessage());
                        }
                    });
        } catch (JSONException e) {
            // A JSONException while building the request is only printed; nothing is sent and no
            // message is shown.
            e.printStackTrace();
        }
    }
}
