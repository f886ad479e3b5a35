/*
 * Opens a date picker inside AddStudyActivity for the study end date. EndDateSetListener2 then
 * stores the formatted date in the end holder and shows it in endDateText, so a later submit reads
 * the chosen value from the holder.
 */
package app.jobs.ui;

import android.app.DatePickerDialog;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.example.user.AddStudyActivity;

import kotlin.jvm.internal.Ref;

public final class StudyEndDatePickerClick implements View.OnClickListener {
    public StudyEndDatePickerClick(AddStudyActivity addStudyActivity, Ref.ObjectRef end, TextView textView) {
        this.activity = addStudyActivity;
        this.end = end;
        this.endDateText = textView;
    }

    public final AddStudyActivity activity;

    public final Ref.ObjectRef end;

    public final TextView endDateText;

    @Override
    public final void onClick(View view) {
        // The activity itself serves as the dialog context.
        AddStudyActivity addStudyActivity = this.activity;
        Ref.ObjectRef end = this.end;
        TextView textView = this.endDateText;

        // Below API 24 no dialog opens and the end holder keeps its previous value.
        if (Build.VERSION.SDK_INT >= 24) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(addStudyActivity);
            datePickerDialog.setOnDateSetListener(new EndDateSetListener2(end, textView));
            datePickerDialog.show();
        }
    }
}
