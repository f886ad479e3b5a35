/*
 * Click handler holding a WorkerBasicInfoActivity that starts AddCertificateActivity from that
 * activity.
 */
package app.jobs.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.user.AddCertificateActivity;
import com.example.user.WorkerBasicInfoActivity;

public final class CertificateWithTypeClickListener implements View.OnClickListener {
    public final WorkerBasicInfoActivity activity;

    public CertificateWithTypeClickListener(WorkerBasicInfoActivity workerBasicInfoActivity) {

        this.activity = workerBasicInfoActivity;
    }

    @Override
    public final void onClick(View it) {
        Activity activity = this.activity;
        Intent intent = new Intent(activity, AddCertificateActivity.class);
        // CertificateClickListener opens the same screen with no extras, so this int extra "type"
        // set to 1 is the only difference between the two launches.
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }
}
