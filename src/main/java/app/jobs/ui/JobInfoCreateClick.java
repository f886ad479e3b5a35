/*
 * Collects a job posting from shared holders and text fields and sends it to the jobInfoCreate
 * endpoint when tapped. Selection dialogs and date pickers write into the IntRef and ObjectRef
 * holders beforehand, and onClick reads them all at tap time. The chosen company name is mapped
 * back to its id through SelectDialog's static lists, and AddRecordCallback handles the reply.
 */
package app.jobs.ui;

import android.view.View;
import android.widget.EditText;

import com.example.YKTApplication;
import com.example.myapplication.bean.JobRoot2;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.Utils;
import com.example.myapplication.view.SelectDialog;

import java.util.HashMap;

import kotlin.jvm.internal.Ref;

/**
 * 岗位项提交参数
 */
public final class JobInfoCreateClick implements View.OnClickListener {
    /**
     * Takes the holders themselves, so values picked after this listener is created are still
     * sent.
     */
    public JobInfoCreateClick(Ref.IntRef certificate, Ref.ObjectRef company, Ref.IntRef dueTime, Ref.ObjectRef start, Ref.ObjectRef job, EditText jobInfoInput, EditText onboardCityInput, Ref.IntRef route, Ref.IntRef shipAge, Ref.IntRef shipType, Ref.ObjectRef end, Ref.IntRef tonnage, Ref.IntRef wage) {
        this.certificate = certificate;
        this.company = company;
        this.dueTime = dueTime;
        this.start = start;
        this.job = job;
        this.jobInfoInput = jobInfoInput;
        this.onboardCityInput = onboardCityInput;
        this.route = route;
        this.shipAge = shipAge;
        this.shipType = shipType;
        this.end = end;
        this.tonnage = tonnage;
        this.wage = wage;
    }

    public final Ref.IntRef certificate;
    public final Ref.ObjectRef company;
    public final Ref.IntRef dueTime;
    public final Ref.ObjectRef start;
    public final Ref.ObjectRef job;
    public final EditText jobInfoInput;
    public final EditText onboardCityInput;
    public final Ref.IntRef route;
    public final Ref.IntRef shipAge;
    public final Ref.IntRef shipType;
    public final Ref.ObjectRef end;
    public final Ref.IntRef tonnage;
    public final Ref.IntRef wage;

    @Override
    public final void onClick(View view) {
        Ref.IntRef certificate = this.certificate;
        Ref.ObjectRef company = this.company;
        Ref.IntRef dueTime = this.dueTime;
        Ref.ObjectRef start = this.start;
        Ref.ObjectRef job = this.job;
        EditText jobInfoInput = this.jobInfoInput;
        EditText onboardCityInput = this.onboardCityInput;
        Ref.IntRef route = this.route;
        Ref.IntRef shipAge = this.shipAge;
        Ref.IntRef shipType = this.shipType;
        Ref.ObjectRef end = this.end;
        Ref.IntRef tonnage = this.tonnage;
        Ref.IntRef wage = this.wage;

        HashMap hashMap = new HashMap();
        hashMap.put("userId", YKTApplication.getLoginInfo().getId());
        // The company name's position in companyNames selects the matching entry in companies, so
        // the two lists must stay in the same order. A name that isn't found gives -1, which
        // Math.max raises to 0, so the first company's id is sent.
        hashMap.put("authId", SelectDialog.companies.get(Math.max(0, SelectDialog.companyNames.indexOf(company.element))).getId());
        // authType is fixed at 1 for every posting from this handler.
        hashMap.put("authType", Integer.valueOf(1));
        hashMap.put("certificateType", certificate.element);
        hashMap.put("companyName", company.element);
        // Only dueTime 0 maps to the six-month label; any other value, such as 1 or 2, maps to the
        // nine-month label.
        hashMap.put("contract", dueTime.element == 0 ? "六个月" : "九个月");
        // start.element fills both createTime and onboardDate.
        hashMap.put("createTime", start.element);
        hashMap.put("id", 0);
        JobRoot2.JobData.JobList jobList = (JobRoot2.JobData.JobList) job.element;
        // With no job chosen this sends the text "null" as jobId rather than failing.
        hashMap.put("jobId", String.valueOf(jobList == null ? null : Integer.valueOf(jobList.getId())));
        hashMap.put("jobInfo", jobInfoInput.getText().toString());
        JobRoot2.JobData.JobList jobList2 = (JobRoot2.JobData.JobList) job.element;
        hashMap.put("jobName", String.valueOf(jobList2 == null ? null : jobList2.getJobName()));
        hashMap.put("onboardCity", onboardCityInput.getText().toString());
        hashMap.put("onboardDate", start.element);
        hashMap.put("route", route.element);
        hashMap.put("shipAge", shipAge.element);
        hashMap.put("shipType", shipType.element);
        hashMap.put("status", 0);
        // toTime comes from the end-date holder that a date listener fills.
        hashMap.put("toTime", end.element);
        hashMap.put("tonnage", tonnage.element);
        hashMap.put("wage", wage.element);
        Utils.getRequestBody(hashMap);
        // Sent asynchronously: onClick returns before AddRecordCallback sees the reply.
        RetrofitUtil.apiService().jobInfoCreate(Utils.getRequestBody(hashMap)).enqueue(new AddRecordCallback());
    }
}
