/*
 * Keeps at most one loading Dialog for the app behind a lazily created singleton, so callers can
 * show and dismiss it without holding a reference. dismissLoading drops the dialog so the next
 * show builds a new one, while hideLoading only hides it.
 */
package com.example.myapplication.dao;

import com.example.myapplication.R;
import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

public class DialogLoading {
    private static DialogLoading instance;
    private Dialog dialog;

    private DialogLoading() {
    }


    public static DialogLoading getInstance() {
        if (instance == null) {
            synchronized (DialogLoading.class) {
                if (instance == null)
                    instance = new DialogLoading();
            }
        }
        return instance;
    }


    public void dismissLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void hideLoading() {
        if (dialog != null) {
            dialog.hide();
        }
    }

    /**
     * If a dialog is already visible this does nothing, and a hidden one is replaced. The later
     * setCancelable(false) is the one in effect, so the back key does not close it. It is shown
     * only while the activity is not finishing.
     */
    public void showLoading(Activity activity, String content) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dismissLoading();
        dialog = new Dialog(activity, R.style.DialogLoadingStyle);
        dialog.setContentView(R.layout.dialog_loading);
        TextView tv_loadingText = (TextView) dialog.findViewById(R.id.id_tv_loadingmsg);
        tv_loadingText.setText(content);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
    }
}
