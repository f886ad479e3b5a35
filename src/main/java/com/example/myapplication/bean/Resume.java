/*
 * Flat record of one resume, carried in ResumeRoot's data list, made only of getters and setters
 * with no logic. Numeric values are boxed Integers, and times, age, address, name and phone are
 * Strings, so every field can be null until set.
 */
package com.example.myapplication.bean;

public class Resume {
    /**
     * Boxed Integer keeps a missing value as null. Assigning a getter result to an int unboxes it,
     * which throws NullPointerException when the field is null.
     */
    private Integer certificateType;
    /**
     * createTime and modifiedTime are kept as unparsed strings.
     */
    private String createTime;
    private Integer englishLevel;
    /**
     * hoT and hoWage are nullable Integers like the other numeric fields, and nothing here limits
     * their values.
     */
    private Integer hoT;
    private Integer hoWage;
    private Integer id;
    private Integer jobId;
    /**
     * jobRecord holds free text with no length or format rule.
     */
    private String jobRecord;
    private String modifiedTime;
    private String nowAddress;
    private Integer seamanType;
    private Integer shipAge;
    private Integer shipRouder;
    private Integer shipTonnage;
    private Integer shipType;
    /**
     * userAge is a String, not a number, so any text is accepted and arithmetic needs parsing
     * first.
     */
    private String userAge;
    private Integer userId;
    /**
     * userName and userPhone are stored exactly as given, with no format check.
     */
    private String userName;
    private String userPhone;
    private Integer vipLevel;
    
    public Integer getCertificateType() {
        return certificateType;
    }
    
    public String getCreateTime() {
        return createTime;
    }
    
    public Integer getEnglishLevel() {
        return englishLevel;
    }
    
    public Integer getHoT() {
        return hoT;
    }
    
    public Integer getHoWage() {
        return hoWage;
    }
    
    public Integer getId() {
        return id;
    }
    
    public Integer getJobId() {
        return jobId;
    }
    
    public String getJobRecord() {
        return jobRecord;
    }
    
    public String getModifiedTime() {
        return modifiedTime;
    }
    
    public String getNowAddress() {
        return nowAddress;
    }
    
    public Integer getSeamanType() {
        return seamanType;
    }
    
    public Integer getShipAge() {
        return shipAge;
    }
    
    public Integer getShipRouder() {
        return shipRouder;
    }
    
    public Integer getShipTonnage() {
        return shipTonnage;
    }
    
    public Integer getShipType() {
        return shipType;
    }
    
    public String getUserAge() {
        return userAge;
    }
    
    public Integer getUserId() {
        return userId;
    }
    
    public String getUserName() {
        return userName;
    }
    
    public String getUserPhone() {
        return userPhone;
    }
    
    public Integer getVipLevel() {
        return vipLevel;
    }
    
    /**
     * Setters accept null, which puts the field back in its unset state.
     */
    public void setCertificateType(Integer certificateType) {
        this.certificateType = certificateType;
    }
    
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    
    public void setEnglishLevel(Integer englishLevel) {
        this.englishLevel = englishLevel;
    }
    
    public void setHoT(Integer hoT) {
        this.hoT = hoT;
    }
    
    public void setHoWage(Integer hoWage) {
        this.hoWage = hoWage;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    
    public void setJobId(Integer jobId) {
        this.jobId = jobId;
    }
    
    public void setJobRecord(String jobRecord) {
        this.jobRecord = jobRecord;
    }
    
    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }
    
    public void setNowAddress(String nowAddress) {
        this.nowAddress = nowAddress;
    }
    
    public void setSeamanType(Integer seamanType) {
        this.seamanType = seamanType;
    }
    
    public void setShipAge(Integer shipAge) {
        this.shipAge = shipAge;
    }
    
    public void setShipRouder(Integer shipRouder) {
        this.shipRouder = shipRouder;
    }
    
    public void setShipTonnage(Integer shipTonnage) {
        this.shipTonnage = shipTonnage;
    }
    
    public void setShipType(Integer shipType) {
        this.shipType = shipType;
    }
    
    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }
    
    public void setUserId(Integer userId) {
        this.userId = userId;
    }
    
    public void setUserName(String userName) {
        this.userName = userName;
    }
    
    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
    
    /**
     * vipLevel is stored as given, with no range enforced.
     */
    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }
}
