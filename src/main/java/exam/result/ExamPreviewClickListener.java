/*
 * Shared click listener for ExamPreviewActivity; onClick changes no view or stored state, so one
 * instance can serve any number of views.
 */
package exam.result;

import android.view.View;

import com.example.exam.ExamPreviewActivity;

public final class ExamPreviewClickListener implements View.OnClickListener {

    // 单例对象
    public static final ExamPreviewClickListener INSTANCE = new ExamPreviewClickListener();

    @Override
    public final void onClick(View view) {
        int requestCode = ExamPreviewActivity.requestCode;
    }
}
