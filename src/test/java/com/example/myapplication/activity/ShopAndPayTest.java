/*
 * Walks ShoppingCartActivity from choosing a profession, through "+" taps on subjects, to
 * PaymentActivity and the order its pay button stores. cartWithProfession waits for the
 * server-filled spinner before selecting. add lays the list out again so the row's view holder
 * exists. ordersOf reads this user's rows back from the stub's "orders" table. Most tests sign in
 * a fresh user through ProfileListsTest.newUser, so orders of other tests never match ordersOf.
 */
package com.example.myapplication.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.bean.LoginInfo;
import com.example.myapplication.bean.OrderDetailsBean;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Buying subjects: the cart (CourseFragment's "go shop") and the order page it hands the order to. */
public class ShopAndPayTest extends AppTestBase {

    static ShoppingCartActivity cartWithProfession(int position) throws Exception {
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        Spinner spinner = cart.findViewById(R.id.spi_select_profession);
        // The spinner fills asynchronously; selecting before its three entries arrive would pick
        // from an empty or partial adapter.
        waitFor(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == 3);
        select(spinner, position);
        return cart;
    }

    @Test
    public void userPicksAProfessionAddsASubjectAndGoesToPay() throws Exception {
        ProfileListsTest.newUser("13900200011");
        ShoppingCartActivity cart = cartWithProfession(1);   // 海船船员
        waitFor(() -> ProfileListsTest.shows(cart, "航海英语"));
        assertTrue(ProfileListsTest.shows(cart, "船舶操纵与避碰"));
        // Two taps on the same subject keep the selected-subject count at 1 but set buyCount to 2.
        // At 99.0 each, the total becomes 2 × 99.0 = 198.0.
        add(cart, 0);
        add(cart, 0);
        android.widget.TextView total = cart.findViewById(R.id.tv_amount_total);
        waitFor(() -> !"99.0".equals(total.getText().toString()));   // the total follows the count
        assertEquals("1", ((android.widget.TextView) cart.findViewById(R.id.tv_selected_product_count)).getText().toString());
        assertEquals("198.0", total.getText().toString());
        click(cart, R.id.btn_go_pay);
        Intent pay = nextStarted(cart);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        // The cart hands the order to PaymentActivity as the parcelable extra "orderDetail".
        OrderDetailsBean order = pay.getParcelableExtra("orderDetail");
        assertEquals("海船船员", order.getProfessionName());
        assertEquals(1, order.getDetailList().size());
        assertEquals(2, order.getDetailList().get(0).getBuyCount());
    }

    @Test
    public void goingToPayWithNothingChosenIsRefused() throws Exception {
        ProfileListsTest.newUser("13900200012");
        ShoppingCartActivity cart = cartWithProfession(2);   // 内河船员
        waitFor(() -> ProfileListsTest.shows(cart, "内河船舶驾驶"));
        click(cart, R.id.btn_go_pay);
        // With no subject added, paying is refused with a toast and no activity starts.
        assertEquals("未选择需购买的科目", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cart).getNextStartedActivity());
    }

    @Test
    public void alipayOrderIsStoredUnpaidAndTheSubjectStaysUnbought() throws Exception {
        LoginInfo me = ProfileListsTest.newUser("13900200013");
        ShoppingCartActivity cart = cartWithProfession(1);
        waitFor(() -> ProfileListsTest.shows(cart, "航海英语"));
        // The second subject is expected to show 129.0 on the payment page.
        add(cart, 1);
        click(cart, R.id.btn_go_pay);
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, nextStarted(cart)).setup().get();
        assertTrue(ProfileListsTest.shows(pay, "海船船员"));
        assertTrue(ProfileListsTest.shows(pay, "129.0"));
        click(pay, R.id.rb_alipay);
        // The payment method is chosen before btn_pay, and the stored payType follows that choice.
        click(pay, R.id.btn_pay);
        waitFor(() -> !ordersOf(me).isEmpty());
        Map<String, Object> o = ordersOf(me).get(0);
        // The stored order keeps status unpaid under the key "stutas", and no paidOrders row is
        // made, so the subject stays unbought.
        assertEquals("未支付", o.get("stutas"));
        assertEquals("alipay", o.get("payType"));
        assertTrue(stub.store.rows("paidOrders", p -> String.valueOf(me.getId()).equals(String.valueOf(p.get("userId")))).isEmpty());
    }

    @Test
    public void wechatOrderIsStoredUnpaid() throws Exception {
        LoginInfo me = ProfileListsTest.newUser("13900200014");
        ShoppingCartActivity cart = cartWithProfession(2);
        waitFor(() -> ProfileListsTest.shows(cart, "内河船舶驾驶"));
        add(cart, 0);
        click(cart, R.id.btn_go_pay);
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, nextStarted(cart)).setup().get();
        click(pay, R.id.rb_wechat_pay);
        click(pay, R.id.btn_pay);
        waitFor(() -> !ordersOf(me).isEmpty());
        assertEquals("wechat", ordersOf(me).get(0).get("payType"));
        assertEquals("未支付", ordersOf(me).get(0).get("stutas"));
    }

    /** Taps "+" on the subject at position of the cart's list (laid out anew first, as after each change). */
    static void add(ShoppingCartActivity cart, int position) {
        // Only forces a layout pass; the result of shows is ignored.
        ProfileListsTest.shows(cart, "");
        ((RecyclerView) cart.findViewById(R.id.rv_shopping_cart_subjects)).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_add).performClick();
    }

    static List<Map<String, Object>> ordersOf(LoginInfo me) {
        // Ids are compared in string form, since a row's userId may be a number or a string.
        return stub.store.rows("orders", o -> String.valueOf(me.getId()).equals(String.valueOf(o.get("userId"))));
    }
}
