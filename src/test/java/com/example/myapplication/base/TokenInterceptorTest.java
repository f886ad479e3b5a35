/*
 * Starts MainActivity with a stored token the server does not recognise, and waits for the app to
 * clear isLogin and token and open LoginActivity.
 */
package com.example.myapplication.base;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.SPUtils;
import com.example.YKTApplication;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.bean.LoginInfo;
import com.example.myapplication.activity.LoginActivity;
import com.example.myapplication.activity.MainActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

public class TokenInterceptorTest extends AppTestBase {

    @Test
    public void aTokenTheServerNoLongerKnowsLogsTheUserOut() throws Exception {
        SPUtils.getInstance().put("isLogin", true);
        SPUtils.getInstance().put("token", "token-from-an-old-session");
        // The empty LoginInfo and isLogin true make MainActivity start as signed in, so the stale
        // token alone decides the outcome.
        YKTApplication.loginInfo = new LoginInfo();                      // as restored from CacheUtil "login"
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the interceptor clears both on OkHttp's thread, one after the other
        waitFor(() -> !SPUtils.getInstance().getBoolean("isLogin") && SPUtils.getInstance().getString("token").isEmpty());
        // LoginActivity is expected to be started once the stored login is cleared.
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
