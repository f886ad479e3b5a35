/*
 * Handles the question-list reply for one subject. On code 1 it caches the body as JSON under
 * "<subjectId>_question_key" and starts ReadListFetchTask on a new thread to fetch the read
 * details. It then compares the new list size with the previously cached one to set the
 * "<subjectId>isneedupdate" flag. A failed request sets that flag to 0.
 */
package com.example.myapplication.activity;

import android.text.TextUtils;

import com.example.myapplication.bean.SubjectNameBean;
import com.example.myapplication.utils.SpUtil;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionListCallback implements Callback<SubjectNameBean> {
    public final int subjectId;

    public QuestionListCallback(QuestionFetchTask fetchTask, int subjectId) {
        this.subjectId = subjectId;
    }

    @Override
    public void onResponse(Call<SubjectNameBean> call, Response<SubjectNameBean> apiResponse) {
        Object body = apiResponse.body();
        if (body != null && apiResponse.body().getCode() == 1) {
            Gson converter = new Gson();
            String json = converter.toJson(apiResponse.body());
            // Read before the save below, so stored holds the previous cache, not the reply just
            // received.
            String stored = SpUtil.getString(subjectId + "_question_key");
            SpUtil.saveString(subjectId + "_question_key", json);
            new Thread(new ReadListFetchTask(this, apiResponse, converter)).start();
            SubjectNameBean subjectNameBean = null;
            if (stored != null && !TextUtils.isEmpty(stored)) {
                try {
                    subjectNameBean = new Gson().fromJson(stored, SubjectNameBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // With no earlier cache, the flag is left untouched.
            if (subjectNameBean == null || subjectNameBean.getData() == null || apiResponse.body().getData() == null) {
                return;
            }
            // Only counts are compared: a cached list of 40 and a reply of 40 gives 0, and a reply
            // of 41 gives 1, even if the contents changed.
            if (subjectNameBean.getData().size() == apiResponse.body().getData().size()) {
                SpUtil.saveInt(subjectId+"isneedupdate", 0);
            } else {
                SpUtil.saveInt(subjectId+"isneedupdate", 1);
            }
        }
    }

    @Override
    public void onFailure(Call<SubjectNameBean> call, Throwable t) {
        SpUtil.saveInt(subjectId+"isneedupdate", 0);
    }

}
