/*
 * Writes the chosen end date into a shared holder and shows the same text in a text view. The date
 * is formatted as year-month-day plus a fixed " 24:00:00" time.
 */
package app.jobs.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

public final class EndDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final Ref.ObjectRef<String> dateHolder;
    public final TextView textView;

    public EndDateSetListener(Ref.ObjectRef<String> dateHolder, TextView textView) {
        this.dateHolder = dateHolder;
        this.textView = textView;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Ref.ObjectRef<String> dateHolder = this.dateHolder;
        TextView textView = this.textView;
        int c = AddJobFragment.INITIAL_INDEX;
        // DatePicker months are zero-based
        String date = new StringBuilder()
                .append(year).append('-').append(monthOfYear + 1).append('-').append(dayOfMonth)
                .append(" 24:00:00").toString();
        // The holder and the view receive the same string, so the displayed text matches the
        // holder's value. Single-digit months and days stay unpadded; for example, month index 8
        // gives "9".
        dateHolder.element = date;
        textView.setText(date);
    }
}
