/*
 * Hosts two list fragments in one container and switches between them by hiding one and showing
 * the other when the radio group's selection changes. Both are added once with tags, the resume
 * list hidden. After recreation, the instances restored by the fragment manager are found by those
 * tags and used in place of the ones built by the field initializers, so the listener acts on the
 * fragments actually attached.
 */
package com.example.user;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.example.myapplication.R;

import app.jobs.ui.JobListFragment;
import app.jobs.ui.ResumeListFragment;

/**
 * 招聘中心：招工列表 (JobListFragment) and 找工作列表 (ResumeListFragment) as two tabs.
 */
public class JobCenterActivity extends AppCompatActivity {
    /**
     * Replaced in onCreate by the restored instances when both tags are found.
     */
    private Fragment jobListFragment = new JobListFragment();
    private Fragment resumeListFragment = new ResumeListFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_center);
        Fragment restoredJobs = getSupportFragmentManager().findFragmentByTag("job_list");
        Fragment restoredResumes = getSupportFragmentManager().findFragmentByTag("resume_list");
        if (restoredJobs != null && restoredResumes != null) {
            jobListFragment = restoredJobs;
            resumeListFragment = restoredResumes;
        } else {
            // Adding both at once keeps each fragment's view and state while it is hidden.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame, jobListFragment, "job_list")
                    .add(R.id.frame, resumeListFragment, "resume_list")
                    .hide(resumeListFragment)
                    .commit();
        }
        RadioGroup radioGroup = findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Any selection other than rb_job_list shows the resume list.
            boolean jobs = checkedId == R.id.rb_job_list;
            getSupportFragmentManager().beginTransaction()
                    .hide(jobs ? resumeListFragment : jobListFragment)
                    .show(jobs ? jobListFragment : resumeListFragment)
                    .commit();
        });
    }
}
