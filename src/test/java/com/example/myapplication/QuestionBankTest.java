package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.example.YKTApplication;
import com.example.myapplication.activity.AnswerTitleListActivity;
import com.example.myapplication.activity.BankPracticeActivity;
import com.example.myapplication.activity.MultActivity;
import com.example.myapplication.utils.SpUtil;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The subject hub that the subject dialogs open (bundle subjectId). */
public class QuestionBankTest extends AppTestBase {

    static BankPracticeActivity openSubject(int subjectId, String name) {
        YKTApplication.lastPath = name;                     // the dialogs keep the chosen subject's name here
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BankPracticeActivity.class)
                .putExtra("subjectId", subjectId);
        return Robolectric.buildActivity(BankPracticeActivity.class, intent).setup().get();
    }

    @Test
    public void updatingTheSubjectDownloadsItsQuestions() throws Exception {
        AccountScreensTest.logIn("13900500001", "bank123");
        BankPracticeActivity a = openSubject(1, "船舶操纵与避碰");
        assertEquals("船舶操纵与避碰", ((TextView) a.findViewById(R.id.tv_mid_title)).getText().toString());
        click(a, R.id.ll_subjects_update);
        waitFor(() -> !SpUtil.getString("1_question_key", "").isEmpty());
        assertTrue(SpUtil.getString("1_question_key", "").contains("两机动船对遇时"));
    }

    @Test
    public void hubTilesOpenChapterPracticeAndTheMockExam() throws Exception {
        BankPracticeActivity a = openSubject(2, "航海英语");
        click(a, R.id.ll_chapter);
        Intent chapters = nextStarted(a);
        assertEquals(MultActivity.class.getName(), chapters.getComponent().getClassName());
        assertEquals(2, chapters.getIntExtra("subjectId", 0));
        assertEquals(1, chapters.getIntExtra("title", 0));
        click(a, R.id.ll_simulation);
        Intent exam = nextStarted(a);
        assertEquals(AnswerTitleListActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals(1, exam.getIntExtra("examType", 0));
    }

    @Test
    public void chapterListIsFetchedAndCachedForPracticeAndPastPapers() throws Exception {
        AccountScreensTest.logIn("13900500003", "bank123");
        for (int title : new int[] {1, 3}) {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MultActivity.class)
                    .putExtra("subjectId", 1).putExtra("title", title);
            MultActivity a = Robolectric.buildActivity(MultActivity.class, intent).setup().get();
            waitFor(() -> a.smallLists.size() == 1 && !a.smallLists.get(0).isEmpty());
            String chapter = title == 1 ? "第一章 船舶操纵基础" : "2023年第一期真题";
            assertEquals(chapter, a.bigList.get(0).getBigCategoryName());
            assertTrue(SpUtil.getString((title == 1 ? "0_bigList_1" : "1_bigList_1"), "").contains(chapter));
        }
    }

    @Test
    public void chapterPracticeDownloadsAndPagesTheChaptersQuestions() throws Exception {
        AccountScreensTest.logIn("13900500002", "bank123");
        // the bundle a chapter row (ChapterClickListener) hands on: subject 1, small category 1 (3 questions)
        YKTApplication.selectedQuestionIndex = 1;
        YKTApplication.currentIndex = 1;
        YKTApplication.selectedAnswer = "1.1 舵效与旋回";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AnswerTitleListActivity.class)
                .putExtra("subjectId", 1).putExtra("smallId", 1).putExtra("title", 1);
        AnswerTitleListActivity a = Robolectric.buildActivity(AnswerTitleListActivity.class, intent).setup().get();
        androidx.viewpager2.widget.ViewPager2 vp = a.findViewById(R.id.vp);
        waitFor(() -> vp.getAdapter() != null && vp.getAdapter().getItemCount() > 0);
        assertEquals(3 + 1, vp.getAdapter().getItemCount());   // 3 questions and the answer card
        assertTrue(SpUtil.getString("1_question_key", "").contains("影响船舶旋回圈大小"));
    }
}
