/*
 * Sets a new password. The confirm click checks that the first field is non-empty and that both
 * fields match exactly. It then adds the password to the map from Utils.getMap and posts it
 * through updatePassword. A reply with code 1 closes the screen. Otherwise a toast shows the
 * server's message or a generic failure text, and the user stays on the form.
 */
package com.example.myapplication.activity;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity;
import com.example.myapplication.bean.BaseResponse;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.Utils;
import com.example.myapplication.view.ITextView;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改密码: the new password typed twice, sent to user/updatePassword.
 */
public class UpdatePasswordActivity extends BaseActivity {
    @BindView(R.id.et_first_password)
    public EditText etFirstPassword;
    @BindView(R.id.et_second_password)
    public EditText etSecondPassword;
    @BindView(R.id.tv_confirm)
    public ITextView tvConfirm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    public void initView() {
        setMidTitle("修改密码");
    }

    /**
     * No trimming: "abc" and "abc " count as different and show the mismatch toast; an empty first
     * field stops before the comparison.
     */
    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        String password = etFirstPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入新密码");
            return;
        }
        if (!password.equals(etSecondPassword.getText().toString())) {
            ToastUtils.showShort("两次输入的密码不一致");
            return;
        }
        // The password is put into the map returned by Utils.getMap, which is then turned into the
        // JSON request body.
        Map<String, String> map = Utils.getMap();
        map.put("password", password);
        RetrofitUtil.apiService().updatePassword(Utils.getRequestBody(map)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null && response.body().getCode() == 1) {
                    ToastUtils.showShort("修改成功");
                    finish();
                } else {
                    // A null body shows the generic text; otherwise the server's own message is
                    // shown.
                    ToastUtils.showShort(response.body() == null ? "修改失败" : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ToastUtils.showShort("修改失败");
            }
        });
    }
}
