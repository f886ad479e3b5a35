/*
 * Collects the registration form as a write-only body. Callers fill each field through its setter,
 * and no getter exists, so the values can be read back only by reflection.
 */
package com.example.myapplication.bean;

/**
 * Body of sso/register.
 */
public class RegisterRequest {

    private String phone;
    private String password;
    /**
     * age and sex are plain ints, so one left unset holds 0, not null, and cannot be told apart
     * from a real 0.
     */
    private int age;
    private int sex;
    private String nickname;
    private String authCode;
    private String company;
    private String deviceId;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
