/*
 * Callback screen for the WeChat SDK. onCreate and onNewIntent pass the incoming intent to the
 * SDK, which calls onReq or onResp; an intent the SDK does not handle closes the screen. onResp
 * checks the shared share flag first and login answers second. For a granted login it hands the
 * code to login, which posts it to the server and saves the session on success. Every path ends in
 * finish, though on the login path that happens only after the server answers or the call fails.
 */
package com.seldeto.app.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.seldeto.app.act.LoginAct;
import com.seldeto.app.act.MainActivity;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.events.LoginEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.LoginBean;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.app.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * WeChat hands the answer of every request the app sends it to this screen: the login (or bind)
 * that LoginAct and AccountSafeAct start with state "mengchong_login", and the shares, which set
 * MengChongApplication.wxShare first. It shows nothing of its own and finishes once the answer is
 * handled.
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private IWXAPI iwxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The final true asks the SDK to check the caller's signature.
        iwxapi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        // handleIntent returns false for intents that are not SDK callbacks, and the screen then
        // closes at once.
        if (!iwxapi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent match the callback being handled when the
        // activity is reused.
        setIntent(intent);
        if (!iwxapi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat are not served; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // The share flag wins: while it is set, every answer, a login included, gets a share
        // toast.
        if (MengChongApplication.wxShare) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtils.showCenter("分享成功");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.showCenter("分享取消");
            } else {
                ToastUtils.showCenter("分享失败");
            }
        } else if (resp instanceof SendAuth.Resp && "mengchong_login".equals(((SendAuth.Resp) resp).state)) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                login(((SendAuth.Resp) resp).code);
                // Returns without finish, because login closes the screen once the server answers.
                return;
            }
            ToastUtils.showCenter(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "取消登录" : "登录失败");
        }
        finish();
    }

    /**
     * 微信登录：4
     */
    private void login(String code) {
        try {
            Map<String, Object> map = new HashMap<>();
            // Login type 4 with the one-time code from WeChat. MyUtils.getParams turns the map
            // into the parameters that postLogin sends.
            map.put("type", 4);
            map.put("code", code);
            // The network call runs on the io scheduler, and its result is handled on the main
            // thread, where the toasts and screen starts run.
            RetrofitManager.getInstance("https://test.api.petblog.example").create(HttpApis.class).postLogin(MyUtils.getParams(map))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<LoginBean>() {
                                   @Override
                                   public void accept(LoginBean baseHttpBean) {
                                       // Code 0 saves the session under these keys, with loginType
                                       // stored as "3".
                                       if (baseHttpBean.code == 0) {
                                           SharePrefrenceUtils.put(WXEntryActivity.this, "loginType", "3");
                                           SharePrefrenceUtils.put(WXEntryActivity.this, "uuid", baseHttpBean.data.userId);
                                           SharePrefrenceUtils.put(WXEntryActivity.this, "phone", baseHttpBean.data.phone);
                                           SharePrefrenceUtils.put(WXEntryActivity.this, "face", baseHttpBean.data.icon);
                                           SharePrefrenceUtils.put(WXEntryActivity.this, "name", baseHttpBean.data.userName);
                                           SharePrefrenceUtils.put(WXEntryActivity.this, "acctoken", baseHttpBean.data.token);
                                           SharePrefrenceUtils.put(WXEntryActivity.this, "refreshtoken", baseHttpBean.data.freshToken);
                                           SharePrefrenceUtils.put(WXEntryActivity.this, "acctoken_time", baseHttpBean.data.validTime);
                                           SharePrefrenceUtils.put(WXEntryActivity.this, "refreshtoken_time", baseHttpBean.data.freshValidTime);
                                           // Cookie values are written only when the answer
                                           // carries cookieInfo; otherwise the stored values are
                                           // left untouched.
                                           if (baseHttpBean.data.cookieInfo != null) {
                                               SharePrefrenceUtils.put(WXEntryActivity.this, "cookie_saltkey", baseHttpBean.data.cookieInfo.kRSw_2132_saltkey);
                                               SharePrefrenceUtils.put(WXEntryActivity.this, "cookie_auth", baseHttpBean.data.cookieInfo.kRSw_2132_auth);
                                           }
                                           ToastUtils.show("登录成功");
                                           // Posted as sticky, so a subscriber that registers
                                           // after this post still receives the login event.
                                           EventBus.getDefault().postSticky(new LoginEvent("login"));
                                           startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
                                       } else if (baseHttpBean.code == 3007) {
                                           // Code 3007 opens LoginAct with type 2 instead of
                                           // MainActivity, passing data.uid on as unionid, and
                                           // saves nothing.
                                           startActivity(new Intent(WXEntryActivity.this, LoginAct.class).putExtra("type", 2).putExtra("unionid", baseHttpBean.data.uid));
                                       } else {
                                           ToastUtils.show("登录失败：" + baseHttpBean.msg);
                                       }
                                       // Every server answer closes this screen, whichever branch
                                       // ran.
                                       finish();
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable e) throws Exception {
                                       // A failed call also closes the screen after the toast and
                                       // log.
                                       ToastUtils.show("登录失败：服务器错误");
                                       LogUtils.showLog("result=error" + e.getMessage());
                                       finish();
                                   }
                               }
                    );
        } catch (JSONException e) {
            // If building the request throws JSONException, no call is made and the screen still
            // closes.
            e.printStackTrace();
            finish();
        }
    }
}
