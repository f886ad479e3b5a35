package com.example.myapplication.bean;

/**
 * Reply of user/info: the logged-in user's profile.
 */
public class LoginResponse extends BaseResponse {
    private LoginInfo data;

    public LoginInfo getData() {
        return data;
    }

    public void setData(LoginInfo data) {
        this.data = data;
    }
}
