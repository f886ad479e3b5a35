/*
 * Click listener that closes the held SelectDialog when its view is clicked; the clicked view is
 * not inspected.
 */
package app.download;

import android.view.View;

import com.example.myapplication.dialog.SelectDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final SelectDialog dialog;

    public DismissClickListener(SelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
