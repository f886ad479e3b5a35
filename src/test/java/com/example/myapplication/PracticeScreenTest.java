/*
 * Drives the practice screen for a chapter after logging in through HttpApiTest and setting the
 * same static selections and extras a chapter row passes on. shown and layout measure the window
 * to a set size so the ViewPager2 creates its current page, and return text only while a view is
 * visible. The tests cover the answer card count and jumping, the timer's pause dialog, toggling a
 * favourite in SpUtil, other users' notes added with noteBy and shown with masked phones, the
 * error report's extras, and a reading question, whose passage cache MultActivity must fill first.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;
import com.example.YKTApplication;
import com.example.myapplication.activity.AnswerTitleListActivity;
import com.example.myapplication.activity.ErrorTitleActivity;
import com.example.myapplication.activity.MultActivity;
import com.example.myapplication.dialog.AllNoteBottomSheet;
import com.example.myapplication.net.http.HttpApiTest;
import com.example.myapplication.utils.SpUtil;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The practice screen (AnswerTitleListActivity) opened as chapter practice: answer card, favourites, notes, error report, reading. */
public class PracticeScreenTest extends AppTestBase {

    /** Logs phone in and opens the chapter with the bundle ChapterClickListener hands on; waits for the first question. */
    static AnswerTitleListActivity practise(String phone, int subjectId, int smallId, String chapter) throws Exception {
        // The YKTApplication fields and the intent extras carry the same subject and chapter;
        // title 1 selects chapter practice.
        HttpApiTest.logIn(phone);
        YKTApplication.selectedSubjectId = subjectId;
        YKTApplication.selectedSmallId = smallId;
        YKTApplication.selectedChapterName = chapter;
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AnswerTitleListActivity.class)
                .putExtra("subjectId", subjectId).putExtra("smallId", smallId).putExtra("title", 1);
        AnswerTitleListActivity a = Robolectric.buildActivity(AnswerTitleListActivity.class, intent).setup().get();
        // shown is called twice and lays out the window each time; the first call returns null
        // while the title view is absent or hidden.
        waitFor(() -> shown(a, R.id.tv_title) != null && shown(a, R.id.tv_title).length() > 0);
        return a;
    }

    /** Text of the view with id on the current page, after a layout pass; null while it isn't there. */
    static String shown(AnswerTitleListActivity a, int id) {
        // The pager's page views exist only after a layout pass, so findViewById would miss the
        // current question without it.
        layout(a.getWindow().getDecorView());
        View v = a.findViewById(id);
        // Returns null rather than throwing for a missing id, a view that is not a TextView, or a
        // hidden view, which lets callers wait on a non-null result.
        return v instanceof TextView && v.isShown() ? ((TextView) v).getText().toString() : null;
    }

    static void layout(View v) {
        // EXACTLY specs give the tree a set 480 by 2000 pixel size, tall enough that the pages and
        // list rows the tests read are laid out.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 2000);
    }

    /** Another user writes a note on question 1 through the stand-in's API. */
    static void noteBy(String phone, String text) throws Exception {
        // The registration result is ignored, so calling this again for a phone that is already
        // registered still goes on to log in.
        HttpApiTest.call("POST", "sso/register", "{\"phone\":\"" + phone + "\",\"password\":\"pw1234\"}", null);
        JsonObject login = HttpApiTest.call("POST", "sso/login", "{\"phone\":\"" + phone + "\",\"password\":\"pw1234\"}", null);
        // The token sits under data.token in the login reply and is sent with the note creation.
        String token = login.getAsJsonObject("data").get("token").getAsString();
        // text is placed into the JSON unchanged, and questionId is sent as the string "1".
        HttpApiTest.call("POST", "tmsNote/create", "{\"noteDetail\":\"" + text + "\",\"questionId\":\"1\"}", token);
    }

    @Test
    public void answerCardCountsAndJumpsToATappedNumber() throws Exception {
        AnswerTitleListActivity a = practise("13900800001", 1, 1, "1.1 舵效与旋回");
        ViewPager2 vp = a.findViewById(R.id.vp);
        click(a, R.id.tv_answercard);
        waitFor(() -> shown(a, R.id.tv_scantron_count) != null);
        // Opening the card moves the pager to page 3, just after the three question pages 0 to 2.
        assertEquals(3, vp.getCurrentItem());
        assertTrue(shown(a, R.id.tv_scantron_count).startsWith("共3题  已答0题"));
        GridView grid = a.findViewById(R.id.gv_scantron);
        assertEquals(3, grid.getAdapter().getCount());
        // Card cell 1 jumps to pager page 1, so cell positions and question pages share indexes.
        shadowOf(grid).performItemClick(1);
        assertEquals(1, vp.getCurrentItem());
    }

    @Test
    public void pausingTheTimerCountsOnlyTheUnansweredQuestions() throws Exception {
        AnswerTitleListActivity a = practise("13900800006", 1, 1, "1.1 舵效与旋回");
        // Answering option 0 of the first question leaves two of the three unanswered, which the
        // pause dialog must report.
        shadowOf((ListView) a.findViewById(R.id.lv_option)).performItemClick(0);
        click(a, R.id.tv_time);
        TextView told = ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_content_show);
        assertEquals("共3道题目,还有2题目没有做", told.getText().toString());
    }

    @Test
    public void favouriteIsStoredAndRemoved() throws Exception {
        AnswerTitleListActivity a = practise("13900800002", 1, 1, "1.1 舵效与旋回");
        click(a, R.id.tv_my_collection);
        assertEquals("成功收藏", ShadowToast.getTextOfLatestToast());
        // The favourite is stored as text under myCollection, so the check looks for the
        // question's wording in it.
        assertTrue(SpUtil.getString("myCollection", "").contains("船舶在静水中前进时"));
        click(a, R.id.tv_my_collection);
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertFalse(SpUtil.getString("myCollection", "").contains("船舶在静水中前进时"));
    }

    @Test
    public void otherUsersNotesShowMaskedAndInTheAllNotesSheet() throws Exception {
        // Both notes are created before the screen opens so they are present when the question's
        // notes load.
        noteBy("13900800071", "先判断来船方位");
        noteBy("13900800072", "右舵船首右转");
        AnswerTitleListActivity a = practise("13900800003", 1, 1, "1.1 舵效与旋回");
        click(a, R.id.tv_answer_title_pattern);   // recite mode shows the answer and the notes area
        // the first two notes on the question (other tests may have noted it too) show with the phone masked
        List<String> expected = new ArrayList<>();
        // Rebuilds the expected first two names from the store, in its row order. A phone is
        // masked as its first 3 digits, four asterisks and everything from index 7, so 13900800071
        // becomes 139****0071.
        for (Map<String, Object> n : stub.store.rows("notes", n -> "1".equals(String.valueOf(n.get("questionId"))))) {
            String phone = String.valueOf(n.get("userName"));
            if (expected.size() < 2) expected.add(phone.substring(0, 3) + "****" + phone.substring(7));
        }
        // Waits until the second slot matches; the first is checked only after that.
        waitFor(() -> expected.get(1).equals(shown(a, R.id.tv_other_user2)));
        assertEquals(expected.get(0), shown(a, R.id.tv_other_user1));

        click(a, R.id.tv_look_all_note);
        AllNoteBottomSheet sheet = null;
        // Finds the sheet among the fragments by type; if several are present, the last wins, and
        // if none is present sheet stays null and the next line throws.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof AllNoteBottomSheet) sheet = (AllNoteBottomSheet) f;
        RecyclerView rv = sheet.getView().findViewById(R.id.rv_all_notes);
        // Lays out the list so its row views are bound before they are read.
        layout(rv);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.append(((TextView) rv.getChildAt(i).findViewById(R.id.tv_note_username)).getText()).append(' ')
                .append(((TextView) rv.getChildAt(i).findViewById(R.id.tv_note_content)).getText()).append('\n');
        }
        // The collected rows are the failure message, so a mismatch shows what the sheet listed.
        assertTrue(rows.toString(), rows.toString().contains("139****0071 先判断来船方位"));
        assertTrue(rows.toString(), rows.toString().contains("139****0072 右舵船首右转"));
    }

    @Test
    public void errorReportOpensWithTheQuestionAndSubject() throws Exception {
        AnswerTitleListActivity a = practise("13900800004", 1, 1, "1.1 舵效与旋回");
        click(a, R.id.tvErrorTitle);
        Intent next = nextStarted(a);
        assertEquals(ErrorTitleActivity.class.getName(), next.getComponent().getClassName());
        // The question id travels as the String "1", while subjectId is an int extra.
        assertEquals("1", next.getStringExtra("questionId"));
        assertEquals(1, next.getIntExtra("subjectId", 0));
    }

    @Test
    public void readingQuestionShowsItsPassage() throws Exception {
        HttpApiTest.logIn("13900800005");
        Intent chapters = new Intent(ApplicationProvider.getApplicationContext(), MultActivity.class)
                .putExtra("subjectId", 2).putExtra("title", 1);
        Robolectric.buildActivity(MultActivity.class, chapters).setup();   // the chapter list fetches the passages' questions
        // The reading question needs the passages cached under question_read_details_1, so
        // practice opens only after MultActivity has stored them.
        waitFor(() -> !SpUtil.getString("question_read_details_1", "").isEmpty());
        AnswerTitleListActivity a = practise("13900800005", 2, 3, "1.1 短文阅读");
        String title = shown(a, R.id.tv_title);
        // The title holds both the passage and its question, so both parts are checked.
        assertTrue(title, title.contains("Read the passage and answer."));
        assertTrue(title, title.contains("What should the officer do first?"));
    }
}
