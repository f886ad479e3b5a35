package app.jobs.ui

import com.example.myapplication.bean.BaseResponse
import com.example.myapplication.utils.ToastUtil
import com.example.user.WorkerBasicInfoActivity
import kotlin.jvm.internal.Ref
import q.a0
import q.b_2
import q.d_2

class WorkDeleteCallback(
    selectedItem: Ref.ObjectRef<CertificateItem>,
    list: ArrayList<CertificateItem>,
    activity: WorkerBasicInfoActivity
) : d_2<BaseResponse> {
    private var selectedItem: Ref.ObjectRef<CertificateItem>
    private var list: ArrayList<CertificateItem>
    private var activity: WorkerBasicInfoActivity

    init {
        this.selectedItem = selectedItem
        this.list = list
        this.activity = activity
    }

    override fun onFailure(call: b_2<BaseResponse>?, e: Throwable?) {
        ToastUtil.show("删除失败  " + e?.message)
    }

    override fun onResponse(
        call: b_2<BaseResponse>?,
        response: a0<BaseResponse>?
    ) {
        if (response != null && response.a()) {
            ToastUtil.show("删除成功!")
            if (selectedItem.element != null) {
                list.remove(selectedItem.element!!)
                activity.shirenRv.adapter?.notifyDataSetChanged()
            }
        } else {
            ToastUtil.show("删除失败")
        }
    }
}
