package app.jobs.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.example.myapplication.bean.OtherResponse
import com.example.myapplication.utils.RetrofitUtil
import com.example.myapplication.utils.ToastUtil
import com.example.myapplication.utils.Utils
import com.example.user.WorkerBasicInfoActivity
import h.i.b.e0.s
import kotlin.jvm.internal.Ref
import q.a0
import q.b_2
import q.d_2

class WorkHistoryListCallback : d_2<OtherResponse> {
    private var activity: WorkerBasicInfoActivity

    constructor(activity: WorkerBasicInfoActivity) {
        this.activity = activity
    }

    override fun onFailure(call: b_2<OtherResponse>?, e: Throwable?) {
        ToastUtil.show("添加失败  " + e?.message)
    }

    override fun onResponse(
        call: b_2<OtherResponse>?,
        response: a0<OtherResponse>?
    ) {
        val list = ArrayList<CertificateItem>()

        if (response != null) {
            if (response.a()) {
                try {
                    val body = response.b!!
                    val dataList: ArrayList<s> =
                        body.data as ArrayList<s>

                    for (item in dataList) {
                        val id= (item.c("id")?.l as Double).toInt()
                        val type= "工作：" + item.c("jobName")?.l as String?
                        val organizationName= "公司名称：" + item.c("companyName")?.l as String?
                        val startDate= "开始时间：" + item.c("startDate")?.l as String?
                        val endDate= "截至时间：" + item.c("endDate")?.l as String?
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
            }
        }

        activity.seniorityRv.adapter = ResumeItemAdapter(
            list,
            activity,
            WorkHistoryDeleteAction(list, activity))

        activity.seniorityRv.layoutManager =
            LinearLayoutManager(activity,
            LinearLayoutManager.VERTICAL, false)
    }


    class WorkHistoryDeleteAction : (Any) -> Unit {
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
            param["workHistoryId"] = intId.toString()
            Utils.getRequestBody(param)
            RetrofitUtil.apiService()
                .deleteWorkHistory(Utils.getRequestBody(param))
                .n(
                    WorkDeleteCallback(selectedItem, list, activity)
        )
        }

    }
}
