/*
 * Click handler in AddWorkHistoryActivity that opens a date picker for the end date. It forwards
 * the result to WorkHistoryEndDateSetListener, which writes the formatted date into the endDate
 * holder and onto dateView.
 */
package app.jobs.ui;

import android.app.DatePickerDialog;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.example.user.AddWorkHistoryActivity;

import kotlin.jvm.internal.Ref;

public final class WorkHistoryEndDateClickListener implements View.OnClickListener {
    public final AddWorkHistoryActivity activity;
    /**
     * Kotlin Ref holder handed on as the same object, so the set listener's write is visible to
     * anyone else holding it.
     */
    public final Ref.ObjectRef endDate;
    public final TextView dateView;

    public WorkHistoryEndDateClickListener(AddWorkHistoryActivity activity,
                                           Ref.ObjectRef endDate, TextView dateView) {
        this.activity = activity;
        this.endDate = endDate;
        this.dateView = dateView;
    }

    @Override
    public final void onClick(View it) {
        // DatePickerDialog(Context) is only available from API 24
        if (Build.VERSION.SDK_INT >= 24) {
            DatePickerDialog dialog = new DatePickerDialog(this.activity);
            dialog.setOnDateSetListener(new WorkHistoryEndDateSetListener(this.endDate, this.dateView));
            dialog.show();
        }
    }

}
