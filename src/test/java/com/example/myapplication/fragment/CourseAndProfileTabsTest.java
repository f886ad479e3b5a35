/*
 * Tests MainActivity's course and profile tabs. On the course tab, the entries start activities or
 * show the bought and activated subject dialogs. The profile tests cover the user details, menu
 * links, sharing, clearing the cache and logging out. One more test tears the screen down while
 * the user-info request is still pending.
 */
package com.example.myapplication.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import com.blankj.utilcode.util.SPUtils;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.activity.ChooseSubjectsActivity;
import com.example.myapplication.activity.LoginActivity;
import com.example.myapplication.activity.MainActivity;
import com.example.myapplication.activity.MyClassOrderActivity;
import com.example.myapplication.activity.MyErrorListActivity2;
import com.example.myapplication.activity.SettingsActivity;
import com.example.myapplication.activity.ShoppingCartActivity;
import com.example.myapplication.dialog.SelectBoughtSubjectDialog;
import com.example.myapplication.dialog.SelectDialog;
import com.example.user.JobCenterActivityTest;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The course tab (CourseFragment) and the profile tab (PersonCenterFragment) inside MainActivity. */
public class CourseAndProfileTabsTest extends AppTestBase {

    /**
     * Each call takes one intent off the started queue, so there is exactly one click for each
     * nextStarted.
     */
    static String opened(MainActivity main, int id) throws InterruptedException {
        click(main, id);
        return nextStarted(main).getComponent().getClassName();
    }

    @Test
    public void courseTabEntriesOpenShopActivationAndRecords() throws Exception {
        MainActivity main = BankFragmentTest.home();
        // rb_release switches MainActivity to the course tab before its entries are clicked.
        click(main, R.id.rb_release);
        assertEquals(ShoppingCartActivity.class.getName(), opened(main, R.id.tv_go_shop));
        assertEquals(ChooseSubjectsActivity.class.getName(), opened(main, R.id.tv_go_activation));
        click(main, R.id.tv_shop_record);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectBoughtSubjectDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(main, R.id.tv_activation_record);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectDialog);
    }

    @Test
    public void profileTabShowsTheUserAndOpensItsMenu() throws Exception {
        MainActivity main = BankFragmentTest.home();
        click(main, R.id.rb_my);
        TextView nickname = main.findViewById(R.id.tv_nickname);
        // The nickname is filled from the user-info reply asynchronously, so it is waited for
        // before the synchronous checks.
        waitFor(() -> "演示用户".equals(nickname.getText().toString()));
        assertEquals("13800000001", ((TextView) main.findViewById(R.id.tv_phone)).getText().toString());
        // The stored login string holds the user info, including the phone number.
        assertTrue(SPUtils.getInstance().getString("login").contains("13800000001"));

        assertEquals(SettingsActivity.class.getName(), opened(main, R.id.llSetting));
        assertEquals(MyClassOrderActivity.class.getName(), opened(main, R.id.my_class_order));
        assertEquals(MyErrorListActivity2.class.getName(), opened(main, R.id.my_error_note));
        click(main, R.id.llShared);
        Intent chooser = nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The leading space is part of the share text as the app builds it.
        assertEquals(" http://share.example", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void leavingTheProfileBeforeTheUserInfoArrivesDoesNotCrash() throws Exception {
        // A fresh account is given its own head URL so the test can tell when that user's info has
        // been stored.
        long me = JobCenterActivityTest.account("13900000516");
        stub.store.update("users", me, Collections.singletonMap("head", stub.baseUrl() + "head.png"));
        JobCenterActivityTest.logIn("13900000516", "sea123");
        FragmentFactory.sSavedFragment.clear();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // The click and the full teardown happen while this thread holds the store's monitor, so
        // the stub can reply only after destroy.
        synchronized (stub.store) {                        // the stand-in answers /user/info only after the screen is gone
            click(screen.get(), R.id.rb_my);
            screen.pause().stop().destroy();
        }
        // A saved login containing head.png shows the late reply was still handled after the
        // screen was gone, without crashing.
        waitFor(() -> SPUtils.getInstance().getString("login").contains("head.png"));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        MainActivity main = BankFragmentTest.home();
        File junk = new File(main.getCacheDir(), "junk.bin");
        // The 4096-byte file makes the cache folder non-empty, so clearing it has something to
        // delete.
        try (FileOutputStream out = new FileOutputStream(junk)) { out.write(new byte[4096]); }
        click(main, R.id.rb_my);
        click(main, R.id.ll_clear_cache);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否清除缓存?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView size = main.findViewById(R.id.tv_cache_size);
        // The size label reads "0M" once the folder has been emptied on confirmation.
        waitFor(() -> "0M".equals(size.getText().toString()));
        assertFalse(junk.exists());
    }

    @Test
    public void logoutClearsTheLoginAndOpensLogin() throws Exception {
        MainActivity main = BankFragmentTest.home();
        click(main, R.id.rb_my);
        click(main, R.id.ll_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertFalse(SPUtils.getInstance().getBoolean("isLogin"));
        assertEquals("", SPUtils.getInstance().getString("token"));
        // After starting LoginActivity, MainActivity finishes itself so it does not stay behind
        // it.
        assertTrue(main.isFinishing());
    }
}
