/*
 * Screen for entering a resume. It looks up six text fields, a ship type spinner and three radio
 * groups, and passes them all to one submit listener. The chosen measurement unit lives in a
 * shared string holder. The spinner listener updates that holder and the submit listener reads it.
 */
package com.example.user;

import com.example.myapplication.R;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.example.YKTApplication;

import app.jobs.ui.AddResumeSubmitListener;

import common.ui.base.BaseActivity;

import kotlin.jvm.internal.Ref;

public final class AddResumeActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_resume);
        EditText et_english_level = findViewById(R.id.et_englishLevel);
        EditText et_working_time = findViewById(R.id.et_hot);
        EditText et_ship_wages = findViewById(R.id.et_hoWage);
        EditText et_familiar_waters = findViewById(R.id.et_jobRecord);
        EditText et_familiar_cabin = findViewById(R.id.et_nowAddress);
        EditText et_familiar_types = findViewById(R.id.et_shipTonnage);
        Spinner spinner = findViewById(R.id.sp_shipType);
        RadioGroup rg_cer_type = findViewById(R.id.rg_seamanType);
        RadioGroup rg_ship_type = findViewById(R.id.rg_shipAge);
        RadioGroup rg_ship_tonnage = findViewById(R.id.rg_shipRouder);
        Ref.ObjectRef<String> measurement = new Ref.ObjectRef<String>();
        // Seeded with the first entry of measurement_units, so the holder has a unit even before
        // any selection callback runs; SpinnerSelectListener indexes the same array by spinner
        // position.
        measurement.element = YKTApplication.instance.getResources().getStringArray(R.array.measurement_units)[0];
        spinner.setOnItemSelectedListener(new SpinnerSelectListener(measurement));
        ((Button) findViewById(R.id.bt_submit)).setOnClickListener(new AddResumeSubmitListener(this, rg_cer_type, rg_ship_type, rg_ship_tonnage, et_english_level, et_working_time, et_ship_wages, et_familiar_waters, et_familiar_cabin, et_familiar_types, measurement));
    }
}
