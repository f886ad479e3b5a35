/*
 * Activation screen for one subject. It shows the course text passed as "TVSTR" and sends the
 * typed code, the "subjectId" extra and the device id to useActivationCode. On success the code is
 * stored under a subject-specific key and BankPracticeActivity opens for that subject. Otherwise a
 * toast shows the server message or a generic failure. It extends plain Activity and binds its own
 * views in onCreate.
 */
package com.example.myapplication.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.myapplication.R;

import com.blankj.utilcode.util.ToastUtils;
import com.example.myapplication.bean.LiveCodeBean;
import com.example.myapplication.utils.OtherUtils;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.SpUtil;
import com.example.myapplication.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @ Description: 账号激活页面
 */

public class ActivationActivity extends Activity {


    @BindView(R.id.tvCourse) public TextView tvCourse;
    @BindView(R.id.etCode) public EditText etCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation);
        // Must follow setContentView, because binding looks up tvCourse and etCode in the inflated
        // layout. initView comes after it because it uses tvCourse.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        initView();
    }

    public void initView() {
        String course = getIntent().getStringExtra("TVSTR");
        tvCourse.setText(course);

    }


    @OnClick({R.id.btnSubmit, R.id.btnFuture})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // Only an empty string is rejected; a whitespace-only code is sent as typed.
                if (etCode.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入激活码");
                    return;
                }
                // the code is checked by the server's activation service before the subject opens
                Map<String, Object> map = new HashMap<>();
                // A missing extra yields -1, which is still sent and used in the saved key.
                int subjectId = getIntent().getIntExtra("subjectId", -1);
                String code = etCode.getText().toString();
                map.put("subjectId", subjectId);
                map.put("activationCodeName", code);
                map.put("deviceId", OtherUtils.getDeviceId());
                // enqueue runs the call asynchronously, and Retrofit on Android delivers both
                // callbacks on the main thread, so toasts and startActivity work there.
                RetrofitUtil.apiService().useActivationCode(Utils.getRequestBody(map)).enqueue(new Callback<LiveCodeBean>() {
                    @Override
                    public void onResponse(Call<LiveCodeBean> call, Response<LiveCodeBean> response) {
                        // Success needs a parsed body with code 1. An HTTP error leaves the body
                        // null and falls through to the generic failure toast.
                        if (response.body() != null && response.body().getCode() == 1) {
                            SpUtil.saveString(subjectId + "activate_code", code);   // SelectDialog lists activated subjects by it
                            Intent intent = new Intent(ActivationActivity.this, BankPracticeActivity.class).putExtra("subjectId", subjectId);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(response.body() == null ? "激活失败" : response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<LiveCodeBean> call, Throwable t) {
                        ToastUtils.showShort("激活失败");
                    }
                });

                break;
            case R.id.btnFuture:
                //点击待定
                ToastUtils.showShort("敬请期待");
                break;
        }
    }
}
