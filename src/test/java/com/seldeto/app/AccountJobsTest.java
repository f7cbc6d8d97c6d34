/*
 * Drives the account screens end to end under Robolectric against the inherited `server` (a
 * StubServer). Each test opens an activity, types into fields, taps views and follows started
 * intents with waitForNext or next, then checks both the screen and the server's stored user
 * record. The helpers do three jobs: userWithPassword makes users directly through HttpApis,
 * serverUser reads the server's private store by reflection, and installWechat, answerAsWechat and
 * runPushSdkWork produce the answers the WeChat and push SDKs would deliver. The @Before hook
 * marks the agreement as accepted, so LoginAct opens without its first-run dialog unless a test
 * writes "0" first.
 */
package com.seldeto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldeto.app.act.AboutUsAct;
import com.seldeto.app.act.AccountSafeAct;
import com.seldeto.app.act.ChoosePetKindAct;
import com.seldeto.app.act.ContactUsAct;
import com.seldeto.app.act.EditUserInfoAct;
import com.seldeto.app.act.FandBackPassWordAct;
import com.seldeto.app.act.LoginAct;
import com.seldeto.app.act.MainActivity;
import com.seldeto.app.act.MeunAct;
import com.seldeto.app.act.RegisterCodeAct;
import com.seldeto.app.act.RegisterPhoneAct;
import com.seldeto.app.act.UserInfoAct;
import com.seldeto.app.act.WebViewAct;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.app.views.dialogs.MyCustomerDialog;
import com.seldeto.app.wxapi.WXEntryActivity;
import com.seldeto.server.StubServer;
import com.taobao.agoo.ICallback;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageCallbackHandlerService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowJobScheduler;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Onboarding, log-in, registration and the account screens.
 */
public class AccountJobsTest extends AppTestCase {

    /**
     * Every helper and test uses this one Application, so preferences written here are the ones
     * the activities read back.
     */
    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The first-run agreement was accepted before (LoginAct shows its dialog until then). */
    @Before
    public void agreed() {
        // firstRunAgreementDialog overwrites this with "0" to bring the dialog back.
        SharePrefrenceUtils.putByInfo(context(), "isAgree", "1");
    }

    /** Clicks once the double-click guard (MyUtils.isFasterClick: 0.5 s of wall-clock time) has run out. */
    static void tap(View view) throws InterruptedException {
        // The sleep is 100 ms longer than the guard window and costs real time on every call. Use
        // plain click where the same control is not pressed twice in quick succession.
        Thread.sleep(600);
        click(view);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Runs the posted main-looper work, so text-change reactions have happened before the next
        // step. For example, RegisterCodeAct submits as soon as the code is typed, with no tap.
        idle();
    }

    /** Waits for the screen a request answer starts, then builds it. */
    static <T extends Activity> T waitForNext(Activity from, Class<T> cls) throws Exception {
        // The request answer arrives off the main thread, so the next started activity appears
        // only later and must be polled for rather than read at once.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, cls);
    }

    static Dialog dialog() {
        // Returns the latest dialog even after it is dismissed. firstRunAgreementDialog relies on
        // this, checking that reopening LoginAct leaves the same object in place.
        return ShadowDialog.getLatestDialog();
    }

