/*
 * Checks the offline class details screen against the backend stub: the address and phone it
 * shows, the pay button's state for an unpaid class and for a bought one, and that choosing Alipay
 * leaves exactly one unpaid order in the stub's store. Helpers fetch JSON with an optional token
 * and log a user in. They also cache user/info in YKTApplication.loginInfo the way the app does,
 * and build the launch intent from the stub's class list. The orders helper reads the stub's
 * classOrders table directly.
 */
package com.example.myapplication;

import static com.example.myapplication.AccountScreensTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.example.YKTApplication;
import com.example.myapplication.activity.ClassDetailsActivity;
import com.example.myapplication.bean.LoginResponse;
import com.example.video.bean.ClassBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** An offline class: its details, the purchase check and the Alipay order (the pay stand-in never pays). */
public class ClassDetailsTest extends AppTestBase {

    /**
     * A plain GET. An HTTP error status makes getInputStream throw.
     */
    static <T> T get(String path, String token, Class<T> type) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(stub.baseUrl() + path).openConnection();
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        return new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), type);
    }

    /** Logs in and keeps the user record as MainActivity does after user/info; returns the user id. */
    static int logInWithInfo(String phone) throws Exception {
        // Every user here shares one password, and logIn registers the phone first.
        String token = logIn(phone, "cls123");
        YKTApplication.loginInfo = get("user/info", token, LoginResponse.class).getData();
        return YKTApplication.loginInfo.getId();
    }

    /** The class list row as AllVideoOrOfflineClassActivity hands it on. */
    static Intent offlineClass(int classId) throws Exception {
        // Lists offline classes (classType 1) and keeps the row whose id matches. If none matches,
        // bean stays null and getId throws.
        JsonObject list = get("appClass/list?classType=1", null, JsonObject.class);
        ClassBean bean = null;
        for (com.google.gson.JsonElement e : list.getAsJsonObject("data").getAsJsonArray("list"))
            if (e.getAsJsonObject().get("id").getAsInt() == classId) bean = new Gson().fromJson(e, ClassBean.class);
        return new Intent(ApplicationProvider.getApplicationContext(), ClassDetailsActivity.class)
                .putExtra("classBean", bean).putExtra("classId", bean.getId());
    }

    static String text(ClassDetailsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void unpaidClassShowsDetailsAndAlipayLeavesAnUnpaidOrder() throws Exception {
        int userId = logInWithInfo("13900300001");
        ClassDetailsActivity a = Robolectric.buildActivity(ClassDetailsActivity.class, offlineClass(3)).setup().get();
        waitFor(() -> text(a, R.id.startAddress).endsWith("大连市示例路1号"));
        assertTrue(text(a, R.id.connectPhone).endsWith("0411-00000000"));
        Button pay = a.findViewById(R.id.btnPay);
        // The button becomes usable only after the purchase check answers.
        waitFor(() -> pay.getVisibility() == View.VISIBLE && pay.isEnabled());
        assertEquals("支付1200元", pay.getText().toString());

        pay.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alipay).performClick();
        waitFor(() -> !orders(userId).isEmpty());
        // Exactly one row is expected: the purchase check and the order creation must refer to the
        // same order, not make two.
        assertEquals(1, orders(userId).size());                 // checkEnd and create name the same order
        assertEquals("未支付", orders(userId).get(0).get("status"));
    }

    static List<Map<String, Object>> orders(int userId) {
        // Both sides go through String.valueOf, so stored ids are compared in text form against
        // the user id and class 3.
        return stub.store.rows("classOrders", o -> String.valueOf(userId).equals(String.valueOf(o.get("userId")))
                && "3".equals(String.valueOf(o.get("classId"))));
    }

    @Test
    public void boughtClassShowsPaid() throws Exception {
        int userId = logInWithInfo("13900300002");
        Map<String, Object> paid = new HashMap<>();
        paid.put("userId", userId);
        paid.put("classId", 3);
        // An end time far ahead keeps the purchase current, so the screen should treat the class
        // as already paid.
        paid.put("endTime", "2099-12-31 23:59:59");
        stub.store.insert("paidOrders", paid);
        ClassDetailsActivity a = Robolectric.buildActivity(ClassDetailsActivity.class, offlineClass(3)).setup().get();
        Button pay = a.findViewById(R.id.btnPay);
        waitFor(() -> "已支付".equals(pay.getText().toString()));
        assertFalse(pay.isEnabled());
    }
}
