/*
 * Runs the phone-number screen in one of three modes picked by the "type" extra: phone login (0),
 * phone entry with a different code-request type (1), or binding a phone to a third-party id (any
 * other value). In every mode the main button checks the number and then calls getCode, which
 * sends a signed request for a verification code and opens RegisterCodeAct with the phone, mode
 * and unionid. In mode 0 the WeChat and QQ buttons call otherLogin. QQ results come back through
 * this activity's IUiListener methods, and onActivityResult forwards them there. onComplete then
 * fetches the QQ profile and posts it to the app's login endpoint. A required privacy dialog and
 * the keyboard-height listener are set up once in initViews.
 */
package com.seldeto.app.act;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldeto.app.R;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.emojiclasses.SoftKeyBoardListener;
import com.seldeto.app.events.LoginEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.OkHttpTools;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.BaseHttpBean;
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
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IUiListener so that the QQ SDK calls onComplete, onError and onCancel on this same
 * activity.
 */
public class LoginAct extends BaseActivity implements IUiListener {
    @BindView(R.id.login_edit_phone)
    AppCompatEditText edit_phone;
    @BindView(R.id.login_img_clear)
    AppCompatImageView img_clear;
    @BindView(R.id.login_edit_phone_layout)
    RelativeLayout re_phone;
    @BindView(R.id.login_xieyi_choose)
    AppCompatImageView img_choose;
    @BindView(R.id.login_title)
    AppCompatTextView tx_title;
    @BindView(R.id.login_forget_password)
    AppCompatTextView tx_forget;
    @BindView(R.id.login_login)
    AppCompatTextView tx_login;

    /**
     * Created and registered in initViews. otherLogin uses it later to check for WeChat and send
     * the auth request, so it must not be used before initViews runs.
     */
    private IWXAPI iwxapi;
    //QQ
    private Tencent mTencent;

    /**
     * Screen mode read from the intent: 0 is phone login, 1 is phone entry, anything else is
     * binding. getCode passes it unchanged to RegisterCodeAct.
     */
    private int type = 0;
    /**
     * Stays empty except in binding mode, where it comes from the "unionid" intent extra. getCode
     * always forwards it to the next screen.
     */
    private String unionid = "";

    /**
     * Sent as the "type" field of the code request: 1 for mode 0, 3 for mode 1, 2 for binding
     * mode.
     */
    private int userdFor = 1;//验证码请求类型

    /**
     * Follows the agreement checkbox and starts unchecked. Only mode 0 blocks the login, WeChat
     * and QQ buttons while it is false.
     */
    private boolean isAgreement = false;// 用户协议

    @Override
    protected int getLayoutId() {
        return R.layout.act_login;
    }

