/*
 * Shows a two-button dialog and passes the user's choice to an OnSubjectsDialogListener. One
 * button calls onBuyClassActivateClick; the other calls onCodeActivateClick with the tvStr and
 * subjectId given to the constructor. The caller builds the dialog, sets the listener, then calls
 * show; setOnModifyMacListener and show both return the instance so the calls can be chained.
 * useLiveCode sends an activation request and, on success, stores the returned subject id and code
 * name through f_2.b().
 */
package com.example.myapplication.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertController;

import com.example.myapplication.activity.UserServiceActivity;
import com.example.myapplication.bean.LiveCodeBean;
import com.example.myapplication.utils.OtherUtils;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.Utils;

import e.b.a.j_2;
import e.t.s;

import h.d.a.a.f_2;
import h.d.a.a.h_2;

import java.util.HashMap;

import q.a0;
import q.b_2;
import q.d_2;

/**
 * 激活码" and "购买激活
 */
public class ActivationSubjectsDialog implements View.OnClickListener {
    private final j_2 mDialog;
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
        View view = LayoutInflater.from(context).inflate(2131493107, null);
        view.findViewById(2131296410).setOnClickListener(this);
        view.findViewById(2131296419).setOnClickListener(this);
        j_2.a builder = new j_2.a(context);
        AlertController.b_2 p = builder.a;
        p.q = view;
        p.p = 0;
        p.v = false;
        mDialog = builder.a();
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    @Override
    public void onClick(View view) {

        // With no listener set, a click returns before dismiss, so the dialog stays open. Clicks
        // on unknown ids also leave it open. Only a click that reaches the listener closes the
        // dialog.
        switch (view.getId()) {
            case 2131296419://购买激活
                if (onModifyMacDialogListener == null) {
                    return;
                }
                onModifyMacDialogListener.onBuyClassActivateClick();
                break;
            case 2131296410://激活码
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

        b_2<LiveCodeBean> userInfoCall = RetrofitUtil.apiService().useActivationCode(Utils.getRequestBody(params));
        userInfoCall.n(new d_2<LiveCodeBean>() {
            @Override
            public void onResponse(b_2<LiveCodeBean> call, a0<LiveCodeBean> response) {
                // Counts as success only when response.b is non-null and getCode() returns 1. Any
                // other response is ignored, and nothing is stored.
                if (response.b != null && response.b.getCode()==1){
                    h.d.a.a.b_2.i("激活码----->" + response.b.getActivationCodeName());
                    h_2.b(s.l0(2131820649));
                    h_2.b("科目id--->"+response.b.getSubjectId()+response.b.getActivationCodeName());
                    f_2.b().b.edit().putInt("subjectId", response.b.getSubjectId()).apply();
                    f_2.b().e("activationCode",response.b.getActivationCodeName());

                }
            }
            @Override
            public void onFailure(b_2<LiveCodeBean> call, Throwable exception) {
                h_2.b(s.l0(2131820842));
                s.J0(UserServiceActivity.class);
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
