/*
 * Offers five add buttons, one each for certificates, resume, small certificates, study history
 * and work history. Each button gets its own click listener class built with this activity.
 */
package com.example.user;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.example.myapplication.R;

import app.jobs.ui.CertificateClickListener;
import app.jobs.ui.OpenAddStudyClick;
import app.jobs.ui.OpenAddWorkHistoryClick;
import app.jobs.ui.ResumeClickListener;
import app.jobs.ui.SmallCertificateClickListener;

public final class UserResumeActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_resume);
        // What each button opens is decided inside its listener, which holds this activity
        // reference.
        findViewById(R.id.bt_add_certificate).setOnClickListener(new CertificateClickListener(this));
        findViewById(R.id.bt_add_resume).setOnClickListener(new ResumeClickListener(this));
        findViewById(R.id.bt_add_small_certificate).setOnClickListener(new SmallCertificateClickListener(this));
        findViewById(R.id.bt_add_study).setOnClickListener(new OpenAddStudyClick(this));
        findViewById(R.id.bt_add_work_history).setOnClickListener(new OpenAddWorkHistoryClick(this));
    }

}
