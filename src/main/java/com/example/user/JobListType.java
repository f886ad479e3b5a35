/*
 * Captures the generic ArrayList-of-job-entries type so Gson can deserialize a JSON array.
 */
package com.example.user;

import com.example.myapplication.bean.JobRoot;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class JobListType extends TypeToken<ArrayList<JobRoot.JobData.JobList>> {
}
