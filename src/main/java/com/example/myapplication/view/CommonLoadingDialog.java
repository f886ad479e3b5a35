/*
 * A loading dialog with one message line that appears and closes only while its owning Activity
 * exists and is not finishing. Both constructors inflate the layout straight away, so setMessage
 * works before show is called. Calls made during Activity teardown are ignored.
 */
package com.example.myapplication.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.example.ASHApplication.R;

public class CommonLoadingDialog extends Dialog {
    private TextView mMessageView;
    private Activity activity;

    public CommonLoadingDialog(Context context) {
        super(context, R.style.CommonLoadingDialogStyle);
        initLoadingDialog();
        // For a non-Activity context, activity stays null and both show and dismiss then do
        // nothing.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    public CommonLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        initLoadingDialog();
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    private void initLoadingDialog() {
        setContentView(R.layout.dialog_common_loading);
        mMessageView = findViewById(R.id.loading_message_tv);
    }

    public void setMessage(int resid) {
        mMessageView.setText(resid);
    }

    public void setMessage(String message) {
        mMessageView.setText(message);
    }

    @Override
    public void show() {
        if (activity != null && !activity.isFinishing())
            super.show();
    }

    @Override
    public void dismiss() {
        // A dismiss requested while the Activity is finishing is dropped rather than deferred.
        if (activity != null && !activity.isFinishing())
            super.dismiss();
    }
}
