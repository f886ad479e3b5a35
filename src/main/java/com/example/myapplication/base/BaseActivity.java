/*
 * Base screen that wraps each subclass layout in a shared toolbar frame. onCreate sets the base
 * layout, inflates the subclass layout into its container, binds the toolbar views with
 * ButterKnife, then sets up the toolbar and calls initView and initData in that order. Because of
 * that order, both hooks can use the bound views. Other methods let subclasses change the centred
 * title, the right-side text and icon, and the up arrow after creation.
 */
package com.example.myapplication.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.myapplication.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * app activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Holds this activity; it is assigned in onCreate after binding and is null before then.
     */
    public AppCompatActivity mContext;
    @BindView(R.id.tl_bar)
    public Toolbar mTlBar;
    @BindView(R.id.tv_mid_title)
    public TextView mTvMidTitle;
    @BindView(R.id.tv_right_text)
    public TextView mTvRightText;

    @BindView(R.id.iv_right_icon)
    public ImageView ivRightIcon;

    private ImageView back;

    private RelativeLayout rlBaseRoot;
    public LinearLayout mLlBaseRoot;

    public boolean mIsFullScreen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base);

        // Inflated before binding so that bindings for views in the subclass layout can find them
        // under the decor view.
        addContentView();

        ButterKnife.bind(this, getWindow().getDecorView());
        mContext = this;
        initToolBar();
        initView();
        initData();
    }

    /**
     * 添加主布局内容
     */
    private void addContentView() {
        // A layout id of 0 means the subclass supplies no content, which leaves only the toolbar
        // frame.
        if (getLayoutId() != 0) {
            rlBaseRoot = (RelativeLayout) findViewById(R.id.rl_base_root);
            if ((getLayoutId() != 0)) {
                // Attaches straight into the container (attachToRoot true), so the inflated root
                // takes its layout params from that container.
                getLayoutInflater().inflate(getLayoutId(), (ViewGroup) findViewById(R.id.container), true);
            }
        }
    }

    private void initToolBar() {
        // Needs mTlBar already bound, which onCreate ensures by binding before this call.
        setSupportActionBar(mTlBar);
        // Clears the default title so only the centred text view shows a title.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
        // A title resource id of 0 leaves the centred text as the layout defines it.
        if (getMidTitle() != 0) {
            mTvMidTitle.setText(getMidTitle());
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    /**
     * Optional hook that runs after initView.
     */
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
        // A null title is shown as empty text.
        mTvMidTitle.setText(midTitle == null ? "" : midTitle);
    }

    /**
     * 设置ToolBar的内容
     */
    public void setToolBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }


    /**
     * 获取右侧文字
     */
    public String getRightText() {
        return mTvRightText.getText().toString();
    }

    /**
     * 设置右侧文字
     */
    public void setRightText(String text) {
        // Also shows the view, whatever its visibility was before.
        mTvRightText.setText(text);
        mTvRightText.setVisibility(View.VISIBLE);
    }

    /**
     * 设置右侧文字点击事件
     */
    public void setRightText(String text, View.OnClickListener listen) {
        mTvRightText.setText(text);
        mTvRightText.setVisibility(View.VISIBLE);
        mTvRightText.setOnClickListener(listen);
    }

    /**
     * 设置右侧文字点击事件
     */
    public void setRightTextOnClickListener(View.OnClickListener listener) {
        mTvRightText.setOnClickListener(listener);
    }

    /**
     * Hides the up arrow that initToolBar enables by default.
     */
    public void hideArrow() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    /**
     * 右侧点击事件
     */
    public void onRightClick() {
    }

    /**
     * Sets RESULT_OK with no data and does not finish the activity.
     */
    public void setResultDefault() {
        setResult(RESULT_OK);
    }

    public void setRightIcon() {
        // Shows the icon with its current image and routes clicks to onRightClick, which
        // subclasses override.
        ivRightIcon.setVisibility(View.VISIBLE);
        ivRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightClick();
            }
        });
    }

    public void setRightIcon(int resId, View.OnClickListener listen) {
        ivRightIcon.setImageResource(resId);
        ivRightIcon.setVisibility(View.VISIBLE);
        ivRightIcon.setOnClickListener(listen);
    }


    public void setBackBtn() {
        if (back != null) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
