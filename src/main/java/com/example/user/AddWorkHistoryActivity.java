package com.example.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import common.ui.base.BaseActivity;

import app.jobs.ui.WorkHistoryEndDateClickListener;
import app.jobs.ui.WorkHistoryStartDateClickListener;
import app.jobs.ui.WorkHistorySubmitListener;

import kotlin.jvm.internal.Ref;

public final class AddWorkHistoryActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492899);
        TextView ttv_start_time = findViewById(2131297606);
        TextView ttv_end_time = findViewById(2131297504);
        EditText et_comp_name = findViewById(2131296615);
        EditText et_sea_post = findViewById(2131296624);
        EditText et_ship_name = findViewById(2131296635);
        EditText et_tonage = findViewById(2131296606);
        Ref.ObjectRef<String> time_select = new Ref.ObjectRef<String>();
        time_select.element = "";
        ttv_start_time.setOnClickListener(new WorkHistoryStartDateClickListener(this, time_select, ttv_start_time));
        Ref.ObjectRef<String> end_time_select = new Ref.ObjectRef<String>();
        end_time_select.element = "";
        ttv_end_time.setOnClickListener(new WorkHistoryEndDateClickListener(this, end_time_select, ttv_end_time));
        ((Button) findViewById(2131296406)).setOnClickListener(new WorkHistorySubmitListener(time_select, end_time_select, et_ship_name, et_tonage, et_comp_name, et_sea_post, this));
    }
}
