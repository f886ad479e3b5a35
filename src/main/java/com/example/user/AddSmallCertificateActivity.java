package com.example.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import common.ui.base.BaseActivity;

import app.jobs.ui.AddSmallCertificateClick;
import app.jobs.ui.CertificateDatePickerClick;

import kotlin.jvm.internal.Ref;

public final class AddSmallCertificateActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492897);
        EditText et_cer_number = findViewById(2131296610);
        EditText et_cer_name = findViewById(2131296609);
        TextView ttv_cer_time = findViewById(2131297469);
        Ref.ObjectRef<String> time_select = new Ref.ObjectRef<String>();
        time_select.element = "";
        ttv_cer_time.setOnClickListener(new CertificateDatePickerClick(this, time_select));
        ((Button) findViewById(2131296406)).setOnClickListener(new AddSmallCertificateClick(et_cer_number, time_select, et_cer_name));
    }
}
