/*
 * A confirmation dialog that shows caller-supplied text and forwards a tap on its confirm view to
 * the ClickListenerInterface set through setClicklistener. The view is inflated and wired in init,
 * which onCreate calls, so this happens when the dialog is first shown. The listener has to be set
 * before the user taps, because the click handler calls it without a null check. The handler
 * itself does not dismiss the dialog, so doProceed must close it if that is wanted.
 */
package com.example.myapplication.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.ASHApplication.R;

public class ConfirmDialog extends Dialog {


    private Context context;
    private String content;

    public ConfirmDialog(Context context, String content) {
        super(context, R.style.ConfirmDialogStyle);
        this.context = context;
        this.content = content;
    }

    /**
     * 初始化dialog
     */
    public void init() {
        // The layout is inflated without a parent, so the dialog's style and window decide its
        // size.
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_confirm, null);
        setContentView(view);
        TextView tvCancelJob = (TextView) view
                .findViewById(R.id.tv_confirm_title_show);
        TextView tvContent = (TextView) view
                .findViewById(R.id.tv_confirm_content_show);
        TextView tvDelete = (TextView) view
                .findViewById(R.id.tv_confirm_delete);

        // content is read only here, so it is fixed once the dialog is created.
        tvContent.setText(content);
        tvDelete.setOnClickListener(new ConfirmClickListener());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * 确认点击接口
     */
    public interface ClickListenerInterface {

        void doProceed();

    }

    /**
     * Null until setClicklistener is called.
     */
    private ClickListenerInterface clickListenerInterface;

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public class ConfirmClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Only the confirm view id is routed; this listener attached to any other view would
            // do nothing.
            switch (view.getId()) {
                case R.id.tv_confirm_delete:
                    clickListenerInterface.doProceed();
                    break;
                default:
                    break;
            }
        }
    }


}
