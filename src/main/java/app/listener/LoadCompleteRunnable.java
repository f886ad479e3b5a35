/*
 * Final step of a practice-bank load; it touches views, so it must run on the UI thread. It sets
 * the progress to 100, dismisses the loading dialog and shows a short completion toast using the
 * activity's context.
 */
package app.listener;

import android.widget.Toast;

import com.example.myapplication.activity.BankPracticeActivity;

import lib.dialog.general.core.ProgressDialog;
import lib.dialog.general.core.ProgressDialogBuilder;

public class LoadCompleteRunnable implements Runnable {
    public final BankPracticeActivity activity;
    public final ProgressDialogBuilder.ProgressHandler progressHolder;
    public final ProgressDialog loadingDialog;

    public LoadCompleteRunnable(BankPracticeActivity activity, ProgressDialogBuilder.ProgressHandler progressHolder, ProgressDialog loadingDialog) {
        this.activity = activity;
        this.progressHolder = progressHolder;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void run() {
        this.progressHolder.listener.onProgress(100);
        this.loadingDialog.contentDialog.dismiss();
        Toast.makeText(this.activity.mContext, "加载完成", Toast.LENGTH_SHORT).show();
    }
}
