/*
 * Dialog button listener tied to one CrashActivity; whichever button index arrives, it ends that
 * activity and does not touch the dialog.
 */
package crash.ui;

import android.content.DialogInterface;

import com.example.crash.CrashActivity;

public class CrashFinishListener implements DialogInterface.OnClickListener{
    public final CrashActivity activity;

    public CrashFinishListener(CrashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 退出当前Activity
        this.activity.finish();
    }
}
