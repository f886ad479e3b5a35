/*
 * Shows the details of one job posting taken from YKTApplication.selectedJobItem, then fills a
 * company section and a job list from two network requests. onCreate binds the views and writes
 * the item's fields, either directly or through lookup maps and the two label helpers. It then
 * starts obtainContactInfo and obtainContactAllJobInfo with the same authId. Their callbacks run
 * independently, so setData or initJobInfo may run first; each acts only when the reply has code 1
 * and does nothing on failure. Every view the callbacks touch is bound in onCreate before either
 * request starts.
 */
package com.example.myapplication.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.YKTApplication;
import com.example.myapplication.R;
import com.example.myapplication.bean.CompanyInfo;
import com.example.myapplication.bean.JobInfoBean;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.video.adapter.JobInfoAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;

import common.util.SalaryUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Objects;

public class JobInfoActivity extends AppCompatActivity {
    private TextView companyName;
    private TextView jobName;
    private TextView tonnage;
    private TextView shipType;
    private TextView route;
    private TextView onboardDate;
    private TextView tvHtqx;
    private TextView tvZsyq;
    private TextView wage;
    private TextView createTime;
    private TextView toTime;
    private TextView companyName2;
    private TextView companyAddress;
    private TextView contactEmail;
    private TextView contactWx;
    private TextView contactQq;
    private TextView contactPhone;
    private TextView onboardCity;
    private TextView owner;
    private TextView shipAge;
    private TextView jobInfo;

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_info);
        // The item comes from a static field on the application object, not from the intent; when
        // it is null the inflated layout is left as it is and no request is made.
        JobInfoBean.DataBean.ListBean selectedJobItem = YKTApplication.selectedJobItem;
        if (selectedJobItem == null) {
            return;
        }

        companyName = findViewById(R.id.company_name);
        jobName = findViewById(R.id.job_name);
        tonnage = findViewById(R.id.tonnage);
        shipType = findViewById(R.id.vessel_type);
        route = findViewById(R.id.route);
        onboardCity = findViewById(R.id.onboard_city);
        onboardDate = findViewById(R.id.onboard_date);
        shipAge = findViewById(R.id.vessel_age);
        tvHtqx = findViewById(R.id.tv_htqx);
        tvZsyq = findViewById(R.id.tv_zsyq);
        wage = findViewById(R.id.wage);
        toTime = findViewById(R.id.to_time);
        createTime = findViewById(R.id.create_time);
        jobInfo = findViewById(R.id.job_info);
        companyName2 = findViewById(R.id.company_name2);

        jobName.setText(selectedJobItem.getJobName());
        // Tonnage, ship type and route are stored as keys; the text shown is whatever the static
        // maps in JobInfoAdapter hold for each key.
        tonnage.setText(JobInfoAdapter.tonnageMap.get(selectedJobItem.getTonnage()));
        shipType.setText(JobInfoAdapter.shipTypeMap.get(selectedJobItem.getShipType()));
        companyName.setText(selectedJobItem.getCompanyName());
        onboardCity.setText(selectedJobItem.getOnboardCity());
        onboardDate.setText(selectedJobItem.getOnboardDate());
        shipAge.setText(getShipAge(selectedJobItem.getShipAge()));

        tvHtqx.setText(selectedJobItem.getContract());
        tvZsyq.setText(getCertType(selectedJobItem.getCertificateType()));
        wage.setText(SalaryUtils.formatWage(selectedJobItem.getWage()));

        createTime.setText(selectedJobItem.getCreateTime());
        toTime.setText(selectedJobItem.getToTime());
        String jobInfoLog = selectedJobItem.getJobInfo();
        LogUtils.d("jobInfoLog " + jobInfoLog);
        // Skips both a missing value and the literal text "null", so the layout's own text stays
        // in place in either case.
        if (jobInfoLog != null && !jobInfoLog.equals("null")) {
            jobInfo.setText(jobInfoLog);
        }
        route.setText(JobInfoAdapter.routeMap.get(selectedJobItem.getRoute()));
        // These views are bound before the requests below start because setData writes to them
        // when the company reply arrives.
        companyAddress = findViewById(R.id.company_address);

        contactWx = findViewById(R.id.contact_wx);
        contactQq = findViewById(R.id.contact_qq);

        owner = findViewById(R.id.owner);
        obtainContactInfo(selectedJobItem.getAuthId());
        obtainContactAllJobInfo(selectedJobItem.getAuthId());
    }

    private void initJobInfo(JobInfoBean.DataBean jobInfoBean) {
        // Runs from the job-list callback. The list is vertical, with nested scrolling and focus
        // turned off so it does not scroll on its own or take focus when the adapter is attached.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_job_info1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(JobInfoActivity.this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(new JobInfoAdapter(jobInfoBean, true, this));
    }

    /**
     * Zero gives one fixed label; every other value, negatives included, gives the other.
     */
    private String getShipAge(int age) {
        if (age == 0) {
            return  "新船";
        }
        return "半新";
    }

    private void obtainContactAllJobInfo(int authId) {
        RetrofitUtil.apiService().getJobInfoList(authId, 1000).enqueue(new Callback<JobInfoBean>() {
            @Override
            public void onResponse(Call<JobInfoBean> call, Response<JobInfoBean> response) {
                // Nothing happens when response.body() is null or its code is anything but 1, so the
                // list area stays empty.
                if (null == response.body() || response.body().getCode() != 1) return;
                JobInfoActivity.this.initJobInfo(response.body().getData());
            }

            @Override
            public void onFailure(Call<JobInfoBean> call, Throwable t) {

            }
        });
    }

    /**
     * Same two-way split as getShipAge: type 0 gives one label and every other type gives the
     * second.
     */
    private String getCertType(int type) {
        if (type ==0) {
            return "甲类";
        }
        return "乙类";
    }

    private void obtainContactInfo(int authId) {
        RetrofitUtil.apiService().getCompanyInfo(authId).enqueue(new Callback<CompanyInfo>() {
            @Override
            public void onResponse(Call<CompanyInfo> call, Response<CompanyInfo> response) {
                if (null == response.body() || response.body().getCode() != 1) return;
                JobInfoActivity.this.setData(response.body().getData());
            }

            @Override
            public void onFailure(Call<CompanyInfo> call, Throwable t) {

            }
        });
    }

    private void setData(CompanyInfo.DataBean dataBean) {
        // A reply with code 1 but no data leaves the company section untouched.
        if (dataBean == null) {
            return;
        }
        companyName2.setText(dataBean.getCompanyName());
        // Each value shows as text, and a null as an empty field, as companyName2 shows it.
        companyAddress.setText(Objects.toString(dataBean.getCompanyAddress(), ""));
        contactWx.setText(Objects.toString(dataBean.getContactWx(), ""));
        contactQq.setText(Objects.toString(dataBean.getContactQq(), ""));
        owner.setText(Objects.toString(dataBean.getOwner(), ""));
    }
}
