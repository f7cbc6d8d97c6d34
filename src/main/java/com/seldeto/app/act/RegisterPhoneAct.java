/*
 * Phone-and-password sign-in screen. Two text watchers keep the next button enabled only while the
 * phone field has at least 2 characters and the password at least 6, and one click handler
 * dispatches every tappable view by its id. The next button re-checks the lengths and the
 * agreement flag held in isAgreement, then calls login. login posts the credentials with type 3 on
 * an IO thread and handles the LoginBean on the main thread. On success it writes the returned
 * account and token fields to shared preferences, posts a sticky LoginEvent and replaces this
 * screen with MainActivity, while onDestroy disposes any request still pending in loginDisposable.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldeto.app.R;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.events.LoginEvent;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.models.LoginBean;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class RegisterPhoneAct extends BaseActivity {

    @BindView(R.id.register_next)
    AppCompatTextView tx_next;
    @BindView(R.id.login_edit_username)
    AppCompatEditText edit_phone;
    @BindView(R.id.login_password)
    AppCompatEditText edit_password;
    @BindView(R.id.login_pwd_clear)
    AppCompatImageView img_clear;
    @BindView(R.id.login_password_close)
    AppCompatImageView img_close;
    @BindView(R.id.register_xieyi_choose)
    AppCompatImageView img_choose;

    /**
     * 是否同意用户协议和隐私政策
     */
    private boolean isAgreement = false;

    /**
     * Holds the subscription of the most recent login call; each call overwrites it, so only the
     * latest one is disposed in onDestroy.
     */
    private Disposable loginDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.act_register_phone;
    }

    @Override
    protected void onDestroy() {
        // Disposing before the superclass teardown stops a late success callback from writing
        // preferences or starting MainActivity after this screen is gone; the null check covers a
        // screen closed before any login was started.
        if (loginDisposable != null && !loginDisposable.isDisposed()) {
            loginDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        // The reload callback does nothing; the screen has nothing to load and shows its content
        // directly through showContent.
        initStateLayout(new LoadHelper.EmptyClickListener() {
            @Override
            public void reload() {

            }
        });
        setBack();
        showContent();
        edit_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The same enable rule is repeated in the password watcher, each side reading the
                // other field's current text, so whichever field changes last decides the state;
                // e.g. phone "13" with password "12345" stays disabled until a sixth password
                // character arrives.
                if (charSequence.length() >= 2 && edit_password.getText().toString().length() >= 6) {
                    tx_next.setClickable(true);
                    tx_next.setBackgroundResource(R.drawable.bg_appcolor_50);
                } else {
                    tx_next.setClickable(false);
                    tx_next.setBackgroundResource(R.drawable.bg_alphaappcolor_50);
                }
                // The clear icon is visible only while the phone field has text; the password
                // field has no matching clear icon.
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
        edit_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Lengths here are untrimmed, while the next-button click trims before checking,
                // so spaces can enable the button without letting login start.
                if (s.length() >= 6 && edit_phone.getText().toString().length() >= 2) {
                    tx_next.setClickable(true);
                    tx_next.setBackgroundResource(R.drawable.bg_appcolor_50);
                } else {
                    tx_next.setClickable(false);
                    tx_next.setBackgroundResource(R.drawable.bg_alphaappcolor_50);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.login_fandback, R.id.register_privacy_policy, R.id.register_user_agreement, R.id.login_password_close,
            R.id.login_pwd_clear, R.id.register_xieyi_choose, R.id.register_next})
    public void onClick(View view) {
        // A tap that MyUtils.isFasterClick reports as too quick is dropped before any case runs.
        if (MyUtils.isFasterClick()) return;
        switch (view.getId()) {
            case R.id.register_privacy_policy:
                // Both legal pages open in WebViewAct, which receives the page title and address
                // as the title and url extras.
                startActivity(new Intent(RegisterPhoneAct.this, WebViewAct.class).putExtra("title", "《隐私政策》").putExtra("url", "https://api.app-host.example/app/app/privacy"));
                break;
            case R.id.register_user_agreement:
                startActivity(new Intent(RegisterPhoneAct.this, WebViewAct.class).putExtra("title", "《用户协议》").putExtra("url", "https://api.app-host.example/app/app/agreement"));
                break;
            case R.id.register_xieyi_choose:
                // The flag and the checkbox image are always flipped together, so the icon shown
                // matches the state that the next button checks.
                if (isAgreement) {
                    isAgreement = false;
                    img_choose.setImageResource(R.mipmap.album_post_unchose);
                } else {
                    isAgreement = true;
                    img_choose.setImageResource(R.mipmap.album_post_chose);
                }
                break;
            case R.id.register_next:
                // Re-checks with trimmed text and returns silently, with no toast; e.g. a phone
                // entry of " 1 " trims to one character and stops here.
                if (edit_phone.getText().toString().trim().length() < 2 || edit_password.getText().toString().trim().length() < 6)
                    return;
                // The agreement toast can only appear once both fields pass the length check
                // above.
                if (!isAgreement) {
                    ToastUtils.showCenter("请仔细阅读并同意《用户协议》与《隐私政策》");
                    return;
                }
                login();
                break;
            case R.id.login_pwd_clear:
                // Setting empty text also fires the phone watcher, which disables the next button;
                // the icon is hidden here as well.
                edit_phone.setText("");
                img_clear.setVisibility(View.GONE);
                break;
            case R.id.login_fandback:
                // The alternate login path is gated by the same agreement flag and opens LoginAct
                // with type 1.
                if (!isAgreement) {
                    ToastUtils.showCenter("请仔细阅读并同意《用户协议》与《隐私政策》");
                    return;
                }
                startActivity(new Intent(this, LoginAct.class).putExtra("type", 1));
                break;
            case R.id.login_password_close:
                // The toggle compares against the bare password variation flag: on a match it sets
                // class text plus password variation and the closed-eye icon, and any other value,
                // the combined one included, sets the bare flag and the open-eye icon.
                if (edit_password.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    edit_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    img_close.setImageResource(R.mipmap.login_password_close);
                } else {
                    edit_password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    img_close.setImageResource(R.mipmap.login_password_open);
                }
                // Puts the cursor after the last character once the input type has been changed.
                edit_password.setSelection(edit_password.getText().length());
                break;
        }
    }

    /**
     * Builds the request map with type 3 and the trimmed username and password, converts it with
     * MyUtils.getParams and subscribes on the IO scheduler with results delivered on the main
     * thread. If getParams throws JSONException the trace is only printed, no request is sent and
     * the user sees nothing.
     */
    private void login() {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("type", 3);
            map.put("username", edit_phone.getText().toString().trim());
            map.put("password", edit_password.getText().toString().trim());
            loginDisposable = RetrofitManager.getInstance("https://test.api.app-host.example").create(HttpApis.class).postLogin(MyUtils.getParams(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Consumer<LoginBean>() {
                                  @Override
                                  public void accept(LoginBean loginBean) throws Exception {
                                      // Code 0 is the only success case; any other code falls to
                                      // the message toast below.
                                      if (loginBean.code == 0) {
                                          ToastUtils.showCenter("登录成功");
                                          // loginType "2" and each account and token field are
                                          // stored under fixed preference keys before the event is
                                          // posted and the next screen starts.
                                          SharePrefrenceUtils.put(RegisterPhoneAct.this, "loginType", "2");
                                          SharePrefrenceUtils.put(RegisterPhoneAct.this, "uuid", loginBean.data.userId);
                                          SharePrefrenceUtils.put(RegisterPhoneAct.this, "phone", loginBean.data.phone);
                                          SharePrefrenceUtils.put(RegisterPhoneAct.this, "face", loginBean.data.icon);
                                          SharePrefrenceUtils.put(RegisterPhoneAct.this, "name", loginBean.data.userName);
                                          SharePrefrenceUtils.put(RegisterPhoneAct.this, "acctoken", loginBean.data.token);
                                          SharePrefrenceUtils.put(RegisterPhoneAct.this, "acctoken_time", loginBean.data.validTime);
                                          SharePrefrenceUtils.put(RegisterPhoneAct.this, "refreshtoken", loginBean.data.freshToken);
                                          SharePrefrenceUtils.put(RegisterPhoneAct.this, "refreshtoken_time", loginBean.data.freshValidTime);
                                          // cookieInfo may be absent; when it is null, both cookie
                                          // keys are left at whatever values they already held.
                                          if (loginBean.data.cookieInfo != null) {
                                              SharePrefrenceUtils.put(RegisterPhoneAct.this, "cookie_saltkey", loginBean.data.cookieInfo.kRSw_2132_saltkey);
                                              SharePrefrenceUtils.put(RegisterPhoneAct.this, "cookie_auth", loginBean.data.cookieInfo.kRSw_2132_auth);
                                          }
                                          // Posted as sticky, so a subscriber that registers after
                                          // this point still receives the latest LoginEvent.
                                          EventBus.getDefault().postSticky(new LoginEvent("login"));
                                          startActivity(new Intent(RegisterPhoneAct.this, MainActivity.class));
                                          // Finishing removes this screen, so going back from
                                          // MainActivity does not return to the login form.
                                          finish();
                                      } else {
                                          // A null server message shows an empty toast rather than
                                          // skipping the toast.
                                          if (loginBean.msg == null)
                                              ToastUtils.showCenter("");
                                          else
                                              ToastUtils.showCenter(loginBean.msg);
                                      }
                                  }
                              },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Network or parsing errors are only logged; the user gets no
                                    // toast and the form stays as it was.
                                    LogUtils.showLog("result=error" + throwable.getMessage());
                                }
                            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
