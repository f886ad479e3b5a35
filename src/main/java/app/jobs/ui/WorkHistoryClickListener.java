/*
 * Click handler holding a WorkerBasicInfoActivity that starts AddWorkHistoryActivity, the screen
 * whose record WorkHistorySubmitListener later sends. It passes no extras and ignores the clicked
 * view.
 */
package app.jobs.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.user.AddWorkHistoryActivity;
import com.example.user.WorkerBasicInfoActivity;

public final class WorkHistoryClickListener implements View.OnClickListener {
    public final WorkerBasicInfoActivity activity;

    public WorkHistoryClickListener(WorkerBasicInfoActivity workerBasicInfoActivity) {
        this.activity = workerBasicInfoActivity;
    }


    @Override
    public final void onClick(View it) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, AddWorkHistoryActivity.class));
    }

}
