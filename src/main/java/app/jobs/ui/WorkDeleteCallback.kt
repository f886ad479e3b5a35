/*
 * Handles the server's answer to deleting one work-history entry. On success it shows a toast,
 * removes the chosen item from the shared list and refreshes seniorityRv. Otherwise it shows a
 * failure toast.
 */
package app.jobs.ui

import com.example.myapplication.bean.BaseResponse
import com.example.myapplication.utils.ToastUtil
import com.example.user.WorkerBasicInfoActivity
import kotlin.jvm.internal.Ref
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback

class WorkDeleteCallback(
    selectedItem: Ref.ObjectRef<CertificateItem>,
    list: ArrayList<CertificateItem>,
    activity: WorkerBasicInfoActivity
) : Callback<BaseResponse> {
    /**
     * This is a holder filled by the caller. Its element stays null when no list entry matched the
     * deleted id.
     */
    private var selectedItem: Ref.ObjectRef<CertificateItem>
    private var list: ArrayList<CertificateItem>
    private var activity: WorkerBasicInfoActivity

    init {
        this.selectedItem = selectedItem
        this.list = list
        this.activity = activity
    }

    override fun onFailure(call: Call<BaseResponse>?, e: Throwable?) {
        ToastUtil.show("删除失败  " + e?.message)
    }

    override fun onResponse(
        call: Call<BaseResponse>?,
        response: Response<BaseResponse>?
    ) {
        if (response != null && response.isSuccessful) {
            ToastUtil.show("删除成功!")
            // The success toast appears even when nothing is removed. The removal changes the list
            // instance that was passed in, which WorkHistoryListCallback also hands to
            // ResumeItemAdapter.
            if (selectedItem.element != null) {
                list.remove(selectedItem.element!!)
                activity.seniorityRv.adapter?.notifyDataSetChanged()
            }
        } else {
            ToastUtil.show("删除失败")
        }
    }
}
