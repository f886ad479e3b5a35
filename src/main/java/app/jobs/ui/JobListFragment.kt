/*
 * Shows job postings fetched from the server as text rows, with spinner filters. onViewCreated
 * wires the buttons, spinners and RecyclerView, reads the saved job list under "job_info2" to fill
 * the job-name spinner, and then requests jobs. A non-empty reply replaces jobs, is cached as JSON
 * under "joblist111" and is shown unfiltered by rebuildItems. Spinner listeners only record
 * positions and the selected job; they take effect the next time rebuildItems(true) runs. Tapping
 * a row stores the adapter's callback value in the companion's pickedIndex, then opens
 * PersonalWorker.
 */
package app.jobs.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.format.routeText
import app.format.shipTypeText
import app.format.tonnageText
import app.format.wageText
import com.blankj.utilcode.util.LogUtils
import com.example.YKTApplication
import com.example.myapplication.R
import com.example.myapplication.bean.JobRoot
import com.example.myapplication.bean.JobRoot2
import com.example.myapplication.utils.RetrofitUtil
import com.example.myapplication.utils.SpUtil
import com.example.user.PersonalWorker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 招工列表
 */

class JobListFragment : Fragment() {
    /**
     * Assigned in onViewCreated; calling rebuildItems before that throws, because the lateinit is
     * unset.
     */
    lateinit var adapterLocal: TextItemAdapter
    var jobs: ArrayList<JobRoot.JobData.JobList> = ArrayList()
    /**
     * Each filter holds a spinner position and is compared directly with the matching job code, so
     * position 0 matches code 0 and position 1 matches code 1.
     */
    var certificateFilter = 0
    var shipTypeFilter = 0
    var tonnageFilter = 0
    var routeFilter = 0
    /**
     * -1 means no job-name restriction; otherwise it holds the id of the job chosen in the
     * job-name spinner.
     */
    var selectedJobId: Int = -1
    var selectedJob: JobRoot2.JobData.JobList? = null

