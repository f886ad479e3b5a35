/*
 * Turns a work-experience response into text for the resume's workerView. Each entry becomes four
 * labelled lines: job, company, start and end. Network failures are ignored.
 */
package app.jobs.ui

import com.example.myapplication.bean.OtherResponse
import com.example.user.PersonalResume
import com.google.gson.internal.LinkedTreeMap
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback

class WorkExperienceCallback(resume: PersonalResume) : Callback<OtherResponse> {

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
            if (response.isSuccessful) {
                // A parse error stops the loop without a message, and entries already appended are
                // kept.
                try {
                    var body = response.body()!!
                    val dataList: ArrayList<LinkedTreeMap<String, Any>> =
                        body.data as ArrayList<LinkedTreeMap<String, Any>>

                    for (item in dataList) {
                        // Each block starts with a blank line, so consecutive entries are visually
                        // separated.
                        var text = """
                                    
                                    工作：${item["jobName"] as String?}
                                    公司名称：${item["companyName"] as String?}
                                    开始时间：${item["startDate"] as String?}
                                    截至时间：${item["endDate"] as String?}
                                """.trimIndent()

                        builder.append(text)
                        builder.append("\n")
                    }
                } catch (e: Exception) {

                }
            }
        }

        // The view is set in every case, so a null or failed response leaves it empty.
        resume.workerView.text = builder.toString()
    }
}
