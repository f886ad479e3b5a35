/*
 * Settings screen whose only work is wiring click handlers. Back closes the activity, and the
 * about entry fires a VIEW intent that is handled outside the app. The agreement and privacy
 * entries open WebViewActivity with "title" and "url" extras. The unregister row shows a
 * confirmation dialog, and only its confirm button passes the isLogin and token keys on through
 * SPUtils and then makes the calls through ActivityUtils with LoginActivity.class.
 */
package com.example.myapplication.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.myapplication.R;

public final class SettingsActivity extends AppCompatActivity {
    private final void initView() {
        SettingsActivity activity = this;

        ((AppCompatImageView) findViewById(R.id.imgBack)).setOnClickListener(view -> {
            activity.finish();
        });

        ((TextView) findViewById(R.id.tvAboutUs)).setOnClickListener(view -> {
            // A VIEW intent with an http URI goes to whichever app handles web links;
            // startActivity throws ActivityNotFoundException if none is installed.
            Uri uri = Uri.parse("https://beian.miit.gov.cn");
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(uri);
            activity.startActivity(intent);
        });

        ((TextView) findViewById(R.id.tvUseProtocol)).setOnClickListener(view -> {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("title", "用户协议");
            intent.putExtra("url", "http://www.quizapp.example/static/yonghu.html");
            activity.startActivity(intent);
        });

        ((TextView) findViewById(R.id.tvPrivacyPolicy)).setOnClickListener(view -> {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("url", "http://www.quizapp.example/static/yinsi.html");
            activity.startActivity(intent);
        });
        ((LinearLayout) findViewById(R.id.llUnreg)).setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("提示");
            builder.setMessage("是否确认注销账号？\n1、账号注销后您的所有用户信息将在我们的数据中心擦除，您购买过的课程内容也将与您的账户解除绑定。\n2、您的账户注销后将无法登录”答题宝“。若需重新使用“答题宝”，请重新注册。\n3、如果您重新注册，以往的购买的课程和购买记录也不会恢复。\n请慎重考虑是否注销！点击“确认注销”即代表您同意上述约定并即刻注销账号。");
            // Cancelling only dismisses the dialog; nothing stored is changed.
            DialogInterface.OnClickListener negativeListener = (dialog, which) -> {
                dialog.dismiss();
            };
            builder.setNegativeButton("我再想想", negativeListener);
            // Dismisses first, then passes false for isLogin and an empty value for token to
            // SPUtils.getInstance(), in that order, before the two calls through ActivityUtils.
            DialogInterface.OnClickListener positiveListener = (dialog, which) -> {
                dialog.dismiss();
                SPUtils.getInstance().put("isLogin", false);
                SPUtils.getInstance().put("token", "");
                ActivityUtils.finishAllActivities();
                ActivityUtils.startActivity(LoginActivity.class);
            };
            builder.setPositiveButton("确认注销", positiveListener);
            builder.show();
        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        initView();
    }

}
