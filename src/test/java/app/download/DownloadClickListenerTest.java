/*
 * Robolectric tests of the subject picker's download flow. Setup caches one profession with
 * subjects 1 and 93 and builds a bare FragmentActivity to host each SelectDialog. A subject is
 * listed only when a "<id>activate_code" entry exists, so each test saves one before showing the
 * dialog. Tapping a row's status text starts a download; the tests wait for its progress dialog to
 * close, then check SpUtil and the row label. stub and waitFor come from AppTestBase.
 */
package app.download;

import static com.example.exam.ExamResultActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.dialog.SelectDialog;
import com.example.myapplication.utils.SpUtil;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The subject picker (SelectDialog, as CourseFragment opens it): download a subject's question bank. */
public class DownloadClickListenerTest extends AppTestBase {
    FragmentActivity host;

    @Before
    public void subjectsListedByTheProfessionCache() {
        // Row positions below depend on which of these two subjects have an activation code saved.
        SpUtil.saveString("allListSubjectListKey", "{\"code\":1,\"data\":[{\"professionName\":\"海船驾驶\",\"subjectList\":"
                + "[{\"id\":1,\"subjectName\":\"船舶操纵与避碰\"},{\"id\":93,\"subjectName\":\"船舶结构\"}]}]}");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Measuring and laying out at 480x800 makes the RecyclerView create its rows; child 1 of a
     * row's LinearLayout is the status text. Child index equals adapter position here because
     * nothing is scrolled.
     */
    static TextView status(SelectDialog dialog, int position) {
        RecyclerView rv = dialog.findViewById(R.id.rv_select_subject);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        return (TextView) ((LinearLayout) rv.getChildAt(position)).getChildAt(1);
    }

    @Test
    public void subjectsWithoutAnActivationCodeAreNotListed() {
        SelectDialog dialog = new SelectDialog(host);
        dialog.show();
        // Neither cached subject has an activation code, so the list is empty.
        assertEquals(0, dialog.myAdapter.getItemCount());
    }

    @Test
    public void downloadingAnActivatedSubjectStoresItsQuestions() throws Exception {
        SpUtil.saveString("1activate_code", "code-of-this-test");   // activation is refused by the stand-in
        SelectDialog dialog = new SelectDialog(host);
        dialog.show();
        // Before any download, the row reads 未下载.
        assertEquals("未下载", status(dialog, 0).getText().toString());
        tap(status(dialog, 0));
        // The progress dialog is captured right after the tap, while it is still the latest
        // dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        waitFor(() -> !progress.isShowing());
        // The downloaded bank is stored under "<subjectId>_question_key".
        assertTrue(SpUtil.getString("1_question_key").contains("船舶在静水中前进时"));
        assertEquals("已下载", status(dialog, 0).getText().toString());
    }

    /** Gives activated subject 93 a question with the picture at fileUrl and downloads the subject until the progress dialog closes. */
    SelectDialog downloadWithPicture(String fileUrl) throws Exception {
        // A LinkedHashMap keeps the columns in insertion order; the row is added to the stub's
        // questions table for subject 93.
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("subjectId", 93);
        q.put("smallCategoryId", 1);
        q.put("questionTitle", "看图判断船型");
        q.put("fileUrl", fileUrl);
        stub.store.insert("questions", q);
        // Only subject 93 has a code, so it is row 0 below.
        SpUtil.saveString("93activate_code", "code-of-this-test");
        SelectDialog dialog = new SelectDialog(host);
        dialog.show();
        tap(status(dialog, 0));
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        return dialog;
    }

    @Test
    public void theMediaOfASubjectsQuestionsAreDownloadedToo() throws Exception {
        SelectDialog dialog = downloadWithPicture(stub.baseUrl() + "oss/files/class-1.png");
        // After the picture is fetched, its file name is an SpUtil key holding "1".
        assertEquals("1", SpUtil.getString("class-1.png"));
        assertEquals("已下载", status(dialog, 0).getText().toString());
    }

    @Test
    public void aMissingMediaFileStillEndsTheDownload() throws Exception {
        // There is no assertion: the test passes if downloadWithPicture returns, which means the
        // progress dialog closed even though the picture cannot be fetched.
        downloadWithPicture(stub.baseUrl() + "oss/files/no-such-picture.png");
    }
}
