/*
 * Load-more hook for the message list: it turns off pull-to-refresh while paging, increments the
 * activity's page index by one and requests that page from the activity.
 */
package app.listener;

import com.example.myapplication.activity.MyMessageListActivity;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class MessageListLoadMoreListener implements OnLoadMoreListener {
    public final MyMessageListActivity activity;

    public MessageListLoadMoreListener(MyMessageListActivity activity) {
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
