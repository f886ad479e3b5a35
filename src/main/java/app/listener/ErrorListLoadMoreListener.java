package app.listener;

import com.example.myapplication.activity.MyErrorListActivity;

import h.f.a.a.a.c.l_2;

public final class ErrorListLoadMoreListener implements l_2 {
    public final MyErrorListActivity activity;

    public ErrorListLoadMoreListener(MyErrorListActivity activity) {
        this.activity = activity;
    }

    // Loads the next page.
    @Override
    public final void a() {
        MyErrorListActivity tmp = this.activity;
        tmp.srlContent.setEnabled(false);
        tmp.pageIndex ++;
        tmp.requestData();
    }
}
