/*
 * Click handler that asks the server for the current user's auth result, with the first argument
 * fixed at "0". The reply goes to AuthNavigationCallback, which receives the fragment. A login has
 * to be present, since its id is read directly.
 */
package app.jobs.ui;

import android.view.View;

import com.example.YKTApplication;
import com.example.myapplication.utils.RetrofitUtil;

public final class AuthResultClickListener implements View.OnClickListener {
    public final ResumeListFragment fragment;

    public AuthResultClickListener(ResumeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ResumeListFragment fragment = this.fragment;
        int code = ResumeListFragment.pickedIndex;
        RetrofitUtil.apiService()
                .getAuthResult("0", "" + YKTApplication.getLoginInfo().getId())
                .enqueue(new AuthNavigationCallback(fragment));
    }
}
