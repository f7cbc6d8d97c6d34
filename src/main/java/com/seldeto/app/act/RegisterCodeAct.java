/*
 * Handles the SMS code step for three flows picked by the "type" intent extra: phone
 * registration/login, password recovery, and binding a phone to a third-party account. initViews
 * reads the extras, starts a 60-second resend countdown, and watches the code field. Once six or
 * more characters are entered, or the submit button is pressed, it routes by TYPE: recovery passes
 * phone and code on to FandBackPassWordAct, types 2 and 3 call bindPhone, and everything else
 * calls register. Successful register or bind responses store the session values in
 * SharePrefrenceUtils, post a sticky LoginEvent, open the next screen and finish. The countdown is
 * shared: the get-code button restarts it, and getCode resets it when the request fails.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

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

/**
 * 仅注册短信验证码
 * 忘记密码 短信验证码
 * 绑定手机号
 */
public class RegisterCodeAct extends BaseActivity {
    /**
     * These four views are injected by RegisterCodeAct_ViewBinding before initViews runs.
     */
    @BindView(R.id.register_getcode)
    AppCompatTextView tx_getcode;
    @BindView(R.id.register_register)
    AppCompatTextView tx_register;
    @BindView(R.id.register_code_des)
    AppCompatTextView tx_des;
    @BindView(R.id.register_edit_code)
    AppCompatEditText edit_code;
    /**
     * Filled from the "phone" extra in initViews, which overwrites this empty default and may
     * leave it null if the extra is absent.
     */
    private String phone="";
    /**
     * Sent as tripartiteId by bindPhone; it comes from the "unionid" extra.
     */
    private String unionid="";
    /**
     * Read from the "type" intent extra, defaulting to 0; values other than 0, 1, 2 and 3 fall
     * into the register branch.
     */
    private int TYPE=0;//0 普通 注册 ，1 忘记密码，2/3 手机号绑定 第三方登录
    /**
     * Value sent as the "type" field of the code request; initViews derives it from TYPE.
     */
    private int usedFor=1;
    @Override
    protected int getLayoutId() {
        return R.layout.act_register_code;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks from writing to tx_getcode once the activity is gone.
        timer.cancel();
        super.onDestroy();
    }
    /**
     * Counts 60 seconds in one-second ticks; onTick shows whole seconds by integer division, so
     * 45,300 ms left is shown as "45s".
     */
    private CountDownTimer timer=new CountDownTimer(60*1000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick keeps the get-code button unclickable and gray, so a resend cannot start
            // while the countdown runs.
            tx_getcode.setClickable(false);
            tx_getcode.setTextColor(ContextCompat.getColor(RegisterCodeAct.this,R.color.gray_99));
            tx_getcode.setText("重新获取 "+millisUntilFinished/1000+"s");
        }

