/*
 * Shows a worker's profile sections: certificates, other certificates, seniority (work history)
 * and education. Each section is a RecyclerView with an add button. onCreate binds the views and
 * the add listeners. onResume calls getData, which sends four asynchronous requests keyed by the
 * logged-in user's id, each handled by a callback built with this activity. Because loading
 * happens in onResume, the lists are fetched again whenever the screen returns to the foreground,
 * such as after an activity started from here finishes.
 */
package com.example.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.R;

import com.example.YKTApplication;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.Utils;

import app.jobs.ui.AddCertificateCallback2;
import app.jobs.ui.AddCertificateClickListener;
import app.jobs.ui.AddSmallCertificateCallback;
import app.jobs.ui.CertificateWithTypeClickListener;
import app.jobs.ui.StudyClickListener;
import app.jobs.ui.WorkHistoryClickListener;
import app.jobs.ui.WorkHistoryListCallback;
import app.jobs.ui.WorkerOrgListCallback;

import java.util.HashMap;
import java.util.Map;

public final class WorkerBasicInfoActivity extends FragmentActivity {
    /**
     * These are public, and getters for three of them follow, so the callbacks given this activity
     * can reach them.
     */
    public RecyclerView shirenRv;
    public RecyclerView otherRv;
    public RecyclerView seniorityRv;
    public RecyclerView educationRv;
    public Button addShiren;
    public Button addOther;
    public Button addSeniority;
    public Button addEducation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_basic_info);
        addShiren = findViewById(R.id.add_shiren);
        shirenRv = findViewById(R.id.shiren_rv);
        addOther = findViewById(R.id.add_other);
        otherRv = findViewById(R.id.other_rv);
        addSeniority = findViewById(R.id.add_seniority);
        seniorityRv = findViewById(R.id.seniority_rv);
        addEducation = findViewById(R.id.add_education);
        educationRv = findViewById(R.id.education_rv);
        addShiren.setOnClickListener(new AddCertificateClickListener(this));
        addOther.setOnClickListener(new CertificateWithTypeClickListener(this));
        addSeniority.setOnClickListener(new WorkHistoryClickListener(this));
        addEducation.setOnClickListener(new StudyClickListener(this));
        // Opens the resume menu screen, UserResumeActivity.
        findViewById(R.id.bt_user_resume).setOnClickListener(v -> startActivity(new Intent(this, UserResumeActivity.class)));
    }

    /**
     * Needs YKTApplication.getLoginInfo() to return a logged-in user, since every request reads
     * its id. The requests run in parallel, so their callbacks can finish in any order.
     */
    void getData(){
        RetrofitUtil.apiService().getCertificate(String.valueOf(YKTApplication.getLoginInfo().getId())).enqueue(new AddCertificateCallback2(this));//船员证书列表
        RetrofitUtil.apiService().getSmallCertificate(String.valueOf(YKTApplication.getLoginInfo().getId())).enqueue(new AddSmallCertificateCallback(this));//获取小证列表
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + YKTApplication.getLoginInfo().getId());
        Utils.getRequestBody(map);
//        获取学历列表
        RetrofitUtil.apiService().AppStudyHistoryList("" + YKTApplication.getLoginInfo().getId()).enqueue(new WorkerOrgListCallback(this));
//        获取工作经历列表
        RetrofitUtil.apiService().getWorkHistory(String.valueOf(YKTApplication.getLoginInfo().getId())).enqueue(new WorkHistoryListCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after the first onCreate, so all views and fields are bound before any
        // callback can fire.
        getData();
    }

    /**
     * Returns the same view as the public educationRv field. The other two getters below work the
     * same way.
     */
    public final RecyclerView getEducationRv() {
        return educationRv;
    }

    public final RecyclerView getOtherRv() {
        return otherRv;
    }

    public final RecyclerView getShirenRv() {
        return shirenRv;
    }
}
