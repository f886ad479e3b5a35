/*
 * Exercises the bought-subjects dialog from MainActivity's course tab against purchases inserted
 * into the stub's paidOrders table. loggedInMain logs in through the real login screen and is
 * reused by other test classes, and paid seeds a purchase row for user 1. openDialogList opens the
 * dialog and waits until its list holds one row for each paidOrders row of user 1. The tests check
 * three cases: a valid purchase shows its name and end date and starts practice, an expired one
 * shows a notice and starts nothing, and the add link opens the subject chooser.
 */
package com.example.myapplication.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.YKTApplication;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.activity.BankPracticeActivity;
import com.example.myapplication.activity.ChooseSubjectsActivity;
import com.example.myapplication.activity.LoginActivity;
import com.example.myapplication.activity.MainActivity;
import com.example.myapplication.fragment.FragmentFactory;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The "bought subjects" dialog, opened from the course tab (CourseFragment tv_shop_record) of MainActivity. */
public class SelectBoughtSubjectDialogTest extends AppTestBase {

    /** Logs the seed user in through LoginActivity and opens MainActivity with the intent it starts. */
    public static MainActivity loggedInMain() throws Exception {
        // Clearing the static cache makes the new MainActivity build its tab fragments again
        // instead of reusing ones left by an earlier test's activity.
        FragmentFactory.sSavedFragment.clear();   // a new process starts without cached tabs
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etPhone, "13800000001");
        type(login, R.id.etPassword, "demo123");
        agree(login, R.id.ivService);
        click(login, R.id.tvConfirm);
        // MainActivity is built with the exact intent LoginActivity started, so it receives the
        // same extras as after a real login.
        Intent next = nextStarted(login);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // loginInfo is filled asynchronously; waiting here means callers always start from a
        // logged-in state.
        waitFor(() -> YKTApplication.loginInfo != null);
        return main;
    }

    /**
     * The inserted row is never removed here, which is why openDialogList counts rows instead of
     * expecting a fixed number.
     */
    static void paid(int subjectId, String endTime) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", 1);
        row.put("subjectId", subjectId);
        row.put("endTime", endTime);
        stub.store.insert("paidOrders", row);
    }

    /** Opens the dialog and waits until it lists every purchase of the seed user (other tests add some too). */
    static RecyclerView openDialogList(MainActivity main) throws Exception {
        // userId is compared as a string because rows may hold an Integer (from paid) or a Long
        // (BankFragmentTest inserts 1L); both 1 and 1L become "1".
        long rows = stub.store.rows("paidOrders").stream().filter(r -> "1".equals(String.valueOf(r.get("userId")))).count();
        click(main, R.id.tv_shop_record);
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rv = d.findViewById(R.id.rv_select_bought_subject);
        // The count is taken before the dialog opens, and the wait ends only when the rendered
        // children match it exactly.
        waitFor(() -> rv.getChildCount() == rows);
        return rv;
    }

    @Test
    public void tappingABoughtSubjectOpensItsPractice() throws Exception {
        paid(2, "2099-12-31");
        MainActivity main = loggedInMain();
        RecyclerView rv = openDialogList(main);
        // The last child is used because the row just inserted is expected at the end, which
        // relies on the dialog keeping the store's order.
        android.view.View row = rv.getChildAt(rv.getChildCount() - 1);
        TextView name = row.findViewById(R.id.tv_subject_profession_name);
        assertEquals("海船船员_航海英语", name.getText().toString());
        assertEquals("2099-12-31", ((TextView) row.findViewById(R.id.tv_valid_until)).getText().toString());
        row.findViewById(R.id.ll_item).performClick();
        Intent next = nextStarted(main);
        assertEquals(BankPracticeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("subjectId", -1));
        assertEquals("航海英语", YKTApplication.lastPath);
    }

    @Test
    public void anExpiredPurchaseIsMarkedAndDoesNotOpen() throws Exception {
        // An end date in the past makes this purchase expired.
        paid(3, "2020-01-01");
        MainActivity main = loggedInMain();
        RecyclerView rv = openDialogList(main);
        android.view.View expired = rv.getChildAt(rv.getChildCount() - 1);
        assertEquals("内河船员_内河船舶驾驶", ((TextView) expired.findViewById(R.id.tv_subject_profession_name)).getText().toString());
        assertEquals("授权已过期，需重新购买题库！", ((TextView) expired.findViewById(R.id.tv_valid_until)).getText().toString());
        expired.findViewById(R.id.ll_item).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The application-level queue is checked, so an activity started from any context would
        // fail the test.
        assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
    }

    @Test
    public void addSubjectOpensTheSubjectChooser() throws Exception {
        MainActivity main = loggedInMain();
        click(main, R.id.tv_shop_record);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAddSubject).performClick();
        Intent next = nextStarted(main);
        assertEquals(ChooseSubjectsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("addSubject", next.getStringExtra("addSubject"));
    }
}
