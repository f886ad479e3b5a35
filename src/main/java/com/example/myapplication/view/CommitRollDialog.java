/*
 * Shows a two-button confirmation dialog from the dialog_commit_roll layout and hands the confirm
 * action back to the SignListener passed to the constructor. Tapping either button closes the
 * dialog, and only the confirm button then calls sign(), so the caller decides what confirming
 * does. A separate private routine posts an activation request through the Retrofit service and
 * reports the outcome with toasts. When that request fails at the transport level, it opens the
 * user-service screen. The buttons are wired in onCreate, so they respond only once the dialog has
 * been shown.
 */
package com.example.myapplication.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.example.ASHApplication.R;
import com.example.myapplication.activity.UserServiceActivity;
import com.example.myapplication.bean.LiveCodeBean;
import com.example.myapplication.utils.OtherUtils;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.Utils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommitRollDialog extends Dialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Receives the confirm action and is called without a null check, so it must be non-null by
     * the time the confirm button is tapped.
     */
    private SignListener signListener;
    private String beizhu, banben;
    public RadioGroup radioGroup1, radioGroup2, radioGroup3;
    private Context context;

    public CommitRollDialog(Context context, String banben, String beizhu, SignListener signListener) {
        super(context, R.style.CommitRollDialogStyle);
        this.signListener = signListener;
        this.context = context;
        this.banben = banben;
        this.beizhu = beizhu;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain both button ids used below, or findViewById returns null and
        // setting the listener throws.
        setContentView(R.layout.dialog_commit_roll);
        findViewById(R.id.cancle_pay_btn).setOnClickListener(this);
        findViewById(R.id.sure_pay_btn).setOnClickListener(this);
    }

    private void offResume() {
        // The request body sends the fixed activation code together with this device's id,
        // serialized by Utils.getRequestBody.
        HashMap<String, Object> map = new HashMap<>();
        map.put("activationCodeName", "u5rnt47npf6d");//激活码
        map.put("deviceId", OtherUtils.getDeviceId());//设备码
        RetrofitUtil.apiService().useActivationCode(Utils.getRequestBody(map))
                .enqueue(new Callback<LiveCodeBean>() {
                    @Override
                    public void onResponse(Call<LiveCodeBean> apiCall, Response<LiveCodeBean> apiResponse) {
                        // Success needs both a parsed body and code 1; a null body (for example
                        // from an HTTP error) or any other code ends silently with no toast.
                        if (apiResponse.body() != null && apiResponse.body().getCode() == 1) {
                            ToastUtils.showShort(StringUtils.getString(R.string.has_send_sms));
                            ToastUtils.showShort("科目id---->" + apiResponse.body().getSubjectId() + "激活码-->" + apiResponse.body().getActivationCodeName());
                        }
                    }

                    @Override
                    public void onFailure(Call<LiveCodeBean> apiCall, Throwable throwable) {
                        // onFailure covers only transport problems such as no connection, a
                        // timeout or an unparseable response; server-side rejections arrive in
                        // onResponse instead.
                        ToastUtils.showShort(StringUtils.getString(R.string.send_sms_error));
                        ActivityUtils.startActivity(UserServiceActivity.class);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        dismiss();
        switch (v.getId()) {
            case R.id.cancle_pay_btn:
                dismiss();
                break;
            case R.id.sure_pay_btn:
                dismiss();
                // The dialog is already dismissed when sign runs, so the listener can open another
                // dialog or screen without this one on top.
                signListener.sign();
                break;
        }
    }

    /**
     * 签名
     */
    public interface SignListener {
        /**
         * Invoked once per tap on the confirm button, on the UI thread.
         */
        void sign();
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        buttonView.getId();
    }

}