    /**
     * Builds one KeyLabel per job, keyed by the job's id, and swaps it into the adapter. With
     * filter false, every job is listed. With filter true, a job must match all four filter fields
     * exactly and, when selectedJobId is not -1, have a jobId equal to it. Example: with
     * certificateFilter 1, a job with certificateType 0 is skipped.
     */
    fun rebuildItems(filter: Boolean) {
        val list = mutableListOf<KeyLabel>()

        for (it in jobs) {
            LogUtils.d("jobId = $selectedJobId  it.jobId = ${it.jobId}")

            if (filter) {
                if (selectedJobId != -1) {
                    if (selectedJobId != it.jobId) continue
                }
                if (certificateFilter != it.certificateType) continue
                if (shipTypeFilter != it.shipType) continue
                if (tonnageFilter != it.tonnage) continue
                if (routeFilter != it.route) continue
                // A certificateType of 0 shows 甲类 and any other value shows 乙类; the other codes
                // are turned into text by the app.format helpers.
                list.add(
                    KeyLabel(
                        it.id,
                        """
            岗位：${it.jobName}    证书：${if (it.certificateType == 0) "甲类" else "乙类"}    船型：${it.shipType.shipTypeText()}    
            吨位：${it.tonnage.tonnageText()}    航线：${it.route.routeText()}    
            月薪：${it.wage.wageText()}    合同期：${it.contract}
            登船城市：${it.onboardCity}    
            找船截止日期：${it.toTime}    
            船期：${it.onboardDate}
                            """.trimIndent()
                    )
                )
            } else {
                // Same text as the filtered branch; trimIndent strips the common leading indent of
                // the raw string.
                list.add(
                    KeyLabel(
                        it.id,
                        """
            岗位：${it.jobName}    证书：${if (it.certificateType == 0) "甲类" else "乙类"}    船型：${it.shipType.shipTypeText()}    
            吨位：${it.tonnage.tonnageText()}    航线：${it.route.routeText()}    
            月薪：${it.wage.wageText()}    合同期：${it.contract}
            登船城市：${it.onboardCity}    
            找船截止日期：${it.toTime}    
            船期：${it.onboardDate}
                            """.trimIndent()
                    )
                )
            }

        }
        // Replaces the whole list and redraws every row, so a filter that matches nothing leaves
        // the list empty.
        adapterLocal.items = list
        adapterLocal.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {


            val spJobName = view.findViewById<Spinner>(R.id.sp_jobname)
            val spCertificateType = view.findViewById<Spinner>(R.id.sp_certificate_type)
            val spShipType = view.findViewById<Spinner>(R.id.sp_ship_type)
            val spTonnage = view.findViewById<Spinner>(R.id.sp_ship_tonnage)
            val spRoute = view.findViewById<Spinner>(R.id.sp_ship_route)
            val btnSearch = view.findViewById<Button>(R.id.btn_search)
            val rv = view.findViewById<RecyclerView>(R.id.rv)

            val authbtn = view.findViewById<Button>(R.id.auth_btn)
            val myinfo = view.findViewById<Button>(R.id.myinfo)
            authbtn.setOnClickListener(AuthClickListener(this))
            myinfo.setOnClickListener(MyInfoClickListener2(this, view))
            btnSearch.setOnClickListener(FragmentRefreshClickListener(this))

            val list = mutableListOf<KeyLabel>()

            // The row-click callback stores its argument in the shared pickedIndex before starting
            // PersonalWorker, so the value is set when that screen opens.
            adapterLocal = TextItemAdapter(list, requireContext()) {

                pickedIndex = it
                startActivity(Intent(view.context, PersonalWorker::class.java))
            }


            rv.adapter = adapterLocal
            rv.layoutManager = LinearLayoutManager(view.context)

            // Spinner listeners only record the new position; the rows do not change until
            // rebuildItems runs again.
            spCertificateType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    certificateFilter = position
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }

            }
            spShipType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    shipTypeFilter = position

                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }

            }
            spTonnage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    tonnageFilter = position
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }

            }
            spRoute.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    routeFilter = position
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }

            }

            // Reads the saved job list; a parse failure gives an empty list, so the spinner setup
            // below still runs.
            val jobInfo: List<JobRoot2.JobData.JobList> = try {
                Gson().fromJson(SpUtil.getString("job_info2"), JobListTypeToken().type)
            } catch (e: java.lang.Exception) { // 防止出错 报错
                mutableListOf<JobRoot2.JobData.JobList>()

            }


            // selectedJob defaults to the first saved job, but selectedJobId stays -1 until the
            // spinner reports a selection.
            if (jobInfo.isNotEmpty()) {
                selectedJob = jobInfo[0]
            }
            // Each entry joins the department and job name with one backslash, e.g. A and B give
            // A\B, in jobInfo order.
            val jobNameItems = jobInfo.map { it.departmentName + "\\" + it.jobName }
            spJobName.adapter =
                ArrayAdapter(view.context, android.R.layout.simple_spinner_item, jobNameItems)
            spJobName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    arg0: AdapterView<*>,
                    p1: View?,
                    position: Int,
                    p3: Long
                ) {
                    // Position indexes jobInfo directly, because the spinner adapter was built
                    // from it in the same order.
                    selectedJob = jobInfo[position]
                    selectedJobId = selectedJob?.id ?: -1

                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }

            }



            // A missing or empty list leaves jobs and the rows unchanged; a non-empty list
            // replaces jobs, is cached as JSON and is then shown unfiltered.
            RetrofitUtil.apiService().jobLists().enqueue(object : Callback<JobRoot> {
                override fun onResponse(call: Call<JobRoot>?, response: Response<JobRoot>?) {
                    response!!.body()?.data?.list?.let {
                        if (it.size > 0) {
                            jobs = it as ArrayList<JobRoot.JobData.JobList>
                            SpUtil.saveString(
                                "joblist111",
                                Gson().toJson(jobs)
                            )
                            rebuildItems(false)
                        }
                    }
                }

                override fun onFailure(call: Call<JobRoot>?, t: Throwable?) {
                }

            })
        } catch (e: java.lang.Exception) {

        }

        // Runs outside the try, so the auth request for the logged-in user's id is sent even if
        // the view setup above threw.
        RetrofitUtil.apiService()
            .getAuthResult("0", YKTApplication.getLoginInfo().id.toString())
            .enqueue(AuthCallback())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_job_list, container, false)
    }

    /**
     * Carries the generic list type so Gson can build List<JobRoot2.JobData.JobList> from the
     * saved JSON.
     */
    class JobListTypeToken : TypeToken<List<JobRoot2.JobData.JobList>>() {
    }

    companion object {
        /**
         * One value shared by all instances and exposed to Java as a plain static field; it stays
         * -1 until a row is tapped.
         */
        @JvmField var pickedIndex = -1
    }

}
