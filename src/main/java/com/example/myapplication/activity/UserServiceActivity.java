/*
 * Customer service screen: initView sets the title and fills the bound tvContent from the string
 * resource user_service_content, so the text is kept in resources.
 */
package com.example.myapplication.activity;

import android.widget.TextView;

import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity;

import butterknife.BindView;

/**
 * 客服服务
 */
public class UserServiceActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    public TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_service;
    }

    @Override
    public void initView() {
        setMidTitle("客服服务");
        tvContent.setText(R.string.user_service_content);
    }
}
