/*
 * Exercises the two feedback screens and the screen that shows a reported question. The first two
 * submit to the backend stub. The tests then wait until a row with the typed description appears
 * in the stub's errors or feedback table, and check its stored feedback type. The last test fills
 * YKTApplication.appConstants before the screen starts and reads its views, with no server
 * involved.
 */
package com.example.myapplication;

import static com.example.myapplication.AccountScreensTest.logIn;
import static com.example.myapplication.AccountScreensTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.example.YKTApplication;
import com.example.myapplication.activity.ErrorDescActivity;
import com.example.myapplication.activity.ErrorTitleActivity;
import com.example.myapplication.activity.FeedbackActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Reporting a wrong question, sending app feedback, and reading a reported question. */
public class FeedbackScreensTest extends AppTestBase {

    /**
     * Matches description exactly; each test types its own text, so only that test's row matches.
     */
    static List<Map<String, Object>> rowsWith(String table, String description) {
        return stub.store.rows(table, r -> description.equals(r.get("description")));
    }

    @Test
    public void questionErrorIsReportedWithTheChosenType() throws Exception {
        logIn("13900100101", "fb123");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ErrorTitleActivity.class)
                .putExtra("questionId", "1").putExtra("subjectId", 1);
        ErrorTitleActivity a = Robolectric.buildActivity(ErrorTitleActivity.class, intent).setup().get();
        // The two radio groups act as one choice, so picking in the lower group must clear the
        // checked default in the upper one.
        click(a, R.id.rb_5);                                  // bottom group: clears the top group's default
        assertFalse(((RadioButton) a.findViewById(R.id.rb_1)).isChecked());
        type(a, R.id.et_content, "选项B有错别字");
        click(a, R.id.tv_right_text);
        // The screen closes as soon as the report is submitted, before any reply. The row and the
        // success toast arrive later, hence the waits below.
        assertTrue(a.isFinishing());
        waitFor(() -> !rowsWith("errors", "选项B有错别字").isEmpty());
        Map<String, Object> row = rowsWith("errors", "选项B有错别字").get(0);
        assertEquals("错别字", row.get("feedbackType"));
        // Compared as text, so a numeric questionId in the store also matches.
        assertEquals("1", String.valueOf(row.get("questionId")));
        waitFor(() -> "提交成功".equals(toast()));
    }

    @Test
    public void appFeedbackIsSent() throws Exception {
        logIn("13900100102", "fb123");
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals("软件反馈", ((TextView) a.findViewById(R.id.tv_mid_title)).getText().toString());
        click(a, R.id.rb_2);
        type(a, R.id.et_content, "希望增加夜间模式");
        click(a, R.id.tv_right_text);
        waitFor(() -> !rowsWith("feedback", "希望增加夜间模式").isEmpty());
        // The stored type is the label of the picked radio button, here rb_2.
        assertEquals("答案错误", rowsWith("feedback", "希望增加夜间模式").get(0).get("feedbackType"));
    }

    @Test
    public void reportedQuestionShowsItsOptionsAnswerAndParse() {
        YKTApplication.appConstants.key1 = "单选题";
        YKTApplication.appConstants.key2 = "两机动船对遇时，应各自：";
        YKTApplication.appConstants.key3 = "向左转向";
        YKTApplication.appConstants.key4 = "向右转向";
        YKTApplication.appConstants.key5 = "停车";
        // An empty option hides its whole row, while the rows of filled options stay visible.
        YKTApplication.appConstants.key6 = "";                // no option D
        YKTApplication.appConstants.key7 = "B";
        YKTApplication.appConstants.key8 = "对遇局面两船均应向右转向。";
        ErrorDescActivity a = Robolectric.buildActivity(ErrorDescActivity.class).setup().get();
        // The question type is shown in parentheses with a trailing space, and the answer line
        // puts a fixed prefix before key7.
        assertEquals("(单选题) ", ((TextView) a.findViewById(R.id.tv_question_type)).getText().toString());
        assertEquals("向右转向", ((TextView) a.findViewById(R.id.tv_option_b)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.ll_d).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_c).getVisibility());
        assertEquals("正确答案:B", ((TextView) a.findViewById(R.id.tv_true_answer)).getText().toString());
    }
}
