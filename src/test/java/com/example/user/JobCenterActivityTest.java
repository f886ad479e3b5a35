/*
 * Tests the job center opened from MainActivity's iv_plus button: the job and resume list tabs, a
 * search that empties the list, and the publish and my-info buttons, each checked by the intent
 * the screen starts next. The static helpers are also used by the other tests in this package.
 * logIn drives LoginActivity and then MainActivity, and account registers through RegisterActivity
 * only for a phone not yet in stub.store. tapRow, rowText, count, openJobCenter and tab read the
 * screens. Each test logs in before it opens the center.
 */
package com.example.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.example.YKTApplication;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.activity.CompanyAuthActivity;
import com.example.myapplication.activity.LoginActivity;
import com.example.myapplication.activity.MainActivity;
import com.example.myapplication.activity.PersonalAuth;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.robolectric.Robolectric;
import stubserver.BackendStub;

/** 招聘中心 (MainActivity iv_plus): the job and resume lists, their filters, and the publish / my-info buttons. */
public class JobCenterActivityTest extends AppTestBase {

    // ---- helpers shared by this group's tests

    public static void tap(View v) {
        // Clicks and then drains the main looper, so anything the click posts to the main thread
        // has run before the caller checks.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the app's own screens (LoginActivity, then MainActivity fetches and stores the user). */
    public static void logIn(String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etPhone, phone);
        type(login, R.id.etPassword, password);
        // The agreement toggle is tapped only when it is not yet selected, because each tap flips
        // it; an unconditional tap would turn off a toggle that is already on.
        if (!login.findViewById(R.id.ivService).isSelected()) tap(login.findViewById(R.id.ivService));
        tap(login.findViewById(R.id.tvConfirm));
        // Starts MainActivity from the intent LoginActivity started, then waits for the fetched
        // user; an id of 0 means no user info yet.
        Robolectric.buildActivity(MainActivity.class, nextStarted(login)).setup();
        waitFor(() -> YKTApplication.getLoginInfo().getId() != 0);
    }

    /** Registers phone (password sea123) through RegisterActivity unless the stand-in has it already; returns its id. */
    public static long account(String phone) throws Exception {
        // Registration runs only for a phone missing from the users table, so several tests can
        // pass the same phone.
        if (stub.store.rows("users", u -> phone.equals(u.get("phone"))).isEmpty()) {
            com.example.myapplication.activity.RegisterActivity reg =
                    Robolectric.buildActivity(com.example.myapplication.activity.RegisterActivity.class).setup().get();
            type(reg, R.id.et_name, "Han Mei");
            type(reg, R.id.et_phone, phone);
            if (!reg.findViewById(R.id.iv_service).isSelected()) tap(reg.findViewById(R.id.iv_service));
            tap(reg.findViewById(R.id.tv_code));
            // Any exception while reading the code counts as "not there yet", so waitFor keeps
            // polling instead of failing.
            waitFor(() -> { try { return stub.lastAuthCode(phone) != null; } catch (Exception e) { return false; } });
            type(reg, R.id.et_code, stub.lastAuthCode(phone));
            type(reg, R.id.et_first_password, "sea123");
            type(reg, R.id.et_second_password, "sea123");
            type(reg, R.id.et_company, "Ocean Co");
            type(reg, R.id.et_sex, "女");
            type(reg, R.id.et_age, "28");
            tap(reg.findViewById(R.id.tv_confirm));
            nextStarted(reg);
            // Clears the preferences the registration wrote, so the later logIn starts from an
            // empty store.
            com.blankj.utilcode.util.SPUtils.getInstance().clear();
        }
        // The id is read through Number because the store may hold it as another numeric type; a
        // Double 7.0 becomes 7.
        return ((Number) stub.store.rows("users", u -> phone.equals(u.get("phone"))).get(0).get("id")).longValue();
    }

    /** A row for the stand-in's table (test data). */
    public static java.util.Map<String, Object> row(Object... kv) {
        java.util.Map<String, Object> m = new java.util.LinkedHashMap<>();
        // Reads keys and values in pairs, so row("a", 1, "b", 2) gives {a=1, b=2} in that order.
        // An odd count throws on the missing value, a non-String key throws ClassCastException,
        // and a repeated key keeps its later value.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Clicks the row of a list whose text contains part. */
    public static void tapRow(RecyclerView rv, String part) {
        rv.measure(0, 0);
        // Lays the list out over 1000 by 5000 pixels so its rows exist as children; only rows laid
        // out in that area are searched, and only the first match is clicked.
        rv.layout(0, 0, 1000, 5000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (rowText(row).contains(part)) { tap(row); return; }
        }
        throw new AssertionError("no row with " + part);
    }

    /**
     * Joins the text of every TextView under row, depth-first, with a space after each; a view
     * that is neither a TextView nor a ViewGroup adds nothing. A row holding TextViews "a" and "b"
     * gives "a b ".
     */
    public static String rowText(View row) {
        if (row instanceof TextView) return ((TextView) row).getText().toString();
        StringBuilder s = new StringBuilder();
        if (row instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) row;
            for (int i = 0; i < g.getChildCount(); i++) s.append(rowText(g.getChildAt(i))).append(' ');
        }
        return s.toString();
    }