    /**
     * Setup order matters here: the WeChat API is registered before anything else, the mode is
     * read before views are hidden, and the text watcher is added after any prefill, so a
     * prefilled number does not fire it.
     */
    @Override
    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {
            }
        });
        // The same app id is passed to createWXAPI, to registerApp and again to the refresh
        // receiver below, so all three must change together.
        iwxapi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        iwxapi.registerApp("WX_APP_ID_PLACEHOLDER");
        // Calls registerApp again whenever the refresh broadcast arrives, so the registration
        // stays current for later sendReq calls.
        registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                iwxapi.registerApp("WX_APP_ID_PLACEHOLDER");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        setBack();
        // An optional number used to prefill the field. When it is present, the button is given
        // the active background right away, because setText runs before the watcher exists.
        String phone = getIntent().getStringExtra("phone");
        type = getIntent().getIntExtra("type", 0);
        // In mode 0 the right-side "account login" text opens RegisterPhoneAct instead of doing
        // anything on this screen.
        if (type == 0) {
            tx_title.setText("手机登录");
            setRightText("账号登录");
            setRightTextClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(LoginAct.this, RegisterPhoneAct.class));
                }
            });
        } else if (type == 1) {
            // Mode 1 hides the third-party login rows and the forget-password link, and it shows
            // the register description.
            userdFor = 3;
            tx_title.setText("输入手机号");
            findViewById(R.id.login_other_wechat).setVisibility(View.GONE);
            findViewById(R.id.login_other_qq).setVisibility(View.GONE);
            findViewById(R.id.login_other_login).setVisibility(View.GONE);
            // INVISIBLE rather than GONE, so the agreement row keeps its space and the layout
            // below does not move up.
            findViewById(R.id.login_xieyi_layout).setVisibility(View.INVISIBLE);
            findViewById(R.id.login_forget_password).setVisibility(View.GONE);
            findViewById(R.id.register_title_des).setVisibility(View.VISIBLE);
        } else {
            // Binding mode is the fallback for every type other than 0 and 1. onComplete reaches
            // it with type 3 after the server answers 3007.
            userdFor = 2;
            tx_title.setText("绑定手机号");
            findViewById(R.id.login_other_wechat).setVisibility(View.GONE);
            findViewById(R.id.login_other_qq).setVisibility(View.GONE);
            findViewById(R.id.login_other_login).setVisibility(View.GONE);
            findViewById(R.id.login_forget_password).setVisibility(View.GONE);
            // May be null if the extra is missing. It is passed along to RegisterCodeAct
            // unchanged.
            unionid = getIntent().getStringExtra("unionid");
        }
        if (!MyUtils.isEmpty(phone)) {
            edit_phone.setText(phone);
            tx_login.setBackgroundResource(R.drawable.bg_appcolor_50);
        }
        showContent();

        // Only onTextChanged does any work. It sets the button's look and the clear icon from the
        // current length, with no check of the content.
        edit_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                          int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An 11-character length switches on the active background. For example, 10
                // characters keep the faded one and 11 or more switch it. The click handler
                // applies the same limit to the trimmed text.
                if (charSequence.length() >= 11) {
                    tx_login.setBackgroundResource(R.drawable.bg_appcolor_50);
                } else {
                    tx_login.setBackgroundResource(R.drawable.bg_alphaappcolor_50);
                }
                if (charSequence.length() > 0) {
                    img_clear.setVisibility(View.VISIBLE);
                } else {
                    img_clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The right-side image only closes this screen.
        setRightImageClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭
                finish();
            }
        });

        // The key defaults to "0", so on a first launch the dialog shows. It keeps showing on
        // every open until the user taps agree, which stores "1".
        String is_agree = SharePrefrenceUtils.getByInfo(this, "isAgree", "0");
        if (MyUtils.isEmpty(is_agree) || is_agree.equals("0")) {
            MyCustomerDialog dialog = new MyCustomerDialog(this);
            // The clickable ranges below are fixed character offsets into this string resource, so
            // rewording the resource means updating 50–56 and 57–63 to match.
            SpannableStringBuilder msg = new SpannableStringBuilder(getResources().getString(R.string.privacyprotocol));
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(LoginAct.this, WebViewAct.class).putExtra("title", "《用户协议》").putExtra("url", "https://api.petblog.example/app/app/agreement"));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            };

            //隐私政策
            ClickableSpan privacySpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(LoginAct.this, WebViewAct.class).putExtra("title", "《隐私政策》").putExtra("url", "https://api.petblog.example/app/app/privacy"));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            };
            // Both links use exclusive-exclusive spans, so text typed at a range edge is not
            // pulled into the link. The two ranges are one character apart, which leaves that
            // character unlinked.
            msg.setSpan(clickableSpan, 50, 56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            msg.setSpan(privacySpan, 57, 63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.appcolor));
            msg.setSpan(colorSpan, 50, 56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //用户协议
            msg.setSpan(colorSpan, 57, 63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //隐私政策
            dialog.initDate("温馨提示", msg);
            // The dialog cannot be cancelled, so the user has to pick one of the two buttons.
            dialog.setCancelable(false);
            // "Agree" saves the flag, so the dialog does not come back. "Disagree" closes the
            // activity without saving anything, so the dialog appears again on the next open.
            dialog.initListener("同意协议", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    SharePrefrenceUtils.putByInfo(LoginAct.this, "isAgree", "1");
                }
            }, "不同意", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    //关闭
                    finish();
                }
            });
            dialog.show();
        }
        // Each time the keyboard shows, its pixel height is saved under "soft_input_height".
        // Hiding the keyboard stores nothing.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                SharePrefrenceUtils.putIntByInfo(LoginAct.this, "soft_input_height", height);
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });
    }

    /**
     * A single handler for all seven bound views. The repeated-click guard runs before the switch,
     * so it covers every case, including clear and the agreement toggle.
     */
    @OnClick({R.id.login_login, R.id.login_other_wechat, R.id.login_other_qq, R.id.login_img_clear, R.id.login_xieyi_choose, R.id.login_user_agreement, R.id.login_privacy_policy})
    public void onClick(View view) {
        // When isFasterClick returns true, the tap is dropped completely and no state changes.
        if (MyUtils.isFasterClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.login_login://登录
                // A trimmed number shorter than 11 characters is ignored with no message. For
                // example, " 1380013800 " trims to 10 characters and returns here.
                if (edit_phone.getText().toString().trim().length() < 11) {
                    return;
                }
                // Only mode 0 checks the agreement and records the analytics event. The other
                // modes go straight to getCode.
                if (type == 0) {
                    if (!isAgreement) {
                        ToastUtils.showCenter("请仔细阅读并同意《用户协议》与《隐私政策》");
                        return;
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("uid", MyUtils.getUserId());
                        MobclickAgent.onEventObject(this, "2.0login-Number", map);
                    }
                }
                //GET 获取用户验证码
                getCode();
                // getCode runs asynchronously, so this screen stays open until its success
                // callback starts the next activity.
                break;
            case R.id.login_other_wechat://微信
                if (type == 0) {
                    if (!isAgreement) {
                        ToastUtils.showCenter("请仔细阅读并同意《用户协议》与《隐私政策》");
                        return;
                    }
                }
                {
                    // The braces scope this map so that the QQ case below can declare its own map
                    // with the same name.
                    Map<String, Object> map = new HashMap<>();
                    map.put("uid", MyUtils.getUserId());
                    MobclickAgent.onEventObject(this, "2.0login-Wechat", map);
                }
                // The argument 3 picks WeChat in otherLogin. Any other value, such as the 4 passed
                // below, picks QQ.
                otherLogin(3);
                break;
            case R.id.login_other_qq://QQ
                if (type == 0) {
                    if (!isAgreement) {
                        ToastUtils.showCenter("请仔细阅读并同意《用户协议》与《隐私政策》");
                        return;
                    }
                }
                {
                    Map<String, Object> map = new HashMap<>();
                    map.put("uid", MyUtils.getUserId());
                    MobclickAgent.onEventObject(this, "2.0login-QQ", map);
                }
                otherLogin(4);
                break;
            case R.id.login_img_clear:
                edit_phone.setText("");
                img_clear.setVisibility(View.GONE);
                break;
            // Each tap flips the flag and swaps the checkbox image, so the two always match.
            case R.id.login_xieyi_choose://选择协议
                if (isAgreement) {
                    isAgreement = false;
                    img_choose.setImageResource(R.mipmap.album_post_unchose);
                } else {
                    isAgreement = true;
                    img_choose.setImageResource(R.mipmap.album_post_chose);
                }
                break;
            case R.id.login_user_agreement:
                startActivity(new Intent(this, WebViewAct.class).putExtra("title", "《用户协议》").putExtra("url", "https://api.petblog.example/app/app/agreement"));
                break;
            case R.id.login_privacy_policy:
                startActivity(new Intent(this, WebViewAct.class).putExtra("title", "《隐私政策》").putExtra("url", "https://api.petblog.example/app/app/privacy"));
                break;
        }

    }

    /**
     * GET 获取用户验证码
     */
    private void getCode() {
        // Builds the parameters, signs them, and then sends the request on an io thread with the
        // result handled on the main thread.
        try {
            final String phone = edit_phone.getText().toString().trim();
            HashMap map = new HashMap<>();
            // The timestamp is in seconds as text. For example, 12345678 ms becomes "12345".
            String timestamp = System.currentTimeMillis() / 1000 + "";
            map.put("tel", phone);
            map.put("type", userdFor + "");
            map.put("nonce", MyUtils.getStringRandom());
            map.put("timestamp", timestamp);
            // The signature covers only tel, type, nonce and timestamp, sorted by key. "sign" is
            // added afterwards, so it is not part of its own input.
            String sign = MyUtils.getSign(MyUtils.sortMapByKey(map));
            map.put("sign", sign);
            // The phone is captured as a final local, so the callback uses the number as it was at
            // send time even if the field changes meanwhile.
            RetrofitManager.getInstance("https://test.api.petblog.example").create(HttpApis.class).getCode(MyUtils.getParams(map))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseHttpBean>() {
                                   @Override
                                   public void accept(BaseHttpBean bean) throws Exception {
                                       // Only code 0 moves on to RegisterCodeAct, which receives
                                       // the phone, the mode and the unionid. Any other code shows
                                       // the server message or a generic toast, and the screen
                                       // stays open.
                                       if (bean.code == 0) {
                                           startActivity(new Intent(LoginAct.this, RegisterCodeAct.class).putExtra("phone", phone).putExtra("type", type).putExtra("unionid", unionid));
                                       } else {
                                           if (bean.msg != null) {
                                               ToastUtils.show(bean.msg);
                                           } else {
                                               ToastUtils.showCenter("未知错误");
                                           }
                                       }
                                   }
                               }, new Consumer<Throwable>() {
                                   // Network failures are only logged, and the user sees no
                                   // message.
                                   @Override
                                   public void accept(Throwable throwable) throws Exception {
                                       LogUtils.showLog("result=error" + throwable.getMessage());
                                   }
                               }
                    );

        } catch (JSONException e) {
            // A JSONException from building the parameters is printed, and no request is sent.
            e.printStackTrace();
        }
    }

    /**
     * 登录 微信：3 QQ：4
     *
     * @param type 3：微信；其他：QQ
     */
    private void otherLogin(int type) {
        // Here "type" is the parameter, which hides the field, so it selects WeChat or QQ and not
        // the screen mode.
        if (type == 3) {
            if (!iwxapi.isWXAppInstalled()) {
                ToastUtils.showCenter("无法登录，请先安装微信再登录");
            } else {
                // The shared application flag is set to false before the auth request goes out.
                MengChongApplication.wxShare = false;
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "mengchong_login";
                // sendReq only dispatches the request. Nothing in this method waits for or reads a
                // reply.
                iwxapi.sendReq(req);
            }
        } else {
            // A new Tencent instance is created on every QQ tap and replaces the previous one.
            mTencent = Tencent.createInstance("QQ_APP_ID_PLACEHOLDER", LoginAct.this.getApplicationContext(), "com.seldeto.app.fileprovider");
            // Login starts only when there is no valid session. With a valid session this tap does
            // nothing more.
            if (!mTencent.isSessionValid()) {
                mTencent.login(LoginAct.this, "get_simple_userinfo", LoginAct.this);
            }
        }
    }

    /**
     * QQ登录获取信息
     */
    @Override
    public void onComplete(Object o) {
        // Reads openid and access_token from the SDK result. If either is missing, the outer catch
        // prints the error and no profile request is made.
        try {
            JSONObject json = new JSONObject(o.toString());
            final String openId = json.getString("openid");
            String accessToken = json.getString("access_token");
            // Requests the QQ user profile with the access token, the app id and the openid. The
            // result arrives in onSuccess or onFailure.
            OkHttpTools.get("https://graph.qq.com/user/get_user_info?access_token=" + accessToken + "&oauth_consumer_key=" + "QQ_APP_ID_PLACEHOLDER" + "&openid=" + openId, new OkHttpTools.ResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    try {
                        JSONObject jsonobject = new JSONObject(data);
                        JSONObject qqInfo = new JSONObject();
                        // Every field is read with getString or getInt, which throw if the field
                        // is absent. Any missing field skips the server login and shows the
                        // "unknown error" toast.
                        qqInfo.put("is_yellow_year_vip", jsonobject.getString("is_yellow_year_vip"));
                        qqInfo.put("figureurl_qq_1", jsonobject.getString("figureurl_qq_1"));
                        qqInfo.put("ret", jsonobject.getInt("ret"));
                        qqInfo.put("figureurl_qq_2", jsonobject.getString("figureurl_qq_2"));
                        qqInfo.put("nickname", jsonobject.getString("nickname"));
                        qqInfo.put("yellow_vip_level", jsonobject.getString("yellow_vip_level"));
                        qqInfo.put("msg", jsonobject.getString("msg"));
                        qqInfo.put("figureurl_1", jsonobject.getString("figureurl_1"));
                        qqInfo.put("vip", jsonobject.getString("vip"));
                        qqInfo.put("level", jsonobject.getString("level"));
                        qqInfo.put("figureurl_2", jsonobject.getString("figureurl_2"));
                        qqInfo.put("is_yellow_vip", jsonobject.getString("is_yellow_vip"));
                        qqInfo.put("gender", jsonobject.getString("gender"));
                        qqInfo.put("figureurl", jsonobject.getString("figureurl"));
                        qqInfo.put("openId", openId);

                        Map<String, Object> map = new HashMap<>();
                        // Type 5 tells the server this is a QQ login, and the profile goes as a
                        // nested object under "qqInfo".
                        map.put("type", 5);//5：QQ登录
                        map.put("qqInfo", qqInfo);
                        RetrofitManager.getInstance("https://test.api.petblog.example").create(HttpApis.class).postLogin(MyUtils.getParams(map))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<LoginBean>() {
                                               @Override
                                               public void accept(LoginBean baseHttpBean) {
                                                   // On success, the login type "4", the user details,
                                                   // both tokens and their validity times are saved, so
                                                   // later screens can read them from preferences.
                                                   if (baseHttpBean.code == 0) {
                                                       SharePrefrenceUtils.put(LoginAct.this, "loginType", "4");
                                                       SharePrefrenceUtils.put(LoginAct.this, "uuid", baseHttpBean.data.userId);
                                                       SharePrefrenceUtils.put(LoginAct.this, "phone", baseHttpBean.data.phone);
                                                       SharePrefrenceUtils.put(LoginAct.this, "face", baseHttpBean.data.icon);
                                                       SharePrefrenceUtils.put(LoginAct.this, "name", baseHttpBean.data.userName);
                                                       SharePrefrenceUtils.put(LoginAct.this, "acctoken", baseHttpBean.data.token);
                                                       SharePrefrenceUtils.put(LoginAct.this, "refreshtoken", baseHttpBean.data.freshToken);
                                                       SharePrefrenceUtils.put(LoginAct.this, "acctoken_time", baseHttpBean.data.validTime);
                                                       SharePrefrenceUtils.put(LoginAct.this, "refreshtoken_time", baseHttpBean.data.freshValidTime);
                                                       // The cookie values are saved only when cookieInfo
                                                       // is present. Otherwise any earlier saved values
                                                       // stay as they were.
                                                       if (baseHttpBean.data.cookieInfo != null) {
                                                           SharePrefrenceUtils.put(LoginAct.this, "cookie_saltkey", baseHttpBean.data.cookieInfo.kRSw_2132_saltkey);
                                                           SharePrefrenceUtils.put(LoginAct.this, "cookie_auth", baseHttpBean.data.cookieInfo.kRSw_2132_auth);
                                                       }
                                                       ToastUtils.show("登录成功");
                                                       // The event is posted as sticky, so subscribers that
                                                       // register after this point still receive it.
                                                       EventBus.getDefault().postSticky(new LoginEvent("login"));
                                                       startActivity(new Intent(LoginAct.this, MainActivity.class));
                                                   } else if (baseHttpBean.code == 3007) {
                                                       // Code 3007 reopens this activity with type 3, which
                                                       // falls into binding mode, and passes the QQ openid
                                                       // as the unionid.
                                                       startActivity(new Intent(LoginAct.this, LoginAct.class).putExtra("type", 3).putExtra("unionid", openId));
                                                   } else {
                                                       ToastUtils.show("登录失败：" + baseHttpBean.msg);
                                                   }
                                                   // Runs after all three response branches, so this
                                                   // screen closes whether the login succeeded, needs
                                                   // binding or failed.
                                                   finish();
                                               }
                                           }, new Consumer<Throwable>() {
                                               @Override
                                               public void accept(Throwable e) throws Exception {
                                                   // Transport errors show a toast, but finish is not
                                                   // called, so the user stays here and can try again.
                                                   ToastUtils.show("登录失败：服务器错误");
                                                   LogUtils.showLog("result=error" + e.getMessage());
                                               }
                                           }
                                );
                    } catch (JSONException e) {
                        // Reached when a profile field is missing or cannot be converted, before
                        // any server request is sent.
                        e.printStackTrace();
                        ToastUtils.show("登录失败：未知错误");
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    // A failed profile request is only logged, so the user gets no feedback.
                    LogUtils.showLog("获取失败：" + e.getMessage());
                }
            });
        } catch (JSONException e) {
            // Reached when the SDK result cannot be parsed or lacks openid or access_token.
            e.printStackTrace();
        }
    }

    /**
     * The QQ SDK calls this on failure, and the toast shows the SDK's own error message.
     */
    @Override
    public void onError(UiError uiError) {
        ToastUtils.showCenter("登录失败：" + uiError.errorMessage);
    }

    /**
     * The QQ SDK calls this when the user backs out of authorisation.
     */
    @Override
    public void onCancel() {
        ToastUtils.showCenter("取消登录");
    }

    /**
     * Forwards the result to the Tencent SDK with this activity as the listener. Without this step
     * the QQ login would never reach onComplete, onError or onCancel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
    }

}
