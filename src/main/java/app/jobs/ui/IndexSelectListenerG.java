/*
 * Spinner listener that stores each selected position in a shared IntRef; AddJobFragment attaches
 * it to spinnerEquity and passes the IntRef to JobInfoCreateClick.
 */
package app.jobs.ui;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Ref;

public final class IndexSelectListenerG implements AdapterView.OnItemSelectedListener {
    public final Ref.IntRef buyIndex;

    public IndexSelectListenerG(Ref.IntRef buyIndex) {
        this.buyIndex = buyIndex;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.buyIndex.element = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
