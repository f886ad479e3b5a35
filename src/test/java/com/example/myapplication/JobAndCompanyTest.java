/*
 * Exercises two screens with the app's static selections set up first. The job-detail screen fills
 * its fields from the first job that the list endpoint returns, which is parsed with Gson and
 * placed in YKTApplication.selectedJobItem. It then loads the company's address, contacts and
 * other jobs. The certification test logs in, stores a personal certification and reads it back,
 * and puts a picture where the image picker looks. It then fills the company form, picks three
 * photos through pickPhoto and findGrid, chooses a city and checks the row the stub stored.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.example.myapplication.activity.CompanyAuthActivity;
import com.example.myapplication.bean.AuthBean;
import com.example.myapplication.bean.LoginResponse;
import com.lzy.imagepicker.ui.ImageGridActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;
import androidx.recyclerview.widget.RecyclerView;
import com.example.YKTApplication;
import com.example.myapplication.activity.JobInfoActivity;
import com.example.myapplication.bean.JobInfoBean;
import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.robolectric.Robolectric;

/** A job posting with its company's contact details and other jobs. */
public class JobAndCompanyTest extends AppTestBase {

    /**
     * Returns the text of the view with the given id as a String; it casts without checking, so an
     * id that is not a TextView throws ClassCastException.
     */
    static String text(JobInfoActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void jobPostingShowsTheCompanyAndItsJobs() throws Exception {
        // the job list item as JobInfoAdapter hands it on (it was read from /appJobInfo/list)
        JobInfoBean list = new Gson().fromJson(new InputStreamReader(
                new URL(stub.baseUrl() + "appJobInfo/list?authId=1").openStream(), StandardCharsets.UTF_8), JobInfoBean.class);
        // The job item must be in place before the activity is built, because the assertions right
        // after setup already read fields drawn from it.
        YKTApplication.selectedJobItem = list.getData().getList().get(0);
        JobInfoActivity a = Robolectric.buildActivity(JobInfoActivity.class).setup().get();
        assertEquals("大副", text(a, R.id.job_name));
        // Compares shown strings, not the raw item fields: shipAge 0 must appear as a label and
        // certificateType 1 as the same name the lists use.
        assertEquals("新船", text(a, R.id.vessel_age));      // shipAge 0
        assertEquals("乙类", text(a, R.id.tv_zsyq));         // certificateType 1, as the lists show it
        // The address is not there right after setup, so the test waits for it; the contact and
        // owner fields are checked only once it has appeared.
        waitFor(() -> "上海市示例路8号".equals(text(a, R.id.company_address)));
        assertEquals("demo_wx", text(a, R.id.contact_wx));
        assertEquals("李经理", text(a, R.id.owner));
        RecyclerView rv = a.findViewById(R.id.rv_job_info1);
        // The adapter of the company's job list is set only after its jobs arrive, so the item
        // count is read only once the adapter exists.
        waitFor(() -> rv.getAdapter() != null);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /** Picks the first picture through the image-picker screen that the app starts for viewId. */
    static void pickPhoto(CompanyAuthActivity a, int viewId) throws Exception {
        // Taps the photo view, then takes the intent that the tap started; that intent is consumed
        // here, so each call sees only its own picker start.
        click(a, viewId);
        Intent toPicker = nextStarted(a);
        assertEquals(ImageGridActivity.class.getName(), toPicker.getComponent().getClassName());
        // Builds the picker from the captured intent so it receives the same extras the screen
        // sent.
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, toPicker).setup().get();
        GridView grid = findGrid(picker.getWindow().getDecorView());
        // Taps the first cell, position 0 with id 0; no real child view is passed because the
        // click goes through the adapter position.
        grid.performItemClick(null, 0, 0);
        // Hands the picker's result code and data back to the screen under the original intent, in
        // the way a returning activity would.
        shadowOf(a).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Depth-first search in child order that returns the first GridView it meets. For a decor view
     * holding a FrameLayout that holds a GridView, it descends decor, then FrameLayout, then
     * returns the grid; it returns null when the tree has none.
     */
    static GridView findGrid(android.view.View v) {
        if (v instanceof GridView) return (GridView) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                GridView g = findGrid(((android.view.ViewGroup) v).getChildAt(i));
                if (g != null) return g;
            }
        return null;
    }

    @Test
    public void companyCertificationIsSubmittedWithThreePhotos() throws Exception {
        // Android reports a spinner pick only when it changed (this screen's listeners select their own item)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The property is cleared in finally, so later tests get the default spinner behaviour
        // even when an assertion here fails.
        try {
            certifyCompany();
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    private void certifyCompany() throws Exception {
        // logIn returns the session token that the following API calls send.
        String token = AccountScreensTest.logIn("13900100401", "auth123");
        YKTApplication.loginInfo = ClassDetailsTest.get("user/info", token, LoginResponse.class).getData();
        // The user id is needed to query this user's own personal certification below.
        int userId = YKTApplication.loginInfo.getId();
        // the personal certification comes first; SelectDialog keeps it before it opens this screen
        AccountScreensTest.post("appAuth/create", "{\"authType\":\"0\",\"contactWx\":\"wx1\",\"pepleImgA\":\"a.png\",\"pepleImgB\":\"b.png\"}", token);
        // Takes the first row of this user's type-0 certifications, which is the one just created,
        // as the screen's preselected certification.
        YKTApplication.selectedAuthItem = ClassDetailsTest.get("appAuth/queryByPage?authType=0&userId=" + userId, token, AuthBean.class)
                .getData().getList().get(0);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs returns false when the folder already exists; that result is ignored because only
        // the folder's presence matters.
        pictures.mkdirs();
        // The bytes written to licence.png are what the picker lists, so each pickPhoto call below
        // can take its first cell.
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "licence.png"))) {
            out.write(android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0));
        }
        // Granted before the screen opens so the image picker may read the Pictures folder.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        CompanyAuthActivity a = Robolectric.buildActivity(CompanyAuthActivity.class).setup().get();
        // The WeChat field comes filled from selectedAuthItem, whose contactWx was "wx1" in the
        // creation call above.
        assertEquals("wx1", a.etWeiXin.getText().toString());
        type(a, R.id.etQQ, "12345");
        type(a, R.id.etIdentityCard, "310000199001010000");
        type(a, R.id.companyName, "新海运公司");
        type(a, R.id.companyNum, "91310000123456789X");
        type(a, R.id.owner, "张经理");
        type(a, R.id.companyAddress, "上海市浦东新区1号");
        type(a, R.id.companyInfo, "沿海散货运输");
        // Each pickPhoto call takes its own started intent, so the three photos must be picked one
        // after another.
        pickPhoto(a, R.id.companyImgone);
        pickPhoto(a, R.id.companyImgA);
        pickPhoto(a, R.id.companyImgB);
        Spinner city = a.findViewById(R.id.spi_city);
        waitFor(() -> city.getAdapter() != null && city.getAdapter().getCount() > 1);   // 请选择 + the province's cities
        // Index 0 is the 请选择 prompt, so index 1 is the first real city, which the stored row must
        // show as 上海市.
        select(city, 1);
        click(a, R.id.bt_ok);
        // The screen finishing is taken as the submission having been accepted.
        waitFor(a::isFinishing);
        // Rows are matched by company name; exactly one must exist, so a duplicate submission
        // fails the size check.
        List<Map<String, Object>> auths = stub.store.rows("auths", r -> "新海运公司".equals(r.get("companyName")));
        assertEquals(1, auths.size());
        // Compared as a String because the stored value may be a number or text; "1" marks a
        // company certification, unlike the "0" used for the personal one.
        assertEquals("1", String.valueOf(auths.get(0).get("authType")));
        assertEquals("上海市", auths.get(0).get("cityName"));
        // The photo path contains oss/files/ only when the picked file went through the upload and
        // its returned address was submitted.
        assertTrue(String.valueOf(auths.get(0).get("companyImgB")).contains("oss/files/"));
    }
}
