/*
 * Computes and shows the score of a finished exam. onCreate binds views, hides the score view and
 * reads the examType and subjectId extras. onPostCreate weights the correct count from
 * application-wide counters by examType. On a fresh launch it shows a loading dialog and runs
 * SaveExamRecordTask on a new thread. When the activity is recreated with saved state, it runs
 * ShowExamResultTask directly on the calling thread, so only a fresh launch goes through the save
 * task.
 */
package com.example.exam;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.YKTApplication;
import com.example.myapplication.R;
import com.example.myapplication.widget.ScoreView;
import com.example.video.utils.ExtensionsKt;

import common.ui.base.BaseActivity;

import exam.result.ExamResultRetryListener;
import exam.result.SaveExamRecordTask;
import exam.result.ShowExamResultTask;

import lib.dialog.general.core.ProgressDialog;

/**
 * <p> 描述：考试结果页面 </p>
 */
public final class ExamResultActivity extends BaseActivity {

    public ScoreView scoreView;
    public TextView tvWrongAnalysis;
    public ProgressDialog loadingDialog;
    /**
     * -1 marks a missing extra and falls to the default weight of 1.
     */
    public int examType = -1;
    public int subjectId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_result);
        scoreView = findViewById(R.id.sv_fraction);
        scoreView.setVisibility(View.GONE);
        tvWrongAnalysis = findViewById(R.id.tv_wrong_analysis);
        TextView tvTitle = this.findViewById(R.id.exam_title);
        tvTitle.setText("考试结果");
        loadingDialog = ExtensionsKt.getLoading(this);
        examType = getIntent().getIntExtra("examType", -1);
        subjectId = getIntent().getIntExtra("subjectId", -1);
        tvWrongAnalysis.setOnClickListener(new ExamResultRetryListener(this));
    }

    public final ScoreView getScoreView() {
        return scoreView;
    }


    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Correct answers are the questions answered minus those answered wrong.
        int active = YKTApplication.questionedSize - YKTApplication.questionedErrorSize;

        Number value;
        // Weights scale each type to 100 at full marks: 50×2, 100×1, 160×0.625. For example, 128
        // correct on type 160 gives 80.
        switch (examType) {
            case 50:
                value = 2;
                break;
            case 100:
                value = 1;
                break;
            case 160:
                value = 0.625d;
                break;
            default:
                value = 1;
                break;
        }
        float score = (value.floatValue()) * active;
        // A null bundle means a first launch rather than a recreation.
        if (savedInstanceState == null) {
            loadingDialog.show();
            new Thread(new SaveExamRecordTask(this, score)).start();
        } else {
            new ShowExamResultTask(this, score).run();
        }
    }


    public static final int requestCode = 0;


}
