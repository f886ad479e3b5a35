/*
 * Reuses the activity's shared dialogBuilder to open a second dialog holding crashInfo. Clearing
 * tipText and tipListener hides the tip link and lets the message take up to 70% of screen height;
 * the builder keeps these changes for later builds.
 */
package crash.ui;

import android.content.DialogInterface;

import com.example.crash.CrashActivity;

public class CrashReportDialogListener implements DialogInterface.OnClickListener {
    public final CrashActivity activity;

    public CrashReportDialogListener(CrashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CrashActivity activity = this.activity;
        CustomAlertDialog.Builder builder = activity.dialogBuilder;
        builder.tipText = null;
        builder.tipListener = null;
        builder.message = activity.crashInfo;
        builder.build().show();
    }
}
