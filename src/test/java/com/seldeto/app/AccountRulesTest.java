/*
 * Tests the guards and failure paths behind the account screens, reusing AccountJobsTest's static
 * helpers and the same accepted-agreement setup. Each test opens a screen in a chosen mode, makes
 * one rule fail, and asserts the toast text. It then checks that no activity was started, no
 * session was stored and the server record was not changed. wrongCode and tapForToast build the
 * failing input and pin each toast to the tap that caused it.
 */
package com.seldeto.app;

import static com.seldeto.app.AccountJobsTest.answerAsWechat;
import static com.seldeto.app.AccountJobsTest.body;
import static com.seldeto.app.AccountJobsTest.context;
import static com.seldeto.app.AccountJobsTest.dialog;
import static com.seldeto.app.AccountJobsTest.serverUser;
import static com.seldeto.app.AccountJobsTest.tap;
import static com.seldeto.app.AccountJobsTest.type;
import static com.seldeto.app.AccountJobsTest.userWithPassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.seldeto.app.act.AccountSafeAct;
import com.seldeto.app.act.EditUserInfoAct;
import com.seldeto.app.act.FandBackPassWordAct;
import com.seldeto.app.act.LoginAct;
import com.seldeto.app.act.MeunAct;
import com.seldeto.app.act.RegisterCodeAct;
import com.seldeto.app.act.RegisterPhoneAct;
import com.seldeto.app.act.UserInfoAct;
import com.seldeto.app.base.MengChongApplication;
import com.seldeto.app.httptools.HttpApis;
import com.seldeto.app.httptools.RetrofitManager;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.seldeto.app.views.dialogs.UpVersionDialog;
import com.seldeto.app.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The rules and error paths the account jobs (2-16) rest on.
 */
public class AccountRulesTest extends AppTestCase {

    /**
     * The exact toast shown whenever the agreement box is not ticked.
     */
    static final String AGREE = "请仔细阅读并同意《用户协议》与《隐私政策》";

    @Before
    public void agreed() {
        SharePrefrenceUtils.putByInfo(context(), "isAgree", "1");
    }

    static void tapForToast(View view, String text) throws Exception {
        // Recorded toasts are cleared first, so the awaited text must come from this tap rather
        // than an earlier one.
        ShadowToast.reset();
        tap(view);
        waitForToast(text);
    }

    /** An SMS code the server holds for a new phone, changed in its last digit. */
    static String wrongCode(String tel) throws Exception {
        // A code is requested first, so the server holds a current code to differ from.
        RetrofitManager.getInstance("https://test.api.example").create(HttpApis.class)
                .getCode(MyUtils.getParams(body("tel", tel, "type", "1"))).blockingFirst();
        String code = server.lastCode(tel);
        // Keeps the first five characters and adds 1 mod 10 to the sixth, so "123459" becomes
        // "123450". A code shorter than six characters throws.
        return code.substring(0, 5) + (code.charAt(5) - '0' + 1) % 10;
    }

    @Test
    public void agreementUntickedBlocksEveryWayIn() throws Exception {
        String tel = newPhone();
        LoginAct login = open(LoginAct.class, null);
        type(login, R.id.login_edit_phone, tel);
        // ticked, then unticked again
        tap(login.findViewById(R.id.login_xieyi_choose));
        tap(login.findViewById(R.id.login_xieyi_choose));
        tapForToast(login.findViewById(R.id.login_login), AGREE);
        tapForToast(login.findViewById(R.id.login_other_qq), AGREE);
        tapForToast(login.findViewById(R.id.login_other_wechat), AGREE);
        // No code was ever requested for the phone.
        assertNull(server.lastCode(tel));
        assertNull(shadowOf(login).getNextStartedActivity());

        RegisterPhoneAct account = open(RegisterPhoneAct.class, null);
        type(account, R.id.login_edit_username, tel);
        type(account, R.id.login_password, "secret123");
        tapForToast(account.findViewById(R.id.register_next), AGREE);
        tapForToast(account.findViewById(R.id.login_fandback), AGREE);
        assertNull(shadowOf(account).getNextStartedActivity());
    }

