/*
 * Drives the profile-area list screens under Robolectric against the stub server. Each test seeds
 * rows through stub.store or SpUtil, builds the activity with setup(), then checks its text with
 * shows. Where the list loads from the server, the check polls through waitFor. newUser and logIn
 * write the SPUtils keys and YKTApplication.loginInfo that the screens read, so they must run
 * before the activity is built. shows forces a fixed-size layout pass before find walks the view
 * tree, and the other test classes reuse these static helpers.
 */
package com.example.myapplication.activity;

import static com.example.myapplication.net.http.HttpApiTest.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.example.myapplication.bean.Question;
import com.example.myapplication.constant.Constant;
import com.example.myapplication.utils.SpUtil;
import java.util.ArrayList;
import java.util.Collections;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.blankj.utilcode.util.SPUtils;
import com.example.YKTApplication;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.bean.LoginInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The lists of the profile area (messages, notes, support chat, class orders), opened as PersonCenterFragment opens them. */
public class ProfileListsTest extends AppTestBase {

    /** Registers a user with the stand-in (phone unique to the calling test) and logs in as that user. */
    static LoginInfo newUser(String phone) throws Exception {
        // The nickname is built from the phone's characters from index 7 on, so phone needs at
        // least 7 characters or substring throws. A distinct phone per test keeps each test's
        // user, and the rows keyed to its id, apart from the others.
        call("POST", "sso/register", "{\"phone\":\"" + phone + "\",\"password\":\"pw1234\",\"nickname\":\"测试" + phone.substring(7) + "\"}", null);
        // Logs in with the same fixed password just registered.
        return logIn(phone, "pw1234");
    }

    /** Logs in as the app does (sso/login, then user/info) and stores what LoginActivity and MainActivity store. */
    static LoginInfo logIn(String phone, String password) throws Exception {
        // The response's data object carries the token and userId read below.
        JsonObject login = call("POST", "sso/login", "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}", null);
        JsonObject data = login.getAsJsonObject("data");
        String token = data.get("token").getAsString();
        // The stored token is what later app requests carry. user/info is fetched with that same
        // token, so the stored profile belongs to this login.
        SPUtils.getInstance().put("isLogin", true);
        SPUtils.getInstance().put("token", token);
        SPUtils.getInstance().put("userId", data.get("userId").getAsString());
        JsonObject info = call("GET", "user/info", null, token).getAsJsonObject("data");
        // The raw JSON is kept under "login" and also parsed into the static LoginInfo, so screens
        // reading either one see the same user.
        SPUtils.getInstance().put("login", info.toString());
        YKTApplication.loginInfo = new Gson().fromJson(info, LoginInfo.class);
        return YKTApplication.loginInfo;
    }

    /** True when some visible TextView of the screen shows text containing s (after a layout pass). */
    static boolean shows(Activity a, String s) {
        // The decor view is measured at exactly 1080x1920 and laid out. Without a layout pass, a
        // RecyclerView binds no rows and their text could not be found.
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return find(root, s);
    }

    private static boolean find(View v, String s) {
        // A view that is not VISIBLE hides its whole subtree, so text inside a hidden empty hint
        // or row does not count.
        if (v.getVisibility() != View.VISIBLE) return false;
        // Matches by substring, so shows(a, "") is true once any visible TextView exists;
        // ShopAndPayTest.add calls it that way only to force the layout.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(s)) return true;
        // Searches the children depth-first and returns at the first match.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (find(((ViewGroup) v).getChildAt(i), s)) return true;
        return false;
    }

    @Test
    public void messagesAddressedToTheUserAreListed() throws Exception {
        LoginInfo me = newUser("13900200001");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", "您的纠错已处理");
        // The message is addressed to this user by both receiveId and receiveUsername.
        m.put("receiveId", me.getId());
        m.put("receiveUsername", me.getUsername());
        stub.store.insert("messages", m);
        MyMessageListActivity a = Robolectric.buildActivity(MyMessageListActivity.class).setup().get();
        // The list comes from the server asynchronously, so the test polls instead of asserting
        // right after setup.
        waitFor(() -> shows(a, "您的纠错已处理"));
        assertFalse(shows(a, "欢迎使用"));   // a message to everyone has no receiveUsername of this user
    }

    @Test
    public void notesAreListedAndClearedOnTheServer() throws Exception {
        LoginInfo me = newUser("13900200002");
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("userId", me.getId());
        n.put("questionId", 1);
        n.put("noteDetail", "记住：右舵船首向右");
        // The note points at question 1, and the screen is expected to show that question's stem
        // and answer as well as the note.
        stub.store.insert("notes", n);
        MyNoteListActivity a = Robolectric.buildActivity(MyNoteListActivity.class).setup().get();
        waitFor(() -> shows(a, "船舶在静水中前进时"));
        assertTrue(shows(a, "答案:A"));
        // tv_confirm clears the notes. Once the row leaves the screen, the store must hold no note
        // for this user; ids are compared as strings because a row may hold a number or a string.
        click(a, R.id.tv_confirm);
        waitFor(() -> !shows(a, "船舶在静水中前进时"));
        assertTrue(stub.store.rows("notes", r -> String.valueOf(me.getId()).equals(String.valueOf(r.get("userId")))).isEmpty());
    }

