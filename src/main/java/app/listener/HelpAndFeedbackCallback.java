/*
 * Adapter child-click listener with no logic of its own. Each click on a child view of a list item
 * is passed, with the adapter, view and position unchanged, to
 * HelpAndFeedbackActivity.doItemChildClick.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.myapplication.activity.HelpAndFeedbackActivity;

public final class HelpAndFeedbackCallback implements OnItemChildClickListener {

    public final HelpAndFeedbackActivity activity;

    public HelpAndFeedbackCallback(HelpAndFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        this.activity.doItemChildClick(adapter, view, position);
    }
}
