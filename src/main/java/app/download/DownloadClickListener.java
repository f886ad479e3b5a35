/*
 * Starts loading for one option of a selection dialog. It shows a progress dialog, then either
 * requests the subject's question list and hands the rest to QuestionListResponseCallback, or, for
 * any other keyword, downloads the given media URLs on a three-thread pool through
 * DownloadRunnable. The progress handler and dialog created here are passed to those workers,
 * which update the percentage and dismiss the dialog when they finish.
 */
package app.download;

import com.example.myapplication.R;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.example.myapplication.dialog.SelectDialog;
import com.example.myapplication.utils.OtherUtils;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.tools.FileUtil;

import com.blankj.utilcode.util.LogUtils;

import lib.dialog.general.core.ProgressDialog;
import lib.dialog.general.core.ProgressDialogBuilder;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shows the loading dialog and either fetches the question list or downloads the given media files.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final SelectDialog.OptionAdapter dialogBean;
    /**
     * When true the click is ignored entirely and no dialog appears.
     */
    public final boolean disabled;
    /**
     * Compared with the no_load and update_load strings to choose between refetching the question
     * list and downloading media.
     */
    public final String keyword;
    public final int subjectId;
    /**
     * Media URLs to fetch; each entry is cast to String, and this same list object is shared with
     * every worker.
     */
    public final List readUrls;

    public DownloadClickListener(SelectDialog.OptionAdapter dialogBean, boolean disabled, String keyword, int subjectId, List readUrls) {
        this.dialogBean = dialogBean;
        this.disabled = disabled;
        this.keyword = keyword;
        this.subjectId = subjectId;
        this.readUrls = readUrls;
    }

    @Override
    public final void onClick(View v) {
        if (!this.disabled) {
            ProgressDialogBuilder.ProgressHandler progressHandler = new ProgressDialogBuilder.ProgressHandler();
            // The dialog is tied to the option adapter's dialog activity, which the workers later
            // use for runOnUiThread.
            ProgressDialogBuilder builder = ProgressDialogBuilder.create(dialogBean.dialog.activity);
            builder.setProgressHandler(progressHandler);
            builder.title = "题目及媒体加载中...";
            builder.message = "题目及媒体加载中...";
            ProgressDialog loadingDialog = builder.build();
            loadingDialog.show();
            // Either the not-loaded or the needs-update label triggers a fresh question-list
            // request, whose callback collects and downloads media itself.
            if (TextUtils.equals(this.keyword, dialogBean.dialog.activity.getString(R.string.no_load)) ||
                    TextUtils.equals(this.keyword, dialogBean.dialog.activity.getString(R.string.update_load))) {
                RetrofitUtil.apiService().getQuestionList(this.subjectId, OtherUtils.getDeviceId()).
                        enqueue(new QuestionListResponseCallback(dialogBean, this.subjectId, this.readUrls, progressHandler, loadingDialog));
            }
            else {
                progressHandler.listener.onProgress(0);
                LogUtils.log(Log.INFO, "zzzzzzzzzzzzzzzzzzzzzzzzzzzzzzz", readUrls.size());
                ExecutorService executor = Executors.newFixedThreadPool(3);
                // Shared count of unfinished downloads, starting at the list size; each
                // DownloadRunnable decrements it, and the one that reaches zero closes the dialog.
                AtomicInteger remaining = new AtomicInteger(readUrls.size());
                for (int ii = 0; ii < readUrls.size(); ii++) {
                    String url = (String) readUrls.get(ii);
                    // Target is the media directory plus the name obtainFileName derives from the
                    // URL, the same name later used as the downloaded mark.
                    final String localPath = FileUtil.getMediaStoragePath() + FileUtil.obtainFileName(url);
                    LogUtils.log(Log.INFO, "zzzzzzzzzzzzzzzzzzzzzzzzzzzzzzz", url);
                    executor.submit(new DownloadRunnable(dialogBean, url, localPath, remaining, readUrls, progressHandler, loadingDialog));
                }
                // shutdown accepts no new tasks but lets the submitted downloads finish, so the
                // pool's threads end after the last one.
                executor.shutdown();
            }
        }
    }
}
