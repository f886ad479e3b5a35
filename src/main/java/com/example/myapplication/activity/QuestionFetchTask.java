/*
 * Runnable that requests the question list for one subject, turning the subject's string id into
 * an int and passing the device id. QuestionListCallback handles the reply.
 */
package com.example.myapplication.activity;

import com.example.myapplication.dao.SubjectSqlBean;
import com.example.myapplication.utils.OtherUtils;
import com.example.myapplication.utils.RetrofitUtil;

public class QuestionFetchTask implements Runnable {
    public final SubjectSqlBean subject;

    public QuestionFetchTask(BankPracticeActivity bankPracticeActivity, SubjectSqlBean subject) {
        this.subject = subject;
    }

    @Override
    public void run() {
        // Throws NumberFormatException on a non-numeric id, before any request is made.
        int subjectId = Integer.parseInt(subject.getSubjectId());

        RetrofitUtil.apiService().getQuestionList(subjectId, OtherUtils.getDeviceId()).enqueue(new QuestionListCallback(this, subjectId));
    }
}
