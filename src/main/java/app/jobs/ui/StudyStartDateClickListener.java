/*
 * Click handler in AddStudyActivity that opens a date picker. It hands the chosen date to a
 * StudyStartDateSetListener, which receives the same startDate holder and TextView this listener
 * was given.
 */
package app.jobs.ui;

import android.app.DatePickerDialog;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.example.user.AddStudyActivity;

import kotlin.jvm.internal.Ref;

public final class StudyStartDateClickListener implements View.OnClickListener {
    public final AddStudyActivity activity;
    /**
     * Kotlin Ref holder passed on as the same object, so the set listener can replace its element
     * in place.
     */
    public final Ref.ObjectRef startDate;
    public final TextView dateView;

    public StudyStartDateClickListener(AddStudyActivity activity, Ref.ObjectRef startDate, TextView dateView) {

        this.activity = activity;
        this.startDate = startDate;
        this.dateView = dateView;
    }

    @Override
    public final void onClick(View it) {
        // DatePickerDialog(Context) is only available from API 24
        if (Build.VERSION.SDK_INT >= 24) {
            DatePickerDialog dialog = new DatePickerDialog(this.activity);
            dialog.setOnDateSetListener(new StudyStartDateSetListener(this.startDate, this.dateView));
            dialog.show();
        }
    }

}
