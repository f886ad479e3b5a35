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
        MultActivity.SectionAdapter tmp1 = this.adapter;
        SmallList tmp2 = this.smallList;
        tmp1.activity.bundle.putInt("subjectId", tmp1.activity.subjectId);
        tmp1.activity.bundle.putInt("smallId", tmp2.getId());
        tmp1.activity.bundle.putInt("title", tmp1.activity.title);
        YKTApplication.selectedQuestionIndex = tmp1.activity.subjectId;
        YKTApplication.currentIndex = tmp2.getId();
        YKTApplication.selectedAnswer = tmp2.getSmallCategoryName();
        CountBean tmp3 = YKTApplication.countCache.get(YKTApplication.selectedAnswer);
        if (tmp3 == null) {
            tmp3 = new CountBean();
            YKTApplication.countCache.put(YKTApplication.selectedAnswer, tmp3);
        } else {
            tmp3.questionedSizeBean = 0;
            tmp3.questionedErrorSizeBean = 0;
            tmp3.totalSizeBean = 0;
        }
        ActivityUtils.startActivity(tmp1.activity.bundle, AnswerTitleListActivity.class);
    }
}
