/*
 * Checks LoginActivity's consent dialog, found under the fragment tag "tag". Agreeing dismisses
 * it, stores isFirst as false and keeps it off a freshly built LoginActivity. The privacy link
 * starts WebViewActivity with a title extra.
 */
package com.example.myapplication.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.activity.LoginActivity;
import com.example.myapplication.activity.WebViewActivity;
import com.example.myapplication.utils.SpUtil;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The first-run consent dialog that LoginActivity shows until the user agrees. */
public class ProtocolDialogTest extends AppTestBase {

    /**
     * Returns null once the dialog has been dismissed, and the asserts use that null to mean the
     * dialog is not showing.
     */
    static DialogFragment consent(LoginActivity login) {
        return (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("tag");
    }

    @Test
    public void agreeingClosesTheDialogForGood() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        DialogFragment d = consent(login);
        d.requireView().findViewById(R.id.btn_agree).performClick();
        // Idling lets the dismissal transaction commit; without it the fragment could still be
        // found under its tag.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(consent(login));
        // The default passed is true, so a missing key also fails; only a stored false passes.
        assertFalse(SpUtil.getBoolean("isFirst", true));
        // A second LoginActivity would show the dialog again only if the flag were still set.
        assertNull(consent(Robolectric.buildActivity(LoginActivity.class).setup().get()));
    }

    @Test
    public void thePrivacyLinkOpensThePolicyPage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        consent(login).requireView().findViewById(R.id.tv_privacy).performClick();
        Intent next = nextStarted(login);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("隐私政策", next.getStringExtra("title"));
    }
}
