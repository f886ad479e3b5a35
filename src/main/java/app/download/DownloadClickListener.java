package app.download;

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
    public final boolean disabled;
    public final String keyword;
    public final int subjectId;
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
        SelectDialog.OptionAdapter tmp = this.dialogBean;
        if (!this.disabled) {
            ProgressDialogBuilder.ProgressHandler tmp1 = new ProgressDialogBuilder.ProgressHandler();
            ProgressDialogBuilder tmp2 = ProgressDialogBuilder.create(tmp.dialog.activity);
            tmp2.setProgressHandler(tmp1);
            tmp2.title = "题目及媒体加载中...";
            tmp2.message = "题目及媒体加载中...";
            ProgressDialog tmp3 = tmp2.build();
            tmp3.show();
            if (TextUtils.equals(this.keyword, tmp.dialog.activity.getString(2131820752)) ||
                    TextUtils.equals(this.keyword, tmp.dialog.activity.getString(2131820966))) {
                RetrofitUtil.apiService().getQuestionList(this.subjectId, OtherUtils.getDeviceId()).
                        enqueue(new QuestionListResponseCallback(tmp, this.subjectId, this.readUrls, tmp1, tmp3));
            }
            else {
                tmp1.listener.onProgress(0);
                LogUtils.log(Log.INFO, "zzzzzzzzzzzzzzzzzzzzzzzzzzzzzzz", readUrls.size());
                ExecutorService executor = Executors.newFixedThreadPool(3);
                AtomicInteger remaining = new AtomicInteger(readUrls.size());
                for (int ii = 0; ii < readUrls.size(); ii++) {
                    String url = (String) readUrls.get(ii);
                    final String tmp4 = FileUtil.getMediaStoragePath() + FileUtil.obtainFileName(url);
                    LogUtils.log(Log.INFO, "zzzzzzzzzzzzzzzzzzzzzzzzzzzzzzz", url);
                    executor.submit(new DownloadRunnable(tmp, url, tmp4, remaining, readUrls, tmp1, tmp3));
                }
                executor.shutdown();
            }
        }
    }
}
