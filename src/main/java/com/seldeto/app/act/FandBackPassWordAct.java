/*
 * Lets the user set a new password and then signs them in with it, using the phone number and code
 * passed in the launching Intent. The password field's length switches the button's background. A
 * tap on the button, unless MyUtils.isFasterClick() rejects it, checks the length locally and
 * posts password, tel and code to postUploadPwd. If the result code is zero, login() runs with the
 * same phone and password. A successful login stores session fields through SharePrefrenceUtils,
 * posts a sticky LoginEvent, opens MainActivity and finishes. Both requests run on the io
 * scheduler and deliver results on the main thread.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldeto.app.R;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.events.LoginEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.BaseHttpBean;
import com.seldeto.app.models.LoginBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class FandBackPassWordAct extends BaseActivity {
    @BindView(R.id.findback_register)
    AppCompatTextView tx_next;
    @BindView(R.id.findback_edit_password)
    AppCompatEditText edit_code;
    /**
     * These start empty but are replaced in initViews by the Intent extras, which are null if the
     * caller did not put them.
     */
    private String phone = "";
    private String code="";

    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            public void reload() {}
        });
        setTitle("找回密码");
        setBack();
        showContent();
        // The extras are read once here; register() and login() both read these fields later.
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        edit_code.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

            public void onTextChanged(CharSequence s, int i, int i2, int i3) {
                // Six is the same minimum register() enforces, so "12345" keeps the faded
                // background and "123456" switches to the full one; this counts raw characters,
                // including spaces, while register() trims first.
                if (s.length() >= 6) {
                    tx_next.setBackgroundResource(R.drawable.bg_appcolor_50);
                } else {
                    tx_next.setBackgroundResource(R.drawable.bg_alphaappcolor_50);
                }
            }

            public void afterTextChanged(Editable editable) {}
        });
    }

    protected int getLayoutId() {
        return R.layout.act_findback_password;
    }

    @OnClick({R.id.findback_register})
    public void onClick(View view) {
        // Taps are dropped whenever MyUtils.isFasterClick() returns true; otherwise the view id
        // picks the action.
        if (!MyUtils.isFasterClick()) {
            switch (view.getId()) {
                case R.id.findback_register:
                    register();
                    return;
                    default:
            }
        }
    }

    private void register() {
        // Only the lower bound of six trimmed characters is checked; on failure a toast is shown
        // and no request is sent.
        if (edit_code.getText().toString().trim().length()<6) {
            ToastUtils.show("请输入6-20位密码");
            return;
        }
        try {
            // MyUtils.getParams turns this map into the request body and can throw JSONException,
            // which the catch below only prints.
            Map<String,Object> map=new HashMap<>();
            map.put("password",edit_code.getText().toString().trim());
            map.put("tel",phone);
            map.put("code", code);
            RetrofitManager.getInstance("https://test.api.sample-host.example").create(HttpApis.class).postUploadPwd(MyUtils.getParams(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseHttpBean>() {
                public void accept(BaseHttpBean result) throws Exception {
                    // Code 0 means the password changed, and only then does login() run, so it
                    // sends the new password; any other code shows the server message, or an empty
                    // toast when msg is null.
                    if(result.code==0){
                        ToastUtils.showCenterShort("修改成功");
                        login();
                    }else{
                        ToastUtils.show(result.msg==null?"":result.msg);
                    }

                }
            }, new Consumer<Throwable>() {
                // A failed request is only logged: the user gets no message and stays on this
                // screen.
                public void accept(Throwable throwable) throws Exception {
                    LogUtils.showLog("result=error"+throwable.getMessage());
                }
            });
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    private void login() {
        try {
            Map<String, Object> map = new HashMap<>();
            // The username is the phone number from the Intent, and the password is read again
            // from the field, so it matches what register() sent unless the text was edited in
            // between.
            map.put("type", 3);
            map.put("username", phone);
            map.put("password", edit_code.getText().toString().trim());
            RetrofitManager.getInstance("https://test.api.sample-host.example").create(HttpApis.class).postLogin(MyUtils.getParams(map))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LoginBean>() {
                @Override
                public void accept(LoginBean result) throws Exception {
                    if (result.code == 0) {
                        ToastUtils.showCenter("登录成功");
                        // Each session value from the response (user id, phone, icon, name, both
                        // tokens and their valid times) is stored under its own key, and the login
                        // type is stored as "2".
                        SharePrefrenceUtils.put(FandBackPassWordAct.this, "loginType", "2");
                        SharePrefrenceUtils.put(FandBackPassWordAct.this, "uuid", result.data.userId);
                        SharePrefrenceUtils.put(FandBackPassWordAct.this, "phone", result.data.phone);
                        SharePrefrenceUtils.put(FandBackPassWordAct.this, "face", result.data.icon);
                        SharePrefrenceUtils.put(FandBackPassWordAct.this, "name", result.data.userName);
                        SharePrefrenceUtils.put(FandBackPassWordAct.this, "acctoken", result.data.token);
                        SharePrefrenceUtils.put(FandBackPassWordAct.this, "acctoken_time", result.data.validTime);
                        SharePrefrenceUtils.put(FandBackPassWordAct.this, "refreshtoken", result.data.freshToken);
                        SharePrefrenceUtils.put(FandBackPassWordAct.this, "refreshtoken_time", result.data.freshValidTime);
                        // The two cookie values are written only when cookieInfo is present;
                        // otherwise any previously stored values stay as they were.
                        if (result.data.cookieInfo != null) {
                            SharePrefrenceUtils.put(FandBackPassWordAct.this, "cookie_saltkey", result.data.cookieInfo.kRSw_2132_saltkey);
                            SharePrefrenceUtils.put(FandBackPassWordAct.this, "cookie_auth", result.data.cookieInfo.kRSw_2132_auth);
                        }
                        // Posting sticky lets subscribers that register later, such as screens
                        // created after this one, still receive the event.
                        EventBus.getDefault().postSticky(new LoginEvent("login"));
                        startActivity(new Intent(FandBackPassWordAct.this, MainActivity.class));
                        finish();
                    } else {
                        // A non-zero code leaves the user on this screen with the server message.
                        ToastUtils.showCenter(result.msg == null ? "" : result.msg);
                    }

                }
            }, new Consumer<Throwable>() {
                // The password change has already succeeded by this point, so on a request error
                // the screen still closes, with a toast asking the user to log in again.
                public void accept(Throwable throwable) throws Exception {
                    LogUtils.showLog("result=error" + throwable.getMessage());
                    ToastUtils.showCenter("密码已修改，请重新登录");
                    finish();
                }
            });
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
