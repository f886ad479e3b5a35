/*
 * Load-more listener for the paged list of HistoryYearTitleActivity. It disables srlContent,
 * advances pageIndex by one and then calls requestData, which must see the new index, so the
 * increment has to come first.
 */
package app.listener;

import com.example.myapplication.activity.HistoryYearTitleActivity;

public final class HistoryLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {

    public final HistoryYearTitleActivity activity;


    /**
     * @param activity  当前 Activity
     */
    public HistoryLoadMoreListener(HistoryYearTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        HistoryYearTitleActivity activity = this.activity;
        activity.srlContent.setEnabled(false);
        activity.pageIndex = activity.pageIndex + 1;
        activity.requestData();
    }
}
