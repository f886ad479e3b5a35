/*
 * Spinner listener that copies each selected position into a shared IntRef; EditJobFragment
 * attaches it to spinnerE and hands the same IntRef to AddResumeClick.
 */
package app.jobs.ui;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Ref;

public final class EditIndexSelectListenerF implements AdapterView.OnItemSelectedListener {
    public final Ref.IntRef indexF;

    public EditIndexSelectListenerF(Ref.IntRef indexF) {
        this.indexF = indexF;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.indexF.element = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
