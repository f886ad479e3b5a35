/*
 * Dialog button listener that shows the crash_toast_running_in_background string as a short toast
 * and then ends its CrashActivity; the dialog and which arguments are ignored.
 */
package crash.ui;

import android.content.DialogInterface;

import com.example.crash.CrashActivity;
import com.example.myapplication.R;
import com.example.myapplication.utils.ToastUtil;

public class CrashToastFinishListener implements DialogInterface.OnClickListener{
    public final CrashActivity activity;

    public CrashToastFinishListener(CrashActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 显示一个Toast消息
        ToastUtil.showShort(this.activity.getString(R.string.crash_toast_running_in_background));

        // 退出当前Activity
        this.activity.finish();
    }
}
