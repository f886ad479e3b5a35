/*
 * Forwards a click to the owning ResumeListFragment by calling rebuildItems with true, the same
 * pattern FragmentRefreshClickListener uses for JobListFragment.
 */
package app.jobs.ui;

import android.view.View;

public final class WorkerRefreshClickListener  implements View.OnClickListener {
    public final  ResumeListFragment fragment;

    @Override
    public final void onClick(View it) {
        ResumeListFragment fragment = this.fragment;
        fragment.rebuildItems(true);
    }

    public WorkerRefreshClickListener(ResumeListFragment resumeListFragment) {
        fragment = resumeListFragment;
    }
}
