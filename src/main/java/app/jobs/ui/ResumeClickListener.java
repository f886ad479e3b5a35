/*
 * Click handler holding a UserResumeActivity that starts AddResumeActivity from it. The clicked
 * view is ignored, so one instance can be attached to several views.
 */
package app.jobs.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.user.AddResumeActivity;
import com.example.user.UserResumeActivity;

public final class ResumeClickListener implements View.OnClickListener {
    public final UserResumeActivity activity;

    public ResumeClickListener(UserResumeActivity userResumeActivity) {

        this.activity = userResumeActivity;
    }

    @Override
    public final void onClick(View it) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, AddResumeActivity.class));
    }

}
