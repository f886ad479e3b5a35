/*
 * Retry button of ExamResultActivity. It closes this screen and the application's current
 * activity. It then opens AnswerTitleListActivity for the subject and small id held in
 * YKTApplication, with errorRedo set to 1.
 */
package exam.result;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.YKTApplication;
import com.example.exam.ExamResultActivity;
import com.example.myapplication.activity.AnswerTitleListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExamResultRetryListener implements View.OnClickListener{

    public final ExamResultActivity activity;

    /**
     * @param activity  当前 Activity
     */
    public ExamResultRetryListener(ExamResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Activity activity = this.activity;
        int requestCode =  ExamResultActivity.requestCode;
        // Fails fast if the listener was built without an activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        Activity currentActivity = YKTApplication.currentActivity ;
        // currentActivity may be null, in which case only this screen is finished.
        if (currentActivity != null) {
            currentActivity.finish();
        }

        Intent intent = new Intent(activity, AnswerTitleListActivity.class);
        intent.putExtra("subjectId",YKTApplication.selectedSubjectId);
        intent.putExtra("smallId", YKTApplication.selectedSmallId);
        intent.putExtra("errorRedo",1);
        // startActivity still works after finish, because finish only schedules the close.
        activity.startActivity(intent);
    }
}
