package app.jobs.ui

import com.example.myapplication.bean.OtherResponse
import com.example.user.PersonalResume
import h.i.b.e0.s
import q.a0
import q.b_2
import q.d_2

class WorkExperienceCallback(resume: PersonalResume) : d_2<OtherResponse> {

    private var resume: PersonalResume

    init {
        this.resume = resume;
    }

    override fun onFailure(call: b_2<OtherResponse>?, e: Throwable?) {}

    override fun onResponse(
        call: b_2<OtherResponse>?,
        response: a0<OtherResponse>?
    ) {
        val builder = StringBuilder()
        if (response != null) {
            if (response.a()) {
                try {
                    var body = response.b!!
                    val dataList: ArrayList<s> =
                        body.data as ArrayList<s>

                    for (item in dataList) {
                        var text = """
                                    
                                    工作：${item.c("jobName")?.l as String?}
                                    公司名称：${item.c("companyName")?.l as String?}
                                    开始时间：${item.c("startDate")?.l as String?}
                                    截至时间：${item.c("endDate")?.l as String?}
                                """.trimIndent()

                        builder.append(text)
                        builder.append("\n")
                    }
                } catch (e: Exception) {

                }
            }
        }

        resume.workerView.text = builder.toString()
    }
}
