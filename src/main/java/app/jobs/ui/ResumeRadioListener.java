/*
 * Radio-group listener that switches ResumeActivity between two fragments through the static
 * ResumeActivity.showFragment. Checking rb_klad shows index 0 and checking rb_process shows index
 * 1.
 */
package app.jobs.ui;

import android.widget.RadioGroup;

import com.example.myapplication.R;
import com.example.user.ResumeActivity;

public class ResumeRadioListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    public final ResumeActivity activity;

    public ResumeRadioListener(ResumeActivity resumeActivity) {
        activity = resumeActivity;
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        if (id == R.id.rb_klad) {
            ResumeActivity.showFragment(activity, 0);
        } else if (id == R.id.rb_process) {
            ResumeActivity.showFragment(activity, 1);
        }
    }
}
