/*
 * Completion callback for a single file download in BankPracticeActivity. On a File result it
 * marks the file by name in SpUtil, counts it off the AtomicInteger shared with the other
 * downloads, and posts a DownloadProgressTask to the UI thread to update or close the progress
 * dialog. Any other result leaves the counter and the dialog untouched.
 */
package app.listener;

import com.blankj.utilcode.util.LogUtils;
import com.example.myapplication.activity.BankPracticeActivity;
import com.example.myapplication.interfaces.CallBackInterface;
import com.example.myapplication.utils.SpUtil;

import lib.dialog.general.core.ProgressDialog;
import lib.dialog.general.core.ProgressDialogBuilder;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadCallback implements CallBackInterface{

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
    public DownloadCallback(BankPracticeActivity activity, AtomicInteger remainingCounter, ProgressDialogBuilder.ProgressHandler progressCallback, ProgressDialog loadingDialog) {
        this.activity = activity;
        this.remainingCounter = remainingCounter;
        this.progressCallback = progressCallback;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onFinish(Object o) {
        BankPracticeActivity activity =this.activity ;
        AtomicInteger remainingCounter= this.remainingCounter ;
        ProgressDialogBuilder.ProgressHandler progressCallback = this.progressCallback;
        ProgressDialog loadingDialog= this.loadingDialog;
        Objects.requireNonNull(activity);
        if (o instanceof File) {
            // The key is the bare file name with the value "1", so two downloads with the same
            // name share one flag.
            SpUtil.saveString(((File) o).getName(), "1");
            // The decrement happens inside this log call, so removing the log line would also stop
            // the counting.
            LogUtils.log(4,"zzzzzzzzzzzzzzzzzzzzzzzzzzzzzzz",remainingCounter.decrementAndGet());
            activity.runOnUiThread((Runnable)(new DownloadProgressTask(activity, remainingCounter, progressCallback, loadingDialog)));
        }
    }
}
