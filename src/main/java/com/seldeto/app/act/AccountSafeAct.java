/*
 * Runs the account security screen: binding a WeChat or QQ login, opening LoginAct for the
 * password entry, and a confirmed account removal through loginOut. WeChat binding only sends an
 * auth request through the SDK, and its response is not handled in this class. QQ binding uses
 * this activity as the SDK's IUiListener: onActivityResult passes the login result back to the
 * SDK, which then calls onComplete, onError or onCancel. onComplete fetches the QQ profile, posts
 * it to the login API and stores the returned session in shared preferences. loginOut posts the
 * current token and clears local login state only when the server answers with code 0.
 */
package com.seldeto.app.act;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import butterknife.OnClick;

import com.seldeto.app.R;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.events.LoginEvent;
import com.seldeto.app.events.LoginOutEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.OkHttpTools;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.BaseCommitHttpBean;
import com.seldeto.app.models.LoginBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.app.utils.ToastUtils;
import com.seldeto.app.views.dialogs.MyCustomerDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountSafeAct extends BaseActivity implements IUiListener {
    /**
     * Recreated on each WeChat tap; the refresh receiver registers the app through whichever
     * instance this field holds when the broadcast arrives.
     */
    private IWXAPI iwxapi;
    /**
     * Recreated on each QQ tap before login is attempted.
     */
    private Tencent mTencent;

    @Override
    protected int getLayoutId() {
        return R.layout.act_account_safe;
    }

    @Override
    protected void initViews() {
        // The reload callback is empty because the content is shown right away with nothing to
        // load.
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        });
        setBack();
        setTitle("账户安全");
        showContent();
    }

    @OnClick({R.id.account_safe_wechat, R.id.account_safe_qq, R.id.account_safe_password, R.id.account_safe_zhuxiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.account_safe_wechat:
                iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
                iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                // When the refresh broadcast arrives, the app is registered with the WeChat API
                // again.
                registerReceiver(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                    }
                }, new android.content.IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
                // Without WeChat installed, a toast asks the user to install it and no auth
                // request is sent.
                if (!iwxapi.isWXAppInstalled()) {
                    ToastUtils.showCenter("无法绑定，请先安装微信再绑定");
                } else {
                    // The application-wide wxShare flag is set to false before the auth request
                    // goes out.
                    MengChongApplication.wxShare = false;
                    // Asks for the user-info scope with a fixed state string, which OAuth returns
                    // unchanged in the response so it can be matched there.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "mengchong_login";
                    iwxapi.sendReq(req);
                }
                break;
            case R.id.account_safe_qq:
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext(), "com.seldeto.app.fileprovider");
                // Login starts only without a valid session; with one, the tap does nothing.
                if (!mTencent.isSessionValid()) {
                    mTencent.login(AccountSafeAct.this, "get_simple_userinfo", this);
                }
                break;
            case R.id.account_safe_password:
                // Opens LoginAct with type 1, unlike the type 3 launch used after QQ binding.
                startActivity(new Intent(AccountSafeAct.this, LoginAct.class).putExtra("type",1));
                break;
            case R.id.account_safe_zhuxiao:
                // The dialog can't be dismissed by back or outside taps, so the user must pick a
                // button. Confirm calls loginOut and closes the dialog before the request
                // finishes; cancel closes it and also finishes the activity.
                MyCustomerDialog dialog = new MyCustomerDialog(this);
                dialog.initDate("温馨提示", "账户注销后，您的账号及资料将无法恢复，请确认是否注销。");
                dialog.setCancelable(false);
                dialog.initListener("确认注销", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loginOut();
                        dialog.dismiss();
                    }
                }, "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        finish();
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    public void onComplete(Object object) {
        try {
            JSONObject jsonObject = new org.json.JSONObject(object.toString());
            String accessToken = jsonObject.getString("access_token");
            String openId = jsonObject.getString("openid");
            // 用QQ授权结果拉取用户信息，再提交到后台
            String url = "https://graph.qq.com/user/get_user_info?access_token=" + accessToken +
                    "&oauth_consumer_key=" + "YOUR_QQ_APP_ID" +
                    "&openid=" + openId;
            OkHttpTools.get(url, new OkHttpTools.ResultCallback<String>() {

                @Override
                public void onSuccess(String response) {
                    try {
                        // Every field is read with a strict getter, so one missing profile field
                        // throws, shows an unknown-error toast and finishes the activity.
                        JSONObject jsonObject1 = new JSONObject(response);
                        // ret is copied as an int and the rest as strings; openId comes from the
                        // auth result, not from the profile response.
                        JSONObject qqInfo = new JSONObject();
                        qqInfo.put("is_yellow_year_vip", jsonObject1.getString("is_yellow_year_vip"));
                        qqInfo.put("figureurl_qq_1", jsonObject1.getString("figureurl_qq_1"));
                        qqInfo.put("ret", jsonObject1.getInt("ret"));
                        qqInfo.put("figureurl_qq_2", jsonObject1.getString("figureurl_qq_2"));
                        qqInfo.put("nickname", jsonObject1.getString("nickname"));
                        qqInfo.put("yellow_vip_level", jsonObject1.getString("yellow_vip_level"));
                        qqInfo.put("msg", jsonObject1.getString("msg"));
                        qqInfo.put("figureurl_1", jsonObject1.getString("figureurl_1"));
                        qqInfo.put("vip", jsonObject1.getString("vip"));
                        qqInfo.put("level", jsonObject1.getString("level"));
                        qqInfo.put("figureurl_2", jsonObject1.getString("figureurl_2"));
                        qqInfo.put("is_yellow_vip", jsonObject1.getString("is_yellow_vip"));
                        qqInfo.put("gender", jsonObject1.getString("gender"));
                        qqInfo.put("figureurl", jsonObject1.getString("figureurl"));
                        qqInfo.put("openId", openId);
                        // The request carries type 5 with the profile object nested under qqInfo,
                        // converted by MyUtils.getParams.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("type", 5);
                        map.put("qqInfo", qqInfo);
                        // The request runs on the IO scheduler and its result comes back on the
                        // main thread, so the callbacks can show toasts and start activities.
                        RetrofitManager.getInstance("https://test.api.sample-app.example").create(HttpApis.class)
                                .postLogin(MyUtils.getParams(map))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<LoginBean>() {
                                    @Override
                                    public void accept(LoginBean baseLoginBean) throws Exception {
                                        // On code 0 the session fields are stored with loginType
                                        // "4"; cookie values are written only when cookieInfo is
                                        // present, so earlier stored cookies stay otherwise.
                                        if (baseLoginBean.code == 0) {
                                            //登录成功
                                            SharePrefrenceUtils.put(AccountSafeAct.this, "loginType", "4");
                                            SharePrefrenceUtils.put(AccountSafeAct.this, "uuid", baseLoginBean.data.userId);
                                            SharePrefrenceUtils.put(AccountSafeAct.this, "phone", baseLoginBean.data.phone);
                                            SharePrefrenceUtils.put(AccountSafeAct.this, "face", baseLoginBean.data.icon);
                                            SharePrefrenceUtils.put(AccountSafeAct.this, "name", baseLoginBean.data.userName);
                                            if (baseLoginBean.data.cookieInfo != null) {
                                                SharePrefrenceUtils.put(AccountSafeAct.this, "cookie_saltkey", baseLoginBean.data.cookieInfo.kRSw_2132_saltkey);
                                                SharePrefrenceUtils.put(AccountSafeAct.this, "cookie_auth", baseLoginBean.data.cookieInfo.kRSw_2132_auth);
                                            }
                                            ToastUtils.show("绑定成功");
                                            // Sticky, so a subscriber that registers after this
                                            // post still gets the login event.
                                            EventBus.getDefault().postSticky(new LoginEvent("login"));
                                            startActivity(new Intent(AccountSafeAct.this, MainActivity.class));
                                        } else if (baseLoginBean.code == 3007) {
                                            startActivity(new Intent(AccountSafeAct.this, LoginAct.class).putExtra("type", 3).putExtra("unionid", openId));
                                        } else {
                                            ToastUtils.show("绑定失败：" + baseLoginBean.msg);
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // Network and parsing failures of the login call land here
                                        // with a generic server-error toast.
                                        ToastUtils.show("绑定失败：服务器错误");
                                        LogUtils.showLog("result=error" + throwable.getMessage());
                                    }
                                });
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.show("绑定失败：未知错误");
                        finish();
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    // A failed profile fetch is only logged, and the user sees no message.
                    LogUtils.showLog("绑定失败：" + e.getMessage());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(UiError uiError) {
        ToastUtils.show("绑定失败" + uiError.errorMessage);
    }

    @Override
    public void onCancel() {
        ToastUtils.show("取消绑定");
    }

    /**
     * Posts the current access token to the logout endpoint. Code 0 clears local login data, posts
     * a sticky LoginOutEvent and finishes; any other code shows the server's message and keeps the
     * screen open.
     */
    private void loginOut() {
        RetrofitManager.getInstance("https://test.api.sample-app.example").create(HttpApis.class)
                .postLoginOut(MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseCommitHttpBean>() {
                    @Override
                    public void accept(BaseCommitHttpBean baseCommitHttpBean) throws Exception {
                        if (baseCommitHttpBean.code == 0) {
                            MyUtils.clearLogin();
                            EventBus.getDefault().postSticky(new LoginOutEvent());
                            ToastUtils.show("注销成功");
                            finish();
                        } else {
                            ToastUtils.show("" + baseCommitHttpBean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show("服务器错误");
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
    }
}
