/*
 * Starts AddWorkHistoryActivity from UserResumeActivity on a tap.
 */
package app.jobs.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.user.AddWorkHistoryActivity;
import com.example.user.UserResumeActivity;

public final class OpenAddWorkHistoryClick implements View.OnClickListener {
    public OpenAddWorkHistoryClick(UserResumeActivity userResumeActivity) {
        this.activity = userResumeActivity;
    }

    public final UserResumeActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;

        // The stored activity is the context, not the clicked view; with no extras and plain
        // startActivity, no result comes back.
        activity.startActivity(new Intent(activity, AddWorkHistoryActivity.class));
    }
}
