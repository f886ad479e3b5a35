/*
 * Opens the subject chooser with the addSubject extra, waits for its three-row catalogue and taps
 * a subject by name, which shows a dialog. The dialog's buy button starts ShoppingCartActivity and
 * closes the dialog. Its activate button starts ActivationActivity with the subject's name and id,
 * where a submitted code is refused and no further screen starts.
 */
package com.example.myapplication.activity;

import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertNull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.utils.SpUtil;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The subject chooser, as the subject dialogs' "add subject" open it, and its buy / activate-by-code dialog. */
public class ChooseSubjectsActivityTest extends AppTestBase {

    /** Opens the chooser, waits for the catalogue and taps the row named name; returns the dialog it shows. */
    static Dialog tapSubject(ChooseSubjectsActivity a, String name) throws Exception {
        ListView list = a.findViewById(R.id.lv_choose_subjects);
        // The catalogue arrives after setup, so the helper waits for exactly three rows.
        waitFor(() -> list.getAdapter().getCount() == 3);
        int pos = 0;
        while (!name.equals(list.getAdapter().getItem(pos))) pos++;
        // Clicks by adapter position, with the position also passed as the row id.
        list.performItemClick(null, pos, pos);
        return ShadowDialog.getLatestDialog();
    }

    static ChooseSubjectsActivity open() {
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), ChooseSubjectsActivity.class)
                .putExtra("addSubject", "addSubject");
        return Robolectric.buildActivity(ChooseSubjectsActivity.class, i).setup().get();
    }

    @Test
    public void buyingASubjectOpensTheShop() throws Exception {
        ChooseSubjectsActivity a = open();
        Dialog d = tapSubject(a, "海船船员_航海英语");
        // The catalogue is cached in SpUtil under allListSubjectListKey.
        assertTrue(SpUtil.getString("allListSubjectListKey").contains("航海英语"));
        d.findViewById(R.id.btn_buy_class).performClick();
        assertEquals(ShoppingCartActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertTrue(!d.isShowing());
    }

    @Test
    public void activatingByCodeOpensTheCodeScreenForThatSubject() throws Exception {
        ChooseSubjectsActivity a = open();
        tapSubject(a, "内河船员_内河船舶驾驶").findViewById(R.id.btnDetermine).performClick();
        Intent next = nextStarted(a);
        assertEquals(ActivationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("内河船员_内河船舶驾驶", next.getStringExtra("TVSTR"));
        // The activation screen gets the subject's full name under TVSTR and its id, 3, as an int
        // extra.
        assertEquals(3, next.getIntExtra("subjectId", 0));
    }

    @Test
    public void anActivationCodeIsRefusedAndTheSubjectStaysClosed() throws Exception {
        ChooseSubjectsActivity a = open();
        tapSubject(a, "内河船员_内河船舶驾驶").findViewById(R.id.btnDetermine).performClick();
        ActivationActivity code = Robolectric.buildActivity(ActivationActivity.class, nextStarted(a)).setup().get();
        type(code, R.id.etCode, "ABCD-1234");
        click(code, R.id.btnSubmit);
        // Any toast is taken as the server's reply; the check that follows shows that no screen
        // was started.
        waitFor(() -> ShadowToast.getLatestToast() != null);   // the server's refusal
        assertNull(shadowOf(code.getApplication()).getNextStartedActivity());
    }
}
