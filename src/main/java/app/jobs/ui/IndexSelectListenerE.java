/*
 * Spinner listener that stores each selected position in a shared IntRef; AddJobFragment attaches
 * it to spinnerRecommend and passes the IntRef to JobInfoCreateClick.
 */
package app.jobs.ui;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Ref;

public final class IndexSelectListenerE implements AdapterView.OnItemSelectedListener {
    public final Ref.IntRef officeIndex;

    public IndexSelectListenerE(Ref.IntRef officeIndex) {
        this.officeIndex = officeIndex;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.officeIndex.element = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
