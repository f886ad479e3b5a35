package app.listener;

import com.example.myapplication.activity.MyNoteListActivity;

import h.f.a.a.a.c.l_2;

public final class NoteListLoadMoreListener implements l_2 {
    public final MyNoteListActivity activity;

    public NoteListLoadMoreListener(MyNoteListActivity activity) {
        this.activity = activity;
    }

    // Loads the next page.
    @Override
    public final void a() {
        MyNoteListActivity tmp = this.activity;
        tmp.srlContent.setEnabled(false);
        tmp.pageIndex ++;
        tmp.requestData();
    }
}
