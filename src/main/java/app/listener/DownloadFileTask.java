/*
 * Runnable that starts one download of url into path through FileUtil.downLoadFile and wires its
 * completion to a DownloadCallback. All tasks of a batch are given the same AtomicInteger,
 * progress handler and dialog, so the callbacks of every file update one shared count and one
 * dialog.
 */
package app.listener;

import com.example.myapplication.activity.BankPracticeActivity;
import com.example.myapplication.utils.tools.FileUtil;

import lib.dialog.general.core.ProgressDialog;
import lib.dialog.general.core.ProgressDialogBuilder;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadFileTask implements Runnable{

    public final BankPracticeActivity activity;
    public final String url;
    public final String path;
    /**
     * Shared with every task of the batch; this class only passes it on and never changes it.
     */
    public final AtomicInteger remainingCounter;
    public final ProgressDialogBuilder.ProgressHandler progressCallback;
    public final ProgressDialog loadingDialog;

    /**
     * @param activity         当前 Activity
     * @param url              下载URL
     * @param path             保存路径
     * @param remainingCounter 剩余下载计数器
     * @param progressCallback 进度回调接口
     * @param loadingDialog    加载对话框接口
     */
    public DownloadFileTask(BankPracticeActivity activity, String url, String path, AtomicInteger remainingCounter, ProgressDialogBuilder.ProgressHandler progressCallback, ProgressDialog loadingDialog) {
        this.activity = activity;
        this.url = url;
        this.path = path;
        this.remainingCounter = remainingCounter;
        this.progressCallback = progressCallback;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public final void run() {
        BankPracticeActivity activity = this.activity;
        String url = this.url;
        String path = this.path;
        AtomicInteger remainingCounter = this.remainingCounter;
        ProgressDialogBuilder.ProgressHandler progressCallback = this.progressCallback;
        ProgressDialog loadingDialog = this.loadingDialog;
        // Fails with NullPointerException before any download starts if the activity is missing.
        Objects.requireNonNull(activity);
        // A new callback is made for each file, but it holds the same shared objects.
        FileUtil.downLoadFile(url, path, new DownloadCallback(activity, remainingCounter, progressCallback, loadingDialog));
    }
}
