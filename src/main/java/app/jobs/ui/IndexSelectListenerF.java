/*
 * Spinner listener that stores each selected position in a shared IntRef; AddJobFragment attaches
 * it to spinnerOfficeNature and passes the IntRef to JobInfoCreateClick.
 */
package app.jobs.ui;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Ref;

public final class IndexSelectListenerF implements AdapterView.OnItemSelectedListener {
    public final Ref.IntRef manageNumIndex;

    public IndexSelectListenerF(Ref.IntRef manageNumIndex) {
        this.manageNumIndex = manageNumIndex;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.manageNumIndex.element = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
