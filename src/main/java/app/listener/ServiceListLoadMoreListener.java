package app.listener;

import com.example.myapplication.activity.MyServiceListActivity;

import h.f.a.a.a.c.l_2;

public final class ServiceListLoadMoreListener implements l_2 {
    public final MyServiceListActivity activity;

    public ServiceListLoadMoreListener(MyServiceListActivity activity) {
        this.activity = activity;
    }

    // Loads the next page.
    @Override
    public final void a() {
        MyServiceListActivity tmp = this.activity;
        tmp.srlContent.setEnabled(false);
        tmp.pageIndex ++;
        tmp.requestData();
    }
}
