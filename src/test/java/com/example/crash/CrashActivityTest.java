/*
 * Checks the crash path end to end. An uncaught exception on a worker thread must make the
 * application start CrashActivity in a new task. The screen's dialog must reveal a report that
 * begins with the build version and names the exception, and its cancel button must finish the
 * activity.
 */
package com.example.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The crash screen that the app's uncaught-exception handler (YKTApplication) opens. */
public class CrashActivityTest extends AppTestBase {

    @Test
    public void aCrashOpensTheCrashScreenWithItsReportAndExits() throws Exception {
        // Joining the thread ensures the uncaught-exception handler has finished before the
        // started Intent is read.
        Thread crashing = new Thread(() -> { throw new IllegalStateException("boom on a worker thread"); });
        crashing.start();
        crashing.join();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), started.getComponent().getClassName());
        // The start is made from the application rather than an activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK for that.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        CrashActivity crash = Robolectric.buildActivity(CrashActivity.class, started).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_tip).performClick();            // 是否发送错误报告？ shows the report
        String report = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString();
        // The report is passed as the assertion message, so a failure prints it.
        assertTrue(report, report.startsWith("Build version: 1.0"));
        // The report must include the exception class and message from the worker thread.
        assertTrue(report, report.contains("IllegalStateException: boom on a worker thread"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();   // 退出
        assertTrue(crash.isFinishing());
    }
}
