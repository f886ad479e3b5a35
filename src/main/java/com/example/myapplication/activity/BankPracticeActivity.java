package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.YKTApplication;
import com.example.exam.HistoryExamRecord;
import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity;
import com.example.myapplication.dialog.SelectBoughtSubjectDialog;
import com.example.myapplication.utils.OtherUtils;
import com.example.myapplication.utils.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.listener.BankPracticeRefreshTask;
import app.listener.SubjectNameCallback;

/**
 * 题库练习: the hub of one subject (extra "subjectId"): chapter practice, mock exam, past papers,
 * error lists, notes, exam records, and updating or switching the subject.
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
        setMidTitle(YKTApplication.lastPath);
    }

    @OnClick({R.id.ll_chapter, R.id.ll_simulation, R.id.ll_history_year, R.id.ll_error_title, R.id.ll_my_note,
            R.id.ll_my_error, R.id.ll_subjects_update, R.id.ll_subjects_switch, R.id.exam_record, R.id.ll_extra})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("subjectId", subjectId);
        switch (view.getId()) {
            case R.id.ll_chapter:
                bundle.putInt("title", 1);
                startActivity(new Intent(this, MultActivity.class).putExtras(bundle));
                break;
            case R.id.ll_simulation:
                bundle.putInt("title", 2);
                bundle.putInt("examType", 1);
                startActivity(new Intent(this, AnswerTitleListActivity.class).putExtras(bundle));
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
                updateSubject();
                break;
            case R.id.ll_subjects_switch:
                new SelectBoughtSubjectDialog(this).show();
                break;
            case R.id.exam_record:
                startActivity(new Intent(this, HistoryExamRecord.class).putExtras(bundle));
                break;
            case R.id.ll_extra:
                startActivity(new Intent(this, MyCollectionListActivity.class).putExtra("filterSubjectId", subjectId));
                break;
        }
    }

    /** Downloads the subject's questions again into SpUtil "<subjectId>_question_key", then refreshes. */
    private void updateSubject() {
        ToastUtils.showShort("正在更新试题");
        final CountDownLatch latch = new CountDownLatch(1);
        RetrofitUtil.apiService().getQuestionList(subjectId, OtherUtils.getDeviceId()).enqueue(new SubjectNameCallback(this, latch));
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    latch.await();
                } catch (InterruptedException ignored) {
                }
                new BankPracticeRefreshTask(BankPracticeActivity.this).run();
            }
        }).start();
    }
}
