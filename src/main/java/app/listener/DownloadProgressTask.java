/*
 * UI-thread step that turns the shared remaining-download count into a percentage for the progress
 * handler. Once nothing is left, it reports 100 and dismisses the loading dialog. It reads the
 * total from activity.urls.size(), so the figures are right only if the counter started at that
 * size.
 */
package app.listener;

import com.blankj.utilcode.util.LogUtils;
import com.example.myapplication.activity.BankPracticeActivity;

import lib.dialog.general.core.ProgressDialog;
import lib.dialog.general.core.ProgressDialogBuilder;

import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadProgressTask implements Runnable {

    public final BankPracticeActivity activity;
    public final AtomicInteger remainingCounter;
    public final ProgressDialogBuilder.ProgressHandler progressCallback;
    public final ProgressDialog loadingDialog;


    /**
     * @param activity         当前 Activity
     * @param remainingCounter 剩余下载计数器
     * @param progressCallback 进度回调接口
     * @param loadingDialog    加载对话框接口
     */
    public DownloadProgressTask(BankPracticeActivity activity, AtomicInteger remainingCounter, ProgressDialogBuilder.ProgressHandler progressCallback, ProgressDialog loadingDialog) {
        this.activity = activity;
        this.remainingCounter = remainingCounter;
        this.progressCallback = progressCallback;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public final void run() {
        BankPracticeActivity activity = this.activity;
        AtomicInteger remainingCounter = this.remainingCounter;
        ProgressDialogBuilder.ProgressHandler progressCallback = this.progressCallback;
        ProgressDialog loadingDialog = this.loadingDialog;
        int count = activity.urls.size();
        // Example: 4 URLs with 1 remaining gives 3 done and 300 / 4 = 75. With 7 URLs and 4
        // remaining, 300 / 7 truncates to 42. An empty urls list makes the division throw
        // ArithmeticException.
        int perCount = count - remainingCounter.get();
        int current = perCount * 100 / count;
        progressCallback.listener.onProgress(current);
        if (remainingCounter.get() == 0) {
            progressCallback.listener.onProgress(100);
            loadingDialog.contentDialog.dismiss();
            LogUtils.d("下载完成");
        }
    }
}
