/*
 * Click handler holding a UserResumeActivity that starts AddSmallCertificateActivity from it. This
 * is a different screen from the one CertificateClickListener opens. It passes no extras and
 * ignores which view was clicked.
 */
package app.jobs.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.user.AddSmallCertificateActivity;
import com.example.user.UserResumeActivity;

public final class SmallCertificateClickListener implements View.OnClickListener {
    public final UserResumeActivity activity;

    public SmallCertificateClickListener(UserResumeActivity userResumeActivity) {

        this.activity = userResumeActivity;
    }

    @Override
    public final void onClick(View it) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, AddSmallCertificateActivity.class));
    }

}
