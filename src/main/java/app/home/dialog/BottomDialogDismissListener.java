/*
 * Click handler that dismisses the bottom dialog it was built with, so any view it is attached to
 * becomes that dialog's close control.
 */
package app.home.dialog;

import android.view.View;

import com.example.myapplication.widget.BottomDialog;

public class BottomDialogDismissListener implements View.OnClickListener {
    public final BottomDialog.CustomDialog dialog;

    public BottomDialogDismissListener(BottomDialog.CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
