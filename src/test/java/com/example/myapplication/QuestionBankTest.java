/*
 * Tests the subject hub and the screens it starts. openSubject sets YKTApplication.lastPath before
 * building BankPracticeActivity with a subjectId extra, because the hub's title shows that name.
 * Further tests check that its tiles start the chapter list, search and mock exam with the right
 * extras, and that downloaded questions and chapter lists are cached in SpUtil under keys built
 * from the subject id. The mock exam test answers each page through the pager's fragments and
 * reads the saved record back from SPUtils with Gson.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.test.core.app.ApplicationProvider;
import com.example.YKTApplication;
import com.example.myapplication.activity.AnswerTitleListActivity;
import com.example.myapplication.activity.BankPracticeActivity;
import com.example.exam.ExamResultActivity;
import com.example.myapplication.activity.MultActivity;
import com.example.myapplication.activity.SearchActivity;
import com.example.myapplication.adapter.ItemAdapter2;
import com.example.myapplication.bean.Question;
import com.example.myapplication.utils.SPUtils;
import com.google.gson.Gson;
import exam.result.ExamRecord;
import com.example.myapplication.utils.SpUtil;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The subject hub that the subject dialogs open (bundle subjectId). */
public class QuestionBankTest extends AppTestBase {

    /**
     * lastPath must be set before the build, since the title assertion in the first test reads it
     * right after setup.
     */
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
        // The download is cached under a key starting with the subject id, here 1_question_key for
        // subject 1.
        waitFor(() -> !SpUtil.getString("1_question_key", "").isEmpty());
        assertTrue(SpUtil.getString("1_question_key", "").contains("两机动船对遇时"));
    }

    @Test
    public void chapterTileOpensChapterPractice() throws Exception {
        // No login is made here; only the started intent is checked.
        BankPracticeActivity a = openSubject(2, "航海英语");
        click(a, R.id.ll_chapter);
        Intent chapters = nextStarted(a);
        assertEquals(MultActivity.class.getName(), chapters.getComponent().getClassName());
        assertEquals(2, chapters.getIntExtra("subjectId", 0));
        // title 1 asks MultActivity for chapter practice; the chapter list test also uses title 3
        // for past papers.
        assertEquals(1, chapters.getIntExtra("title", 0));
    }

    @Test
    public void searchListsTheSubjectsMatchesAndStartsThem() throws Exception {
        AccountScreensTest.logIn("13900500005", "bank123");
        BankPracticeActivity hub = openSubject(1, "船舶操纵与避碰");
        click(hub, R.id.ll_search);
        // The search screen is built from the very intent the hub started, so it gets the hub's
        // extras.
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, nextStarted(hub)).setup().get();
        type(a, R.id.edt_content, "舵");
        click(a, R.id.bt_search);
        RecyclerView rows = a.findViewById(R.id.rv_data);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);   // questions 1-3 of subject 1 mention 舵; 4 doesn't
        click(a, R.id.bt_start);
        Intent quiz = nextStarted(a);
        assertEquals(AnswerTitleListActivity.class.getName(), quiz.getComponent().getClassName());
        // The three matches are handed to the quiz through the application's subjectList, not
        // through the intent.
        assertEquals(3, ((YKTApplication) a.getApplication()).subjectList.size());
    }

    @Test
    public void mockExamDrawsItsPaperFromTheBankAndRecordsTheScore() throws Exception {
        AccountScreensTest.logIn("13900500004", "bank123");
        BankPracticeActivity hub = openSubject(1, "船舶操纵与避碰");
        click(hub, R.id.ll_simulation);                        // the bank isn't cached yet: it is fetched first
        Intent exam = nextStarted(hub);
        // examType 100 is the same 100 that names the saved record "100 道随机题目".
        assertEquals(100, exam.getIntExtra("examType", 0));
        AnswerTitleListActivity a = Robolectric.buildActivity(AnswerTitleListActivity.class, exam).setup().get();
        ViewPager2 vp = a.findViewById(R.id.vp);
        waitFor(() -> vp.getAdapter() != null && vp.getAdapter().getItemCount() == 4 + 1);   // the whole bank of 4 and the card
        for (int page = 0; page < 4; page++) {                 // the single-answer questions are answered right
            // questionlist is static on the activity, and its index matches the pager page.
            Question q = AnswerTitleListActivity.questionlist.get(page);
            vp.setCurrentItem(page, false);
            // After the page is switched, a layout pass creates that page's fragment view so its
            // option list can be found.
            PracticeScreenTest.layout(a.getWindow().getDecorView());
            // The adapter's hashMap maps each page index to its fragment.
            ListView options = ((ItemAdapter2) vp.getAdapter()).hashMap.get(page).getView().findViewById(R.id.lv_option);
            // Turns the first answer letter into an option position, so answer "C" gives 'C' minus
            // 'A' = 2; only the first letter is used, and type 1 questions are left unanswered.
            if (q.getQuestionType() != 1) shadowOf(options).performItemClick(q.getAnswer().charAt(0) - 'A');
        }
        click(a, R.id.tv_order_seq);
        ExamResultActivity result = Robolectric.buildActivity(ExamResultActivity.class, nextStarted(a)).setup().get();
        waitFor(() -> result.scoreView.getVisibility() == View.VISIBLE);
        // Records are kept as a JSON array under this exact key, and the newest is the last
        // element.
        ExamRecord[] saved = new Gson().fromJson(SPUtils.get("1 _exam_record"), ExamRecord[].class);
        assertEquals("100 道随机题目", saved[saved.length - 1].name);
        assertEquals(3, saved[saved.length - 1].score);
        assertEquals(4, saved[saved.length - 1].subjectInfo.getData().size());
    }

    @Test
    public void chapterListIsFetchedAndCachedForPracticeAndPastPapers() throws Exception {
        AccountScreensTest.logIn("13900500003", "bank123");
        // Runs the same checks for title 1, chapter practice, and title 3, past papers.
        for (int title : new int[] {1, 3}) {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MultActivity.class)
                    .putExtra("subjectId", 1).putExtra("title", title);
            MultActivity a = Robolectric.buildActivity(MultActivity.class, intent).setup().get();
            // Waits for exactly one small-category list that is not empty.
            waitFor(() -> a.smallLists.size() == 1 && !a.smallLists.get(0).isEmpty());
            String chapter = title == 1 ? "第一章 船舶操纵基础" : "2023年第一期真题";
            assertEquals(chapter, a.bigList.get(0).getBigCategoryName());
            // The cache key prefix depends on title, 0 for chapter practice and 1 for past papers,
            // followed by the subject id 1.
            assertTrue(SpUtil.getString((title == 1 ? "0_bigList_1" : "1_bigList_1"), "").contains(chapter));
        }
    }

    @Test
    public void chapterPracticeDownloadsAndPagesTheChaptersQuestions() throws Exception {
        AccountScreensTest.logIn("13900500002", "bank123");
        // the bundle a chapter row (ChapterClickListener) hands on: subject 1, small category 1 (3 questions)
        YKTApplication.selectedSubjectId = 1;
        YKTApplication.selectedSmallId = 1;
        YKTApplication.selectedChapterName = "1.1 舵效与旋回";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AnswerTitleListActivity.class)
                .putExtra("subjectId", 1).putExtra("smallId", 1).putExtra("title", 1);
        AnswerTitleListActivity a = Robolectric.buildActivity(AnswerTitleListActivity.class, intent).setup().get();
        androidx.viewpager2.widget.ViewPager2 vp = a.findViewById(R.id.vp);
        waitFor(() -> vp.getAdapter() != null && vp.getAdapter().getItemCount() > 0);
        assertEquals(3 + 1, vp.getAdapter().getItemCount());   // 3 questions and the answer card
        assertTrue(SpUtil.getString("1_question_key", "").contains("影响船舶旋回圈大小"));
    }
}
