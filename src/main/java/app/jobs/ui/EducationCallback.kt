/*
 * Turns an education-list response into text for the resume's educationView, one block per entry
 * with the organization and its date range. Parse errors are logged instead of being dropped.
 */
package app.jobs.ui

import android.util.Log
import com.example.myapplication.bean.OtherResponse
import com.example.user.PersonalResume
import com.google.gson.internal.LinkedTreeMap
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback

class EducationCallback(resume: PersonalResume) : Callback<OtherResponse> {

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
            // The try also covers the success check and the body unwrap, so a missing body is
            // logged rather than thrown.
            try {
                if (response.isSuccessful) {
                    var body = response.body()!!
                    val dataList: ArrayList<LinkedTreeMap<String, Any>> = body.data as ArrayList<LinkedTreeMap<String, Any>>

                    for (item in dataList) {
                        // Start and end dates share one line, joined by " - ", and a missing date
                        // prints as null.
                        var text = """
                                    
                                    机构名称:${item["organizationName"] as String?}    
                                    起止时间:
                                    ${item["startDate"] as String?} - ${item["endDate"] as String?}
                                """.trimIndent()

                        builder.append(text)
                        builder.append("\n")
                    }
                }
            } catch (e: Exception) {
                Log.e("EducationCallback", "Unable to read education data", e)
            }
        }
        // The view is set in every case, so a null or failed response clears it to empty text.
        resume.educationView.text = builder.toString()
    }
}
