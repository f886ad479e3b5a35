/*
 * Runs the sign-up screen, which collects the user's profile, sends an SMS verification code and
 * submits the registration. Consent to the user agreement is saved in preferences and restored
 * when the screen starts. The phone watcher, the SMS callbacks and the countdown timer all enable
 * or disable the get-code button, and they coordinate through the isCounting flag so that only one
 * of them controls the button at a time. A confirmed registration stores the login token, opens
 * the main screen and closes this one.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity;
import com.example.myapplication.bean.RegisterRequest;
import com.example.myapplication.bean.SmsResponse;
import com.example.myapplication.bean.UserTokenBean;
import com.example.myapplication.utils.OtherUtils;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.SpUtil;
import com.example.myapplication.utils.Utils;
import com.example.myapplication.view.ITextView;

import com.blankj.utilcode.util.ActivityUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.tv_code)
    public ITextView tvGetCode;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.et_first_password)
    public EditText etFirstPassword;
    @BindView(R.id.et_second_password)
    public EditText etSecondPassword;
    @BindView(R.id.et_company)
    public EditText etCompany;
    @BindView(R.id.et_sex)
    public EditText etSex;
    @BindView(R.id.et_age)
    public EditText etAge;
    @BindView(R.id.tv_confirm)
    public ITextView tvConfirm;
    @BindView(R.id.iv_service)
    public ImageView ivService;
    @BindView(R.id.tv_service)
    public TextView tvService;
    @BindView(R.id.tv_privacy)
    public TextView tvPrivacy;

    /**
     * Consent flag, saved under "agreeProtocol" each time the radio icon is toggled; the get-code
     * branch checks it before requesting a code.
     */
    private boolean isAgree = false;
    /**
     * True from a successful SMS send until the timer finishes; while it is set, the phone watcher
     * never re-enables the get-code button.
     */
    private boolean isCounting = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops its ticks from updating the button after the screen is
        // destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void initView() {
        // The saved consent is read before the click listener is set, so it can be shown below by
        // simulating a tap.
        isAgree = SpUtil.getBoolean("agreeProtocol", false);
        setMidTitle("注册");

        ivService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the selected state, and the flag and icon follow it, so the flag
                // and the icon always agree.
                ivService.setSelected(!ivService.isSelected());
                if (ivService.isSelected()) {
                    isAgree = true;
                    ivService.setImageResource(R.mipmap.btn_radio_on_holo_light);

                } else {
                    isAgree = false;
                    ivService.setImageResource(R.mipmap.btn_radio_off_holo_light);
                }
                SpUtil.saveBoolean("agreeProtocol", isAgree);
            }
        });
        // The icon starts unselected, so one simulated tap turns it on, sets isAgree to true again
        // and writes the same value back to preferences.
        if (isAgree) {
            ivService.performClick();
        }
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The check runs on every edit: an invalid number greys out and disables the
                // button, even during a countdown.
                if (!RegexUtils.isMobileSimple(editable.toString())) {
                    tvGetCode.setEnabled(false);
                    tvGetCode.setBackgroundColor(getResources().getColor(R.color.borderLine));
                } else if (!isCounting) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setBackgroundColor(getResources().getColor(R.color.colorHotText));
                }
            }
        });
    }

    // 60-second countdown before the verification code can be requested again
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {

            if (isFinishing()) {
                return;
            }
            // The remaining milliseconds are cut down to whole seconds, so 45300 ms gives 45 and
            // the label shows 45 followed by the suffix from seconds_get_code.
            int time = (int) (l / 1000);
            String str = String.valueOf(time);
            tvGetCode.setText(new StringBuilder(str).append(getString(R.string.seconds_get_code)).toString());
        }

        @Override
        public void onFinish() {
            // The flag is cleared before the finishing check, so the flag is still reset when the
            // screen is closing.
            isCounting = false;
            if (isFinishing()) {
                return;
            }
            tvGetCode.setText("验证码");
            tvGetCode.setEnabled(true);
            tvGetCode.setBackgroundColor(getResources().getColor(R.color.colorHotText));
        }
    };

    /**
     * Tapping the radio icon matches no case in the switch below, so it falls through with no
     * action.
     */
    @OnClick({R.id.tv_code, R.id.tv_confirm, R.id.iv_service, R.id.tv_service, R.id.tv_privacy})
    public void onViewClicked(View view) {
        Utils.getMap();
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_code:
                // An empty phone field is rejected here; a non-empty but invalid number normally
                // cannot reach this point, because the watcher keeps the button disabled.
                if (TextUtils.isEmpty(etPhone.getText())) {
                    Toast.makeText(mContext, "请输入手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    if (isAgree) {
                        // The button is disabled before the request starts so that repeated taps
                        // cannot send several requests; each failure path below turns it back on.
                        tvGetCode.setEnabled(false);
                        tvGetCode.setBackgroundColor(getResources().getColor(R.color.borderLine));
                        RetrofitUtil.apiService().getSmsCode(etPhone.getText().toString())
                                .enqueue(new Callback<SmsResponse>() {

                                    @Override
                                    public void onResponse(Call<SmsResponse> apiCall, Response<SmsResponse> response) {
                                        // A missing body and any code other than 1 both count as
                                        // failure, and the user can try again straight away.
                                        if (response.body() == null || response.body().getCode() != 1) {
                                            Toast.makeText(mContext, getString(R.string.get_sms_error), Toast.LENGTH_SHORT).show();
                                            tvGetCode.setEnabled(true);
                                            tvGetCode.setBackgroundColor(getResources().getColor(R.color.colorHotText));
                                        } else {
                                            Toast.makeText(mContext, getString(R.string.code_send), Toast.LENGTH_SHORT).show();
                                            // isCounting is set before the timer starts, so the
                                            // phone watcher leaves the button alone for the next
                                            // 60 seconds.
                                            isCounting = true;
                                            countDownTimer.start();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<SmsResponse> apiCall, Throwable t) {
                                        Toast.makeText(mContext, getString(R.string.get_sms_error), Toast.LENGTH_SHORT).show();
                                        tvGetCode.setEnabled(true);
                                        tvGetCode.setBackgroundColor(getResources().getColor(R.color.colorHotText));
                                    }
                                });
                    } else {
                        Toast.makeText(mContext, "请阅读并同意用户协议和隐私条款", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case R.id.tv_confirm:
                confirmRegister();
                break;
            case R.id.tv_privacy:
                // Both agreement links open the same web view screen, which receives its page
                // title and URL as extras.
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "http://www.register-app.example/static/yinsi.html");
                startActivity(intent);
                break;
            case R.id.tv_service:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "http://www.register-app.example/static/yonghu.html");
                startActivity(intent);
                break;
        }
    }

    /**
     * Checks each field in form order and stops at the first problem with one toast, so the user
     * sees only one message at a time; only input that passes every check reaches the request
     * below.
     */
    private void confirmRegister() {
        if (TextUtils.isEmpty(etName.getText())) {
            Toast.makeText(mContext, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(etPhone.getText())) {
            Toast.makeText(mContext, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        } else if (!RegexUtils.isMobileSimple(etPhone.getText().toString())) {
            Toast.makeText(mContext, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(etCode.getText())) {
            Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(etFirstPassword.getText())) {
            Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(etSecondPassword.getText())) {
            Toast.makeText(mContext, "请再次输入密码", Toast.LENGTH_SHORT).show();
            return;
        } else if (!etFirstPassword.getText().toString().equals(etSecondPassword.getText().toString())) {
            Toast.makeText(mContext, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(etCompany.getText())) {
            Toast.makeText(mContext, "请输入院校/公司名称", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(etSex.getText())) {
            Toast.makeText(mContext, "请输入性别", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(etAge.getText())) {
            Toast.makeText(mContext, "请输入年龄", Toast.LENGTH_SHORT).show();
            return;
        } else if (!ivService.isSelected()) {
            Toast.makeText(mContext, "请同意用户协议及隐私条款", Toast.LENGTH_SHORT).show();
            return;
        }

        // The sex field is free text: the exact text "女" gives 2, and any other text gives 1.
        int sex = 1;
        if ("女".equals(etSex.getText().toString())) {
            sex = 2;
        }
        RegisterRequest request = new RegisterRequest();
        request.setPhone(etPhone.getText().toString());
        request.setPassword(etFirstPassword.getText().toString());
        // The empty check above has already failed for a blank age, so only the parse branch is
        // reached here.
        request.setAge(TextUtils.isEmpty(etAge.getText()) ? 0 : Integer.parseInt(etAge.getText().toString()));
        request.setSex(sex);
        request.setNickname(etName.getText().toString());
        request.setAuthCode(etCode.getText().toString());
        request.setCompany(etCompany.getText().toString());
        request.setDeviceId(OtherUtils.getDeviceId());

        // The request object is turned into a body by Utils.getRequestBody, and the reply is
        // expected to carry a token.
        RetrofitUtil.apiService().register(Utils.getRequestBody(request)).enqueue(new Callback<UserTokenBean>() {
            @Override
            public void onResponse(Call<UserTokenBean> apiCall, Response<UserTokenBean> response) {
                // A missing body gives the generic failure toast, because there is no server
                // message to show.
                if (response.body() == null) {
                    Toast.makeText(mContext, "注册失败", Toast.LENGTH_SHORT).show();
                } else if (response.body().getCode() == 1) {
                    Toast.makeText(mContext, "注册成功", Toast.LENGTH_SHORT).show();
                    // The login flag and the token go into the default preferences instance, not
                    // the SpUtil store that holds consent.
                    SPUtils.getInstance().put("isLogin", true);
                    SPUtils.getInstance().put("token", response.body().getData().getToken());
                    ActivityUtils.startActivity(MainActivity.class);
                    // Finishing removes the sign-up screen, so pressing back from the main screen
                    // does not return here.
                    finish();
                } else {
                    // For any non-success code, the server's own message is shown, and the form
                    // stays as it is so it can be sent again.
                    Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UserTokenBean> apiCall, Throwable t) {
                // Network or parsing failures show the same generic message as an empty body.
                Toast.makeText(mContext, "注册失败", Toast.LENGTH_SHORT).show();
            }
        });


    }
}
