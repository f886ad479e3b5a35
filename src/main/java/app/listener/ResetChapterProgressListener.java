/*
 * Confirm button of the chapter reset dialog. Using one chapter's cached small-list JSON, it
 * clears each small list's countInfo entry, strips the subject's question ids from the
 * spQuestionId string, and drops those questions from the saved collection list. It then reloads
 * the activity from cache and closes the dialog. Any exception inside the try skips the remaining
 * steps and the success toast, but the reload and dismiss still run.
 */
package app.listener;

import android.content.DialogInterface;

import com.example.myapplication.activity.MultActivity.SectionAdapter.SectionClickListener;
import com.example.myapplication.activity.SmallList;
import com.example.myapplication.bean.ChapterReal;
import com.example.myapplication.bean.DataList;
import com.example.myapplication.bean.Question;
import com.example.myapplication.bean.Subject;
import com.example.myapplication.bean.SubjectNameBean;
import com.example.myapplication.constant.Constant;
import com.example.myapplication.utils.SpUtil;
import com.example.myapplication.utils.ToastUtil;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ResetChapterProgressListener implements DialogInterface.OnClickListener {

    public final SectionClickListener holder;
    public final ChapterReal chapter;

    public ResetChapterProgressListener(SectionClickListener holder, ChapterReal item) {

        this.holder = holder;
        this.chapter = item;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SectionClickListener clickListener = this.holder;
        ChapterReal item = this.chapter;

        try {
            String date = SpUtil.getString("smallList_" + item.getId());
            // An empty value means nothing was cached for this chapter: no data is touched, yet
            // the success toast still shows.
            if (!date.isEmpty()) {
                Type type = new SmallListTypeToken(clickListener).getType();
                List smallLists = ((DataList)clickListener.sectionAdapter.activity.gson.fromJson(date, type)).getList();
                Iterator iterator = smallLists.iterator();

                while(iterator.hasNext()) {
                    SmallList smallList = (SmallList)iterator.next();
                    // The key is subjectId + "_" + small list id + "countInfo", and the entry is
                    // set to "" rather than removed.
                    if (smallList != null) {
                        //清除进度
                        SpUtil.saveString(clickListener.sectionAdapter.activity.subjectId + "_" + smallList.getId() + "countInfo", "");
                    }
                }

                // Collects every subject id as ",id1,id2,", with commas on both sides, so the
                // membership test below matches whole ids only.
                StringBuilder sb = new StringBuilder(",");
                String dateSave = SpUtil.getString("spQuestionId");
                String dataQuestion = SpUtil.getString(clickListener.sectionAdapter.activity.subjectId + "_question_key");
                if (dataQuestion != null && !dataQuestion.equals("")) {
                    List<Subject> subjects = new Gson().fromJson(dataQuestion, SubjectNameBean.class).getData();
                    if (subjects != null && subjects.size() > 0) {
                        for (Subject everyItem : subjects) {
                            if (everyItem != null) {
                                int id = everyItem.getId();
                                sb.append(id).append(',');
                                if (dateSave.contains(String.valueOf(id))) {
                                    // The lookarounds stop a match inside a longer number:
                                    // removing 12 from "3,12,112" gives "3,,112", which keeps 112
                                    // and leaves the separators. The contains check only skips the
                                    // regex when the digits appear nowhere.
                                    dateSave = dateSave.replaceAll("(?<!\\d)" + id + "(?!\\d)", "");
                                }
                            }
                        }
                    }
                }
                SpUtil.saveString("spQuestionId", dateSave);

                String collection = SpUtil.getString(Constant.KEY_MY_COLLECTION, "");

                ArrayList mList  ;
                // With no saved collection the list starts empty, so the write below stores "[]".
                if (collection.isEmpty()) {
                    mList = new ArrayList();
                } else {
                    mList = (ArrayList)clickListener.sectionAdapter.activity.gson.fromJson(collection, (new QuestionListTypeToken(clickListener)).getType());
                }

                iterator = mList.iterator();
                String questionIds = sb.toString();

                while(iterator.hasNext()) {
                    Question question = (Question)iterator.next();
                    // With questionIds ",5,12,", question 12 matches ",12," while question 1 does
                    // not, since ",1," is absent. With no subjects the string stays "," and
                    // nothing is removed.
                    if (question != null && questionIds.contains("," + question.getQuestionId() + ",")) {
                        iterator.remove();
                    }
                }

                SpUtil.saveString(Constant.KEY_MY_COLLECTION, clickListener.sectionAdapter.activity.gson.toJson(mList));

            }
            ToastUtil.show("重置成功");
        } catch (Exception ignored) {
        }

        // Runs even after a failure in the try, so the list is refreshed from whatever was saved.
        clickListener.sectionAdapter.activity.getFromCache();
        dialog.dismiss();
    }
}
