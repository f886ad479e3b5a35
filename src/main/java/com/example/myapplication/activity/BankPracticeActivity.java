/*
 * Hub screen of one subject. initView reads subjectId from the intent, and each tile click builds
 * a Bundle carrying it and starts the matching screen. The mock exam needs the subject's cached
 * question bank under "<subjectId>_question_key". When that is empty, updateSubject downloads it
 * first and only then runs startExam. updateSubject waits on a worker thread on a count-one
 * CountDownLatch handed to SubjectNameCallback, then runs BankPracticeRefreshTask and posts the
 * follow-up to the UI thread. startExam saves a shuffled subset as "<subjectId>_exam_key" and
 * caches reading-question details before opening the exam list.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.YKTApplication;
import com.example.exam.HistoryExamRecord;
import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity;
import com.example.myapplication.bean.QuestionReadDetailsBean;
import com.example.myapplication.bean.Subject;
import com.example.myapplication.bean.SubjectNameBean;
import com.example.myapplication.constant.Constant;
import com.example.myapplication.dialog.SelectBoughtSubjectDialog;
import com.example.myapplication.utils.OtherUtils;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.SpUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.listener.BankPracticeRefreshTask;
import app.listener.SubjectNameCallback;

/**
 * 题库练习: the hub of one subject (extra "subjectId"): chapter practice, mock exam, past papers,
 * error lists, notes, exam records, question search, and updating or switching the subject.
 */
public class BankPracticeActivity extends BaseActivity {
    @BindView(R.id.ll_chapter) public LinearLayout ll_chapter;
    @BindView(R.id.ll_simulation) public LinearLayout ll_simulation;
    @BindView(R.id.ll_history_year) public LinearLayout ll_history_year;
    @BindView(R.id.ll_error_title) public LinearLayout ll_error_title;
    @BindView(R.id.ll_my_note) public LinearLayout ll_my_note;
    @BindView(R.id.ll_my_error) public LinearLayout ll_my_error;
    @BindView(R.id.ll_subjects_update) public LinearLayout ll_subjects_update;
    @BindView(R.id.ll_subjects_switch) public LinearLayout ll_subjects_switch;
    @BindView(R.id.exam_record) public LinearLayout exam_record;