    static String dialogText(int id) {
        // Fails with a NullPointerException if the latest dialog has no view with this id.
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    static Map<String, Object> body(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        // Arguments are read as key/value pairs. An odd count throws
        // ArrayIndexOutOfBoundsException at i + 1, and a non-String key throws ClassCastException.
        // For example, body("tel", t, "type", "1") gives {tel=t, type="1"}.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** A registered phone whose account has the given password, made through HttpApis. */
    static String userWithPassword(String password) throws Exception {
        String tel = newPhone();
        // blockingFirst on each call makes every request finish before server.lastCode is read for
        // the next one.
        HttpApis api = RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class);
        // Code type "1" feeds postLogin, which with a fresh phone creates the account.
        api.getCode(MyUtils.getParams(body("tel", tel, "type", "1"))).blockingFirst();
        api.postLogin(MyUtils.getParams(body("type", 1, "tel", tel, "code", server.lastCode(tel)))).blockingFirst();
        // A second code, of type "3", is requested because the password change needs its own code
        // rather than the one already used to log in.
        api.getCode(MyUtils.getParams(body("tel", tel, "type", "3"))).blockingFirst();
        api.postUploadPwd(MyUtils.getParams(body("tel", tel, "code", server.lastCode(tel), "password", password))).blockingFirst();
        return tel;
    }

    /** A field of the server's record of a user (the store is package-private, so it is read by reflection). */
    static Object serverUser(String uid, String name) throws Exception {
        // The store and its users map are private, so both are reached by their declared field
        // names.
        Field store = StubServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Object s = store.get(server);
        Field users = s.getClass().getDeclaredField("users");
        users.setAccessible(true);
        // Users are keyed by Integer. A non-numeric uid throws NumberFormatException, and an
        // unknown uid yields null, which then fails at getClass.
        Object user = ((Map<?, ?>) users.get(s)).get(Integer.parseInt(uid));
        Field field = user.getClass().getDeclaredField(name);
        field.setAccessible(true);
        // Holding the store's monitor while reading orders this read after any write the server
        // makes while holding that same monitor.
        synchronized (s) {
            return field.get(user);
        }
    }

    // ---------------------------------------------------------------- one test a job

    /** The first-run notice links to the agreement; "不同意" closes login, "同意协议" is kept. */
    @Test
    public void firstRunAgreementDialog() {
        // "0" makes LoginAct show the notice on open.
        SharePrefrenceUtils.putByInfo(context(), "isAgree", "0");
        LoginAct login = open(LoginAct.class, null);
        assertEquals("温馨提示", dialogText(R.id.dialog_sure_title));
        click(dialog().findViewById(R.id.dialog_sure_cancle));
        // Choosing cancel finishes the login screen.
        assertTrue(login.isFinishing());

        login = open(LoginAct.class, null);
        TextView content = dialog().findViewById(R.id.dialog_sure_content);
        // The first ClickableSpan in the notice text is the user-agreement link; its title and url
        // are checked below.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewAct.class.getName(), web.getComponent().getClassName());
        assertEquals("《用户协议》", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("/app/app/agreement"));
        // Agreeing dismisses the dialog and persists "1" under "isAgree".
        click(dialog().findViewById(R.id.dialog_sure_sure));
        assertFalse(dialog().isShowing());
        assertEquals("1", SharePrefrenceUtils.getByInfo(context(), "isAgree", "0"));

        // After agreeing, opening LoginAct again shows no new dialog, so the latest dialog is
        // still the same object.
        Dialog agreement = dialog();
        open(LoginAct.class, null);
        assertSame(agreement, dialog());
    }

    /** Phone + SMS code registers a new user, who then names the profile. */
    @Test
    public void registerWithPhoneAndSmsCode() throws Exception {
        // newPhone gives each test a phone the server has no record of.
        String tel = newPhone();
        LoginAct login = open(LoginAct.class, null);
        assertEquals("手机登录", text(login, R.id.login_title));
        type(login, R.id.login_edit_phone, tel);
        // The agreement box must be ticked first; otherwise login only shows a toast, as
        // AccountRulesTest checks.
        tap(login.findViewById(R.id.login_xieyi_choose));
        tap(login.findViewById(R.id.login_login));

        RegisterCodeAct code = waitForNext(login, RegisterCodeAct.class);
        type(code, R.id.register_edit_code, server.lastCode(tel));
        // The code screen finishes itself when it hands over to the profile step.
        UserInfoAct info = waitForNext(code, UserInfoAct.class);
        assertTrue(code.isFinishing());
        // The locally stored user id is the key under which the server keeps the record.
        String uid = MyUtils.getUserId();
        assertEquals(tel, serverUser(uid, "tel"));
        assertFalse(MyUtils.getAccToken().isEmpty());

        // For tel "13800001234", substring(5) is "001234", so the name ends in "001234".
        String name = "宠友" + tel.substring(5);
        type(info, R.id.user_info_edit_username, name);
        click(info.findViewById(R.id.user_info_register));
        // The extra isRegist=true marks the pet-kind screen as part of first registration.
        assertTrue(waitForNext(info, ChoosePetKindAct.class).getIntent().getBooleanExtra("isRegist", false));
        assertEquals(name, serverUser(uid, "username"));
        assertEquals(name, MyUtils.getUserName());
    }

    /** After the countdown the code is requested again and the countdown restarts. */
    @Test
    public void resendSmsCode() throws Exception {
        String tel = newPhone();
        RegisterCodeAct code = open(RegisterCodeAct.class, new Intent(context(), RegisterCodeAct.class).putExtra("phone", tel));
        TextView getCode = code.findViewById(R.id.register_getcode);
        assertTrue(getCode.getText().toString().startsWith("重新获取"));
        // Advancing the main looper 61 s is enough for the countdown to run out, as the label
        // check below confirms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", getCode.getText().toString());

        tap(getCode);
        waitForToast("验证码已发送");
        // Codes are six characters long; AccountRulesTest.wrongCode depends on that length.
        assertEquals(6, server.lastCode(tel).length());
        assertTrue(getCode.getText().toString().startsWith("重新获取"));
    }

    /** "账号登录" logs in with account and password. */
    @Test
    public void loginWithPassword() throws Exception {
        String tel = userWithPassword("secret123");
        LoginAct login = open(LoginAct.class, null);
        // On LoginAct, R.id.right opens the account-and-password screen.
        tap(login.findViewById(R.id.right));
        RegisterPhoneAct account = next(login, RegisterPhoneAct.class);
        type(account, R.id.login_edit_username, tel);
        type(account, R.id.login_password, "secret123");
        tap(account.findViewById(R.id.register_xieyi_choose));
        tap(account.findViewById(R.id.register_next));

        waitForNext(account, MainActivity.class);
        waitForToast("登录成功");
        assertEquals(tel, serverUser(MyUtils.getUserId(), "tel"));
        // loginType records how the session began: "2" here, "3" after WeChat login and "4" after
        // binding a QQ account.
        assertEquals("2", SharePrefrenceUtils.get(context(), "loginType", ""));
    }

    /** Forgotten password: phone, SMS code, new password, then logged in with it. */
    @Test
    public void resetPassword() throws Exception {
        String tel = userWithPassword("oldpass1");
        RegisterPhoneAct account = open(RegisterPhoneAct.class, null);
        tap(account.findViewById(R.id.register_xieyi_choose));
        tap(account.findViewById(R.id.login_fandback));
        // The forgot-password link reuses LoginAct, titled for phone entry.
        LoginAct phone = next(account, LoginAct.class);
        assertEquals("输入手机号", text(phone, R.id.login_title));
        type(phone, R.id.login_edit_phone, tel);
        tap(phone.findViewById(R.id.login_login));

        RegisterCodeAct code = waitForNext(phone, RegisterCodeAct.class);
        type(code, R.id.register_edit_code, server.lastCode(tel));
        FandBackPassWordAct reset = next(code, FandBackPassWordAct.class);
        type(reset, R.id.findback_edit_password, "newpass2");
        tap(reset.findViewById(R.id.findback_register));

        waitForNext(reset, MainActivity.class);
        waitForToast("登录成功");
        String uid = MyUtils.getUserId();
        assertEquals(tel, serverUser(uid, "tel"));
        assertEquals("newpass2", serverUser(uid, "password"));
    }

    /** QQ login goes to the QQ SDK; its stand-in answers onError, which the screen shows. */
    @Test
    public void qqLoginReachesQqSdk() throws Exception {
        LoginAct login = open(LoginAct.class, null);
        tap(login.findViewById(R.id.login_xieyi_choose));
        tap(login.findViewById(R.id.login_other_qq));
        // A failed QQ login leaves no session and starts no screen; only the toast reports it.
        waitForToast("登录失败：QQ客户端不可用");
        assertFalse(MyUtils.isLogin());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** Lets the WeChat SDK find WeChat installed: its package, signed as the SDK checks. */
    static void installWechat() throws Exception {
        // The SDK's own expected-signature constant is read through reflection, so the fake
        // package passes its signature check.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[] {new Signature((String) signature.get(null))};
        shadowOf(context().getPackageManager()).installPackage(wechat);
    }

    /** Answers as WeChat does, through the SDK's message channel to the app's package, and opens the screen started. */
    static WXEntryActivity answerAsWechat(BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context().getPackageName();
        args.bundle = bundle;
        // The wrapper reports WeChat's package name, so the message appears to come from WeChat.
        Context wechat = new ContextWrapper(context()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        // send is expected to return true, meaning the intent to the app's entry activity was
        // started.
        assertTrue(MMessageActV2.send(wechat, args));
        // The intent is taken from the application, because the wrapper's base context is the
        // application.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The entry activity must be exported for another app to reach it.
        assertTrue(context().getPackageManager().resolveActivity(intent, 0).activityInfo.exported);
        return open(WXEntryActivity.class, intent);
    }

    static SendAuth.Resp authAnswer(String state, int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.state = state;
        resp.errCode = errCode;
        resp.code = code;
        return resp;
    }

    /** WeChat login: an unknown WeChat account binds a phone (LoginAct type 2), then logs in. */
    @Test
    public void wechatLogin() throws Exception {
        installWechat();
        LoginAct login = open(LoginAct.class, null);
        tap(login.findViewById(R.id.login_xieyi_choose));
        tap(login.findViewById(R.id.login_other_wechat));
        Intent request = shadowOf(login).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        // The request's state is read back so each answer can echo it.
        String state = new SendAuth.Req(request.getExtras()).state;

        // A user-cancel answer shows a toast and finishes the entry screen without logging in.
        WXEntryActivity cancelled = answerAsWechat(authAnswer(state, BaseResp.ErrCode.ERR_USER_CANCEL, null));
        assertEquals("取消登录", toast());
        assertTrue(cancelled.isFinishing());
        assertFalse(MyUtils.isLogin());

        String tel = newPhone();
        // The auth code doubles as the WeChat identity: it comes back as the unionid extra and as
        // the server's wxId.
        String wxId = "wx" + tel;
        WXEntryActivity entry = answerAsWechat(authAnswer(state, BaseResp.ErrCode.ERR_OK, wxId));
        LoginAct bind = waitForNext(entry, LoginAct.class);
        assertEquals("绑定手机号", text(bind, R.id.login_title));
        assertEquals(wxId, bind.getIntent().getStringExtra("unionid"));
        type(bind, R.id.login_edit_phone, tel);
        tap(bind.findViewById(R.id.login_login));
        RegisterCodeAct code = waitForNext(bind, RegisterCodeAct.class);
        type(code, R.id.register_edit_code, server.lastCode(tel));
        waitForNext(code, ChoosePetKindAct.class);
        String uid = MyUtils.getUserId();
        assertEquals(wxId, serverUser(uid, "wxId"));

        // Clearing preferences ends the local session. The same code then finds the now-bound
        // account and logs in directly, with the same uid.
        SharePrefrenceUtils.clear(context());
        waitForNext(answerAsWechat(authAnswer(state, BaseResp.ErrCode.ERR_OK, wxId)), MainActivity.class);
        assertEquals("登录成功", toast());
        assertEquals(uid, MyUtils.getUserId());
        assertEquals("3", SharePrefrenceUtils.get(context(), "loginType", ""));
    }

    /** A QQ account without a phone (login code 3007) binds one: LoginAct type 3, then the code. */
    @Test
    public void bindPhoneToQqAccount() throws Exception {
        String tel = newPhone();
        String openId = "qq" + tel;
        // type 3 plus unionid opens LoginAct in QQ phone-binding mode, which hides the QQ button.
        LoginAct bind = open(LoginAct.class, new Intent(context(), LoginAct.class).putExtra("type", 3).putExtra("unionid", openId));
        assertEquals("绑定手机号", text(bind, R.id.login_title));
        assertEquals(View.GONE, bind.findViewById(R.id.login_other_qq).getVisibility());
        type(bind, R.id.login_edit_phone, tel);
        tap(bind.findViewById(R.id.login_login));

        RegisterCodeAct code = waitForNext(bind, RegisterCodeAct.class);
        type(code, R.id.register_edit_code, server.lastCode(tel));
        ChoosePetKindAct kind = waitForNext(code, ChoosePetKindAct.class);
        assertTrue(kind.getIntent().getBooleanExtra("isRegist", false));
        waitForToast("绑定成功");
        String uid = MyUtils.getUserId();
        assertEquals(openId, serverUser(uid, "openId"));
        assertEquals(tel, serverUser(uid, "tel"));
        assertEquals("4", SharePrefrenceUtils.get(context(), "loginType", ""));
    }

    /** Binding QQ / WeChat from account security reaches the SDKs (QQ stand-in: onError; WeChat once installed). */
    @Test
    public void bindQqOrWechatFromAccountSafety() throws Exception {
        String uid = login();
        MeunAct meun = open(MeunAct.class, null);
        click(meun.findViewById(R.id.meun_account_safe));
        AccountSafeAct safe = next(meun, AccountSafeAct.class);
        click(safe.findViewById(R.id.account_safe_qq));
        // Without WeChat installed, the bind attempt is refused locally before any request is
        // sent.
        waitForToast("绑定失败QQ客户端不可用");
        click(safe.findViewById(R.id.account_safe_wechat));
        waitForToast("无法绑定，请先安装微信再绑定");
        installWechat();
        click(safe.findViewById(R.id.account_safe_wechat));
        // Binding from this screen sends the fixed state "mengchong_login".
        assertEquals("mengchong_login", new SendAuth.Req(shadowOf(safe).getNextStartedActivity().getExtras()).state);
        // openId stays empty because the QQ bind failed.
        assertEquals("", serverUser(uid, "openId"));
        click(safe.findViewById(R.id.account_safe_password));
        // The password item opens LoginAct with type 1, the same mode AccountRulesTest uses for a
        // forgotten password.
        assertEquals(1, next(safe, LoginAct.class).getIntent().getIntExtra("type", 0));
    }

    /** Account cancellation after the confirm dialog: the server drops the account, the session ends. */
    @Test
    public void cancelAccount() throws Exception {
        String uid = login();
        AccountSafeAct safe = open(AccountSafeAct.class, null);
        click(safe.findViewById(R.id.account_safe_zhuxiao));
        assertEquals("账户注销后，您的账号及资料将无法恢复，请确认是否注销。", dialogText(R.id.dialog_sure_content));
        click(dialog().findViewById(R.id.dialog_sure_sure));

        waitForToast("注销成功");
        assertTrue(safe.isFinishing());
        assertFalse(MyUtils.isLogin());
        // The server keeps the record but sets its cancelled flag.
        assertEquals(true, serverUser(uid, "cancelled"));
    }

    /** Log out from settings; the mine tab turns to the guest view. */
    @Test
    public void logOut() throws Exception {
        login();
        MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.main_mine_layout));
        // The logged-in layout shows first, so the later switch to the guest layout is a real
        // change.
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_login_layout).getVisibility());
        click(main.findViewById(R.id.mine_meun));
        MeunAct meun = next(main, MeunAct.class);
        click(meun.findViewById(R.id.meun_login_out));
        assertEquals("退出登录", dialogText(R.id.dialog_sure_title));
        click(dialog().findViewById(R.id.dialog_sure_sure));

