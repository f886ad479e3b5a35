/*
 * Displays the fragment_zixun layout as an activity; initView sets up nothing.
 */
package com.example.myapplication.activity;

import com.example.myapplication.base.BaseActivity;
import com.example.myapplication.R;

public class NewWenRealseListActivity  extends BaseActivity {
    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zixun;
    }
}
