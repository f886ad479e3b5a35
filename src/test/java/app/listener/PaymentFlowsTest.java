package app.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.Spinner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.SPUtils;
import com.example.YKTApplication;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.activity.ClassDetailsActivity;
import com.example.myapplication.activity.PaymentActivity;
import com.example.myapplication.activity.ShoppingCartActivity;
import com.example.myapplication.bean.LoginInfo;
import com.example.video.bean.ClassBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Paying with the billing stand-ins: Alipay's PayTask answers unpaid, and the host has no WeChat app. */
public class PaymentFlowsTest extends AppTestBase {

    /**
     * Builds the same paid offline class as AlipayPayTaskTest, priced 1200 with isFree 1, and
     * starts its details screen.
     */
    static ClassDetailsActivity classDetails() {
        ClassBean course = new ClassBean();                                   // as AllVideoOrOfflineClassActivity hands it on
        course.setId(3);
        course.setClassName("大连线下考前集训班");
        course.setClassType(1);
        course.setFree("1200");
        course.setFree(1);
        Intent in = new Intent().putExtra("classBean", course).putExtra("classId", 3).putExtra("className", course.getClassName());
        return Robolectric.buildActivity(ClassDetailsActivity.class, in).setup().get();
    }

    /**
     * Sends a POST with a JSON body when json is given and a GET otherwise, adds a Bearer header
     * when there is a token, and parses the reply as a JsonObject; try-with-resources closes the
     * response.
     */
    static JsonObject call(String path, String json, String token) throws Exception {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().url(stub.baseUrl() + path);
        if (json != null) b.post(okhttp3.RequestBody.create(json, okhttp3.MediaType.get("application/json")));
        if (token != null) b.header("Authorization", "Bearer " + token);
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(b.build()).execute()) {
            return new Gson().fromJson(r.body().string(), JsonObject.class);
        }
    }

    /** Registers and logs in a user, storing what LoginActivity and MainActivity store. */
    static LoginInfo newUser(String phone) throws Exception {
        String cred = "{\"phone\":\"" + phone + "\",\"password\":\"pay123\"}";
        // The registration reply is ignored; the login below must succeed either way.
        call("sso/register", cred, null);
        JsonObject data = call("sso/login", cred, null).getAsJsonObject("data");
        String token = data.get("token").getAsString();
        // These three SPUtils entries are what the screens read to treat the user as logged in.
        SPUtils.getInstance().put("isLogin", true);
        SPUtils.getInstance().put("token", token);
        SPUtils.getInstance().put("userId", data.get("userId").getAsInt());
        // The static loginInfo is filled from user/info with the new token.
        YKTApplication.loginInfo = new Gson().fromJson(call("user/info", null, token).getAsJsonObject("data"), LoginInfo.class);
        return YKTApplication.loginInfo;
    }

    /**
     * Ids are compared as strings, so Integer and text ids of the same user match.
     */
    static List<Map<String, Object>> rows(String table, Object userId) {
        return stub.store.rows(table, o -> String.valueOf(userId).equals(String.valueOf(o.get("userId"))));
    }

    @Test
    public void alipayInThePaymentScreenComesBackUnpaid() throws Exception {
        // Each test registers its own phone number, so its rows can be told apart by user id.
        LoginInfo me = newUser("13900700001");
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        Spinner spinner = cart.findViewById(R.id.spi_select_profession);
        // The professions load asynchronously; the test waits for the spinner's three entries
        // before choosing index 1.
        waitFor(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == 3);
        select(spinner, 1);
        RecyclerView subjects = cart.findViewById(R.id.rv_shopping_cart_subjects);
        // Layout is repeated on each poll so a view holder appears as soon as the subjects arrive.
        waitFor(() -> {
            subjects.measure(0, 0);
            subjects.layout(0, 0, 1080, 1920);
            return subjects.findViewHolderForAdapterPosition(0) != null;
        });
        // Adds the first subject to the cart before going to pay.
        subjects.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add).performClick();
        click(cart, R.id.btn_go_pay);
        // PaymentActivity is built from the Intent the cart started, so it receives the cart's
        // extras.
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, nextStarted(cart)).setup().get();

        click(pay, R.id.rb_alipay);
        click(pay, R.id.btn_pay);
        waitFor(() -> !ShadowLog.getLogsForTag("msp").isEmpty());            // PaymentRunnable ran PayTask
        assertTrue(ShadowLog.getLogsForTag("msp").get(0).msg.contains("resultStatus=4000"));
        // The orders table spells the column "stutas".
        assertEquals("未支付", rows("orders", me.getId()).get(0).get("stutas"));
        assertTrue(rows("paidOrders", me.getId()).isEmpty());
        assertFalse(pay.isFinishing());                                       // the user stays on the unpaid order
        assertTrue(pay.findViewById(R.id.btn_pay).isEnabled());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void wechatForAClassStoresAnUnpaidOrderWithoutAWechatApp() throws Exception {
        LoginInfo me = newUser("13900700002");
        ClassDetailsActivity details = classDetails();
        Button pay = details.findViewById(R.id.btnPay);
        // The button is enabled only after the details screen has loaded, so the wait comes before
        // the click.
        waitFor(pay::isEnabled);

        pay.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_wechat_pay).performClick();
        // A WeChat SDK log line starting with "sendReq" shows that the request reached the SDK.
        waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq")));
        Map<String, Object> order = rows("classOrders", me.getId()).get(0);
        assertEquals("wechat", order.get("payType"));
        assertEquals("未支付", order.get("status"));
        assertTrue(rows("paidOrders", me.getId()).isEmpty());
        assertEquals("支付1200元", pay.getText().toString());
        // Without a WeChat app installed, nothing is started.
        assertNull(shadowOf(details).getNextStartedActivity());               // no WeChat app to open
    }

    @Test
    public void refusedWechatOrderToastsAndEndsTheJob() throws Exception {
        LoginInfo me = newUser("13900700003");
        ClassDetailsActivity details = classDetails();
        Button pay = details.findViewById(R.id.btnPay);
        waitFor(pay::isEnabled);
        Map<String, Object> paid = new HashMap<>();                           // bought meanwhile on another device
        paid.put("userId", me.getId());
        paid.put("classId", 3);
        paid.put("endTime", "2099-12-31 23:59:59");
        // The endTime lies well in the future, so the class counts as already paid when the order
        // is requested.
        stub.store.insert("paidOrders", paid);

        pay.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_wechat_pay).performClick();
        // The stub's refusal comes back as this exact toast text.
        waitFor(() -> "订单生成失败 request failure".equals(ShadowToast.getTextOfLatestToast()));
        // The lifecycleScope's Job is read so that its children can be inspected.
        Job scope = LifecycleOwnerKt.getLifecycleScope(details).getCoroutineContext().get(Job.Key);
        waitFor(() -> !scope.getChildren().iterator().hasNext());           // no coroutine left behind
        // A refused order leaves no classOrders row.
        assertTrue(rows("classOrders", me.getId()).isEmpty());
    }
}
