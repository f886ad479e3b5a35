/*
 * Stand-in for the unnamed progress/loading-dialog library the app calls (seen in the code as
 * g.b.a.a.b / lib.dialog.general.core.ProgressDialogBuilder); no registry serves it.
 * Builds a ProgressDialog with a title, a message and, when a ProgressHandler is set, a
 * 0-100 progress bar that the handler's listener moves.
 */
package lib.dialog.general.core;

import android.content.Context;

public class ProgressDialogBuilder {

    /** Receives progress values (0-100). */
    public interface OnProgressListener {
        void onProgress(int progress);
    }

    /** Handed to the builder; once the dialog is built, {@link #listener} moves its progress bar. */
    public static class ProgressHandler {
        public OnProgressListener listener = new OnProgressListener() {
            @Override
            public void onProgress(int progress) {
            }
        };
    }

    public String title;
    public String message;
    private final Context context;
    private ProgressHandler progressHandler;

    private ProgressDialogBuilder(Context context) {
        this.context = context;
    }

    public static ProgressDialogBuilder create(Context context) {
        return new ProgressDialogBuilder(context);
    }

    public ProgressDialogBuilder setProgressHandler(ProgressHandler progressHandler) {
        this.progressHandler = progressHandler;
        return this;
    }

    public ProgressDialog build() {
        ProgressDialog dialog = new ProgressDialog(context, title, message, progressHandler != null);
        if (progressHandler != null) {
            progressHandler.listener = dialog;
        }
        return dialog;
    }
}
