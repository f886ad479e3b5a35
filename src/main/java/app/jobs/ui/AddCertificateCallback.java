/*
 * Retrofit callback for the certificate-add request. A successful HTTP response shows a success
 * toast and finishes the AddCertificateActivity it was built with. A null or unsuccessful
 * response, or a transport failure, only shows a failure toast and leaves the activity open.
 */
package app.jobs.ui;

import com.example.myapplication.bean.BaseResponse;
import com.example.myapplication.utils.ToastUtil;
import com.example.user.AddCertificateActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AddCertificateCallback implements Callback<BaseResponse> {
    public final AddCertificateActivity activity;

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        // Appends the throwable's message; a null throwable makes the concatenation produce the
        // text "null".
        ToastUtil.show("添加失败  " + (t == null ? null : t.getMessage()));
    }

    @Override
    public void onResponse(
        Call<BaseResponse> call,
        Response<BaseResponse> response
    ) {
        if (response != null) {
            if (response.isSuccessful()) {
                ToastUtil.show("添加成功!");
                // Finishing only on this path keeps the activity open after each failure, so its
                // input is still there.
                activity.finish();
                return;
            }
        }

        ToastUtil.show("添加失败");
    }

    public AddCertificateCallback(AddCertificateActivity activity) {
        this.activity = activity;
    }
}