    /**
     * Read once in initView; -1 when the intent has no "subjectId" extra, and the SpUtil keys
     * built from it then start with -1.
     */
    public int subjectId;
    /** Media files of the subject's questions still to download. */
    public List<String> urls = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_practice;
    }

    @Override
    public void initView() {
        subjectId = getIntent().getIntExtra("subjectId", -1);
        refresh();
    }

    /** Shows the current subject; run again after its questions were updated. */
    public void refresh() {
        // The title comes from the shared static YKTApplication.lastPath, not from subjectId, so
        // it reflects whatever that field holds when refresh runs.
        setMidTitle(YKTApplication.lastPath);
    }

    @OnClick({R.id.ll_chapter, R.id.ll_simulation, R.id.ll_history_year, R.id.ll_error_title, R.id.ll_my_note,
            R.id.ll_my_error, R.id.ll_subjects_update, R.id.ll_subjects_switch, R.id.exam_record, R.id.ll_extra, R.id.ll_search})
    public void onClick(View view) {
        // A fresh bundle per click, so extras put by one tile never reach another; in the cases
        // shown "title" is 1 for chapters, 2 for the mock exam and 3 for past papers.
        Bundle bundle = new Bundle();
        bundle.putInt("subjectId", subjectId);
        switch (view.getId()) {
            case R.id.ll_chapter:
                bundle.putInt("title", 1);
                startActivity(new Intent(this, MultActivity.class).putExtras(bundle));
                break;
            case R.id.ll_simulation:
                bundle.putInt("title", 2);
                // examType is the paper size: startExam draws at most this many questions.
                bundle.putInt("examType", 100);
                if (SpUtil.getString(subjectId + "_question_key").isEmpty()) {
                    // The lambda captures this bundle, so after the download the exam starts with
                    // the same title, examType and subjectId.
                    updateSubject(() -> startExam(bundle));
                } else {
                    startExam(bundle);
                }
                break;
            case R.id.ll_history_year:
                bundle.putInt("title", 3);
                startActivity(new Intent(this, MultActivity.class).putExtras(bundle));
                break;
            case R.id.ll_error_title:
                startActivity(new Intent(this, MyErrorListActivity2.class));
                break;
            case R.id.ll_my_note:
                startActivity(new Intent(this, MyNoteListActivity.class));
                break;
            case R.id.ll_my_error:
                startActivity(new Intent(this, MyErrorListActivity.class));
                break;
            case R.id.ll_subjects_update:
                updateSubject(null);
                break;
            case R.id.ll_subjects_switch:
                new SelectBoughtSubjectDialog(this).show();
                break;
            case R.id.exam_record:
                startActivity(new Intent(this, HistoryExamRecord.class).putExtras(bundle));
                break;
            case R.id.ll_search:
                startActivity(new Intent(this, SearchActivity.class).putExtras(bundle));
                break;
            case R.id.ll_extra:
                // Only this tile passes the subject under "filterSubjectId" instead of the
                // bundle's "subjectId".
                startActivity(new Intent(this, MyCollectionListActivity.class).putExtra("filterSubjectId", subjectId));
                break;
        }
    }

    /**
     * 模拟考试: examType questions drawn at random from the subject's bank (all of them when it holds fewer)
     * become the paper "<subjectId>_exam_key" that the exam screen opens.
     */
    private void startExam(Bundle bundle) {
        int examType = bundle.getInt("examType");
        SubjectNameBean paper = new Gson().fromJson(SpUtil.getString(subjectId + "_question_key"), SubjectNameBean.class);
        // Gson gives null for an empty cache string, so a missing bank becomes an empty paper and
        // the exam opens with no questions instead of failing.
        if (paper == null) paper = new SubjectNameBean();
        // Copied so the shuffle below reorders a private list, not the one inside the parsed
        // paper.
        List<Subject> questions = paper.getData() == null ? new ArrayList<>() : new ArrayList<>(paper.getData());
        Collections.shuffle(questions);
        // Example: a bank of 250 questions keeps the first 100 after shuffling; a bank of 40 keeps
        // all 40. The subList is copied into its own ArrayList before the paper is serialized.
        paper.setData(new ArrayList<>(questions.subList(0, Math.min(examType, questions.size()))));
        SpUtil.saveString(subjectId + "_exam_key", new Gson().toJson(paper));
        List<Subject> drawn = paper.getData();
        // The detail requests use the blocking execute(), so they run on this worker thread rather
        // than on the UI thread.
        new Thread(() -> {
            // a reading question's page shows the sub-questions cached under its readId, as the chapter screen caches them
            for (Subject question : drawn) {
                String key = Constant.CACHE_QUESTION_READ_DETAILS + question.getReadId();
                // Skips questions with no readId and readIds whose details are already cached, so
                // only missing entries are fetched.
                if (TextUtils.isEmpty(question.getReadId()) || !SpUtil.getString(key).isEmpty()) continue;
                try {
                    QuestionReadDetailsBean details = RetrofitUtil.apiService()
                            .getQuestionReadDetailsByQuestionReadId(Integer.parseInt(question.getReadId())).execute().body();
                    // Only a reply with code 1 is cached, and only its data part; an IOException
                    // or a failed reply leaves that entry uncached and the loop goes on.
                    if (details != null && details.getCode() == 1) SpUtil.saveString(key, new Gson().toJson(details.getData()));
                } catch (IOException ignored) {
                }
            }
            // Posted back to the UI thread once every drawn question has been tried, so the exam
            // list finds the cached sub-questions.
            runOnUiThread(() -> startActivity(new Intent(this, AnswerTitleListActivity.class).putExtras(bundle)));
        }).start();
    }

    /** Downloads the subject's questions again into SpUtil "<subjectId>_question_key", refreshes, then runs next. */
    private void updateSubject(Runnable next) {
        ToastUtils.showShort("正在更新试题");
        // Count 1: the worker thread below blocks until the latch is counted down once.
        final CountDownLatch latch = new CountDownLatch(1);
        RetrofitUtil.apiService().getQuestionList(subjectId, OtherUtils.getDeviceId()).enqueue(new SubjectNameCallback(this, latch));
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    latch.await();
                } catch (InterruptedException ignored) {
                }
                // run() is called directly, so the refresh runs on this worker thread after the
                // download has finished.
                new BankPracticeRefreshTask(BankPracticeActivity.this).run();
                // next is null for the update tile, which only refreshes; for the mock exam it is
                // the startExam call.
                if (next != null) runOnUiThread(next);
            }
        }).start();
    }
}
