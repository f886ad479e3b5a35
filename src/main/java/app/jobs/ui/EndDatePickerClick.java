/*
 * Opens a date picker using the context of the stored view. It passes the end-date holder and a
 * text view to EndDateSetListener, so the picked date reaches both the form state and the screen.
 */
package app.jobs.ui;

import android.app.DatePickerDialog;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

public final class EndDatePickerClick implements View.OnClickListener {
    public EndDatePickerClick(View view, Ref.ObjectRef end, TextView tv) {
        this.view = view;
        this.end = end;
        this.dateText = tv;
    }

    public final View view;
    public final Ref.ObjectRef end;
    public final TextView dateText;

    @Override
    public final void onClick(View view) {
        // The stored view, not the clicked one, supplies the dialog's context.
        View anchor = this.view;
        Ref.ObjectRef end = this.end;
        TextView tv = this.dateText;

        // Below API 24 the one-argument DatePickerDialog constructor is unavailable, so nothing
        // opens there.
        if (Build.VERSION.SDK_INT >= 24) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(anchor.getContext());
            datePickerDialog.setOnDateSetListener(new EndDateSetListener(end, tv));
            datePickerDialog.show();
        }
    }
}
