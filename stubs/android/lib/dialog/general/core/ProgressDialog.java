/*
 * Stand-in for the unnamed progress/loading-dialog library the app calls (seen in the code as
 * g.b.a.a.a / g.b.a.a.e / lib.dialog.general.core.ProgressDialog /
 * widget.dialog.loading.core.LoadingDialog(Impl)); no registry serves it.
 * A non-cancelable dialog with a title, a message and either a spinner (plain loading dialog)
 * or a horizontal progress bar with its percentage.
 */
package lib.dialog.general.core;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProgressDialog implements ProgressDialogBuilder.OnProgressListener {

    /** The shown dialog; callers close it with contentDialog.dismiss(). */
    public final Dialog contentDialog;
    private final ProgressBar progressBar;
    private final TextView percentView;

    public ProgressDialog(Context context, String title, String message, boolean withProgress) {
        contentDialog = new Dialog(context);
        contentDialog.setCancelable(false);
        contentDialog.setCanceledOnTouchOutside(false);
        if (!TextUtils.isEmpty(title)) {
            contentDialog.setTitle(title);
        }
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);
        if (withProgress) {
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(100);
        } else {
            progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(true);
        }
        root.addView(progressBar, new LinearLayout.LayoutParams(withProgress ? LinearLayout.LayoutParams.MATCH_PARENT
                : LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        percentView = new TextView(context);
        percentView.setVisibility(withProgress ? View.VISIBLE : View.GONE);
        root.addView(percentView);
        TextView messageView = new TextView(context);
        messageView.setText(TextUtils.isEmpty(message) ? "加载中..." : message);
        root.addView(messageView);
        contentDialog.setContentView(root);
    }

    public void show() {
        contentDialog.show();
    }

    @Override
    public void onProgress(final int progress) {
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setProgress(progress);
                percentView.setText(progress + "%");
            }
        });
    }
}
