package app.listener;

import com.example.myapplication.activity.BankPracticeActivity;
import com.example.myapplication.interfaces.CallBackInterface;
import com.example.myapplication.utils.SpUtil;

import g.b.a.a.b_2;
import g.b.a.a.e_2;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadCallback implements CallBackInterface{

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
    public DownloadCallback(BankPracticeActivity activity, AtomicInteger remainingCounter, b_2.e_2 progressCallback, e_2 loadingDialog) {
        this.activity = activity;
        this.remainingCounter = remainingCounter;
        this.progressCallback = progressCallback;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onFinish(Object o) {
        BankPracticeActivity activity =this.activity ;
        AtomicInteger remainingCounter= this.remainingCounter ;
        b_2.e_2 progressCallback = this.progressCallback;
        e_2 loadingDialog= this.loadingDialog;
        Objects.requireNonNull(activity);
        if (o instanceof File) {
            SpUtil.saveString(((File) o).getName(), "1");
            h.d.a.a.b_2.g(4,"zzzzzzzzzzzzzzzzzzzzzzzzzzzzzzz",remainingCounter.decrementAndGet());
            activity.runOnUiThread((Runnable)(new DownloadProgressTask(activity, remainingCounter, progressCallback, loadingDialog)));
        }
    }
}
