package app.listener;

import com.example.myapplication.activity.BankPracticeActivity;

import g.b.a.a.b_2;

public class ProgressUpdateRunnable implements Runnable {
    public final b_2.e_2 progressHolder;
    public final int percent;

    public ProgressUpdateRunnable(BankPracticeActivity activity, b_2.e_2 progressHolder, int percent) {
        this.progressHolder = progressHolder;
        this.percent = percent;
    }

    @Override
    public void run() {
        this.progressHolder.a.onProgress(this.percent);
    }
}