    @Test
    public void shortOrEmptyFieldsAreRefused() throws Exception {
        String tel = userWithPassword("secret123");
        LoginAct login = open(LoginAct.class, null);
        // Dropping the first digit leaves the phone one digit short.
        type(login, R.id.login_edit_phone, tel.substring(1));
        tap(login.findViewById(R.id.login_xieyi_choose));
        tap(login.findViewById(R.id.login_login));
        assertNull(shadowOf(login).getNextStartedActivity());

        RegisterPhoneAct account = open(RegisterPhoneAct.class, null);
        tap(account.findViewById(R.id.register_xieyi_choose));
        type(account, R.id.login_edit_username, tel);
        // A five-character password is refused here; below, so is the username "1".
        type(account, R.id.login_password, "secre");
        tap(account.findViewById(R.id.register_next));
        type(account, R.id.login_edit_username, "1");
        type(account, R.id.login_password, "secret123");
        tap(account.findViewById(R.id.register_next));
        assertNull(shadowOf(account).getNextStartedActivity());
        assertFalse(MyUtils.isLogin());

        FandBackPassWordAct reset = open(FandBackPassWordAct.class, new Intent(context(), FandBackPassWordAct.class)
                .putExtra("phone", tel).putExtra("code", "123456"));
        // The value is seven characters with its spaces but five without, so the 6-20 refusal
        // shows the spaces are not counted.
        type(reset, R.id.findback_edit_password, " 12345 ");
        tapForToast(reset.findViewById(R.id.findback_register), "请输入6-20位密码");

        String uid = login();
        UserInfoAct info = open(UserInfoAct.class, null);
        // A nickname of spaces counts as empty.
        type(info, R.id.user_info_edit_username, "  ");
        tapForToast(info.findViewById(R.id.user_info_register), "请输入昵称");
        EditUserInfoAct edit = open(EditUserInfoAct.class, null);
        waitUntil(() -> !((TextView) edit.findViewById(R.id.edit_user_info_nickname)).getText().toString().isEmpty());
        type(edit, R.id.edit_user_info_nickname, "");
        tapForToast(edit.findViewById(R.id.right), "请输入昵称");
        assertFalse(edit.isFinishing());
        // The refused edit leaves the server's nickname unchanged.
        assertFalse(((String) serverUser(uid, "username")).isEmpty());
    }

    @Test
    public void wrongCodeOrPasswordShowsServerMessage() throws Exception {
        String tel = newPhone();
        RegisterCodeAct code = open(RegisterCodeAct.class, new Intent(context(), RegisterCodeAct.class).putExtra("phone", tel));
        type(code, R.id.register_edit_code, wrongCode(tel));
        waitForToast("验证码错误");
        assertFalse(code.isFinishing());
        assertFalse(MyUtils.isLogin());

        ShadowToast.reset();
        // Binding mode (type 3) refuses a wrong code in the same way.
        RegisterCodeAct bind = open(RegisterCodeAct.class, new Intent(context(), RegisterCodeAct.class)
                .putExtra("phone", tel).putExtra("type", 3).putExtra("unionid", "qq" + tel));
        type(bind, R.id.register_edit_code, wrongCode(tel));
        waitForToast("验证码错误");
        assertNull(shadowOf(bind).getNextStartedActivity());

        String account = userWithPassword("secret123");
        ShadowToast.reset();
        // A reset carrying a wrong code is refused by the server only when the new password is
        // submitted.
        FandBackPassWordAct reset = open(FandBackPassWordAct.class, new Intent(context(), FandBackPassWordAct.class)
                .putExtra("phone", account).putExtra("code", wrongCode(account)));
        type(reset, R.id.findback_edit_password, "newpass2");
        tapForToast(reset.findViewById(R.id.findback_register), "验证码错误");

        RegisterPhoneAct login = open(RegisterPhoneAct.class, null);
        tap(login.findViewById(R.id.register_xieyi_choose));
        type(login, R.id.login_edit_username, account);
        // The reset above failed, so "newpass2" was never set and the login is refused.
        type(login, R.id.login_password, "newpass2");
        tapForToast(login.findViewById(R.id.register_next), "账号或密码错误");
        assertFalse(MyUtils.isLogin());
    }

