/*
 * Handles the reply to deleting a small certificate. On a success status it shows a toast, removes
 * the held item from the list shared with the adapter, and refreshes the activity's getOtherRv
 * adapter. Otherwise it only shows a toast.
 */
package app.jobs.ui

import com.example.myapplication.bean.BaseResponse
import com.example.myapplication.utils.ToastUtil
import com.example.user.WorkerBasicInfoActivity
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteSmallCertificateCallback(val selectedItem:Ref.ObjectRef<CertificateItem>,val certificates:ArrayList<CertificateItem>,val activity:WorkerBasicInfoActivity):Callback<BaseResponse> {
    override fun onFailure(call: Call<BaseResponse>, e: Throwable?) {
        ToastUtil.show("删除失败  ${e?.message}")
    }

    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>?) {
        if (response?.isSuccessful == true) {
            ToastUtil.show("删除成功!")
            selectedItem.element?.run {
                // The adapter reads this same list, so notifyDataSetChanged must follow the
                // removal for the deleted row to disappear.
                certificates.remove(this)
                activity.getOtherRv().adapter?.notifyDataSetChanged()
            }
        } else {
            ToastUtil.show("删除失败")
        }
    }
}
