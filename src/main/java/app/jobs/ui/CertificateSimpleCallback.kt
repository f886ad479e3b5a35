/*
 * Turns a certificate-list response into one block of text for the resume screen. Each Gson-parsed
 * entry becomes a short labelled paragraph, and the joined text replaces the text of the resume's
 * littleView. A network failure only shows a toast with the exception message.
 */
package app.jobs.ui

import com.example.myapplication.bean.OtherResponse
import com.example.myapplication.utils.ToastUtil
import com.example.user.PersonalResume
import com.google.gson.internal.LinkedTreeMap
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback

class CertificateSimpleCallback(resume: PersonalResume) : Callback<OtherResponse> {

    private var resume: PersonalResume

    init {
        this.resume = resume;
    }

    override fun onFailure(call: Call<OtherResponse>?, e: Throwable?) {
        ToastUtil.show("添加失败  " + e?.message)
    }

    override fun onResponse(
        call: Call<OtherResponse>?,
        response: Response<OtherResponse>?
    ) {
        val builder = StringBuilder()
        // The view is written only for a non-null, successful response, so in every other case its
        // previous text stays.
        if (response != null) {
            if (response.isSuccessful) {
                // Any cast or parse error ends the loop silently, and entries appended before the
                // error are still shown.
                try {
                    var body = response.body()!!
                    val dataList: ArrayList<LinkedTreeMap<String, Any>> = body.data as ArrayList<LinkedTreeMap<String, Any>>

                    for (item in dataList) {
                        // A missing key yields null, and the string template prints it as the text
                        // null.
                        var text = """
                                    
                                    证书名称:${item["certificateName"] as String?}    证书编号:${item["certiNumber"] as String?}    
                                    过期时间:${item["certificateExtime"] as String?}
                                """.trimIndent()

                        builder.append(text)
                        builder.append("\n")
                    }
                } catch (e:Exception) {

                }

                resume.littleView.text = builder.toString()
            }
        }
    }
}