    @Test
    public void codeRequestRefusedForUnregisteredPhone() throws Exception {
        String tel = newPhone();
        // type 1 is the forgot-password mode, which only accepts registered phones.
        LoginAct forgot = open(LoginAct.class, new Intent(context(), LoginAct.class).putExtra("type", 1));
        type(forgot, R.id.login_edit_phone, tel);
        tapForToast(forgot.findViewById(R.id.login_login), "该手机号尚未注册");
        assertNull(shadowOf(forgot).getNextStartedActivity());

        RegisterCodeAct code = open(RegisterCodeAct.class, new Intent(context(), RegisterCodeAct.class)
                .putExtra("phone", tel).putExtra("type", 1));
        // The countdown must run out before the resend control can be tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TextView getCode = code.findViewById(R.id.register_getcode);
        tapForToast(getCode, "该手机号尚未注册");
        // After the refusal the control is reset and clickable again, and no code was stored.
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isClickable());
        assertNull(server.lastCode(tel));
    }

    @Test
    public void wechatShareAnswerIsToldAndLogsNobodyIn() throws Exception {
        // The application's wxShare flag makes WXEntryActivity treat the answer as a share result.
        MengChongApplication.wxShare = true;
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        WXEntryActivity entry = answerAsWechat(resp);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        assertNull(shadowOf(entry).getNextStartedActivity());
        assertFalse(MyUtils.isLogin());
    }

    @Test
    public void guestIsSentToLoginFromSettings() throws Exception {
        MeunAct meun = open(MeunAct.class, null);
        // The log-out item is hidden for a guest.
        assertEquals(View.GONE, meun.findViewById(R.id.meun_login_out).getVisibility());
        click(meun.findViewById(R.id.meun_edit_info));
        // Each protected menu item sends a guest to LoginAct instead.
        next(meun, LoginAct.class);
        click(meun.findViewById(R.id.meun_account_safe));
        next(meun, LoginAct.class);
    }

    @Test
    public void cancellationDeclinedOrRefusedKeepsTheAccount() throws Exception {
        String uid = login();
        AccountSafeAct safe = open(AccountSafeAct.class, null);
        click(safe.findViewById(R.id.account_safe_zhuxiao));
        // Declining the dialog also finishes the screen, without any request.
        click(dialog().findViewById(R.id.dialog_sure_cancle));
        assertTrue(safe.isFinishing());
        assertTrue(MyUtils.isLogin());
        assertEquals(false, serverUser(uid, "cancelled"));

        // a session the server no longer knows
        SharePrefrenceUtils.put(context(), "acctoken", "expired");
        safe = open(AccountSafeAct.class, null);
        click(safe.findViewById(R.id.account_safe_zhuxiao));
        click(dialog().findViewById(R.id.dialog_sure_sure));
        waitForToast("请先登录");
        assertFalse(safe.isFinishing());
        assertTrue(MyUtils.isLogin());
        assertEquals(false, serverUser(uid, "cancelled"));
    }

    @Test
    public void upToDateVersionNeedsNoUpdate() throws Exception {
        // A versionName with a suffix on 2.0.1 is still treated as current.
        shadowOf(context().getPackageManager()).getInternalMutablePackageInfo(context().getPackageName()).versionName = "2.0.1-dev";
        MeunAct meun = open(MeunAct.class, null);
        waitUntil(() -> "2.0.1".equals(text(meun, R.id.meun_version)));
        assertEquals(View.GONE, meun.findViewById(R.id.meun_version_new_reddot).getVisibility());
        tapForToast(meun.findViewById(R.id.meun_version), "当前是最新版本");
        assertFalse(dialog() instanceof UpVersionDialog);
    }
}
