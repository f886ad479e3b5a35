/*
 * Shows a dialog with a two-option radio group plus confirm and cancel buttons, and reports the
 * choice through a DialogOnClick callback. onCreate inflates the layout, maps the checked radio
 * button to flag 0 or 1, then calls initEvent to wire the buttons. Confirm restyles both buttons,
 * then shows a toast while flag is -1 or dismisses and passes flag on.
 */
package com.example.myapplication.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.myapplication.R;

/**
 * 自定义Dialog
 */
public class MyDialog extends Dialog {

    private TextView dialogsure;
    private TextView dialogcancel;
    private RadioGroup radioGroup;
    /**
     * -1 means no option has been checked yet; confirm will not close the dialog while it holds
     * this value.
     */
    private int flag = -1;
    private Context context;


    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public MyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public MyDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bubble_cultivate);

        dialogcancel = findViewById(R.id.tv_bubble_cancel);
        dialogsure = findViewById(R.id.tv_bubble_sure);
        radioGroup = findViewById(R.id.bubble_radiogroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the id of the newly checked button; any other id leaves flag unchanged.
                switch (i) {
                    case R.id.bubble_radiobutton1:
                        flag = 0;
                        break;
                    case R.id.bubble_radiobutton2:
                        flag = 1;
                        break;
                }
            }
        });
        // Must run after the findViewById calls, because the listeners dereference dialogsure and
        // dialogcancel.
        initEvent();
    }

    private void initEvent() {

        dialogsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no callback set, a confirm tap does nothing, not even the restyling below.
                if (dialogonClick != null) {
                    Resources resources = getContext().getResources();
                    Drawable drawable = resources.getDrawable(R.drawable.bubble_sure_shape);

                    dialogsure.setBackgroundDrawable(drawable);
                    dialogsure.setTextColor(Color.parseColor("#ffffff"));
                    Drawable drawable1 = resources.getDrawable(R.drawable.bubble_cancel_shape);
                    dialogcancel.setBackgroundDrawable(drawable1);
                    dialogcancel.setTextColor(Color.parseColor("#000000"));
                    // E.g. tapping confirm before choosing keeps the dialog open with a toast;
                    // after choosing the first option it dismisses and calls onPositiveClick(0).
                    if (flag == -1) {
                        Toast.makeText(context, "请选择培训类型", Toast.LENGTH_LONG).show();
                    } else {
                        dismiss();
                        dialogonClick.onPositiveClick(flag);//调用接口中的方法
                    }
                }
            }
        });

        dialogcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before the null check, so cancel closes the dialog even without a
                // callback.
                dismiss();
                if (dialogonClick != null) {
                    dialogonClick.onNegtiveClick();
                }
            }
        });
    }

    //调用自定义Dialog的类需实现这个接口
    public interface DialogOnClick {
        void onPositiveClick(int flag);

        void onNegtiveClick();
    }

    private DialogOnClick dialogonClick;

    //设置按钮点击回调
    public MyDialog setOnDialogClick(DialogOnClick dialogonClick) {
        if (dialogonClick == null) {
            this.dialogonClick = null;
            return this;
        }
        this.dialogonClick = dialogonClick;
        return this;
    }
}
