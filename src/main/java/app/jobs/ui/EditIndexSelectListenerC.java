/*
 * Spinner listener that copies each selected position into a shared IntRef; EditJobFragment
 * attaches it to spinnerB and hands the same IntRef to AddResumeClick.
 */
package app.jobs.ui;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Ref;

public final class EditIndexSelectListenerC implements AdapterView.OnItemSelectedListener {
    public final Ref.IntRef indexC;

    public EditIndexSelectListenerC(Ref.IntRef indexC) {
        this.indexC = indexC;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.indexC.element = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
