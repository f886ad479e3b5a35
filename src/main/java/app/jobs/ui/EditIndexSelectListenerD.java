/*
 * Spinner listener that copies each selected position into a shared IntRef; EditJobFragment
 * attaches it to spinnerC and hands the same IntRef to AddResumeClick.
 */
package app.jobs.ui;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Ref;

public final class EditIndexSelectListenerD implements AdapterView.OnItemSelectedListener {
    public final Ref.IntRef indexD;

    public EditIndexSelectListenerD(Ref.IntRef indexD) {
        this.indexD = indexD;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.indexD.element = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
