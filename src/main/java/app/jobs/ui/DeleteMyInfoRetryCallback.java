/*
 * Callback for a delete call made from MyInfoActivity: a toast gives the outcome, and whenever the
 * server answers, loadData(refresh) reloads the data.
 */
package app.jobs.ui;

import com.example.myapplication.utils.ToastUtil;
import com.example.user.MyInfoActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DeleteMyInfoRetryCallback implements Callback<Object> {

    public DeleteMyInfoRetryCallback(MyInfoActivity myInfoActivity, boolean refresh) {
        this.activity = myInfoActivity;
        this.refresh = refresh;
    }

    public final MyInfoActivity activity;

    public final boolean refresh;

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        // A transport failure only shows the failure toast and does no reload, so the screen keeps
        // its old data.
        ToastUtil.show("删除失败");
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        // Non-2xx replies show the failure text yet still reload.
        ToastUtil.show(response.isSuccessful() ? "删除成功" : "删除失败");
        this.activity.loadData(this.refresh);
    }
}
