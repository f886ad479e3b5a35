/*
 * Spinner listener that copies each selected position into a shared IntRef; EditJobFragment
 * attaches it to spinnerF and hands the same IntRef to AddResumeClick.
 */
package app.jobs.ui;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Ref;

public final class EditIndexSelectListenerG implements AdapterView.OnItemSelectedListener {
    public final Ref.IntRef indexG;

    public EditIndexSelectListenerG(Ref.IntRef indexG) {
        this.indexG = indexG;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.indexG.element = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
