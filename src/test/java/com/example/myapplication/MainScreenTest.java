/*
 * Logs in and builds the home screen, then checks that tab taps hide and show the fragments held
 * by FragmentFactory and that the plus button starts JobCenterActivity.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.myapplication.activity.MainActivity;
import com.example.myapplication.fragment.FragmentFactory;
import com.example.user.JobCenterActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The home screen's tabs and its jobs button. */
public class MainScreenTest extends AppTestBase {

    @Test
    public void tabsSwitchTheShownPageAndPlusOpensTheJobCentre() throws Exception {
        AccountScreensTest.logIn("13900600001", "main123");
        FragmentFactory.sSavedFragment.clear();             // a new process keeps no fragments of an earlier one
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(FragmentFactory.getFragment(0).isHidden());
        click(main, R.id.rb_my);
        // rb_my hides page 0 and shows page 2, so the tab's page is read back by index from
        // FragmentFactory.
        assertTrue(FragmentFactory.getFragment(0).isHidden());
        assertFalse(FragmentFactory.getFragment(2).isHidden());
        click(main, R.id.iv_plus);
        assertEquals(JobCenterActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
