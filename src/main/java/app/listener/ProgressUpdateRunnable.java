/*
 * Applies one stored percentage to the progress handler's listener when run; the value is fixed at
 * construction, so each distinct update needs its own instance.
 */
package app.listener;

import com.example.myapplication.activity.BankPracticeActivity;

import lib.dialog.general.core.ProgressDialogBuilder;

public class ProgressUpdateRunnable implements Runnable {
    public final ProgressDialogBuilder.ProgressHandler progressHolder;
    public final int percent;

    public ProgressUpdateRunnable(BankPracticeActivity activity, ProgressDialogBuilder.ProgressHandler progressHolder, int percent) {
        this.progressHolder = progressHolder;
        this.percent = percent;
    }

    @Override
    public void run() {
        this.progressHolder.listener.onProgress(this.percent);
    }
}
