/*
 * Launch screen that hides the logo and immediately forwards to MainActivity when the stored
 * "isLogin" flag is true, or to LoginActivity otherwise. It finishes itself, so Back does not
 * return here.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.R;

import com.blankj.utilcode.util.SPUtils;

/**
 * @ desc: 启动页面 欢迎页
 */

public class AppStartActivity extends AppCompatActivity {
    public  ImageView                   ivLogo;

    public  ImageView                   ivBg;

    private Handler  mHandler = new Handler();

    private boolean open;
    private boolean startNext;

    private void goNextActivity() {
        Intent intent;
        // SPUtils returns false for a key never written, so a fresh install goes to LoginActivity.
        boolean isLogin = SPUtils.getInstance().getBoolean("isLogin");
        if (isLogin){
            intent = new Intent(AppStartActivity.this, MainActivity.class);
        }else {
            intent = new Intent(AppStartActivity.this, LoginActivity.class);
        }
        startActivity(intent);
        // Removes the splash screen from the back stack.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_start);
        ivBg = findViewById(R.id.ivBg);
        ivLogo = findViewById(R.id.ivLogo);
        ivLogo.setVisibility(View.GONE);

        goNextActivity();

    }
}
