/*
 * Checks the activated-subjects dialog from the course tab for a user who has activated nothing.
 * Its list is empty, and its add link starts ChooseSubjectsActivity with the addSubject extra.
 * Before the dialog opens, the test builds the subject chooser and waits for its list to fill.
 */
package com.example.myapplication.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.activity.ChooseSubjectsActivity;
import com.example.myapplication.activity.MainActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The "activated subjects" dialog, opened from the course tab (CourseFragment tv_activation_record). */
public class SelectDialogTest extends AppTestBase {

    @Test
    public void listsNoSubjectWhileNoneIsActivatedAndOffersToAddOne() throws Exception {
        MainActivity main = SelectBoughtSubjectDialogTest.loggedInMain();
        // the catalogue the dialog reads is cached by the subject chooser
        ChooseSubjectsActivity chooser = Robolectric.buildActivity(ChooseSubjectsActivity.class).setup().get();
        // Waiting for the chooser's three entries makes sure the cached catalogue exists before
        // the dialog reads it.
        waitFor(() -> ((android.widget.ListView) chooser.findViewById(R.id.lv_choose_subjects)).getCount() == 3);

        click(main, R.id.tv_activation_record);
        Dialog d = ShadowDialog.getLatestDialog();
        // The adapter's item count is read directly, because an empty list has no children to lay
        // out.
        assertEquals(0, ((RecyclerView) d.findViewById(R.id.rv_select_subject)).getAdapter().getItemCount());
        d.findViewById(R.id.tv_add_subject).performClick();
        Intent next = nextStarted(main);
        assertEquals(ChooseSubjectsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("addSubject", next.getStringExtra("addSubject"));
    }
}
