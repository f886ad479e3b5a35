/*
 * Click handler that gathers the certificate form and posts it to one of two endpoints. The expiry
 * time is read from timeHolder at click time, not at construction, so a date stored there after
 * the listener was built is still sent. Each branch builds its own parameter map and turns it into
 * a request body, and AddCertificateCallback receives the reply together with the activity.
 */
package app.jobs.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.example.YKTApplication;
import com.example.myapplication.bean.BaseResponse;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.Utils;
import com.example.user.AddCertificateActivity;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Ref;
import retrofit2.Call;

public final class AddCertificateSubmitListener implements View.OnClickListener {

    public final AddCertificateActivity activity;
    public final RadioGroup typeGroup;
    public final EditText numberInput;
    public final Ref.ObjectRef<String> timeHolder;
    public final EditText nameInput;

    public AddCertificateSubmitListener(AddCertificateActivity activity, RadioGroup typeGroup, EditText numberInput, Ref.ObjectRef<String> timeHolder, EditText nameInput) {
        this.activity = activity;
        this.typeGroup = typeGroup;
        this.numberInput = numberInput;
        this.timeHolder = timeHolder;
        this.nameInput = nameInput;
    }

    @Override
    public final void onClick(View v) {
        AddCertificateActivity activity = this.activity;
        RadioGroup typeGroup = this.typeGroup;
        EditText numberInput = this.numberInput;
        Ref.ObjectRef<String> timeHolder = this.timeHolder;
        EditText nameInput = this.nameInput;
        int code = AddCertificateActivity.DEFAULT_VALUE;
        Call<BaseResponse> result;
        // certType 0 submits a full certificate, anything else a small one
        if (activity.certType == 0) {
            int value = 1;
            // A radio button in typeGroup has to be checked, because its text is read without a
            // null check. The fixed label maps to type 0 and any other label maps to 1.
            Button radioButton = activity.findViewById(typeGroup.getCheckedRadioButtonId());
            if (TextUtils.equals(radioButton.getText().toString(), "甲类")) {
                value = 0;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("certiNumber", numberInput.getText().toString());
            params.put("certificateExtime", timeHolder.element);
            params.put("certificateName", nameInput.getText().toString());
            params.put("certificateType", String.valueOf(value));
            params.put("createTime", "2022-01-19 24:00:00");
            // In this branch id, isHave and userId go in as numbers. The branch below sends the
            // same keys as strings, and it adds certificateStutas in place of certificateType.
            params.put("id", 0);
            params.put("isHave", 0);
            params.put("userId", YKTApplication.getLoginInfo().getId());
            Utils.getRequestBody(params);
            result = RetrofitUtil.apiService().addCertificate(Utils.getRequestBody(params));
        } else {
            String certificateStutas = "0";
            String isHave = "0";
            Map<String, Object> params = new HashMap<>();
            params.put("certiNumber", numberInput.getText().toString());
            params.put("certificateExtime", timeHolder.element);
            params.put("certificateName", nameInput.getText().toString());
            params.put("certificateStutas", certificateStutas);
            params.put("createTime", "2022-01-19 24:00:00");
            params.put("id", "0");
            params.put("isHave", isHave);
            params.put("userId", "" + YKTApplication.getLoginInfo().getId());
            Utils.getRequestBody(params);
            result = RetrofitUtil.apiService().addSmallCertificate(Utils.getRequestBody(params));
        }
        // Both branches leave a pending call in result, so this one enqueue covers either
        // endpoint.
        result.enqueue(new AddCertificateCallback(activity));
    }
}
