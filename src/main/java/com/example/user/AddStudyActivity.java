package com.example.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import common.ui.base.BaseActivity;

import app.jobs.ui.StudyEndDatePickerClick;
import app.jobs.ui.StudyHistorySubmitClick;
import app.jobs.ui.StudyStartDateClickListener;

import kotlin.jvm.internal.Ref;

public final class AddStudyActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492898);
        TextView ttv_start_time = findViewById(2131297606);
        TextView ttv_end_time = findViewById(2131297504);
        EditText et_school_name = findViewById(2131296629);
        Ref.ObjectRef<String> time_select = new Ref.ObjectRef<String>();
        time_select.element = "";
        ttv_start_time.setOnClickListener(new StudyStartDateClickListener(this, time_select, ttv_start_time));
        Ref.ObjectRef<String> end_time_select = new Ref.ObjectRef<String>();
        end_time_select.element = "";
        ttv_end_time.setOnClickListener(new StudyEndDatePickerClick(this, end_time_select, ttv_end_time));
        ((Button) findViewById(2131296406)).setOnClickListener(new StudyHistorySubmitClick(time_select, end_time_select, et_school_name, this));
    }
}
