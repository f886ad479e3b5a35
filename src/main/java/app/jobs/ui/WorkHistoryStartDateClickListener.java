/*
 * Click handler in AddWorkHistoryActivity that opens a date picker for the start date. It passes
 * the pick to WorkHistoryStartDateSetListener together with the startDate holder and the TextView
 * that displays it.
 */
package app.jobs.ui;

import android.app.DatePickerDialog;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.example.user.AddWorkHistoryActivity;

import kotlin.jvm.internal.Ref;

public final class WorkHistoryStartDateClickListener implements View.OnClickListener {
    public final AddWorkHistoryActivity activity;
    /**
     * Kotlin Ref holder, passed on as the same object, so a date set in the dialog lands in this
     * holder rather than in a copy.
     */
    public final Ref.ObjectRef startDate;
    public final TextView dateView;

    public WorkHistoryStartDateClickListener(AddWorkHistoryActivity activity,
                                             Ref.ObjectRef startDate, TextView dateView) {

        this.activity = activity;
        this.startDate = startDate;
        this.dateView = dateView;
    }

    @Override
    public final void onClick(View it) {
        // DatePickerDialog(Context) is only available from API 24
        if (Build.VERSION.SDK_INT >= 24) {
            DatePickerDialog dialog = new DatePickerDialog(this.activity);
            dialog.setOnDateSetListener(new WorkHistoryStartDateSetListener(this.startDate, this.dateView));
            dialog.show();
        }
    }

}
