/*
 * Click listener for WorkerBasicInfoActivity that starts AddCertificateActivity with the Intent
 * extra "type" set to 0.
 */
package app.jobs.ui;

import android.content.Intent;
import android.view.View;

import com.example.user.AddCertificateActivity;
import com.example.user.WorkerBasicInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddCertificateClickListener implements View.OnClickListener {
    public final WorkerBasicInfoActivity activity;

    public AddCertificateClickListener(WorkerBasicInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        WorkerBasicInfoActivity activity = this.activity;
        // Kotlin runtime check that throws if the stored activity is null, before any Intent is
        // built.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity, AddCertificateActivity.class);
        intent.putExtra("type", 0);
        activity.startActivity(intent);
    }
}
