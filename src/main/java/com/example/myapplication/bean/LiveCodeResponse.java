/*
 * Adds no members of its own; all state and behaviour come from BaseResponse.
 */
package com.example.myapplication.bean;

public class LiveCodeResponse extends BaseResponse {
}
