package app.jobs.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.example.YKTApplication
import com.example.myapplication.bean.OtherResponse
import com.example.myapplication.utils.RetrofitUtil
import com.example.myapplication.utils.Utils
import com.example.user.WorkerBasicInfoActivity
import h.i.b.e0.s
import kotlin.jvm.internal.Ref
import q.a0
import q.b_2
import q.d_2

class WorkerOrgListCallback : d_2<OtherResponse> {
    private var activity: WorkerBasicInfoActivity

    constructor(activity: WorkerBasicInfoActivity) {
        this.activity = activity
    }

    override fun onFailure(call: b_2<OtherResponse>?, e: Throwable?) {}

    override fun onResponse(
        call: b_2<OtherResponse>?,
        response: a0<OtherResponse>?
    ) {
        try {
            val list = ArrayList<CertificateItem>()
            if (response != null) {
                if (response.a()) {
                    val body = response.b!!
                    val dataList: ArrayList<s> =
                        body.data as ArrayList<s>

                    for (item in dataList) {
                        val id= (item.c("id")?.l as Double).toInt()
                        val type: String?= item.c("organizationName")?.l as String?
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

            activity.getEducationRv().adapter = ResumeItemAdapter(
                list,
                activity,
                OrgDeleteAction(
                    list,
                    activity
                )
            )

            activity.getEducationRv().layoutManager = LinearLayoutManager(
                activity
            )
        } catch (e: Exception) {

        }
    }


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

            for (item in list) {
                if (item.id == intId) {
                    selectedItem.element = item
                }
            }

            val param: MutableMap<String, String> = HashMap()
            param["id"] = intId.toString()
            param["userId"] = "" + YKTApplication.getUserInfo().id
            Utils.getRequestBody(param)
            RetrofitUtil.apiService()
                .stuDelete(Utils.getRequestBody(param))
                .n(
                    OrgDeleteCallback(selectedItem, list, activity)
        )
        }

    }
}
