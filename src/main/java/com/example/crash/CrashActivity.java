/*
 * Shows a crash report as a dialog over an empty, transparent screen. onCreate builds one text
 * block from the app's version name, the current time, device details and the stack trace passed
 * in the launching intent, and keeps it in crashInfo. It then fills a CustomAlertDialog.Builder
 * with string resources and three button listeners, each given this activity, and shows the built
 * dialog.
 */
package com.example.crash;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.lljjcoder.style.citypickerview.R;

import crash.ui.CrashFinishListener;
import crash.ui.CrashReportDialogListener;
import crash.ui.CrashToastFinishListener;
import crash.ui.CustomAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * <p>描述：崩溃信息的Activity</p>
 */
public final class CrashActivity extends Activity {

    /**
     * Builder for the crash dialog, kept in a field after onCreate configures it.
     */
    public CustomAlertDialog.Builder dialogBuilder;
    /**
     * Full report text: version, time, device line, a blank line, then the stack trace.
     */
    public String crashInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent root layout so only the dialog is visible over whatever lies behind this
        // activity.
        RelativeLayout relativeLayout = new RelativeLayout(this);//使用透明背景
        relativeLayout.setBackgroundColor(Color.TRANSPARENT);
        setContentView(relativeLayout);

        // Looks up this app's own package with flags 0, only to read versionName for the report
        // header.
        PackageManager packageManager = this.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        StringBuilder sb = new StringBuilder();
        sb.append("Build version: ").append(packageInfo.versionName).append(" \n");
        sb.append("Current date: ")
                .append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date()))
                .append(" \n");
        // Device line joins manufacturer, model, "android" plus the release string, and the build
        // time, separated by slashes.
        sb.append("Device: ")
                .append(Build.MANUFACTURER + "/" + Build.MODEL + "/" + "android" + Build.VERSION.RELEASE + "/" + Build.TIME)
                .append(" \n \n");
        sb.append("Stack trace: ").append(" \n");
        // The trace comes from the "extra_errors" string extra; if it is absent, StringBuilder
        // appends the text "null".
        sb.append(getIntent().getStringExtra("extra_errors"));
        crashInfo = sb.toString();

        dialogBuilder = new CustomAlertDialog.Builder(this);
        // The title resource is a format string that takes the app name as its argument.
        dialogBuilder.title = String.format(getString(R.string.custom_error_title), getString(R.string.app_name));
        dialogBuilder.message = getString(R.string.custom_error_message);
        dialogBuilder.tipText = getString(R.string.custom_error_report_tip);
        dialogBuilder.tipListener = new CrashReportDialogListener(this);
        dialogBuilder.confirmText = getString(R.string.custom_error_confirm);
        dialogBuilder.confirmListener = new CrashToastFinishListener(this);
        dialogBuilder.cancelText = getString(R.string.custom_error_cancel);
        dialogBuilder.cancelListener = new CrashFinishListener(this);
        dialogBuilder.build().show();
    }

}
