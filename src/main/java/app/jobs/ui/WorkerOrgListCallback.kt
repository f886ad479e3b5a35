/*
 * Loads a user's organization list into the activity's education RecyclerView and wires its delete
 * path. Each entry becomes a CertificateItem holding only its id and organization name. The rows
 * are shown through ResumeItemAdapter, whose delete action looks up the row by id in the same
 * list. The action then posts a delete request handled by DeleteLicenseCallback.
 */
package app.jobs.ui

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.YKTApplication
import com.example.myapplication.bean.OtherResponse
import com.example.myapplication.utils.RetrofitUtil
import com.example.myapplication.utils.Utils
import com.example.user.WorkerBasicInfoActivity
import com.google.gson.internal.LinkedTreeMap
import kotlin.jvm.internal.Ref
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback

class WorkerOrgListCallback : Callback<OtherResponse> {
    private var activity: WorkerBasicInfoActivity

    constructor(activity: WorkerBasicInfoActivity) {
        this.activity = activity
    }

    override fun onFailure(call: Call<OtherResponse>?, e: Throwable?) {}

    override fun onResponse(
        call: Call<OtherResponse>?,
        response: Response<OtherResponse>?
    ) {
        val list = ArrayList<CertificateItem>()
        // One try covers the null check, the status check, the body unwrap and the parsing. Any
        // error is logged, and the rows built so far are still shown.
        try {
            if (response != null) {
                if (response.isSuccessful) {
                    val body = response.body()!!
                    val dataList: ArrayList<LinkedTreeMap<String, Any>> =
                        body.data as ArrayList<LinkedTreeMap<String, Any>>

                    for (item in dataList) {
                        // Gson delivers numbers as Double, so, for example, 7.0 becomes id 7. A
                        // missing id throws into the catch.
                        val id= (item["id"] as Double).toInt()
                        // Only the organization name is shown. The three remaining CertificateItem
                        // fields are left null.
                        val type: String?= item["organizationName"] as String?
                        val certificateItem =
                            CertificateItem(
                                id,
                                type,
                                null,
                                null,
                                null
                            )
                        list.add(certificateItem)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("WorkerOrgListCallback", "Failed to parse organization list", e)
        }

        // The adapter is replaced even after a null or failed response, so the list then appears
        // empty.
        activity.getEducationRv().adapter = ResumeItemAdapter(
            list,
            activity,
            OrgDeleteAction(
                list,
                activity
            )
        )

        // The single-argument constructor gives a vertical, non-reversed layout.
        activity.getEducationRv().layoutManager = LinearLayoutManager(
            activity
        )
    }


    /**
     * Deletes one organization row by id through the stuDelete endpoint.
     */
    class OrgDeleteAction : (Any) -> Unit {
        private var list: ArrayList<CertificateItem>
        private var activity: WorkerBasicInfoActivity

        constructor(list: ArrayList<CertificateItem>, activity: WorkerBasicInfoActivity) {
            this.list = list
            this.activity = activity
        }

        override fun invoke(id: Any) {
            var intId = (id as Number).toInt()
            var selectedItem = Ref.ObjectRef<CertificateItem>()

            // The whole list is scanned, so the last item with a matching id wins. When none
            // matches, the holder's element stays null while the request is still sent.
            for (item in list) {
                if (item.id == intId) {
                    selectedItem.element = item
                }
            }

            val param: MutableMap<String, String> = HashMap()
            // The row id and the logged-in user's id are both sent as strings.
            param["id"] = intId.toString()
            param["userId"] = "" + YKTApplication.getLoginInfo().id
            Utils.getRequestBody(param)
            RetrofitUtil.apiService()
                .stuDelete(Utils.getRequestBody(param))
                .enqueue(
                    DeleteLicenseCallback(selectedItem, list, activity)
        )
        }

    }
}
