/*
 * Click listener bound to one row of the exam history list in HistoryExamRecord. It opens
 * ExamPreviewActivity with the screen's subjectId and the date of the ExamRecord at the bound
 * position.
 */
package exam.result;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.YKTApplication;
import com.example.exam.ExamPreviewActivity;
import com.example.exam.HistoryExamRecord;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HistoryItemClickListener implements View.OnClickListener{


    public final HistoryExamRecord activity;
    public final List items;
    public final int position;

    /**
     * @param activity  当前 Activity
     * @param items     点击数据
     * @param position  List索引位置
     */
    public HistoryItemClickListener(HistoryExamRecord activity, List items, int position) {
        this.activity = activity;
        // The list is kept by reference, so the record read on click is whatever sits at position
        // at that moment. The index must still be in range, or get throws
        // IndexOutOfBoundsException.
        this.items = items;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {

        Activity activity = this.activity;
        List data = this.items;
        int index = this.position;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        Intent intent = new Intent(activity, ExamPreviewActivity.class);
        intent.putExtra("subjectId", this.activity.subjectId);

        // Items must be ExamRecord, or the cast throws ClassCastException.
        intent.putExtra("date", ((ExamRecord)data.get(index)).date);
        activity.startActivity(intent);
    }
}
