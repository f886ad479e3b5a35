/*
 * Toasts whether an add-worker request succeeded, using only the transport outcome and the HTTP
 * status of the response, without closing any screen.
 */
package app.jobs.ui;

import com.example.myapplication.bean.BaseResponse;
import com.example.myapplication.utils.ToastUtil;

public final class AddWorkerCallback implements retrofit2.Callback<BaseResponse> {

    @Override
    public void onFailure(retrofit2.Call<BaseResponse> call, Throwable t) {
        ToastUtil.show("添加失败  " + (t == null ? null : t.getMessage()));
    }

    @Override
    public void onResponse(retrofit2.Call<BaseResponse> call, retrofit2.Response<BaseResponse> response) {
        // A null response counts as failure.
        boolean diff = response != null && response.isSuccessful();
        String msg = diff ? "添加成功!" : "添加失败";
        ToastUtil.show(msg);
    }
}
