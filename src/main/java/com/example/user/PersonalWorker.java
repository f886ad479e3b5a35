/*
 * Shows one job's details. It reads the cached job list JSON from shared preferences, picks the
 * entry whose id equals JobListFragment.pickedIndex, and fills the detail and company-name views
 * from that entry. It then sends two asynchronous Retrofit requests. One fetches the company's
 * verification description and image. The other is keyed by the job's authId and fetches contact
 * details, which setContent renders and stores in contactWx. The dial button's listener is built
 * with this activity, and contactWx stays empty until that second request succeeds.
 */
package com.example.user;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.myapplication.R;

import com.bumptech.glide.Glide;
import com.example.myapplication.bean.AuthBean;
import com.example.myapplication.bean.CompanyInfo;
import com.example.myapplication.bean.JobRoot;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.SpUtil;
import com.google.gson.Gson;

import app.format.Labels;
import app.jobs.ui.JobListFragment;
import app.jobs.ui.WorkerDialClickListener;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PersonalWorker extends FragmentActivity {
    public TextView tvDetail;
    public TextView cpDetail;
    public TextView companyName;
    public ImageView imageView;
    /**
     * Starts empty and is replaced only by setContent. The Objects.toString default keeps it
     * non-null even when the server sends no contact.
     */
    public String contactWx = "";
    public TextView tvP;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workerbasic_info2);
        tvDetail = findViewById(R.id.tv_detail);
        cpDetail = findViewById(R.id.cp_detail);
        companyName = findViewById(R.id.companyName);
        imageView = findViewById(R.id.iv);
        tvP = findViewById(R.id.tv_p);
        findViewById(R.id.bt_phone).setOnClickListener(new WorkerDialClickListener(this));
//        本地缓存中拿岗位列表
        ArrayList<JobRoot.JobData.JobList> list;
        try {
            // Missing or malformed JSON throws, and a null parse result is replaced, so both cases
            // end with an empty list and job stays null.
            String json = SpUtil.getString("joblist111");
            list = new Gson().fromJson(json, new JobListType().getType());
            if (list == null) {
                list = new ArrayList<>();
            }
        } catch (Exception exception) {
            list = new ArrayList<>();
        }
        JobRoot.JobData.JobList job = null;
        // There is no break, so if several entries share the picked id the last one wins. If none
        // matches, job stays null and every field below prints "null" or the label for 0.
        for (JobRoot.JobData.JobList job2 : list) {
            if (job2.getId() == JobListFragment.pickedIndex) {
                job = job2;
            }
        }
        Integer integer;
        try {
            integer = null;
            if (job != null) {
                String contract = job.getContract();
                if (contract != null) {
                    // A contract string that is not a plain integer throws and yields 0 in the
                    // catch. A missing job or missing contract leaves null, which contractType
                    // then turns into 0.
                    integer = Integer.parseInt(contract);
                }
            }
        } catch (Exception e) {
            integer = 0;
        }
        //        获取信息
        Integer certificateType = job == null ? null : job.getCertificateType();
        int contractType = integer == null ? 0 : integer;
        String city = job == null ? null : job.getOnboardCity();
        String onboardCity = city != null ? city : "";
        // trimIndent drops the blank first and last lines and the shared leading spaces, so each
        // label starts at the line start. Concatenating a null getter value prints the text
        // "null".
        String detail = StringsKt.trimIndent("\n" +
                "            岗位：" + (job == null ? null : job.getJobName()) + "    证书：" +
                (certificateType == null || certificateType != 0 ? "乙类" : "甲类") +
                "    船型：" + Labels.shipTypeText(job == null ? 0 : job.getShipType()) + "    " +
                "\n            吨位：" + Labels.tonnageText(job == null ? 0 : job.getTonnage()) + "    航线：" +
                Labels.routeText(job == null ? 0 : job.getRoute()) + "    " +
                "\n            月薪：" + Labels.wageText(job == null ? 0 : job.getWage()) + "    合同期：" +
                (job == null ? null : job.getContract()) +
                "\n            登船城市：" + onboardCity + "    " +
                "\n            找船截止日期：" + (job == null ? null : job.getToTime()) + "    " +
                "\n            船期：" + (job == null ? null : job.getOnboardDate()) +
                "\n                            ");
        tvDetail.setText(detail);
        companyName.setText(job == null ? null : job.getCompanyName());
//        公司认证信息
        RetrofitUtil.apiService().getAuthResult1("1", job == null ? null : job.getCompanyName()).enqueue(new Callback<AuthBean>() {
            @Override
            public void onResponse(Call<AuthBean> call, Response<AuthBean> response) {
                // Each level of the response is checked before use, and only the first
                // verification record is shown. A missing body, missing data or empty list leaves
                // the views unchanged.
                if (response.body() != null && response.body().getData() != null && response.body().getData().getList() != null && response.body().getData().getList().size() > 0) {
                    AuthBean.DataBean.ListBean listBean = response.body().getData().getList().get(0);
                    cpDetail.setText(listBean.getCompanyInfo());
                    // Glide ties the image load to this activity's lifecycle.
                    Glide.with(PersonalWorker.this).load(listBean.getCompanyImgone()).into(imageView);
                }
            }

            // Failures are ignored, so the company views keep their layout defaults.
            @Override
            public void onFailure(Call<AuthBean> call, Throwable t) {

            }
        });
//        最终联系方式
        RetrofitUtil.apiService().getCompanyInfo(job == null ? 0 : job.getAuthId()).enqueue(new Callback<CompanyInfo>() {
            @Override
            public void onResponse(Call<CompanyInfo> call, Response<CompanyInfo> response) {
                // Only a response code of 1 is treated as success. Any other code leaves the
                // contact area and contactWx untouched.
                if (response.body() != null && response.body().getCode() == 1) {
                    PersonalWorker.this.setContent(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<CompanyInfo> call, Throwable t) {

            }
        });
    }

    /**
     * A null data object is skipped entirely, so an earlier contact text would remain.
     */
    private void setContent(CompanyInfo.DataBean data) {
        if ((data != null)) {
            String detail = StringsKt.trimIndent("\n" +
                    "            公司联系人：" + data.getCompanyName() + "    " +
                    "\n            联系方式：" + Objects.toString(data.getContactWx(), "") + "    " +
                    "\n            公司地址：" + Objects.toString(data.getCompanyAddress(), "") +
                    "\n                            ");
            this.contactWx = Objects.toString(data.getContactWx(), "");
            tvP.setText(detail);
        }
    }
}
