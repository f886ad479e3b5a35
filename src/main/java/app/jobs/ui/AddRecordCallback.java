/*
 * Retrofit callback that only reports the outcome as a toast. A non-null successful response shows
 * success; anything else shows failure, with the throwable's message appended for transport
 * failures.
 */
package app.jobs.ui;

import com.example.myapplication.bean.BaseResponse;
import com.example.myapplication.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AddRecordCallback implements Callback<BaseResponse> {
    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        ToastUtil.show("添加失败  " + (t == null ? null : t.getMessage()));
    }

    @Override
    public void onResponse(
        Call<BaseResponse> call,
        Response<BaseResponse> response
    ) {
        // The null check runs first; isSuccessful is true only for HTTP status codes 200 to 299.
        boolean success = response != null && response.isSuccessful();
        ToastUtil.show(success ? "添加成功!" : "添加失败");
    }
}