    static int count(RecyclerView rv) {
        // A list with no adapter yet counts as empty.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static JobCenterActivity openJobCenter() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.iv_plus));
        Intent i = nextStarted(main);
        while (!JobCenterActivity.class.getName().equals(i.getComponent().getClassName())) i = nextStarted(main);
        return Robolectric.buildActivity(JobCenterActivity.class, i).setup().get();
    }

    static View tab(JobCenterActivity a, int index) {
        // Picks the fragment by its place in the fragment manager's list: index 0 is the job tab
        // and index 1 the resume tab, as these tests use them.
        Fragment f = a.getSupportFragmentManager().getFragments().get(index);
        return f.getView();
    }

    // ---- tests

    @Test
    public void jobListShowsPostingsAndARowOpensItsDetail() throws Exception {
        logIn("13800000001", "demo123");
        JobCenterActivity center = openJobCenter();
        RecyclerView rv = tab(center, 0).findViewById(R.id.rv);
        waitFor(() -> count(rv) > 0);
        tapRow(rv, "大副");
        Intent detail = nextStarted(center);
        assertEquals(PersonalWorker.class.getName(), detail.getComponent().getClassName());
        PersonalWorker worker = Robolectric.buildActivity(PersonalWorker.class, detail).setup().get();
        assertTrue(worker.tvDetail.getText().toString().contains("岗位：大副"));
        waitFor(() -> worker.tvP.getText().toString().contains("demo_wx"));
        assertEquals("示例海运有限公司", worker.companyName.getText().toString());
        tap(worker.findViewById(R.id.bt_phone));
        assertEquals("tel:demo_wx", nextStarted(worker).getData().toString());
    }

    @Test
    public void searchWithFiltersThatMatchNothingEmptiesTheJobList() throws Exception {
        logIn("13800000001", "demo123");
        JobCenterActivity center = openJobCenter();
        View tab = tab(center, 0);
        RecyclerView rv = tab.findViewById(R.id.rv);
        waitFor(() -> count(rv) > 0);
        // The count is read with no wait, right after tap has drained the main looper.
        select(tab.findViewById(R.id.sp_ship_route), 0);
        tap(tab.findViewById(R.id.btn_search));
        assertEquals(0, count(rv));
    }

    @Test
    public void publishingAJobWithCompanyAuthOpensTheJobForm() throws Exception {
        logIn("13800000001", "demo123");
        JobCenterActivity center = openJobCenter();
        tap(tab(center, 0).findViewById(R.id.auth_btn));
        Intent next = nextStarted(center);
        assertEquals(ResumeActivity.class.getName(), next.getComponent().getClassName());
        // The form opens with position 1, its job-posting tab.
        assertEquals(1, next.getIntExtra("position", 0));
    }

    @Test
    public void publishingAJobWithoutCompanyAuthOpensCompanyAuth() throws Exception {
        // A newly registered account, unlike the demo login used in the other tests, is the one
        // without company authentication here.
        account("13900000304");
        logIn("13900000304", "sea123");
        JobCenterActivity center = openJobCenter();
        tap(tab(center, 0).findViewById(R.id.auth_btn));
        assertEquals(CompanyAuthActivity.class.getName(), nextStarted(center).getComponent().getClassName());
    }

    @Test
    public void resumeListShowsResumesAndARowOpensItsDetail() throws Exception {
        logIn("13800000001", "demo123");
        JobCenterActivity center = openJobCenter();
        tap(center.findViewById(R.id.rb_resume_list));
        RecyclerView rv = tab(center, 1).findViewById(R.id.rv);
        waitFor(() -> count(rv) > 0);
        tapRow(rv, "13800000001");
        Intent detail = nextStarted(center);
        assertEquals(PersonalResume.class.getName(), detail.getComponent().getClassName());
        PersonalResume resume = Robolectric.buildActivity(PersonalResume.class, detail).setup().get();
        assertTrue(((TextView) resume.findViewById(R.id.tv_detail)).getText().toString().contains("岗位："));
        tap(resume.findViewById(R.id.bt_call));
        assertEquals("tel:13800000001", nextStarted(resume).getData().toString());
    }

    @Test
    public void publishingAResumeWithoutPersonalAuthOpensPersonalAuth() throws Exception {
        logIn("13800000001", "demo123");
        JobCenterActivity center = openJobCenter();
        tap(center.findViewById(R.id.rb_resume_list));
        tap(tab(center, 1).findViewById(R.id.auth_btn));
        assertEquals(PersonalAuth.class.getName(), nextStarted(center).getComponent().getClassName());
    }

    @Test
    public void myInfoButtonsOpenMyResumesOrMyPostings() throws Exception {
        logIn("13800000001", "demo123");
        JobCenterActivity center = openJobCenter();
        tap(tab(center, 0).findViewById(R.id.myinfo));
        Intent mine = nextStarted(center);
        assertEquals(MyInfoActivity.class.getName(), mine.getComponent().getClassName());
        // Each default is the opposite of the expected value, so a missing extra would fail the
        // assert.
        assertEquals(false, mine.getBooleanExtra("isResume", true));
        tap(center.findViewById(R.id.rb_resume_list));
        tap(tab(center, 1).findViewById(R.id.myinfo));
        assertEquals(true, nextStarted(center).getBooleanExtra("isResume", false));
    }
}
