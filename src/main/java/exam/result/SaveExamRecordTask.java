/*
 * Background step after an exam. It appends a record of the date, a name built from examType and
 * the score to the JSON list stored for the subject. It then waits three seconds and posts
 * ShowExamResultTask to the UI thread. Any Throwable, including the InterruptedException of the
 * sleep, is rethrown unchecked through sneakyThrow.
 */
package exam.result;

import com.example.exam.ExamResultActivity;
import com.example.myapplication.bean.SubjectNameBean;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.SpUtil;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class SaveExamRecordTask implements Runnable {


    public final ExamResultActivity activity;
    public final float score;


    public SaveExamRecordTask(ExamResultActivity activity, float score) {
        this.activity = activity;
        this.score = score;
    }

    @Override
    public final void run() {
        try {
            ExamResultActivity activity = this.activity;
            float score = this.score;
            int requestCode = ExamResultActivity.requestCode;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dataString = sdf.format(date);
            // Both the read and the write use subjectId followed by " _exam_record", space
            // included.
            String lastValue = SPUtils.get(activity.subjectId + " _exam_record");
            new ArrayList();
            String examKey = SpUtil.getString(activity.subjectId + "_exam_key");
            Intrinsics.checkNotNullExpressionValue(dataString, "dataString");

            // Mask 8 keeps all three values; the float score is truncated, so 87.9 is stored as
            // 87.
            ExamRecord record = new ExamRecord(dataString, activity.examType + " 道随机题目", (int)score, null, 8);

            if (examKey != null && !Intrinsics.areEqual(examKey, "")){

                SubjectNameBean subjectInfo;
                try {
                    Gson mGson = new Gson();
                    // Malformed JSON under the subject key leaves subjectInfo null instead of
                    // failing the save.
                    subjectInfo = mGson.fromJson(examKey, SubjectNameBean.class);
                }  catch (Exception e) {
                    subjectInfo = null;
                }

                record.subjectInfo = subjectInfo;

            }

            List records;
            try {

                Gson mGson = new Gson();
                Type type = new ExamRecordListToken().getType();
                // A missing value makes fromJson return null, and the check then throws. That case
                // and malformed JSON both fall back to an empty list, so the write below replaces
                // the stored value with a one-entry list.
                Object value = mGson.fromJson(lastValue, type);
                Intrinsics.checkNotNullExpressionValue(value, "Gson().fromJson(lastValue, object : TypeToken<List<Exam>?>() {}.type)");
                // Gson builds an ArrayList for a List target, so the later cast to ArrayList
                // holds.
                records = (List)value;
            } catch (Exception e) {
                records = new ArrayList();
            }

            ((ArrayList<ExamRecord>)records).add(record);

            SPUtils.put(activity.subjectId + " _exam_record", new Gson().toJson(records));
            Thread.sleep(3000L);
            activity.runOnUiThread((Runnable)(new ShowExamResultTask(activity, score)));

        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is
        // while the compiler treats it as unchecked.
        throw (T) thrown;
    }
}
