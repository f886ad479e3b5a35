/*
 * Handles the reply to a certificate delete request. A successful HTTP response shows a success
 * toast, removes the certificate held in the shared reference from the list and redraws the
 * activity's list. Any other outcome shows a failure toast.
 */
package app.jobs.ui

import com.example.myapplication.bean.BaseResponse
import com.example.myapplication.utils.ToastUtil
import com.example.user.WorkerBasicInfoActivity
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteResponseCallback(
    private val item: Ref.ObjectRef<CertificateItem?>,
    private val items: ArrayList<CertificateItem>,
    private val activity: WorkerBasicInfoActivity
) : Callback<BaseResponse> {
    override fun onFailure(call: Call<BaseResponse>?, e: Throwable?) {
        ToastUtil.show("删除失败  " + e?.message)
    }

    override fun onResponse(call: Call<BaseResponse>?, response: Response<BaseResponse>?) {
        if (response != null && response.isSuccessful) {
            ToastUtil.show("删除成功!")

            // 从列表中移除该证书项，并通知 RecyclerView 进行更新
            item.element?.let {
                // The reference is read when the reply arrives. remove drops the first equal item,
                // and nothing changes if the item is absent.
                items.remove(it)
                activity.shirenRv.adapter?.notifyDataSetChanged()
            }
        } else {
            ToastUtil.show("删除失败")
        }
    }
}
