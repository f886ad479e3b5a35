/*
 * Holds one page of job postings in three levels. The outer class carries data, DataBean carries
 * the posting list and a total, and each ListBean is one posting with its company, certificate,
 * ship, route, wage, contract and boarding details. Every class is a plain mutable holder with an
 * implicit no-argument constructor and a getter and setter per field. The fields are filled one at
 * a time and read back through the getters, and no value is checked or converted on the way.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Reply of appJobInfo/list: a page of job postings.
 */
public class JobInfoBean extends BaseResponse {
    /**
     * Stays null until it is set. A caller reading getData().getList() must expect null at either
     * level, because nothing here supplies a default page or list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Can be null or empty. setList keeps the caller's list object itself, not a copy, so the
         * caller and this holder share one list and a change made through either reference shows
         * in both.
         */
        private List<ListBean> list;
        /**
         * Held apart from the list, so it need not equal list.size(). It reads 0 when never set.
         */
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One job posting; tonnage, shipType, route and wage are codes (see JobInfoAdapter's maps).
         */
        public static class ListBean {
            /**
             * Every int field in a posting reads 0 and every String reads null when never set. For
             * the coded fields, 0 therefore cannot be told apart from a missing value.
             */
            private int id;
            private int jobId;
            private String jobName;
            private int authId;
            private String companyName;
            /**
             * certificateType is a plain int here, so an unset type reads 0. JobRoot's posting
             * type holds it as an Integer that can stay null.
             */
            private int certificateType;
            private int shipType;
            private int tonnage;
            private int route;
            private int wage;
            private int shipAge;
            private String contract;
            private String onboardCity;
            /**
             * onboardDate, toTime and createTime are held as raw text. Nothing here parses or
             * checks their format, so any comparison or sorting by date has to parse them first.
             */
            private String onboardDate;
            private String toTime;
            private String createTime;
            /**
             * jobInfo is free text that is passed through unchanged.
             */
            private String jobInfo;
            private int userId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getJobId() {
                return jobId;
            }

            public void setJobId(int jobId) {
                this.jobId = jobId;
            }

            public String getJobName() {
                return jobName;
            }

            public void setJobName(String jobName) {
                this.jobName = jobName;
            }

            public int getAuthId() {
                return authId;
            }

            public void setAuthId(int authId) {
                this.authId = authId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public int getCertificateType() {
                return certificateType;
            }

            public void setCertificateType(int certificateType) {
                this.certificateType = certificateType;
            }

            public int getShipType() {
                return shipType;
            }

            public void setShipType(int shipType) {
                this.shipType = shipType;
            }

            public int getTonnage() {
                return tonnage;
            }

            public void setTonnage(int tonnage) {
                this.tonnage = tonnage;
            }

            public int getRoute() {
                return route;
            }

            public void setRoute(int route) {
                this.route = route;
            }

            public int getWage() {
                return wage;
            }

            public void setWage(int wage) {
                this.wage = wage;
            }

            public int getShipAge() {
                return shipAge;
            }

            public void setShipAge(int shipAge) {
                this.shipAge = shipAge;
            }

            public String getContract() {
                return contract;
            }

            public void setContract(String contract) {
                this.contract = contract;
            }

            public String getOnboardCity() {
                return onboardCity;
            }

            public void setOnboardCity(String onboardCity) {
                this.onboardCity = onboardCity;
            }

            public String getOnboardDate() {
                return onboardDate;
            }

            public void setOnboardDate(String onboardDate) {
                this.onboardDate = onboardDate;
            }

            public String getToTime() {
                return toTime;
            }

            public void setToTime(String toTime) {
                this.toTime = toTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getJobInfo() {
                return jobInfo;
            }

            public void setJobInfo(String jobInfo) {
                this.jobInfo = jobInfo;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }
    }
}
