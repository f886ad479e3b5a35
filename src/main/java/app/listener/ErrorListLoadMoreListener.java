/*
 * Load-more hook for the error list: it disables pull-to-refresh while paging, advances the
 * activity's page index by one and asks the activity to fetch that page.
 */
package app.listener;

import com.example.myapplication.activity.MyErrorListActivity;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class ErrorListLoadMoreListener implements OnLoadMoreListener {
    public final MyErrorListActivity activity;

    public ErrorListLoadMoreListener(MyErrorListActivity activity) {
        this.activity = activity;
    }

    // Loads the next page.
    @Override
    public final void onLoadMore() {
        activity.srlContent.setEnabled(false);
        activity.pageIndex ++;
        activity.requestData();
    }
}
