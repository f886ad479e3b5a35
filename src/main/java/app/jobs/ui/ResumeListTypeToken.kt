/*
 * Carries the List<JobRoot2.JobData.JobList> type so Gson can parse the saved job list.
 */
package app.jobs.ui

import com.example.myapplication.bean.JobRoot2
import com.google.gson.reflect.TypeToken

class ResumeListTypeToken : TypeToken<List<JobRoot2.JobData.JobList>>() {
}
