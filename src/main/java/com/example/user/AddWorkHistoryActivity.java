/*
 * Screen for adding a work history entry with start and end dates and four text fields. Each date
 * label gets its own click listener and its own string holder, both starting empty. The submit
 * listener gets both holders, the four text fields and the activity. It reads the holders at the
 * moment of the click.
 */
package com.example.user;

import com.example.myapplication.R;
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
        setContentView(R.layout.activity_add_work_history);
        // The two date labels are also handed to their listeners, along with the activity.
        TextView ttv_start_time = findViewById(R.id.tv_start_time);
        TextView ttv_end_time = findViewById(R.id.tv_end_time);
        EditText et_comp_name = findViewById(R.id.et_companyName);
        EditText et_sea_post = findViewById(R.id.et_jobName);
        EditText et_ship_name = findViewById(R.id.et_shipName);
        EditText et_tonage = findViewById(R.id.et_MMSI);
        Ref.ObjectRef<String> time_select = new Ref.ObjectRef<String>();
        time_select.element = "";
        ttv_start_time.setOnClickListener(new WorkHistoryStartDateClickListener(this, time_select, ttv_start_time));
        // Kept apart from time_select, so the start and end dates are held independently and both
        // reach the submit listener.
        Ref.ObjectRef<String> end_time_select = new Ref.ObjectRef<String>();
        end_time_select.element = "";
        ttv_end_time.setOnClickListener(new WorkHistoryEndDateClickListener(this, end_time_select, ttv_end_time));
        ((Button) findViewById(R.id.bt_submit)).setOnClickListener(new WorkHistorySubmitListener(time_select, end_time_select, et_ship_name, et_tonage, et_comp_name, et_sea_post, this));
    }
}
