/*
 * Gson type token that SaveExamRecordTask uses to parse stored exam records into a List.
 */
package exam.result;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ExamRecordListToken extends TypeToken<List<? extends ExamRecord>> {
}
