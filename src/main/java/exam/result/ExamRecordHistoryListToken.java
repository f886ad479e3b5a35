/*
 * Gson type token for reading a JSON array as a list of ExamRecord.
 */
package exam.result;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ExamRecordHistoryListToken extends TypeToken<List<? extends ExamRecord>> {
}
