/*
 * Tests the profile forms that upload photos. photo writes the PNG bytes into the Pictures folder,
 * and pick drives the ImageGridActivity that a form has started for a result, taps the matching
 * file and hands the result back. Storage permission is granted before each test so the picker can
 * read that folder. The tests check what the stub stored, which user reads by id, and the toasts
 * for refused input.
 */
package com.example.myapplication.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.GridView;
import androidx.test.core.app.ApplicationProvider;
import com.example.YKTApplication;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.bean.LoginInfo;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Forms of the profile area that send photos: personal info (with the nickname page), identity verification, report. */
public class ProfileFormsTest extends AppTestBase {
    /**
     * Every photo file gets these same bytes, so picked files differ only in name and path.
     */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    @Before
    public void userHasGrantedStorage() {
        // Runs before each test, so each form may open the picker.
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** A photo in the device's Pictures folder, where the image picker looks. */
    static File photo(String name) throws Exception {
        // Same public Pictures folder the picker lists; mkdirs is harmless when it already exists.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File f = new File(dir, name);
        // An existing file of the same name is overwritten.
        try (FileOutputStream o = new FileOutputStream(f)) { o.write(PNG); }
        return f;
    }

    /** Runs the image picker that from has just started for a result, taps the given photo there and hands the result back. */
    static void pick(Activity from, File photo) throws Exception {
        // The picker may start after the click returns, so this waits for it before taking the
        // started request.
        waitFor(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        // getNextStartedActivityForResult consumes the request, so a second pick needs a new one.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), started.intent.getComponent().getClassName());
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, started.intent).setup().get();
        GridView grid = findGrid(picker.getWindow().getDecorView());
        // Taps each cell whose ImageItem path equals the photo's absolute path; when none matches
        // nothing is tapped, and the picker's result is handed back anyway.
        for (int i = 0; i < grid.getAdapter().getCount(); i++)
            if (((ImageItem) grid.getAdapter().getItem(i)).path.equals(photo.getAbsolutePath()))
                grid.performItemClick(null, i, i);
        shadowOf(from).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static GridView findGrid(android.view.View v) {
        // Returns the first GridView in depth-first child order, or null when the tree has none.
        if (v instanceof GridView) return (GridView) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                GridView g = findGrid(((android.view.ViewGroup) v).getChildAt(i));
                if (g != null) return g;
            }
        return null;
    }

    static Map<String, Object> user(LoginInfo me) {
        // Reads the user's row from the stub's users table by id.
        return stub.store.get("users", me.getId());
    }

    @Test
    public void userChangesNicknameAndAvatarAndSaves() throws Exception {
        LoginInfo me = ProfileListsTest.newUser("13900200021");
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        click(info, R.id.ll_nickname);
        ShadowActivity.IntentForResult asked = shadowOf(info).getNextStartedActivityForResult();
        // The nickname page is started with request code 100.
        assertEquals(100, asked.requestCode);
        UpdateNicknameActivity nick = Robolectric.buildActivity(UpdateNicknameActivity.class, asked.intent).setup().get();
        type(nick, R.id.et_value, "老水手");
        click(nick, R.id.tv_confirm);
        // Confirming finishes the nickname page, which is what sets the result handed back next.
        assertTrue(nick.isFinishing());
        shadowOf(info).receiveResult(asked.intent, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        // The new nickname shows on the info screen before anything is saved.
        assertTrue(ProfileListsTest.shows(info, "老水手"));

        click(info, R.id.ll_avatar);
        pick(info, photo("avatar.png"));
        click(info, R.id.tv_confirm);
        // Saving is asynchronous, so the test waits for the success toast before reading the
        // stored row.
        waitFor(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("老水手", user(me).get("nickname"));
        assertTrue(String.valueOf(user(me).get("head")).contains("avatar.png"));
        // The app's own copy of the user is updated as well as the server row.
        assertEquals("老水手", YKTApplication.loginInfo.getNickname());
    }

    @Test
    public void anEmptyNicknameIsRefused() throws Exception {
        ProfileListsTest.newUser("13900200022");
        UpdateNicknameActivity nick = Robolectric.buildActivity(UpdateNicknameActivity.class).setup().get();
        // The field is left empty, so confirming must be refused and the page must stay open.
        click(nick, R.id.tv_confirm);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertTrue(!nick.isFinishing());
    }

    @Test
    public void nicknameAloneIsSavedWithoutAnAvatar() throws Exception {
        LoginInfo me = ProfileListsTest.newUser("13900200023");
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        click(info, R.id.ll_nickname);
        ShadowActivity.IntentForResult asked = shadowOf(info).getNextStartedActivityForResult();
        // Returns RESULT_OK with a nickname extra straight away, without running the nickname
        // page, so the info screen reads the value from that extra.
        Intent back = new Intent().putExtra("nickname", "大副");
        shadowOf(info).receiveResult(asked.intent, Activity.RESULT_OK, back);
        click(info, R.id.tv_confirm);
        // Saving with only a nickname, and no avatar picked, still writes the row.
        waitFor(() -> "大副".equals(user(me).get("nickname")));
    }

    @Test
    public void userSubmitsPersonalVerificationWithBothIdPhotos() throws Exception {
        LoginInfo me = ProfileListsTest.newUser("13900200024");
        PersonalAuth auth = Robolectric.buildActivity(PersonalAuth.class).setup().get();
        click(auth, R.id.iv_identity_card_front);
        pick(auth, photo("front.png"));
        click(auth, R.id.iv_identity_card_back);
        pick(auth, photo("back.png"));
        type(auth, R.id.et_weixin, "wx_sailor");
        type(auth, R.id.et_qq, "123456");
        type(auth, R.id.et_identity_card, "310101199001011234");
        click(auth, R.id.btn_confirm_submit);
        waitFor(() -> "认证成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(auth.isFinishing());
        // userId is compared as text because the stored value may be a number or a string.
        Map<String, Object> row = stub.store.rows("auths", a -> String.valueOf(me.getId()).equals(String.valueOf(a.get("userId")))).get(0);
        assertEquals("0", String.valueOf(row.get("authType")));
        assertEquals("123456", String.valueOf(row.get("contactQq")));
        assertTrue(String.valueOf(row.get("pepleImgA")).contains("front.png"));
        assertTrue(String.valueOf(row.get("pepleImgB")).contains("back.png"));
    }

    @Test
    public void verificationWithoutPhotosOrNumbersIsRefused() throws Exception {
        ProfileListsTest.newUser("13900200025");
        PersonalAuth auth = Robolectric.buildActivity(PersonalAuth.class).setup().get();
        // With WeChat, QQ and the ID number all blank, the first check refuses.
        type(auth, R.id.et_qq, "");
        click(auth, R.id.btn_confirm_submit);
        assertEquals("请输入微信号、QQ号、或者身份证号", ShadowToast.getTextOfLatestToast());
        // With the numbers filled in but no photos, the second check refuses.
        type(auth, R.id.et_qq, "123456");
        type(auth, R.id.et_identity_card, "310101199001011234");
        click(auth, R.id.btn_confirm_submit);
        assertEquals("请上传相关证件照", ShadowToast.getTextOfLatestToast());
        assertTrue(!auth.isFinishing());
    }

    @Test
    public void reportEvidenceIsUploadedAndRecordedWithItsText() throws Exception {
        com.example.myapplication.bean.LoginInfo me = ProfileListsTest.newUser("13900200026");
        ReportEvidenceActivity report = Robolectric.buildActivity(ReportEvidenceActivity.class).setup().get();
        click(report, R.id.tv_submit);
        assertEquals("请添加证据图片", ShadowToast.getTextOfLatestToast());
        GridView grid = report.findViewById(R.id.report_gv);
        // Position 0 is the add cell, the only cell before any photo is picked.
        grid.performItemClick(null, 0, grid.getAdapter().getItemId(0));   // the "+ 添加" cell
        pick(report, photo("evidence.png"));
        // The grid now holds the picked photo and the add cell.
        assertEquals(2, grid.getAdapter().getCount());
        type(report, R.id.et_content, "船东拖欠工资");
        click(report, R.id.tv_submit);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(report.isFinishing());
        java.util.Map<String, Object> row = stub.store.rows("notices", n -> "船东拖欠工资".equals(n.get("description"))).get(0);
        // userId is stored as a Number, so it is compared through intValue.
        assertEquals(me.getId(), ((Number) row.get("userId")).intValue());
        // imageList contains oss/files/ only when the evidence photo was uploaded and its address
        // recorded.
        assertTrue(String.valueOf(row.get("imageList")).contains("oss/files/"));
    }
}
