/*
 * Turns the server reply to adding a certificate into CertificateItem rows and binds them to the
 * activity's getShirenRv list. The same ArrayList goes to both the ResumeItemAdapter and a
 * DeleteCertificateAction, so a later deletion from it changes the rows shown. A failed call or a
 * non-success status only shows a toast.
 */
package app.jobs.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.example.myapplication.bean.OtherResponse
import com.example.myapplication.utils.ToastUtil
import com.example.user.WorkerBasicInfoActivity
import com.google.gson.internal.LinkedTreeMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddCertificateCallback2(val activity: WorkerBasicInfoActivity) : Callback<OtherResponse> {
    override fun onResponse(
        call: Call<OtherResponse>,
        response: Response<OtherResponse>?
    ) {
        val certificateList = ArrayList<CertificateItem>()
        if (response?.isSuccessful == true) {
            try {
                // Gson keeps untyped JSON objects as LinkedTreeMap and numbers as Double, so an id
                // of 12 arrives as 12.0 and becomes 12 after toInt(). A certificateType of 0 picks
                // the first type label, and any other value picks the second.
                val responseData =
                    response.body()!!.data as ArrayList<LinkedTreeMap<String, Any>>
                for (item in responseData) {
                    val id = item["id"] as Double
                    val name = item["certificateName"] as String?
                    val type = item["certificateType"] as Double
                    val certiNumber = item["certiNumber"] as String?
                    val certificateExtime = item["certificateExtime"] as String?
                    certificateList.add(CertificateItem(id.toInt(), "证书：$name",
                        "证书类型：" + if (type.toInt() == 0) "甲类" else "乙类",
                        "编号:${certiNumber}",
                        "过期时间$certificateExtime"))
                }
            } catch (e: Exception) {}
        } else {
            ToastUtil.show("添加失败  ${response?.code()}")
            return
        }
        // This runs after the loop even if a cast threw, so items parsed before a bad entry are
        // still shown.
        activity.getShirenRv().run {
            adapter = ResumeItemAdapter(certificateList, activity,
                DeleteCertificateAction(
                    certificateList,
                    activity
                )
            )
            layoutManager = LinearLayoutManager(activity)
        }
    }

    override fun onFailure(call: Call<OtherResponse>, e: Throwable?) {
        ToastUtil.show("添加失败  ${e?.message}")
    }
}
