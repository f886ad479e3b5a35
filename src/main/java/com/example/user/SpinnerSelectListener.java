/*
 * Spinner listener that copies the measurement_units entry at the selected position into a shared
 * string holder. When the selection is cleared, the holder keeps its last value.
 */
package com.example.user;

import com.example.myapplication.R;
import android.view.View;
import android.widget.AdapterView;

import com.example.YKTApplication;

import kotlin.jvm.internal.Ref;

public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final Ref.ObjectRef<String> selected;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes the array directly, so the spinner's entries must follow
        // measurement_units order.
        selected.element = YKTApplication.instance.getResources().getStringArray(R.array.measurement_units)[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public SpinnerSelectListener(Ref.ObjectRef<String> selected) {
        this.selected = selected;
    }
}
