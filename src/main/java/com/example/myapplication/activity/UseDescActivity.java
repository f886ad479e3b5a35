/*
 * Help screen: initView sets the title and fills the bound tvContent from the string resource
 * use_desc_content, so the text itself is kept in the app's resources.
 */
package com.example.myapplication.activity;

import android.widget.TextView;

import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity;

import butterknife.BindView;

/**
 * 使用说明
 */
public class UseDescActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    public TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_use_desc;
    }

    @Override
    public void initView() {
        setMidTitle("使用说明");
        tvContent.setText(R.string.use_desc_content);
    }
}
