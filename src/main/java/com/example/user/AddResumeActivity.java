package com.example.user;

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
        setContentView(2131492974);
        EditText et_english_level = findViewById(2131296620);
        EditText et_working_time = findViewById(2131296623);
        EditText et_ship_wages = findViewById(2131296622);
        EditText et_familiar_waters = findViewById(2131296625);
        EditText et_familiar_cabin = findViewById(2131296628);
        EditText et_familiar_types = findViewById(2131296636);
        Spinner spinner = findViewById(2131297224);
        RadioGroup rg_cer_type = findViewById(2131297110);
        RadioGroup rg_ship_type = findViewById(2131297111);
        RadioGroup rg_ship_tonnage = findViewById(2131297112);
        Ref.ObjectRef<String> measurement = new Ref.ObjectRef<String>();
        measurement.element = YKTApplication.instance.getResources().getStringArray(2130903041)[0];
        spinner.setOnItemSelectedListener(new SpinnerSelectListener(measurement));
        ((Button) findViewById(2131296406)).setOnClickListener(new AddResumeSubmitListener(this, rg_cer_type, rg_ship_type, rg_ship_tonnage, et_english_level, et_working_time, et_ship_wages, et_familiar_waters, et_familiar_cabin, et_familiar_types, measurement));
    }
}
