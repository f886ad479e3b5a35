/*
 * Tests the exam-result flow under Robolectric: scoring a mock exam and saving its record, not
 * saving it twice when the screen is rebuilt, listing a past record from the practice hub and
 * opening its preview, and how preview rows bind a reading passage. Each test seeds preferences
 * and YKTApplication statics, starts an activity from an intent, and runs the main looper until a
 * view shows. It then checks the stored records or the intent of the next activity the screen
 * started. The static tap and logIn helpers are public for other tests to use.
 */
package com.example.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.YKTApplication;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.activity.AnswerTitleListActivity;
import com.example.myapplication.activity.BankPracticeActivity;
import com.example.myapplication.adapter.PreviewAdapter;
import com.example.myapplication.bean.LoginInfo;
import com.example.myapplication.bean.Subject;
import com.example.myapplication.bean.SubjectNameBean;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.SpUtil;
import com.google.gson.Gson;
import exam.result.ExamRecord;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import stubserver.BackendStub;

public class ExamResultActivityTest extends AppTestBase {

    // helpers shared with other tests
    public static void tap(View v) {
        // Clicks, then drains the main looper, so work the click posted (such as starting an
        // activity) has run before the caller checks anything.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the seed user in as LoginActivity does (SPUtils isLogin/token/userId) and returns the user's id. */
    public static int logIn() throws Exception {
        // Builds the login body by hand and posts it to the stub's sso/login with a new
        // OkHttpClient. The reply's data object must carry token and userId, or the reads below
        // throw.
        okhttp3.RequestBody body = okhttp3.RequestBody.create("{\"phone\":\"13800000001\",\"password\":\"demo123\"}",
                okhttp3.MediaType.get("application/json"));
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(stub.baseUrl() + "sso/login").post(body).build()).execute()) {
            // A response body can be read only once, so it is parsed straight into a JsonObject
            // and its data member kept.
            com.google.gson.JsonObject data = new Gson().fromJson(r.body().string(), com.google.gson.JsonObject.class)
                    .getAsJsonObject("data");
            // These three keys go to the Blankj SPUtils store. The tests below read exam records
            // through the app's own SPUtils instead.
            com.blankj.utilcode.util.SPUtils.getInstance().put("isLogin", true);
            com.blankj.utilcode.util.SPUtils.getInstance().put("token", data.get("token").getAsString());
            com.blankj.utilcode.util.SPUtils.getInstance().put("userId", data.get("userId").getAsInt());
            LoginInfo me = new LoginInfo();                                  // as MainActivity caches it
            me.setId(data.get("userId").getAsInt());
            me.setPhone("13800000001");
            // Only id and phone are filled in, so screens that read other LoginInfo fields get
            // their defaults.
            YKTApplication.loginInfo = me;
            return me.getId();
        }
    }

    @Test
    public void mockExamScoreIsSavedAndShownThenWrongAnalysisReopensPractice() throws Exception {
        // A one-question paper saved under the subject's exam key gives the result screen a paper
        // to attach to the record it saves.
        SubjectNameBean paper = new SubjectNameBean();
        paper.setData(Collections.singletonList(new Subject()));
        SpUtil.saveString("1_exam_key", new Gson().toJson(paper));
        // The answered and wrong counts feed the score. With 10 answered and 2 wrong, the test
        // expects the saved record to score 16.
        YKTApplication.questionedSize = 10;
        YKTApplication.questionedErrorSize = 2;
        // examType 50 comes back as the leading number of the expected record name.
        Intent in = new Intent().putExtra("subjectId", 1).putExtra("examType", 50);
        ExamResultActivity a = Robolectric.buildActivity(ExamResultActivity.class, in).setup().get();

        // The score view shows only once the result is worked out, so waiting for it also waits
        // for the record to be written.
        waitFor(() -> a.scoreView.getVisibility() == View.VISIBLE);
        // Records are read back under the subject id, a space and _exam_record. The newest record
        // is the last array element.
        ExamRecord[] saved = new Gson().fromJson(SPUtils.get("1 _exam_record"), ExamRecord[].class);
        assertEquals("50 道随机题目", saved[saved.length - 1].name);
        assertEquals(16, saved[saved.length - 1].score);

        // Tapping wrong analysis must start the answer list in error-redo mode, which is passed as
        // errorRedo 1.
        tap(a.tvWrongAnalysis);
        Intent next = nextStarted(a);
        assertEquals(AnswerTitleListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("errorRedo", 0));
    }

    @Test
    public void aRecreatedResultScreenShowsTheScoreWithoutSavingItAgain() throws Exception {
        SubjectNameBean paper = new SubjectNameBean();
        paper.setData(Collections.singletonList(new Subject()));
        SpUtil.saveString("1_exam_key", new Gson().toJson(paper));
        Intent in = new Intent().putExtra("subjectId", 1).putExtra("examType", 50);
        // The controller is kept, not just its activity, so that recreate can rebuild the screen
        // the way a configuration change does.
        ActivityController<ExamResultActivity> screen = Robolectric.buildActivity(ExamResultActivity.class, in).setup();
        waitFor(() -> screen.get().scoreView.getVisibility() == View.VISIBLE);
        screen.recreate();                                          // e.g. the phone is turned
        waitFor(() -> screen.get().scoreView.getVisibility() == View.VISIBLE);
        // The score became visible twice but only one record is stored, so the rebuilt activity
        // showed the result without appending it again.
        assertEquals(1, new Gson().fromJson(SPUtils.get("1 _exam_record"), ExamRecord[].class).length);
    }

    @Test
    public void pastExamIsListedFromThePracticeHubAndOpensItsPreview() throws Exception {
        LoginInfo me = new LoginInfo();
        me.setPhone("13800000001");
        YKTApplication.loginInfo = me;
        // A prepared record scoring 88, with a one-subject paper, is stored directly as a
        // one-element list under subject 2's record key.
        ExamRecord record = new ExamRecord("2024-05-01 21:10:00", "50 道随机题目", 88, null, 8);
        SubjectNameBean paper = new SubjectNameBean();
        paper.setData(Collections.singletonList(new Subject()));
        record.subjectInfo = paper;
        SPUtils.put("2 _exam_record", new Gson().toJson(Collections.singletonList(record)));

        // The hub opens with subjectId 2, which must match the key used above, or the record would
        // not be listed.
        BankPracticeActivity hub = Robolectric.buildActivity(BankPracticeActivity.class,
                new Intent().putExtra("subjectId", 2)).setup().get();
        tap(hub.findViewById(R.id.exam_record));
        HistoryExamRecord list = Robolectric.buildActivity(HistoryExamRecord.class, nextStarted(hub)).setup().get();
        RecyclerView rv = list.recyclerView;
        // The list is measured and laid out by hand so that its first row exists as a child before
        // the test reads it.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        View row = rv.getChildAt(0);
        assertEquals("88", ((TextView) row.findViewById(R.id.tv_score)).getText().toString());
        // The row's check button passes the record's timestamp on as the date extra, which the
        // preview uses to find the record.
        tap(row.findViewById(R.id.btn_exam_check));

        Intent next = nextStarted(list);
        assertEquals("2024-05-01 21:10:00", next.getStringExtra("date"));
        ExamPreviewActivity preview = Robolectric.buildActivity(ExamPreviewActivity.class, next).setup().get();
        // The total shown counts the single subject in the stored paper.
        assertEquals("共计(1道)", preview.tvExamNum.getText().toString());
    }

    @Test
    public void previewRowsShowTheirPassageParseAndDropTheLastRowsPassageAndPicture() throws Exception {
        LoginInfo me = new LoginInfo();
        me.setPhone("13800000001");
        YKTApplication.loginInfo = me;
        SubjectNameBean paper = new SubjectNameBean();
        // Gson reads these lenient literals. The first subject has type 4, a passage id and title,
        // and a picture file; the second has type 0 and no file.
        paper.setData(java.util.Arrays.asList(
                new Gson().fromJson("{id:7,questionType:4,readId:'1',readTitle:'Read the passage and answer.',fileType:1,fileUrl:'http://x/a.png'}", Subject.class),
                new Gson().fromJson("{id:8,questionType:0,fileType:0}", Subject.class)));
        ExamRecord record = new ExamRecord("2024-05-02 09:00:00", "50 道随机题目", 90, null, 8);
        record.subjectInfo = paper;
        SPUtils.put("3 _exam_record", new Gson().toJson(Collections.singletonList(record)));
        ExamPreviewActivity preview = Robolectric.buildActivity(ExamPreviewActivity.class,
                new Intent().putExtra("subjectId", 3).putExtra("date", "2024-05-02 09:00:00")).setup().get();
        RecyclerView rv = preview.questionRv;
        // An exact width and a 4000-pixel ceiling leave room for both rows, so position 0 has a
        // view holder to fetch.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, 4000);
        PreviewAdapter.PreviewViewHolder row = (PreviewAdapter.PreviewViewHolder) rv.findViewHolderForAdapterPosition(0);
        TextView readParse = row.rootView.findViewById(R.id.tv_title_read_parse);
        waitFor(() -> readParse.getVisibility() == View.VISIBLE);       // the passage arrives after the row was drawn
        // The parse text starts with a fixed prefix, followed by the passage analysis that arrives
        // for the first row.
        assertTrue(readParse.getText().toString().startsWith("全文解析:At 0200"));

        ((PreviewAdapter) rv.getAdapter()).onBindViewHolder(row, 1);   // the row is reused
        assertEquals(View.GONE, row.readTitleText.getVisibility());
        assertEquals(View.GONE, row.fileImage.getVisibility());
    }
}
