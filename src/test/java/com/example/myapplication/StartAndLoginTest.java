/*
 * Covers where the start screen goes depending on the stored isLogin flag, a full registration
 * followed by a fresh login that reaches the home screen and fills YKTApplication.loginInfo, and
 * two refusals: different passwords and a wrong password. The SPUtils used here is the blankj
 * utility's default store, which the start and login screens read, and the stub supplies the SMS
 * code that registration sends.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.blankj.utilcode.util.SPUtils;
import com.example.YKTApplication;
import com.example.myapplication.activity.AppStartActivity;
import com.example.myapplication.activity.LoginActivity;
import com.example.myapplication.activity.MainActivity;
import com.example.myapplication.activity.RegisterActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test uses its own phone number, so registrations do not clash in the shared stub.
 */
public class StartAndLoginTest extends AppTestBase {

    @Test
    public void startOpensLoginWhenNobodyIsLoggedIn() throws Exception {
        AppStartActivity start = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), nextStarted(start).getComponent().getClassName());
    }

    @Test
    public void startOpensMainWhenTheStoredLoginSaysSo() throws Exception {
        // The stored flag alone decides the route; no token or user data is set.
        SPUtils.getInstance().put("isLogin", true);
        AppStartActivity start = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(start).getComponent().getClassName());
    }

    @Test
    public void newUserRegistersThenLogsInAndReachesMain() throws Exception {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.et_name, "Li Lei");
        type(reg, R.id.et_phone, "13900000011");
        // The service terms are accepted before the code is requested.
        agree(reg, R.id.iv_service);
        click(reg, R.id.tv_code);
        // The stub records the last code sent to each phone, so the test waits until one exists
        // and types it in.
        waitFor(() -> stub.lastAuthCode("13900000011") != null);
        type(reg, R.id.et_code, stub.lastAuthCode("13900000011"));
        type(reg, R.id.et_first_password, "sea123");
        type(reg, R.id.et_second_password, "sea123");
        type(reg, R.id.et_company, "Ocean Co");
        type(reg, R.id.et_sex, "男");
        type(reg, R.id.et_age, "30");
        click(reg, R.id.tv_confirm);
        assertEquals(MainActivity.class.getName(), nextStarted(reg).getComponent().getClassName());

        SPUtils.getInstance().clear();   // logged out
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etPhone, "13900000011");
        type(login, R.id.etPassword, "sea123");
        agree(login, R.id.ivService);
        click(login, R.id.tvConfirm);
        Intent next = nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A successful login stores isLogin as true, the same flag the start screen routes on.
        assertEquals(true, SPUtils.getInstance().getBoolean("isLogin"));

        Robolectric.buildActivity(MainActivity.class, next).setup();
        // loginInfo is filled only after the home screen fetches the user, so the test waits for
        // it.
        waitFor(() -> YKTApplication.loginInfo != null);
        assertEquals("13900000011", YKTApplication.loginInfo.getPhone());
    }

    @Test
    public void registrationRefusesTwoDifferentPasswords() throws Exception {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.et_name, "Han Meimei");
        type(reg, R.id.et_phone, "13900000012");
        // No code was requested for this phone; the expected toast is the password mismatch.
        type(reg, R.id.et_code, "123456");
        type(reg, R.id.et_first_password, "sea123");
        type(reg, R.id.et_second_password, "sea124");
        type(reg, R.id.et_company, "Ocean Co");
        type(reg, R.id.et_sex, "女");
        type(reg, R.id.et_age, "28");
        agree(reg, R.id.iv_service);
        click(reg, R.id.tv_confirm);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Nothing was started, so the form stays open.
        assertNull(shadowOf(reg.getApplication()).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etPhone, "13800000001");
        type(login, R.id.etPassword, "not-the-password");
        agree(login, R.id.ivService);
        click(login, R.id.tvConfirm);
        // The failure toast must be exactly "登录失败:" with nothing after the colon.
        waitFor(() -> "登录失败:".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login.getApplication()).getNextStartedActivity());
        // getBoolean returns false when the key is missing, so this also holds when login never
        // wrote the flag.
        assertEquals(false, SPUtils.getInstance().getBoolean("isLogin"));
    }
}
