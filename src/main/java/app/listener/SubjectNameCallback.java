package app.listener;

import com.example.myapplication.activity.BankPracticeActivity;
import com.example.myapplication.bean.SubjectNameBean;
import com.example.myapplication.utils.SpUtil;

import h.i.b.k_2;

import java.util.concurrent.CountDownLatch;

import q.a0;
import q.b_2;
import q.d_2;

/**
 * Caches the subject's question list as JSON and counts down the latch.
 */
public class SubjectNameCallback implements d_2<SubjectNameBean> {
    public final BankPracticeActivity activity;
    public final CountDownLatch latch;

    public SubjectNameCallback(BankPracticeActivity activity, CountDownLatch latch) {
        this.activity = activity;
        this.latch = latch;
    }

    @Override
    public void onResponse(b_2<SubjectNameBean> call, a0<SubjectNameBean> response) {
        this.latch.countDown();
        if (response.b != null && response.b.getCode() == 1) {
            String tmp = new k_2().g(response.b);
            SpUtil.saveString(this.activity.subjectId + "_question_key", tmp);
        }
    }

    @Override
    public void onFailure(b_2<SubjectNameBean> call, Throwable error) {
        this.latch.countDown();
    }
}
