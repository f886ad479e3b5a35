/*
 * Loads a user's work history into the activity's seniorityRv and wires the delete path. The
 * response entries become CertificateItem rows shown through ResumeItemAdapter. The nested action
 * receives an id from the adapter and finds the matching row in the same list. It then sends a
 * delete request, and WorkDeleteCallback removes the row on success. The list object is therefore
 * shared by the adapter, the action and the delete callback.
 */
package app.jobs.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.example.myapplication.bean.OtherResponse
import com.example.myapplication.utils.RetrofitUtil
import com.example.myapplication.utils.ToastUtil
import com.example.myapplication.utils.Utils
import com.example.user.WorkerBasicInfoActivity
import com.google.gson.internal.LinkedTreeMap
import kotlin.jvm.internal.Ref
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback

class WorkHistoryListCallback : Callback<OtherResponse> {
    private var activity: WorkerBasicInfoActivity

    constructor(activity: WorkerBasicInfoActivity) {
        this.activity = activity
    }

    override fun onFailure(call: Call<OtherResponse>?, e: Throwable?) {
        ToastUtil.show("添加失败  " + e?.message)
    }

    override fun onResponse(
        call: Call<OtherResponse>?,
        response: Response<OtherResponse>?
    ) {
        // The rows start empty, so a null response or a parse error still yields an adapter, with
        // zero or only partly filled rows.
        val list = ArrayList<CertificateItem>()

        if (response != null) {
            if (response.isSuccessful) {
                try {
                    val body = response.body()!!
                    val dataList: ArrayList<LinkedTreeMap<String, Any>> =
                        body.data as ArrayList<LinkedTreeMap<String, Any>>

                    for (item in dataList) {
                        // Gson reads JSON numbers as Double, so, for example, 12.0 becomes 12. A
                        // missing id throws and ends the loop.
                        val id= (item["id"] as Double).toInt()
                        // The as cast binds tighter than +, so the label is prepended to the
                        // value. A null value produces the label followed by the text null.
                        val type= "工作：" + item["jobName"] as String?
                        val organizationName= "公司名称：" + item["companyName"] as String?
                        val startDate= "开始时间：" + item["startDate"] as String?
                        val endDate= "截至时间：" + item["endDate"] as String?
                        val certificateItem =
                            CertificateItem(
                                id,
                                type,
                                organizationName,
                                startDate,
                                endDate
                            )
                        list.add(certificateItem)
                    }
                } catch (e:Exception) {

                }
            } else {
                // On a non-success status the method returns early, and the previous adapter and
                // rows remain on screen.
                ToastUtil.show("添加失败  " + response.code())
                return
            }
        }

        // A new adapter replaces the old one on every load. The delete action receives this same
        // list so that later removals apply to it.
        activity.seniorityRv.adapter = ResumeItemAdapter(
            list,
            activity,
            WorkHistoryDeleteAction(list, activity))

        // The rows are laid out vertically, top to bottom, without reversing.
        activity.seniorityRv.layoutManager =
            LinearLayoutManager(activity,
            LinearLayoutManager.VERTICAL, false)
    }


    /**
     * Adapter-triggered deletion. It maps a row id to its item and sends the server delete.
     */
    class WorkHistoryDeleteAction : (Any) -> Unit {
        private var list: ArrayList<CertificateItem>
        private var activity: WorkerBasicInfoActivity

        constructor(list: ArrayList<CertificateItem>, activity: WorkerBasicInfoActivity) {
            this.list = list
            this.activity = activity
        }

        override fun invoke(id: Any) {
            // The id arrives untyped and must be numeric, otherwise the cast throws.
            var intId = (id as Number).toInt()
            var selectedItem = Ref.ObjectRef<CertificateItem>()

            // The scan does not stop at the first match, so the last item with that id is chosen.
            // If none matches, the element stays null, the request is still sent, and nothing is
            // removed afterwards.
            for (item in list) {
                if (item.id == intId) {
                    selectedItem.element = item
                }
            }

            val param: MutableMap<String, String> = HashMap()
            // The server expects the id as a string under the key workHistoryId.
            param["workHistoryId"] = intId.toString()
            Utils.getRequestBody(param)
            RetrofitUtil.apiService()
                .deleteWorkHistory(Utils.getRequestBody(param))
                .enqueue(
                    WorkDeleteCallback(selectedItem, list, activity)
        )
        }

    }
}
