package app.jobs.ui

import com.example.myapplication.bean.OtherResponse
import com.example.user.PersonalResume
import h.i.b.e0.s
import q.a0
import q.b_2
import q.d_2

class EducationCallback(resume: PersonalResume) : d_2<OtherResponse> {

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
            try {
                if (response.a()) {
                    var body = response.b!!
                    val dataList: ArrayList<s> = body.data as ArrayList<s>

                    for (item in dataList) {
                        var text = """
                                    
                                    机构名称:${item.c("organizationName")?.l as String?}    
                                    起止时间:
                                    ${item.c("startDate")?.l as String?} - ${item.c("endDate")?.l as String?}
                                """.trimIndent()

                        builder.append(text)
                        builder.append("\n")
                    }
                }
            } catch (e: Exception) {

            }
        }
        resume.educationView.text = builder.toString()
    }
}
