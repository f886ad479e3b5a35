package com.example.myapplication.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.myapplication.R;

import com.blankj.utilcode.util.ToastUtils;

/**
 * @ Description: 账号激活页面
 */

public class ActivationActivity extends Activity {


    @BindView(R.id.tvCourse) public TextView tvCourse;
    @BindView(R.id.etCode) public EditText etCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation);
        ButterKnife.bind(this, this.getWindow().getDecorView());

        initView();
    }

    public void initView() {
        String course = getIntent().getStringExtra("TVSTR");
        tvCourse.setText(course);

    }


    @OnClick({R.id.btnSubmit, R.id.btnFuture})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                if (etCode.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入激活码");
                    return;
                }
                if(true){
                    Intent intent=new Intent(this, BankPracticeActivity.class);
                    this.startActivity(intent);
                }

                break;
            case R.id.btnFuture:
                //点击待定
                ToastUtils.showShort("敬请期待");
                break;
        }
    }
}
