/*
 * Spinner listener that stores each selected position in a shared IntRef; AddJobFragment attaches
 * it to spinnerAttention for JobInfoCreateClick.
 */
package app.jobs.ui;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Ref;

public final class JobSpinnerIndexListenerB implements AdapterView.OnItemSelectedListener {
    public final Ref.IntRef index;

    public JobSpinnerIndexListenerB(Ref.IntRef index) {
        this.index = index;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.index.element = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
