/*
 * Stores a picked date in a shared holder and shows the same string in a text view. The date is
 * formatted as year-month-day followed by a fixed " 24:00:00" time.
 */
package app.jobs.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.example.user.AddCertificateActivity;

import kotlin.jvm.internal.Ref;

public final class CertificateDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final Ref.ObjectRef<String> dateHolder;
    public final TextView dateText;

    public CertificateDateSetListener(Ref.ObjectRef<String> dateHolder, TextView dateText) {
        this.dateHolder = dateHolder;
        this.dateText = dateText;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        Ref.ObjectRef<String> dateHolder = this.dateHolder;
        TextView dateText = this.dateText;
        int code = AddCertificateActivity.DEFAULT_VALUE;
        // DatePicker months are zero-based
        String date = new StringBuilder()
                .append(year).append('-').append(month + 1).append('-').append(day)
                .append(" 24:00:00").toString();
        dateHolder.element = date;
        dateText.setText(date);
    }
}
