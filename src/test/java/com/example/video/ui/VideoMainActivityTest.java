/*
 * Robolectric tests that drive the class-video screen the way a user reaches it: tap a row on the
 * home screen, take the Intent that tap started, and build VideoMainActivity from that Intent. The
 * checks cover which parts are locked, what the intro and catalogue fragments show, which toasts
 * appear, and which rows land in the shared stub.store tables classOrders and paidOrders. One test
 * seeds a paid order and removes it in a finally block, so later tests still see class 2 as
 * unpaid. A catalogue list is always measured and laid out before its rows are read, because a
 * RecyclerView binds no rows until it has been laid out.
 */
package com.example.video.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.activity.MainActivity;
import com.example.myapplication.fragment.BankFragmentTest;
import com.example.video.viewmodel.VideoViewModel;
import com.google.android.material.tabs.TabLayout;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The class video screen (VideoMainActivity with IntroductionFragment and ContentFragment) and the video library tab. */
public class VideoMainActivityTest extends AppTestBase {

    /** Opens the home tab and taps the recommended class in row pos, as a person does; returns the started screen. */
    static VideoMainActivity openClass(int pos) throws Exception {
        MainActivity main = BankFragmentTest.home();
        RecyclerView classes = BankFragmentTest.list(main, R.id.rv_class_recommend);
        // findViewHolderForAdapterPosition gives null for a row the list has not bound, so a pos
        // past the bound rows fails here with a NullPointerException; the tests use 0 for a free
        // class and 1 for the paid class with id 2.
        classes.findViewHolderForAdapterPosition(pos).itemView.performClick();
        Intent it = nextStarted(main);
        // setup() takes the activity through create, start and resume, so its fragments exist when
        // it returns; data that arrives later is covered by the wait on the pager.
        VideoMainActivity video = Robolectric.buildActivity(VideoMainActivity.class, it).setup().get();
        waitFor(() -> video.findViewById(R.id.pager).getVisibility() == View.VISIBLE);
        return video;
    }

