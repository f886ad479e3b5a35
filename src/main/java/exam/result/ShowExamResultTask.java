package exam.result;

import com.example.exam.ExamResultActivity;

import g.b.a.a.e_2;

import j.s.c.h_2;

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
        h_2.e(activity, "this$0");
        e_2 loadingDialog = activity.loadingDialog;
        if (loadingDialog == null) {
            h_2.l("loadingDialog0");
            throw null;
        } else {
            ((g.b.a.a.a) loadingDialog).a.dismiss();
            activity.getScoreView().setVisibility(0);
            activity.getScoreView().setMaxValue((int)score);
        }
    }
}
