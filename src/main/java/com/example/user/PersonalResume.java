/*
 * Shows one resume that was picked elsewhere, combining data cached through SpUtil with four
 * network requests. It parses the cached resume and job lists and picks the resume whose id equals
 * ResumeListFragment.pickedIndex. It looks up that resume's job name and writes two formatted text
 * blocks. The call button gets the same resume holder. Four Retrofit requests keyed by the
 * resume's user id are queued, each with a callback given this activity. The four public TextView
 * fields are assigned before those requests are queued.
 */
package com.example.user;

import com.example.myapplication.R;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.myapplication.bean.JobRoot2;
import com.example.myapplication.bean.Resume;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.SpUtil;
import com.example.myapplication.utils.Utils;
import com.google.gson.Gson;

import app.jobs.ui.CertificateSimpleCallback;
import app.jobs.ui.CertificateTypeCallback;
import app.jobs.ui.EducationCallback;
import app.jobs.ui.ResumeDialClickListener;
import app.jobs.ui.ResumeListFragment;
import app.jobs.ui.WorkExperienceCallback;

import app.format.Labels;
import common.ui.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PersonalResume extends BaseActivity {
    public static final int DEFAULT_VALUE;
    /**
     * These four are assigned from the layout in onCreate before any request is queued.
     */
    public TextView shirenView;
    public TextView littleView;
    public TextView educationView;
    public TextView workerView;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_resume);
        TextView tv_resume = findViewById(R.id.tv_detail);
        View findViewById = findViewById(R.id.tv_shiren);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<TextView>(R.id.tv_shiren)");
        // Each view passes two Kotlin null checks, and either one throws a NullPointerException if
        // the id is absent from the layout, so a missing view fails here.
        Intrinsics.checkNotNullParameter(findViewById, "<set-?>");
        shirenView = (TextView) findViewById;
        findViewById = findViewById(R.id.tv_little);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<TextView>(R.id.tv_little)");
        Intrinsics.checkNotNullParameter(findViewById, "<set-?>");
        littleView = (TextView) findViewById;
        TextView tv_Address1 = findViewById(R.id.tv_my);
        findViewById = findViewById(R.id.tv_education);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<TextView>(R.id.tv_education)");
        Intrinsics.checkNotNullParameter(findViewById, "<set-?>");
        educationView = (TextView) findViewById;
        findViewById = findViewById(R.id.tv_worker);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<TextView>(R.id.tv_worker)");
        Intrinsics.checkNotNullParameter(findViewById, "<set-?>");
        workerView = (TextView) findViewById;
        Ref.ObjectRef<Resume> resume = new Ref.ObjectRef<Resume>();
        List<Resume> resumeList;
        try {
            // Any exception during parsing leaves an empty list, so the loops below find nothing.
            // This includes the NullPointerException the next check throws when Gson returns null.
            Object parsedResumes = new Gson().fromJson(SpUtil.getString("resume1111"), new ResumeListTypeToken().getType());
            Intrinsics.checkNotNullExpressionValue(parsedResumes, "{\n            Gson().fromJson(\n                SpUtil.getString(\"resume1111\"),\n                object : TypeToken<List<Resume>?>() {}.type\n            )\n        }");
            resumeList = (List) parsedResumes;
        } catch (Exception e) {
            resumeList = new ArrayList<>();
        }
        List<JobRoot2.JobData.JobList> jobList;
        try {
            // Same fallback as the resume list: a bad or null cached value gives an empty job
            // list.
            Object parsedJobs = new Gson().fromJson(SpUtil.getString("job_info2"), new JobListTypeToken().getType());
            Intrinsics.checkNotNullExpressionValue(parsedJobs, "{\n            Gson().fromJson(\n                SpUtil.getString(\"job_info2\"),\n                object : TypeToken<List<JobRoot2.JobData.JobList>?>() {}.type\n            )\n        }");
            jobList = (List) parsedJobs;
        } catch (Exception e2) {
            jobList = new ArrayList<>();
        }
        // the resume whose id was picked in the list is shown here
        for (Resume r : resumeList) {
            Integer id = r.getId();
            // The loop never stops at a match, so with duplicate ids the last matching resume
            // wins; with no match resume.element stays null.
            if (id != null && id == ResumeListFragment.pickedIndex) {
                resume.element = r;
            }
        }
        String hangWei = "";
        for (JobRoot2.JobData.JobList jobList2 : jobList) {
            // The job name stays "" if no resume was picked or no job matches its jobId; a later
            // match overwrites an earlier one.
            Integer jobId = resume.element == null ? null : resume.element.getJobId();
            if (jobId != null && jobList2.getId() == jobId) {
                String jobName = jobList2.getJobName();
                Intrinsics.checkNotNullExpressionValue(jobName, "it.jobName");
                hangWei = jobName;
            }
        }
        StringBuilder append = new StringBuilder().append("\n            岗位：");
        append = append.append(hangWei).append("    证书：");
        Resume resume2 = resume.element;
        // "甲类" appears only when certificateType is exactly 0; a missing resume, a null type or
        // any other value gives "乙类".
        append = append.append(resume2 == null || resume2.getCertificateType() == null || resume2.getCertificateType() != 0 ? "乙类" : "甲类").append("    船型：");
        resume2 = resume.element;
        // Each numeric field falls back to 0 when the resume or the field is null, before Labels
        // turns it into text; for example a null shipType reaches shipTypeText as 0.
        append = append.append(Labels.shipTypeText(resume2 == null ? 0 : resume2.getShipType() != null ? resume2.getShipType().intValue() : 0)).append("    \n        \n            吨位：");
        resume2 = resume.element;
        append = append.append(Labels.tonnageText(resume2 == null ? 0 : resume2.getShipTonnage() != null ? resume2.getShipTonnage().intValue() : 0)).append("    航线：");
        resume2 = resume.element;
        append = append.append(Labels.routeText(resume2 == null ? 0 : resume2.getShipRouder() != null ? resume2.getShipRouder().intValue() : 0)).append("   船况：");
        resume2 = resume.element;
        // Ship age 1 shows "半旧船"; 0, null, any other value or a missing resume shows "新船". With no
        // resume the value is 0, so the first branch is taken before getShipAge is called.
        append = append.append((resume2 == null ? 0 : resume2.getShipAge() != null ? resume2.getShipAge().intValue() : 0) == 0 ? "新船" : resume2.getShipAge().intValue() == 1 ? "半旧船" : "新船").append("\n            \n            月薪：");
        resume2 = resume.element;
        append.append(Labels.wageText(resume2 == null ? 0 : resume2.getHoWage() != null ? resume2.getHoWage().intValue() : 0)).append("    居住地：").append(resume2 == null ? null : resume2.getNowAddress()).append("    合同期限：六个月    \n            \n            截止日期：").append(resume2 == null ? null : resume2.getCreateTime()).append("    发布日期：").append(resume2 == null ? null : resume2.getCreateTime()).append("\n            \n        ");
        // trimIndent drops the blank first and last lines and the common leading whitespace, so
        // the indented text above becomes flush-left lines.
        tv_resume.setText(StringsKt.trimIndent(append.toString()));
        StringBuilder append2 = new StringBuilder().append("\n            联系人：");
        resume2 = resume.element;
        append2 = append2.append(resume2 == null ? null : resume2.getUserName()).append("  联系方式：").append(resume2 == null ? null : resume2.getUserPhone()).append("\n            \n            地址：").append(resume2 == null ? null : resume2.getNowAddress()).append("\n        ");
        tv_Address1.setText(StringsKt.trimIndent(append2.toString()));
        ((Button) findViewById(R.id.bt_call)).setOnClickListener(new ResumeDialClickListener(resume, this));
        // The picked resume's user id keys all four requests below.
        String userId = String.valueOf(resume.element == null ? null : resume.element.getUserId());
        // enqueue runs each request asynchronously, so the four callbacks may finish in any order
        // after onCreate returns.
        RetrofitUtil.apiService().getCertificate(userId).enqueue(new CertificateTypeCallback(this));
        RetrofitUtil.apiService().getSmallCertificate(userId).enqueue(new CertificateSimpleCallback(this));
        HashMap param = new HashMap<String, String>();
        param.put("userId", Intrinsics.stringPlus(userId, ""));
        Utils.getRequestBody(param);
        RetrofitUtil.apiService().AppStudyHistoryList(userId).enqueue(new EducationCallback(this));
        RetrofitUtil.apiService().getWorkHistory(userId).enqueue(new WorkExperienceCallback(this));
    }
}
