/*
 * Shows a two-button dialog and passes the user's choice to an OnSubjectsDialogListener. One
 * button calls onBuyClassActivateClick; the other calls onCodeActivateClick with the tvStr and
 * subjectId given to the constructor. The caller builds the dialog, sets the listener, then calls
 * show; setOnModifyMacListener and show both return the instance so the calls can be chained.
 * useLiveCode sends an activation request and, on success, stores the returned subject id and code
 * name through SPUtils.getInstance().
 */
package com.example.myapplication.dialog;

import com.example.myapplication.R;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.myapplication.activity.UserServiceActivity;
import com.example.myapplication.bean.LiveCodeBean;
import com.example.myapplication.utils.OtherUtils;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.Utils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 激活码" and "购买激活
 */
public class ActivationSubjectsDialog implements View.OnClickListener {
    private final AlertDialog mDialog;
    private Context context;
    private OnSubjectsDialogListener onModifyMacDialogListener;
    /**
     * Passed back unchanged as the subjectName argument of onCodeActivateClick.
     */
    private String tvStr;
    private int subjectId;

    public ActivationSubjectsDialog(Context context, String tvStr, int subjectId) {
        this.context = context;
        this.tvStr = tvStr;
        this.subjectId = subjectId;
        // Both buttons go to onClick. The dialog wraps the inflated view, and its window
        // background is made transparent so only the layout's own drawing shows.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_activation_subjects, null);
        view.findViewById(R.id.btnDetermine).setOnClickListener(this);
        view.findViewById(R.id.btn_buy_class).setOnClickListener(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        mDialog = builder.create();
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    @Override
    public void onClick(View view) {

        // With no listener set, a click returns before dismiss, so the dialog stays open. Clicks
        // on unknown ids also leave it open. Only a click that reaches the listener closes the
        // dialog.
        switch (view.getId()) {
            case R.id.btn_buy_class://购买激活
                if (onModifyMacDialogListener == null) {
                    return;
                }
                onModifyMacDialogListener.onBuyClassActivateClick();
                break;
            case R.id.btnDetermine://激活码
                if (onModifyMacDialogListener == null) {
                    return;
                }
                onModifyMacDialogListener.onCodeActivateClick(tvStr, subjectId);
                break;
            default:
                return;
        }
        mDialog.dismiss();
    }

    private void useLiveCode(final String subjectName, int subjectId) {
        // Sends subjectId, a fixed activation code name and the device id as the request body. The
        // call runs asynchronously, and its result arrives in the callback below.
        HashMap<String, Object> params = new HashMap<>();
        params.put("subjectId", subjectId);
        params.put("activationCodeName", "x7zzprujtmyf");
        params.put("deviceId", OtherUtils.getDeviceId());

        Call<LiveCodeBean> userInfoCall = RetrofitUtil.apiService().useActivationCode(Utils.getRequestBody(params));
        userInfoCall.enqueue(new Callback<LiveCodeBean>() {
            @Override
            public void onResponse(Call<LiveCodeBean> call, Response<LiveCodeBean> response) {
                // Counts as success only when response.body() is non-null and getCode() returns 1. Any
                // other response is ignored, and nothing is stored.
                if (response.body() != null && response.body().getCode()==1){
                    LogUtils.i("激活码----->" + response.body().getActivationCodeName());
                    ToastUtils.showShort(StringUtils.getString(R.string.has_send_sus));
                    ToastUtils.showShort("科目id--->"+response.body().getSubjectId()+response.body().getActivationCodeName());
                    SPUtils.getInstance().put("subjectId", response.body().getSubjectId());
                    SPUtils.getInstance().put("activationCode",response.body().getActivationCodeName());

                }
            }
            @Override
            public void onFailure(Call<LiveCodeBean> call, Throwable exception) {
                ToastUtils.showShort(StringUtils.getString(R.string.send_sms_error));
                ActivityUtils.startActivity(UserServiceActivity.class);
            }
        });

    }

    public ActivationSubjectsDialog show() {
        mDialog.show();
        return this;
    }

    /**
     * Must be called before the user taps a button; otherwise taps leave the dialog open and do
     * nothing.
     */
    public ActivationSubjectsDialog setOnModifyMacListener(OnSubjectsDialogListener onModifyMacDialogListener) {
        this.onModifyMacDialogListener = onModifyMacDialogListener;
        return this;
    }

    public interface OnSubjectsDialogListener {
        /**
         * 购买激活
         */
        void onBuyClassActivateClick();

        /**
         * 激活码激活
         */
        void onCodeActivateClick(String subjectName, int subjectId);
    }

}
