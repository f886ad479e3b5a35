/*
 * Click handler for one chapter row. It writes the subject, chapter and title ids into the
 * activity's shared bundle and records the selection in static YKTApplication fields. It then
 * resets or creates the chapter's CountBean in the global cache and starts AnswerTitleListActivity
 * with that bundle.
 */
package app.listener;

import android.view.View;

import com.example.YKTApplication;
import com.example.myapplication.activity.AnswerTitleListActivity;
import com.example.myapplication.activity.MultActivity;
import com.example.myapplication.activity.SmallList;
import com.example.myapplication.entity.CountBean;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Opens the question list of the chosen chapter and resets its counters.
 */
public final class ChapterClickListener implements View.OnClickListener {
    public final MultActivity.SectionAdapter adapter;
    public final SmallList smallList;

    public ChapterClickListener(final MultActivity.SectionAdapter adapter, SmallList smallList) {
        this.adapter = adapter;
        this.smallList = smallList;
    }

    @Override
    public final void onClick(View v) {
        // The bundle belongs to the activity and is reused for every row, so each click overwrites
        // the previous chapter's values.
        adapter.activity.bundle.putInt("subjectId", adapter.activity.subjectId);
        adapter.activity.bundle.putInt("smallId", smallList.getId());
        adapter.activity.bundle.putInt("title", adapter.activity.title);
        YKTApplication.selectedSubjectId = adapter.activity.subjectId;
        YKTApplication.selectedSmallId = smallList.getId();
        YKTApplication.selectedChapterName = smallList.getSmallCategoryName();
        // Counts are keyed by chapter name, so two chapters with the same name share one
        // CountBean.
        CountBean countBean = YKTApplication.countCache.get(YKTApplication.selectedChapterName);
        if (countBean == null) {
            countBean = new CountBean();
            YKTApplication.countCache.put(YKTApplication.selectedChapterName, countBean);
        } else {
            // An existing entry is zeroed in place, so any code holding the same object sees the
            // reset.
            countBean.questionedSizeBean = 0;
            countBean.questionedErrorSizeBean = 0;
            countBean.totalSizeBean = 0;
        }
        ActivityUtils.startActivity(adapter.activity.bundle, AnswerTitleListActivity.class);
    }
}
