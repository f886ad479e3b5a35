/*
 * Records a picked study start date in the shared holder and mirrors it into a text view, so the
 * form value and the visible text match.
 */
package app.jobs.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

public final class StudyStartDateSetListener implements DatePickerDialog.OnDateSetListener {
    public StudyStartDateSetListener(Ref.ObjectRef target, TextView textView) {
        this.target = target;
        this.dateText = textView;
    }

    public final Ref.ObjectRef target;
    public final TextView dateText;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Ref.ObjectRef target = this.target;
        TextView dateText = this.dateText;

        // Built from year, month + 1 (picker months run 0 to 11), day and a fixed " 24:00:00"
        // suffix, with nothing zero-padded.
        String startDate = new StringBuilder().append(year).append('-').append(month + 1).append('-').append(day).append(" 24:00:00").toString();
        target.element = startDate;
        dateText.setText(startDate);
    }
}
