/*
 * Click handler holding a UserResumeActivity that starts AddCertificateActivity from it with no
 * extras. The clicked view is not used, so one instance can serve several views.
 */
package app.jobs.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.user.AddCertificateActivity;
import com.example.user.UserResumeActivity;

public final class CertificateClickListener implements View.OnClickListener {
    public final UserResumeActivity activity;

    public CertificateClickListener(UserResumeActivity userResumeActivity) {

        this.activity = userResumeActivity;
    }

    @Override
    public final void onClick(View it) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, AddCertificateActivity.class));
    }

}
