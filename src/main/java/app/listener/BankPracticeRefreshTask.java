/*
 * Runnable that can run on any thread and forwards to BankPracticeActivity.refresh by posting it
 * to the activity's UI thread, so refresh touches views only from the main thread.
 */
package app.listener;

import com.example.myapplication.activity.BankPracticeActivity;

public final class BankPracticeRefreshTask implements Runnable{

    public final BankPracticeActivity activity ;

    /**
     * @param activity     当前 Activity 实例
     */
    public BankPracticeRefreshTask(BankPracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BankPracticeActivity activity = this.activity;
        activity.runOnUiThread((Runnable)(new Runnable() {
            public final void run() {
                activity.refresh();
            }
        }));
    }
}
