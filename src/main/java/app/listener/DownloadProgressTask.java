package app.listener;

import com.example.myapplication.activity.BankPracticeActivity;

import g.b.a.a.b_2;
import g.b.a.a.e_2;

import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadProgressTask implements Runnable {

    public final BankPracticeActivity activity;
    public final AtomicInteger remainingCounter;
    public final b_2.e_2 progressCallback;
    public final e_2 loadingDialog;


    /**
     * @param activity         当前 Activity
     * @param remainingCounter 剩余下载计数器
     * @param progressCallback 进度回调接口
     * @param loadingDialog    加载对话框接口
     */
    public DownloadProgressTask(BankPracticeActivity activity, AtomicInteger remainingCounter, b_2.e_2 progressCallback, e_2 loadingDialog) {
        this.activity = activity;
        this.remainingCounter = remainingCounter;
        this.progressCallback = progressCallback;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public final void run() {
        BankPracticeActivity activity = this.activity;
        AtomicInteger remainingCounter = this.remainingCounter;
        b_2.e_2 progressCallback = this.progressCallback;
        e_2 loadingDialog = this.loadingDialog;
        int pageNumber = 100 / activity.urls.size();
        int count = activity.urls.size();
        int perCount = count - remainingCounter.get();
        int current = perCount * pageNumber;
        progressCallback.a.onProgress(current);
        if (remainingCounter.get() == 0) {
            progressCallback.a.onProgress(100);
            ((g.b.a.a.a) loadingDialog).a.dismiss();
            h.d.a.a.b_2.b("下载完成");
        }
    }
}
