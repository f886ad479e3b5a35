/*
 * Carries the password-reset form as four plain strings, each with a getter and a setter. Nothing
 * here checks the phone format, the code or the password, so any validation happens before these
 * values are set.
 */
package com.example.myapplication.bean;

/**
 * Body of user/forgetPassword: the phone, the SMS code sent to it and the new password.
 */
public class ForgetPasswordRequest {
    private String phone;
    private String password;
    private String authCode;
    /**
     * deviceId stays null unless a caller sets it.
     */
    private String deviceId;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
