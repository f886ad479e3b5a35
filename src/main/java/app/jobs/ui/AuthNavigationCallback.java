/*
 * Retrofit callback for an auth request that chooses where ResumeListFragment sends the user. When
 * at least one auth entry comes back, it stores the first one in YKTApplication.selectedAuthItem
 * and opens ResumeActivity. Otherwise it opens PersonalAuth. A failed request only shows a toast
 * and opens nothing.
 */
package app.jobs.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.example.YKTApplication;
import com.example.myapplication.activity.PersonalAuth;
import com.example.myapplication.bean.AuthBean;
import com.example.myapplication.utils.ToastUtil;
import com.example.user.ResumeActivity;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AuthNavigationCallback implements Callback<AuthBean> {
    public final ResumeListFragment fragment;

    public AuthNavigationCallback(ResumeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<AuthBean> call, Response<AuthBean> response) {
        System.out.println(Intrinsics.stringPlus("lgj response :", response.body()));
        // Authenticated users go to the resume, everyone else to personal authentication
        if (response.body() != null && response.body().getData() != null
                && response.body().getData().getList() != null
                && response.body().getData().getList().size()>0) {
            YKTApplication.selectedAuthItem = response.body().getData().getList().get(0);
            // The reply can arrive after the fragment has been detached, and startActivity needs
            // an attached fragment, so navigation is skipped in that case.
            if (this.fragment.isAdded()) {
                this.fragment.startActivity(new Intent(this.fragment.getContext(), ResumeActivity.class));
            }
        } else {
            Fragment fragment = this.fragment;
            if (fragment.isAdded()) {
                fragment.startActivity(new Intent(fragment.getContext(), PersonalAuth.class));
            }
        }
    }


    @Override
    public void onFailure(Call<AuthBean> call, Throwable t) {
        ToastUtil.show("认证失败");
    }
}
