/*
 * Resets a forgotten password in two server steps: requesting an SMS code for the typed phone
 * number, then sending the phone, new password, code and device id to forgetPassword. The get-code
 * button is enabled only while the number passes RegexUtils.isMobileExact and no countdown is
 * running. A successful SMS request starts a 60-second CountDownTimer that shows the seconds left
 * on the button and re-enables it at the end. isCounting is shared by the timer, the text watcher
 * and the SMS callback, and a successful reset opens the login screen and finishes this one.
 */
package com.example.myapplication.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity;
import com.example.myapplication.bean.ForgetPasswordRequest;
import com.example.myapplication.bean.SmsResponse;
import com.example.myapplication.bean.UserTokenBean;
import com.example.myapplication.utils.OtherUtils;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.Utils;
import com.example.myapplication.view.ITextView;

import com.blankj.utilcode.util.ActivityUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.tv_get_code)
    public ITextView tvGetCode;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.et_first_password)
    public EditText etFirstPassword;
    @BindView(R.id.et_second_password)
    public EditText etSecondPassword;
    @BindView(R.id.tv_confirm)
    public ITextView tvConfirm;
    /**
     * True from a successful code request until the timer finishes; while it is true, edits to the
     * phone number cannot re-enable the code button.
     */
    private boolean isCounting = false;
    /**
     * Runs 60000 ms with a tick every 1000 ms. onTick truncates to whole seconds, so 42750 ms left
     * shows 42 followed by the R.string.second text.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Skips the view update once the activity is finishing, because the timer can still
            // fire then.
            if (isFinishing()) {
                return;
            }
            String str = String.valueOf(((int) (millisUntilFinished / 1000)));
            tvGetCode.setText(str + getString(R.string.second));
        }

        @Override
        public void onFinish() {
            // isCounting is reset before the finishing check, so the flag is correct even while
            // the screen is closing.
            isCounting = false;
            if (isFinishing()) {
                return;
            }
            tvGetCode.setText("验证码");
            tvGetCode.setEnabled(true);
            tvGetCode.setBackgroundColor(getResources().getColor(R.color.btn_validate));
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops further ticks from touching views after the activity is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void initView() {
        setMidTitle("忘记密码");
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit: a valid number with no countdown enables the button,
                // while a partial number or a running countdown disables it and greys it out.
                if (RegexUtils.isMobileExact(s.toString()) && !isCounting) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setBackgroundColor(getResources().getColor(R.color.btn_validate));
                } else {
                    tvGetCode.setEnabled(false);
                    tvGetCode.setBackgroundColor(getResources().getColor(R.color.btn_invalidate));
                }
            }
        });
    }

    @OnClick({R.id.tv_get_code, R.id.tv_confirm})
    public void onViewClicked(View view) {
        Map<String, String> map = Utils.getMap();
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Only emptiness is checked here; the number's format is enforced by the text
                // watcher, which enables this button only for a number passing isMobileExact.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtils.showShort("请输入手机号码");
                    return;
                }
                // The button is disabled before the request, so repeated taps cannot send several
                // code requests; each failure path below re-enables it.
                tvGetCode.setEnabled(false);
                tvGetCode.setBackgroundColor(getResources().getColor(R.color.btn_invalidate));
                map.put("mobile", etPhone.getText().toString());
                tvGetCode.setEnabled(false);
                RetrofitUtil.apiService().getSmsCode(etPhone.getText().toString()).enqueue(new Callback<SmsResponse>() {
                    @Override
                    public void onResponse(Call<SmsResponse> call, Response<SmsResponse> response) {
                        SmsResponse forgetCodeReponse = response.body();
                        // A null body or any code other than 1 counts as failure. Only code 1
                        // starts the countdown, which keeps the button disabled until onFinish.
                        if (forgetCodeReponse == null || forgetCodeReponse.getCode() != 1) {
                            ToastUtils.showShort(getString(R.string.send_sms_error));
                            tvGetCode.setEnabled(true);
                            tvGetCode.setBackgroundColor(getResources().getColor(R.color.btn_validate));
                        } else {
                            ToastUtils.showShort(getString(R.string.has_send_sms));
                            isCounting = true;
                            countDownTimer.start();
                        }
                    }

                    @Override
                    public void onFailure(Call<SmsResponse> call, Throwable t) {
                        ToastUtils.showShort(getString(R.string.send_sms_error));
                        tvGetCode.setEnabled(true);
                        tvGetCode.setBackgroundColor(getResources().getColor(R.color.btn_validate));
                    }
                });
                break;
            case R.id.tv_confirm:
                confirm();
                break;
        }
    }

    private void confirm() {
        // The checks run in order and stop at the first problem: empty phone, malformed phone,
        // empty code, empty first password, empty second password, then a mismatch. Only when all
        // of them pass is the request built.
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }

        if (!RegexUtils.isMobileExact(etPhone.getText().toString())) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }

        if (TextUtils.isEmpty(etCode.getText().toString())) {
            ToastUtils.showShort("请输入验证码");
            return;
        }


        if (TextUtils.isEmpty(etFirstPassword.getText().toString())) {
            ToastUtils.showShort("请输入密码");
            return;
        }

        if (TextUtils.isEmpty(etSecondPassword.getText().toString())) {
            ToastUtils.showShort("请再次输入密码");
            return;
        }

        if (!etFirstPassword.getText().toString().equals(etSecondPassword.getText().toString())) {
            ToastUtils.showShort("两次输入的密码不一致");
            return;
        }

        ForgetPasswordRequest forgetPasswordRequest = new ForgetPasswordRequest();
        forgetPasswordRequest.setPhone(etPhone.getText().toString());
        forgetPasswordRequest.setPassword(etFirstPassword.getText().toString());
        forgetPasswordRequest.setAuthCode(etCode.getText().toString());
        forgetPasswordRequest.setDeviceId(OtherUtils.getDeviceId());
        RetrofitUtil.apiService().forgetPassword(Utils.getRequestBody(forgetPasswordRequest)).enqueue(new Callback<UserTokenBean>() {
            @Override
            public void onResponse(Call<UserTokenBean> call, Response<UserTokenBean> response) {
                // A null body, which Retrofit also gives for a non-2xx response, is treated as a
                // failed reset.
                if (response.body() == null) {
                    ToastUtils.showShort("修改密码操作失败");
                    return;
                }
                // Code 1 means success: the login screen opens and this one finishes. Any other
                // code shows the server's message unchanged and leaves the form as it is.
                if (response.body().getCode() == 1) {
                    ToastUtils.showShort("修改成功");
                    ActivityUtils.startActivity(LoginActivity.class);
                    finish();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<UserTokenBean> call, Throwable t) {
                ToastUtils.showShort("修改密码操作失败");
            }

        });

    }


}
