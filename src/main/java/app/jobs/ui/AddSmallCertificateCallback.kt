/*
 * Turns the reply to adding a small certificate into CertificateItem rows bound to the activity's
 * getOtherRv list. That list is shared with the DeleteSmallCertificateAction given to the adapter,
 * so later deletions edit the rows shown. On failure, only a toast appears.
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

class AddSmallCertificateCallback(val activity: WorkerBasicInfoActivity):Callback<OtherResponse> {

    override fun onResponse(
        call: Call<OtherResponse>,
        response: Response<OtherResponse>?
    ) {
        val certificateList = ArrayList<CertificateItem>()
        if (response?.isSuccessful == true) {
            try {
                // Gson parses numeric JSON fields as Double, hence the cast of id before toInt().
                // A missing name, number or expiry is null and appears as the text null in its
                // label.
                val responseData = response.body()!!.data as ArrayList<LinkedTreeMap<String, Any>>
                for (item in responseData) {
                    val id = item["id"] as Double
                    val name = item["certificateName"] as String?
                    val certiNumber = item["certiNumber"] as String?
                    val certificateExtime = item["certificateExtime"] as String?
                    certificateList.add(CertificateItem(id.toInt(), "证书:${name}",
                       "证书编号:${certiNumber}",
                        "过期时间:$certificateExtime",
                        null
                    ))
                }
            } catch (e: Exception) {}
        } else {
            ToastUtil.show("添加失败  ${response?.code()}")
            // Returning before the RecyclerView block leaves the previous adapter and rows in
            // place.
            return
        }
        activity.getOtherRv().run {
            adapter = ResumeItemAdapter(certificateList, activity,DeleteSmallCertificateAction(certificateList,activity))
            layoutManager = LinearLayoutManager(activity)
        }
    }

    override fun onFailure(call: Call<OtherResponse>, e: Throwable?) {
        ToastUtil.show("添加失败  ${e?.message}")
    }
}