    @Test
    public void supportChatShowsTheCannedLinesAndAppendsWhatTheUserTypes() throws Exception {
        // Logs in as the seeded demo account, because the chat needs no seeded rows.
        logIn("13800000001", "demo123");
        MyServiceListActivity a = Robolectric.buildActivity(MyServiceListActivity.class).setup().get();
        // Checked without waitFor: the canned greeting is on screen as soon as setup returns.
        assertTrue(shows(a, "您好,请问您有什么要咨询的吗?"));
        type(a, R.id.et_message, "考试时间是哪天？");
        click(a, R.id.tv_confirm);
        assertTrue(shows(a, "考试时间是哪天？"));
        // Sending appends the typed line to the chat and empties the input box.
        assertEquals("", ((TextView) a.findViewById(R.id.et_message)).getText().toString());
    }

    @Test
    public void paidClassOrdersAreListedAndUnpaidOnesLeftOut() throws Exception {
        LoginInfo me = newUser("13900200004");
        Map<String, Object> unpaid = new LinkedHashMap<>();
        unpaid.put("userId", me.getId());
        unpaid.put("className", "未付的课");
        unpaid.put("status", "未支付");
        unpaid.put("orderNumber", "U1");
        // The unpaid order goes into classOrders and the paid one into paidOrders. Only the
        // paidOrders row is expected on screen.
        stub.store.insert("classOrders", unpaid);
        Map<String, Object> paid = new LinkedHashMap<>();
        paid.put("userId", me.getId());
        paid.put("classId", 2);
        paid.put("orderNumber", "P-20240901");
        paid.put("endTime", "2030-01-01 00:00:00");
        // The paid row has no class name; the screen shows the name for classId 2 from the
        // server's class data.
        stub.store.insert("paidOrders", paid);
        MyClassOrderActivity a = Robolectric.buildActivity(MyClassOrderActivity.class).setup().get();
        waitFor(() -> shows(a, "P-20240901"));
        assertTrue(shows(a, "航海英语精讲"));
        assertTrue(shows(a, "2030-01-01 00:00:00"));
        assertFalse(shows(a, "未付的课"));
    }

    @Test
    public void collectedQuestionsAreListedPractisedAndCleared() throws Exception {
        logIn("13800000001", "demo123");
        Question q = new Question("1", "船舶在静水中前进时，操右舵后船首将：", 0, "舵效与旋回", "A", "船舶操纵与避碰",
                new ArrayList<>(), "操右舵，船首向右偏转。", "", 0);
        // The collection is local only: a JSON array of Question under KEY_MY_COLLECTION. The
        // question's type 0 is expected to appear as the single-choice label.
        SpUtil.saveString(Constant.KEY_MY_COLLECTION, new Gson().toJson(Collections.singletonList(q)));
        MyCollectionListActivity a = Robolectric.buildActivity(MyCollectionListActivity.class).setup().get();
        assertTrue(shows(a, "船舶在静水中前进时"));
        assertTrue(shows(a, "单选题"));
        // Entering the collection starts AnswerTitleListActivity with subjectId -1 and fills
        // YKTApplication.questionCache with the collected questions.
        click(a, R.id.tv_enter_all);
        Intent next = nextStarted(a);
        assertEquals(AnswerTitleListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(-1, next.getIntExtra("subjectId", 0));
        assertEquals("1", YKTApplication.questionCache.get(0).getQuestionId());
        // Clearing empties both the list and the stored string, which becomes "".
        click(a, R.id.tv_confirm);
        assertFalse(shows(a, "船舶在静水中前进时"));
        assertEquals("", SpUtil.getString(Constant.KEY_MY_COLLECTION, ""));
    }

    @Test
    public void errorReportsAreListedWithTheirStatusAndOpenTheirDetail() throws Exception {
        LoginInfo me = newUser("13900200005");
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("userId", me.getId());
        e.put("questionId", 4);
        e.put("subjectId", 1);
        e.put("description", "答案应为B");
        e.put("feedbackStatus", 1);
        // The test expects feedbackStatus 1 to show as a valid-feedback status and subjectId 1 to
        // show as its subject name.
        stub.store.insert("errors", e);
        MyErrorListActivity2 a = Robolectric.buildActivity(MyErrorListActivity2.class).setup().get();
        waitFor(() -> shows(a, "我的反馈:答案应为B"));
        assertTrue(shows(a, "审核状态:反馈有效"));
        assertTrue(shows(a, "科目:船舶操纵与避碰"));
        RecyclerView rv = a.findViewById(R.id.rv);
        // The row holder exists only because waitFor's shows already laid out the list. Without
        // that, findViewHolderForAdapterPosition returns null here.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.see_detail).performClick();
        Intent next = nextStarted(a);
        assertEquals(ErrorDescActivity.class.getName(), next.getComponent().getClassName());
        // The detail tap puts question 4's stem into appConstants.key2 and its type label into
        // key1 before ErrorDescActivity starts.
        assertEquals("两机动船对遇时，应各自：", YKTApplication.appConstants.key2);
        assertEquals("单选", YKTApplication.appConstants.key1);
    }

    @Test
    public void noClassOrdersShowsTheEmptyHint() throws Exception {
        // A fresh user has no orders, so the empty hint appears once the request returns.
        newUser("13900200006");
        MyClassOrderActivity a = Robolectric.buildActivity(MyClassOrderActivity.class).setup().get();
        waitFor(() -> shows(a, "暂无订单"));
    }

    @Test
    public void classOrdersRefusedByTheServerShowAFailure() throws Exception {
        newUser("13900200007");
        // The token is overwritten after login, so the order request is refused. The screen should
        // then toast a failure instead of showing the empty hint.
        SPUtils.getInstance().put("token", "expired");
        MyClassOrderActivity a = Robolectric.buildActivity(MyClassOrderActivity.class).setup().get();
        waitFor(() -> "数据获取失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertFalse(shows(a, "暂无订单"));
    }
}
