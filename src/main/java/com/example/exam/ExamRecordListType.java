/*
 * Gson TypeToken that captures the generic type List<? extends ExamRecord>.
 */
package com.example.exam;

import exam.result.ExamRecord;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ExamRecordListType extends TypeToken<List<? extends ExamRecord>> {
}
