/*
 * Nickname editing screen: initView fills the public etValue field before attaching
 * NicknameSubmitListener to the confirm button, so the listener is given an activity whose field
 * is already bound.
 */
package com.example.myapplication.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity;

import app.listener.NicknameSubmitListener;

/**
 * 修改昵称: returns RESULT_OK with the String extra "nickname" (see NicknameSubmitListener)
 */
public class UpdateNicknameActivity extends BaseActivity {

    public EditText etValue;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_nickname;
    }

    @Override
    public void initView() {
        setMidTitle("修改昵称");
        etValue = findViewById(R.id.et_value);
        ((TextView) findViewById(R.id.tv_confirm)).setOnClickListener(new NicknameSubmitListener(this));
    }
}
