/*
 * Opens a date picker when clicked. The chosen date is passed through CertificateDateSetListener
 * into the shared time holder and the time text view.
 */
package app.jobs.ui;

import android.app.DatePickerDialog;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.example.user.AddCertificateActivity;

import kotlin.jvm.internal.Ref;

public final class CertificateDatePickerClickListener implements View.OnClickListener {

    public final AddCertificateActivity activity;
    public final Ref.ObjectRef<String> timeHolder;
    public final TextView timeText;

    public CertificateDatePickerClickListener(AddCertificateActivity activity, Ref.ObjectRef<String> timeHolder, TextView timeText) {
        this.activity = activity;
        this.timeHolder = timeHolder;
        this.timeText = timeText;
    }

    @Override
    public final void onClick(View v) {
        AddCertificateActivity activity = this.activity;
        Ref.ObjectRef<String> timeHolder = this.timeHolder;
        TextView timeText = this.timeText;
        int code = AddCertificateActivity.DEFAULT_VALUE;
        // The DatePickerDialog constructor that takes only a context exists from API 24, so on
        // older devices this click does nothing.
        if (Build.VERSION.SDK_INT >= 24) {
            DatePickerDialog dialog = new DatePickerDialog(activity);
            // The new listener gets the same holder and text view, so the text shown and the value
            // stored stay equal.
            dialog.setOnDateSetListener(new CertificateDateSetListener(timeHolder, timeText));
            dialog.show();
        }
    }
}
