/*
 * Covers SettingsActivity's deregister dialog and agreement link, the WebViewActivity it starts,
 * PlacardActivity, two text pages and ResultReportActivity. It reuses ProfileListsTest.logIn and
 * shows. Dialogs are reached through ShadowDialog.getLatestDialog right after the click that opens
 * them, and started activities through nextStarted or the shadow's getNextStartedActivity. Static
 * fields these pages read (BankFragment.currentPlacardBean, AnswerTitleListActivity.questionlist,
 * YKTApplication.questionList) are set before the activity is built.
 */
package com.example.myapplication.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;
import android.widget.GridView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.blankj.utilcode.util.SPUtils;
import com.example.YKTApplication;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.bean.PlacardBean;
import com.example.myapplication.bean.Question;
import com.example.myapplication.fragment.BankFragment;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Settings, the web page it opens, the notice page, the two text pages, and the quiz report. */
public class SettingsAndPagesTest extends AppTestBase {

    @Test
    public void deregisteringLogsOutAndOpensLogin() throws Exception {
        ProfileListsTest.logIn("13800000001", "demo123");
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(s, R.id.llUnreg);
        // Settings shows an androidx AlertDialog; its positive button confirms deregistering.
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(s).getComponent().getClassName());
        // Confirming leaves isLogin false and the stored token an empty string.
        assertFalse(SPUtils.getInstance().getBoolean("isLogin"));
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    @Test
    public void thinkingAgainKeepsTheLogin() throws Exception {
        ProfileListsTest.logIn("13800000001", "demo123");
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(s, R.id.llUnreg);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("isLogin"));
        assertEquals(null, shadowOf(s).getNextStartedActivity());
    }

    @Test
    public void userAgreementOpensInTheAppsWebPage() throws Exception {
        // No login is needed to reach the agreement.
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(s, R.id.tvUseProtocol);
        Intent next = nextStarted(s);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // Builds the web page from the very intent Settings sent, so it loads that intent's url
        // extra.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        assertTrue(ProfileListsTest.shows(web, "用户协议"));
        assertEquals(next.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The back arrow finishes the page.
        click(web, R.id.back_img);
        assertTrue(web.isFinishing());
    }

    @Test
    public void aNoticeFromTheHomePageIsShown() throws Exception {
        // Fetches the notices without a token and hands the first one over through
        // BankFragment.currentPlacardBean, as the home page does.
        PlacardBean notices = new Gson().fromJson(com.example.myapplication.net.http.HttpApiTest.call("GET", "tmsNotice/all", null, null), PlacardBean.class);
        BankFragment.currentPlacardBean = notices.getData().get(0);
        PlacardActivity p = Robolectric.buildActivity(PlacardActivity.class).setup().get();
        assertTrue(ProfileListsTest.shows(p, "标题：题库更新"));
        assertTrue(ProfileListsTest.shows(p, "内容：船舶操纵与避碰题库已更新。"));
        assertTrue(ProfileListsTest.shows(p, "时间：2024-01-02 09:00:00"));
    }

    @Test
    public void usageAndServiceTextsAreShown() throws Exception {
        UseDescActivity use = Robolectric.buildActivity(UseDescActivity.class).setup().get();
        assertTrue(ProfileListsTest.shows(use, "使用说明"));
        // Because shows matches within a single TextView, the whole resource text must sit in one
        // view.
        assertTrue(ProfileListsTest.shows(use, use.getString(R.string.use_desc_content)));
        UserServiceActivity service = Robolectric.buildActivity(UserServiceActivity.class).setup().get();
        assertTrue(ProfileListsTest.shows(service, service.getString(R.string.user_service_content)));
    }

    @Test
    public void quizReportNumbersTheQuestionsJumpsAndRedoes() throws Exception {
        List<Question> done = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            Question q = new Question(String.valueOf(i), "题" + i, 0, "", "A", "", new ArrayList<>(), "", "", 0);
            q.indexQuestion = i % 3 + 1;                       // answered out of order: pages 2, 3, 1
            // Only question 2 is marked wrong (isRight 0), and it carries indexQuestion 3.
            q.isRight = i == 2 ? 0 : 1;
            done.add(q);
        }
        // Both statics point at the same list, so the report and the question screen agree.
        AnswerTitleListActivity.questionlist = done;
        YKTApplication.questionList = done;
        ResultReportActivity r = Robolectric.buildActivity(ResultReportActivity.class).setup().get();
        assertTrue(ProfileListsTest.shows(r, "道/3道"));
        GridView gv = r.findViewById(R.id.gv);
        assertEquals(3, gv.getAdapter().getCount());
        int[] jumped = {-1};
        // The receiver listens on the local broadcast manager; the one-element array lets the
        // anonymous class write back the index.
        LocalBroadcastManager.getInstance(r).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) { jumped[0] = i.getIntExtra("index", -1); }
        }, new IntentFilter("com.leyikao.jumptopage"));
        gv.performItemClick(null, 1, 0);                    // the second answered question is on page 3
        // Item 1 is question 2, whose indexQuestion is 3. The broadcast carries 2, that is,
        // indexQuestion minus one.
        waitFor(() -> jumped[0] == 2);
        // Redo starts AnswerTitleListActivity with errorRedo 1 and finishes the report.
        click(r, R.id.wrong_redo);
        Intent redo = nextStarted(r);
        assertEquals(AnswerTitleListActivity.class.getName(), redo.getComponent().getClassName());
        assertEquals(1, redo.getIntExtra("errorRedo", 0));
        assertTrue(r.isFinishing());
    }
}
