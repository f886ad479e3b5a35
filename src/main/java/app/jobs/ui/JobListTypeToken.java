/*
 * Captures the List of JobList type for Gson when AddJobFragment reads "job_info2".
 */
package app.jobs.ui;

import com.example.myapplication.bean.JobRoot2;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class JobListTypeToken extends TypeToken<List<? extends JobRoot2.JobData.JobList>> {
}
