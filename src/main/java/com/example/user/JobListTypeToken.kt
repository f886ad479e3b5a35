/*
 * Captures the generic list type so Gson can deserialize cached job entries.
 */
package com.example.user

import com.example.myapplication.bean.JobRoot2

import com.google.gson.reflect.TypeToken

class JobListTypeToken : TypeToken<List<JobRoot2.JobData.JobList>> () {
}