        assertTrue(meun.isFinishing());
        assertFalse(MyUtils.isLogin());
        assertEquals("", MyUtils.getAccToken());
        // Idling lets the main screen refresh its mine tab after the menu screen finishes.
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_unlogin_layout).getVisibility());
    }

    /** Edit nickname, bio and avatar (picked, uploaded, then saved with the profile). */
    @Test
    public void editProfile() throws Exception {
        String uid = login();
        MeunAct meun = open(MeunAct.class, null);
        click(meun.findViewById(R.id.meun_edit_info));
        EditUserInfoAct edit = next(meun, EditUserInfoAct.class);
        // Wait until the nickname loaded from the server has filled the field before editing.
        waitUntil(() -> text(edit, R.id.edit_user_info_nickname).equals(serverUser(uid, "username")));

        click(edit.findViewById(R.id.edit_user_info_headimg));
        Intent picker = shadowOf(edit).getNextStartedActivity();
        File photo = File.createTempFile("avatar", ".jpg");
        // A small file is written to serve as the picked image.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        // The result is delivered in the picker's own result format.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The latest dialog closes once the avatar upload has finished.
        waitUntil(() -> !dialog().isShowing());

        String name = "新昵称" + uid;
        type(edit, R.id.edit_user_info_nickname, name);
        type(edit, R.id.edit_user_info_des, "爱猫人士");
        click(edit.findViewById(R.id.right));
        waitForToast("修改成功");
        assertTrue(edit.isFinishing());
        assertEquals(name, serverUser(uid, "username"));
        assertEquals("爱猫人士", serverUser(uid, "describe"));
        // The head image is a server file path, and the local copy matches it after saving.
        assertTrue(((String) serverUser(uid, "userHead")).contains("/app/file/"));
        assertEquals(serverUser(uid, "userHead"), MyUtils.getHeadImg());
    }

    /** An older installed version gets the red dot and the update dialog, then the download. */
    @Test
    public void updateCheckOffersNewVersion() throws Exception {
        // Setting the installed version to 2.0.0 makes it older than the 2.0.1 the check reports.
        shadowOf(context().getPackageManager()).getInternalMutablePackageInfo(context().getPackageName()).versionName = "2.0.0";
        MeunAct meun = open(MeunAct.class, null);
        waitUntil(() -> meun.findViewById(R.id.meun_version_new_reddot).getVisibility() == View.VISIBLE);
        assertEquals("2.0.1", text(meun, R.id.meun_version));
        click(meun.findViewById(R.id.meun_version));
        assertEquals("版本2.0.1", dialogText(R.id.dialog_up_version_name));
        // A visible cancel button means the update can be declined.
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.dialog_up_version_cancel).getVisibility());
        click(dialog().findViewById(R.id.dialog_up_version_sure));

        // After the download, a MyCustomerDialog asks for the unknown-sources permission; a
        // ProgressDialog was shown along the way.
        waitUntil(() -> dialog() instanceof MyCustomerDialog);
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(shown -> shown instanceof ProgressDialog));
        assertEquals("安装应用需要打开未知来源权限，请去设置中开启权限", dialogText(R.id.dialog_sure_content));
        // The download is stored under the app's external files directory.
        File apk = new File(meun.getExternalFilesDir(""), "CWBLDownload/latest.apk");
        assertTrue(apk.exists());

        // Allowed in settings, the installer still refuses a package not signed like the app.
        click(dialog().findViewById(R.id.dialog_sure_sure));
        Intent settings = shadowOf(meun).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        shadowOf(context().getPackageManager()).setCanRequestPackageInstalls(true);
        // Returning from settings with the permission granted retries the install. It is refused,
        // the APK is deleted and no installer is started.
        shadowOf(meun).receiveResult(settings, Activity.RESULT_OK, null);
        waitForToast("下载失败");
        assertFalse(apk.exists());
        assertNull(shadowOf(meun).getNextStartedActivity());
    }

    /** Robolectric's JobScheduler drops enqueued work: this one keeps it, for the push SDK's answers. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class KeptWorkJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * A static list shared by every instance. The test and runPushSdkWork clear it so earlier
         * work is not replayed.
         */
        static final List<Intent> work = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            // The intent is recorded before calling super, so scheduling still behaves as normal.
            work.add(item.getIntent());
            return super.enqueue(job, item);
        }
    }

    /** Runs the push SDK's queued answers in its own callback service, which calls the app's callback. */
    static void runPushSdkWork() throws Exception {
        // The service's handler is looked up by its declared name and Intent parameter and invoked
        // directly.
        Method handle = UmengMessageCallbackHandlerService.class.getDeclaredMethod("a", Intent.class);
        handle.setAccessible(true);
        UmengMessageCallbackHandlerService service = Robolectric.buildService(UmengMessageCallbackHandlerService.class).create().get();
        for (Intent intent : KeptWorkJobScheduler.work) {
            handle.invoke(service, intent);
        }
        // Cleared after replay so the next call handles only new answers.
        KeptWorkJobScheduler.work.clear();
        idle();
    }

    /**
     * The push switch hands over to the push SDK; the switch turns only once the SDK confirms.
     * The real SDK refuses at once here (503.3: Umeng is not initialised, so no push app key); a confirmation
     * comes from Umeng's server, so the SDK's own disable callback is made to answer success as that server would.
     */
    @Test
    @Config(shadows = KeptWorkJobScheduler.class)
    public void pushSwitchCallsPushSdk() throws Exception {
        // Clear any work left from earlier before the switch is pressed.
        KeptWorkJobScheduler.work.clear();
        MeunAct meun = open(MeunAct.class, null);
        ImageView icon = meun.findViewById(R.id.meun_push_switch);
        click(icon);
        runPushSdkWork();
        waitForToast("关闭失败：503.3");
        // After the refusal the icon keeps its orange (on) drawable.
        assertEquals(R.mipmap.icon_switch_orange, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // The SDK's anonymous disable callback is built by reflection for the PushAgent instance
        // and told onSuccess.
        Constructor<?> disableCallback = Class.forName("com.umeng.message.PushAgent$4").getDeclaredConstructor(PushAgent.class);
        disableCallback.setAccessible(true);
        ((ICallback) disableCallback.newInstance(PushAgent.getInstance(meun))).onSuccess();
        runPushSdkWork();
        // Success stores pushSwitch as 0 and turns the icon gray.
        assertEquals(0, SharePrefrenceUtils.getIntByInfo(context(), "pushSwitch", 1));
        assertEquals(R.mipmap.icon_switch_gray, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** Contact page (dial, copy the WeChat id and open WeChat) and the agreement pages of "about us". */
    @Test
    public void contactAndAboutPages() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.main_mine_layout));
        click(main.findViewById(R.id.mine_aboutus));
        ContactUsAct contact = next(main, ContactUsAct.class);
        click(contact.findViewById(R.id.contact_phone));
        // Both contact actions need the confirm dialog before they act.
        click(dialog().findViewById(R.id.dialog_sure_sure));
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10000000000", dial.getDataString());
        click(contact.findViewById(R.id.contact_wechat));
        click(dialog().findViewById(R.id.dialog_sure_sure));
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        // The WeChat id is copied to the clipboard first, then WeChat is launched.
        assertEquals("example_account", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("com.tencent.mm", shadowOf(contact).getNextStartedActivity().getComponent().getPackageName());

        MeunAct meun = open(MeunAct.class, null);
        click(meun.findViewById(R.id.meun_aboutus));
        AboutUsAct about = next(meun, AboutUsAct.class);
        click(about.findViewById(R.id.aboutus_agreement));
        // Each about-us item opens WebViewAct with the matching page path.
        assertTrue(shadowOf(about).getNextStartedActivity().getStringExtra("url").endsWith("/app/app/agreement"));
        click(about.findViewById(R.id.aboutus_personal));
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewAct.class.getName(), privacy.getComponent().getClassName());
        assertTrue(privacy.getStringExtra("url").endsWith("/app/app/privacy"));
    }
}
