/*
 * Builds a résumé submission from the form's text fields and from shared value holders that other
 * listeners fill in, then posts it through the Retrofit API service. The click handler reads each
 * holder's element only when tapped, so it sends whatever the selection dialogs and date pickers
 * last stored. It stops with a toast when no certification is selected. Otherwise it fills a map,
 * turns it into a request body and enqueues the call with a callback that handles the reply.
 */
package app.jobs.ui;

import android.view.View;
import android.widget.EditText;

import com.example.YKTApplication;
import com.example.myapplication.bean.JobRoot2;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.ToastUtil;
import com.example.myapplication.utils.Utils;
import com.example.myapplication.view.SelectDialog;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * 提交简历
 */
public final class AddResumeClick implements View.OnClickListener {
    /**
     * Keeps references to the holders, not their values, so a change a picker makes after
     * construction is still seen by onClick.
     */
    public AddResumeClick(Ref.IntRef certificate, EditText userName, EditText userPhone, Ref.ObjectRef start, EditText shipAgeInput, Ref.ObjectRef job, EditText nowAddress, Ref.IntRef shipRouder, Ref.IntRef shipAge, Ref.IntRef shipType, Ref.IntRef shipTonnage, Ref.IntRef hoWage) {
        this.certificate = certificate;
        this.userName = userName;
        this.userPhone = userPhone;
        this.start = start;
        this.shipAgeInput = shipAgeInput;
        this.job = job;
        this.nowAddress = nowAddress;
        this.shipRouder = shipRouder;
        this.shipAge = shipAge;
        this.shipType = shipType;
        this.shipTonnage = shipTonnage;
        this.hoWage = hoWage;
    }

    public final Ref.IntRef certificate;
    public final EditText userName;
    public final EditText userPhone;
    public final Ref.ObjectRef start;
    public final EditText shipAgeInput;
    public final Ref.ObjectRef job;
    public final EditText nowAddress;
    public final Ref.IntRef shipRouder;
    public final Ref.IntRef shipAge;
    public final Ref.IntRef shipType;
    public final Ref.IntRef shipTonnage;
    public final Ref.IntRef hoWage;

    @Override
    public final void onClick(View view) {
        Ref.IntRef certificate = this.certificate;
        EditText userName = this.userName;
        EditText userPhone = this.userPhone;
        Ref.ObjectRef start = this.start;
        EditText shipAgeInput = this.shipAgeInput;
        Ref.ObjectRef job = this.job;
        EditText nowAddress = this.nowAddress;
        Ref.IntRef shipRouder = this.shipRouder;
        Ref.IntRef shipAge = this.shipAge;
        Ref.IntRef shipType = this.shipType;
        Ref.IntRef shipTonnage = this.shipTonnage;
        Ref.IntRef hoWage = this.hoWage;

        if (YKTApplication.selectedAuthItem == null) {   // the personal certification that the résumé list asks for
            ToastUtil.show("您未进行个人认证，不能发布简历和寻人信息");
            return;
        }
        // A raw map: values mix Integers, Strings and whatever the ObjectRef holders contain, and
        // they all go into one request body built by Utils.getRequestBody.
        HashMap hashMap = new HashMap();
        // getLoginInfo() is dereferenced directly, so it must return a non-null object when this
        // click runs.
        hashMap.put("userId", YKTApplication.getLoginInfo().getId());
        hashMap.put("authId", YKTApplication.selectedAuthItem.getId());

        hashMap.put("certificateType", certificate.element);
        hashMap.put("userName", userName.getText().toString());

        hashMap.put("englishLevel", "4");

        hashMap.put("userPhone", userPhone.getText().toString());
        // start.element fills both createTime here and onboardDate below, so both fields carry the
        // same picked date text.
        hashMap.put("createTime", start.element);
        hashMap.put("userAge", shipAgeInput.getText().toString());
        // id is always sent as 0 from this handler.
        hashMap.put("id", 0);
        JobRoot2.JobData.JobList jobList = (JobRoot2.JobData.JobList) job.element;
        Integer jobId = jobList == null ? null : Integer.valueOf(jobList.getId());
        // Intrinsics.checkNotNull throws a NullPointerException when jobId is null, so with no job
        // chosen in job.element the click ends here and no request is sent.
        Intrinsics.checkNotNull(jobId);
        hashMap.put("jobId", jobId);
        JobRoot2.JobData.JobList jobList2 = (JobRoot2.JobData.JobList) job.element;
        // String.valueOf turns a null job info into the text "null", not an empty value.
        hashMap.put("jobInfo", String.valueOf(jobList2 == null ? null : jobList2.getJobInfo()));
        JobRoot2.JobData.JobList jobList3 = (JobRoot2.JobData.JobList) job.element;
        hashMap.put("jobName", String.valueOf(jobList3 != null ? jobList3.getJobName() : null));
        hashMap.put("nowAddress", nowAddress.getText().toString());
        hashMap.put("onboardDate", start.element);
        // These int fields are read from their IntRef holders as they stand at tap time.
        hashMap.put("shipRouder", shipRouder.element);
        hashMap.put("shipAge", shipAge.element);
        hashMap.put("shipType", shipType.element);
        hashMap.put("status", 0);
        hashMap.put("shipTonnage", shipTonnage.element);
        hashMap.put("hoWage", hoWage.element);
        Utils.getRequestBody(hashMap);
        // The call runs asynchronously: onClick returns before any reply arrives, and
        // AddResumeItemCallback handles both success and failure.
        RetrofitUtil.apiService().addSume(Utils.getRequestBody(hashMap)).enqueue(new AddResumeItemCallback());
    }
}
