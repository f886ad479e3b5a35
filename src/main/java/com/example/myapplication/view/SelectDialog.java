/*
 * Shows a bottom sheet, full screen width and one third of the screen high, with entries for
 * resume, job, answer and image. The resume and job entries are gated on personal and company
 * authentication. Construction also preloads job details and the company authentication result
 * into static state. The auth flags, the company lists and the prompt views are static, so
 * requestJobInfo and hideAuth work without an instance, and each new dialog replaces the static
 * view references. A gated tap either opens ResumeActivity or asks the server first; if the answer
 * is negative, it reveals a prompt whose button opens the matching auth screen.
 */
package com.example.myapplication.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.YKTApplication;
import com.example.myapplication.R;
import com.example.myapplication.activity.CompanyAuthActivity;
import com.example.myapplication.activity.MainActivity;
import com.example.myapplication.activity.PersonalAuth;
import com.example.myapplication.bean.AuthBean;
import com.example.myapplication.bean.JobRoot2;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.SpUtil;
import com.example.myapplication.utils.ToastUtil;
import com.example.myapplication.utils.UIUtils;
import com.example.myapplication.utils.Utils;
import com.example.user.ResumeActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectDialog extends Dialog implements View.OnClickListener {
    public MainActivity mainActivity;
    public LinearLayout llPublishResume;
    public LinearLayout llPublishJob;
    public LinearLayout llPublishAnswer;
    public LinearLayout llPublishImg;

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * These are static so hideAuth can reach them. initView of the most recently built dialog sets
     * them.
     */
    public static Button btnStartAuth;
    public static TextView tvTips;

    /**
     * Cached authentication results. This class only ever sets them to true, so once a check has
     * passed, later taps skip the server request.
     */
    public static boolean personalAuth;
    public static boolean companyAuth;
    /**
     * Parallel lists: an entry goes into both only when the company and its name are non-null, so
     * companyNames.get(i) is the name of companies.get(i).
     */
    public static List<String> companyNames = new ArrayList<>();
    public static List<AuthBean.DataBean.ListBean> companies = new ArrayList<>();

    public SelectDialog(MainActivity activity) {
        super(activity, R.style.customerDialog1);
        mainActivity = activity;
        setContentView(R.layout.dialog_select);
        // Sizes the window after its content is set: full screen width, one third of the screen
        // height, anchored to the bottom.
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = UIUtils.getScreenWidth(activity);
        wl.height = UIUtils.getScreenHeight(activity) / 3;
        wl.gravity = Gravity.BOTTOM | Gravity.CENTER;
        window.setAttributes(wl);
        initView();
        // Every new dialog starts the preload again, which refreshes the saved job data and the
        // company result.
        requestJobInfo();
    }

    private void initView() {
        llPublishResume = findViewById(R.id.ll_publish_resume);
        llPublishJob = findViewById(R.id.ll_publish_job);
        btnStartAuth = findViewById(R.id.btn_start_auth);
        llPublishAnswer = findViewById(R.id.ll_publish_answer);
        llPublishImg = findViewById(R.id.ll_publish_img);
        tvTips = findViewById(R.id.tv_auth_tips);
        llPublishResume.setOnClickListener(this);
        llPublishJob.setOnClickListener(this);
        btnStartAuth.setOnClickListener(this);
        llPublishAnswer.setOnClickListener(this);
        llPublishImg.setOnClickListener(this);
    }

    /**
     * 预加载职位信息和企业认证信息
     */
    public static void requestJobInfo() {
        // Makes two independent requests. The first gets the job list, fetches each job's details
        // and merges them under the preference key job_info2. The second gets the company
        // authentication result (type "1") and fills the static company lists.
        RetrofitUtil.apiService().jobList2().enqueue(new Callback<JobRoot2>() {
            @Override
            public void onResponse(Call<JobRoot2> call, Response<JobRoot2> response) {
                // Only a non-empty job list starts the detail fetch; any other answer leaves the
                // saved job data unchanged.
                if (response.body() != null && response.body().getData() != null && response.body().getData().getList() != null && response.body().getData().getList().size() > 0) {
                    List<JobRoot2.JobData.JobList> jobs = response.body().getData().getList();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final List<JobRoot2.JobData.JobList> jobArray = new ArrayList<>();
                            // Holds one count per job, and each detail callback counts down on
                            // both success and failure. That lets await on this worker thread
                            // return once every request has answered.
                            final CountDownLatch latch = new CountDownLatch(jobs.size());
                            for (JobRoot2.JobData.JobList job : jobs) {
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("id", job.getId());
                                RetrofitUtil.apiService().jobList3(Utils.getRequestBody(params)).enqueue(new Callback<JobRoot2>() {
                                    @Override
                                    public void onResponse(Call<JobRoot2> call, Response<JobRoot2> response) {
                                        latch.countDown();
                                        if (response.body() != null && response.body().getData() != null && response.body().getData().getList() != null && response.body().getData().getList().size() > 0) {
                                            jobArray.addAll(response.body().getData().getList());
                                            // The whole accumulated array is saved after each
                                            // non-empty answer, so the stored JSON grows as
                                            // answers arrive. For example, if three jobs each
                                            // answer with details, the key is written three times
                                            // and the last write holds all three lists.
                                            SpUtil.saveString("job_info2", new Gson().toJson(jobArray));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<JobRoot2> call, Throwable t) {
                                        latch.countDown();
                                    }
                                });
                            }

                            try {
                                latch.await();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();


                }

            }

            @Override
            public void onFailure(Call<JobRoot2> call, Throwable t) {
                Log.d("jobList2", "onFailure: ");
            }
        });
        // The login info must be non-null here, because its id is read directly to build the
        // request.
        RetrofitUtil.apiService().getAuthResult("1", "" + YKTApplication.getLoginInfo().getId()
        ).enqueue(new Callback<AuthBean>() {
            @Override
            public void onResponse(Call<AuthBean> call, Response<AuthBean> response) {
                if (response.body() != null && response.body().getData() != null && response.body().getData().getList() != null && response
                        .body().getData().getList().size() > 0) {
                    // Both lists are cleared before refilling, so repeated calls replace the
                    // entries instead of appending duplicates.
                    companyAuth = true;
                    companyNames.clear();
                    companies.clear();
                    for (AuthBean.DataBean.ListBean company : response.body().getData().getList()) {
                        if (company != null && company.getCompanyName() != null) {
                            companyNames.add(company.getCompanyName());
                            companies.add(company);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AuthBean> call, Throwable t) {

            }
        });
    }

    /**
     * When set, it is counted down once for each personal authentication answer or failure.
     */
    public CountDownLatch countDownLatch;

    @Override
    public void onClick(View v) {
        // Resume and job taps first need login info. Resume also needs personal auth, and job
        // needs both personal and company auth. A cached true flag opens ResumeActivity directly,
        // with position 1 for the job entry. A false flag asks the server first.
        switch (v.getId()) {
            case R.id.ll_publish_resume:
                if (YKTApplication.getLoginInfo() != null) {
                    if (!personalAuth) {
                        authResultPersonal(true);
                    } else {
                        dismiss();
                        mainActivity.startActivity(new Intent(mainActivity, ResumeActivity.class));
                    }
                } else {
                    System.out.println("lgj publishResume YKTApplication.getLoginInfo() == null");
                    ToastUtil.show("个人信息为加载成功，请稍后重试");
                }
                break;
            case R.id.ll_publish_job:
                if (YKTApplication.getLoginInfo() != null) {
                    if (!personalAuth) {
                        authResultPersonal(false);
                    } else {
                        if (!companyAuth) {
                            authResultCompany();
                        } else {
                            mainActivity.startActivity(new Intent(mainActivity, ResumeActivity.class).putExtra("position", 1));
                            dismiss();
                        }
                    }
                } else {
                    System.out.println("lgj publishResume YKTApplication.getLoginInfo() == null");
                    ToastUtil.show("个人信息为加载成功，请稍后重试");
                }
                break;
            case R.id.btn_start_auth:
                // The prompt button opens personal auth if that check has not passed, otherwise
                // company auth. When both have passed, it does nothing.
                if (!personalAuth) {
                    mainActivity.startActivity(new Intent(mainActivity, PersonalAuth.class));
                } else {
                    if (!companyAuth) {
                        mainActivity.startActivity(new Intent(mainActivity, CompanyAuthActivity.class));
                    }
                }
                break;
        }
    }

    /**
     * Queries personal authentication (type "0"). On a non-empty list, the first entry becomes the
     * selected auth item. shouldGoResume then chooses between the resume page and the company
     * check. An empty or missing answer shows the personal prompt.
     */
    private void authResultPersonal(final boolean shouldGoResume) {
        RetrofitUtil.apiService().getAuthResult("0", "" + YKTApplication.getLoginInfo().getId()
        ).enqueue(new Callback<AuthBean>() {
            @Override
            public void onResponse(Call<AuthBean> call, Response<AuthBean> response) {
                System.out.println("lgj response :" + response.body());
                if (response.body() != null
                        && response.body().getData() != null && response.body().getData().getList() != null && response.body().getData().getList().size() > 0) {
                    personalAuth = true;
                    YKTApplication.selectedAuthItem = response.body().getData().getList().get(0);
                    if (shouldGoResume) {
                        mainActivity.startActivity(new Intent(mainActivity, ResumeActivity.class));
                        dismiss();
                    } else {
                        if (!companyAuth) {
                            authResultCompany();
                        } else {
                            mainActivity.startActivity(new Intent(mainActivity, ResumeActivity.class).putExtra("position", 1));
                            dismiss();
                        }
                    }
                } else {
                    showAuth(0);
                }
                if (countDownLatch != null) {
                    countDownLatch.countDown();
                }
            }

            @Override
            public void onFailure(Call<AuthBean> call, Throwable t) {
                ToastUtil.show("网络请求失败，请稍后重试");
                if (countDownLatch != null) {
                    countDownLatch.countDown();
                }
            }
        });
    }

    /**
     * Queries company authentication (type "1"). On success it refreshes the static company lists
     * the same way requestJobInfo does, then opens ResumeActivity at position 1. Otherwise it
     * shows the company prompt.
     */
    private void authResultCompany() {
        RetrofitUtil.apiService().getAuthResult("1", "" + YKTApplication.getLoginInfo().getId()
        ).enqueue(new Callback<AuthBean>() {
            @Override
            public void onResponse(Call<AuthBean> call, Response<AuthBean> response) {
                System.out.println("lgj response :" + response.body());
                if (response.body() != null && response.body().getData() != null && response.body().getData().getList() != null && response
                        .body().getData().getList().size() > 0) {
                    companyAuth = true;
                    companyNames.clear();
                    companies.clear();
                    for (AuthBean.DataBean.ListBean company : response.body().getData().getList()) {
                        if (company != null && company.getCompanyName() != null) {
                            companyNames.add(company.getCompanyName());
                            companies.add(company);
                        }
                    }
                    mainActivity.startActivity(new Intent(mainActivity, ResumeActivity.class).putExtra("position", 1));
                    dismiss();
                } else {
                    showAuth(1);
                }
            }

            @Override
            public void onFailure(Call<AuthBean> call, Throwable t) {
                ToastUtil.show("网络请求失败，请稍后重试");
            }
        });

    }

    /**
     * authType 0 means personal authentication is missing and 1 means company authentication is
     * missing. Any other value changes nothing.
     */
    private void showAuth(int authType) {
        if (authType == 0) {
            btnStartAuth.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText("您未进行个人认证，不能发布简历和寻人信息");
        } else if (authType == 1) {
            btnStartAuth.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText("你只进行了个人认证，发布寻人信息必须进行企业认证。");

        }

    }

    /**
     * Static so it can be called without a dialog instance. The null check covers the case where
     * no dialog has built the prompt views yet. Both types hide the same pair of views.
     */
    public static void hideAuth(int authType) {
        if (authType == 0 || authType == 1) {
            if (btnStartAuth != null && tvTips != null) {
                btnStartAuth.setVisibility(View.GONE);
                tvTips.setVisibility(View.GONE);
            }
        }
    }

}
