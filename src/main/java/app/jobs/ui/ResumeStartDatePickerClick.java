/*
 * Shows a date picker for a résumé start date and passes the start holder and a text view to
 * StartDateSetListener2, which writes the formatted date into both.
 */
package app.jobs.ui;

import android.app.DatePickerDialog;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

public final class ResumeStartDatePickerClick implements View.OnClickListener {

    public final View view;
    public final Ref.ObjectRef start;
    public final TextView dateText;

    public ResumeStartDatePickerClick(View view, Ref.ObjectRef start, TextView textView) {
        this.view = view;
        this.start = start;
        this.dateText = textView;
    }

    @Override
    public final void onClick(View view) {
        // The stored view, not the one clicked, gives the dialog its context.
        View anchor = this.view;
        Ref.ObjectRef start = this.start;
        TextView textView = this.dateText;

        // Needs API 24 for the context-only DatePickerDialog constructor; older devices get no
        // dialog and the holder keeps its previous value.
        if (Build.VERSION.SDK_INT >= 24) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(anchor.getContext());
            datePickerDialog.setOnDateSetListener(new StartDateSetListener2(start, textView));
            datePickerDialog.show();
        }
    }
}
