/*
 * Job-spinner listener for the add form that stores the JobList at the selected position into the
 * holder that AddJobFragment also passes to JobInfoCreateClick.
 */
package app.jobs.ui;

import android.view.View;
import android.widget.AdapterView;

import com.example.myapplication.bean.JobRoot2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class JobListSelectListener implements AdapterView.OnItemSelectedListener {
    public final Ref.ObjectRef<JobRoot2.JobData.JobList> jobSelect;
    public final List<JobRoot2.JobData.JobList> jobList;

    public JobListSelectListener(Ref.ObjectRef<JobRoot2.JobData.JobList> jobSelect, List<? extends JobRoot2.JobData.JobList> jobList) {
        this.jobSelect = jobSelect;
        // The unchecked cast only widens the wildcard type; the list itself is kept as given.
        this.jobList = (List<JobRoot2.JobData.JobList>) jobList;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(parent, "arg0");
        // Valid because the spinner's labels were built from this same list in order; position 1
        // stores the second job.
        this.jobSelect.element = (JobRoot2.JobData.JobList)this.jobList.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
