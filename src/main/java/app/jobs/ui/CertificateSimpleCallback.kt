package app.jobs.ui

import com.example.myapplication.bean.OtherResponse
import com.example.myapplication.utils.ToastUtil
import com.example.user.PersonalResume
import h.i.b.e0.s
import q.a0
import q.b_2
import q.d_2

class CertificateSimpleCallback(resume: PersonalResume) : d_2<OtherResponse> {

    private var resume: PersonalResume

    init {
        this.resume = resume;
    }

    override fun onFailure(call: b_2<OtherResponse>?, e: Throwable?) {
        ToastUtil.show("添加失败  " + e?.message)
    }

    override fun onResponse(
        call: b_2<OtherResponse>?,
        response: a0<OtherResponse>?
    ) {
        val builder = StringBuilder()
        if (response != null) {
            if (response.a()) {
                try {
                    var body = response.b!!
                    val dataList: ArrayList<s> = body.data as ArrayList<s>

                    for (item in dataList) {
                        var text = """
                                    
                                    证书名称:${item.c("certificateName")?.l as String?}    证书编号:${item.c("certiNumber")?.l as String?}    
                                    过期时间:${item.c("certificateExtime")?.l as String?}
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
