package app.listener;

import com.example.myapplication.activity.MyMessageListActivity;

import h.f.a.a.a.c.l_2;

public final class MessageListLoadMoreListener implements l_2 {
    public final MyMessageListActivity activity;

    public MessageListLoadMoreListener(MyMessageListActivity activity) {
        this.activity = activity;
    }

    // Loads the next page.
    @Override
    public final void a() {
        MyMessageListActivity tmp = this.activity;
        tmp.srlContent.setEnabled(false);
        tmp.pageIndex ++;
        tmp.requestData();
    }
}
