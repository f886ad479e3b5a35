/*
 * Screen for adding a certificate in one of two modes, chosen by the int extra "type". It reads
 * the mode, sets the title and field labels for it, and shows the type radio group only in mode 0.
 * A date click listener and the submit listener share one string holder for the date. The submit
 * listener also gets the radio group and both text fields.
 */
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
    /**
     * Fallback for certType when there is no intent or no "type" extra.
     */
    public static final int DEFAULT_VALUE;
    public int certType;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The mode is read before any view is filled, since every label below depends on it; any
        // value other than 0 selects the second set of strings.
        certType = intent == null ? DEFAULT_VALUE : intent.getIntExtra("type", DEFAULT_VALUE);
        setContentView(R.layout.activity_add_certificate);
        // Each of these three picks the first string in mode 0 and the second otherwise; the row
        // below uses 0 and 8, View.VISIBLE and View.GONE, so ll_type takes no space outside mode
        // 0.
        String titleText = certType == 0 ? "\u65b0\u589e\u9002\u4efb\u8bc1\u4e66" : "\u65b0\u589e\u5176\u4ed6\u8bc1\u4e66";
        String numberLabel = certType == 0 ? "\u9002\u4efb\u8bc1\u4e66\u7f16\u53f7" : "\u8bc1\u4e66\u7f16\u53f7";
        String nameLabel = certType == 0 ? "\u9002\u4efb\u8bc1\u4e66\u540d\u79f0" : "\u8bc1\u4e66\u540d\u79f0";
        ((LinearLayout) findViewById(R.id.ll_type)).setVisibility(certType == 0 ? 0 : 8);
        ((TextView) findViewById(R.id.title)).setText(titleText);
        ((TextView) findViewById(R.id.certificate_num)).setText(numberLabel);
        ((TextView) findViewById(R.id.certificate_name)).setText(nameLabel);
        EditText et_cer_number = findViewById(R.id.et_certificate_num);
        EditText et_cer_name = findViewById(R.id.et_certificate_name);
        TextView ttv_cer_time = findViewById(R.id.tv_certificate_time);
        RadioGroup rg_cer_type = findViewById(R.id.rg_certificate_type);
        // One holder, starting as an empty string, goes to both the date listener and the submit
        // listener, so whatever the date listener stores in element is what the submit listener
        // reads.
        Ref.ObjectRef<String> dateSelect = new Ref.ObjectRef<String>();
        dateSelect.element = "";
        ttv_cer_time.setOnClickListener(new CertificateDatePickerClickListener(this, dateSelect, ttv_cer_time));
        ((Button) findViewById(R.id.bt_submit)).setOnClickListener(new AddCertificateSubmitListener(this, rg_cer_type, et_cer_number, dateSelect, et_cer_name));
    }
}
