/*
 * Click handler holding a WorkerBasicInfoActivity that starts AddStudyActivity from it with no
 * extras. The clicked view is not used, so the same instance can be attached to more than one
 * view.
 */
package app.jobs.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.user.AddStudyActivity;
import com.example.user.WorkerBasicInfoActivity;

public final class StudyClickListener implements View.OnClickListener {
    public final WorkerBasicInfoActivity activity;

    public StudyClickListener(WorkerBasicInfoActivity workerBasicInfoActivity) {

        this.activity = workerBasicInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, AddStudyActivity.class));
    }

}
