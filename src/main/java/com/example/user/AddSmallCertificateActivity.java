/*
 * Screen for adding a small certificate with number, name and date fields. The date listener and
 * the submit listener get the same string holder, which starts empty. A submit click therefore
 * sees whatever date the date listener has stored by then.
 */
package com.example.user;

import com.example.myapplication.R;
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
        setContentView(R.layout.activity_add_small_certificate);
        EditText et_cer_number = findViewById(R.id.et_certificate_num);
        EditText et_cer_name = findViewById(R.id.et_certificate_name);
        TextView ttv_cer_time = findViewById(R.id.tv_certificate_time);
        Ref.ObjectRef<String> time_select = new Ref.ObjectRef<String>();
        time_select.element = "";
        // This date listener gets only the activity and the holder, with no view to update.
        ttv_cer_time.setOnClickListener(new CertificateDatePickerClick(this, time_select));
        ((Button) findViewById(R.id.bt_submit)).setOnClickListener(new AddSmallCertificateClick(et_cer_number, time_select, et_cer_name));
    }
}
