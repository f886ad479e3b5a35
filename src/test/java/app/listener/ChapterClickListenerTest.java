/*
 * Robolectric tests of the chapter tree for subject 1. Setup caches one chapter, one section and
 * two questions in that section, then starts MultActivity with subjectId 1 and title 1. One test
 * expands the chapter and opens its section. The others open a chapter's reset dialog and check
 * what clearing or cancelling leaves in SpUtil.
 */
package app.listener;

import static com.example.exam.ExamResultActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.example.YKTApplication;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.activity.AnswerTitleListActivity;
import com.example.myapplication.activity.MultActivity;
import com.example.myapplication.utils.SpUtil;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The chapter tree (MultActivity, title 1) of subject 1: open a section, reset a chapter's progress. */
public class ChapterClickListenerTest extends AppTestBase {
    MultActivity tree;

    @Before
    public void chapterTreeOfSubjectOne() {
        // The cache keys hold the chapters ("0_bigList_1"), the sections ("smallList_1") and the
        // bank ("1_question_key"); questions 1 and 2 both belong to section 1.
        SpUtil.saveString("0_bigList_1", "[{\"id\":1,\"bigCategoryName\":\"第一章 船舶操纵基础\"}]");
        SpUtil.saveString("smallList_1", "{\"list\":[{\"id\":1,\"smallCategoryName\":\"1.1 舵效与旋回\"}]}");
        SpUtil.saveString("1_question_key", "{\"code\":1,\"data\":[{\"id\":1,\"smallCategoryId\":1},{\"id\":2,\"smallCategoryId\":1}]}");
        tree = Robolectric.buildActivity(MultActivity.class,
                new Intent().putExtra("subjectId", 1).putExtra("title", 1)).setup().get();
    }

    /**
     * Lays out at 480x1600 on every call, because expanding a chapter adds rows that need fresh
     * child views.
     */
    static View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        return rv.getChildAt(position);
    }

    @Test
    public void tappingASectionOpensItsQuestions() throws Exception {
        tap(row(tree.rvBigSmallContent, 0));                       // expand the chapter
        // After expansion, row 1 is section 1, and its clickArea opens the questions.
        tap(row(tree.rvBigSmallContent, 1).findViewById(R.id.clickArea));
        Intent next = nextStarted(tree);
        assertEquals(AnswerTitleListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("smallId", 0));
        // Besides the smallId extra, the tap records the section in YKTApplication's static
        // fields.
        assertEquals(1, YKTApplication.selectedSmallId);
        assertEquals("1.1 舵效与旋回", YKTApplication.selectedChapterName);
    }

    @Test
    public void resetClearsTheChapterProgressAndItsCollectedQuestions() throws Exception {
        // The chapter's progress sits under "1_1countInfo".
        SpUtil.saveString("1_1countInfo", "{\"questionProgress\":1}");
        SpUtil.saveString("myCollection", "[{\"questionId\":\"2\"},{\"questionId\":\"12\"}]");
        // A comma-separated id list; removing question 2 from "12,2," leaves "12,,".
        SpUtil.saveString("spQuestionId", "12,2,");
        tap(row(tree.rvBigSmallContent, 0).findViewById(R.id.resetButton));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));        // 清除
        // The cleared progress reads back as an empty string.
        assertEquals("", SpUtil.getString("1_1countInfo"));
        String left = SpUtil.getString("myCollection");                // 12 is not a question of subject 1
        assertTrue(left.contains("\"questionId\":\"12\"") && !left.contains("\"questionId\":\"2\""));
        assertEquals("12,,", SpUtil.getString("spQuestionId"));
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelKeepsTheProgress() throws Exception {
        SpUtil.saveString("1_1countInfo", "{\"questionProgress\":1}");
        tap(row(tree.rvBigSmallContent, 0).findViewById(R.id.resetButton));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));        // 取消
        // The positive button only closes the dialog and leaves the stored progress untouched.
        assertEquals(false, dialog.isShowing());
        assertEquals("{\"questionProgress\":1}", SpUtil.getString("1_1countInfo"));
    }
}
