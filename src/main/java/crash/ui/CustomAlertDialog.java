/*
 * Bottom-anchored dialog assembled by a Builder whose public fields are set directly before build.
 * build inflates layout_crash_dialog and shows only the parts whose text is non-empty. It wires
 * each visible button, and the tip link, to dismiss the dialog and then call its listener with the
 * matching DialogInterface button constant. Each build returns a new dialog, so one builder can be
 * reused after its fields change.
 */
package crash.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.example.myapplication.R;

import com.blankj.utilcode.util.ScreenUtils;

public class CustomAlertDialog extends Dialog {
    public CustomAlertDialog(Context context) {
        super(context);
    }

    /**
     * Texts are copied into the views at build time, but listeners are read from these fields at
     * click time. Changing a listener field later therefore also changes dialogs already built
     * from this builder.
     */
    public static class Builder {
        public String cancelText;
        public DialogInterface.OnClickListener cancelListener;
        public String confirmText;
        public DialogInterface.OnClickListener confirmListener;
        public String message;
        public final Context context;
        public String title;
        public String tipText;

        public DialogInterface.OnClickListener tipListener;


        public Builder(final Context context) {
            this.context = context;
        }

        public CustomAlertDialog build() {
            final CustomAlertDialog dialog = new CustomAlertDialog(this.context);
            LayoutInflater inflater = LayoutInflater.from(this.context);
            // Inflated with no parent, so the root's own layout params are not applied; the size
            // comes from the params given to addContentView and from the window settings below.
            View layout = inflater.inflate(R.layout.layout_crash_dialog, null);
            TextView txtTitle = layout.findViewById(R.id.txt_title);
            TextView txtMsg = layout.findViewById(R.id.txt_msg);
            TextView txtTip = layout.findViewById(R.id.txt_tip);
            Button btnCancel = layout.findViewById(R.id.btn_cancel);
            Button btnConfirm = layout.findViewById(R.id.btn_confirm);

            txtMsg.setMovementMethod(ScrollingMovementMethod.getInstance());

            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(-1, -2));
            // The back key may cancel the dialog, which then closes without calling any of the
            // listeners.
            dialog.setCancelable(true);
            if (TextUtils.isEmpty(this.title)) {
                txtTitle.setVisibility(View.GONE);
            } else {
                txtTitle.setText(this.title);
                txtTitle.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(this.message)) {
                txtMsg.setVisibility(View.VISIBLE);
                // 没有提示文字时，消息最多占屏幕高度的 70%
                if (TextUtils.isEmpty(this.tipText)) {
                    // Example: on a 2000 px tall screen the message is capped at 1400 px and
                    // scrolls beyond that through the movement method set above.
                    int offset = (int) (ScreenUtils.getScreenHeight() * 0.7);
                    txtMsg.setMaxHeight(offset);
                }

                txtMsg.setText(this.message);
            } else {
                txtMsg.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(this.tipText)) {
                // tipText goes into the HTML unescaped, so any markup in it is parsed as well.
                String textHtml = "<u>" + this.tipText + "</u>";
                // The overload that takes a flag exists from API 24 (N); older devices use the
                // one-argument form.
                txtTip.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(textHtml, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(textHtml));
                txtTip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Dismissal comes first, so a null listener still closes the dialog.
                        if (tipListener != null) {
                            tipListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                        }
                    }
                });
            } else {
                txtTip.setVisibility(View.GONE);
            }


            if (!TextUtils.isEmpty(this.confirmText)) {
                btnConfirm.setText(this.confirmText);
                btnConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (confirmListener != null) {
                            confirmListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    }
                });
            } else {
                // A button with empty text is hidden, so its listener is never reached.
                btnConfirm.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(this.cancelText)) {
                btnCancel.setText(this.cancelText);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (cancelListener != null) {
                            cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    }
                });
            } else {
                btnCancel.setVisibility(View.GONE);
            }

            dialog.setContentView(layout);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null){
                dialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // Example: a 1080 px wide screen gives a 1026 px wide dialog. With bottom gravity,
                // y lifts the dialog 50 px above the bottom edge.
                lp.width = (int)(ScreenUtils.getScreenWidth() * 0.95);
                lp.y = 50;
                dialogWindow.setAttributes(lp);
            }
            return dialog;
        }
    }
}
