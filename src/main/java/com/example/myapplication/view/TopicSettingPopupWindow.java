/*
 * A full-size popup with night-mode and full-screen switches plus restart, cancel and feedback
 * entries; each choice is reported to an OnItemClickListener. ButterKnife binds the views in the
 * constructor. show restores both switches from saved preferences and only then attaches the
 * checked-change listener. Each toggle saves its new state under isNightModeOpen or
 * isFullScreenOpen. A release above the bottom edge of the transparent layout closes the popup.
 */
package com.example.myapplication.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.myapplication.R;
import com.example.myapplication.utils.SpUtil;

/**
 * 点击topic的设置按钮后出现的设置弹窗，包括夜间模式、全屏等
 */
public class TopicSettingPopupWindow extends PopupWindow implements View.OnTouchListener, CompoundButton.OnCheckedChangeListener {

    private OnItemClickListener mOnItemClickListener;
    private int switchIsready;
    public View mMenuView;

    @SuppressLint("InflateParams")
    public TopicSettingPopupWindow(Context context, boolean hasFullScreen, boolean hasNightMode, OnItemClickListener listener) {
        super(context);
        mMenuView = View.inflate(context, R.layout.popup_topic_setting, null);
        // Fills the annotated fields from mMenuView. It must run before any of those fields are
        // used.
        ButterKnife.bind(this, mMenuView);
        mOnItemClickListener = listener;
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(null);
        mMenuView.setOnTouchListener(this);
        this.setClippingEnabled(true);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.switch_night_mode:
                SpUtil.saveBoolean(getContentView().getContext(), "isNightModeOpen", isChecked);
                mOnItemClickListener.onSwitchNightmode(isChecked);
                break;
            case R.id.switch_fullscreen:
                mOnItemClickListener.onSwitchFullscreen(isChecked);
                SpUtil.saveBoolean(getContentView().getContext(), "isFullScreenOpen", isChecked);
                dismiss();
                break;
        }
    }

    public interface OnItemClickListener {

        /**
         * 夜间模式开关
         */
        void onSwitchNightmode(boolean isNightMode);

        /**
         * 全屏开关
         */
        void onSwitchFullscreen(boolean isFullScreen);

        /**
         * 恢复默认的方法
         */
        void onRestart();

        /**
         * 意见反馈
         */
        void onFeedBack();

    }

    @OnClick()
    public void onClick(View v) {
        // Tapping a row flips its switch. Once show has attached the listener, that flip runs
        // onCheckedChanged.
        switch (v.getId()) {
            case R.id.ll_line2:
                mSwitchNightMode.setChecked(!mSwitchNightMode.isChecked());
                break;
            case R.id.ll_line3:
                mSwitchFullscreen.setChecked(!mSwitchFullscreen.isChecked());
                break;
            case R.id.tv_restart:
                // There is no break here, so restart falls through and also dismisses, just like
                // cancel.
                mOnItemClickListener.onRestart();
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.ll_line4:
                mOnItemClickListener.onFeedBack();
                dismiss();
                break;
        }
    }


    @BindView(R.id.ll_line1)
    public LinearLayout mLlLine1;
    @BindView(R.id.ll_line2)
    public LinearLayout mLlLine2;
    @BindView(R.id.ll_line3)
    public LinearLayout mLlLine3;
    @BindView(R.id.ll_line4)
    public LinearLayout mLlLine4;
    @BindView(R.id.rl_transparent)
    public RelativeLayout mRelativeLayout;
    @BindView(R.id.switch_fullscreen)
    public SwitchCompat mSwitchFullscreen;
    @BindView(R.id.switch_night_mode)
    public SwitchCompat mSwitchNightMode;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every touch is consumed. A release whose y is above the bottom of mRelativeLayout closes
        // the popup: with a bottom of 600, a release at 450 dismisses it and a release at 700
        // leaves it open.
        int height = mRelativeLayout.getBottom();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                dismiss();
            }
        }
        return true;
    }

    public void show(View anchor) {
        // show时用保存的数据更新switch的状态
        mSwitchNightMode.setChecked(SpUtil.getBoolean("isNightModeOpen", false));
        mSwitchFullscreen.setChecked(SpUtil.getBoolean("isFullScreenOpen", false));
        showAsDropDown(anchor);
        mSwitchFullscreen.setOnCheckedChangeListener(this);
        mSwitchNightMode.setOnCheckedChangeListener(this);
    }
}
