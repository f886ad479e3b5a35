/*
 * Load-more hook for the note list: it disables pull-to-refresh while paging, advances the
 * activity's page index by one and asks the activity for that page.
 */
package app.listener;

import com.example.myapplication.activity.MyNoteListActivity;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class NoteListLoadMoreListener implements OnLoadMoreListener {
    public final MyNoteListActivity activity;

    public NoteListLoadMoreListener(MyNoteListActivity activity) {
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
