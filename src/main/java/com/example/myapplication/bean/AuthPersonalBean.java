package com.example.myapplication.bean;

/**
 * Reply of appAuth/create (personal or company certification).
 */
public class AuthPersonalBean extends BaseResponse {
}
