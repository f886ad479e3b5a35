/*
 * Shows one question's correction details, read from fields on YKTApplication.appConstants rather
 * than from the launching intent. onCreate sets up the toolbar, looks up the views, then fills
 * them. key1 and key2 fill the type and title views, key3 to key6 fill options A to D, and key7
 * and key8 follow fixed prefixes in the answer and explanation views. Those fields must already
 * hold values before this activity starts, since nothing here loads them.
 */
package com.example.myapplication.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.example.YKTApplication;
import com.example.myapplication.R;

import androidx.appcompat.app.AppCompatActivity;

public class ErrorDescActivity extends AppCompatActivity {
    private TextView tvQuestionType;
    private TextView tvQuestionTitle;
    private TextView tvOptionA;
    private TextView tvOptionB;
    private TextView tvOptionC;
    private TextView tvOptionD;
    private TextView tvTrueAnswer;
    private TextView tvParse;
    private LinearLayout llA;
    private LinearLayout llB;
    private LinearLayout llC;
    private LinearLayout llD;
    private Toolbar tlErrorBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_desc);
        initToolBar();
        initView();
        // initData must run after initView, because it writes into the views that initView looks
        // up; run earlier, every view field would still be null.
        initData();
    }

    private void initData() {
        tvQuestionType.setText(
                "(" + YKTApplication.appConstants.key1 + ") ");
        tvQuestionTitle.setText(YKTApplication.appConstants.key2);
        // An empty string hides the whole option row with GONE, so the row takes no space: a
        // question with only A and B filled shows two rows. A null value throws here instead of
        // hiding the row, because equals is called on it.
        if (!YKTApplication.appConstants.key3.equals("")) {
            tvOptionA.setText(YKTApplication.appConstants.key3);
        } else {
            llA.setVisibility(View.GONE);
        }
        if (!YKTApplication.appConstants.key4.equals("")) {
            tvOptionB.setText(YKTApplication.appConstants.key4);
        } else {
            llB.setVisibility(View.GONE);
        }
        if (!YKTApplication.appConstants.key5.equals("")) {
            tvOptionC.setText(YKTApplication.appConstants.key5);
        } else {
            llC.setVisibility(View.GONE);
        }
        if (!YKTApplication.appConstants.key6.equals("")) {
            tvOptionD.setText(YKTApplication.appConstants.key6);
        } else {
            llD.setVisibility(View.GONE);
        }
        tvTrueAnswer.setText("正确答案:" + YKTApplication.appConstants.key7);
        tvParse.setText("解析:" + YKTApplication.appConstants.key8);
    }

    private void initToolBar() {
        tlErrorBar = findViewById(R.id.tl_error_bar);
        // setSupportActionBar has to come first; until a toolbar is set, getSupportActionBar
        // returns nothing to configure, and the three calls below would fail.
        setSupportActionBar(tlErrorBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
        TextView editView = findViewById(R.id.tv_tool_bar_title_text);
        editView.setText("纠错详情");
        // Tapping the back arrow only closes this screen and sends nothing back.
        tlErrorBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        tvQuestionType = findViewById(R.id.tv_question_type);
        tvQuestionTitle = findViewById(R.id.tv_question_title);
        tvOptionA = findViewById(R.id.tv_option_a);
        tvOptionB = findViewById(R.id.tv_option_b);
        tvOptionC = findViewById(R.id.tv_option_c);
        tvOptionD = findViewById(R.id.tv_option_d);
        llA = findViewById(R.id.ll_a);
        llB = findViewById(R.id.ll_b);
        llC = findViewById(R.id.ll_c);
        llD = findViewById(R.id.ll_d);
        tvTrueAnswer = findViewById(R.id.tv_true_answer);
        tvParse = findViewById(R.id.tv_parse);
    }
}
