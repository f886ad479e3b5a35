/*
 * Tests answering one question in chapter practice. practiseChapter logs in and opens subject 1's
 * BankPracticeActivity, then taps update so the questions are downloaded and stored. It then
 * builds AnswerTitleListActivity for chapter 1.1 and waits for the option list. options returns
 * the option ListView only while it is shown, laid out so its items can be clicked. The tests
 * check what a wrong and a right choice store and show, and that recite mode refuses answers.
 */
package com.example.myapplication.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.activity.AnswerTitleListActivity;
import com.example.myapplication.activity.BankPracticeActivity;
import com.example.myapplication.utils.SpUtil;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** One question page (QuestionItemFragment) inside AnswerTitleListActivity's chapter practice. */
public class QuestionItemFragmentTest extends AppTestBase {

    /** Downloads subject 1's questions through its hub, then opens chapter 1.1 as ChapterClickListener does. */
    static AnswerTitleListActivity practiseChapter() throws Exception {
        BankFragmentTest.loginAs(stub.baseUrl(), "13800000001", "demo123");
        Intent hub = new Intent(ApplicationProvider.getApplicationContext(), BankPracticeActivity.class).putExtra("subjectId", 1);
        BankPracticeActivity bank = Robolectric.buildActivity(BankPracticeActivity.class, hub).setup().get();
        click(bank, R.id.ll_subjects_update);
        // The chapter screen reads the stored questions, so this waits until the download has
        // written 1_question_key.
        waitFor(() -> !SpUtil.getString("1_question_key", "").isEmpty());
        Intent chapter = new Intent(ApplicationProvider.getApplicationContext(), AnswerTitleListActivity.class)
                .putExtra("subjectId", 1).putExtra("smallId", 1).putExtra("title", 1);
        AnswerTitleListActivity a = Robolectric.buildActivity(AnswerTitleListActivity.class, chapter).setup().get();
        waitFor(() -> options(a) != null && options(a).getCount() > 0);
        return a;
    }

    static ListView options(AnswerTitleListActivity a) {
        View lv = a.findViewById(R.id.lv_option);
        // Returns null while the list is missing or hidden, which the wait in practiseChapter
        // treats as not ready yet.
        if (lv == null || !lv.isShown()) return null;
        // A fixed layout of 480 wide and at most 2000 tall creates the item views, so
        // performItemClick reaches the adapter.
        lv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        lv.layout(0, 0, 480, 2000);
        return (ListView) lv;
    }

    @Test
    public void wrongOptionIsStoredMarkedWrongAndExplained() throws Exception {
        AnswerTitleListActivity a = practiseChapter();
        assertTrue(((TextView) a.findViewById(R.id.tv_title)).getText().toString().contains("船舶在静水中前进时，操右舵后船首将："));
        shadowOf(options(a)).performItemClick(1);   // B, the answer is A
        assertEquals("B", SpUtil.getString("1_select_answer"));
        // spQuestionId holds the ids of wrongly answered questions, each followed by a comma, so
        // question 1 shows up as "1,".
        assertTrue(SpUtil.getString("spQuestionId").contains("1,"));
        // After answering, the left label shows the correct letter and the right label shows the
        // chosen one.
        assertEquals("A", ((TextView) a.findViewById(R.id.tv_left_answer)).getText().toString());
        assertEquals("B", ((TextView) a.findViewById(R.id.tv_right_answer)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_show_image).getVisibility());
    }

    @Test
    public void rightOptionIsStoredAndNotAWrongAnswer() throws Exception {
        AnswerTitleListActivity a = practiseChapter();
        shadowOf(options(a)).performItemClick(0);
        assertEquals("A", SpUtil.getString("1_select_answer"));
        assertTrue(!SpUtil.getString("spQuestionId").contains("1,"));
        assertTrue(((TextView) a.findViewById(R.id.analyse)).getText().toString().contains("操右舵"));
    }

    @Test
    public void reciteModeBlocksAnswering() throws Exception {
        AnswerTitleListActivity a = practiseChapter();
        // This click switches the page to recite mode before any option is tapped.
        click(a, R.id.tv_answer_title_pattern);
        shadowOf(options(a)).performItemClick(1);
        // An empty string means no answer was stored for the question.
        assertEquals("", SpUtil.getString("1_select_answer"));
        assertEquals("背题模式已经开启，将无法答题", ShadowToast.getTextOfLatestToast());
    }
}
