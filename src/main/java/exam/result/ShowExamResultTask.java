/*
 * UI-thread step that ends the wait on the exam result. It dismisses the activity's loading
 * dialog, shows the score view and sets its max value to the score truncated to int, so 87.9
 * becomes 87.
 */
package exam.result;

import android.view.View;

import com.example.exam.ExamResultActivity;

import lib.dialog.general.core.ProgressDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ShowExamResultTask implements Runnable {


    public final ExamResultActivity activity;
    public final float score;

    public ShowExamResultTask(ExamResultActivity activity, float score) {
        this.activity = activity;
        this.score = score;
    }

    @Override
    public final void run() {
        ExamResultActivity activity = this.activity;
        float score = this.score;
        int requestCode =  ExamResultActivity.requestCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ProgressDialog loadingDialog = activity.loadingDialog;
        // A loadingDialog that was never assigned throws UninitializedPropertyAccessException
        // naming loadingDialog0, and the score view stays hidden.
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog0");
            throw null;
        } else {
            loadingDialog.contentDialog.dismiss();
            activity.getScoreView().setVisibility(View.VISIBLE);
            activity.getScoreView().setMaxValue((int)score);
        }
    }
}
