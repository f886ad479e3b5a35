/*
 * Screen for adding a study record with start and end dates and a school name. Each date label
 * gets its own click listener and its own string holder, both starting empty. The submit listener
 * gets both holders, the name field and the activity. It reads whatever dates the holders contain
 * at the moment of the click.
 */
package com.example.user;

import com.example.myapplication.R;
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
        setContentView(R.layout.activity_add_study);
        TextView ttv_start_time = findViewById(R.id.tv_start_time);
        TextView ttv_end_time = findViewById(R.id.tv_end_time);
        EditText et_school_name = findViewById(R.id.et_organizationName);
        Ref.ObjectRef<String> time_select = new Ref.ObjectRef<String>();
        time_select.element = "";
        ttv_start_time.setOnClickListener(new StudyStartDateClickListener(this, time_select, ttv_start_time));
        // Kept apart from time_select, so storing one date never overwrites the other.
        Ref.ObjectRef<String> end_time_select = new Ref.ObjectRef<String>();
        end_time_select.element = "";
        ttv_end_time.setOnClickListener(new StudyEndDatePickerClick(this, end_time_select, ttv_end_time));
        ((Button) findViewById(R.id.bt_submit)).setOnClickListener(new StudyHistorySubmitClick(time_select, end_time_select, et_school_name, this));
    }
}
