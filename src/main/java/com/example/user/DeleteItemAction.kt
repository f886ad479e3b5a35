/*
 * Deletes one list entry on the server when called with an item id. The flag fixed at construction
 * picks the resume endpoint or the job-info endpoint, and a callback holding the activity receives
 * the result.
 */
package com.example.user

import com.example.myapplication.utils.RetrofitUtil
import com.example.myapplication.utils.Utils

import app.jobs.ui.DeleteMyInfoCallback
import app.jobs.ui.DeleteMyInfoRetryCallback

class DeleteItemAction(private val isResume: Boolean, private val activity: MyInfoActivity) : Function1<Int, Unit> {
    override fun invoke(id: Int) {
        // Resume deletes send the id only in the body, under sumeId. Job-info deletes also pass it
        // as the first call argument.
        if (isResume) {
            val params = HashMap<String, String>()
            params["sumeId"] = id.toString()
            RetrofitUtil.apiService().deleteSume(Utils.getRequestBody(params)).enqueue(
                DeleteMyInfoCallback(activity, isResume)
            )
        } else {
            val params = HashMap<String, String>()
            params["id"] = id.toString()
            RetrofitUtil.apiService().deleteAppJobInfo(id.toString(), Utils.getRequestBody(params)).enqueue(
                DeleteMyInfoRetryCallback(activity, isResume)
            )
        }
    }
}
