/*
 * Opens a date picker on the certificate form. The chosen date goes to CertificateDateSetListener,
 * which gets the shared certificateTime holder and the tv_certificate_time text view, so both the
 * submit handler and the screen see the picked value.
 */
package app.jobs.ui;

import com.example.myapplication.R;
import android.app.DatePickerDialog;
import android.os.Build;
import android.view.View;

import com.example.user.AddSmallCertificateActivity;

import kotlin.jvm.internal.Ref;

public final class CertificateDatePickerClick implements View.OnClickListener {
    public CertificateDatePickerClick(AddSmallCertificateActivity activity, Ref.ObjectRef certificateTime) {
        this.activity = activity;
        this.certificateTime = certificateTime;
    }

    public final AddSmallCertificateActivity activity;
    public final Ref.ObjectRef certificateTime;

    @Override
    public final void onClick(View view) {
        AddSmallCertificateActivity activity = this.activity;
        Ref.ObjectRef certificateTime = this.certificateTime;

        // The DatePickerDialog(Context) constructor exists only from API 24, so on older devices a
        // tap shows nothing and certificateTime stays unchanged.
        if (Build.VERSION.SDK_INT >= 24) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(activity);
            // The text view is looked up on each tap from the activity's current layout.
            datePickerDialog.setOnDateSetListener(new CertificateDateSetListener(certificateTime, (android.widget.TextView) activity.findViewById(R.id.tv_certificate_time)));
            datePickerDialog.show();
        }
    }
}
