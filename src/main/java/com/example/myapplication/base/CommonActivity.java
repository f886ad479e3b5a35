/*
 * Base screen for custom flows that places the subclass layout inside a shared toolbar frame.
 * onCreate sets the common layout, adds the subclass layout into ll_base_root and binds the header
 * views. It then sets up the toolbar and status bar before calling initView and initData. The
 * status bar colour comes from getStatusBarColor, and its icon tone follows that colour's
 * luminance. The right-side text and icon share one slot: showing one hides the other, and both
 * route clicks to onRightClick.
 */
package com.example.myapplication.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lljjcoder.style.citypickerview.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * desc   : 通用基类 - 一般用于自定义流程的界面
 */
public abstract class CommonActivity extends AppCompatActivity {
    public AppCompatActivity mContext;

    @BindView(R.id.tl_bar)
    public Toolbar tlBar;
    @BindView(R.id.tv_mid_title)
    public TextView tvMidTitle;
    @BindView(R.id.tv_head_right)
    public TextView tvHeadRight;
    @BindView(R.id.iv_head_right)
    public ImageView ivHeadRight;

    @BindView(R.id.view_top_divide)
    public View viewTopDivide;

    public LinearLayout mLlBaseRoot;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common);
        addContentView();

        ButterKnife.bind(this, this.getWindow().getDecorView());
        mContext = this;

        initToolBar();
        initView();
        initData();
    }

    /**
     * 添加主布局内容
     */
    private void addContentView() {
        // Looked up on every creation, so subclasses can use mLlBaseRoot even when getLayoutId
        // returns 0.
        mLlBaseRoot = (LinearLayout) findViewById(R.id.ll_base_root);
        if (getLayoutId() != 0) {
            View basicContent = View.inflate(this, getLayoutId(), null);
            // Appended after the root's existing children, filling it in both directions.
            mLlBaseRoot.addView(basicContent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void initToolBar() {
        setSupportActionBar(tlBar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.bar_back);
        if (getMidTitle() != 0) {
            tvMidTitle.setText(getMidTitle());
        }

        // Runs during toolbar setup, so the status bar is coloured before initView.
        setStatusBar(getStatusBarColor());
    }

    /**
     * 判断颜色是深色还是浅色
     */
    private boolean isLightColor(int color) {
        // Relative luminance runs from 0 for black to 1 for white, and 0.5 or above counts as
        // light; for example, white gives 1.0 (light) and black gives 0.0 (dark).
        return androidx.core.graphics.ColorUtils.calculateLuminance(color) >= 0.5;
    }

    /**
     * Override to change the status bar colour; the white default yields dark status icons.
     */
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    public void setStatusBar(int color) {
        // Below API 23 (M) the status bar is left as the theme sets it, since the light-icon flag
        // needs that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            // The bar background can only be painted after opting into drawing system bar
            // backgrounds and dropping the translucent status flag.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);

            // 状态栏字体颜色设置
            if (isLightColor(color)) {
                // Replaces all system UI flags with the light-status-bar flag, which gives dark
                // icons on a light colour; the other branch resets the flags so the icons are
                // light.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public void initData() {
    }

    /**
     * 获取抬头文字
     */
    public int getMidTitle() {
        return 0;
    }


    /**
     * 设置标题内容
     */
    public void setMidTitle(String midTitle) {
        tvMidTitle.setText(midTitle == null ? "" : midTitle);
    }

    public void showToast(String message) {
        isFinishing();
    }

    /**
     * 设置右侧文字
     */
    public void setRightText(String text) {
        tvHeadRight.setText(text);
        tvHeadRight.setVisibility(View.VISIBLE);
        ivHeadRight.setVisibility(View.GONE);

        // Showing the text hides the icon, and clicks go to onRightClick.
        tvHeadRight.setOnClickListener(v -> onRightClick());
    }


    /**
     * 设置默认右侧文字
     */
    public void setRightText() {
        // Uses the fixed default label.
        setRightText("完成");
    }

    /**
     * 默认右侧图标
     */
    public void setRightIcon() {
        tvHeadRight.setVisibility(View.GONE);
        ivHeadRight.setVisibility(View.VISIBLE);
        ivHeadRight.setOnClickListener(v -> onRightClick());
    }

    /**
     * 设置右侧图标
     */
    public void setRightIcon(int resId) {
        // Sets the image first, then shows it through the default setRightIcon.
        ivHeadRight.setImageResource(resId);
        setRightIcon();
    }

    /**
     * 显示顶部分割线
     */
    public void showTopDivide() {
        viewTopDivide.setVisibility(View.VISIBLE);
    }

    /**
     * 右侧点击事件
     */
    public void onRightClick() {
    }

    /**
     * 隐藏标题栏
     */
    public void hideToolBar() {
        tlBar.setVisibility(View.GONE);
    }


    /**
     * 返回结果
     *
     * @param code 结果码
     * @param key  键
     */
    public void setResultDefault(String key, String code) {
        // Returns the pair as one string extra with RESULT_OK, then closes this screen.
        Intent intent = new Intent();
        intent.putExtra(key, code);
        setResult(RESULT_OK, intent);
        Log.i("xyz--回调结果", key + code);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
