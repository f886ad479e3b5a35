/*
 * Opens AddStudyActivity from the résumé screen when tapped.
 */
package app.jobs.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.user.AddStudyActivity;
import com.example.user.UserResumeActivity;

public final class OpenAddStudyClick implements View.OnClickListener {
    public OpenAddStudyClick(UserResumeActivity userResumeActivity) {
        this.activity = userResumeActivity;
    }

    public final UserResumeActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;

        // An explicit intent started from the held activity: no extras are passed and no result is
        // awaited.
        activity.startActivity(new Intent(activity, AddStudyActivity.class));
    }
}
