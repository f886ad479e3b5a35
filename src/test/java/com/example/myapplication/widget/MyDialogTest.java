/*
 * Exercises the training-type dialog that opens when a class of type 2 is tapped in the home tab's
 * recommended list. tapTrainingClass adds that class when it is missing, logs in through
 * SelectBoughtSubjectDialogTest.loggedInMain, clicks the first type-2 row and returns the latest
 * dialog. Each test then picks a radio button, or none, and taps confirm. The MainActivity comes
 * back through a one-element array so the test can read the intent it starts next.
 */
package com.example.myapplication.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.activity.ClassDetailsActivity;
import com.example.myapplication.activity.MainActivity;
import com.example.myapplication.dialog.SelectBoughtSubjectDialogTest;
import com.example.myapplication.fragment.BankFragment;
import com.example.myapplication.fragment.FragmentFactory;
import com.example.video.bean.ClassBean;
import com.example.video.ui.VideoMainActivity;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The training-type choice that the home tab (BankFragment) shows for a class of type 2 in its recommended list. */
public class MyDialogTest extends AppTestBase {

    /** Adds a type-2 class, opens the home tab and taps that class; returns the dialog shown. */
    static Dialog tapTrainingClass(MainActivity[] main) throws Exception {
        // Adds the class only when no row with this name exists, so several calls against the same
        // store add no duplicate.
        if (stub.store.rows("classes", c -> "轮机模拟器培训".equals(c.get("className"))).isEmpty()) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("className", "轮机模拟器培训");
            c.put("classType", 2);
            c.put("subjectName", "轮机");
            c.put("free", "800");
            c.put("isFree", 1);
            stub.store.insert("classes", c);
        }
        main[0] = SelectBoughtSubjectDialogTest.loggedInMain();
        BankFragment home = (BankFragment) FragmentFactory.getFragment(0);
        // The adapter's data is set once the list request answers; calling getList before that
        // would throw.
        waitFor(() -> home.recommendAdapter.getData() != null);
        List<ClassBean> list = home.recommendAdapter.getData().getList();
        int pos = 0;
        while (list.get(pos).getClassType() != 2) pos++;
        RecyclerView rv = home.rvClassRecommend;
        rv.measure(0, 0);
        // Gives the list a fixed size so its rows are laid out; findViewHolderForAdapterPosition
        // returns null for a row that is not laid out, and the click would then throw.
        rv.layout(0, 0, 1080, 20000);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        // Runs the work the click posted to the main looper, so the dialog is already shown when
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void offlineTrainingOpensTheClassDetails() throws Exception {
        MainActivity[] main = new MainActivity[1];
        Dialog d = tapTrainingClass(main);
        d.findViewById(R.id.bubble_radiobutton2).performClick();
        d.findViewById(R.id.tv_bubble_sure).performClick();
        Intent next = nextStarted(main[0]);
        assertEquals(ClassDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("轮机模拟器培训", next.getStringExtra("className"));
        assertTrue(next.getIntExtra("classId", -1) > 0);
    }

    @Test
    public void videoTrainingOpensTheVideoPage() throws Exception {
        MainActivity[] main = new MainActivity[1];
        Dialog d = tapTrainingClass(main);
        d.findViewById(R.id.bubble_radiobutton1).performClick();
        d.findViewById(R.id.tv_bubble_sure).performClick();
        assertEquals(VideoMainActivity.class.getName(), nextStarted(main[0]).getComponent().getClassName());
    }

    @Test
    public void confirmingWithoutAChoiceAsksForOne() throws Exception {
        MainActivity[] main = new MainActivity[1];
        Dialog d = tapTrainingClass(main);
        d.findViewById(R.id.tv_bubble_sure).performClick();
        assertEquals("请选择培训类型", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the dialog open.
        assertTrue(d.isShowing());
    }
}
