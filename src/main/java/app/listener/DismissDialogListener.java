/*
 * Stateless, so the one shared INSTANCE can be attached to any dialog button; the which index is
 * ignored.
 */
package app.listener;

import android.content.DialogInterface;

/**
 * 点击监听器，用于关闭对话框
 */
public final class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
