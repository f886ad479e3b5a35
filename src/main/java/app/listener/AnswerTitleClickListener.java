/*
 * Click handler for AnswerTitleListActivity that picks the next screen by examType. Any value
 * other than -1 opens ExamResultActivity with the static subjectId and the examType and closes the
 * list. A value of -1 opens ResultReportActivity and keeps the list on the back stack.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.example.exam.ExamResultActivity;
import com.example.myapplication.activity.AnswerTitleListActivity;
import com.example.myapplication.activity.ResultReportActivity;

public final class AnswerTitleClickListener implements View.OnClickListener {

    public final AnswerTitleListActivity activity;

    /**
     * @param activity  当前 Activity
     */
    public AnswerTitleClickListener(AnswerTitleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        AnswerTitleListActivity activity = this.activity;
        if (activity.examType != -1) {
            Intent intent = new Intent(activity, ExamResultActivity.class);
            intent.putExtra("subjectId", AnswerTitleListActivity.subjectId);
            intent.putExtra("examType", activity.examType);
            activity.startActivity(intent);
            activity.finish();
        } else {
            // No extras are passed here, and the list activity is not finished.
            activity.startActivity(new Intent(activity, ResultReportActivity.class));
        }

    }
}
