/*
 * Gson type token letting fromJson build a typed list of Resume entries.
 */
package com.example.user;

import com.example.myapplication.bean.Resume;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ResumeListTypeToken extends TypeToken<List<? extends Resume>> {

}
