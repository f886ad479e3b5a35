/*
 * Handles the reply of an auth lookup started from JobListFragment and opens the next screen.
 * ResumeActivity opens when the reply lists at least one entry, and CompanyAuthActivity opens
 * otherwise. A network failure only shows a toast and opens nothing.
 */
package app.jobs.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.example.myapplication.activity.CompanyAuthActivity;
import com.example.myapplication.bean.AuthBean;
import com.example.myapplication.utils.ToastUtil;
import com.example.user.ResumeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 已有认证公司时打开简历页，否则打开公司认证页
 */
public final class AuthCheckCallback implements Callback<AuthBean> {
    public AuthCheckCallback(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }

    public final JobListFragment fragment;

    @Override
    public void onFailure(Call<AuthBean> call, Throwable t) {
        ToastUtil.show("认证失败");
    }

    @Override
    public void onResponse(Call<AuthBean> call, Response<AuthBean> response) {
        Fragment fragment;
        Intent intent;
        // If the fragment is no longer attached, it has no usable context for the intent or for
        // startActivity, so the reply is dropped.
        if (!this.fragment.isAdded()) {
            return;
        }
        // A missing body, data or list, or an empty list, counts as no certified company and leads
        // to the company auth screen.
        if (response.body() == null || response.body().getData() == null || response.body().getData().getList() == null || response.body().getData().getList().size() <= 0) {
            fragment = this.fragment;
            intent = new Intent(this.fragment.getContext(), CompanyAuthActivity.class);
        } else {
            fragment = this.fragment;
            intent = new Intent(this.fragment.getContext(), ResumeActivity.class);
            // position 1 is passed as an extra for ResumeActivity to read.
            intent.putExtra("position", 1);
        }
        // Started through the fragment so the new activity launches from its host.
        fragment.startActivity(intent);
    }
}
