/*
 * Retrofit callback for an auth request that stores the first returned auth entry in the
 * application-wide YKTApplication.selectedAuthItem and shows a toast when the request itself
 * fails. It does not navigate anywhere, and it does not report an empty list.
 */
package app.jobs.ui;

import com.example.YKTApplication;
import com.example.myapplication.bean.AuthBean;
import com.example.myapplication.utils.ToastUtil;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AuthCallback implements Callback<AuthBean> {


    public AuthCallback() {
    }



    @Override
    public void onResponse(Call<AuthBean> call, Response<AuthBean> response) {
        System.out.println(Intrinsics.stringPlus("lgj response :", response.body()));
        // Keep the first auth entry, if the response has one
        if (response.body() != null && response.body().getData() != null
                && response.body().getData().getList() != null && response.body().getData().getList().size()>0) {
            YKTApplication.selectedAuthItem = response.body().getData().getList().get(0);
        }
    }



    @Override
    public void onFailure(Call<AuthBean> call, Throwable t) {
        // Only failed requests reach this method. An HTTP error gives a null body and goes to
        // onResponse, which then leaves selectedAuthItem unchanged.
        ToastUtil.show("认证失败");
    }
}
