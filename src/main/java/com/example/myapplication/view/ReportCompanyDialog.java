/*
 * A dialog styled with customerDialog whose layout is set in onCreate. Both the cancel control and
 * the close control dismiss it. The banben and beizhu strings and the SignListener are kept in
 * fields.
 */
package com.example.myapplication.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.example.myapplication.R;

/**
 * 带取消和关闭按钮的对话框
 */
public class ReportCompanyDialog extends Dialog implements View.OnClickListener {
    private SignListener signListener;
    private Context context;
    private String banben;
    private String beizhu;

    public ReportCompanyDialog(Context context, String banben, String beizhu, SignListener signListener) {
        super(context, R.style.customerDialog);
        this.signListener = signListener;
        this.context = context;
        this.banben = banben;
        this.beizhu = beizhu;
    }


    @Override
    public void onClick(View v) {
        // Every click dismisses the dialog before the id is checked, so cancel and close end the
        // same way.
        dismiss();
        switch (v.getId()) {
            case R.id.cancel:
            case R.id.close:
                dismiss();
                break;
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.warring_dialog_report_company);

        // The listeners are attached after setContentView because findViewById needs the inflated
        // layout.
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
    }


    public interface SignListener {
        void sign();
    }
}
