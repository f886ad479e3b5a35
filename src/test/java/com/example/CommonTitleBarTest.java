/*
 * Checks that the home tab's title bar shows a city picked from the city list. After logging in
 * and starting MainActivity, the test finds the bar through BankFragment and taps ll_location. It
 * then skips any other activity-for-result requests until it reaches CityListSelectActivity.
 * Finally it delivers RESULT_OK with a CityInfoBean under "cityinfo" and expects that name in the
 * bar's left text.
 */
package com.example;

import static com.example.exam.ExamResultActivityTest.logIn;
import static com.example.exam.ExamResultActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.activity.MainActivity;
import com.example.myapplication.fragment.BankFragment;
import com.lljjcoder.style.citylist.CityListSelectActivity;
import com.lljjcoder.style.citylist.bean.CityInfoBean;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** The home tab's title bar: the city on its left opens the city list and shows the chosen city. */
public class CommonTitleBarTest extends AppTestBase {

    @Test
    public void choosingACityFromTheTitleBarShowsIt() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonTitleBar bar = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof BankFragment) bar = ((BankFragment) f).getCommonTitleBar();
        tap(bar.findViewById(R.id.ll_location));
        // Other screens may already have asked for results during startup, so the queue is drained
        // until the city list request turns up.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        while (asked != null && !CityListSelectActivity.class.getName().equals(asked.intent.getComponent().getClassName()))
            asked = shadowOf(main).getNextStartedActivityForResult();
        // The bean is built from a code and a name, and only the name is asserted.
        CityInfoBean city = new CityInfoBean("210200", "大连");
        // receiveResult delivers the result to the activity's onActivityResult, matched by the
        // Intent it started.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("cityinfo", city));
        assertEquals("大连", bar.leftText.getText().toString());
    }
}
