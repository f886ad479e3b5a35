/*
 * Spinner listener that writes the selected company name into a shared string holder, which
 * AddJobFragment passes on to its create-button handler.
 */
package app.jobs.ui;

import android.view.View;
import android.widget.AdapterView;

import com.example.myapplication.view.SelectDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CompanySelectListener implements AdapterView.OnItemSelectedListener {
    public final Ref.ObjectRef<String> companySelect;

    public CompanySelectListener(Ref.ObjectRef<String> companySelect) {
        this.companySelect = companySelect;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(parent, "arg0");
        // Position indexes SelectDialog.companyNames directly, which holds because the spinner's
        // adapter wraps that same list; position 2 stores the third name.
        this.companySelect.element = SelectDialog.companyNames.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
