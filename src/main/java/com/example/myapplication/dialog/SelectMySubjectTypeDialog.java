/*
 * Shows a choice dialog with a transparent window background. The bought option opens
 * SelectBoughtSubjectDialog, the activated option opens SelectDialog, and this dialog then closes.
 */
package com.example.myapplication.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.example.myapplication.R;

import androidx.appcompat.app.AlertDialog;

public class SelectMySubjectTypeDialog implements View.OnClickListener {

    private final AlertDialog mDialog;
    private Context context;

    @SuppressLint("MissingInflatedId")
    public SelectMySubjectTypeDialog(Context context) {
        this.context = context;
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_select_my_subject_type, null);
        dialogView.findViewById(R.id.tv_bought_subject).setOnClickListener(this);
        dialogView.findViewById(R.id.tv_hasactive_subject).setOnClickListener(this);
        mDialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .create();
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    private void selectActivatedSubject() {
        // The stored context is cast to Activity, so the constructor must be given an Activity or
        // a click throws ClassCastException.
        new SelectDialog((Activity) context).show();
    }

    private void selectBoughtSubject() {
        new SelectBoughtSubjectDialog((Activity) context).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bought_subject:
                selectBoughtSubject();
                break;
            case R.id.tv_hasactive_subject:
                selectActivatedSubject();
                break;
            default:
                // Clicks from any other view return without dismissing.
                return;
        }
        mDialog.dismiss();
    }

    /**
     * Returns this so creation and showing can be chained.
     */
    public SelectMySubjectTypeDialog show() {
        mDialog.show();
        return this;
    }
}
