/*
 * Spinner listener that copies each selected position into a shared IntRef; EditJobFragment
 * attaches it to spinnerG and hands the same IntRef to AddResumeClick.
 */
package app.jobs.ui;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Ref;

public final class EditIndexSelectListenerB implements AdapterView.OnItemSelectedListener {
    public final Ref.IntRef indexB;

    public EditIndexSelectListenerB(Ref.IntRef indexB) {
        this.indexB = indexB;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.indexB.element = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
