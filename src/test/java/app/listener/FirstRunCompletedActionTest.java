/*
 * Checks the first-run protocol dialog of LoginActivity. The first start must add a DialogFragment
 * tagged "tag", and tapping btn_agree must store isFirst as false. A second LoginActivity in the
 * same test then finds no such fragment.
 */
package app.listener;

import static com.example.exam.ExamResultActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.DialogFragment;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.activity.LoginActivity;
import com.example.myapplication.utils.SpUtil;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The privacy/protocol dialog on the first start of LoginActivity ("disagree" exits the process: not run here). */
public class FirstRunCompletedActionTest extends AppTestBase {

    @Test
    public void agreeingOnTheFirstStartIsRememberedSoTheDialogDoesNotReturn() {
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The dialog is found by its fragment tag, which is how the second start is checked as
        // well.
        DialogFragment protocol = (DialogFragment) first.getSupportFragmentManager().findFragmentByTag("tag");
        assertNotNull(protocol);
        tap(protocol.getDialog().findViewById(R.id.btn_agree));
        // The default of true makes the assertion fail if the key was never written.
        assertEquals(false, SpUtil.getBoolean("isFirst", true));

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The saved flag survives into the second activity because both read the same preferences.
        assertNull(again.getSupportFragmentManager().findFragmentByTag("tag"));
    }
}
