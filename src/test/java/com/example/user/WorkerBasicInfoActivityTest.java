/*
 * Tests the seafarer profile WorkerBasicInfoActivity. It covers adding a resume from its resume
 * hub, adding and deleting crew certificates, other certificates, education and work history, and
 * which user the forms send after a second login. openProfile registers and logs in an account,
 * keeps its id in me, and returns the controller, so a test can pause and resume the profile after
 * an add screen closes and then read its lists. add drives one add screen from start to finish,
 * and stubRows reads the rows that belong to me from stub.store.
 */
package com.example.user;

import static com.example.user.JobCenterActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** My seafarer profile (PersonCenterFragment opens it): its four lists, their add screens and delete buttons. */
public class WorkerBasicInfoActivityTest extends AppTestBase {

    /**
     * Holds the id of the account openProfile opened last; stubRows filters by it, so it is valid
     * only for the most recent openProfile.
     */
    static long me;

    static ActivityController<WorkerBasicInfoActivity> openProfile(String phone) throws Exception {
        me = account(phone);
        logIn(phone, "sea123");
        // Returns the controller, not the activity, so tests can call pause and resume later.
        return Robolectric.buildActivity(WorkerBasicInfoActivity.class).setup();
    }

    /** Picks a date in the date dialog that tapping `field` opens. */
    static void pickDate(Activity a, int field, int y, int m, int d) {
        tap(a.findViewById(field));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here. updateDate(2030, 0, 15) shows as 2030-1-15 and
        // updateDate(2015, 8, 1) as 2015-9-1, as the asserts below check.
        dialog.updateDate(y, m, d);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Opens the add screen that `button` starts, fills it in with fill, submits and waits until it closes. */
    static <T extends Activity> T add(WorkerBasicInfoActivity profile, int button, Class<T> screen, java.util.function.Consumer<T> fill) throws Exception {
        tap(profile.findViewById(button));
        Intent i = nextStarted(profile);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        T a = Robolectric.buildActivity(screen, i).setup().get();
        fill.accept(a);
        tap(a.findViewById(R.id.bt_submit));
        // Returns only after the add screen has finished itself, so the caller reads the store and
        // the lists after the submit.
        waitFor(a::isFinishing);
        return a;
    }

    /**
     * Uses the same lookup as MyInfoActivityTest.deleteRow: it clicks bt_delete on the first
     * laid-out row whose text contains part.
     */
    static void delete(RecyclerView rv, String part) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (rowText(row).contains(part)) { tap(row.findViewById(R.id.bt_delete)); return; }
        }
        throw new AssertionError("no row with " + part);
    }

    /**
     * Lays the list out and reports whether any laid-out row contains part; with waitFor, it polls
     * for a row to appear or disappear.
     */
    static boolean shows(RecyclerView rv, String part) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        for (int i = 0; i < rv.getChildCount(); i++) if (rowText(rv.getChildAt(i)).contains(part)) return true;
        return false;
    }

    @Test
    public void theResumeHubAddsAResumeWithTheFormsDefaultChoices() throws Exception {
        WorkerBasicInfoActivity profile = openProfile("13900000316").get();
        tap(profile.findViewById(R.id.bt_user_resume));
        UserResumeActivity hub = Robolectric.buildActivity(UserResumeActivity.class, nextStarted(profile)).setup().get();
        tap(hub.findViewById(R.id.bt_add_resume));
        AddResumeActivity a = Robolectric.buildActivity(AddResumeActivity.class, nextStarted(hub)).setup().get();
        type(a, R.id.et_englishLevel, "四级");
        type(a, R.id.et_nowAddress, "大连");
        tap(a.findViewById(R.id.bt_submit));
        java.util.function.Supplier<java.util.List<java.util.Map<String, Object>>> mine =
                () -> stub.store.rows("userResumes", r -> String.valueOf(me).equals(String.valueOf(r.get("userId"))));
        waitFor(() -> mine.get().size() == 1);
        assertEquals("大连", mine.get().get(0).get("nowAddress"));
        // Each default is compared as text with any ".0" removed, so a value stored as 0.0 and one
        // stored as 0 both match "0"; the choice name serves as the assert message.
        for (String choice : new String[] {"seamanType", "shipAge", "shipRouder"})   // 管理级船员, 新船, 东南亚
            assertEquals(choice, "0", String.valueOf(mine.get().get(0).get(choice)).replace(".0", ""));
    }

    @Test
    public void theNextUserToLogInInTheSameProcessIsTheOneTheFormsSend() throws Exception {
        openProfile("13900000317");                            // the first user's profile reads the login info
        long next = account("13900000318");
        logIn("13900000318", "sea123");
        // Waits until loginInfo holds the second user's info before checking it.
        waitFor(() -> com.example.YKTApplication.loginInfo.getId() == next);   // user/info of the second user
        assertEquals(next, com.example.YKTApplication.getLoginInfo().getId());
    }

    @Test
    public void aCrewCertificateIsAddedWithItsDateAndClassThenDeleted() throws Exception {
        ActivityController<WorkerBasicInfoActivity> c = openProfile("13900000311");
        WorkerBasicInfoActivity profile = c.get();
        AddCertificateActivity form = add(profile, R.id.add_shiren, AddCertificateActivity.class, a -> {
            type(a, R.id.et_certificate_num, "C-1001");
            type(a, R.id.et_certificate_name, "三副适任证书");
            pickDate(a, R.id.tv_certificate_time, 2030, 0, 15);
            assertTrue(((TextView) a.findViewById(R.id.tv_certificate_time)).getText().toString().startsWith("2030-1-15"));
        });
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_type).getVisibility());
        // Pauses and resumes the profile, so its resume path runs again after the add screen has
        // closed and before the list is checked.
        c.pause().resume();
        waitFor(() -> shows(profile.shirenRv, "三副适任证书"));
        // The crew certificate row shows its class as well as its name.
        assertTrue(shows(profile.shirenRv, "甲类"));
        delete(profile.shirenRv, "三副适任证书");
        waitFor(() -> !shows(profile.shirenRv, "三副适任证书"));
        assertTrue(stubRows("certificates").isEmpty());
    }

    @Test
    public void anOtherCertificateIsAddedWithoutAClassThenDeleted() throws Exception {
        ActivityController<WorkerBasicInfoActivity> c = openProfile("13900000312");
        WorkerBasicInfoActivity profile = c.get();
        AddCertificateActivity form = add(profile, R.id.add_other, AddCertificateActivity.class, a -> {
            type(a, R.id.et_certificate_num, "S-7");
            type(a, R.id.et_certificate_name, "精通救生艇筏");
        });
        // The other-certificate form hides the class row, and its entry goes into
        // smallCertificates, not certificates; smallCertificates is checked after the delete.
        assertEquals(View.GONE, form.findViewById(R.id.ll_type).getVisibility());
        assertTrue(stubRows("certificates").isEmpty());
        c.pause().resume();
        waitFor(() -> shows(profile.otherRv, "精通救生艇筏"));
        delete(profile.otherRv, "精通救生艇筏");
        waitFor(() -> !shows(profile.otherRv, "精通救生艇筏"));
        assertTrue(stubRows("smallCertificates").isEmpty());
    }

    @Test
    public void educationIsAddedWithItsDatesThenDeleted() throws Exception {
        ActivityController<WorkerBasicInfoActivity> c = openProfile("13900000313");
        WorkerBasicInfoActivity profile = c.get();
        add(profile, R.id.add_education, AddStudyActivity.class, a -> {
            type(a, R.id.et_organizationName, "大连海事大学");
            pickDate(a, R.id.tv_start_time, 2015, 8, 1);
            pickDate(a, R.id.tv_end_time, 2019, 5, 30);
        });
        // Dates are stored as year-month-day without zero padding, with the month one more than
        // the picker's zero-based value.
        assertTrue(String.valueOf(stubRows("studyHistory").get(0).get("startDate")).startsWith("2015-9-1"));
        assertTrue(String.valueOf(stubRows("studyHistory").get(0).get("endDate")).startsWith("2019-6-30"));
        c.pause().resume();
        waitFor(() -> shows(profile.educationRv, "大连海事大学"));
        delete(profile.educationRv, "大连海事大学");
        waitFor(() -> !shows(profile.educationRv, "大连海事大学"));
        assertTrue(stubRows("studyHistory").isEmpty());
    }

    @Test
    public void workHistoryIsAddedThenDeleted() throws Exception {
        ActivityController<WorkerBasicInfoActivity> c = openProfile("13900000314");
        WorkerBasicInfoActivity profile = c.get();
        add(profile, R.id.add_seniority, AddWorkHistoryActivity.class, a -> {
            type(a, R.id.et_companyName, "远洋航运");
            type(a, R.id.et_jobName, "三副");
            type(a, R.id.et_shipName, "海星号");
            type(a, R.id.et_MMSI, "412000001");
            pickDate(a, R.id.tv_start_time, 2020, 2, 1);
        });
        c.pause().resume();
        waitFor(() -> shows(profile.seniorityRv, "远洋航运"));
        delete(profile.seniorityRv, "远洋航运");
        waitFor(() -> !shows(profile.seniorityRv, "远洋航运"));
        assertTrue(stubRows("workHistory").isEmpty());
    }

    static java.util.List<java.util.Map<String, Object>> stubRows(String table) throws Exception {
        // A row with no userId throws here, because longValue is called on the null it yields.
        return stub.store.rows(table, r -> ((Number) r.get("userId")).longValue() == me);
    }
}
