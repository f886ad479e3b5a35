/*
 * Load-more hook for the service list: it turns off pull-to-refresh while paging, increments the
 * activity's page index by one and requests that page from the activity.
 */
package app.listener;

import com.example.myapplication.activity.MyServiceListActivity;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class ServiceListLoadMoreListener implements OnLoadMoreListener {
    public final MyServiceListActivity activity;

    public ServiceListLoadMoreListener(MyServiceListActivity activity) {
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
