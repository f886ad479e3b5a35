/*
 * Retrofit callback for one subject's question list. A successful body is stored as JSON under the
 * subjectId_question_key key, and the shared latch is counted down in every case. A thread waiting
 * on that latch therefore resumes after success, a rejected code or a network failure.
 */
package app.listener;

import com.example.myapplication.activity.BankPracticeActivity;
import com.example.myapplication.bean.SubjectNameBean;
import com.example.myapplication.utils.SpUtil;

import com.google.gson.Gson;

import java.util.concurrent.CountDownLatch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Caches the subject's question list as JSON and counts down the latch.
 */
public class SubjectNameCallback implements Callback<SubjectNameBean> {
    public final BankPracticeActivity activity;
    public final CountDownLatch latch;

    public SubjectNameCallback(BankPracticeActivity activity, CountDownLatch latch) {
        this.activity = activity;
        this.latch = latch;
    }

    @Override
    public void onResponse(Call<SubjectNameBean> call, Response<SubjectNameBean> response) {
        try {
            if (response.body() != null && response.body().getCode() == 1) {
                String tmp = new Gson().toJson(response.body());
                SpUtil.saveString(this.activity.subjectId + "_question_key", tmp);
            }
        } finally {
            // finally counts down even if serialization or saving throws, so the waiting thread is
            // never left blocked.
            this.latch.countDown();
        }
    }

    @Override
    public void onFailure(Call<SubjectNameBean> call, Throwable error) {
        this.latch.countDown();
    }
}
