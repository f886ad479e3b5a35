/*
 * Stores a date picked in a DatePickerDialog as a "year-month-day 24:00:00" string in a shared
 * holder, without updating any view.
 */
package app.jobs.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import kotlin.jvm.internal.Ref;

public final class CertificateDateSetListener2 implements DatePickerDialog.OnDateSetListener {
    public CertificateDateSetListener2(Ref.ObjectRef target) {
        this.target = target;
    }

    public final Ref.ObjectRef target;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are 0-based, hence month + 1, and nothing is zero-padded, so month
        // index 2 and day 7 give "…-3-7 24:00:00".
        this.target.element = new StringBuilder().append(year).append('-').append(month + 1).append('-').append(day).append(" 24:00:00").toString();
    }
}
