/*
 * Checks that handing in a mock exam opens its result screen. A one-question bank for subject 1 is
 * cached, AnswerTitleListActivity starts with mock-exam extras, and a tap on tv_order_seq must
 * start ExamResultActivity carrying examType 1 and subjectId 1.
 */
package app.listener;

import static com.example.exam.ExamResultActivityTest.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.example.exam.ExamResultActivity;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.activity.AnswerTitleListActivity;
import com.example.myapplication.utils.SpUtil;
import org.junit.Test;
import org.robolectric.Robolectric;

public class AnswerTitleClickListenerTest extends AppTestBase {

    @Test
    public void handingInAMockExamOpensItsResult() throws Exception {
        // This is stored under the same "1_question_key" that a subject download fills in
        // DownloadClickListenerTest.
        SpUtil.saveString("1_question_key", "{\"code\":1,\"data\":[{\"id\":1,\"subjectId\":1,\"smallCategoryId\":1,"
                + "\"questionType\":0,\"questionTitle\":\"操右舵后船首将：\",\"optionA\":\"向右\",\"optionB\":\"向左\","
                + "\"optionC\":\"不变\",\"optionD\":\"先左后右\",\"answer\":\"A\"}]}");
        // examType and subjectId given here are the values asserted on the result Intent.
        Intent mockExam = new Intent().putExtra("subjectId", 1).putExtra("title", 2).putExtra("examType", 1);
        AnswerTitleListActivity exam = Robolectric.buildActivity(AnswerTitleListActivity.class, mockExam).setup().get();
        tap(exam.findViewById(R.id.tv_order_seq));
        Intent next = nextStarted(exam);
        assertEquals(ExamResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("examType", -1));
        assertEquals(1, next.getIntExtra("subjectId", -1));
    }
}
