/*
 * Checks that a note written on a collected question reaches the server's notes table. The test
 * logs in, fetches the question list of smallCategoryId 1 and stores its first entry as the only
 * collected question. It then follows the collection list into AnswerTitleListActivity with the
 * intent the list started, and saves a note through the editor dialog.
 */
package com.example.myapplication.bean;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import com.example.myapplication.AppTestBase;
import com.example.myapplication.R;
import com.example.myapplication.activity.AnswerTitleListActivity;
import com.example.myapplication.activity.MyCollectionListActivity;
import com.example.myapplication.constant.Constant;
import com.example.myapplication.net.http.HttpApiTest;
import com.example.myapplication.utils.SpUtil;
import com.google.gson.JsonArray;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * UserInfoManager (the local login row in the SQLite question-bank DB), loaded when the note editor opens on a
 * collected question: the note the user writes there reaches the server.
 */
public class UserInfoManagerTest extends AppTestBase {

    @Test
    public void noteWrittenOnACollectedQuestionIsSaved() throws Exception {
        LoginInfo me = HttpApiTest.logIn("13900400011");
        // The list request needs no token; the questions come from data.list.
        JsonArray qs = HttpApiTest.call("GET", "tmsQuestion/list?smallCategoryId=1", null, null).getAsJsonObject("data").getAsJsonArray("list");
        JsonArray collected = new JsonArray();
        collected.add(qs.get(0));
        SpUtil.saveString(Constant.KEY_MY_COLLECTION, collected.toString());   // as the question screen stores a collected question

        MyCollectionListActivity list = Robolectric.buildActivity(MyCollectionListActivity.class).setup().get();
        click(list, R.id.tv_enter_all);
        Intent next = nextStarted(list);
        // Built from the list's own intent, so the question screen opens on the collected
        // question.
        AnswerTitleListActivity q = Robolectric.buildActivity(AnswerTitleListActivity.class, next).setup().get();
        click(q, R.id.tv_add_note);
        // The note editor is the dialog most recently shown after tv_add_note is tapped.
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.note_content)).setText("先看舵角");
        editor.findViewById(R.id.save_note_btn).performClick();
        // Saving is asynchronous, so the store is polled until a row with the typed text appears.
        waitFor(() -> !stub.store.rows("notes", n -> "先看舵角".equals(n.get("noteDetail"))).isEmpty());
        List<Map<String, Object>> notes = stub.store.rows("notes", n -> "先看舵角".equals(n.get("noteDetail")));
        assertEquals(String.valueOf(me.getId()), String.valueOf(notes.get(0).get("userId")));
        // The note carries the logged-in user's id and the id of the first listed question, which
        // is 1.
        assertEquals("1", String.valueOf(notes.get(0).get("questionId")));
    }
}
