package com.example.myapplication;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.example.myapplication.constant.Constant;
import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.example.YKTApplication;
import com.example.myapplication.utils.SpUtil;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendStub;

/**
 * Shared by the tests: the backend stand-in (stubs/server) on a free port with the app pointed at it, the
 * main looper run until a condition holds, and Koin stopped after each test (Robolectric starts the Application
 * anew for every test, a device once per process).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static BackendStub stub;

    @Before
    public void pointAppAtStandIn() throws Exception {
        if (stub == null) stub = BackendStub.start(0);
        Constant.BASE_URL = stub.baseUrl();
        freshProcess();
    }

    /**
     * Robolectric keeps one class loader for all tests, so the preference objects that the app caches in statics
     * would outlive the test's Application: drop them, as a new process would.
     */
    public static void freshProcess() throws Exception {
        Utils.init(ApplicationProvider.<Application>getApplicationContext());
        Field map = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        map.setAccessible(true);
        ((Map<?, ?>) map.get(null)).clear();
        for (String name : new String[] {"sp", "context"}) {
            Field f = SpUtil.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, name.equals("sp") ? null : YKTApplication.instance);
        }
        YKTApplication.loginInfo = null;
        YKTApplication.cachedLoginInfo = null;
        YKTApplication.selectedAuthItem = null;
        com.example.myapplication.view.SelectDialog.companies.clear();
        com.example.myapplication.view.SelectDialog.companyNames.clear();
    }

    @After
    public void stopKoin() throws InterruptedException {
        // let replies still on their way land in this test, not in the next one's
        for (int i = 0; i < 30; i++, Thread.sleep(10)) shadowOf(Looper.getMainLooper()).idle();
        DefaultContextExtKt.stopKoin();
    }

    /** Runs the main looper (where HTTP replies arrive) until cond holds, for at most 10 s. */
    public static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !cond.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The next activity the app started, after running the main looper until there is one. */
    public static Intent nextStarted(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Ticks an agreement box unless it is ticked already (the app keeps the choice). */
    public static void agree(Activity a, int id) {
        if (!a.findViewById(id).isSelected()) click(a, id);
    }

    /** Picks a spinner row: the pick reaches the listener on the next layout, as on a device (real spinner selection). */
    public static void select(android.widget.Spinner s, int position) {
        s.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
