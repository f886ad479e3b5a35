/*
 * Drives the profile account screens under Robolectric against the backend stub: the about page,
 * logging out, changing a password, and resetting a forgotten one with an SMS code. Static helpers
 * post JSON to the stub, register and log a phone in while storing the login as the app does, and
 * read back toast text; other test classes reuse logIn and toast. Each test types into fields and
 * clicks, then runs the main looper until the server reply lands. It then checks the next started
 * activity, the toast, the stored login flags, and whether passwordWorks accepts the old or the
 * new password.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import com.blankj.utilcode.util.SPUtils;
import com.example.myapplication.activity.AboutAppActivity;
import com.example.myapplication.activity.AccountInfoActivity;
import com.example.myapplication.activity.ForgetPasswordActivity;
import com.example.myapplication.activity.LoginActivity;
import com.example.myapplication.activity.UpdatePasswordActivity;
import com.example.myapplication.activity.WebViewActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account screens of the profile area: about, account menu (log out), change and reset password. */
public class AccountScreensTest extends AppTestBase {

    /** POSTs a JSON body to the stand-in (as the app would) and returns the reply; token may be null. */
    static JsonObject post(String path, String json, String token) throws Exception {
        // Connects to the stub's base URL plus path. Output must be enabled before getOutputStream
        // so the body can be sent as a POST.
        HttpURLConnection c = (HttpURLConnection) new URL(stub.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // A null token sends no Authorization header, as for register and login.
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        // The output stream is closed before the reply is read. For an HTTP error status,
        // getInputStream throws IOException instead of returning a body.
        try (OutputStream out = c.getOutputStream()) { out.write(json.getBytes(StandardCharsets.UTF_8)); }
        return new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
    }

    /** Registers phone on the stand-in (if new) and stores the login as LoginActivity does; returns the token. */
    static String logIn(String phone, String password) throws Exception {
        // The register reply is ignored, so a phone already known to the stub still goes on to log
        // in. Phone and password are spliced into the JSON unescaped, so they must not contain
        // quotes.
        post("sso/register", "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}", null);
        JsonObject r = post("sso/login", "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}", null);
        // Code 1 means success; any other code fails the test here rather than later inside a
        // screen.
        assertEquals(1, r.get("code").getAsInt());
        String token = r.getAsJsonObject("data").get("token").getAsString();
        // These are the three keys the app reads to decide it is logged in; userId is stored as an
        // int.
        SPUtils.getInstance().put("isLogin", true);
        SPUtils.getInstance().put("token", token);
        SPUtils.getInstance().put("userId", r.getAsJsonObject("data").get("userId").getAsInt());
        return token;
    }

    /** Text of the latest toast: a plain one, or one that Blankj ToastUtils shows with its own text view. */
    static String toast() {
        // With no toast shown yet this returns null, which the waitFor conditions below read as
        // not yet.
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // A toast made from text keeps that text in the shadow. One built on a custom view has
        // none, so its view tree is searched.
        String s = ShadowToast.getTextOfLatestToast();
        return s != null ? s : textIn(t.getView());
    }

    private static String textIn(View v) {
        // Searches depth-first, children in index order. The first TextView with non-empty text
        // wins, and null is returned if there is none.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String s = textIn(((ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        return null;
    }

    static boolean passwordWorks(String phone, String password) throws Exception {
        // True only when the stub's login reply has code 1, so it checks the password held on the
        // server, not the app's state.
        return post("sso/login", "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}", null)
                .get("code").getAsInt() == 1;
    }

    @Test
    public void aboutOpensTheUserAgreement() throws Exception {
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        assertEquals("v2.3.9", about.tvVersion.getText().toString());
        click(about, R.id.tvService);
        Intent next = nextStarted(about);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("用户协议", next.getStringExtra("title"));
    }

    @Test
    public void logoutAfterConfirmingOpensLogin() throws Exception {
        logIn("13900100001", "acc123");
        AccountInfoActivity acc = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        click(acc, R.id.llLogout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Login is cleared and LoginActivity started only after the confirm dialog's positive
        // button is pressed.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(acc).getComponent().getClassName());
        assertFalse(SPUtils.getInstance().getBoolean("isLogin"));
        // Blankj's getString returns an empty string for a missing key, so this holds whether the
        // token was removed or blanked.
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    @Test
    public void accountMenuOpensChangePasswordAndTheNewPasswordLogsIn() throws Exception {
        logIn("13900100002", "old123");
        AccountInfoActivity acc = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        click(acc, R.id.llUpdatePassword);
        Intent next = nextStarted(acc);
        assertEquals(UpdatePasswordActivity.class.getName(), next.getComponent().getClassName());

        UpdatePasswordActivity up = Robolectric.buildActivity(UpdatePasswordActivity.class, next).setup().get();
        type(up, R.id.et_first_password, "new456");
        type(up, R.id.et_second_password, "new456");
        click(up, R.id.tv_confirm);
        // The screen finishes only after the server accepts the change, so the looper is run until
        // then.
        waitFor(up::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals(true, passwordWorks("13900100002", "new456"));
        // Both checks ask the stub: the new password now logs in and the old one no longer does.
        assertEquals(false, passwordWorks("13900100002", "old123"));
    }

    @Test
    public void changePasswordRefusesTwoDifferentEntries() throws Exception {
        logIn("13900100003", "old123");
        UpdatePasswordActivity up = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        type(up, R.id.et_first_password, "new456");
        type(up, R.id.et_second_password, "new457");
        click(up, R.id.tv_confirm);
        // The toast is read without waiting, because the mismatch is caught on the device before
        // any request; the screen stays open.
        assertEquals("两次输入的密码不一致", toast());
        assertFalse(up.isFinishing());
        assertEquals(true, passwordWorks("13900100003", "old123"));
    }

    @Test
    public void changePasswordWithAnExpiredLoginLogsOut() throws Exception {
        SPUtils.getInstance().put("isLogin", true);
        // A token the stub never issued makes the change request fail as an expired login.
        SPUtils.getInstance().put("token", "no-such-token");
        UpdatePasswordActivity up = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        type(up, R.id.et_first_password, "new456");
        type(up, R.id.et_second_password, "new456");
        click(up, R.id.tv_confirm);
        waitFor(() -> "登录已失效，请重新登录".equals(toast()));
        // Besides showing the toast, the app drops its isLogin flag.
        assertFalse(SPUtils.getInstance().getBoolean("isLogin"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        logIn("13900100004", "old123");
        // Clearing preferences keeps the account on the stub but makes the reset screen run logged
        // out.
        SPUtils.getInstance().clear();
        ForgetPasswordActivity fp = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(fp, R.id.et_phone, "13900100004");
        click(fp, R.id.tv_get_code);
        // The stub records the last code it sent for each phone. The test waits for that code and
        // types it back.
        waitFor(() -> stub.lastAuthCode("13900100004") != null);
        type(fp, R.id.et_code, stub.lastAuthCode("13900100004"));
        type(fp, R.id.et_first_password, "reset789");
        type(fp, R.id.et_second_password, "reset789");
        click(fp, R.id.tv_confirm);
        // A successful reset leads to the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(fp).getComponent().getClassName());
        assertEquals(true, passwordWorks("13900100004", "reset789"));
    }

    @Test
    public void resetRefusesTwoDifferentEntries() throws Exception {
        logIn("13900100006", "old123");
        SPUtils.getInstance().clear();
        ForgetPasswordActivity fp = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(fp, R.id.et_phone, "13900100006");
        click(fp, R.id.tv_get_code);
        // Waits for the code-sent toast rather than the stub's record; either shows that the
        // request went through.
        waitFor(() -> "验证码已发送".equals(toast()));
        type(fp, R.id.et_code, stub.lastAuthCode("13900100006"));
        type(fp, R.id.et_first_password, "reset789");
        type(fp, R.id.et_second_password, "reset780");
        click(fp, R.id.tv_confirm);
        assertEquals("两次输入的密码不一致", toast());
        assertEquals(true, passwordWorks("13900100006", "old123"));
    }

    @Test
    public void resetWithAWrongSmsCodeIsRefused() throws Exception {
        logIn("13900100005", "old123");
        SPUtils.getInstance().clear();
        ForgetPasswordActivity fp = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(fp, R.id.et_phone, "13900100005");
        // No code was requested in this test, so this code matches nothing the stub sent.
        type(fp, R.id.et_code, "000000x");
        type(fp, R.id.et_first_password, "reset789");
        type(fp, R.id.et_second_password, "reset789");
        click(fp, R.id.tv_confirm);
        waitFor(() -> "验证码错误或已过期".equals(toast()));
        // A refused code starts no activity and leaves the old password working.
        assertNull(shadowOf(fp.getApplication()).getNextStartedActivity());
        assertEquals(true, passwordWorks("13900100005", "old123"));
    }

    @Test
    public void resetRefusesABadPhoneNumberBeforeAskingTheServer() throws Exception {
        ForgetPasswordActivity fp = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        // A five-digit number fails the phone check on the device, so the toast is there without
        // waiting for a reply.
        type(fp, R.id.et_phone, "12345");
        type(fp, R.id.et_code, "123456");
        click(fp, R.id.tv_confirm);
        assertEquals("请输入正确的手机号码", toast());
        // With this number in the field, the get-code button is expected to be disabled.
        assertFalse(fp.findViewById(R.id.tv_get_code).isEnabled());
    }
}
