/*
 * Wraps one class-information record in a code, msg and data envelope. DataBean carries the
 * record's dates, address, phone and several text fields as Strings, plus three ints. Both levels
 * are plain mutable holders with no checks. ClassInfoBean.toString prints the nested DataBean
 * through its own toString, so one call shows everything. This DataBean is a different class from
 * AuthBean.DataBean despite the shared simple name, so code using both must qualify which one it
 * means.
 */
package com.example.myapplication.bean;

public class ClassInfoBean {

    /**
     * code and msg are stored independently of data; nothing here requires data to be set for any
     * code value.
     */
    private int code;

    private DataBean data;
    private String msg;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Prints code, then msg, then data, which is not declaration order. For example, code 0, msg
     * ok and no data give ClassInfoBean{code=0, msg='ok', data=null}.
     */
    @Override
    public String toString() {
        return "ClassInfoBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested class, so it is created and filled without any ClassInfoBean instance.
     */
    public static class DataBean {
        private int id;
        private int classId;
        /**
         * startDate, examDate and creatTime are Strings, so no date parsing or validation happens
         * here and a malformed value is kept as given.
         */
        private String startDate;
        private String startAddress;
        private String connectPhone;
        private String connectRen;
        private String howLong;
        private String examDate;
        /**
         * The info fields hold free text of any length, and toString prints them whole, so long
         * values make the output long.
         */
        private String teatherItemsInfo;
        private String freeItemsInfo;
        private String examItemsInfo;
        private String teatherInfo;
        private String creatTime;
        /**
         * id, classId and creator read 0 until their setters run, and no setter rejects any value.
         */
        private int creator;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public String getConnectPhone() {
            return connectPhone;
        }

        public void setConnectPhone(String connectPhone) {
            this.connectPhone = connectPhone;
        }

        public String getConnectRen() {
            return connectRen;
        }

        public void setConnectRen(String connectRen) {
            this.connectRen = connectRen;
        }

        public String getHowLong() {
            return howLong;
        }

        public void setHowLong(String howLong) {
            this.howLong = howLong;
        }

        public String getExamDate() {
            return examDate;
        }

        public void setExamDate(String examDate) {
            this.examDate = examDate;
        }

        public String getTeatherItemsInfo() {
            return teatherItemsInfo;
        }

        public void setTeatherItemsInfo(String teatherItemsInfo) {
            this.teatherItemsInfo = teatherItemsInfo;
        }

        public String getFreeItemsInfo() {
            return freeItemsInfo;
        }

        public void setFreeItemsInfo(String freeItemsInfo) {
            this.freeItemsInfo = freeItemsInfo;
        }

        public String getExamItemsInfo() {
            return examItemsInfo;
        }

        public void setExamItemsInfo(String examItemsInfo) {
            this.examItemsInfo = examItemsInfo;
        }

        public String getTeatherInfo() {
            return teatherInfo;
        }

        public void setTeatherInfo(String teatherInfo) {
            this.teatherInfo = teatherInfo;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(String creatTime) {
            this.creatTime = creatTime;
        }

        public int getCreator() {
            return creator;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        /**
         * Lists all 14 fields in declaration order, quoting each String. A null String prints as
         * 'null' inside the quotes, the same as the text null, so the output cannot show which was
         * stored.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", classId=" + classId +
                    ", startDate='" + startDate + '\'' +
                    ", startAddress='" + startAddress + '\'' +
                    ", connectPhone='" + connectPhone + '\'' +
                    ", connectRen='" + connectRen + '\'' +
                    ", howLong='" + howLong + '\'' +
                    ", examDate='" + examDate + '\'' +
                    ", teatherItemsInfo='" + teatherItemsInfo + '\'' +
                    ", freeItemsInfo='" + freeItemsInfo + '\'' +
                    ", examItemsInfo='" + examItemsInfo + '\'' +
                    ", teatherInfo='" + teatherInfo + '\'' +
                    ", creatTime='" + creatTime + '\'' +
                    ", creator=" + creator +
                    '}';
        }
    }
}
