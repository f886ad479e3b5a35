/*
 * Robolectric tests of the home tab's recommended classes. Setup logs in, starts MainActivity,
 * picks the BankFragment among its fragments and waits until the stub's recommendations fill the
 * adapter. One test taps an offline class and checks the details Intent. The other flips the
 * close-recommend switch and checks both the list's visibility and the stored flag.
 */
package app.home.listener;

import static com.example.exam.ExamResultActivityTest.logIn;
import static com.example.exam.ExamResultActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.activity.ClassDetailsActivity;
import com.example.myapplication.activity.MainActivity;
import com.example.myapplication.fragment.BankFragment;
import com.example.myapplication.utils.SpUtil;
import com.example.video.bean.ClassBean;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The home tab's recommended classes (BankFragment in MainActivity). */
public class BankItemClickHandlerTest extends AppTestBase {
    MainActivity main;
    BankFragment home;

    @Before
    public void homeTabOfALoggedInUser() throws Exception {
        logIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof BankFragment) home = (BankFragment) f;
        // The recommendations arrive asynchronously, so the adapter is polled until it has at
        // least one item.
        waitFor(() -> home.recommendAdapter.getItemCount() > 0);
    }

    @Test
    public void tappingAnOfflineClassOpensItsDetails() throws Exception {
        RecyclerView rv = home.rvClassRecommend;
        rv.measure(0, 0);
        // A 4000 px height lets the RecyclerView create a view for every recommended class, so the
        // index found below maps to a child view.
        rv.layout(0, 0, 480, 4000);
        int offline = -1;
        // offline ends as the last index whose classType is 1.
        for (int i = 0; i < home.recommendAdapter.getData().getList().size(); i++)
            if (home.recommendAdapter.getData().getList().get(i).getClassType() == 1) offline = i;
        while (shadowNext() != null) { }                                   // drop what the start opened
        tap(rv.getChildAt(offline));
        // nextStarted comes from AppTestBase and yields the Intent the tap started.
        Intent next = nextStarted(main);
        assertEquals(ClassDetailsActivity.class.getName(), next.getComponent().getClassName());
        ClassBean chosen = next.getParcelableExtra("classBean");
        // The classId extra must equal the id of the ClassBean passed in the same Intent.
        assertEquals(chosen.getId(), next.getIntExtra("classId", -1));
        assertEquals(1, chosen.getClassType());
    }

    @Test
    public void theSwitchHidesTheRecommendedClassesAndIsRemembered() {
        // setChecked runs the switch's listener at once, so the effects can be asserted on the
        // next lines.
        home.switchCloseRecommend.setChecked(true);
        assertEquals(View.GONE, home.rvClassRecommend.getVisibility());
        assertTrue(SpUtil.getBoolean("home_close_recommend", false));
        home.switchCloseRecommend.setChecked(false);
        assertEquals(View.VISIBLE, home.rvClassRecommend.getVisibility());
    }

    /**
     * Returns and removes the next Intent queued on the application shadow, or null when none is
     * left, which is what ends the drain loop above.
     */
    Intent shadowNext() {
        return org.robolectric.Shadows.shadowOf(main.getApplication()).getNextStartedActivity();
    }
}
