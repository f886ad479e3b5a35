/*
 * Buys the paid offline class 3 from ClassDetailsActivity with Alipay. The test checks the 支付1200元
 * button, taps it, picks btn_alipay in the dialog and waits for the stub to hold one classOrders
 * row for this user. After the worker-thread PayTask has had time to answer, the order must still
 * read 未支付 and the button must be unchanged.
 */
package app.listener;

import static com.example.exam.ExamResultActivityTest.logIn;
import static com.example.exam.ExamResultActivityTest.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.activity.ClassDetailsActivity;
import com.example.video.bean.ClassBean;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Buying an offline class with Alipay: the order is stored unpaid, and the billing stand-in does not pay it. */
public class AlipayPayTaskTest extends AppTestBase {

    @Test
    public void payingAClassWithAlipayLeavesItsOrderUnpaid() throws Exception {
        int me = logIn();
        ClassBean course = new ClassBean();
        course.setId(3);
        course.setClassName("大连线下考前集训班");
        course.setClassType(1);
        // The String overload supplies the 1200 that the button label shows.
        course.setFree("1200");
        course.setFree(1);                                               // isFree = 1: a paid class
        Intent in = new Intent().putExtra("classBean", course).putExtra("classId", 3).putExtra("className", course.getClassName());
        ClassDetailsActivity details = Robolectric.buildActivity(ClassDetailsActivity.class, in).setup().get();
        TextView pay = details.findViewById(R.id.btnPay);
        assertEquals("支付1200元", pay.getText().toString());

        tap(pay);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_alipay));
        // Creating the order on the stub comes before PayTask runs, so this wait only proves the
        // order was stored.
        waitFor(() -> ordersOf(me).size() == 1);
        Thread.sleep(300);                                                   // PayTask answers on a worker thread
        waitFor(() -> true);
        assertEquals("未支付", ordersOf(me).get(0).get("status"));
        assertEquals("支付1200元", pay.getText().toString());
    }

    /**
     * Ids are compared through String.valueOf, so a numeric id and its text form match; the filter
     * also fixes classId to 3.
     */
    static List<Map<String, Object>> ordersOf(int userId) {
        try {
            return stub.store.rows("classOrders", o -> String.valueOf(o.get("userId")).equals(String.valueOf(userId))
                    && "3".equals(String.valueOf(o.get("classId"))));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
