package app.jobs.ui;

import com.example.myapplication.bean.BaseResponse;
import com.example.myapplication.utils.ToastUtil;

public final class AddResumeItemCallback implements q.d_2<BaseResponse> {

    @Override
    public void onFailure(q.b_2<BaseResponse> call, Throwable t) {
        ToastUtil.show("添加失败  " + (t == null ? null : t.getMessage()));
    }

    @Override
    public void onResponse(q.b_2<BaseResponse> call, q.a0<BaseResponse> response) {
        boolean diff = response != null && response.a();
        String msg = diff ? "添加成功!" : "添加失败";
        ToastUtil.show(msg);
    }
}
