/*
 * Wraps the token reply: data holds a DataBean with token, tokenHead and userId, each with a
 * getter and a setter. Nothing here joins tokenHead and token or checks either one, so any
 * combining is left to callers.
 */
package com.example.myapplication.bean;

/**
 * Reply of sso/login, user/register and user/forgetPassword: the session token and the user's id.
 */
public class UserTokenBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String token;
        private String tokenHead;
        /**
         * Reads 0 when the reply leaves userId out.
         */
        private int userId;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getTokenHead() {
            return tokenHead;
        }

        public void setTokenHead(String tokenHead) {
            this.tokenHead = tokenHead;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
