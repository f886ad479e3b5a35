/*
 * Drives PersonInfoActivity's avatar row through the storage-permission explainer under
 * Robolectric and checks what each answer to the system request leads to. pickAvatar holds the
 * shared path: it logs in, opens the screen, taps the avatar row and presses Agree. It then
 * confirms that READ_EXTERNAL_STORAGE was requested, feeds the chosen result back to the dialog
 * and checks that the dialog has been dismissed. The two tests then look either for the started
 * image picker or for a toast with no picker started.
 */
package com.example.myapplication.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.activity.PersonInfoActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The storage-permission explainer that PersonInfoActivity shows before picking an avatar. */
public class PermissionDialogTest extends AppTestBase {

    /** Taps the avatar row, then Agree, and answers the system's permission request with result. */
    static PersonInfoActivity pickAvatar(int result) throws Exception {
        // loggedInMain is called only to leave a stored login behind; the MainActivity it returns
        // is dropped.
        SelectBoughtSubjectDialogTest.loggedInMain();
        PersonInfoActivity a = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        click(a, R.id.ll_avatar);
        PermissionDialog d = (PermissionDialog) a.getSupportFragmentManager().findFragmentByTag("PermissionDialog");
        d.requireView().findViewById(R.id.btn_agree).performClick();
        String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);
        // Granting on the shadow before the callback means any later permission check sees the
        // permission as held; on a denial the shadow stays ungranted.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(a).grantPermissions(asked);
        // The callback is called directly with request code 1 because Robolectric does not answer
        // the request by itself; the single result lines up with asked[0].
        d.onRequestPermissionsResult(1, asked, new int[] {result});
        // Idling the main looper lets the dismissal and any queued picker launch run before the
        // null check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(a.getSupportFragmentManager().findFragmentByTag("PermissionDialog"));
        return a;
    }

    @Test
    public void grantingOpensThePhotoPicker() throws Exception {
        PersonInfoActivity a = pickAvatar(PackageManager.PERMISSION_GRANTED);
        // The picker is started for a result, so it shows up in the for-result queue and not in
        // the plain started-activity queue.
        assertEquals(ImageGridActivity.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void refusingExplainsAndOpensNothing() throws Exception {
        PersonInfoActivity a = pickAvatar(PackageManager.PERMISSION_DENIED);
        assertEquals("需要该权限才能继续使用此功能", ShadowToast.getTextOfLatestToast());
        // Drains every started intent, so any intent other than the system permission request,
        // such as a picker launch after a denial, fails the test.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; )   // only the system's permission request
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", i.getAction());
    }
}
