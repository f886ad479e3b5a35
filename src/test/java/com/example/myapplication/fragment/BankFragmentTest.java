/*
 * Tests the home tab of MainActivity against the stub server. It covers the banner counter, the
 * recommended-class and job lists, the notice and purchase tickers, the online and offline class
 * lists with province, city and name filters, the recommendation switch and the city picker. The
 * static helpers are shared with other test classes. loginAs and home prepare a logged-in
 * MainActivity, list waits for a RecyclerView's data and lays it out, texts flattens a view tree's
 * text, and tap sends a raw touch.
 */
package com.example.myapplication.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.SPUtils;
import com.example.YKTApplication;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.activity.ClassDetailsActivity;
import com.example.myapplication.activity.JobInfoActivity;
import com.example.myapplication.activity.MainActivity;
import com.example.myapplication.activity.PlacardActivity;
import com.example.myapplication.utils.SpUtil;
import com.example.video.bean.ClassBean;
import com.example.video.ui.AllVideoOrOfflineClassActivity;
import com.example.video.ui.VideoMainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lljjcoder.style.citylist.CityListSelectActivity;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The home tab (BankFragment) inside MainActivity. */
public class BankFragmentTest extends AppTestBase {

    /** Logs in on the stand-in and stores what LoginActivity stores. */
    public static void loginAs(String baseUrl, String phone, String password) throws Exception {
        // Posting straight to the server skips the login screen; baseUrl must end with a slash
        // because the path is appended to it as is.
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + "sso/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            // The JSON body is built by concatenation, so phone and password must not contain
            // quotes or backslashes.
            out.write(("{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // Expects a data object holding token and userId; if either field is missing, the test
        // throws.
        JsonObject data = new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class)
                .getAsJsonObject("data");
        // The same keys LoginActivity writes are set here, and userId goes to both SPUtils and
        // SpUtil because the app reads it through both.
        SPUtils.getInstance().put("isLogin", true);
        SPUtils.getInstance().put("token", data.get("token").getAsString());
        SPUtils.getInstance().put("userId", data.get("userId").getAsInt());
        SpUtil.saveInt("userId", data.get("userId").getAsInt());
    }

    public static MainActivity home() throws Exception {
        // Clearing sSavedFragment makes the new MainActivity create fresh tab fragments rather
        // than reuse ones tied to an earlier activity.
        FragmentFactory.sSavedFragment.clear();
        loginAs(stub.baseUrl(), "13800000001", "demo123");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static RecyclerView list(Activity a, int id) throws InterruptedException {
        RecyclerView rv = a.findViewById(id);
        // Returns only once the adapter has at least one item; an empty list makes the wait time
        // out instead.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // Measuring 480 wide and at most 4000 tall and then laying out creates view holders, so
        // findViewHolderForAdapterPosition returns non-null for the first rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    static String texts(View v) {
        // Each TextView adds its text plus "|", so labels "A" and "B" inside one group give
        // "A|B|"; groups recurse through their children in order, and other views add nothing.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    static void tap(View v) {
        // Both events share down time t, with the up 50 ms later, so the view sees one short press
        // at (5,5) rather than a long press.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // Idling runs whatever the up event posted to the main looper, such as the click handler.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsBannerClassesAndJobsAndOpensThem() throws Exception {
        MainActivity main = home();
        TextView index = main.findViewById(R.id.tvIndex);
        // The counter reading "1/2" shows the banner has loaded both pages and is on the first.
        waitFor(() -> "1/2".equals(index.getText().toString()));

        RecyclerView classes = list(main, R.id.rv_class_recommend);
        assertEquals(4, classes.getAdapter().getItemCount());
        String row0 = texts(classes.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(row0, row0.contains("班课名称:船舶操纵入门（免费）") && row0.contains("免费") && row0.contains("线上视频"));
        assertTrue(texts(classes.findViewHolderForAdapterPosition(1).itemView).contains("199元"));

        classes.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent video = nextStarted(main);
        assertEquals(VideoMainActivity.class.getName(), video.getComponent().getClassName());
        // from 0 and a classBean with id 1 are what the first row, a free online class, passes to
        // the video screen.
        assertEquals(0, video.getIntExtra("from", -1));
        assertEquals(1, ((ClassBean) video.getParcelableExtra("classBean")).getId());

        // Row 2 is an offline class, which opens ClassDetailsActivity with a classId instead of a
        // ClassBean.
        classes.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent offline = nextStarted(main);
        assertEquals(ClassDetailsActivity.class.getName(), offline.getComponent().getClassName());
        assertEquals(3, offline.getIntExtra("classId", -1));

        RecyclerView jobs = list(main, R.id.rvJobInfo);
        String job = texts(jobs.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(job, job.contains("大副") && job.contains("示例海运有限公司"));
        // The click goes to the row's inner ll view, which is the view holding the job listener.
        jobs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll).performClick();
        assertEquals(JobInfoActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertEquals("大副", YKTApplication.selectedJobItem.getJobName());
    }

    @Test
    public void noticeTickerFlipsThroughTypeOneNoticesAndOpensTheShownOne() throws Exception {
        MainActivity main = home();
        View ticker = main.findViewById(R.id.myTextView);
        // Waits until the first notice appears on the ticker.
        waitFor(() -> texts(ticker).contains("2024年第四期考试报名"));
        assertTrue(!texts(ticker).contains("题库更新"));             // type 0 stays off the bar
        // Advancing the main looper's clock by three seconds lets the ticker flip to the next type
        // 1 notice.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertTrue(texts(ticker).contains("视频课程上新"));
        // A raw touch on ll_parent opens the notice currently shown, and BankFragment keeps that
        // notice in currentPlacardBean.
        tap(main.findViewById(R.id.ll_parent));
        assertEquals(PlacardActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertEquals("视频课程上新", BankFragment.currentPlacardBean.getTitle());
    }

    @Test
    public void allRecordedClassesLinkListsOnlineClassesAndOpensOne() throws Exception {
        MainActivity main = home();
        click(main, R.id.tv_all_video);
        Intent all = nextStarted(main);
        assertTrue(all.getBooleanExtra("isVideo", false));
        AllVideoOrOfflineClassActivity a = Robolectric.buildActivity(AllVideoOrOfflineClassActivity.class, all).setup().get();
        RecyclerView rv = list(a, R.id.rvAllClass);
        assertEquals(2, rv.getAdapter().getItemCount());               // classType 0 only
        // Row 1 is the second online class, whose id is 2.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_card).performClick();
        Intent video = nextStarted(a);
        assertEquals(VideoMainActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(2, ((ClassBean) video.getParcelableExtra("classBean")).getId());
    }

    @Test
    public void allOfflineClassesLinkFiltersByCityAndName() throws Exception {
        MainActivity main = home();
        click(main, R.id.tv_all_offline);
        Intent all = nextStarted(main);
        assertTrue(!all.getBooleanExtra("isVideo", true));
        AllVideoOrOfflineClassActivity a = Robolectric.buildActivity(AllVideoOrOfflineClassActivity.class, all).setup().get();
        Spinner province = a.findViewById(R.id.spi_province), city = a.findViewById(R.id.spi_city);
        RecyclerView rv = list(a, R.id.rvAllClass);                    // all offline classes: the one in 大连
        View noData = a.findViewById(R.id.tv_no_data);
        // cityShown(i) is true once the city spinner holds two entries and the second starts with
        // the expected city: i 0 checks the first province, i 1 checks the third one.
        java.util.function.IntPredicate cityShown = i -> city.getAdapter() != null && city.getAdapter().getCount() == 2
                && texts(city.getAdapter().getView(1, null, city)).startsWith(i == 0 ? "上海市" : "大连市");
        waitFor(() -> cityShown.test(0));                              // the first province's cities
        // Picks the second city of the first province, which has no offline class.
        select(city, 1);
        click(a, R.id.btn_search);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);           // none in 上海市
        select(province, 2);                                              // 辽宁省
        waitFor(() -> cityShown.test(1));
        select(city, 1);
        click(a, R.id.btn_search);
        // Waits for the list to be visible with exactly one item, because a search switches
        // between the list and the no-data view.
        waitFor(() -> rv.getVisibility() == View.VISIBLE && rv.getAdapter().getItemCount() == 1);
        // list is called again so the refreshed RecyclerView is laid out and getChildAt(0) exists.
        assertTrue(texts(list(a, R.id.rvAllClass).getChildAt(0)).contains("大连线下考前集训班"));
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_card).performClick();
        assertEquals(3, nextStarted(a).getIntExtra("classId", -1));
        // A name filter that matches no offline class empties the results.
        type(a, R.id.et_search, "轮机");
        click(a, R.id.btn_search);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((TextView) a.findViewById(R.id.tv_no_data)).getText().toString());
    }

    @Test
    public void purchaseTickerShowsPaidOrdersWithMaskedPhone() throws Exception {
        Map<String, Object> paid = new HashMap<>();
        paid.put("userId", 1L);
        paid.put("subjectId", 2L);
        paid.put("endTime", "2099-12-31 23:59:59");
        // insert returns the stored row with its generated id, which the finally block uses to
        // delete exactly this row.
        Map<String, Object> row = stub.store.insert("paidOrders", paid);
        try {
            MainActivity main = home();
            View ticker = main.findViewById(R.id.autoTv);
            // The phone is masked by replacing its middle four digits, so 13800000001 becomes
            // 138****0001.
            waitFor(() -> texts(ticker).contains("用户 138****0001 刚刚成功购买了 海船船员 航海英语"));
        } finally {
            // Deleting in finally keeps the row away from later tests even if the wait times out.
            stub.store.delete("paidOrders", p -> p.get("id").equals(row.get("id")));
        }
    }

    @Test
    public void switchHidesRecommendationsAndIsRemembered() throws Exception {
        MainActivity main = home();
        list(main, R.id.rv_class_recommend);
        click(main, R.id.switch_close_recommend);
        assertEquals(View.GONE, main.findViewById(R.id.rv_class_recommend).getVisibility());

        // A second home builds a new MainActivity, so the list staying hidden shows the switch
        // state is kept outside the activity.
        MainActivity again = home();
        assertEquals(View.GONE, again.findViewById(R.id.rv_class_recommend).getVisibility());
        click(again, R.id.switch_close_recommend);
        assertEquals(View.VISIBLE, again.findViewById(R.id.rv_class_recommend).getVisibility());
    }

    @Test
    public void cityPickedInTheListBecomesTheTitleBarCity() throws Exception {
        MainActivity main = home();
        click(main, R.id.ll_location);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CityListSelectActivity.class.getName(), pick.getComponent().getClassName());
        CityListSelectActivity cities = Robolectric.buildActivity(CityListSelectActivity.class, pick).setup().get();
        // The city list has no id, so it is reached by position: the second child of the first
        // child of the content view.
        ListView lv = (ListView) ((ViewGroup) ((ViewGroup) cities.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        String first = (String) lv.getAdapter().getItem(0);
        lv.performItemClick(null, 0, 0);
        // The result is delivered by hand because Robolectric does not pass results between
        // separately built activities.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        assertEquals(first, ((TextView) main.findViewById(R.id.tv_left_text)).getText().toString());
    }
}
