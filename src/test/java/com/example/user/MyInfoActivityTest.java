/*
 * Tests MyInfoActivity, which shows the user's resumes when opened with isResume true and their
 * job postings when it is false, and deleting a row from either list. Each test registers an
 * account and puts its rows into stub.store before logging in. It then opens the screen and checks
 * both the list and the store after a delete.
 */
package com.example.user;

import static com.example.user.JobCenterActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** 我的简历 / 我的寻人: my own resumes or job postings, and deleting one. */
public class MyInfoActivityTest extends AppTestBase {

    static MyInfoActivity open(boolean isResume) {
        // Builds the screen straight from an intent that carries isResume, without passing through
        // the job center.
        Intent i = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MyInfoActivity.class);
        i.putExtra("isResume", isResume);
        return Robolectric.buildActivity(MyInfoActivity.class, i).setup().get();
    }

    /**
     * Searches rows the same way as tapRow but clicks the row's bt_delete button, not the row;
     * only rows laid out in the 1000 by 5000 area can match.
     */
    static void deleteRow(RecyclerView rv, String part) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (rowText(row).contains(part)) { tap(row.findViewById(R.id.bt_delete)); return; }
        }
        throw new AssertionError("no row with " + part);
    }

    @Test
    public void myResumesAreListedAndTheLastOneCanBeDeleted() throws Exception {
        long id = account("13900000302");
        stub.store.insert("resumes", row("userId", id, "userName", "Han Mei", "jobId", 3, "createTime", "2025-03-01 08:00:00"));
        logIn("13900000302", "sea123");
        MyInfoActivity mine = open(true);
        RecyclerView rv = mine.findViewById(R.id.rv);
        waitFor(() -> count(rv) == 1);
        assertEquals("我的简历", ((android.widget.TextView) mine.findViewById(R.id.title)).getText().toString());
        deleteRow(rv, "2025-03-01 08:00:00");
        waitFor(() -> count(rv) == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // userId is read through Number because the store may hold it as a numeric type other than
        // long.
        assertTrue(stub.store.rows("resumes", r -> ((Number) r.get("userId")).longValue() == id).isEmpty());
    }

    @Test
    public void myJobPostingsAreListedAndOneCanBeDeleted() throws Exception {
        long id = account("13900000303");
        stub.store.insert("jobInfos", row("creator", id, "userId", id, "jobId", 1, "jobName", "船长", "createTime", "2025-04-02 09:00:00"));
        stub.store.insert("jobInfos", row("creator", id, "userId", id, "jobId", 2, "jobName", "大副", "createTime", "2025-04-03 09:00:00"));
        logIn("13900000303", "sea123");
        MyInfoActivity mine = open(false);
        RecyclerView rv = mine.findViewById(R.id.rv);
        waitFor(() -> count(rv) == 2);
        deleteRow(rv, "2025-04-02 09:00:00");
        waitFor(() -> count(rv) == 1);
        // Exactly one posting is left, the one whose createTime the delete did not match.
        assertEquals(1, stub.store.rows("jobInfos", j -> ((Number) j.get("creator")).longValue() == id).size());
    }
}
