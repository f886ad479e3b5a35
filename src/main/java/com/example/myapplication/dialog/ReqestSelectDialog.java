/*
 * Builds a full-width sheet anchored at the bottom of the screen, with photo, album and cancel
 * options, and shows it as soon as it is constructed. The constructor inflates the layout, shows
 * the dialog, installs the view and binds the annotated fields and click handler through
 * ButterKnife. Clicks on all three options reach onViewClicked.
 */
package com.example.myapplication.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.myapplication.R;

/**
 * 选择拍照和从相册中选择上传图片的方式
 */
public class ReqestSelectDialog extends Dialog {
    @BindView(R.id.tv_photograph)
    public TextView tvPhotograph;
    @BindView(R.id.tv_select_album)
    public TextView tvSelectAlbum;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;


    /**
     * Applies the tran_dialog style, and the dialog is already showing when the constructor
     * returns.
     */
    public ReqestSelectDialog(Context context) {
        super(context, R.style.tran_dialog);
        init(context);
    }

    private void init(Context context) {
       final View view =View.inflate(context, R.layout.dialog_req_select, null);
       Window window = getWindow();
       window.setGravity(Gravity.BOTTOM);
       setCanceledOnTouchOutside(true);
       // The dialog is shown here, before its content view and bindings are in place, so
       // constructing it is enough to display it.
       show();
       window.setContentView(view);
       // Binds against the inflated view, which must contain tv_photograph, tv_select_album and
       // tv_cancel.
       ButterKnife.bind(this, view);

        android.view.WindowManager.LayoutParams lp = window.getAttributes();

        window.setWindowAnimations(R.style.dialog_animation);

        // Spans the full screen width, with the height sized to the sheet's content.
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        // This assignment replaces every flag already in the params, leaving only dim-behind.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND; //设置背景变暗
        lp.dimAmount = 0.5f;// 设置背景变暗程度

        window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setAttributes(lp);
    }

    @OnClick({R.id.tv_photograph,R.id.tv_select_album, R.id.tv_cancel,})
    public void onViewClicked(View view) {
        // The clicked view's id selects the action; tv_cancel closes the dialog.
        switch (view.getId()) {
            case R.id.tv_cancel://取消
                dismiss();
                break;
        }
    }

}
