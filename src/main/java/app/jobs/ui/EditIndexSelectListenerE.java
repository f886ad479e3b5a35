/*
 * Spinner listener that copies each selected position into a shared IntRef; EditJobFragment
 * attaches it to spinnerD and hands the same IntRef to AddResumeClick.
 */
package app.jobs.ui;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Ref;

public final class EditIndexSelectListenerE implements AdapterView.OnItemSelectedListener {
    public final Ref.IntRef indexE;

    public EditIndexSelectListenerE(Ref.IntRef indexE) {
        this.indexE = indexE;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.indexE.element = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
