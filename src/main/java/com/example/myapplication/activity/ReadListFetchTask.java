/*
 * Collects the distinct readId values from a question-list reply and issues one
 * getQuestionReadList request per id. Each reply is handled by a QuestionReadCallback.
 */
package com.example.myapplication.activity;

import com.example.myapplication.bean.Subject;
import com.example.myapplication.bean.SubjectNameBean;
import com.example.myapplication.utils.RetrofitUtil;

import com.google.gson.Gson;

import java.util.HashSet;
import java.util.List;

import retrofit2.Response;

public class ReadListFetchTask implements Runnable {
    public final Response<SubjectNameBean> response;

    public final Gson converter;

    public ReadListFetchTask(QuestionListCallback callback, Response<SubjectNameBean> response, Gson converter) {
        this.response = response;
        this.converter = converter;
    }

    @Override
    public void run() {
        List<Subject> subjects = response.body().getData();

        // A set, so questions that share a read id trigger one request: ids a, a, b give two
        // calls.
        HashSet<String> readIds = new HashSet<>();

        if (subjects != null && subjects.size() > 0) {
            for (int i = 0, n = subjects.size(); i < n; i++) {
                String id = subjects.get(i).getReadId();
                readIds.add(id);
            }
        }

        // The calls are enqueued, so run returns before any reply arrives.
        for (String id : readIds) {
            RetrofitUtil.apiService().getQuestionReadList(id).enqueue(new QuestionReadCallback(this, id));
        }
    }
}
