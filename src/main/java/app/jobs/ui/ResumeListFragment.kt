/*
 * Shows resumes fetched from the server as text rows, with the same spinner filters as the job
 * list. onViewCreated wires the buttons and spinners, loads the saved job list from "job_info2"
 * into jobList and the job-name spinner, and then requests resumes. A successful reply replaces
 * resumes, is cached under "resume1111" and is shown unfiltered. rebuildItems looks up each
 * resume's job in jobList to show its name, so jobList must be loaded before rows are built.
 * Filter spinners only store positions; a tap stores the adapter's callback value in pickedIndex
 * and opens PersonalResume.
 */
package app.jobs.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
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
import com.example.myapplication.R
import com.example.myapplication.bean.JobRoot2
import com.example.myapplication.bean.Resume
import com.example.myapplication.bean.ResumeRoot
import com.example.myapplication.utils.RetrofitUtil
import com.example.myapplication.utils.SpUtil
import com.example.user.PersonalResume
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 找工作列表
 */
class ResumeListFragment : Fragment() {
    lateinit var adapterLocal: TextItemAdapter
    /**
     * Filled in onViewCreated; it supplies both the spinner entries and the job name shown on each
     * resume.
     */
    private var jobList: List<JobRoot2.JobData.JobList>? = null
    var resumes: ArrayList<Resume> = ArrayList()
    var certificateFilter = 0
    var shipTypeFilter = 0
    var tonnageFilter = 0
    var routeFilter = 0
    /**
     * -1 means any job; otherwise only resumes with this jobId pass the filter.
     */
    var selectedJobId: Int = -1
    var selectedJob: JobRoot2.JobData.JobList? = null

    /**
     * Builds one KeyLabel per resume, keyed by its id as an Int. With filter false, all resumes
     * are listed. With filter true, a resume needs a jobId equal to selectedJobId (unless it is
     * -1) and exact matches on certificate, ship type, tonnage and route.
     */
    fun rebuildItems(filter: Boolean) {
        val list = mutableListOf<KeyLabel>()
        for (it in resumes) {
            // findLast takes the last job with this id; with no match or no jobList, the template
            // renders the name as the text null.
            var matchedJob = jobList?.findLast { job -> job.id == it.jobId }

            var text = """
            岗位名称：${matchedJob?.jobName}    证书：${if (it.certificateType == 0) "甲类" else "乙类"}    船型：${it.shipType.shipTypeText()}    
            吨位：${(if (it.shipTonnage == null) 0 else it.shipTonnage).tonnageText()}    航线：${(if (it.shipRouder == null) 0 else it.shipRouder).routeText()}    
            月薪：${it.hoWage.wageText()}
            手机号：${it.userPhone}    名称：${it.userName}
                            """.trimIndent()
            // Example: filters 1, 0, 0, 0 keep a resume with certificateType 1, shipType 0,
            // shipTonnage 0 and shipRouder 0; any other value drops it.
            if (filter) {
                if (selectedJobId != -1) if (selectedJobId != it.jobId) continue
                if (certificateFilter == it.certificateType) {
                    if (shipTypeFilter == it.shipType) {
                        // Compares the raw nullable values, so a resume with a null tonnage or
                        // route never passes, even though its text shows code 0.
                        if (tonnageFilter == it.shipTonnage) {
                            if (routeFilter == it.shipRouder) {
                                list.add(KeyLabel(it.id.toInt(), text))
                            }
                        }
                    }
                }
            } else {
                list.add(KeyLabel(it.id.toInt(), text))
            }
        }
        // Replaces the adapter's whole list and redraws every row.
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
            val btnAuth = view.findViewById<Button>(R.id.auth_btn)
            val myinfo = view.findViewById<Button>(R.id.myinfo)
            val rv = view.findViewById<RecyclerView>(R.id.rv)


            myinfo.setOnClickListener(MyInfoClickListener(this, view))
            btnSearch.setOnClickListener(WorkerRefreshClickListener(this))
            btnAuth.setOnClickListener(AuthResultClickListener(this))


            val list = mutableListOf<KeyLabel>()

            // Stores the callback argument in the shared pickedIndex before opening
            // PersonalResume.
            adapterLocal = TextItemAdapter(list, requireContext()) {
                pickedIndex = it
                startActivity(Intent(view.context, PersonalResume::class.java))
            }


            rv.adapter = adapterLocal
            rv.layoutManager = LinearLayoutManager(view.context)
            // Each filter listener just stores the spinner position; rows only change when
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

            // Parse errors give an empty list, so the spinner still gets an adapter.
            jobList = try {
                Gson().fromJson(SpUtil.getString("job_info2"), ResumeListTypeToken().type)
            } catch (e: java.lang.Exception) {

                // 防止出错 报错
                mutableListOf<JobRoot2.JobData.JobList>()
            }

            // Entries read department\job, e.g. A and B give A\B, in jobList order, so a spinner
            // position indexes jobList.
            val jobNameItems = jobList?.map { it.departmentName + "\\" + it.jobName }
            // 显示数据
            spJobName.adapter =
                ArrayAdapter(view.context, android.R.layout.simple_spinner_item, jobNameItems ?: mutableListOf())
            //记录选择的展示
            spJobName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    arg0: AdapterView<*>,
                    p1: View?,
                    position: Int,
                    p3: Long
                ) {
                    // Position indexes jobList in the same order as the spinner entries; when no
                    // job results, selectedJobId falls back to -1.
                    selectedJob = jobList?.get(position)
                    selectedJobId = selectedJob?.id ?: -1

                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }

            }

            RetrofitUtil.apiService().selectSume().enqueue(object : Callback<ResumeRoot> {
                override fun onResponse(
                    call: Call<ResumeRoot>?,
                    response: Response<ResumeRoot>?
                ) {
                    // Requires a body and a successful status; unlike the job list, an empty data
                    // list still replaces resumes and clears the rows.
                    response!!.body()?.let {
                        if (response.isSuccessful) {
                            resumes = it.data as ArrayList<Resume>
                            SpUtil.saveString("resume1111", Gson().toJson(resumes))

                            rebuildItems(false)
                        }
                    }
                }

                override fun onFailure(call: Call<ResumeRoot>?, t: Throwable?) {
                    // Failures are only logged; the rows keep what they showed.
                    Log.d("TAG", "onFailure: ")
                }

            })
        } catch (e: java.lang.Exception) {

        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching; the fragment manager adds the view.
        return inflater.inflate(R.layout.fragment_resume_list, container, false)
    }

    companion object {
        /**
         * Shared by all instances as a Java static field; it stays -1 until a row is tapped.
         */
        @JvmField var pickedIndex = -1
    }
}
