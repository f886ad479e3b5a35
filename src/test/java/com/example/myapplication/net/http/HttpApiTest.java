package com.example.myapplication.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import com.blankj.utilcode.util.SPUtils;
import com.example.YKTApplication;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.activity.ClassDetailsActivity;
import com.example.myapplication.bean.LoginInfo;
import com.example.myapplication.constant.Constant;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.video.bean.ClassBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * HttpApi (injected by Koin) as the class-details screen uses it to order a class: a stored order carries the
 * app's own order number (StringUtils.randomUUID), a refused reply shows the server's message (TokenInterceptor logging out on 401), and an unreachable
 * server shows the network-error text.
 */
public class HttpApiTest extends AppTestBase {

    public static JsonObject call(String method, String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(stub.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) { o.write(json.getBytes(StandardCharsets.UTF_8)); }
        }
        try (InputStreamReader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, JsonObject.class);
        }
    }

    /** Registers phone with the stand-in and stores what LoginActivity and MainActivity store. */
    public static LoginInfo logIn(String phone) throws Exception {
        call("POST", "sso/register", "{\"phone\":\"" + phone + "\",\"password\":\"pw1234\"}", null);
        JsonObject data = call("POST", "sso/login", "{\"phone\":\"" + phone + "\",\"password\":\"pw1234\"}", null).getAsJsonObject("data");
        SPUtils.getInstance().put("isLogin", true);
        SPUtils.getInstance().put("token", data.get("token").getAsString());
        JsonObject info = call("GET", "user/info", null, data.get("token").getAsString()).getAsJsonObject("data");
        SPUtils.getInstance().put("login", info.toString());
        return YKTApplication.loginInfo = new Gson().fromJson(info, LoginInfo.class);
    }

    /** Opens the offline class (type 1, priced) as BankFragment's class list does, and pays by Alipay. */
    static ClassDetailsActivity orderOfflineClass() throws Exception {
        JsonObject row = call("GET", "appClass/list?classType=1", null, null).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        ClassBean bean = new Gson().fromJson(row, ClassBean.class);
        Intent it = new Intent(YKTApplication.instance, ClassDetailsActivity.class);
        it.putExtra("classBean", bean);
        it.putExtra("classId", bean.getId());
        it.putExtra("className", bean.getClassName());
        ClassDetailsActivity a = Robolectric.buildActivity(ClassDetailsActivity.class, it).setup().get();
        waitFor(() -> a.findViewById(R.id.btnPay).isEnabled());
        click(a, R.id.btnPay);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_alipay).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void orderedClassIsStoredUnpaidUnderTheAppsOrderNumber() throws Exception {
        LoginInfo me = logIn("13900400001");
        orderOfflineClass();
        waitFor(() -> !stub.store.rows("classOrders", o -> String.valueOf(me.getId()).equals(String.valueOf(o.get("userId")))).isEmpty());
        List<Map<String, Object>> mine = stub.store.rows("classOrders", o -> String.valueOf(me.getId()).equals(String.valueOf(o.get("userId"))));
        assertEquals(1, mine.size());   // checkEnd and create carry the same number: one order
        assertTrue(String.valueOf(mine.get(0).get("orderNumber")).matches("[0-9a-f]{32}"));
        assertEquals("未支付", mine.get(0).get("status"));
    }

    @Test
    public void expiredLoginIsLoggedOutAndTheOrderRefusedWithTheServerMessage() throws Exception {
        LoginInfo me = logIn("13900400002");
        SPUtils.getInstance().put("token", "expired-token");
        orderOfflineClass();   // the screen's purchase check already meets the 401: TokenInterceptor logs out
        waitFor(() -> ShadowToast.showedToast("请先登录"));   // the order, sent without a token, is refused
        assertFalse(SPUtils.getInstance().getBoolean("isLogin"));
        assertTrue(stub.store.rows("classOrders", o -> String.valueOf(me.getId()).equals(String.valueOf(o.get("userId")))).isEmpty());
    }

    @Test
    public void unreachableServerShowsTheNetworkErrorText() throws Exception {
        logIn("13900400003");
        int closed;
        try (ServerSocket s = new ServerSocket(0)) { closed = s.getLocalPort(); }
        RetrofitUtil.getInstance();   // RetrofitUtil keeps the address it first read for the whole process: not this one
        Constant.BASE_URL = "http://127.0.0.1:" + closed + "/";   // read when Koin first builds HttpApi
        orderOfflineClass();
        String text = YKTApplication.instance.getString(R.string.get_data_failure);
        waitFor(() -> ShadowToast.showedToast(text));
    }
}
