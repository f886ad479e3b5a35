/*
 * Date-set listener that formats the picked date as year-month-day followed by a fixed " 24:00:00"
 * time. It stores the result in the endDate holder and shows the same text on dateView.
 */
package app.jobs.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

public final class WorkHistoryEndDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Ref.ObjectRef endDate;
    public final TextView dateView;

    public WorkHistoryEndDateSetListener(Ref.ObjectRef endDate, TextView dateView) {
        this.endDate = endDate;
        this.dateView = dateView;
    }

    @Override
    public final void onDateSet(DatePicker pickerView, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based
        String date = new StringBuilder()
                .append(year).append('-').append(month + 1).append('-').append(dayOfMonth).append(" 24:00:00")
                .toString();
        // The holder gets a String, which replaces any earlier pick.
        this.endDate.element = date;
        this.dateView.setText(date);
    }
}