        @Override
        public void onFinish() {
            // Also called directly from getCode's failure paths after cancel(), so that the button
            // is usable again at once.
            tx_getcode.setClickable(true);
            tx_getcode.setText("获取验证码");
            tx_getcode.setTextColor(ContextCompat.getColor(RegisterCodeAct.this, R.color.gray_66));
        }
    };

    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
            }
        });
        // Maps the flow to usedFor: TYPE 0 gives 1, TYPE 1 gives 3, and TYPE 2, 3 or any other
        // value gives 2.
        TYPE=getIntent().getIntExtra("type",0);
        if(TYPE==0){
            usedFor=1;
        }else if(TYPE==1){
            usedFor=3;
        }else{
            usedFor=2;
        }
        setBack();
        showContent();
        phone=getIntent().getStringExtra("phone");
        unionid=getIntent().getStringExtra("unionid");
        // The description text is replaced only when phone is non-empty according to
        // MyUtils.isEmpty; otherwise the layout's own text stays.
        if (!MyUtils.isEmpty(phone)) {
            tx_des.setText("验证码已发送至 +86 " + phone);
        }
        edit_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change that leaves six or more characters submits through the same branch as
                // the submit button, so each further edit at that length sends again.
                if (s.length() >= 6) {
                    tx_register.setBackgroundResource(R.drawable.bg_appcolor_50);
                    if(TYPE==1){
                        startActivity(new Intent(RegisterCodeAct.this,FandBackPassWordAct.class)
                        .putExtra("phone",phone).putExtra("code",edit_code.getText().toString().trim()));
                    }else if(TYPE==2||TYPE==3){
                        bindPhone();
                    }else {
                        register();
                    }
                } else {
                    // Below six characters the button only switches to the other background; it
                    // stays clickable.
                    tx_register.setBackgroundResource(R.drawable.bg_alphaappcolor_50);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The countdown starts on entry without sending a request; getCode is called only from the
        // get-code button.
        timer.start();

    }
    @OnClick({R.id.register_register, R.id.register_getcode})
    public void onClick(View v) {
        // Does nothing when MyUtils.isFasterClick returns true.
        if (MyUtils.isFasterClick()) return;
        switch (v.getId()) {
            case R.id.register_register:
                if(TYPE==1){
                    startActivity(new Intent(RegisterCodeAct.this,FandBackPassWordAct.class)
                            .putExtra("phone",phone).putExtra("code",edit_code.getText().toString().trim()));

                }else if(TYPE==2||TYPE==3){
                    bindPhone();
                }else {
                    register();
                }
                break;
            case R.id.register_getcode:
                // The countdown starts before the request returns; getCode cancels and resets it
                // if the request fails.
                timer.start();
                getCode();
                break;
        }
    }

    /*短信验证码登录或注册*/
    private void register(){
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("type", 1);
            map.put("tel", phone);
            map.put("code", edit_code.getText().toString().trim());
            RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class).postLogin(MyUtils.getParams(map))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<LoginBean>() {
                        @Override
                        public void accept(LoginBean response) throws Exception {
                            if (response.code==0) {
                                // The event is posted sticky, so subscribers that register after
                                // this screen finishes still receive it.
                                EventBus.getDefault().postSticky(new LoginEvent("login"));
                                SharePrefrenceUtils.put(RegisterCodeAct.this,"loginType","1");
                                SharePrefrenceUtils.put(RegisterCodeAct.this, "uuid", response.data.userId);
                                SharePrefrenceUtils.put(RegisterCodeAct.this, "phone", response.data.phone);
                                SharePrefrenceUtils.put(RegisterCodeAct.this, "face", response.data.icon);
                                SharePrefrenceUtils.put(RegisterCodeAct.this, "name", response.data.userName);
                                SharePrefrenceUtils.put(RegisterCodeAct.this, "acctoken", response.data.token);
                                SharePrefrenceUtils.put(RegisterCodeAct.this, "acctoken_time", response.data.validTime);
                                SharePrefrenceUtils.put(RegisterCodeAct.this, "refreshtoken", response.data.freshToken);
                                SharePrefrenceUtils.put(RegisterCodeAct.this, "refreshtoken_time", response.data.freshValidTime);
                                // Without cookieInfo the two cookie keys are not written, so any
                                // values stored earlier stay in place.
                                if (response.data.cookieInfo != null){
                                    SharePrefrenceUtils.put(RegisterCodeAct.this, "cookie_saltkey", response.data.cookieInfo.kRSw_2132_saltkey);
                                    SharePrefrenceUtils.put(RegisterCodeAct.this, "cookie_auth", response.data.cookieInfo.kRSw_2132_auth);
                                }
                                // isLogin 0 sends the user on to UserInfoAct with phone, code and
                                // TYPE; any other value opens MainActivity. Either way this screen
                                // finishes.
                                if(response.data.isLogin==0){
                                    startActivity(new Intent(RegisterCodeAct.this,UserInfoAct.class)
                                            .putExtra("phone",phone).putExtra("code",edit_code.getText().toString().trim())
                                    .putExtra("type",TYPE));
                                }else{
                                    startActivity(new Intent(RegisterCodeAct.this, MainActivity.class));
                                }
                                finish();
                            }else{
                                // A null msg is shown as an empty toast text rather than passed as
                                // null.
                                ToastUtils.show(response.msg==null?"":response.msg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LogUtils.showLog("result=error" + throwable.getMessage());
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts tripartiteId, tel and code, plus the token from MyUtils.getAccToken, to postBindPhone.
     * On success it stores the same session keys as register and opens ChoosePetKindAct with
     * isRegist set to true.
     */
    private void bindPhone(){
        try {
            Map<String, Object> map = new HashMap<>();
            if(TYPE==2||TYPE==3){
                map.put("tripartiteId", unionid);
            }
            map.put("tel", phone);
            map.put("code", edit_code.getText().toString().trim());
            RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class).postBindPhone(MyUtils.getParams(map), MyUtils.getAccToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<LoginBean>() {
                        @Override
                        public void accept(LoginBean response) throws Exception {
                            if (response.code==0) {
                                ToastUtils.showCenter("绑定成功");
                                EventBus.getDefault().postSticky(new LoginEvent("login"));
                                // The stored loginType depends on the flow: TYPE 2 stores "3", and
                                // TYPE 3 stores "4".
                                SharePrefrenceUtils.put(RegisterCodeAct.this,"loginType",TYPE==2?"3":"4");
                                SharePrefrenceUtils.put(RegisterCodeAct.this, "uuid", response.data.userId);
                                SharePrefrenceUtils.put(RegisterCodeAct.this, "phone", response.data.phone);
                                // Uses pic for the stored avatar when icon is null.
                                SharePrefrenceUtils.put(RegisterCodeAct.this, "face", response.data.icon==null?response.data.pic:response.data.icon);
                                SharePrefrenceUtils.put(RegisterCodeAct.this, "name", response.data.userName);
                                SharePrefrenceUtils.put(RegisterCodeAct.this, "acctoken", response.data.token);
                                SharePrefrenceUtils.put(RegisterCodeAct.this, "acctoken_time", response.data.validTime);
                                SharePrefrenceUtils.put(RegisterCodeAct.this, "refreshtoken", response.data.freshToken);
                                SharePrefrenceUtils.put(RegisterCodeAct.this, "refreshtoken_time", response.data.freshValidTime);
                                if (response.data.cookieInfo != null){
                                    SharePrefrenceUtils.put(RegisterCodeAct.this, "cookie_saltkey", response.data.cookieInfo.kRSw_2132_saltkey);
                                    SharePrefrenceUtils.put(RegisterCodeAct.this, "cookie_auth", response.data.cookieInfo.kRSw_2132_auth);
                                }

                                startActivity(new Intent(RegisterCodeAct.this, ChoosePetKindAct.class).putExtra("isRegist",true));
                                finish();
                            }else{
                                ToastUtils.show(response.msg==null?"":response.msg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LogUtils.showLog("result=error" + throwable.getMessage());
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a signed request: tel, usedFor as a string, a random nonce and a timestamp in whole
     * seconds are put in the map first. The map is then sorted by key and signed, and the sign is
     * added last, so it is not part of what gets signed.
     */
    private void getCode(){
        try {
            HashMap map = new HashMap<>();
            // Integer division drops the milliseconds, e.g. 1,234,567 ms becomes "1234".
            String timeStamp = System.currentTimeMillis() / 1000 + "";
            map.put("tel", phone);
            map.put("type", usedFor+"");
            map.put("nonce",MyUtils.getStringRandom());
            map.put("timestamp", timeStamp);
            map.put("sign", MyUtils.getSign(MyUtils.sortMapByKey(map)));
            RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class).getCode(MyUtils.getParams(map))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseHttpBean>() {
                        @Override
                        public void accept(BaseHttpBean response) throws Exception {
                            if (response.code==0) {
                                ToastUtils.showCenter("验证码已发送");
                            }else{
                                // On a rejected or failed request, the countdown is cancelled and
                                // onFinish is called by hand, because cancel alone does not call
                                // it and would leave the button disabled.
                                timer.cancel();
                                timer.onFinish();
                                ToastUtils.show(response.msg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LogUtils.showLog("result=error" + throwable.getMessage());
                            timer.cancel();
                            timer.onFinish();
                            ToastUtils.show("获取验证码失败");
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
