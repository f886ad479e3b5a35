/*
 * Logs a user in with a phone number and password, but only after they accept the user agreement.
 * The screen also links to registration, password reset and the two agreement pages. onCreate
 * binds views through ButterKnife, reloads the saved agreement flag and calls initView, which may
 * show the first-run protocol dialog and restores the checkbox. confirmLogin checks the input,
 * then posts the phone, password and device id. On a code-1 reply it stores the login flag, token
 * and user id before closing this screen.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.YKTApplication;
import com.example.myapplication.R;
import com.example.myapplication.bean.UserTokenBean;
import com.example.myapplication.dialog.ProtocolDialog;
import com.example.myapplication.utils.OtherUtils;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.SpUtil;
import com.example.myapplication.utils.Utils;

import androidx.appcompat.app.AppCompatActivity;
import com.blankj.utilcode.util.ActivityUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.listener.ExitAppAction;
import app.listener.FirstRunCompletedAction;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登录
 */

public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.etPhone)
    public EditText etPhone;
    @BindView(R.id.etPassword)
    public EditText etPassword;
    @BindView(R.id.tvConfirm)
    public TextView tvConfirm;
    @BindView(R.id.tv_register)
    public TextView tvRegister;
    @BindView(R.id.tv_forget_password)
    public TextView tvForgetPassword;
    @BindView(R.id.etWebsite)
    public EditText etWebsite;
    @BindView(R.id.ivService)
    public ImageView ivService;

    /**
     * Starts false and is replaced by the saved agreeProtocol value in onCreate; every toggle of
     * ivService updates both. confirmLogin sends nothing while it is false.
     */
    private boolean isAgree = false;
    public static final int requestCode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding has to come after setContentView so the annotated fields can find views in the
        // inflated layout.
        ButterKnife.bind(this, getWindow().getDecorView());
        isAgree = SpUtil.getBoolean("agreeProtocol", false);
        initView();
    }

    private void confirmLogin() {
        Utils.getMap();
        // Checks run in a fixed order and stop at the first failure with a toast: empty phone,
        // phone rejected by RegexUtils.isMobileExact, empty password, then agreement not accepted.
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!RegexUtils.isMobileExact(etPhone.getText().toString())) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(etPassword.getText().toString())) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isAgree) {
            Toast.makeText(this, "请阅读并同意用户协议和隐私条款", Toast.LENGTH_SHORT).show();
            return;
        }
        // The request body is built from exactly these three keys through Utils.getRequestBody.
        Map<String, String> map = new HashMap<>();
        map.put("phone", etPhone.getText().toString());
        map.put("password", etPassword.getText().toString());
        map.put("deviceId", OtherUtils.getDeviceId());
        // Only a RuntimeException raised while building or issuing the request is caught here; it
        // is printed and reported through ToastUtils.showShort.
        try {
            RetrofitUtil.apiService().login(Utils.getRequestBody(map)).enqueue(new Callback<UserTokenBean>() {
                @Override
                public void onResponse(Call<UserTokenBean> call, Response<UserTokenBean> response) {
                    // Success needs both a non-null response.body() and code 1. Any other reply, and
                    // any call to onFailure, shows the same failure toast.
                    if (response.body() != null && response.body().getCode() == 1) {
                        Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                        SPUtils.getInstance().put("isLogin", true);
                        SPUtils.getInstance().put("token", response.body().getData().getToken());
                        System.out.println("userid=" + response.body().getData().getUserId());
                        // The user id is written under the userId key twice, once through SpUtil
                        // and once through the SPUtils default store.
                        SpUtil.saveInt("userId", response.body().getData().getUserId());
                        SPUtils spUtils = SPUtils.getInstance();
                        int userId = response.body().getData().getUserId();
                        spUtils.put("userId", userId);
                        YKTApplication.cachedLoginInfo = null;   // the last user's login info is not this one's
                        ActivityUtils.startActivity(MainActivity.class);
                        com.blankj.utilcode.util.LogUtils.i(SPUtils.getInstance().getBoolean("isLogin"));
                        // Closing this screen after a successful login means Back does not return
                        // to the form.
                        finish();
                    } else {
                        Toast.makeText(LoginActivity.this, "登录失败:", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<UserTokenBean> call, Throwable t) {
                    Toast.makeText(LoginActivity.this, "登录失败:", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
            ToastUtils.showShort("登录失败");
        }

    }

    private void initView() {
        privacyProtocolDialog();
        ivService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivService.setSelected(!ivService.isSelected());
                if (ivService.isSelected()) {
                    isAgree = true;
                    ivService.setImageResource(R.mipmap.gouxuan_selected);
                    SpUtil.saveBoolean("agreeProtocol", true);
                } else {
                    isAgree = false;
                    ivService.setImageResource(R.mipmap.gouxuan_normal);
                    SpUtil.saveBoolean("agreeProtocol", false);
                }
            }
        });
        // The click handler flips the selection. When the saved flag is true and the image is
        // still unselected, this click selects it, shows the checked image and saves true again.
        if (isAgree) {
            ivService.performClick();
        }
    }

    // 隐私协议
    private void privacyProtocolDialog() {
        // The flag defaults to true, so the dialog appears on every launch until something stores
        // false under isFirst.
        boolean isFirst = SpUtil.getBoolean("isFirst", true);
        if (isFirst) {
            ProtocolDialog protocolDialog = new ProtocolDialog(ExitAppAction.INSTANCE, FirstRunCompletedAction.INSTANCE);
            protocolDialog.showNow(getSupportFragmentManager(), "tag");
            // With cancelable off, Back and outside touches do not dismiss the dialog; it closes
            // only through its own actions.
            protocolDialog.setCancelable(false);
        }
    }

    @OnClick({R.id.tvConfirm, R.id.tv_register, R.id.tv_forget_password, R.id.tv_user_agreement, R.id.tv_privacy_policy})
    public void onViewClicked(View view) {
        Intent intent;
        // Register and forgot-password pass their target class to s.J0. Both agreement links open
        // WebViewActivity with a title extra and a url extra.
        switch (view.getId()) {
            case R.id.tvConfirm:
                confirmLogin();
                break;
            case R.id.tv_register:
                ActivityUtils.startActivity(RegisterActivity.class);
                break;
            case R.id.tv_forget_password:
                ActivityUtils.startActivity(ForgetPasswordActivity.class);
                break;
            case R.id.tv_user_agreement:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "http://www.crew-portal.example/static/yonghu.html");
                startActivity(intent);
                break;
            case R.id.tv_privacy_policy:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "http://www.crew-portal.example/static/yinsi.html");
                startActivity(intent);
                break;
        }
    }
}
