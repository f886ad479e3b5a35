/*
 * Spinner listener that stores each selected position in a shared IntRef; AddJobFragment attaches
 * it to spinnerBuyNum and passes the IntRef to JobInfoCreateClick.
 */
package app.jobs.ui;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Ref;

public final class IndexSelectListenerI implements AdapterView.OnItemSelectedListener {
    public final Ref.IntRef isCollectionIndex;

    public IndexSelectListenerI(Ref.IntRef isCollectionIndex) {
        this.isCollectionIndex = isCollectionIndex;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.isCollectionIndex.element = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