    /**
     * A RecyclerView built off screen has no bound rows; measuring at exactly 480 px wide and at
     * most 2000 px high, then laying it out, binds every row that fits in 2000 px, so row lookups
     * on the result do not return null.
     */
    static RecyclerView laidOut(View v) {
        RecyclerView rv = (RecyclerView) v;
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, 2000);
        return rv;
    }

    /**
     * ViewModelProvider on the activity returns the same VideoViewModel instance the activity
     * holds; the tests expect true for a free or paid class and false for an unpaid one.
     */
    static boolean registered(VideoMainActivity video) {
        return new ViewModelProvider(video).get(VideoViewModel.class).getRegistrationStatus();
    }

    /**
     * Throws ClassCastException if id is not a TextView, and NullPointerException if no view under
     * root has it.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void freeClassOpensUnlockedWithDetailsAndCatalogue() throws Exception {
        VideoMainActivity video = openClass(0);
        TabLayout tabs = video.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("内容", tabs.getTabAt(0).getText().toString());
        assertEquals("目录", tabs.getTabAt(1).getText().toString());
        // fragments[0] is the intro page; its view stays null until the pager creates it, so the
        // null check has to run first.
        waitFor(() -> video.fragments[0].getView() != null && "第1讲 舵效".equals(text(video.fragments[0].getView(), R.id.tv_video_name)));
        assertTrue(registered(video));
        click(video, R.id.vw);                   // the overlay is tapped away: the free video plays
        assertEquals(View.GONE, video.findViewById(R.id.vw).getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.jz_video).getVisibility());
        // Only the file name at the end of the URL is checked.
        assertTrue(((cn.jzvd.JzvdStd) video.findViewById(R.id.jz_video)).jzDataSource.getCurrentUrl().toString().endsWith("video-1.mp4"));
    }

    @Test
    public void paidClassStaysLockedAndItsPayButtonsStoreUnpaidOrders() throws Exception {
        VideoMainActivity video = openClass(1);
        View intro = video.fragments[0].getView();
        waitFor(() -> "支付 199元".equals(text(intro, R.id.tv_sign)));
        assertFalse(registered(video));
        assertEquals(View.VISIBLE, video.findViewById(R.id.vw).getVisibility());
        click(video, R.id.vw);
        assertEquals("请支付之后观看", ShadowToast.getTextOfLatestToast());

        // The store can already hold rows, so counts and indexes are taken relative to before; for
        // example, with 3 rows, the WeChat order must land at index 3 and the Alipay order at
        // index 4.
        int before = stub.store.rows("classOrders").size();
        intro.findViewById(R.id.tv_sign).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_wechat_pay).performClick();
        waitFor(() -> stub.store.rows("classOrders").size() == before + 1);
        intro.findViewById(R.id.tv_sign).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alipay).performClick();
        waitFor(() -> stub.store.rows("classOrders").size() == before + 2);
        List<Map<String, Object>> orders = stub.store.rows("classOrders");
        // The order is read positionally, which assumes rows() returns rows in insertion order.
        Map<String, Object> wx = orders.get(before), ali = orders.get(before + 1);
        assertEquals("wechat", wx.get("payType"));
        assertEquals("alipay", ali.get("payType"));
        for (Map<String, Object> o : orders.subList(before, before + 2)) {
            // The id is compared through Number, so the test passes whether the store keeps it as
            // an Integer or a Long.
            assertEquals(2L, ((Number) o.get("classId")).longValue());
            assertEquals("未支付", o.get("status"));
        }
        // Placing orders leaves them marked 未支付, so the class stays locked and the button label is
        // unchanged.
        assertFalse(registered(video));
        assertEquals("支付 199元", text(intro, R.id.tv_sign));
    }

    @Test
    public void lockedCatalogueRefusesSwitchingAndDownloading() throws Exception {
        VideoMainActivity video = openClass(1);
        waitFor(() -> "支付 199元".equals(text(video.fragments[0].getView(), R.id.tv_sign)));
        ((TabLayout) video.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The catalogue fills asynchronously; the paid class has two lectures.
        waitFor(() -> video.fragments[1].getView() != null && ((RecyclerView) video.fragments[1].getView()).getAdapter().getItemCount() == 2);
        RecyclerView rows = laidOut(video.fragments[1].getView());
        // Titles take the form "(n) name", with n counted from 1.
        assertEquals("(2) 第2讲 听力", text(rows.findViewHolderForAdapterPosition(1).itemView, R.id.tv_title));
        assertEquals("收费", text(rows.findViewHolderForAdapterPosition(1).itemView, R.id.tv_is_free));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("请支付之后观看", ShadowToast.getTextOfLatestToast());
        // While the class is unpaid, the download button on a row is refused with a toast, just as
        // playback is.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_is_down).performClick();
        assertEquals("请支付之后下载", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidOrderUnlocksTheClassAndItsCatalogue() throws Exception {
        Map<String, Object> paid = new HashMap<>();
        paid.put("userId", 1L);
        paid.put("classId", 2L);
        paid.put("endTime", "2099-12-31 23:59:59");
        // insert returns the stored row with its generated id; an endTime far in the future keeps
        // the order valid whenever the test runs.
        Map<String, Object> row = stub.store.insert("paidOrders", paid);
        try {
            VideoMainActivity video = openClass(1);
            waitFor(() -> "已支付".equals(text(video.fragments[0].getView(), R.id.tv_sign)));
            assertTrue(registered(video));
            click(video, R.id.vw);
            assertEquals(View.GONE, video.findViewById(R.id.vw).getVisibility());

            ((TabLayout) video.findViewById(R.id.tab_layout)).getTabAt(1).select();
            waitFor(() -> video.fragments[1].getView() != null && ((RecyclerView) video.fragments[1].getView()).getAdapter().getItemCount() == 2);
            laidOut(video.fragments[1].getView()).findViewHolderForAdapterPosition(1).itemView.performClick();
            // Tapping a catalogue row switches the video shown in the intro fragment.
            assertEquals("第2讲 听力", text(video.fragments[0].getView(), R.id.tv_video_name));
        } finally {
            // Runs even when an assertion fails, so later tests see class 2 without a paid order
            // again.
            stub.store.delete("paidOrders", p -> p.get("id").equals(row.get("id")));
        }
    }

    @Test
    public void freeVideoDownloadsFromTheCatalogue() throws Exception {
        VideoMainActivity video = openClass(0);
        ((TabLayout) video.findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitFor(() -> video.fragments[1].getView() != null && ((RecyclerView) video.fragments[1].getView()).getAdapter().getItemCount() == 1);
        RecyclerView rows = laidOut(video.fragments[1].getView());
        // laidOut runs again on each poll, so the checked row reflects the adapter's latest bind
        // rather than a stale holder.
        waitFor(() -> "下载".equals(text(laidOut(rows).findViewHolderForAdapterPosition(0).itemView, R.id.tv_is_down)));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_is_down).performClick();
        waitFor(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> "已下载".equals(text(laidOut(rows).findViewHolderForAdapterPosition(0).itemView, R.id.tv_is_down)));
        // The download is written under the app's external files directory, in video/, under the
        // same file name.
        assertTrue(new File(video.getExternalFilesDir(null), "video/video-1.mp4").length() > 0);
    }

    /** The video tab of the home screen, its list filled. */
    static RecyclerView videoTab(MainActivity main) throws Exception {
        // This tap opens the video tab; the wait ends once its unfiltered list has four rows.
        click(main, R.id.rb_redio);
        RecyclerView rv = main.findViewById(R.id.rv_content);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4);
        return rv;
    }

    /** Taps the one row that the video tab's list keeps; returns the screen it starts. */
    static Intent openTheOnlyRow(MainActivity main, RecyclerView rv) throws Exception {
        // The search text filters the list asynchronously; the row is tapped only after exactly
        // one row remains.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        laidOut(rv).findViewHolderForAdapterPosition(0).itemView.performClick();
        return nextStarted(main);
    }

    @Test
    public void videoTabOpensAClassVideoInItsClassOnTheFirstLogin() throws Exception {
        MainActivity main = BankFragmentTest.home();               // the login info arrives after the class list was asked for
        RecyclerView rv = videoTab(main);
        ((EditText) main.findViewById(R.id.etSearch)).setText("听力");
        Intent it = openTheOnlyRow(main, rv);
        // With -1 as the default, a missing extra fails the assertion instead of reading as 0.
        assertEquals(0, it.getIntExtra("from", -1));
        assertEquals(2, ((com.example.video.bean.ClassBean) it.getParcelableExtra("classBean")).getId());
    }

    @Test
    public void libraryVideoPlaysWhenFreeAndStaysLockedWhenPaid() throws Exception {
        MainActivity main = BankFragmentTest.home();
        RecyclerView rv = videoTab(main);
        ((EditText) main.findViewById(R.id.etSearch)).setText("防污染");
        Intent free = openTheOnlyRow(main, rv);
        assertEquals(1, free.getIntExtra("from", -1));
        VideoMainActivity video = Robolectric.buildActivity(VideoMainActivity.class, free).setup().get();
        assertTrue(registered(video));
        assertTrue(((cn.jzvd.JzvdStd) video.findViewById(R.id.jz_video)).jzDataSource.getCurrentUrl().toString().endsWith("video-1.mp4"));

        ((EditText) main.findViewById(R.id.etSearch)).setText("");
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).select();   // 付费视频
        VideoMainActivity paid = Robolectric.buildActivity(VideoMainActivity.class, openTheOnlyRow(main, rv)).setup().get();
        assertFalse(registered(paid));
        // No data source is set on the player while the video is locked.
        assertEquals(null, ((cn.jzvd.JzvdStd) paid.findViewById(R.id.jz_video)).jzDataSource);
    }

    @Test
    public void videoLibraryStillFillsWhenTheUserInfoIsRefused() throws Exception {
        // Marks a logged-in user whose token is the string "expired".
        com.blankj.utilcode.util.SPUtils.getInstance().put("isLogin", true);
        com.blankj.utilcode.util.SPUtils.getInstance().put("token", "expired");
        // sSavedFragment is static and survives between tests, so it is cleared before a new
        // MainActivity is built.
        com.example.myapplication.fragment.FragmentFactory.sSavedFragment.clear();
        // This test asserts nothing else; it passes when videoTab's wait for four rows succeeds.
        videoTab(Robolectric.buildActivity(MainActivity.class).setup().get());
    }
}
