/*
 * Adds no members; all fields and methods come from BaseResponse.
 */
package com.example.myapplication.bean;

public class SmsResponse extends BaseResponse{
}
