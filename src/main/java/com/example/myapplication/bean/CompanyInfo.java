/*
 * Model of the company-details reply, read through getters only. Unlike the other replies it does
 * not extend BaseResponse, so it declares code and message itself. Its data holds the company's
 * name, address, two contact handles and owner.
 */
package com.example.myapplication.bean;

/** Reply of appAuth/selectOne/{id}: a company's contact details. */
public class CompanyInfo {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String companyName;
        private String companyAddress;
        private String contactWx;
        private String contactQq;
        private String owner;

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getContactWx() {
            return contactWx;
        }

        public String getContactQq() {
            return contactQq;
        }

        public String getOwner() {
            return owner;
        }
    }
}
