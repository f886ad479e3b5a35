/*
 * Maps the job-list reply into read-only objects. JobRoot holds code, message and data, JobData
 * holds the list, and each JobList is one posting. There are no setters and only implicit
 * constructors, so the private fields can be filled only by reflection. Application code can read
 * them but not change them.
 */
package com.example.myapplication.bean;

import java.util.List;

/** Reply of /appJobInfo/list: the job postings. */
public class JobRoot {
    /**
     * Reads 0 and null when the reply leaves code and message out. Nothing here decides which code
     * means success.
     */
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

        /**
         * Null when the reply has no list, so callers must check it before iterating.
         */
        public List<JobList> getList() {
            return list;
        }

        public static class JobList {
            /**
             * Compared with JobInfoBean's posting type, this one has no shipAge or userId field
             * and no setters.
             */
            private int id;
            private int jobId;
            private String jobName;
            private String jobInfo;
            private String contract;
            /**
             * Integer rather than int, so an unset certificate type stays null instead of becoming
             * 0. Unboxing getCertificateType() into an int without a null check throws
             * NullPointerException.
             */
            private Integer certificateType;
            private int shipType;
            private int tonnage;
            private int route;
            private int wage;
            private String onboardCity;
            private String toTime;
            private String onboardDate;
            private String companyName;
            private int authId;
            private String createTime;

            public int getId() {
                return id;
            }

            public int getJobId() {
                return jobId;
            }

            public String getJobName() {
                return jobName;
            }

            public String getJobInfo() {
                return jobInfo;
            }

            public String getContract() {
                return contract;
            }

            public Integer getCertificateType() {
                return certificateType;
            }

            public int getShipType() {
                return shipType;
            }

            public int getTonnage() {
                return tonnage;
            }

            public int getRoute() {
                return route;
            }

            public int getWage() {
                return wage;
            }

            public String getOnboardCity() {
                return onboardCity;
            }

            public String getToTime() {
                return toTime;
            }

            public String getOnboardDate() {
                return onboardDate;
            }

            public String getCompanyName() {
                return companyName;
            }

            public int getAuthId() {
                return authId;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
