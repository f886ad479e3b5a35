/*
 * Turns a certificate-list response into labelled text for the resume's shirenView, one paragraph
 * per entry. Each paragraph carries name, type, number and expiry. The type label is derived from
 * a numeric code. Network failures are ignored, so the view keeps its old text.
 */
package app.jobs.ui

import com.example.myapplication.bean.OtherResponse
import com.example.user.PersonalResume
import com.google.gson.internal.LinkedTreeMap
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback

class CertificateTypeCallback(resume: PersonalResume) : Callback<OtherResponse> {

    private var resume: PersonalResume

    init {
        this.resume = resume;
    }

    override fun onFailure(call: Call<OtherResponse>?, e: Throwable?) {}

    override fun onResponse(
        call: Call<OtherResponse>?,
        response: Response<OtherResponse>?
    ) {
        val builder = StringBuilder()
        if (response != null) {
            // Nothing is written unless the response is non-null and successful.
            if (response.isSuccessful) {
                try {
                    var body = response.body()!!
                    val dataList: ArrayList<LinkedTreeMap<String, Any>> = body.data as ArrayList<LinkedTreeMap<String, Any>>

                    for (item in dataList) {
                        // Gson reads JSON numbers as Double, so the code is narrowed first. For
                        // example, 0.0 gives the first label, 1.0 or 2.0 give the second, and a
                        // missing or non-numeric value gives an empty label.
                        var text = """
                                    
                                    证书名称:${item["certificateName"] as String?}    证书类型:${when ((item["certificateType"] as? Double)?.toInt()) { null -> ""; 0 -> "甲类"; else -> "乙类" }}    
                                    证书编号:${item["certiNumber"] as String?}    
                                    过期时间:${item["certificateExtime"] as String?}
                                """.trimIndent()

                        builder.append(text)
                        builder.append("\n")
                    }
                } catch (e: Exception) {

                }

                resume.shirenView.text = builder.toString()
            }
        }
    }
}
