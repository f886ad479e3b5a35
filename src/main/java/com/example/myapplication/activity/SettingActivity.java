/*
 * Settings screen with a title bar whose navigation icon closes it, and a switch whose change
 * listener prints the new checked state and reads YKTApplication.loginInfo into a local.
 */
package com.example.myapplication.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.example.YKTApplication;
import com.example.myapplication.R;
import com.example.myapplication.bean.LoginInfo;

public class SettingActivity extends AppCompatActivity {


    private Switch mSwitch;

    private Toolbar tlErrorBar;

    private void initToolBar() {
        this.tlErrorBar = ((Toolbar) findViewById(R.id.tl_error_bar));
        setSupportActionBar(this.tlErrorBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.app_back);
        ((TextView) findViewById(R.id.tv_bar_text)).setText("设置");
        this.tlErrorBar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                SettingActivity.this.finish();
            }
        });

        // mSwitch must already be looked up here, which is why onCreate assigns it before calling
        // initToolBar.
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                System.out.println("isChecked : " + isChecked);
                LoginInfo userInfo = YKTApplication.loginInfo;
            }
        });
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_setting);
        // Has to come before initToolBar, which attaches the switch listener and would otherwise
        // dereference a null field.
        this.mSwitch = (Switch) findViewById(R.id.switch_show);
        initToolBar();
    }
}
