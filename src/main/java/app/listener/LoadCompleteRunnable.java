package app.listener;

import android.widget.Toast;

import com.example.myapplication.activity.BankPracticeActivity;

import g.b.a.a.a;
import g.b.a.a.b_2;
import g.b.a.a.e_2;

public class LoadCompleteRunnable implements Runnable {
    public final BankPracticeActivity activity;
    public final b_2.e_2 progressHolder;
    public final e_2 loadingDialog;

    public LoadCompleteRunnable(BankPracticeActivity activity, b_2.e_2 progressHolder, e_2 loadingDialog) {
        this.activity = activity;
        this.progressHolder = progressHolder;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void run() {
        this.progressHolder.a.onProgress(100);
        ((a) this.loadingDialog).a.dismiss();
        Toast.makeText(this.activity.mContext, "加载完成", Toast.LENGTH_SHORT).show();
    }
}
