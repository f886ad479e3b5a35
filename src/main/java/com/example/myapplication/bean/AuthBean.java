/*
 * Models a paged result as three nested levels. AuthBean holds a message and code around one
 * DataBean, DataBean holds paging counters and a list of ListBean rows, and each ListBean holds
 * one record's identity, company, contact and check fields. All three levels are plain mutable
 * holders whose setters keep values unchanged. Their toString methods chain, so printing an
 * AuthBean prints the whole tree. None of the three classes is Serializable.
 */
package com.example.myapplication.bean;

import java.util.List;

public class AuthBean
{
    /**
     * message, code and data are independent. Nothing here ties a particular code to data being
     * present, so data can be null whatever code holds.
     */
    private String message;
    private int code;
    private DataBean data;

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public int getCode()
    {
        return code;
    }

    public void setCode(int code)
    {
        this.code = code;
    }

    public DataBean getData()
    {
        return data;
    }

    public void setData(DataBean data)
    {
        this.data = data;
    }

    /**
     * Prints code before message even though message is declared first. data is printed through
     * DataBean.toString, or as null when unset. For example, code 0, message ok and no data give
     * AuthBean{code=0, message='ok', data=null}.
     */
    @Override
    public String toString()
    {
        return "AuthBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested class, so a DataBean exists without an enclosing AuthBean and can be built and
     * set on its own.
     */
    public static class DataBean
    {
        /**
         * The four counters are stored as given. No method here derives one from another or checks
         * them against the list's size, so totalPage is not recomputed when total or pageSize
         * change.
         */
        private int totalPage;
        private int pageSize;
        private int total;
        private int pageNum;
        private List<ListBean> list;

        public int getTotalPage()
        {
            return totalPage;
        }

        public void setTotalPage(int totalPage)
        {
            this.totalPage = totalPage;
        }

        public int getPageSize()
        {
            return pageSize;
        }

        public void setPageSize(int pageSize)
        {
            this.pageSize = pageSize;
        }

        public int getTotal()
        {
            return total;
        }

        public void setTotal(int total)
        {
            this.total = total;
        }

        public int getPageNum()
        {
            return pageNum;
        }

        public void setPageNum(int pageNum)
        {
            this.pageNum = pageNum;
        }

        /**
         * Returns the stored list itself, so adding to or removing from it alters this DataBean.
         * It is null until setList runs.
         */
        public List<ListBean> getList()
        {
            return list;
        }

        public void setList(List<ListBean> list)
        {
            this.list = list;
        }

        /**
         * Prints pageNum first, then pageSize, totalPage and total, and finally the list through
         * its own toString. For standard JDK lists, that prints each ListBean through
         * ListBean.toString. For example, pageNum 1, pageSize 10, totalPage 3, total 25 and an
         * empty list give DataBean{pageNum=1, pageSize=10, totalPage=3, total=25, list=[]}.
         */
        @Override
        public String toString()
        {
            return "DataBean{" +
                    "pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    ", totalPage=" + totalPage +
                    ", total=" + total +
                    ", list=" + list +
                    '}';
        }

        /**
         * One row of the list. Like DataBean it is static and holds no reference to its container,
         * so the same instance could be placed in several lists.
         */
        public static class ListBean
        {

            /**
             * id, authType, userId, companyType, companyViplevel, checkStatus and checkAdminId are
             * ints that read 0 until set, and no setter limits their range.
             */
            private int id;

            private int authType;

            private int userId;

            /**
             * The identity and image fields are plain Strings held exactly as received; this class
             * neither loads nor checks what they contain.
             */
            private String idCard;

            private String pepleImgA;

            private String pepleImgB;

            /**
             * Company fields are Strings that stay null until their setters run, and each getter
             * returns that null unchanged.
             */
            private String companyName;

            private String companyNum;

            private String companyImgA;

            private String companyImgB;

            private String authOtherImg; //其他图片

            private String owner;

            private String companyInfo;//公司信息

            private String companyImgone;

            private String companyAddress;//公司地址

            private int companyType;

            private int companyViplevel;

            private String contactWx;

            private String contactQq;

            /**
             * Both timestamps are kept as Strings, so any ordering or comparison of these times
             * needs parsing outside this class.
             */
            private String creatTime;

            /**
             * checkStatus, nopassReason, checkTime and checkAdminId are separate fields with no
             * link enforced here, so nopassReason can hold text whatever checkStatus says.
             */
            private int checkStatus;

            private String nopassReason;//未通过原因

            private String checkTime;

            private int checkAdminId;

            /**
             * Getters and setters are grouped alphabetically rather than in declaration order.
             * Each getter returns its field unchanged and each setter overwrites it with no
             * checks.
             */
            public String getAuthOtherImg()
            {
                return authOtherImg;
            }

            public int getAuthType()
            {
                return authType;
            }

            public int getCheckAdminId()
            {
                return checkAdminId;
            }

            public int getCheckStatus()
            {
                return checkStatus;
            }

            public String getCheckTime()
            {
                return checkTime;
            }

            public String getCompanyAddress()
            {
                return companyAddress;
            }

            public String getCompanyImgA()
            {
                return companyImgA;
            }

            public String getCompanyImgB()
            {
                return companyImgB;
            }

            public String getCompanyImgone()
            {
                return companyImgone;
            }

            public String getCompanyInfo()
            {
                return companyInfo;
            }

            public String getCompanyName()
            {
                return companyName;
            }

            public String getCompanyNum()
            {
                return companyNum;
            }

            public int getCompanyType()
            {
                return companyType;
            }

            public int getCompanyViplevel()
            {
                return companyViplevel;
            }

            public String getContactQq()
            {
                return contactQq;
            }

            public String getContactWx()
            {
                return contactWx;
            }

            public String getCreatTime()
            {
                return creatTime;
            }

            public int getId()
            {
                return id;
            }

            public String getIdCard()
            {
                return idCard;
            }

            public String getNopassReason()
            {
                return nopassReason;
            }

            public String getOwner()
            {
                return owner;
            }

            public String getPepleImgA()
            {
                return pepleImgA;
            }

            public String getPepleImgB()
            {
                return pepleImgB;
            }

            public int getUserId()
            {
                return userId;
            }

            public void setAuthOtherImg(String authOtherImg)
            {
                this.authOtherImg = authOtherImg;
            }

            public void setAuthType(int authType)
            {
                this.authType = authType;
            }

            public void setCheckAdminId(int checkAdminId)
            {
                this.checkAdminId = checkAdminId;
            }

            public void setCheckStatus(int checkStatus)
            {
                this.checkStatus = checkStatus;
            }

            public void setCheckTime(String checkTime)
            {
                this.checkTime = checkTime;
            }

            public void setCompanyAddress(String companyAddress)
            {
                this.companyAddress = companyAddress;
            }

            public void setCompanyImgA(String companyImgA)
            {
                this.companyImgA = companyImgA;
            }

            public void setCompanyImgB(String companyImgB)
            {
                this.companyImgB = companyImgB;
            }

            public void setCompanyImgone(String companyImgone)
            {
                this.companyImgone = companyImgone;
            }

            public void setCompanyInfo(String companyInfo)
            {
                this.companyInfo = companyInfo;
            }

            public void setCompanyName(String companyName)
            {
                this.companyName = companyName;
            }

            public void setCompanyNum(String companyNum)
            {
                this.companyNum = companyNum;
            }

            public void setCompanyType(int companyType)
            {
                this.companyType = companyType;
            }

            public void setCompanyViplevel(int companyViplevel)
            {
                this.companyViplevel = companyViplevel;
            }

            public void setContactQq(String contactQq)
            {
                this.contactQq = contactQq;
            }

            public void setContactWx(String contactWx)
            {
                this.contactWx = contactWx;
            }

            public void setCreatTime(String creatTime)
            {
                this.creatTime = creatTime;
            }

            public void setId(int id)
            {
                this.id = id;
            }

            public void setIdCard(String idCard)
            {
                this.idCard = idCard;
            }

            public void setNopassReason(String nopassReason)
            {
                this.nopassReason = nopassReason;
            }

            public void setOwner(String owner)
            {
                this.owner = owner;
            }

            public void setPepleImgA(String pepleImgA)
            {
                this.pepleImgA = pepleImgA;
            }

            public void setPepleImgB(String pepleImgB)
            {
                this.pepleImgB = pepleImgB;
            }

            public void setUserId(int userId)
            {
                this.userId = userId;
            }

            /**
             * Lists all 24 fields in declaration order, quoting String values. A null String
             * prints as 'null' inside the quotes, the same as the text null. The output grows with
             * every image or info text stored.
             */
            @Override
            public String toString()
            {
                return "ListBean{" +
                        "id=" + id +
                        ", authType=" + authType +
                        ", userId=" + userId +
                        ", idCard='" + idCard + '\'' +
                        ", pepleImgA='" + pepleImgA + '\'' +
                        ", pepleImgB='" + pepleImgB + '\'' +
                        ", companyName='" + companyName + '\'' +
                        ", companyNum='" + companyNum + '\'' +
                        ", companyImgA='" + companyImgA + '\'' +
                        ", companyImgB='" + companyImgB + '\'' +
                        ", authOtherImg='" + authOtherImg + '\'' +
                        ", owner='" + owner + '\'' +
                        ", companyInfo='" + companyInfo + '\'' +
                        ", companyImgone='" + companyImgone + '\'' +
                        ", companyAddress='" + companyAddress + '\'' +
                        ", companyType=" + companyType +
                        ", companyViplevel=" + companyViplevel +
                        ", contactWx='" + contactWx + '\'' +
                        ", contactQq='" + contactQq + '\'' +
                        ", creatTime='" + creatTime + '\'' +
                        ", checkStatus=" + checkStatus +
                        ", nopassReason='" + nopassReason + '\'' +
                        ", checkTime='" + checkTime + '\'' +
                        ", checkAdminId=" + checkAdminId +
                        '}';
            }
        }
    }
}
