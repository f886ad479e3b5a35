/*
 * Date-set listener for the start date that builds a year-month-day string and writes it to both
 * the startDate holder and dateView. The start date also gets the fixed " 24:00:00" time suffix.
 */
package app.jobs.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

public final class WorkHistoryStartDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Ref.ObjectRef startDate;
    public final TextView dateView;

    public WorkHistoryStartDateSetListener(Ref.ObjectRef startDate, TextView dateView) {
        this.startDate = startDate;
        this.dateView = dateView;
    }

    @Override
    public final void onDateSet(DatePicker pickerView, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based
        String date = new StringBuilder()
                .append(year).append('-').append(month + 1).append('-').append(dayOfMonth).append(" 24:00:00")
                .toString();
        // Each pick overwrites the previous element, so only the last date chosen is kept.
        this.startDate.element = date;
        this.dateView.setText(date);
    }
}
