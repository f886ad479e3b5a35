/*
 * Worker run on a download pool. It fetches one URL to its local path through FileUtil and, in the
 * completion callback, decrements the counter shared with the other tasks of the batch. The
 * progress update and the final cleanup are posted to the activity's UI thread. There the task
 * that sees the counter at zero sets 100 percent, dismisses the loading dialog, empties the shared
 * URL list and refreshes the option list.
 */
package app.download;

import android.util.Log;

import com.example.myapplication.dialog.SelectDialog;
import com.example.myapplication.interfaces.CallBackInterface;
import com.example.myapplication.utils.SpUtil;
import com.example.myapplication.utils.tools.FileUtil;

import com.blankj.utilcode.util.LogUtils;

import lib.dialog.general.core.ProgressDialog;
import lib.dialog.general.core.ProgressDialogBuilder;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Downloads one media file, updates the progress and closes the dialog after the last one.
 */
public class DownloadRunnable implements Runnable {
    public final SelectDialog.OptionAdapter dialogBean;
    public final String url;
    public final String localPath;
    /**
     * Shared by every task of the same batch; starts at the batch size.
     */
    public final AtomicInteger remaining;
    /**
     * The batch's URL list; its size is the denominator of the percentage.
     */
    public final List list;
    public final ProgressDialogBuilder.ProgressHandler progressHolder;
    public final ProgressDialog loadingDialog;

    public DownloadRunnable(SelectDialog.OptionAdapter dialogBean, String url, String localPath, AtomicInteger remaining, List list, ProgressDialogBuilder.ProgressHandler progressHolder, ProgressDialog loadingDialog) {
        this.dialogBean = dialogBean;
        this.url = url;
        this.localPath = localPath;
        this.remaining = remaining;
        this.list = list;
        this.progressHolder = progressHolder;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void run() {
        FileUtil.downLoadFile(this.url, this.localPath, new CallBackInterface() {
            @Override
            public void onFinish(Object object) {
                if (object instanceof File) {
                    // Marks the file as downloaded under its name, the key
                    // QuestionListResponseCallback checks before queuing that URL again.
                    SpUtil.saveString(((File) object).getName(), "1");
                }
                LogUtils.log(Log.INFO, "zzzzzzzzzzzzzzzzzzzzzzzzzzzzzzz", remaining.decrementAndGet());
                dialogBean.dialog.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Once the last task has cleared the list, later posts stop here, which
                        // also keeps the division below from using a zero size.
                        if (list.isEmpty()) {
                            return;
                        }
                        // Example: 4 URLs with 1 still remaining gives (4 - 1) * 100 / 4 = 75;
                        // integer division rounds down, so 1 of 3 gives 33.
                        int downloadedPercent = (list.size() - remaining.get()) * 100 / list.size();
                        progressHolder.listener.onProgress(downloadedPercent);
                        // The counter is read again on the UI thread, so it may already be lower
                        // than the value this task produced.
                        if (remaining.get() == 0) {
                            progressHolder.listener.onProgress(100);
                            loadingDialog.contentDialog.dismiss();
                            list.clear();
                            if (dialogBean.dialog.myAdapter != null) {
                                dialogBean.dialog.myAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        });
    }
}
