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
        MyErrorListActivity tmp = this.activity;
        tmp.srlContent.setEnabled(false);
        tmp.pageIndex ++;
        tmp.requestData();
    }
}
