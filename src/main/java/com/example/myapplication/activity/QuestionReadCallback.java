/*
 * Stores one read entry from the server as JSON under "<readId>_question_read", using the Gson
 * held by the ReadListFetchTask that issued the request. Non-2xx replies, null data and network
 * failures leave the cache unchanged.
 */
package com.example.myapplication.activity;

import com.example.myapplication.bean.QuestionRead;
import com.example.myapplication.bean.Response;
import com.example.myapplication.utils.SpUtil;

import retrofit2.Call;
import retrofit2.Callback;

public class QuestionReadCallback implements Callback<Response<QuestionRead>> {
    public final ReadListFetchTask readListFetchTask;

    public final String readId;

    public QuestionReadCallback(ReadListFetchTask readListFetchTask, String readId) {
        this.readListFetchTask = readListFetchTask;
        this.readId = readId;
    }

    @Override
    public void onResponse(Call<Response<QuestionRead>> call, retrofit2.Response<Response<QuestionRead>> apiResponse) {
        if (apiResponse.isSuccessful()) {
            Response<QuestionRead> read = apiResponse.body();
            if (read.getData() != null) {
                // Reuses the task's converter, so all reads share the Gson instance created in
                // QuestionListCallback.
                String json = readListFetchTask.converter.toJson(read.getData());
                SpUtil.saveString(readId + "_question_read", json);
            }
        }
    }

    @Override
    public void onFailure(Call<Response<QuestionRead>> call, Throwable t) {

    }

}
