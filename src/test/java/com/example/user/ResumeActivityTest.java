/*
 * Tests the publish form ResumeActivity, reached through the job center's auth buttons, for a
 * resume and for a job posting. It also checks that the form refuses a resume from a user without
 * personal certification. Tests fill in the visible tab, tap create_button, then check the toast
 * and the rows stub.store holds afterwards.
 */
package com.example.user;

import static com.example.user.JobCenterActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The two publish forms of ResumeActivity: a resume (tab 0, EditJobFragment) and a job posting (tab 1, AddJobFragment). */
public class ResumeActivityTest extends AppTestBase {

    static View shown(ResumeActivity a) {
        // Returns the view of the first fragment that is not hidden, which is the tab on screen;
        // if every fragment is hidden, it throws.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (!f.isHidden()) return f.getView();
        throw new AssertionError("no tab shown");
    }

    @Test
    public void aPersonallyAuthenticatedUserPublishesAResume() throws Exception {
        long id = account("13900000301");
        // Adds an approved personal authentication (authType 0, checkStatus 1), so the resume
        // button opens the form rather than PersonalAuth.
        stub.store.insert("auths", row("authType", 0, "userId", id, "owner", "Han Mei", "checkStatus", 1));
        logIn("13900000301", "sea123");
        JobCenterActivity center = openJobCenter();
        // Waits until the job_info2 entry is stored before the form is opened.
        waitFor(() -> !com.example.myapplication.utils.SpUtil.getString("job_info2").isEmpty());
        tap(center.findViewById(R.id.rb_resume_list));
        tap(tab(center, 1).findViewById(R.id.auth_btn));
        Intent form = nextStarted(center);
        ResumeActivity a = Robolectric.buildActivity(ResumeActivity.class, form).setup().get();
        View tab = shown(a);
        // Throws NullPointerException if the shown tab has no create_button, so this confirms that
        // the resume tab is the one on screen.
        assertEquals(R.id.create_button, tab.findViewById(R.id.create_button).getId());
        type(a, R.id.edit_name, "Han Mei");
        type(a, R.id.et_name2, "13900000301");
        type(a, R.id.age_input, "大连");
        select(tab.findViewById(R.id.spinner_job), 0);
        select(tab.findViewById(R.id.spinner_skill_product), 2);
        tap(tab.findViewById(R.id.create_button));
        waitFor(() -> "添加成功!".equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, Object>> mine = stub.store.rows("resumes", r -> "13900000301".equals(r.get("userPhone")));
        assertEquals(1, mine.size());
        assertEquals("大连", mine.get(0).get("nowAddress"));
        // Spinner position 2 is stored as shipType 2. It is compared as a long because the stored
        // number type may differ.
        assertEquals(2L, ((Number) mine.get(0).get("shipType")).longValue());
    }

    @Test
    public void aCompanyPublishesAJobPostingInItsFirstSession() throws Exception {
        logIn("13800000001", "demo123");                  // the companies are asked for once the user info is there
        JobCenterActivity center = openJobCenter();
        // Waits until both the job_info2 entry and SelectDialog.companies are filled before the
        // form opens; the posting's company name is checked below.
        waitFor(() -> !com.example.myapplication.utils.SpUtil.getString("job_info2").isEmpty()
                && !com.example.myapplication.view.SelectDialog.companies.isEmpty());
        tap(tab(center, 0).findViewById(R.id.auth_btn));
        ResumeActivity a = Robolectric.buildActivity(ResumeActivity.class, nextStarted(center)).setup().get();
        View tab = shown(a);
        // Only the job-posting tab shows the end-time field, so this confirms that tab is on
        // screen. Its text fields are then set on views looked up inside that tab, not through
        // type on the whole activity.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.textView_end_time).getVisibility());
        ((TextView) tab.findViewById(R.id.edit_name)).setText("远洋散货，包食宿");
        ((TextView) tab.findViewById(R.id.age_input)).setText("宁波");
        select(tab.findViewById(R.id.spinner_job), 1);
        select(tab.findViewById(R.id.spinner_advantage), 1);
        tap(tab.findViewById(R.id.create_button));
        waitFor(() -> "添加成功!".equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, Object>> posted = stub.store.rows("jobInfos", j -> "宁波".equals(j.get("onboardCity")));
        assertEquals(1, posted.size());
        assertEquals("示例海运有限公司", posted.get(0).get("companyName"));
        assertEquals("九个月", posted.get(0).get("contract"));
        assertEquals("远洋散货，包食宿", posted.get(0).get("jobInfo"));
    }

    @Test
    public void aResumeFromTheJobSideNeedsAPersonalCertification() throws Exception {
        logIn("13800000001", "demo123");                  // a company, with no personal certification
        JobCenterActivity center = openJobCenter();
        waitFor(() -> !com.example.myapplication.view.SelectDialog.companies.isEmpty());
        tap(tab(center, 0).findViewById(R.id.auth_btn));
        ResumeActivity a = Robolectric.buildActivity(ResumeActivity.class, nextStarted(center)).setup().get();
        // Moves the form from the job-posting tab to the resume tab before submitting.
        tap(a.findViewById(R.id.rb_klad));
        int before = stub.store.rows("resumes").size();
        tap(shown(a).findViewById(R.id.create_button));
        assertEquals("您未进行个人认证，不能发布简历和寻人信息", ShadowToast.getTextOfLatestToast());
        // Waits and drains the looper, so any request sent despite the refusal would have reached
        // the store before the row count is compared.
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before, stub.store.rows("resumes").size());
    }
}
