/*
 * Background task that, only in exam mode, posts a form with the chapter id and a fixed type of 2
 * through NetUtil's network-only post, then parses the ret field of the JSON reply. It returns
 * null in every case, so no result reaches onPostExecute. Its only input comes from the
 * constructor; the Integer params passed to execute are ignored.
 */
package com.example.myapplication.net.async;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.example.YKTApplication;
import com.example.myapplication.utils.NetUtil;

import com.blankj.utilcode.util.LogUtils;

import java.util.Map;

import okhttp3.FormBody;

import org.json.JSONObject;

public class ResetTestAndPracticeSchduleTask extends AsyncTask<Integer, Map, Map> {
    private boolean mIsExamMode;
    private int mChapterId;

    @Override
    public Map doInBackground(Integer... params) {
        YKTApplication app = YKTApplication.instance;

        String nameSpaceURL = "";
        // Outside exam mode nothing is sent at all.
        if (mIsExamMode) {
            try {
                FormBody.Builder parms = new FormBody.Builder();
                parms.add("username", "");
                parms.add("productType", "");
                parms.add("charpterId", String.valueOf(mChapterId));
                parms.add("type", String.valueOf(2));
                FormBody formBody = parms.build();
                String responseStr = NetUtil.getInstance(app).doPost(NetUtil.CacheType.NetOnly, nameSpaceURL, formBody);
                // A null or empty response ends the task early.
                if (TextUtils.isEmpty(responseStr)) return null;
                JSONObject jsonObject = new JSONObject(responseStr);
                // getString throws if ret is absent; that JSONException is caught below together
                // with network and parse failures.
                String ret = jsonObject.getString("ret");
                if (!TextUtils.isEmpty(ret)) {
                    ret.equalsIgnoreCase("true");
                }
            } catch (Exception e) {
                // Errors are only logged, never rethrown.
                LogUtils.e(ResetTestAndPracticeSchduleTask.class, e);
            }
        }
        return null;
    }

    /**
     * Stores the mode and chapter id that doInBackground reads later.
     */
    public ResetTestAndPracticeSchduleTask(boolean isExamMode, int chapterId) {
        this.mIsExamMode = isExamMode;
        this.mChapterId = chapterId;
    }
}
