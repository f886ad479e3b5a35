package com.example.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.R;

import app.jobs.ui.AddCertificateSubmitListener;
import app.jobs.ui.CertificateDatePickerClickListener;

import common.ui.base.BaseActivity;

import kotlin.jvm.internal.Ref;

public final class AddCertificateActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    public int certType;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        certType = intent == null ? DEFAULT_VALUE : intent.getIntExtra("type", DEFAULT_VALUE);
        setContentView(2131492896);
        String titleText = certType == 0 ? "\u65b0\u589e\u9002\u4efb\u8bc1\u4e66" : "\u65b0\u589e\u5176\u4ed6\u8bc1\u4e66";
        String numberLabel = certType == 0 ? "\u9002\u4efb\u8bc1\u4e66\u7f16\u53f7" : "\u8bc1\u4e66\u7f16\u53f7";
        String nameLabel = certType == 0 ? "\u9002\u4efb\u8bc1\u4e66\u540d\u79f0" : "\u8bc1\u4e66\u540d\u79f0";
        ((LinearLayout) findViewById(2131296876)).setVisibility(certType == 0 ? 0 : 8);
        ((TextView) findViewById(R.id.title)).setText(titleText);
        ((TextView) findViewById(2131296464)).setText(numberLabel);
        ((TextView) findViewById(2131296463)).setText(nameLabel);
        EditText et_cer_number = findViewById(2131296610);
        EditText et_cer_name = findViewById(2131296609);
        TextView ttv_cer_time = findViewById(2131297469);
        RadioGroup rg_cer_type = findViewById(2131297109);
        Ref.ObjectRef<String> dateSelect = new Ref.ObjectRef<String>();
        dateSelect.element = "";
        ttv_cer_time.setOnClickListener(new CertificateDatePickerClickListener(this, dateSelect, ttv_cer_time));
        ((Button) findViewById(2131296406)).setOnClickListener(new AddCertificateSubmitListener(this, rg_cer_type, et_cer_number, dateSelect, et_cer_name));
    }
}
