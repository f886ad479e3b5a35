/*
 * Shows an about screen that sets its title and version label and routes taps on three views. The
 * service and privacy rows each open WebViewActivity with a title and page address passed as
 * extras. The beian view hands a fixed web address to whatever app handles ACTION_VIEW.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity;

/**
 * @ desc:  关于APP
 */
public class AboutAppActivity extends BaseActivity {
    /**
     * Filled by AboutAppActivity_ViewBinding. tvService and tvPrivacy also get click listeners
     * there, while tvVersion only receives text.
     */
    @BindView(R.id.tvPrivacy) public TextView tvPrivacy;
    @BindView(R.id.tvService) public TextView tvService;
    @BindView(R.id.tvVersion) public TextView tvVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_app;
    }

    @Override
    public void initView() {
        setMidTitle("关于软件");
        tvVersion.setText("v2.3.9");
    }

    @OnClick({R.id.tvService, R.id.tvPrivacy, R.id.beian})
    public void onViewClicked(View view) {
        // Shared by the two in-app cases; the beian case builds its own intent instead.
        Intent intent;
        switch (view.getId()) {
            case R.id.tvService:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title","用户协议");
                intent.putExtra("url","http://www.quizapp.example/static/yonghu.html");
                startActivity(intent);
                break;
            case R.id.tvPrivacy:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title","隐私政策");
                intent.putExtra("url","http://www.quizapp.example/static/yinsi.html");
                startActivity(intent);
                break;
            // No component is named, so Android picks the handler from the action and data alone,
            // typically a browser.
            case R.id.beian:
                Uri uri    = Uri.parse("https://beian.miit.gov.cn");
                Intent intent2 = new Intent();
                intent2.setAction(Intent.ACTION_VIEW);
                intent2.setData(uri);
                startActivity(intent2);
                break;
        }
    }
}
