/*
 * Shows the signed-in user's resumes or job postings in a vertical list, chosen by the isResume
 * intent extra. onCreate builds the adapter with a DeleteItemAction bound to the same flag, reads
 * a cached job catalogue from shared preferences, then calls loadData. loadData fetches the user's
 * records asynchronously. It fills each record in with the department and job name of its matching
 * catalogue entry, then replaces the adapter's items. The catalogue is read before loadData so the
 * callbacks can join against it.
 */
package com.example.user

import android.os.Bundle
import android.util.Log
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.R

import com.example.YKTApplication
import com.example.myapplication.bean.JobRoot
import com.example.myapplication.bean.JobRoot2
import com.example.myapplication.bean.Resume
import com.example.myapplication.bean.ResumeRoot
import com.example.myapplication.utils.RetrofitUtil
import com.example.myapplication.utils.SpUtil

import app.jobs.ui.ResumeItem
import app.jobs.ui.ResumeListAdapter

import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyInfoActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before loadData runs, so the network callbacks find it initialized.
     */
    lateinit var myAdapter: ResumeListAdapter

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Catalogue used as a lookup table by both loadData callbacks. It is null until onCreate
     * assigns it.
     */
    private var jobList: List<JobRoot2.JobData.JobList>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_info)
        val title = findViewById<TextView>(R.id.title)
        val recyclerView = findViewById<RecyclerView>(R.id.rv)
        // Defaults to false, so a missing extra shows the job-posting list.
        val isResume = intent.getBooleanExtra("isResume", false)
        title.text = if (isResume) "我的简历" else "我的寻人"
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        myAdapter = ResumeListAdapter(mutableListOf(), this, isResume, DeleteItemAction(isResume, this))
        recyclerView.adapter = myAdapter
        // Any exception while reading or parsing the cached JSON yields an empty catalogue. Items
        // then show blank department and job names instead of failing.
        jobList = try {
            Gson().fromJson<List<JobRoot2.JobData.JobList>>(
                SpUtil.getString("job_info2"),
                JobListTypeToken().type
            )
        } catch (e: Exception) {
            mutableListOf<JobRoot2.JobData.JobList>()
        }

        loadData(isResume)
    }

    fun loadData(isResume: Boolean) {
        if (isResume) {
            RetrofitUtil.apiService().selectSume(YKTApplication.getLoginInfo().id.toString()).enqueue(object : Callback<ResumeRoot> {
                override fun onResponse(call: Call<ResumeRoot>, response: Response<ResumeRoot>) {
                    if (response.body() != null && response.isSuccessful) {
                        val data = response.body()?.data as ArrayList<Resume>
                        val list = mutableListOf<ResumeItem>()
                        for (d in data) {
                            var jobListItem: JobRoot2.JobData.JobList? = null
                            jobList?.let {
                                for (i in it) {
                                    // Each record scans the whole catalogue and matches on either
                                    // the entry's id or its jobId. The loop never breaks, so the
                                    // last match wins.
                                    if (d.jobId == i.id || d.jobId == i.jobId) {
                                        jobListItem = i
                                    }
                                }
                            }
                            // Records without a catalogue match are still listed, with empty
                            // department and job strings.
                            list.add(
                                ResumeItem(
                                    id = d.id.toInt(),
                                    industry = jobListItem?.departmentName ?: "",
                                    job = jobListItem?.jobName ?: "",
                                    time = d.createTime
                                )
                            )
                        }
                        // The whole list is replaced and redrawn. An unsuccessful response leaves
                        // the previous items on screen.
                        myAdapter.items = list
                        myAdapter.notifyDataSetChanged()
                    }
                }

                override fun onFailure(call: Call<ResumeRoot>, t: Throwable) {
                    Log.e("TAG", "onFailure: ", t)
                    Toast.makeText(applicationContext, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show()
                }

            })
        } else {
            val userId: String = YKTApplication.getLoginInfo().id.toString()
            RetrofitUtil.apiService().jobList(userId).enqueue(object : Callback<JobRoot> {
                override fun onResponse(call: Call<JobRoot>, response: Response<JobRoot>) {
                    // A missing body ends the callback silently, without the failure toast.
                    val body = response.body() ?: return
                    val jobList = body.data?.list

                    if (jobList != null) {
                        val list = mutableListOf<ResumeItem>()
                        for (job in jobList) {
                            var jobListItem: JobRoot2.JobData.JobList? = null
                            // Qualified because the local jobList above shadows the activity's
                            // cached catalogue.
                            this@MyInfoActivity.jobList?.let {
                                for (i in it) {
                                    if (job.jobId == i.id || job.jobId == i.jobId) {
                                        jobListItem = i
                                    }
                                }
                            }
                            list.add(
                                ResumeItem(
                                    id = job.id,
                                    industry = jobListItem?.departmentName ?: "",
                                    job = jobListItem?.jobName ?: "",
                                    time = job.createTime
                                )
                            )
                        }
                        myAdapter.items = list
                        myAdapter.notifyDataSetChanged()
                    }
                }

                // Only transport or conversion failures arrive here. HTTP error statuses reach
                // onResponse instead.
                override fun onFailure(call: Call<JobRoot>, t: Throwable) {
                    Log.e("fail", t.message.toString())
                    Toast.makeText(applicationContext, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }
}
