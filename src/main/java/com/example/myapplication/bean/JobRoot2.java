/*
 * Maps the department and job catalogue reply. JobRoot2 carries code, message and data, JobData
 * carries the list, and each JobList is one entry with its ids, job name, department name and
 * description. There are only getters, so the fields are filled by reflection and stay read-only
 * to callers. An unset list reads null and unset ids read 0.
 */
package com.example.myapplication.bean;

import java.util.List;

/** Reply of /appDepartment/list and /job/jobList: the department and job catalogue. */
public class JobRoot2 {
    private int code;
    private String message;
    private JobData data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public JobData getData() {
        return data;
    }

    public static class JobData {
        private List<JobList> list;

        public List<JobList> getList() {
            return list;
        }

        public static class JobList {
            private int id;
            private int jobId;
            private String jobName;
            private String departmentName;
            private String jobInfo;

            public int getId() {
                return id;
            }

            public int getJobId() {
                return jobId;
            }

            public String getJobName() {
                return jobName;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public String getJobInfo() {
                return jobInfo;
            }
        }
    }
}
