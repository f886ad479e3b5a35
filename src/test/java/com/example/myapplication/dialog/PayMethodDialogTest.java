/*
 * Opens ClassDetailsActivity for class 3 with the extras the class list passes, taps Pay, then
 * taps one button of the payment-method dialog. payWith drives the screen and checks that the
 * dialog closed. orderedWith then scans the stub's classOrders table for a class 3 row with the
 * matching payType.
 */
package com.example.myapplication.dialog;

import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.activity.ClassDetailsActivity;
import com.example.video.bean.ClassBean;
import com.google.gson.Gson;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The payment-method choice that ClassDetailsActivity shows for a paid offline class (seed class 3). */
public class PayMethodDialogTest extends AppTestBase {

    /** Opens the class as BankFragment's class list does, taps Pay, then the given button of the dialog. */
    static void payWith(int button) throws Exception {
        SelectBoughtSubjectDialogTest.loggedInMain();
        // Class 3 is parsed from JSON in the bean's shape; its id is what orderedWith looks for.
        ClassBean c = new Gson().fromJson("{\"id\":3,\"className\":\"大连线下考前集训班\",\"classType\":1,\"free\":\"1200\",\"isFree\":1}", ClassBean.class);
        Intent it = new Intent(ApplicationProvider.getApplicationContext(), ClassDetailsActivity.class)
                .putExtra("classBean", c).putExtra("classId", c.getId()).putExtra("className", c.getClassName());
        ClassDetailsActivity a = Robolectric.buildActivity(ClassDetailsActivity.class, it).setup().get();
        click(a, R.id.btnPay);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(button).performClick();
        // Either payment button dismisses the dialog.
        assertFalse(d.isShowing());
    }

    static boolean orderedWith(String payType) {
        // classId is compared as a string, since the row may hold a number or a string.
        return stub.store.rows("classOrders").stream()
                .anyMatch(o -> "3".equals(String.valueOf(o.get("classId"))) && payType.equals(o.get("payType")));
    }

    @Test
    public void alipayButtonSavesAnAlipayOrder() throws Exception {
        payWith(R.id.btn_alipay);
        // The order is saved asynchronously, so the test polls until the row appears.
        waitFor(() -> orderedWith("alipay"));
    }

    @Test
    public void wechatButtonSavesAWechatOrder() throws Exception {
        payWith(R.id.btn_wechat_pay);
        waitFor(() -> orderedWith("wechat"));
    }
}
